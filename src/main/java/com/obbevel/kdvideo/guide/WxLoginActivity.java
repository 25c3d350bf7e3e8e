/*
 * Shows a login screen that offers a reward amount and requires the user to accept the user
 * agreement and privacy policy first. onCreate reads the amount, button text and cancel tips from
 * the intent, normalises the amount and builds the agreement line from clickable spans. The login
 * button shakes the hint view while the box is unticked, otherwise it calls loginWithWechatSilent,
 * and onLoginSuccess closes the screen. The back icon and the system back key both open a confirm
 * dialog instead of leaving, and only its cancel button finishes the activity from there.
 */
package com.obbevel.kdvideo.guide;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.Application;
import com.obbevel.kdvideo.BaseActivity;
import com.obbevel.kdvideo.PrivacyWebActivity;
import com.obbevel.kdvideo.utils.DensityUtils;
import com.obbevel.kdvideo.utils.StatusBarUtils;
import com.obbevel.kdvideo.utils.NavBarUtils;
import com.obbevel.kdvideo.utils.RewardTextHelper;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

import span.SpanBuilder;

import popup.DialogBuilder;

import anim.AnimationHelper;

public class WxLoginActivity extends BaseActivity implements View.OnClickListener {
    public TextView privacyText;
    public CheckBox agreementCheckBox;
    public TextView loginButton;
    public TextView tipTextView;
    /**
     * Intent extras: money is normalised in onCreate, buttonText replaces the button label only
     * when non-empty, and cancelTips fills the dialog as HTML only when non-empty.
     */
    public String money, buttonText, cancelTips;
    /**
     * Kept so that a new shake can cancel one that is still running.
     */
    public ObjectAnimator shakeAnimator;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_login);
        StatusBarUtils.setLightMode(this, false);

        if (getIntent() != null) {
            money = getIntent().getStringExtra("money");
            buttonText = getIntent().getStringExtra("buttonString");
            cancelTips = getIntent().getStringExtra("cancelTips");
        }

        /*领X元*/
        TextView receive = findViewById(R.id.tv_receive);

        // An amount without a decimal point gets .0 appended, so 5 shows as 5.0 while 2.5 stays as
        // it is; a missing or empty amount shows as 1.0.
        if (!TextUtils.isEmpty(money)) {
            if (!money.contains(".")) {
                money += ".0";
            }
        } else {
            money = "1.0";
        }

        // The amount is drawn in the typeface that RewardTextHelper supplies for the application
        // context.
        receive.setText(SpanBuilder
                .create()
                .append(money)
                .typeface(RewardTextHelper.getInstance(Application.get()).getTypeface())
                .build());

        agreementCheckBox = findViewById(R.id.checkbox);

        privacyText =  findViewById(R.id.tv_privacy);
        tipTextView = findViewById(R.id.tv_tip);
        loginButton =  findViewById(R.id.loginButton);
        loginButton.setOnClickListener(this);
        // The hint shows only while the box is unticked; the listener fires only on changes, so
        // the first visibility comes from the layout.
        agreementCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            tipTextView.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        });

        if (!TextUtils.isEmpty(buttonText)) {
            loginButton.setText(buttonText);
        }

        LoadImageView backBtn = findViewById(R.id.iv_back);
        NavBarUtils.applyStatusBarOffset(backBtn);
        backBtn.setOnClickListener(this);
        tipTextView.setOnClickListener(v -> agreementCheckBox.setChecked(true));

        // The line is built from four appended pieces: tapping the lead-in toggles the checkbox,
        // and each bracketed title opens PrivacyWebActivity with its own page address. All three
        // clickable parts have their underline removed.
        SpanBuilder spannableBuilder = SpanBuilder.create()
                .append("已阅读并同意").color(R.color.b5_999).clickable(privacyText, new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (agreementCheckBox != null) {
                            agreementCheckBox.toggle();
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }).append("「用户协议」").color(R.color.c7_57a6ff)
                .clickable(privacyText, new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Log.i("xxq", "onClick: 用户协议");
                        report("click", "click_user_policy_btn", null);
                        // Starts the page from the tapped widget's context and passes its address
                        // as the url extra.
                        Intent intent = new Intent(widget.getContext(), PrivacyWebActivity.class);
                        intent.putExtra("url", "https://www.policy-host.example/html/user-policy.html");
                        widget.getContext().startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }).append("和").color(R.color.b5_999).append("「隐私政策」").color(R.color.c7_57a6ff).clickable(privacyText, new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Log.i("xxq", "onClick: 隐私政策");
                        report("click", "click_privacy_detail_btn", null);
                        Intent intent = new Intent(widget.getContext(), PrivacyWebActivity.class);
                        intent.putExtra("url", "https://www.policy-host.example/html/privacy-policy.html");
                        widget.getContext().startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                });
        privacyText.setText(spannableBuilder.build());
    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        finish();
    }

    @Override
    public void onBackPressed() {
        report("clickSystemBack", "click", null);
        showLoginDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                report("clickBack", "click", null);
                showLoginDialog();
                break;
            case R.id.loginButton:
                report("clickWxLogin", "click", null);
                // An unticked box blocks login and draws attention to the hint instead.
                if (!agreementCheckBox.isChecked()) {
                    report("clickWxLoginNoChecked", "click", null);
                    shakeTipView();
                } else {
                    report("clickWxLoginHasChecked", "click", null);
                    loginWithWechatSilent("NewPerson2Dialog");
                }

                break;
        }
    }

    public final void showLoginDialog() {
        // The dialog cannot be dismissed by back or an outside tap, so the user must choose:
        // cancel reports and finishes the activity, while ok only dismisses the dialog and stays
        // on the login page.
        DialogBuilder.build(this, R.layout.new_person_cash_dialog_close_confirm, (dialog, v) -> {
            if (!TextUtils.isEmpty(cancelTips)) {
                TextView textView = v.findViewById(R.id.tv_cancel_tips);
                // cancelTips is parsed as HTML and replaces the layout's default text only when
                // present.
                textView.setText(Html.fromHtml(cancelTips));
            }
            v.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {
                report("wxLoginPageDialogCancel", "click", null);
                dialog.dismiss();
                finish();
            });
            v.findViewById(R.id.tv_ok).setOnClickListener(v12 -> {
                report("wxLoginPageDialogSure", "click", null);
                dialog.dismiss();
            });
        }).setCancelable(false).setCanceledOnTouchOutside(false).setOnShowListener(dialog -> {
            report("NoCalendarDialogShow", "click", null);
        }).setOnDismissListener(() -> {
            report("NoCalendarDialogDismiss", "click", null);
        }).show();
    }

    public final void shakeTipView() {
        // The swing width s is 15 dp converted to pixels by DensityUtils.
        int translationStep = DensityUtils.dp2px(15);
        // A shake that is still running is cancelled first, so two animators never move the view
        // at once.
        if (shakeAnimator != null && shakeAnimator.isRunning()) {
            shakeAnimator.cancel();
        }

        // The offsets run 0, -s, s, -s, s, 0, so the hint always comes back to where it started.
        shakeAnimator = AnimationHelper.createObjectAnimator(tipTextView, 1, 0, 500,
                0, -translationStep, translationStep, -translationStep, translationStep, 0);
        shakeAnimator.start();
    }
}
