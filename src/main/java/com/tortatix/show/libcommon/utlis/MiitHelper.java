/*
 * Requests device identifiers from the MdidSdk and hands one to an AppIdsUpdater. The constructor
 * starts the request at once, so the listener must be given there; the SDK reports back through
 * OnSupport, which forwards the OAID. When initialization returns any code other than 1008614,
 * requestDeviceId forwards that code as a string instead, so onIdReceived can receive either an id
 * or a numeric code.
 */
package com.tortatix.show.libcommon.utlis;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;

public class MiitHelper implements IIdentifierListener {

    public AppIdsUpdater _listener;

    public MiitHelper(Context context, AppIdsUpdater appIdsUpdater) {
        _listener = appIdsUpdater;
        requestDeviceId(context);
    }

    private void requestDeviceId(Context context){
        long t1 = System.currentTimeMillis();
        int code = initSdkStatic(context);
        LogUtil.logError("deviceId offset  " + (System.currentTimeMillis()-t1));
        // Only that one return code skips the immediate callback, leaving delivery to OnSupport.
        if (code != 1008614) {
            if(_listener != null){
                _listener.onIdReceived(String.valueOf(code));
            }
        }
        Log.d(MiitHelper.class.getSimpleName(),"deviceId return value: " +  code);
    }

    @Override
    public void OnSupport(boolean support, IdSupplier _supplier) {
        if (_supplier == null) {
            return;
        }
        String oaid = _supplier.getOAID();
        String vaid = _supplier.getVAID();
        String aaid = _supplier.getAAID();
        String log = "support: " + ((support ? "true" : "false") + "\n"
                + "OAID: " + oaid + "\n"
                + "VAID: " + vaid + "\n"
                + "AAID: " + aaid + "\n");
        // The supplier is shut down after all three ids are read and before the listener runs.
        _supplier.shutDown();
        LogUtil.logError(log);
        if (_listener != null) {
            _listener.onIdReceived(oaid);
        }

    }

    public interface AppIdsUpdater {
        void onIdReceived(@NonNull String oaid);
    }


    /**
     * 通过 MdidSdk 实例初始化SDK，返回ErrCode
     */
    private int initSdkInstance(Context context) {
        MdidSdk mdidSdk = new MdidSdk();
        int errCode = mdidSdk.InitSdk(context, this);
        return errCode;
    }

    /**
     * 静态方式初始化SDK，返回ErrCode
     */
    private int initSdkStatic(Context context) {
        // This object is registered as the listener that receives OnSupport.
        int errCode = MdidSdkHelper.InitSdk(context, true, this);
        return errCode;
    }

}
