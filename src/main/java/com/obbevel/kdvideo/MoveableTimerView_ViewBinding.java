package com.obbevel.kdvideo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;

import butterknife.internal.Utils;

/**
 * Binds the five child views of the inflated layout to the fields of MoveableTimerView; each
 * lookup is required and fails if the view is missing or has another type.
 */
public class MoveableTimerView_ViewBinding implements Unbinder {
   private MoveableTimerView target;

   @UiThread
   public MoveableTimerView_ViewBinding(MoveableTimerView target, View source) {
      this.target = target;
      // The numeric ids must match the generated R ids for this layout; a layout change needs them
      // regenerated.
      target.imageLoading = Utils.findRequiredViewAsType(source, 2131362532, "field 'imageLoading'", LottieAnimationView.class);
      target.completeView = Utils.findRequiredViewAsType(source, 2131362527, "field 'completeView'", LottieAnimationView.class);
      target.nlView = Utils.findRequiredViewAsType(source, 2131362533, "field 'nlView'", LottieAnimationView.class);
      target.textView = Utils.findRequiredViewAsType(source, 2131363575, "field 'textView'", TextView.class);
      target.redPackage = Utils.findRequiredViewAsType(source, 2131363364, "field 'redPackage'", LottieAnimationView.class);
   }

   @Override
   public void unbind() {
      MoveableTimerView target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;
      target.imageLoading = null;
      target.completeView = null;
      target.nlView = null;
      target.textView = null;
      target.redPackage = null;
   }
}
