package com.obbevel.kdvideo;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.obbevel.kdvideo.guide.WxLoginActivity;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.TimeUtils;
import com.obbevel.kdvideo.wxapi.WxStateModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

import event.LoginEvent;

/**
 * The base of the app's activities: reports page events with the time since the page opened, and
 * starts WeChat logins. A login started here ends in wxapi.WXEntryActivity, which posts the
 * LoginEvent that calls onLoginSuccess.
 */
public class BaseActivity extends AppCompatActivity {
    private long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        startTime = TimeUtils.now();
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void report(String event, String action, Map<String, String> parameters) {
        Reporter.report(getClass().getSimpleName(), "", startTime, TimeUtils.now() - startTime, event, action, parameters);
    }

    /**
     * Shows the login page, where the user agrees to the terms before WeChat is asked.
     */
    public void loginWithWechat() {
        startActivity(new Intent(this, WxLoginActivity.class));
    }

    public void loginWithWechatSilent() {
        loginWithWechatSilent("");
    }

    /**
     * Asks WeChat for an auth code; the state tells the answer where the login came from.
     */
    public void loginWithWechatSilent(String from) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = new Gson().toJson(new WxStateModel(from, false));
        api.sendReq(req);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (event.isLoggedIn()) {
            onLoginSuccess();
        }
    }

    public void onLoginSuccess() {
    }
}
