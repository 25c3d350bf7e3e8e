/*
 * Receives WeChat SDK callbacks and turns an authorization result into a login or account-binding
 * request to the backend. onCreate creates the API and passes it the launching intent. onResp
 * reports the result, decodes the JSON state carried in the auth response, and calls bindWechat or
 * loginByWechat with the returned code, then always finishes the activity. The requests complete
 * asynchronously afterwards and report back only through LoginEvent posts on the default EventBus,
 * plus a toast on transport or HTTP errors. Both requests read and then reset
 * AppServer.forceRelogin.
 */
package com.obbevel.kdvideo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obbevel.kdvideo.Application;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.service.UsersServiceBackend;
import com.obbevel.kdvideo.utils.PushHelper;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import event.LoginEvent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate; onReq and onResp are called through it.
     */
    public IWXAPI api;

    /**
     * A null intent or missing extras end quietly.
     */
    public final void processIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        Bundle bundle = intent.getExtras();
        safeUnparcel(bundle);
    }

    public final void safeUnparcel(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // Writing any key forces the Bundle to unpack its parcelled extras, so a failure while
        // unpacking is caught and printed here, before handleIntent reads the same intent. The
        // timestamped key keeps a clash with an existing extra unlikely.
        try {
            bundle.putString("unparcel_" + System.currentTimeMillis(), "just_safe_unparcel");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before handleIntent, so the extras are already unpacked when the SDK reads them.
        processIntent(getIntent());


        // The same app id string is sent in both backend login requests.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // handleIntent dispatches to onReq or onResp on this instance.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Mini-program launch results are only reported, then fall through to finish.
        if(resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){
            WXLaunchMiniProgram.Resp repL = (WXLaunchMiniProgram.Resp)resp;
            Reporter.report("WXEntryActivity", "", 0L, 0L, "WXLaunchMiniProgram", "onResp", ImmutableMap.of("errCode", Integer.toString(repL.errCode), "errStr", Strings.nullToEmpty(repL.errStr), "extMsg", Strings.nullToEmpty(repL.extMsg)));
        }
        if (resp instanceof SendAuth.Resp) {
            int code = resp.errCode;
            // Only errCode 0 proceeds to a backend call. Any other code posts a failed LoginEvent
            // with no body.
            if (code == 0) {
                WxStateModel wxStateModel = null;
                boolean isChangeWx = false;
                // The state is expected to hold a WxStateModel as JSON. If it is empty or fails to
                // parse, wxStateModel stays null and isChangeWx stays false, so the flow falls
                // back to a plain login. For example, a state of {"changeWx":true} leads to
                // bindWechat.
                if (!TextUtils.isEmpty(((SendAuth.Resp) resp).state)) {
                    try {
                        wxStateModel = new Gson().fromJson(((SendAuth.Resp) resp).state, WxStateModel.class);
                        if (wxStateModel != null) {
                            Log.i("xxq", "wxStateModel: " + wxStateModel.toString());
                            isChangeWx = wxStateModel.changeWx;
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
                Reporter.report("WXEntryActivity", "", 0L, 0L, "onResp", "success", ImmutableMap.of("isChangeWx", "" + isChangeWx));
                SendAuth.Resp route = (SendAuth.Resp) resp;
                // The SDK's authorization code is what the backend receives as the LoginRequest's
                // first argument.
                String token = route.code;
                if (isChangeWx) {
                    bindWechat(token);
                } else {
                    loginByWechat(token, wxStateModel);
                }
            } else {
                Reporter.report("WXEntryActivity", "", 0L, 0L, "onResp", "failed", ImmutableMap.of("error", Integer.toString(code)));
                EventBus.getDefault().post(new LoginEvent(false, null));
            }
        }
        // Runs for every response type, so the activity closes while any network call it started
        // is still pending.
        finish();
    }

    /**
     * Sends the code to changeWx instead of loginWithWechat. It passes no isChangeUser flag and no
     * blackbox argument, and it does no push client binding.
     */
    public final void bindWechat(String code) {
        Call<UsersServiceBackend.LoginResponse> call = ServiceFactory.getInstance().create(UsersServiceBackend.class).changeWx(
                new UsersServiceBackend.LoginRequest(code, AppServer.getConfig(this).goldVer, AppServer.forceRelogin, "YOUR_WECHAT_APP_ID"));
        // Reset right after the request is built, so a forceRelogin of true applies to this one
        // request only.
        AppServer.forceRelogin = false;
        call.enqueue(new Callback<UsersServiceBackend.LoginResponse>() {
            @Override
            public void onFailure(Call<UsersServiceBackend.LoginResponse> call, Throwable t) {
                Logger.e(t, "login failed 2");

                EventBus.getDefault().post(new LoginEvent(false, null));
                ToastUtils.show(WXEntryActivity.this, "微信登录失败：" + t.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call<UsersServiceBackend.LoginResponse> call, Response<UsersServiceBackend.LoginResponse> response) {
                // An HTTP error or empty body toasts and posts a failed LoginEvent, like a
                // network failure, so listeners waiting on the event get one here.
                if (response.isSuccessful() && response.body() != null) {
                    // A body with success false posts a failed event that carries the body, so
                    // listeners can inspect it; no toast is shown in this case.
                    if (response.body().success) {
                        String uid = response.body().uid;
                        String token = response.body().token;
                        // Token and uid are stored before the success event is posted, so
                        // listeners already see the new session.
                        AppServer.setToken(token);
                        AppServer.setUid(uid);

                        MobclickAgent.onProfileSignIn(response.body().uid);

                        boolean isNew = response.body().isNew;
                        EventBus.getDefault().post(new LoginEvent(true, response.body()));
                        Logger.i("login ok");
                    } else {
                        EventBus.getDefault().post(new LoginEvent(false, response.body()));
                    }
                } else {
                    Logger.e("login failed 1,%s", response.message());
                    EventBus.getDefault().post(new LoginEvent(false, null));
                    ToastUtils.show(WXEntryActivity.this, "微信登录失败：" + response.message());
                }
            }
        });
    }

    public final void loginByWechat(String code, WxStateModel stateModel) {
        // 切换新人仅限 点击新人dialog
        int isChangeUser = 0;
        // Any other from value, or a null state, sends 0.
        if (stateModel != null && TextUtils.equals(stateModel.from, "newPersonDialog")) {
            isChangeUser = 1;
        }
        // Sent as an empty string unless Application reports hasInitXiaodun and a non-empty
        // xiaodunBlackbox.
        String xiaoDunBlackbox = "";
        if (Application.get().hasInitXiaodun && !TextUtils.isEmpty(Application.get().xiaodunBlackbox)) {
            xiaoDunBlackbox = Application.get().xiaodunBlackbox;
        }
        Call<UsersServiceBackend.LoginResponse> call = ServiceFactory.getInstance().create(UsersServiceBackend.class).loginWithWechat(
                new UsersServiceBackend.LoginRequest(code, AppServer.getConfig(this).goldVer, AppServer.forceRelogin, "YOUR_WECHAT_APP_ID", isChangeUser), xiaoDunBlackbox);
        AppServer.forceRelogin = false;
        call.enqueue(new Callback<UsersServiceBackend.LoginResponse>() {
            @Override
            public void onFailure(Call<UsersServiceBackend.LoginResponse> call, Throwable t) {
                Logger.e(t, "login failed 2");

                EventBus.getDefault().post(new LoginEvent(false, null));
                ToastUtils.show(WXEntryActivity.this, "微信登录失败：" + t.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call<UsersServiceBackend.LoginResponse> call, Response<UsersServiceBackend.LoginResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().success) {
                        String uid = response.body().uid;
                        String token = response.body().token;
                        AppServer.setToken(token);
                        AppServer.setUid(uid);

                        try {
                            // The push client id comes from the default multi-process MMKV store.
                            // An empty value skips binding, and a thrown exception is only logged,
                            // so the success event below is still posted.
                            String cid = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeString("KEY_GT_CLIENT_ID", "");
                            if (!TextUtils.isEmpty(cid)) {
                                PushHelper.bindClientId(cid);
                            }
                        } catch (Exception e) {
                            Logger.i("bind push id failed");
                        }

                        MobclickAgent.onProfileSignIn(response.body().uid);

                        boolean isNew = response.body().isNew;
                        EventBus.getDefault().post(new LoginEvent(true, response.body()));
                        Logger.i("login ok");
                    } else {
                        EventBus.getDefault().post(new LoginEvent(false, response.body()));
                    }
                } else {
                    Logger.e("login failed 1,%s", response.message());
                    EventBus.getDefault().post(new LoginEvent(false, null));
                    ToastUtils.show(WXEntryActivity.this, "微信登录失败：" + response.message());
                }
            }
        });
    }
}
