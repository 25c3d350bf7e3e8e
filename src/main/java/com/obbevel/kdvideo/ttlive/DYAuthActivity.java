/*
 * Receives Douyin open-SDK callbacks. onCreate passes the launch intent to the SDK, which then
 * calls onReq, onResp or onErrorIntent. An authorization response hands the auth code to
 * AuthManager on success. Only that response type and the error-intent path close the activity.
 */
package com.obbevel.kdvideo.ttlive;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.obbevel.kdvideo.BaseActivity;

import com.obbevel.kdvideo.utils.ToastUtils;

public class DYAuthActivity extends BaseActivity implements IApiEventHandler {
    public DouYinOpenApi douYinApi;

     @Override
     public void onCreate(@Nullable Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         douYinApi = DouYinOpenApiFactory.create(this);
         douYinApi.handleIntent(getIntent(), this);
     }

     @Override
     public void onReq(BaseReq req) {
     }

     @Override
     public void onResp(BaseResp resp) {
         // 2: 授权结果
         if (resp.getType() == 2) {
             Authorization.Response response = (Authorization.Response) resp;
             // Every unsuccessful result, not just a user cancel, is shown with the same
             // cancellation message.
             if (resp.isSuccess()) {
                 String code = response.authCode;
                 AuthManager.getInstance().handleAuthCode(code);
                 ToastUtils.show(this, "抖音授权成功");
             }
             else {
                 ToastUtils.show(this, "登录取消");
             }
             // finish() sits inside the type check, so responses of other types leave the activity
             // open.
             finish();
         }
     }

    @Override
    public void onErrorIntent(Intent intent) {
        Toast.makeText(this, "intent出错啦", Toast.LENGTH_LONG).show();
        finish();
    }
}
