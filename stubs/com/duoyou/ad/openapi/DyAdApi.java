// Stand-in for the Duoyou task-wall SDK, a partner's task wall (an ad service that can't be had):
// its page shows the task list or the one task it was asked for, for the given user; nothing is
// fetched.
package com.duoyou.ad.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DyAdApi {
    private static final DyAdApi instance = new DyAdApi();

    public static DyAdApi getDyAdApi() {
        return instance;
    }

    /** The task list; tab is the list's first tab. */
    public void jumpAdList(Context context, String userId, int tab) {
        open(context, userId, "");
    }

    public void jumpAdDetail(Context context, String userId, String advertId) {
        open(context, userId, advertId);
    }

    private static void open(Context context, String userId, String advertId) {
        Intent intent = new Intent(context, Page.class).putExtra("userId", userId).putExtra("advertId", advertId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The wall's page. */
    public static class Page extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout page = new LinearLayout(this);
            page.setOrientation(LinearLayout.VERTICAL);
            String advertId = getIntent().getStringExtra("advertId");
            TextView task = new TextView(this);
            task.setText(advertId.isEmpty() ? "多游 任务列表" : "多游 任务 " + advertId);
            task.setTextSize(20);
            page.addView(task);
            TextView user = new TextView(this);
            user.setText("用户 " + getIntent().getStringExtra("userId"));
            page.addView(user);
            setContentView(page);
        }
    }
}
