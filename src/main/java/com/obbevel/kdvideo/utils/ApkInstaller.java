package com.obbevel.kdvideo.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a downloaded APK to the system installer.
 */
public class ApkInstaller {
    public static void install(Uri uri, Context context) {
        // The Uri's path is read as a plain file path.
        File file = new File(uri.getPath());
        if (!file.exists()) {
            ToastUtils.show(context, "安装包不存在");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority must match the FileProvider declared as package name + ".fileprovider". A
        // content URI is used because Android 7 and later reject file: URIs passed to other apps.
        Uri content = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        intent.setDataAndType(content, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-activity context start it. The read grant lets the installer open
        // the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
