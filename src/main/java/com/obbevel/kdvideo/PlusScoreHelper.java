/*
 * Shows a floating "+amount" reward label with a diamond icon centred over a source view, animates
 * it upward and out, then removes it. showPlusScore builds the styled text and attaches a TextView
 * to the activity's decor view. It sizes the label with measureView, positions it through margins,
 * then runs three chained animator phases whose offsets come from dpToPx. The label stays GONE
 * until the animator set starts and is detached when it ends, so each call owns one short-lived
 * view.
 */
package com.obbevel.kdvideo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obbevel.kdvideo.utils.DensityUtils;
import com.obbevel.kdvideo.utils.RewardTextHelper;

public class PlusScoreHelper {

  /**
   * Rounds to the nearest pixel by adding 0.5 before truncating: at density 2.75, 50 dp gives
   * 137.5 + 0.5 = 138 px.
   */
  public static int dpToPx(View view, float dipValue) {
    final float scale = view.getResources().getDisplayMetrics().density;
    return (int) (dipValue * scale + 0.5f);
  }

  /**
   * Unrounded counterpart of dpToPx, using the platform's dip conversion.
   */
  public static float dipToFloatPx(View view, float dip) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
        view.getResources().getDisplayMetrics());
  }

  /**
   * Measuring with unconstrained width and height yields the view's natural content size, returned
   * as {width, height}.
   */
  public static int[] measureView(View v) {
    int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    v.measure(widthSpec, heightSpec);

    return new int[]{v.getMeasuredWidth(), v.getMeasuredHeight()};
  }

  public static void showPlusScore(Activity activity, int amount, View from) {
    TextView tv = new TextView(activity);

    String amountStr = String.valueOf(amount);
    SpannableStringBuilder builder = new SpannableStringBuilder("+");
    // n ends as the span end: for amount 150 the text is "+150" and n is 4, so the plus span
    // covers index 0 and the amount span covers indices 1 to 3.
    int n = 1;
    n += amountStr.length();
    builder.setSpan(RewardTextHelper.getInstance(activity).plusSpan(), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    builder.append(amountStr);
    builder.setSpan(RewardTextHelper.getInstance(activity).amountSpan(), 1, n, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    // Size (24 dp, since the flag makes it density-independent) and bold cover the whole text.
    builder.setSpan(new AbsoluteSizeSpan(24, true), 0, n, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    builder.setSpan(new StyleSpan(Typeface.BOLD), 0, n, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    Drawable diamond = activity.getResources().getDrawable(R.drawable.ic_orange_dimond);
    // The drawable needs explicit bounds because setCompoundDrawables, unlike its
    // WithIntrinsicBounds variant, does not set them.
    int size = DensityUtils.dp2px(20);
    diamond.setBounds(0, 0, size, size);
    tv.setCompoundDrawables(diamond, null, null, null);

    tv.setText(builder);
    tv.setTextColor(Color.parseColor("#FFFC5A31"));
    tv.setGravity(Gravity.CENTER_VERTICAL);

    // The label is attached to the window's decor view with FrameLayout params, so its top-left
    // margins place it over the whole window.
    ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
    decor.addView(tv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tv.getLayoutParams();

    int[] size2 = PlusScoreHelper.measureView(tv);

    // The measured height plus 3 dp becomes the fixed layout height; the width stays wrap-content.
    size2[1] += (int) PlusScoreHelper.dipToFloatPx(from, 3);
    layoutParams.height = size2[1];
    tv.setLayoutParams(layoutParams);

    // The pivot sits at the measured centre, so the 0.3-to-1 scale grows outward from the middle.
    tv.setPivotX(size2[0] / 2.0f);
    tv.setPivotY(size2[1] / 2.0f);

    // Center the label over the source view on screen
    int[] location = new int[2];
    from.getLocationOnScreen(location);
    layoutParams.setMargins(
        location[0] + from.getWidth() / 2 - size2[0] / 2,
        location[1] + from.getHeight() / 2 - size2[1] / 2,
        0,
        0
    );
    // Hidden until the animator set starts, so the label never appears unscaled at its resting
    // position.
    tv.setVisibility(View.GONE);

    // Three phases run back to back: 231 ms fading and scaling in while rising 50 dp, 1188 ms
    // drifting from 50 to 60 dp up, then 231 ms fading out while rising to 80 dp, 1650 ms in all.
    // Each phase starts at the previous phase's end offset, so the label does not jump between
    // phases.
    AnimatorSet set = new AnimatorSet();

    AnimatorSet startSet = new AnimatorSet();
    AnimatorSet endSet = new AnimatorSet();

    startSet
        .play(ObjectAnimator.ofFloat(
            tv,
            "alpha",
            new float[]{0.0F, 1.0F})
        )
        .with(ObjectAnimator.ofFloat(
            tv,
            "scaleX",
            new float[]{0.3F, 1.0F})
        )
        .with(ObjectAnimator.ofFloat(
            tv,
            "scaleY",
            new float[]{0.3F, 1.0F})
        )
        .with(ObjectAnimator.ofFloat(
            tv,
            "translationY",
            new float[]{0.0F, -dpToPx(from, 50.0F)})
        );
    startSet.setDuration(231L);

    ObjectAnimator continueAnimator = ObjectAnimator.ofFloat(
        tv,
        "translationY",
        new float[]{-dpToPx(from, 50.0F), -dpToPx(from, 60.0F)}
    );
    continueAnimator.setDuration(1188L);

    endSet.play(ObjectAnimator.ofFloat(
        tv,
        "alpha",
        new float[]{1.0F, 0.0F})
    ).with(ObjectAnimator.ofFloat(
        tv,
        "translationY",
        new float[]{-dpToPx(from, 60.0F), -dpToPx(from, 80.0F)}
    ));
    endSet.setDuration(231L);

    set.playSequentially(startSet, continueAnimator, endSet);
    set.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        activity.runOnUiThread(()->tv.setVisibility(View.VISIBLE));
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        // Removing the view on end means repeated calls leave no labels behind in the decor view.
        activity.runOnUiThread(()->decor.removeView(tv));
      }
    });
    set.start();
  }
}
