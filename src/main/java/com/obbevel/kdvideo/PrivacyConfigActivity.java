/*
 * Settings screen with a single switch for personalized recommendations: it shows the inverse of
 * the stored disable_recommend flag, and each toggle writes the inverse back, reports the click
 * and shows a toast. The toolbar's navigation button reports a close event and finishes the
 * activity.
 */
package com.obbevel.kdvideo;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.common.collect.ImmutableMap;
import com.obbevel.kdvideo.utils.ToastUtils;
import com.tencent.mmkv.MMKV;

public class PrivacyConfigActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.obbevel.kdvideo.R.layout.layout_privacy);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                report("click", "close", null);
                finish();
            }
        });

        SwitchCompat recommend = (SwitchCompat)findViewById(com.obbevel.kdvideo.R.id.recommend_switch);
        // The stored flag means disabled, so it is negated for display; a missing flag counts as
        // enabled.
        recommend.setChecked(!MMKV.defaultMMKV(2, null).getBoolean("disable_recommend", false));

        recommend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stores the negation of the switch state to keep the flag's meaning of disabled,
                // while the report sends the switch state itself as value.
                MMKV.defaultMMKV(2, null).putBoolean("disable_recommend", !b).commit();

                report("click", "disable_recommend", ImmutableMap.of("value", Boolean.toString(b)));

                if (b) {
                    ToastUtils.show(PrivacyConfigActivity.this, "个性化推送信息打开");
                } else {
                    ToastUtils.show(PrivacyConfigActivity.this, "个性化推送信息关闭");
                }
            }
        });
    }
}
