/*
 * Shows a coin and balance summary and lets the user claim a push reward, either by watching a
 * reward ad or by closing the screen. On create the reward button starts disabled and `loadInfo`
 * fetches the summary. A positive gold value then enables the button; otherwise the screen shows
 * the claimed state. The button runs `showRewardAd`, which calls `requestReward` with amount 1.
 * Close calls it with amount 0 until `finished` is set, and after that it leads back to
 * `MainActivityV2`. Both reward paths update the same text views that `loadInfo` filled.
 */
package com.obbevel.kdvideo;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevel.kdvideo.ad.RewardAd;
import com.obbevel.kdvideo.ad.RewardAdManager;
import com.obbevel.kdvideo.service.PushServiceBackend;
import com.obbevel.kdvideo.ui.BreatheTextView;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.ToastUtils;

import java.text.DecimalFormat;

public class PushinActivity extends AppCompatActivity {
    public TextView goldText, balanceText, statusText, hintText;
    public BreatheTextView breatheButton;
    public ImageButton closeButton;

    /**
     * Becomes true when `loadInfo` finds no gold left or the load fails. The close button checks
     * it to decide between claiming and leaving.
     */
    public boolean finished = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pushin);

        goldText = findViewById(R.id.gold);
        balanceText = findViewById(R.id.balance);
        statusText = findViewById(R.id.status);
        breatheButton = findViewById(R.id.breathe);
        closeButton = findViewById(R.id.close);
        hintText = findViewById(R.id.hint);

        // Reset on every `onCreate` so a recreated activity starts in the claiming state until
        // `loadInfo` answers.
        finished = false;

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finished) {
                    Intent intent = new Intent(PushinActivity.this, MainActivityV2.class);
                    startActivity(intent);
                    finish();
                    return;
                }

                // Switches to the claimed look before the request is sent. The `requestReward`
                // callback re-shows the same state on success, and a failure does not undo it.
                breatheButton.setVisibility(View.INVISIBLE);
                statusText.setVisibility(View.VISIBLE);
                statusText.setText("收入囊中");
                hintText.setVisibility(View.GONE);
                closeButton.setVisibility(View.GONE);
                
                // Closing early requests a reward of 0, while the ad path in `showRewardAd`
                // requests 1.
                int amount = 0;
                requestReward(amount);
            }
        });

        // Once the status text is visible, tapping it opens the main screen and finishes this one.
        statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PushinActivity.this, MainActivityV2.class);
                startActivity(intent);
                finish();
            }
        });

        breatheButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRewardAd();
            }
        });

        // Stays disabled until `loadInfo` gets a successful response with gold above 0.
        breatheButton.setEnabled(false);
        loadInfo();
    }

    public final void showRewardAd() {
        // Captured by the listener below, so it must stay effectively final.
        int amount = 1;
        ToastUtils.show(this, "广告播完后发放金币");
        RewardAdManager.show(this, "", new RewardAd.RewardAdListener() {
            @Override
            public void onRewarded(boolean skipped) {
                // A skipped ad gives no request here; `onClosed` below calls `requestReward` with
                // the same amount whether or not the ad was skipped.
                if (!skipped) {
                    requestReward(amount);
                } else {
                    ToastUtils.show(PushinActivity.this, "跳过广告无法获得奖励");
                }
            }

            @Override
            public void onShow() {
                // No-op
            }

            @Override
            public void onClosed() {
                requestReward(amount);
            }
        });
    }

    public final void loadInfo() {
        ServiceFactory.getInstance()
                .create(PushServiceBackend.class)
                .init()
                .enqueue(new Callback<PushServiceBackend.info>() {
                    @Override
                    public void onResponse(Call<PushServiceBackend.info> call, Response<PushServiceBackend.info> response) {
                        if (response.isSuccessful()) {
                            PushServiceBackend.info resp = response.body();
                            goldText.setText("" + resp.gold);
                            // The balance is divided by 10000 and shown with at most two decimals.
                            // For example 12345 gives 1.2345, which prints as "12345≈1.23" with
                            // the currency suffix.
                            DecimalFormat decimalFormat = new DecimalFormat("##.##");
                            final String result=decimalFormat.format(resp.balance/10000.0f);
                            balanceText.setText(resp.balance + "≈" + result + "元");
                            // With no gold left the claim button is hidden for good and `finished`
                            // routes close to the main screen.
                            if (resp.gold <= 0) {
                                breatheButton.setVisibility(View.INVISIBLE);
                                statusText.setVisibility(View.VISIBLE);
                                statusText.setText("金币已领取");
                                hintText.setVisibility(View.GONE);
                                finished = true;
                            }
                            else {
                                breatheButton.setEnabled(true);
                            }
                        } else {
                            // Errors also set `finished`, so the close button exits instead of
                            // claiming.
                            finished = true;
                            ToastUtils.show(PushinActivity.this, "网络异常，请稍候再试");
                        }
                    }

                    @Override
                    public void onFailure(Call<PushServiceBackend.info> call, Throwable t) {
                        finished = true;
                        ToastUtils.show(PushinActivity.this, "网络异常，请稍候再试");
                    }
                });
    }

    public final void requestReward(int amount) {
        ServiceFactory.getInstance()
                .create(PushServiceBackend.class)
                .reward(amount)
                .enqueue(new Callback<PushServiceBackend.info>() {
                    @Override
                    public void onResponse(Call<PushServiceBackend.info> call, Response<PushServiceBackend.info> response) {
                        if (response.isSuccessful()) {
                            PushServiceBackend.info res = response.body();
                            // A code of 0 marks a granted reward: gold shows the server's new
                            // value and the claimed state is displayed. Other codes leave the
                            // screen as it is.
                            if (res.code == 0) {
                                goldText.setText("" + res.gold);
                                breatheButton.setVisibility(View.INVISIBLE);
                                statusText.setVisibility(View.VISIBLE);
                                statusText.setText("收入囊中");
                                hintText.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.show(PushinActivity.this, "网络异常，请稍候再试");
                        }
                    }

                    @Override
                    public void onFailure(Call<PushServiceBackend.info> call, Throwable t) {
                        ToastUtils.show(PushinActivity.this, "网络异常，请稍候再试");
                    }
                });

    }
}
