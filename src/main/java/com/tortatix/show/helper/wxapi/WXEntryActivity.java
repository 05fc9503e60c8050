/*
 * Receives WeChat SDK callbacks. It hands its launch intent to the IWXAPI held by ShareManager,
 * which calls back onReq or onResp on this activity. A response is turned into a ShareEvent posted
 * on the default EventBus. Both callbacks then finish the activity. onNewIntent repeats the
 * handling for intents delivered while the activity is still alive.
 */
package com.tortatix.show.helper.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tortatix.show.libshare.ShareManager;
import com.tortatix.show.libshare.share.ShareEvent;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static String TAG = "MicroMsg.WXEntryActivity";
    /**
     * Set in onCreate; onNewIntent relies on it already being assigned.
     */
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = ShareManager.getInstance().getWxApi();
        // Exceptions from handleIntent (e.g. ShareManager not initialised yet) are printed and the
        // activity closes.
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.e("ShareManager", ", resp=" + "  req.getType()" + req.getType() + "" +
                "   req.transaction   " + req.transaction + "   req.openId  " + req.openId + " ");
        // Incoming requests are only logged, never answered, before closing.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("ShareManager", ", resp=" + "  resp.errCode" + resp.errCode + "   resp.errStr  " +
                resp.errStr + "   resp.transaction   " + resp.transaction + "   resp.openId  " + resp.openId + " ");
        // This initial value is overwritten by every switch branch below.
        ShareEvent.Type type = ShareEvent.Type.SUCCESS;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                type = ShareEvent.Type.SUCCESS;
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                type = ShareEvent.Type.CANCEL;
                break;
            // Any code other than OK and user cancel, such as an auth denial, is reported as FAIL.
            default:
                type = ShareEvent.Type.FAIL;
                break;
        }
        EventBus.getDefault().post(new ShareEvent(type));
        finish();
    }

}
