package com.obbevel.kdvideo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.obbevel.kdvideo.guide.WxLoginActivity;
import com.obbevel.kdvideo.permission.RequestPermissionModel;
import com.obbevel.kdvideo.utils.PermissionUtils;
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
    /**
     * onRequestPermissionsResult matches this code to find the pending callback.
     */
    private static final int PERMISSION_REQUEST = 1001;
    private long startTime;
    /**
     * Only one callback can be pending. A second request before the answer replaces this one, and
     * the first then gets no result.
     */
    private ResultCallback<Boolean> permissionCallback;
    /** Whether a page may close on a swipe from its edge; the app has no such gesture yet. */
    public boolean swipeBackEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so report's duration counts from the start of the page's
        // creation.
        startTime = TimeUtils.now();
        super.onCreate(savedInstanceState);
        // Registered for the page's whole life until onDestroy, so a page gets LoginEvent even
        // while not visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void report(String event, String action, Map<String, String> parameters) {
        // The page is named by its class's simple name. The event carries startTime and the time
        // elapsed since then.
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
        // WeChat returns the state unchanged with its answer, so the JSON of WxStateModel can be
        // read back there.
        req.state = new Gson().toJson(new WxStateModel(from, false));
        api.sendReq(req);
    }

    /**
     * What the app tells the user before it asks for a permission.
     */
    public RequestPermissionModel getRequestPermissionModel(String permission) {
        // Permissions not listed get a generic title and description.
        switch (permission) {
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return new RequestPermissionModel(permission, "存储权限", "用于下载应用和保存图片", R.drawable.permission_icon);
            case Manifest.permission.WRITE_CALENDAR:
                return new RequestPermissionModel(permission, "日历权限", "用于添加签到提醒", R.drawable.permission_icon);
            case Manifest.permission.READ_PHONE_STATE:
                return new RequestPermissionModel(permission, "电话权限", "用于识别设备，保障提现安全", R.drawable.permission_icon);
            default:
                return new RequestPermissionModel(permission, "权限申请", "用于正常使用应用功能", R.drawable.permission_icon);
        }
    }

    /**
     * Asks for one permission, with the model's tip first unless it is held already; the callback
     * gets whether it is granted.
     */
    public void requestOnePermission(RequestPermissionModel model, ResultCallback<Boolean> callback) {
        // A permission already held answers true at once, with no dialog.
        if (PermissionUtils.hasPermission(this, model.permissionName)) {
            callback.onResult(true);
            return;
        }
        // Not cancelable, so the dialog ends only through one of its two buttons.
        new AlertDialog.Builder(this)
                .setTitle(model.permissionTipsTitle)
                .setMessage(model.permissionTipsDesc)
                .setNegativeButton("取消", (d, w) -> callback.onResult(false))
                .setPositiveButton("去授权", (d, w) -> {
                    // Stored before the request so the result can find it.
                    permissionCallback = callback;
                    ActivityCompat.requestPermissions(this, new String[] {model.permissionName}, PERMISSION_REQUEST);
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Whether the permission withdrawals need (reading the phone state, for the device ids) is
     * granted.
     */
    public boolean hasCorePermission() {
        return PermissionUtils.hasPhoneStatePermission(this);
    }

    /**
     * Asks for the permission withdrawals need, with its tip first; the callback gets whether it
     * is granted.
     */
    public void requestPermissionShowDialog(ResultCallback<Boolean> callback) {
        requestOnePermission(getRequestPermissionModel(Manifest.permission.READ_PHONE_STATE), callback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST && permissionCallback != null) {
            // Cleared before the call, so a callback that starts a new request keeps its own
            // callback instead of having it cleared afterwards.
            ResultCallback<Boolean> callback = permissionCallback;
            permissionCallback = null;
            // An empty grantResults, as on an interrupted request, counts as denied.
            callback.onResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (event.isLoggedIn()) {
            onLoginSuccess();
        }
    }

    /**
     * An empty hook that subclasses override to react to a login.
     */
    public void onLoginSuccess() {
    }
}
