package com.obbevel.kdvideo;

import android.os.Bundle;
import android.text.Html;
import android.widget.EditText;
import android.widget.TextView;

import com.obbevel.kdvideo.service.JdCpaServiceBackend;
import com.obbevel.kdvideo.service.UsersServiceBackend;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

import util.StringUtils;

/**
 * The JD withdrawal channel's task: what to do (from the server), and the phone number the JD
 * account uses, bound with an SMS code.
 */
public class JdHelperActivity extends BaseActivity {
    private EditText phone;
    private EditText code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jd_helper);
        TextView title = findViewById(R.id.toolbar_title);
        TextView readme = findViewById(R.id.readme);
        phone = findViewById(R.id.phone);
        code = findViewById(R.id.code);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.button1).setOnClickListener(v -> sendCode());
        findViewById(R.id.btn_ok).setOnClickListener(v -> bind());
        // The title, the HTML instructions and the phone number come from the server. With no
        // body, the layout's own texts stay.
        ServiceFactory.getInstance().create(JdCpaServiceBackend.class).getTask().enqueue(new ApiCallback<JdCpaServiceBackend.Task>(this) {
            @Override
            public void onResponse(Call<JdCpaServiceBackend.Task> call, Response<JdCpaServiceBackend.Task> response) {
                if (response.body() != null) {
                    title.setText(response.body().title);
                    // A null readme shows as empty text rather than reaching fromHtml.
                    readme.setText(Html.fromHtml(StringUtils.nullToEmpty(response.body().readme)));
                    phone.setText(response.body().phone);
                }
            }

            @Override
            public void onFailure(Call<JdCpaServiceBackend.Task> call, Throwable t) {
                ToastUtils.show(JdHelperActivity.this, "网络异常, 请稍后再试");
            }
        });
    }

    /**
     * The number is sent trimmed but not checked here. The server's message is shown whether or
     * not the code was sent.
     */
    private void sendCode() {
        ServiceFactory.getInstance().create(UsersServiceBackend.class)
                .sendCode(new UsersServiceBackend.SendCodeRequest(phone.getText().toString().trim()))
                .enqueue(new ApiCallback<UsersServiceBackend.BindMobileResponse>(this) {
                    @Override
                    public void onResponse(Call<UsersServiceBackend.BindMobileResponse> call, Response<UsersServiceBackend.BindMobileResponse> response) {
                        ToastUtils.show(JdHelperActivity.this, response.body() == null ? "网络异常, 请稍后再试" : response.body().message);
                    }

                    @Override
                    public void onFailure(Call<UsersServiceBackend.BindMobileResponse> call, Throwable t) {
                        ToastUtils.show(JdHelperActivity.this, "网络异常, 请稍后再试");
                    }
                });
    }

    /**
     * Both fields are trimmed. Only success closes the page; otherwise the server's message shows,
     * or the network text when there is no body.
     */
    private void bind() {
        UsersServiceBackend.BindMobileRequest request = new UsersServiceBackend.BindMobileRequest(
                phone.getText().toString().trim(), code.getText().toString().trim());
        // The binding goes through the JD task's service, while the code came from the users'
        // service.
        ServiceFactory.getInstance().create(JdCpaServiceBackend.class).bindMobile(request)
                .enqueue(new ApiCallback<UsersServiceBackend.BindMobileResponse>(this) {
                    @Override
                    public void onResponse(Call<UsersServiceBackend.BindMobileResponse> call, Response<UsersServiceBackend.BindMobileResponse> response) {
                        if (response.body() != null && response.body().success) {
                            finish();
                        } else {
                            ToastUtils.show(JdHelperActivity.this, response.body() == null ? "网络异常, 请稍后再试" : response.body().message);
                        }
                    }

                    @Override
                    public void onFailure(Call<UsersServiceBackend.BindMobileResponse> call, Throwable t) {
                        ToastUtils.show(JdHelperActivity.this, "网络异常, 请稍后再试");
                    }
                });
    }
}
