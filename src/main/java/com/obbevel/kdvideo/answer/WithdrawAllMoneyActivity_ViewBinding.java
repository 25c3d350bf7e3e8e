/*
 * Connects the activity's fields to views found by id in the given root view; a required id that
 * is absent makes the lookup throw. It also sends clicks on four views (the fill-in text, the
 * submit button, the detail link and the back icon) to the activity's single onClick, which
 * switches on the view id. Each listener is a DebouncingOnClickListener, so rapid repeat taps are
 * filtered out before they reach onClick. unbind is empty, so fields and listeners stay set after
 * it is called.
 */
package com.obbevel.kdvideo.answer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbevel.kdvideo.R;


public class WithdrawAllMoneyActivity_ViewBinding implements Unbinder {
	@UiThread
	public WithdrawAllMoneyActivity_ViewBinding(WithdrawAllMoneyActivity withdrawAllMoneyActivity, View view) {
		withdrawAllMoneyActivity.viewStatusBar = Utils.findRequiredView(view, R.id.view_status_bar, "field 'viewStatusBar'");
		withdrawAllMoneyActivity.tvMoney = Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
		withdrawAllMoneyActivity.tvAccountName = Utils.findRequiredViewAsType(view, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
		withdrawAllMoneyActivity.tvDesc = Utils.findRequiredViewAsType(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
		withdrawAllMoneyActivity.editText = Utils.findRequiredViewAsType(view, R.id.edit_text, "field 'editText'", EditText.class);
		// The description names both the field and the method; it is used in the error message if
		// the view is missing.
		View helpInputView = Utils.findRequiredView(view, R.id.tv_withdraw_help_input, "field 'tvWithdrawHelpInput' and method 'onClick'");
		// castView checks that the view found is a TextView before it is assigned to the field.
		withdrawAllMoneyActivity.tvWithdrawHelpInput = Utils.castView(helpInputView, R.id.tv_withdraw_help_input, "field 'tvWithdrawHelpInput'", TextView.class);
		helpInputView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				withdrawAllMoneyActivity.onClick(view);
			}
		});
		View btView = Utils.findRequiredView(view, R.id.tv_bt, "field 'tvBt' and method 'onClick'");
		withdrawAllMoneyActivity.tvBt = Utils.castView(btView, R.id.tv_bt, "field 'tvBt'", TextView.class);
		btView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				withdrawAllMoneyActivity.onClick(view);
			}
		});
		withdrawAllMoneyActivity.tvErrorMessage = Utils.findRequiredViewAsType(view, R.id.tv_error_message, "field 'tvErrorMessage'", TextView.class);
		// The detail and back views have no field; only their listeners are set.
		Utils.findRequiredView(view, R.id.tv_withdraw_detail, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				withdrawAllMoneyActivity.onClick(view);
			}
		});
		Utils.findRequiredView(view, R.id.iv_back, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				withdrawAllMoneyActivity.onClick(view);
			}
		});
	}

	@Override
	public void unbind() {
	}
}
