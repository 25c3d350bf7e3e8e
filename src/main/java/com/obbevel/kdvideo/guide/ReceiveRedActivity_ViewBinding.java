/*
 * Binds the layout's views to ReceiveRedActivity's fields and routes taps on the withdraw text,
 * the calendar text and the back icon to its onClick. Every lookup is a required one, so a missing
 * id or wrong view type fails when the binding is constructed. The click listeners are
 * ButterKnife's debouncing ones, which drop rapid repeat taps.
 */
package com.obbevel.kdvideo.guide;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;

public class ReceiveRedActivity_ViewBinding implements Unbinder {
  @UiThread
  public ReceiveRedActivity_ViewBinding(ReceiveRedActivity target, View source) {
    target.viewStatusBar = Utils.findRequiredViewAsType(source, R.id.view_status_bar, "field 'viewStatusBar'", ImageView.class);
    View view;
    // The same view is cast into the field and given the listener, because it is both a field and
    // a click target.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onClick'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", ShapeTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickDoView) {
        target.onClick(clickDoView);
      }
    });
    target.tvGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_get_money, "field 'tvGetMoney'", TextView.class);
    target.cbCalendar = Utils.findRequiredViewAsType(source, R.id.cb_calendar, "field 'cbCalendar'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_calendar, "field 'tvCalendar' and method 'onClick'");
    target.tvCalendar = Utils.castView(view, R.id.tv_calendar, "field 'tvCalendar'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickDoView) {
        target.onClick(clickDoView);
      }
    });
    // iv_back is bound only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickDoView) {
        target.onClick(clickDoView);
      }
    });
  }

  /**
   * Leaves the activity's fields and listeners in place.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
