/*
 * Fills MainActivityV2's view fields from the inflated layout and clears them again. The
 * constructor looks each view up by id in source. The required lookups throw when a view is
 * missing, the AsType variants also cast to the given class, and the quoted field name goes into
 * the error message. unbind() nulls every field it set and can succeed only once.
 */
package com.obbevel.kdvideo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbevel.kdvideo.ad.NoticeBannerView;

public class MainActivityV2_ViewBinding implements Unbinder {
  private MainActivityV2 target;

  @UiThread
  public MainActivityV2_ViewBinding(MainActivityV2 target, View source) {
    this.target = target;
    target.mainBottomLayout = Utils.findRequiredViewAsType(source, R.id.main_bottom_layout, "field 'mainBottomLayout'", LinearLayout.class);
    target.relativeLayoutContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'relativeLayoutContainer'", RelativeLayout.class);
    // These lookups return a plain View, with no cast.
    target.myBtn = Utils.findRequiredView(source, R.id.my_btn, "field 'myBtn'");
    target.searchBtn = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn'");
    target.addVideoBtn = Utils.findRequiredView(source, R.id.add_video_btn, "field 'addVideoBtn'");
    target.headerBar = Utils.findRequiredView(source, R.id.header_bar, "field 'headerBar'");
    target.headerBarv2 = Utils.findRequiredView(source, R.id.header_barv2, "field 'headerBarv2'");
    target.followBtn = Utils.findRequiredView(source, R.id.follow_btn, "field 'followBtn'");
    target.feedBtn = Utils.findRequiredViewAsType(source, R.id.feed_btn, "field 'feedBtn'", TextView.class);
    target.hotBtn = Utils.findRequiredViewAsType(source, R.id.hot_btn, "field 'hotBtn'", TextView.class);
    target.findBtn = Utils.findRequiredViewAsType(source, R.id.find_btn, "field 'findBtn'", TextView.class);
    target.hotlistBtn = Utils.findRequiredViewAsType(source, R.id.hotlist_btn, "field 'hotlistBtn'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.notice_banner_view, "field 'bannerView'", NoticeBannerView.class);
  }

  @Override
  public void unbind() {
    MainActivityV2 target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the activity is dropped before its fields are nulled, so this binding no
    // longer holds it.
    this.target = null;
    target.mainBottomLayout = null;
    target.relativeLayoutContainer = null;
    target.myBtn = null;
    target.searchBtn = null;
    target.addVideoBtn = null;
    target.headerBar = null;
    target.headerBarv2 = null;
    target.followBtn = null;
    target.feedBtn = null;
    target.hotBtn = null;
    target.findBtn = null;
    target.hotlistBtn = null;
    target.bannerView = null;
  }
}
