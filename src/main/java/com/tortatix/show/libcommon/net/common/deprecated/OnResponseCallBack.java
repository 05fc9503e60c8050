/*
 * Unpacks a Result response in beforeSuccess the same way OnCMDCallBack does, but also passes the
 * body's code and message to onFailure alongside the Throwable. Both callbacks are empty by
 * default, so a subclass overrides only the one it needs.
 */
package com.tortatix.show.libcommon.net.common.deprecated;

import java.io.Serializable;

import retrofit2.Call;
import retrofit2.Response;

@Deprecated
public abstract class OnResponseCallBack<Q> implements Serializable {

    public void beforeSuccess(final Call<Result<Q>> call, Response<Result<Q>> response) {
        if (response.isSuccessful() && response.body() != null && response.body().getCode() == 0) {
            onSuccess(response.body().getData());
            return;
        }

        StringBuilder error = new StringBuilder();
        error.append("http code = ").append(response.code());
        if (response.body() == null) {
            error.append("response.body() ==null");
        } else {
            error.append(" service code = ")
                    .append(response.body().getCode())
                    .append(" massage = ")
                    .append(response.body().getMessage());
        }

        // Retrofit leaves body() null for unsuccessful HTTP responses, which then report code -1
        // and an empty message; HTTP 200 with body code 5 reports onFailure(5, that body's
        // message, ...).
        onFailure(response.body() == null ? -1 : response.body().getCode(),
                response.body() == null ? "" : response.body().getMessage(),
                new Throwable(error.toString()));

    }

    public void onSuccess(Q p){};

    public void onFailure(int code, String msg, Throwable t){};

}
