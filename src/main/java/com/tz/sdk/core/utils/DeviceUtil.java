package com.tz.sdk.core.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.obbevel.kdvideo.permission.plugin.PermissionManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 设备信息工具类，用于获取设备ID。
 */
public final class DeviceUtil {

    /**
     * 获取设备ID。
     * 设备ID 优先取 IMEI（Android 10 以下），否则使用生成并持久化的 UUID。
     *
     * @param context 上下文
     * @return 设备ID，出错时为空字符串
     */
    public static String getDeviceId(Context context) {
        String deviceId = "";
        try {
            SharedPreferences sp = context.getSharedPreferences("device_info", Context.MODE_PRIVATE);
            deviceId = sp.getString("device_id", null);
            if (!TextUtils.isEmpty(deviceId)) {
                return deviceId;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                try {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    if (telephonyManager != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            deviceId = PermissionManager.getImei(telephonyManager);
                        } else {
                            deviceId = PermissionManager.getDeviceId(telephonyManager);
                        }
                    }
                } catch (Exception e) {
                    // 取不到 IMEI 时改用 UUID
                }
            }
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = createUUID(context);
            }
            sp.edit().putString("device_id", deviceId).apply();
            return deviceId;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String createUUID(Context context) {
        String uuid = UUID.randomUUID().toString().replace("-", "");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri uri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
            ContentResolver resolver = context.getContentResolver();
            Cursor cursor = resolver.query(uri, new String[]{MediaStore.Files.FileColumns._ID},
                    MediaStore.Files.FileColumns.TITLE + "=?", new String[]{"system_file"}, null);
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                Uri uri2 = ContentUris.withAppendedId(uri, id);
                cursor.close();
                InputStream inputStream = null;
                BufferedReader br = null;
                try {
                    inputStream = resolver.openInputStream(uri2);
                    if (inputStream != null) {
                        br = new BufferedReader(new InputStreamReader(inputStream));
                        uuid = br.readLine();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (br != null) {
                        try {
                            br.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.Files.FileColumns.TITLE, "system_file");
                contentValues.put(MediaStore.Files.FileColumns.MIME_TYPE, "application/octet-stream");
                contentValues.put(MediaStore.Files.FileColumns.DISPLAY_NAME, "system_file");
                contentValues.put(MediaStore.Files.FileColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + "system_config");
                Uri uri2 = resolver.insert(uri, contentValues);
                if (uri2 == null) {
                    return uuid;
                }
                OutputStream outputStream = null;
                try {
                    outputStream = resolver.openOutputStream(uri2);
                    if (outputStream != null) {
                        outputStream.write(uuid.getBytes());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            final File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            final File configFolder = new File(downloadsDir, "system_config");
            if (!configFolder.exists()) {
                configFolder.mkdirs();
            }
            File configFile = new File(configFolder, "system_file");
            if (!configFile.exists()) {
                FileWriter fileWriter = null;
                try {
                    if (configFile.createNewFile()) {
                        fileWriter = new FileWriter(configFile, false);
                        fileWriter.write(uuid);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (fileWriter != null) {
                        try {
                            fileWriter.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                FileReader fileReader = null;
                BufferedReader bufferedReader = null;
                try {
                    fileReader = new FileReader(configFile);
                    bufferedReader = new BufferedReader(fileReader);
                    uuid = bufferedReader.readLine();
                    bufferedReader.close();
                    fileReader.close();
                    bufferedReader = null;
                    fileReader = null;
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (fileReader != null) {
                        try {
                            fileReader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return uuid;
    }
}
