/*
 * Receives WeChat SDK callbacks and turns a successful authorization into a server login. onCreate
 * first forces the incoming extras to unpack, then hands the intent to the SDK, which calls
 * onResp. onResp logs mini-program launch results. For an auth response it sends the returned code
 * and an optional blackbox string to the login backend. The asynchronous result stores the token
 * and uid, updates analytics and the push alias, and posts a sticky LoginEvent for subscribers.
 * The activity finishes as soon as onResp returns, without waiting for the login call.
 */
package com.obbevel.kdvideo.tiny.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.component.dly.xzzq_ywsdk.YwSDK;
import com.obbevel.kdvideo.Application;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.service.UsersServiceBackend;
import com.obbevel.kdvideo.utils.Reporter;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;

import j.d.a.a.r_2;
import j.d.a.b.o0;
import j.k.a.f_2;
import j.n.a.k4.LoginEvent;
import j.n.a.u4.DeviceUtils;
import j.n.a.u4.NetworkManager;
import j.n.a.u4.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import s.Call;
import s.Callback;
import s.Response;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate; handleIntent uses it to dispatch the launch intent back to onReq or
     * onResp.
     */
    public IWXAPI api;

    /**
     * 强制解开intent中的extras，解包时的异常在这里捕获
     */
    public final void handleIntentExtras(Intent intent) {
        if (null == intent) {
            return;
        }

        Bundle extras = intent.getExtras();
        safeUnparcel(extras);
    }

    public final void safeUnparcel(Bundle extras) {
        if (extras == null) {
            return;
        }
        try {
            // Writing any key makes the Bundle unpack its parcelled contents first, so a bad extra
            // throws here inside the catch rather than later in the SDK; the timestamp keeps the
            // key from replacing an existing entry, and the dummy entry stays in the extras
            // afterwards.
            extras.putString("unparcel_" + System.currentTimeMillis(), "just_safe_unparcel");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must run before api.handleIntent so the SDK reads extras that are already unpacked.
        handleIntentExtras(getIntent());

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Mini-program launch results are only passed to Reporter; this branch starts no login.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProgramResp.extMsg;

            Reporter.report(WXEntryActivity.class.getSimpleName(), "", 0, 0, "WXLaunchMiniProgram", "onResp", o0.of("errCode", Integer.toString(launchMiniProgramResp.errCode), "errStr",
                    r_2.d(launchMiniProgramResp.errStr), "extMsg", r_2.d(launchMiniProgramResp.extMsg)));
        }

        // Only auth responses start a login; errCode 0 is the SDK's success value, and any other
        // code posts a failed LoginEvent without contacting the server.
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == 0) {
                Reporter.report(WXEntryActivity.class.getSimpleName(), "", 0, 0, "onResp", "success", null);
                String code = ((SendAuth.Resp) resp).code;
                // bd stays an empty string unless hasInitXiaodun is set and xiaodunBlackbox is
                // non-empty; it is sent beside the request to loginWithWechat.
                String bd = "";
                if (Application.get().hasInitXiaodun && !TextUtils.isEmpty(Application.get().xiaodunBlackbox)) {
                    bd = Application.get().xiaodunBlackbox;
                }
                UsersServiceBackend.LoginRequest req = new UsersServiceBackend.LoginRequest(code, AppServer.getConfig(this).goldVer, AppServer.forceRelogin, "YOUR_WECHAT_APP_ID");
                Call<UsersServiceBackend.LoginResponse> call = NetworkManager.getInstance()
                        .create(UsersServiceBackend.class).loginWithWechat(req, bd);
                // forceRelogin has been copied into the request above and is cleared here, so it
                // applies to one login attempt only.
                AppServer.forceRelogin = false;
                // enqueue does not block, so the finish() at the end of onResp runs without
                // waiting for this callback.
                call.enqueue(new Callback<UsersServiceBackend.LoginResponse>() {
                    @Override
                    public void onFailure(Call<UsersServiceBackend.LoginResponse> call, Throwable t) {
                        f_2.f(t, "login failed 2");
                        // Sticky posting keeps the last LoginEvent, so a subscriber that registers
                        // after this point still receives it; a transport failure carries a null
                        // body.
                        EventBus.getDefault().postSticky(new LoginEvent(false, null));
                        ToastUtil.show(WXEntryActivity.this, "微信登录失败：" + t.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(Call<UsersServiceBackend.LoginResponse> call, Response<UsersServiceBackend.LoginResponse> response) {
                        // The body is read only when response.e() holds and response.a() is
                        // non-null; otherwise the else branch logs response.f(), posts a failure
                        // and shows a toast.
                        if (response.e() && response.a() != null) {
                            if (response.a().success) {
                                String uid = response.a().uid;
                                // Token and uid are stored before the success event is posted, so
                                // subscribers can read them while handling it.
                                AppServer.setToken(response.a().token);
                                AppServer.setUid(uid);
                                MobclickAgent.onProfileSignIn(response.a().uid);
                                // The uid goes to YwSDK only when enableYuwan is on in the config
                                // and yuwanInited is set.
                                if (AppServer.getConfig(AppServer.getApp()).enableYuwan && Application.get().yuwanInited) {
                                    YwSDK.Companion.setMMediaUserId(response.a().uid);
                                }

                                EventBus.getDefault().postSticky(new LoginEvent(true, response.a()));

                                try {
                                    // Alias binding runs only when DeviceUtils.isVivo() is true,
                                    // the API level is 23 or higher and uid is non-empty; any
                                    // exception is caught here, so a push problem does not change
                                    // the login outcome.
                                    if (DeviceUtils.isVivo() && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                                        if (!uid.isEmpty()) {
                                            PushClient.getInstance(getApplicationContext()).bindAlias(uid, new IPushActionListener() {
                                                @Override
                                                public void onStateChanged(int state) {
                                                    // State 0 is treated as success and anything else as
                                                    // an error; either way the result is only logged.
                                                    if (state != 0) {
                                                        f_2.c("bind push id error");
                                                    } else {
                                                        f_2.c("bind push id ok");
                                                    }
                                                }
                                            });
                                        }
                                    }
                                } catch (Exception ex) {
                                    f_2.c("bind push id failed");
                                }
                                f_2.c("login ok");
                            } else {
                                // The server answered but reported failure: the body is still
                                // attached to the event, and no toast is shown.
                                EventBus.getDefault().postSticky(new LoginEvent(false, response.a()));
                            }
                        } else {
                            f_2.e("login failed 1,%s", response.f());
                            EventBus.getDefault().postSticky(new LoginEvent(false, null));
                            ToastUtil.show(WXEntryActivity.this, "微信登录失败：" + response.f());
                        }
                    }
                });

            } else {
                Reporter.report(WXEntryActivity.class.getSimpleName(), "", 0, 0, "onResp", "failed", o0.of("error", Integer.toString(resp.errCode)));
                EventBus.getDefault().postSticky(new LoginEvent(false, null));
            }
        }

        // Closes the activity on every path through onResp, whatever the response type or result.
        finish();
    }
}
