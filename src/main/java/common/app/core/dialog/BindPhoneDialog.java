package common.app.core.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevel.kdvideo.ResultCallback;
import com.obbevel.kdvideo.databinding.DialogBindPhoneBinding;
import com.obbevel.kdvideo.service.UsersServiceBackend;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.PhoneUtils;
import com.obbevel.kdvideo.utils.ServiceFactory;

import popup.DialogBuilder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Binds a phone number to the account: the user asks for an SMS code, types it and binds. It
 * shows when it is made; the result listener hears true once the number is bound, false when the
 * dialog is closed without binding.
 */
public class BindPhoneDialog {
    private final AppCompatActivity activity;
    private final DialogBuilder dialog;
    private DialogBindPhoneBinding binding;
    private ResultCallback<Boolean> resultListener;
    /**
     * Set only after the server confirms the bind, so the dismiss listener does not also report
     * false.
     */
    private boolean bound;

    public BindPhoneDialog(AppCompatActivity activity, String title) {
        this.activity = activity;
        // The binding is assigned in this callback; phone() and showError read it and are reached
        // only from the click listeners set here.
        dialog = DialogBuilder.build(activity, com.obbevel.kdvideo.R.layout.dialog_bind_phone, (d, view) -> {
            binding = DialogBindPhoneBinding.bind(view);
            binding.tvDialogTitle.setText(title);
            binding.imgClose.setOnClickListener(v -> d.dismiss());
            binding.tvGetCode.setOnClickListener(v -> sendCode());
            binding.tvBind.setOnClickListener(v -> bind());
        }).setCancelable(false);
        // Runs on every dismissal, including the one after a successful bind; the bound flag keeps
        // that one from reporting false.
        dialog.setOnDismissListener(() -> {
            if (!bound && resultListener != null) {
                resultListener.onResult(false);
            }
        });
        // Shown from the constructor, so a listener set afterwards by setOnResultListener still
        // hears the result, which comes only on a later user action.
        dialog.show();
    }

    public BindPhoneDialog setOnResultListener(ResultCallback<Boolean> listener) {
        resultListener = listener;
        return this;
    }

    private String phone() {
        return binding.etInputPhone.getText().toString().trim();
    }

    private void showError(String message) {
        binding.tvErrorTips.setText(message);
        binding.tvErrorTips.setVisibility(View.VISIBLE);
    }

    private void sendCode() {
        // The number is checked before any request; an invalid one shows the tip and sends
        // nothing.
        if (!PhoneUtils.isValidPhone(phone())) {
            showError("手机号填写错误，请检查");
            return;
        }
        // An earlier error tip is hidden before the new request.
        binding.tvErrorTips.setVisibility(View.GONE);
        ServiceFactory.getInstance().create(UsersServiceBackend.class)
                .sendCode(new UsersServiceBackend.SendCodeRequest(phone()))
                .enqueue(new ApiCallback<UsersServiceBackend.BindMobileResponse>(activity) {
                    @Override
                    public void onResponse(Call<UsersServiceBackend.BindMobileResponse> call, Response<UsersServiceBackend.BindMobileResponse> response) {
                        // A missing body counts as a network error; a body with success false
                        // shows the server's own message. A sent code shows nothing here.
                        if (response.body() == null || !response.body().success) {
                            showError(response.body() == null ? "网络异常, 请稍后再试" : response.body().message);
                        }
                    }

                    @Override
                    public void onFailure(Call<UsersServiceBackend.BindMobileResponse> call, Throwable t) {
                        showError("网络异常, 请稍后再试");
                    }
                });
    }

    private void bind() {
        String code = binding.etVerificationCode.getText().toString().trim();
        // A valid number and a non-empty code are both needed before the server is called.
        if (!PhoneUtils.isValidPhone(phone()) || code.isEmpty()) {
            showError("请填写手机号和验证码");
            return;
        }
        ServiceFactory.getInstance().create(UsersServiceBackend.class)
                .bindMobile(new UsersServiceBackend.BindMobileRequest(phone(), code))
                .enqueue(new ApiCallback<UsersServiceBackend.BindMobileResponse>(activity) {
                    @Override
                    public void onResponse(Call<UsersServiceBackend.BindMobileResponse> call, Response<UsersServiceBackend.BindMobileResponse> response) {
                        if (response.body() != null && response.body().success) {
                            // Set before dismiss, so the dismiss listener skips its false result.
                            bound = true;
                            dialog.dismiss();
                            // The listener hears true after the dialog has closed.
                            if (resultListener != null) {
                                resultListener.onResult(true);
                            }
                        } else {
                            showError(response.body() == null ? "网络异常, 请稍后再试" : response.body().message);
                        }
                    }

                    @Override
                    public void onFailure(Call<UsersServiceBackend.BindMobileResponse> call, Throwable t) {
                        showError("网络异常, 请稍后再试");
                    }
                });
    }
}
