// Stand-in for the Yuwan task-wall SDK's page, a partner's task wall (an ad service that can't be
// had): it shows the task list or the one task it was asked for; nothing is fetched.
package com.component.dly.xzzq_ywsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class YwSDK_WebActivity extends Activity {
    public static class Companion {
        /** The task list. */
        public static void open(Activity activity) {
            open(activity, "");
        }

        /** The task of the stage id. */
        public static void open(Activity activity, String stageId) {
            activity.startActivity(new Intent(activity, YwSDK_WebActivity.class).putExtra("stageId", stageId));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String stageId = getIntent().getStringExtra("stageId");
        TextView task = new TextView(this);
        task.setText(stageId.isEmpty() ? "鱼玩 任务列表" : "鱼玩 任务 " + stageId);
        task.setTextSize(20);
        setContentView(task);
    }
}
