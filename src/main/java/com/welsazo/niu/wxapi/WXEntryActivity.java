/*
 * Handles results that WeChat sends back to the app: onCreate unpacks the launching intent's
 * extras, builds the IWXAPI handle and passes the intent to it, which calls onReq or onResp.
 * onResp reports mini-program launch results and, for a login authorization, sends the returned
 * code to the backend login call. On success, the asynchronous callback stores the token and user
 * id, posts a sticky LoginEvent and binds the user id as a push alias. The activity finishes after
 * every response without waiting for that call.
 */
package com.welsazo.niu.wxapi;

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
import shaded.app.main.events.LoginEvent;
import shaded.app.main.utils.DeviceUtil;
import shaded.app.main.utils.NetworkManager;
import shaded.app.main.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import s.d_2;
import s.f_2;
import s.t;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    public final void forceUnparcelIntent(Intent intent) {
        if (intent == null) return;
        forceUnparcel(intent.getExtras());
    }

    /**
     * Writing any entry makes the Bundle unpack its parceled contents now, inside the try, so an
     * unpacking error is printed here; the timestamped key stays in the extras.
     */
    public final void forceUnparcel(Bundle bundle) {
        if (bundle == null) return;
        try {
            bundle.putString("unparcel_" + System.currentTimeMillis(), "just_safe_unparcel");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before handleIntent, so the extras are already unpacked when it reads them.
        forceUnparcelIntent(getIntent());
        this.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The cast assumes any response of type 19 is a WXLaunchMiniProgram.Resp; the block only
        // reports it and does not return, so the auth check below still runs.
        if (baseResp.getType() == 19) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = launchMiniProgramResp.extMsg;
            Reporter.report("WXEntryActivity", "", 0, 0, "WXLaunchMiniProgram", "onResp", o0.of("errCode", Integer.toString(launchMiniProgramResp.errCode), "errStr", r_2.d(launchMiniProgramResp.errStr), "extMsg", r_2.d(launchMiniProgramResp.extMsg)));
        }

        if (baseResp instanceof SendAuth.Resp) {
            final int errCode = baseResp.errCode;
            // Only errCode 0 is success; any other code is reported and posts a failed LoginEvent
            // with no body.
            if (errCode == 0) {
                Reporter.report("WXEntryActivity", "", 0, 0, "onResp", "success", null);

                String code = ((SendAuth.Resp) baseResp).code;
                // Stays empty unless hasInitXiaodun is true and xiaodunBlackbox is non-empty.
                String blackBox ="";
                if( Application.get().hasInitXiaodun && !TextUtils.isEmpty(Application.get().xiaodunBlackbox)){
                    blackBox = Application.get().xiaodunBlackbox;
                }
                d_2<UsersServiceBackend.LoginResponse> call = NetworkManager.getInstance().create(UsersServiceBackend.class).loginWithWechat(new UsersServiceBackend.LoginRequest(code, AppServer.getConfig(this).goldVer, AppServer.forceRelogin,"YOUR_WECHAT_APP_ID"), blackBox);
                // Cleared right after being copied into the request, so a forced relogin is asked
                // for on this attempt only.
                AppServer.forceRelogin = false;
                // finish() below does not wait for these callbacks, which still use this activity
                // as the toast context.
                call.c(new f_2<UsersServiceBackend.LoginResponse>() {
                    @Override
                    public void onFailure(d_2<UsersServiceBackend.LoginResponse> call, Throwable t) {
                        j.k.a.f_2.f(t, "login failed 2");
                        // Sticky posting keeps the last LoginEvent, so subscribers that register
                        // later still receive it.
                        EventBus.getDefault().postSticky(new LoginEvent(false,null));
                        ToastUtil.show(WXEntryActivity.this, "微信登录失败：" + t.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(d_2<UsersServiceBackend.LoginResponse> call, t<UsersServiceBackend.LoginResponse> response) {
                        // An unsuccessful HTTP response or empty body shows a toast and posts a
                        // failed LoginEvent, like the other failure paths.
                        if (response.e() && response.a() != null) {
                            // A body whose success flag is false posts a failed LoginEvent
                            // carrying that body, with no toast.
                            if (response.a().success) {
                                String uid = response.a().uid;
                                AppServer.setToken(response.a().token);
                                AppServer.setUid(uid);
                                MobclickAgent.onProfileSignIn(response.a().uid);
                                // The YwSDK user id is set only when enableYuwan is on and
                                // yuwanInited is true.
                                if (AppServer.getConfig(AppServer.getApp()).enableYuwan && Application.get().yuwanInited ) {
                                    YwSDK.Companion.setMMediaUserId(response.a().uid);
                                }
                                EventBus.getDefault().postSticky(new LoginEvent(true,response.a()));
                                // 绑定推送id
                                try{
                                    // Binding needs push support, API level 23 or higher and a
                                    // non-empty uid; a null uid throws in isEmpty and, like any
                                    // exception here, is only logged without undoing the login.
                                    if (DeviceUtil.isPushSupported()) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            if (!uid.isEmpty()) {
                                                PushClient.getInstance(getApplicationContext()).bindAlias(uid, new IPushActionListener() {
                                                    @Override
                                                    public void onStateChanged(int state) {
                                                        // State 0 counts as a successful bind; any other
                                                        // value is logged as an error.
                                                        if (state != 0) {
                                                            // 绑定别名失败
                                                            j.k.a.f_2.c("bind push id error");
                                                        } else {
                                                            // 绑定别名成功
                                                            j.k.a.f_2.c("bind push id ok");
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    }
                                }catch (Exception e){
                                    j.k.a.f_2.c("bind push id failed");
                                }
                                j.k.a.f_2.c("login ok");
                            } else {
                                EventBus.getDefault().postSticky(new LoginEvent(false, response.a()));
                            }
                        } else {
                            // Reached when e() is false or a() is null; f()'s value goes into both
                            // the log and the toast.
                            j.k.a.f_2.e("login failed 1,%s", response.f());
                            EventBus.getDefault().postSticky(new LoginEvent(false, null));
                            ToastUtil.show(WXEntryActivity.this, "微信登录失败：" + response.f());
                        }
                    }
                });
            } else {
                Reporter.report("WXEntryActivity", "", 0, 0, "onResp", "failed", o0.of("error", Integer.toString(errCode)));
                EventBus.getDefault().postSticky(new LoginEvent(false, null));
            }
        }
        // Runs for every response, handled above or not.
        finish();
    }

}
