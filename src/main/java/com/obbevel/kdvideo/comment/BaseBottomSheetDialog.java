/*
 * Bottom-sheet dialog fragment base that opens fully expanded. It applies its theme and
 * cancelability in onCreate, keeps the keyboard from resizing the window in onCreateDialog, and in
 * onStart sizes the sheet container and forces the expanded state. Subclasses change the sheet
 * height by overriding getDialogHeight.
 */
package com.obbevel.kdvideo.comment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import com.obbevel.kdvideo.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BaseBottomSheetDialog extends BottomSheetDialogFragment {
    public FrameLayout bottomSheet;
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //dialogfragment的默认样式
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        setCancelable(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        //点击外部让其取消
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // ADJUST_NOTHING means the window is neither resized nor panned when the keyboard opens,
        // so the sheet keeps its place.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // design_bottom_sheet is the Material library's container inside BottomSheetDialog; the
        // lookup is done in onStart because the dialog's views exist by then. If it is not found,
        // both fields stay unset.
        bottomSheet = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            //设置弹窗高度
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The peek height is the screen height, so even the collapsed state shows the whole
            // sheet.
            layoutParams.height = getDialogHeight();
            // Setting the params back makes the new height take effect on the next layout.
            bottomSheet.setLayoutParams(layoutParams);
                //初始化BottomSheetBehavior
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            //设置弹窗初始显示高度为屏幕高度
            bottomSheetBehavior.setPeekHeight(getScreenHeight());
            //初始弹窗状态为完全展开
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /** The sheet's height; the screen's unless a sheet says otherwise. */
    public int getDialogHeight() {
        return getScreenHeight();
    }

    //获取屏幕高度
    public int getScreenHeight() {
        return this.getResources().getDisplayMetrics().heightPixels;
    }
}
