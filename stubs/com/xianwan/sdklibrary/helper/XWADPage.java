// Stand-in for the Xianwan ad-wall SDK, a partner's task wall (an ad service that can't be had): its
// page shows the ad centre or the one ad it was asked for, for the user of the config, under the
// config's bar; nothing is fetched. The SDK takes no context, so the page starts from the app's.
package com.xianwan.sdklibrary.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class XWADPage extends Activity {
    public static void jumpToAD(XWADPageConfig config) {
        Context app;
        try {
            app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        app.startActivity(new Intent(app, XWADPage.class)
                .putExtra("userId", config.userId)
                .putExtra("advertId", config.pageType == 1 ? config.advertId : "")
                .putExtra("title", config.title)
                .putExtra("titleColor", config.titleColor)
                .putExtra("barColor", config.barColor)
                .putExtra("backImageRes", config.backImageRes)
                .putExtra("closeImageRes", config.closeImageRes)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent config = getIntent();
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor(config.getStringExtra("barColor")));
        ImageView back = new ImageView(this);
        back.setImageResource(config.getIntExtra("backImageRes", 0));
        back.setOnClickListener(v -> finish());
        TextView title = new TextView(this);
        title.setText(config.getStringExtra("title"));
        title.setTextColor(Color.parseColor(config.getStringExtra("titleColor")));
        title.setTextSize(18);
        ImageView close = new ImageView(this);
        close.setImageResource(config.getIntExtra("closeImageRes", 0));
        close.setOnClickListener(v -> finish());
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(close);
        page.addView(bar);
        String advertId = getIntent().getStringExtra("advertId");
        TextView task = new TextView(this);
        task.setText(advertId.isEmpty() ? "闲玩 广告中心" : "闲玩 广告 " + advertId);
        task.setTextSize(20);
        page.addView(task);
        TextView user = new TextView(this);
        user.setText("用户 " + getIntent().getStringExtra("userId"));
        page.addView(user);
        setContentView(page);
    }
}
