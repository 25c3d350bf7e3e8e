// Stand-in for Kongzue DialogV3 (not served): the base of its dialogs, a plain dialog that the
// app closes with doDismiss().
package com.kongzue.dialog.util;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }

    public void doDismiss() {
        dismiss();
    }
}
