package com.obbevel.kdvideo.answer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obbevel.kdvideo.R;

import p0.ClickListener;
import p0.ViewFinder;

/**
 * Wires the activity's fields and click handlers to views in the inflated layout. Each required
 * view must exist, or binding fails with the quoted field description.
 */
public class WithdrawAllMoneyActivity_ViewBinding implements Unbinder {
	@UiThread
	public WithdrawAllMoneyActivity_ViewBinding(WithdrawAllMoneyActivity withdrawAllMoneyActivity, View view) {
		withdrawAllMoneyActivity.viewStatusBar = ViewFinder.findRequiredView(view, R.id.view_status_bar, "field 'viewStatusBar'");
		withdrawAllMoneyActivity.tvMoney = ViewFinder.findRequiredViewAsType(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
		withdrawAllMoneyActivity.tvAccountName = ViewFinder.findRequiredViewAsType(view, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
		withdrawAllMoneyActivity.tvDesc = ViewFinder.findRequiredViewAsType(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
		withdrawAllMoneyActivity.editText = ViewFinder.findRequiredViewAsType(view, R.id.edit_text, "field 'editText'", EditText.class);
		// This view is both a field and a click target, so it is looked up once and then cast and
		// given a listener.
		View helpInputView = ViewFinder.findRequiredView(view, R.id.tv_withdraw_help_input, "field 'tvWithdrawHelpInput' and method 'onClick'");
		withdrawAllMoneyActivity.tvWithdrawHelpInput = ViewFinder.castView(helpInputView, R.id.tv_withdraw_help_input, "field 'tvWithdrawHelpInput'", TextView.class);
		helpInputView.setOnClickListener(new ClickListener() {
			@Override
			public void doClick(View view) {
				withdrawAllMoneyActivity.onClick(view);
			}
		});
		View btView = ViewFinder.findRequiredView(view, R.id.tv_bt, "field 'tvBt' and method 'onClick'");
		withdrawAllMoneyActivity.tvBt = ViewFinder.castView(btView, R.id.tv_bt, "field 'tvBt'", TextView.class);
		btView.setOnClickListener(new ClickListener() {
			@Override
			public void doClick(View view) {
				withdrawAllMoneyActivity.onClick(view);
			}
		});
		withdrawAllMoneyActivity.tvErrorMessage = ViewFinder.findRequiredViewAsType(view, R.id.tv_error_message, "field 'tvErrorMessage'", TextView.class);
		// The detail and back views have no fields. Only their clicks route to the activity's
		// onClick, which switches on the view id.
		ViewFinder.findRequiredView(view, R.id.tv_withdraw_detail, "method 'onClick'").setOnClickListener(new ClickListener() {
			@Override
			public void doClick(View view) {
				withdrawAllMoneyActivity.onClick(view);
			}
		});
		ViewFinder.findRequiredView(view, R.id.iv_back, "method 'onClick'").setOnClickListener(new ClickListener() {
			@Override
			public void doClick(View view) {
				withdrawAllMoneyActivity.onClick(view);
			}
		});
	}

	/**
	 * Does nothing. The activity's view references are not cleared here.
	 */
	@Override
	public void unbind() {
	}
}
