/*
 * Turns a Retrofit response carrying a Result into either unpacked data or one Throwable:
 * beforeSuccess calls onSuccess with getData() only when the HTTP call succeeded, a body is
 * present and its code is 0.
 */
package com.tortatix.show.libcommon.net.common.deprecated;

import java.io.Serializable;

import retrofit2.Call;
import retrofit2.Response;

@Deprecated
public abstract class OnCMDCallBack<Q> implements Serializable {

    public void beforeSuccess(final Call<Result<Q>> call, Response<Result<Q>> response) {
        if (response.isSuccessful() && response.body() != null && response.body().getCode() == 0) {
            onSuccess(response.body().getData());
            return;
        }

        // For example, HTTP 200 with body code 3 and message x gives "http code = 200 service code
        // = 3 massage = x"; with no body, the body text is appended directly after the HTTP code.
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

        onFailure(new Throwable(error.toString()));

    }

    public abstract void onSuccess(Q p);

    public abstract void onFailure(Throwable t);

}
