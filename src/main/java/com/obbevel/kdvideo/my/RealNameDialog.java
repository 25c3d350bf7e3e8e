/*
 * Shows a non-cancelable real-name verification dialog that collects a name and ID card number,
 * plus a phone number and SMS code in mode 3, and sends them to the users backend through
 * Retrofit. The constructor builds and shows the dialog, and onBind wires the inputs, whose text
 * watchers enable the submit button only once the current mode's fields are filled. Submitting
 * first opens a warrant dialog. Confirming there sends the request, and a response with both
 * validity flags set shows a success dialog whose button notifies the success listener and closes
 * everything. The SMS resend countdown is stored in MMKV, so a dialog bound again within 60
 * seconds resumes it, and its RxJava subscription is disposed on dismiss.
 */
package com.obbevel.kdvideo.my;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.PrivacyWebActivity;
import com.obbevel.kdvideo.service.UsersServiceBackend;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.DisposeHost;
import com.obbevel.kdvideo.utils.PhoneUtils;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.TimeUtils;
import com.obbevel.kdvideo.utils.ToastUtils;
import com.obbevel.kdvideo.utils.ViewUtils;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.tencent.mmkv.MMKV;

import callback.DismissListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import popup.DialogBuilder;

import retrofit2.Call;
import retrofit2.Response;

import span.SpanBuilder;

import app.dialog2.RealNameWarrantDialog;
import listener.ResultCallback;
import widget.TextWatcherAdapter;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * One object serves as its own dialog's bind, click and dismiss listener, and as the DisposeHost
 * that owns the countdown subscription.
 */
