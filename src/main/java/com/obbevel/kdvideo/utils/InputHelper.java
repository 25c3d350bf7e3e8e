package com.obbevel.kdvideo.utils;

import android.app.Activity;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.obbevel.kdvideo.ResultCallback;

/**
 * Asks the user to type the verification code a withdrawal needs.
 */
public class InputHelper {
    /**
     * Shows the input; the callback gets what was typed when the user confirms, and is not
     * called when the user cancels.
     */
    public static void request(Activity activity, ResultCallback<String> callback) {
        EditText input = new EditText(activity);
        // Opens a digit keyboard.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setHint("请输入验证码");
        // Cancel has a null listener, so it only closes the dialog. Confirm passes trimmed text,
        // which may be empty.
        new AlertDialog.Builder(activity)
                .setTitle("安全验证")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> callback.onResult(input.getText().toString().trim()))
                .show();
    }
}
