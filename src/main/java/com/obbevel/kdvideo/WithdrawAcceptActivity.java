package com.obbevel.kdvideo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import com.obbevel.kdvideo.databinding.ActivityWithdrawAcceptBinding;

import org.greenrobot.eventbus.EventBus;

import event.ClickEvent;

/**
 * The page an accepted withdrawal opens: the amount, the account it goes to and the server's
 * messages (extras title, rmb, nickname, message, message2, goRate, button, action). The button
 * closes the page and hands the server's action to the app.
 */
public class WithdrawAcceptActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWithdrawAcceptBinding binding = ActivityWithdrawAcceptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // With no title extra, the layout's own title stays.
        if (!TextUtils.isEmpty(intent.getStringExtra("title"))) {
            binding.tvTitle.setText(intent.getStringExtra("title"));
        }
        binding.tvWithdrawAcceptMoney.setText(intent.getStringExtra("rmb"));
        binding.tvWithdrawAcceptAccountName.setText(intent.getStringExtra("nickname"));
        // The messages may hold HTML markup. A missing one becomes "" so fromHtml never gets null.
        binding.tvWithdrawAcceptHint.setText(Html.fromHtml(util.StringUtils.nullToEmpty(intent.getStringExtra("message"))));
        binding.tvWithdrawProgressHint.setText(Html.fromHtml(util.StringUtils.nullToEmpty(intent.getStringExtra("message2"))));
        // goRate is a whole percent, e.g. 40 shows "40%"; when absent it shows "0%".
        binding.tvWithdrawProgress2.setText(intent.getIntExtra("goRate", 0) + "%");
        if (!TextUtils.isEmpty(intent.getStringExtra("button"))) {
            binding.ok.setText(intent.getStringExtra("button"));
        }
        String action = intent.getStringExtra("action");
        binding.withdrawAcceptBack.setOnClickListener(v -> finish());
        binding.ok.setOnClickListener(v -> {
            finish();
            // Without an action the button only closes the page. With one, it goes out on the
            // default EventBus as a ClickEvent.
            if (!TextUtils.isEmpty(action)) {
                EventBus.getDefault().post(new ClickEvent(action));
            }
        });
    }
}