public class RealNameDialog implements DialogBuilder.OnBindListener, android.view.View.OnClickListener, DismissListener,
        DisposeHost {

    private AppCompatActivity activity;

    /**
     * Mode 2 uses only name and ID card, and mode 3 adds phone and SMS code. With any other value,
     * onBind leaves field visibility as the layout has it, and updateSubmitButton never enables
     * submit.
     */
    private int mode;
    private EditText phoneEdit;
    private EditText smsCodeEdit;
    private EditText nameEdit;
    private EditText idCardEdit;

    private ShapeTextView sendCodeButton;
    private ShapeTextView submitButton;
    private TextView tipView;
    private TextView errorView;

    private DialogBuilder dialog;
    private SuccessListener successListener;

    private CompositeDisposable compositeDisposable;
    private Disposable countdownDisposable;

    private String tipText;
    private String subtitle;

    /**
     * Set when the dialog reports it is showing; reportEvent measures every event's duration from
     * this value.
     */
    private long startTime;

    public RealNameDialog(AppCompatActivity activity, int mode, String tipText, String subtitle) {
        this.activity = activity;
        this.mode = mode;
        this.tipText = tipText;
        this.subtitle = subtitle;

        // Passing this as the bind listener is what gives onBind the root view, and onBind fills
        // in all the view fields used below.
        dialog = DialogBuilder.build(activity, R.layout.dialog_real_name, this)
                .setCancelable(false)
                .setFullScreen(false);
        dialog.setOnShowListener(new DialogBuilder.OnShowListener() {
            @Override
            public void onShow(DialogBuilder dialog) {
                startTime = TimeUtils.now();
                reportEvent("showing", null);
            }
        });
        // Returning true consumes the back press, so the dialog is closed by this handler only
        // after the back-click event has been reported, even though the dialog is not cancelable.
        dialog.setOnBackClickListener(new DialogBuilder.OnBackClickListener() {
            @Override
            public boolean onBackPressed() {
                reportEvent("onBackClick", null);
                if (dialog != null) {
                    dialog.dismiss();
                }
                return true;
            }
        });
        dialog.show();

        reportEvent("doShow", null);

        // onDismiss disposes the countdown, so a closed dialog stops updating the code button.
        dialog.setOnDismissListener(this);
    }

    /**
     * The parameter dialog is the success dialog and shadows the field, so
     * RealNameDialog.this.dialog is needed to close the main dialog after the listener has run.
     */
    private void bindSuccessDialogButtons(final DialogBuilder dialog, View root) {
        root.findViewById(R.id.tv_sure).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (successListener != null) {
                    successListener.success();
                }
                RealNameDialog.this.dialog.dismiss();
            }
        });
    }

    /**
     * Binds the give-up confirmation: cancel closes both the confirmation and the main dialog,
     * while sure closes only the confirmation and goes on to submit.
     */
    private void bindVerifyDialogButtons(final DialogBuilder dialog, View rootView) {
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                RealNameDialog.this.dialog.dismiss();
            }
        });


        rootView.findViewById(R.id.tv_sure).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                submitRealName();
            }
        });
    }


    /**
     * The warrant dialog reports the clicked button's view id as the result code. Cancel asks
     * again through the give-up dialog instead of closing, and sure submits straight away.
     */
    private void openRealNameVerification() {
        new RealNameWarrantDialog(activity, subtitle, new ResultCallback() {
            @Override
            public void onResult(String msg, int code) {
                switch (code) {
                    case R.id.textCancel:
                        // ask for confirmation before submitting
                        DialogBuilder.build(activity, R.layout.dialog_give_up_real_name, new BindDialogListener()).setCancelable(false).show();
                        break;

                    case R.id.textSure:
                        submitRealName();
                        break;

                    default:
                        break;
                }
            }

        });
    }

    private class BindDialogListener implements DialogBuilder.OnBindListener {

        @Override
        public void onBind(DialogBuilder dialog, View rootView) {
            bindVerifyDialogButtons(dialog, rootView);
        }

    }

    private void showRealNameSuccessDialog() {
        DialogBuilder.build(activity, R.layout.dialog_real_name_success,
                (successDialog, rootView) -> bindSuccessDialogButtons(successDialog, rootView)).setCancelable(false).show();
    }

    public void setOnSuccessListener(SuccessListener listener) {
        successListener = listener;
    }

    @Override
    public void onBind(DialogBuilder dialog, View rootView) {
        TextView titleText = rootView.findViewById(R.id.tv_dialog_title);
        tipView = rootView.findViewById(R.id.tv_desc);
        if (!TextUtils.isEmpty(tipText)) {
            // tipText may carry HTML markup; it is trimmed and then parsed, and an empty value
            // leaves the layout's own text.
            tipView.setText(Html.fromHtml(tipText.trim()));
        }


        errorView = rootView.findViewById(R.id.tv_error_tips);
        phoneEdit = rootView.findViewById(R.id.et_input_phone);
        // The submit state is refreshed only when the phone parses as valid, while onTextChanged
        // hides the get-code error on any edit.
        phoneEdit.addTextChangedListener(new TextWatcherAdapter() {
            public void afterTextChanged(Editable s) {
                if (PhoneUtils.isValidPhone(s.toString())) {
                    updateSubmitButton();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                errorView.setVisibility(View.GONE);
            }
        });
        smsCodeEdit = rootView.findViewById(R.id.et_verification_code);
        smsCodeEdit.addTextChangedListener(new TextWatcherAdapter() {
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
        nameEdit = rootView.findViewById(R.id.et_input_name);
        nameEdit.addTextChangedListener(new TextWatcherAdapter() {
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });

        idCardEdit = rootView.findViewById(R.id.et_input_id_card);
        idCardEdit.addTextChangedListener(new TextWatcherAdapter() {
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });

        sendCodeButton = rootView.findViewById(R.id.tv_get_code);
        sendCodeButton.setOnClickListener(this);

        submitButton = rootView.findViewById(R.id.tv_bind);
        submitButton.setOnClickListener(this);
        // Submit starts disabled, and only updateSubmitButton, run from the text watchers, makes
        // it clickable.
        submitButton.setClickable(false);

        rootView.findViewById(R.id.img_close).setOnClickListener(this);

        // mode 2: name and ID card only; mode 3: also phone number and SMS code
        if (mode == 2) {
            phoneEdit.setVisibility(View.GONE);
            smsCodeEdit.setVisibility(View.GONE);
            sendCodeButton.setVisibility(View.GONE);
        } else if (mode == 3) {
            phoneEdit.setVisibility(View.VISIBLE);
            smsCodeEdit.setVisibility(View.VISIBLE);
            sendCodeButton.setVisibility(View.VISIBLE);
        }


        // Resumes a countdown started earlier. For example, a code requested 20 s ago gives time1
        // of about 40000 ms and a 40-second countdown. Integer division drops the remainder, so
        // 500 ms left gives startCountdown(0), which emits a single 0 tick that resets the button.
        MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
        BindPhoneModel model = mmkv.decodeParcelable("key_bind_phone", BindPhoneModel.class, null);
        if (model != null && model.lastStartTime > 0) {
            long time1 = model.lastStartTime + 60 * 1000 - System.currentTimeMillis();
            Log.i("xxq", "onBind: time1 = " + time1);
            if (time1 > 0) {
                phoneEdit.setText(model.phoneString);
                startCountdown((int) (time1 / 1000));
            }
        }


        // 用户权限授权同意
        TextView textView2 = rootView.findViewById(R.id.tv_policy);
        SpanBuilder builder = SpanBuilder.create();
        // Both policy links open PrivacyWebActivity with the page address in the "url" extra,
        // report their click first, and draw without an underline.
        textView2.setText(builder.append("继续表示同意")
                .color(R.color.text_policy_gray)
                .append("「用户协议」").color(R.color.text_policy_link)
                .clickable(textView2, new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        reportEvent("click_user_policy_btn", null);
                        final Intent intent = new Intent(widget.getContext(), PrivacyWebActivity.class);
                        intent.putExtra("url", "https://www.appvendor.example/html/user-policy.html");
                        widget.getContext().startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }).append("、").color(R.color.text_policy_gray)
                .append("「隐私政策」").color(R.color.text_policy_link)
                .clickable(textView2, new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        reportEvent("click_privacy_detail_btn", null);
                        final Intent intent = new Intent(widget.getContext(), PrivacyWebActivity.class);
                        intent.putExtra("url", "https://www.appvendor.example/html/privacy-policy.html");
                        widget.getContext().startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }).build());
    }

    @Override
    @NonNull
    public CompositeDisposable getCompositeDisposable() {
        // Created lazily on first use, so a host that never subscribes allocates nothing.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }


    @Override
    public void onClick(View view) {
        // Read for every click, but only the get-code branch uses it.
        String phoneString = phoneEdit.getText().toString();

        switch (view.getId()) {
            case R.id.img_close:
                reportEvent("clickClose", null);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case R.id.tv_get_code:
                reportEvent("clickGetCode", null);
                // The phone and start time are saved before the countdown starts so that a later
                // onBind can restore both. The countdown runs whatever the send request returns.
                if (PhoneUtils.isValidPhone(phoneString)) {
                    MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
                    BindPhoneModel model = new BindPhoneModel();
                    model.phoneString = phoneString;
                    model.lastStartTime = System.currentTimeMillis();
                    mmkv.encode("key_bind_phone", model);
                    startCountdown(60);

                    sendVerifyCode(phoneString);
                } else {
                    errorView.setText("手机号填写错误，请检查");
                    errorView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_bind:
                ViewUtils.handleClick(submitButton);
                // Submit does not send directly; the warrant dialog's result decides whether
                // submitRealName runs.
                openRealNameVerification();
                reportEvent("clickRealName", null);
                break;
        }
    }


    /**
     * Any running countdown is removed first, so only one subscription ever drives the code
     * button.
     */
    private void startCountdown(int countDownTime) {
        Log.i("xxq", "startCountdown: countDownTime = " + countDownTime);
        removeDispose(countdownDisposable);
        // emits countDownTime + 1 ticks, one per second, counting down to 0
        addDispose(countdownDisposable = Observable.intervalRange(1, countDownTime + 1, 0, 1, TimeUnit.SECONDS)
                .map(aflong -> countDownTime + 1 - aflong)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(flong -> updateCountdownView(flong))
        );
    }

    /**
     * A nonzero value shows the waiting colour, the remaining seconds and blocks clicks. The final
     * 0 restores the normal colour, label and clickability.
     */
    private void updateCountdownView(Long time) throws Exception {
        if (time != 0) {
            sendCodeButton.getHelper().setSolidColor(activity.getResources().getColor(R.color.packet_progress_done)).apply();
            sendCodeButton.setClickable(false);

            sendCodeButton.setText(String.format("%d秒后重试", time));
            sendCodeButton.setTextColor(activity.getResources().getColor(R.color.text_code_waiting));
        } else {
            sendCodeButton.getHelper().setSolidColor(activity.getResources().getColor(R.color.packet_tips_reward)).apply();
            sendCodeButton.setClickable(true);

            sendCodeButton.setText("获取验证码");
            sendCodeButton.setTextColor(activity.getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onDismiss() {
        reportEvent("onDismiss", null);
        removeDispose(countdownDisposable);
    }

    /**
     * Mode 2 needs a non-empty name and ID card. Mode 3 also needs a valid phone and a non-empty
     * SMS code. Every other case, including an unknown mode, paints the button disabled and blocks
     * clicks.
     */
    private void updateSubmitButton() {
        if (mode == 2
                && nameEdit.getText().length() > 0
                && idCardEdit.getText().length() > 0) {

            submitButton.getHelper().setSolidColor(activity.getResources().getColor(R.color.packet_tips_reward)).apply();
            submitButton.setClickable(true);

        } else if (mode == 3
                && PhoneUtils.isValidPhone(phoneEdit.getText().toString())
                && smsCodeEdit.getText().length() > 0
                && nameEdit.getText().length() > 0
                && idCardEdit.getText().length() > 0) {

            submitButton.getHelper().setSolidColor(activity.getResources().getColor(R.color.packet_tips_reward)).apply();
            submitButton.setClickable(true);
        } else {
            submitButton.getHelper().setSolidColor(activity.getResources().getColor(R.color.button_disabled)).apply();
            submitButton.setClickable(false);
        }
    }

    /**
     * Clears any earlier error before the async request. The outcome is shown only as a toast: the
     * success text, the server's message when success is false, or the network text for an HTTP
     * error, an empty body or a failure.
     */
    public void sendVerifyCode(String phoneString) {
        errorView.setVisibility(View.GONE);
        UsersServiceBackend.SendCodeRequest sendCodeRequest = new UsersServiceBackend.SendCodeRequest(phoneString);
        UsersServiceBackend client = ServiceFactory.getInstance().create(UsersServiceBackend.class);
        Call<UsersServiceBackend.BindMobileResponse> call = client.sendCode(sendCodeRequest);
        ApiCallback<UsersServiceBackend.BindMobileResponse> callback = new ApiCallback<UsersServiceBackend.BindMobileResponse>(
                activity) {
            @Override
            public void onFailure(Call<UsersServiceBackend.BindMobileResponse> call, Throwable throwable) {
                ToastUtils.show(activity, "网络异常, 请稍后再试");
            }

            @Override
            public void onResponse(Call<UsersServiceBackend.BindMobileResponse> call,
                          Response<UsersServiceBackend.BindMobileResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().success) {
                        ToastUtils.show(activity, "获取验证码成功，请查看手机短信");
                    } else {
                        ToastUtils.show(activity, response.body().message);
                    }
                } else {
                    ToastUtils.show(activity, "网络异常, 请稍后再试");
                }
            }
        };
        call.enqueue(callback);
    }

    private void reportEvent(String event, Map<String, String> param) {
        // Duration is the time elapsed since startTime.
        long durations = TimeUtils.now() - startTime;
        Reporter.report("", "", startTime, durations, event, "RealNameDialog", param);
    }

    private void submitRealName() {
        errorView.setText("");
        errorView.setVisibility(View.GONE);
        String name = nameEdit.getText().toString();
        String idcard = idCardEdit.getText().toString();
        String phone = phoneEdit.getText().toString();
        String smsCode = smsCodeEdit.getText().toString();

        // In mode 2, phone and code are blanked so that hidden fields are never sent, even if they
        // still hold text.
        if (mode == 2) {
            phone = "";
            smsCode = "";
        }

        UsersServiceBackend.RealNameRequest realNameRequest =
                new UsersServiceBackend.RealNameRequest(name, idcard, phone, smsCode);
        UsersServiceBackend client = ServiceFactory.getInstance().create(UsersServiceBackend.class);
        Call<UsersServiceBackend.RealNameResponse> call = client.realNameRequest(realNameRequest);
        ApiCallback<UsersServiceBackend.RealNameResponse> callback = new ApiCallback<UsersServiceBackend.RealNameResponse>(
                activity) {
            @Override
            public void onFailure(Call<UsersServiceBackend.RealNameResponse> call, Throwable throwable) {
                ToastUtils.show(activity, "网络异常, 请稍后再试");
            }

            @Override
            public void onResponse(Call<UsersServiceBackend.RealNameResponse> call,
                          Response<UsersServiceBackend.RealNameResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    UsersServiceBackend.RealNameResponse realNameResponse = response.body();
                    // Mode 2 has no phone check, so mobile_valid is forced true and the result
                    // depends on idcard_valid alone.
                    if (mode == 2) {
                        realNameResponse.mobile_valid = true;
                    }
                    // Success needs both flags. Otherwise the server's message is shown inline in
                    // errorView, and the dialog stays open for another try.
                    if (realNameResponse.idcard_valid && realNameResponse.mobile_valid) {
                        showRealNameSuccessDialog();
                    } else {
                        errorView.setVisibility(View.VISIBLE);
                        errorView.setText(realNameResponse.message);
                    }
                } else {
                    ToastUtils.show(activity, "网络异常, 请稍后再试");
                }
            }

        };
        call.enqueue(callback);
    }

    /**
     * Called once the user confirms the success dialog, before the main dialog is dismissed.
     */
    public interface SuccessListener {

        void success();

    }

}
