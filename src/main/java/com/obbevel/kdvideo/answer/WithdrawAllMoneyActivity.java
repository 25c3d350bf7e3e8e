/*
 * Shows a withdrawal screen. On every resume it fetches the balance info into withdrawAllModel and
 * fills in the money, account name and HTML note views. Each edit of the amount field reruns
 * validateMoneyInput, which sets the submit button's selected state and the error text. A tap on
 * the button submits only while it is selected. Any successful response then refetches the info,
 * and an error code of 0 builds a success dialog that can open the main screen. withdrawAllModel
 * and withdrawResult are shared by the network callbacks and the click handlers, and both stay
 * null until their first successful response.
 */
package com.obbevel.kdvideo.answer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.collect.ImmutableMap;
import com.obbevel.kdvideo.BaseActivity;
import com.obbevel.kdvideo.MainActivityV2;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.WithdrawRecordActivity;
import com.obbevel.kdvideo.answer.dialog.WithdrawMoneySuccessDialog;
import com.obbevel.kdvideo.answer.model.WithdrawMoneyAllModel;
import com.obbevel.kdvideo.answer.model.WithdrawMoneyResultModel;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.ApiClient;
import com.obbevel.kdvideo.utils.RewardTextHelper;
import com.obbevel.kdvideo.utils.ToastUtils;
import com.obbevel.kdvideo.utils.ViewHelper;

import api.AnswerService;
import retrofit2.Call;
import retrofit2.Response;
import span.SpanBuilder;

public class WithdrawAllMoneyActivity extends BaseActivity implements View.OnClickListener {
	@BindView(R.id.view_status_bar)
	public View viewStatusBar;
	@BindView(R.id.tv_money)
	public TextView tvMoney;
	@BindView(R.id.tv_account_name)
	public TextView tvAccountName;
	@BindView(R.id.tv_desc)
	public TextView tvDesc;
	@BindView(R.id.edit_text)
	public EditText editText;
	@BindView(R.id.tv_withdraw_help_input)
	public TextView tvWithdrawHelpInput;
	@BindView(R.id.tv_bt)
	public TextView tvBt;
	@BindView(R.id.tv_error_message)
	public TextView tvErrorMessage;

	/**
	 * Null until the first successful info response. While it is null, validation is skipped and
	 * the fill-in tap does nothing.
	 */
	public WithdrawMoneyAllModel withdrawAllModel;
	public WithdrawMoneyResultModel withdrawResult;
	public Intent intent;

	private void openMainActivity() {
		intent = new Intent(this, MainActivityV2.class);
		startActivity(intent);
	}

