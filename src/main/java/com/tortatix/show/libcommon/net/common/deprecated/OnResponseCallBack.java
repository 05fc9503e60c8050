package com.tortatix.show.libcommon.net.common.deprecated;

import java.io.Serializable;

import retrofit2.Call;
import retrofit2.Response;

@Deprecated
public abstract class OnResponseCallBack<Q> implements Serializable {

    /**
     * Same check as OnCMDCallBack, but a failure also passes the service code and message; with no
     * result object these are -1 and "".
     */
    public void beforeSuccess(final Call<Result<Q>> call, Response<Result<Q>> response) {
        if (response.e() && response.a() != null && response.a().getCode() == 0) {
            onSuccess(response.a().getData());
            return;
        }

        StringBuilder error = new StringBuilder();
        error.append("http code = ").append(response.b());
        if (response.a() == null) {
            error.append("response.body() ==null");
        } else {
            error.append(" service code = ")
                    .append(response.a().getCode())
                    .append(" massage = ")
                    .append(response.a().getMessage());
        }

        onFailure(response.a() == null ? -1 : response.a().getCode(),
                response.a() == null ? "" : response.a().getMessage(),
                new Throwable(error.toString()));

    }

    /**
     * Both hooks do nothing by default, so a subclass overrides only the one it needs.
     */
    public void onSuccess(Q p){};

    public void onFailure(int code, String msg, Throwable t){};

}
