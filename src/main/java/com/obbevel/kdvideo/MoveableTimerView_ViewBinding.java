/*
 * Copies the five child views found by id in source into the matching fields of a
 * MoveableTimerView, and clears them again on unbind. Utils.findRequiredViewAsType fails when a
 * view is missing or has another type, naming the field in its message.
 */
package com.obbevel.kdvideo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;

import butterknife.internal.Utils;

public class MoveableTimerView_ViewBinding implements Unbinder {
   private MoveableTimerView target;

   @UiThread
   public MoveableTimerView_ViewBinding(MoveableTimerView target, View source) {
      this.target = target;
      target.imageLoading = Utils.findRequiredViewAsType(source, R.id.image_loading, "field 'imageLoading'", LottieAnimationView.class);
      target.completeView = Utils.findRequiredViewAsType(source, R.id.image_complete, "field 'completeView'", LottieAnimationView.class);
      target.nlView = Utils.findRequiredViewAsType(source, R.id.image_nl, "field 'nlView'", LottieAnimationView.class);
      target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
      target.redPackage = Utils.findRequiredViewAsType(source, R.id.red_package, "field 'redPackage'", LottieAnimationView.class);
   }

   /**
    * A second call throws because target is nulled by the first; afterwards the view's child
    * fields are null.
    */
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