	public final void validateMoneyInput() {
		String text = editText.getText().toString().trim();
		// Reports the trimmed text on every change, including when the field becomes empty.
		report(text, "inputMoney", null);
		if (TextUtils.isEmpty(text)) {
			tvBt.setSelected(false);
			tvErrorMessage.setVisibility(View.GONE);
			tvErrorMessage.setText("");
		} else {
			// Moves the cursor to the trimmed length, which is the end of the field unless the
			// text has surrounding spaces.
			editText.setSelection(text.length());
			if (withdrawAllModel != null) {
				// When the maximum is below the minimum, no input can pass. The message shows the
				// minimum divided by 10000 in integer arithmetic, so a min of 100000 shows 10.
				if (withdrawAllModel.max < withdrawAllModel.min) {
					tvErrorMessage.setVisibility(View.VISIBLE);
					tvBt.setSelected(false);
					tvErrorMessage.setText(String.format("余额满%d才能提现", withdrawAllModel.min / 10000));
					return;
				}
				try {
					// The model's amounts are scaled by 10000.
					double balanceNum = Double.parseDouble(text) * 10000;
					// For example, input "1.5" gives 15000 and is accepted if max is at least
					// 15000. The error message shows the model's money string, not max.
					if (balanceNum <= withdrawAllModel.max) {
						tvBt.setSelected(true);
						tvErrorMessage.setVisibility(View.GONE);
					} else {
						tvBt.setSelected(false);
						tvErrorMessage.setVisibility(View.VISIBLE);
						tvErrorMessage.setText(String.format("最多可提现 %s", withdrawAllModel.money));
					}
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public final void requestWithdrawAllInfo() {
		ApiClient.getInstance().create(AnswerService.class).getWithdrawAllInfo().enqueue(new ApiCallback<WithdrawMoneyAllModel>(this) {
			@Override
			public void onFailure(Call<WithdrawMoneyAllModel> apiCall, Throwable th) {
			}

			@Override
			public void onResponse(Call<WithdrawMoneyAllModel> apiCall, Response<WithdrawMoneyAllModel> apiResponse) {
				// Only a successful HTTP status replaces the model. Validation is not rerun here,
				// so the new limits apply from the next edit.
				if (apiResponse.isSuccessful()) {
					withdrawAllModel = apiResponse.body();
					SpanBuilder moneyText = SpanBuilder.create().append(withdrawAllModel.money).typeface(RewardTextHelper.getInstance(WithdrawAllMoneyActivity.this).getTypeface()).build();
					tvMoney.setText(moneyText);
					tvAccountName.setText(withdrawAllModel.name);
					tvDesc.setText(Html.fromHtml(withdrawAllModel.note));
				}
			}
		});
	}

	public final void submitWithdraw() {
		// Sends the trimmed text exactly as typed, not the value scaled by 10000 that validation
		// compares.
		String money = editText.getText().toString().trim();
		ApiClient.getInstance().create(AnswerService.class).withdrawAll(money).enqueue(new ApiCallback<WithdrawMoneyResultModel>(this) {
			@Override
			public void onFailure(Call<WithdrawMoneyResultModel> apiCall, Throwable th) {
				ToastUtils.show(WithdrawAllMoneyActivity.this, "网络异常，请稍后再试");
			}

			@Override
			public void onResponse(Call<WithdrawMoneyResultModel> apiCall, Response<WithdrawMoneyResultModel> apiResponse) {
				if (apiResponse.isSuccessful()) {
					// The refetch runs for every successful HTTP status, even when the body is
					// null or carries an error code. The shown balance therefore refreshes after a
					// rejected withdrawal too.
					requestWithdrawAllInfo();
					withdrawResult = apiResponse.body();
					if (withdrawResult == null) {
						ToastUtils.show(WithdrawAllMoneyActivity.this, "网络异常，请稍后再试");
					} else if (withdrawResult.error == 0) {
						showWithdrawSuccessDialog();
					} else {
						ToastUtils.show(WithdrawAllMoneyActivity.this, withdrawResult.message);
					}
				} else {
					ToastUtils.show(WithdrawAllMoneyActivity.this, "网络异常，请稍后再试");
				}
			}
		});
	}

	public final void showWithdrawSuccessDialog() {
		if (withdrawResult == null)
			return;
		// Passes the result and openMainActivity, as a callback, to the dialog's constructor.
		new WithdrawMoneySuccessDialog(this, withdrawResult, this::openMainActivity);
	}

	@Override
	@OnClick
	public void onClick(View view) {
		// Four views are routed here by the binding class, and this switch tells them apart by id.
		switch (view.getId()) {
			case R.id.iv_back:
				report("clickBack", "click", null);
				finish();
				return;
			case R.id.tv_bt:
				boolean selected = tvBt.isSelected();
				String text = editText.getText().toString().trim();
				report("clickBt", "click", ImmutableMap.of("isSelected", selected + "", "inputMoney", text + ""));
				// Taps on an unselected button are reported and do nothing else. Only
				// validateMoneyInput changes the button's selected state.
				if (selected) {
					submitWithdraw();
					return;
				}
				return;
			case R.id.tv_withdraw_help_input:
				report("clickWithdrawAllHelp", "click", null);
				if (withdrawAllModel != null) {
					// Setting the text fires the watcher, so the full amount is validated at once.
					editText.setText(withdrawAllModel.money);
					return;
				}
				return;
			case R.id.tv_withdraw_detail:
				report("click", "withdrawRecord", null);
				intent = new Intent(this, WithdrawRecordActivity.class);
				startActivity(intent);
				return;
			default:
				return;
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_withdraw_all_money);
		// Must run before fitStatusBar and before the watcher is added, since both use the bound
		// fields.
		ButterKnife.bind(this);
		ViewHelper.fitStatusBar(viewStatusBar);
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Runs after every edit, including the programmatic setText from the fill-in tap.
				validateMoneyInput();
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Fetching in onResume refreshes the balance each time the screen comes back, for example
		// after returning from the record screen.
		requestWithdrawAllInfo();
	}
}
