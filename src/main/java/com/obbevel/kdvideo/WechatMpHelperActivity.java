package com.obbevel.kdvideo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;

import com.obbevel.kdvideo.databinding.ActivityWechatMpHelperBinding;
import com.obbevel.kdvideo.utils.ToastUtils;

/**
 * Asks the user to follow the app's WeChat official account (named by the extra "config"): the
 * name can be copied, and a tap opens WeChat to search for it.
 */
public class WechatMpHelperActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWechatMpHelperBinding binding = ActivityWechatMpHelperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String account = getIntent().getStringExtra("config");
        binding.name.setText(account);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.copy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // The label "account" only describes the clip; what gets pasted is the account name
            // itself.
            clipboard.setPrimaryClip(ClipData.newPlainText("account", account));
            ToastUtils.show(this, "已复制公众号名称");
        });
        binding.btnOk.setOnClickListener(v -> {
            // Null when WeChat is not installed or has no launchable activity. The user is then
            // told to install it rather than starting a null intent.
            Intent wechat = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            if (wechat == null) {
                ToastUtils.show(this, "请先安装微信");
            } else {
                startActivity(wechat);
            }
        });
    }
}
