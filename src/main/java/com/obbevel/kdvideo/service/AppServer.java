/*
 * Keeps app-wide state in static fields and in multi-process MMKV storage: the login token, uid,
 * push ids and the app config. initConfig runs only in the main process and only once; a
 * successful reply is cached as JSON and starts the SDKs. The reply, a failure or a three-second
 * timer each call postConfigMessage, which reports the config, passes its topon map to the ad SDK
 * and posts ConfigReadyEvent exactly once. getConfig serves the in-memory config, else the cached
 * JSON, else built-in defaults. setApp must run before any method that uses the application
 * context.
 */
package com.obbevel.kdvideo.service;


import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.obbevel.kdvideo.Application;
import com.obbevel.kdvideo.UploadVideoActivity;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.PreferenceUtils;
import com.obbevel.kdvideo.utils.TimeUtils;
import com.obbevel.kdvideo.utils.PictureImageEngine;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;

import app.device.DeviceIds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

import com.anythink.core.api.ATSDK;

import event.ConfigReadyEvent;

public class AppServer {
    /**
     * Same text as the literal key that getConfigImpl and initConfig use to read and write the
     * config JSON.
     */
    public static final String configKey = "appConfig24com.obbevel.kdvideo";
    public static boolean forceRelogin = false;
    /**
     * Makes postConfigMessage act once per process, even though the timer, the failure path and
     * the response path can all call it.
     */
    public static boolean handled = false;
    /**
     * Guards initConfig so the request and its timer start only once per process.
     */
    public static boolean initCalled = false;
    private static Application app;
    /**
     * Memoised config; once it is set, getConfigImpl returns it without reading storage again.
     */
    private static AppServerBackend.Config config;
    private static String kouLingKey;
    /**
     * Tasks queued by waitLoginThen; push adds at the front, so pop returns the newest task first.
     */
    private LinkedList<Runnable> waitingList = new LinkedList<>();

    private static String convertByteToHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            // Adding 0x100 always gives three hex digits, and dropping the leading 1 leaves two
            // zero-padded lowercase digits; for example byte 0x0a becomes 0x10a, then "10a", then
            // "0a".
            String hex = Integer.toString((data[i] & 0xff) + 0x100, 16).substring(1);
            sb.append(hex);
        }
        return sb.toString();
    }

    /**
     * Encrypts with the provider's default RSA transformation and returns Base64 text, which under
     * DEFAULT contains line breaks. Any exception, including input too long for one RSA block, is
     * printed and yields an empty string.
     */
    public static String encryptData(byte[] data, PublicKey publicKey) {
        String encryptedData = "";
        try {
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encodedDataInBytes = cipher.doFinal(data);
            encryptedData = Base64.encodeToString(encodedDataInBytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedData;
    }

    public static Application getApp() {
        return app;
    }

    public static void setApp(Application application) {
        app = application;
    }

    /**
     * Appends the IMEI, the MD5 hex of the IMEI and the Android id to url as im, imMd5 and aid.
     * Each value is RSA-encrypted with the embedded public key, Base64-encoded and then
     * URI-escaped, so its +, / and line breaks survive in the query.
     */
    public static String getBaiduCpuWebUrl(Context context, String url) {
        String im = DeviceIds.getImei(context);
        String imMd5 = md5(im);
        String aid = DeviceIds.getAndroidId(context);
        try {
            String key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvz5XO+wDhxUaIDOtrp72\nfUeIfTYXUSkZXNbA0REQzFGXPFqeMvKEOacgixdfeb/1jWif6dE2pzX1kwMAaOCe\nnIjP9MSw8ZRgR3bZmRq8IuiBPDLI68tFDE6jpA8WjTlcaSkBy06iPtPckAT3LQiP\nFQroz4Dsoxnrw1QFO82QyWoFfUhGZjj895BQSjfjJjZajOoEY6GBtcRmI30XlVUw\nMJT9JAqf8GjyvoOMDR3Tjp226UepBIF/NhJKMrW3M5a0SHWo6r+KiAuG6pSVCHPX\ndP6MaQ/6W2W62wxRqrf24hi407qyKOu4MiEAPbEP3UjdIV3AW1nADjUzg2nxSjRF\nKQIDAQAB\n";
            PublicKey pkey = loadPublicKey(key);
            im = encryptData(im.getBytes(), pkey);
            im = Uri.encode(im);
            imMd5 = encryptData(imMd5.getBytes(), pkey);
            imMd5 = Uri.encode(imMd5);
            aid = encryptData(aid.getBytes(), pkey);
            aid = Uri.encode(aid);
        } catch (GeneralSecurityException e) {
        }
        // Parameters are joined with &, so url must already contain a query part.
        url += "&im=" + im + "&imMd5=" + imMd5 + "&aid=" + aid;
        return url;
    }

    /**
     * When the multi-process flag privacy_showed is 1, turns off silentDownload and the oneway,
     * jukan, live and yuemeng switches. conf is the same object as the cached config field, so
     * these values stay false for every later caller in the process.
     */
    public static AppServerBackend.Config getConfig(Context context) {
        AppServerBackend.Config conf = getConfigImpl(context);
        if (conf != null) {
            if (MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).getInt("privacy_showed", 0) == 1) {
                conf.silentDownload = false;
                conf.enableOneway = false;
                conf.enableJukan = false;
                conf.enableLive = false;
                conf.enableYuemeng = false;
            }
        }
        return conf;
    }

    /**
     * Checks three sources in order: the in-memory config, the JSON stored by initConfig, and
     * built-in defaults. Stored JSON that fails to parse is ignored and falls through to the
     * defaults. Whatever is found is also kept in config, so the defaults are built at most once
     * until initConfig replaces them.
     */
    public static AppServerBackend.Config getConfigImpl(Context context) {
        if (config != null) {
            return config;
        }

        String cachedConfig = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).getString("appConfig24com.obbevel.kdvideo", null);
        if (cachedConfig != null) {
            try {
                config = new Gson().fromJson(cachedConfig, AppServerBackend.Config.class);
                return config;
            } catch (JsonSyntaxException e) {
            }
        }

        // Defaults used until a server config arrives. The tabs end up in the order answer,
        // scratch card, mini game and wallet, with the middle two hidden.
        config = new AppServerBackend.Config();
        config.wugan = 0;
        config.uid = "0";
        config.rewardAdType = "tt";
        config.ttVideoRewardAdCode = "938183527";
        config.ttVideoFullScreenAdCode = "945119073";
        config.useTTFullScreenAsRewardAd = true;
        config.ttDrawFeedAdCode = "942162434";
        config.feedAdIntervalCount = 4;
        config.feedAdIntervalTime = 60;
        config.enableFeedAd = true;
        config.ttBannerAd = "942624737";
        config.enableShanhu = false;
        config.tuiaEggAd = "340050";
        config.tuiaTaskAd = "340049";
        config.goldVer = "[v5]";
        config.ttSplashAd = "";
        config.pushid = "";
        config.randRewardAd = true;
        config.tabs = new ArrayList<>();
        config.loginWithDevice = false;
        config.kscode = 5513000086L;


        // 答题
        AppServerBackend.Config.ItemV2 answer = new AppServerBackend.Config.ItemV2();
        answer.name = "答题";
        answer.url = "";
        answer.type = "video";
        answer.icon = "";
        config.tabs.add(answer);

        // 刮刮乐
        AppServerBackend.Config.ItemV2 gua = new AppServerBackend.Config.ItemV2();
        gua.name = "刮刮乐";
        gua.type = "gua";
        gua.icon = "";
        gua.hide = true;
        config.tabs.add(gua);

        // 小游戏
        AppServerBackend.Config.ItemV2 game = new AppServerBackend.Config.ItemV2();
        game.name = "小游戏";
        game.type = "cmgame";
        game.icon = "";
        game.hide = true;
        config.tabs.add(game);

        // Below Android 6.0 (API 23), the draw-feed, video-reward and feima codes are blanked and
        // a qq reward code is set instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            config.ttDrawFeedAdCode = "";
            config.ttVideoRewardAdCode = "";
            config.feimaRewardAdCode = "";
            config.qqRewardAdCode = "6000691636897731";
        }

        // 钱包
        AppServerBackend.Config.ItemV2 my = new AppServerBackend.Config.ItemV2();
        my.name = "钱包";
        my.url = "";
        my.type = "my";
        my.icon = "";
        config.tabs.add(my);

        // Silent download defaults to on for every channel except the one compared here.
        if ("huawei".equals(DeviceIds.getChannel(context))) {
            config.silentDownload = false;
        } else {
            config.silentDownload = true;
        }

        config.cmGameAccount = "";

        config.toponRewardAdCode = "b618ddbb2d9165";
        config.toponFeedAdCode = "b5f660d26351cb";
        // postConfigMessage hands this map to ATSDK.initCustomMap.
        config.toponMap = new HashMap<>();
        config.toponMap.put("days", "0");
        config.rewardAdOrders = new LinkedList<>();
        config.rewardAdOrders.add("m");

        config.wxIds = new LinkedList<>();
        AppServerBackend.Config.WxItem wx = new AppServerBackend.Config.WxItem();
        wx.id = "YOUR_WX_APP_ID";
        wx.pkg = "com.tencent.mobileqq";
        config.wxIds.add(wx);

        return config;
    }

    public static String getGtcid() {
        return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).getString("gtuid", "");
    }

    public static String getGycuid() {
        return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).getString("gycuid", "");
    }

    public static String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try {
            // Joins the asset's lines with their line breaks dropped. On an IOException it returns
            // whatever was read so far, which may be an empty string.
            BufferedReader br = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)));//使用IO流读取json文件内容
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String jsonString = sb.toString();
        return jsonString;
    }

    public static String getKouLingKey() {
        return kouLingKey;
    }

    public static boolean getPush() {
        return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).getBoolean("auth_push", false);
    }

    public static String getPushID() {
        return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).getString("pushid", "");
    }

    /**
     * Prefers the MMKV copy and falls back to the preference copy that setToken also writes; the
     * fallback needs setApp to have run.
     */
    public static String getToken() {
        String token = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).getString("auth_token", "");
        if (Strings.isNullOrEmpty(token)) {
            token = PreferenceUtils.getString(getApp().getApplicationContext(), "auth_token", "");
        }
        return token;
    }

    public static String getUid() {
        return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).getString("auth_uid", "");
    }

    private void handleWaitingList() {
        while (true) {
            Runnable runnable = waitingList.pop();
            if (runnable == null) {
                return;
            }
            runnable.run();
        }
    }

    /**
     * Being logged in here only means a non-empty token is stored; the token is not checked with
     * the server.
     */
    public static boolean hasBaseLogged() {
        String token = getToken();
        if (!Strings.isNullOrEmpty(token)) {
            return true;
        }
        return false;
    }

    /**
     * Only the main process fetches the config. Other processes see it through the JSON cached in
     * multi-process MMKV when getConfigImpl reads it.
     */
    public static void initConfig() {
        if (Application.get().isMainProcess()) {
            Log.i("xxq", "initConfig: " + "主进程请求");
            if (AppServer.initCalled) {
                return;
            }

            AppServer.initCalled = true;
            // Fallback in case the config request takes too long
            new Handler().postDelayed(() -> {
                postConfigMessage();
            }, 3000);

            ServiceFactory.getInstance().create(AppServerBackend.class).getConfig().enqueue(new Callback<AppServerBackend.Config>() {
                @Override
                public void onFailure(Call<AppServerBackend.Config> call, Throwable t) {
                    Logger.e("initConfig failed %s", t.getMessage());
                    postConfigMessage();
                }

                @Override
                public void onResponse(Call<AppServerBackend.Config> call, Response<AppServerBackend.Config> response) {
                    if (response.isSuccessful()) {
                        // The body replaces the in-memory config, so a default or cached config
                        // handed out earlier is superseded for later getConfig calls; the uid and
                        // the JSON cache are then updated from it.
                        AppServer.config = response.body();
                        setUid(AppServer.config.uid);
                        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).putString("appConfig24com.obbevel.kdvideo", new Gson().toJson(config)).commit();

                        try {
                            String tag = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).getString("gttag", "");
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINESE);
                            String now = simpleDateFormat.format(new Date());

                        } catch (Exception e) {

                        }
                        // SDK initialisation runs only on a successful response.
                        Application.get().initSDKs();
                    } else {
                        Logger.e("initConfig failed %s", response.message());
                    }
                    // Called for error responses as well as successful ones, so listeners are not
                    // left waiting.
                    postConfigMessage();
                }
            });
        } else {
            Log.i("xxq", "initConfig: " + "不是主进程不请求");
        }
    }

    public static boolean isNogoldVersion() {
        return AppServer.app.getPackageName().equals("com.obbevel.mygold.tiny");
    }

    public static boolean isTinyVersion() {
        return AppServer.app.getPackageName().equals("com.obbevel.mygold.tiny");
    }

    /**
     * Expects Base64 text of a DER X.509 public key. Base64.DEFAULT decoding skips the line breaks
     * in the embedded key text.
     */
    public static PublicKey loadPublicKey(String data) throws GeneralSecurityException {
        byte[] der = Base64.decode(data, Base64.DEFAULT);
        RSAPublicKey publicKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
        return publicKey;
    }

    /**
     * Hashes the string's bytes in the platform default charset and returns 32 lowercase hex
     * digits. It returns an empty string only if MD5 is unavailable, and a null input throws.
     */
    public static String md5(String myString) {
        String MD5 = "MD5";
        try {
            MessageDigest digest = MessageDigest.getInstance(MD5);
            digest.update(myString.getBytes());
            byte messageDigest[] = digest.digest();
            // Create Hex String
            return convertByteToHex(messageDigest);
        } catch (NoSuchAlgorithmException e) {

        }
        return "";
    }

    /**
     * Goes through getConfig, so the privacy switches apply, and relies on app having been set.
     * The event is posted last, so subscribers run after the report is sent and the custom map is
     * set.
     */
    private static void postConfigMessage() {
        if (!handled) {
            handled = true;
            AppServerBackend.Config conf = getConfig(app);

            Reporter.report("Application", "", 0L, TimeUtils.currentTime(), "initConfig", "", ImmutableMap.of("config", new Gson().toJson(conf)));
            if (conf.toponMap != null) {
                ATSDK.initCustomMap(conf.toponMap);
            }
            EventBus.getDefault().post(new ConfigReadyEvent());
        }
    }

    public static void selectVideoToUpload(Activity activity) {
        // Opens a single-choice gallery of videos only, without the camera, limited to videos of
        // at most 610 seconds and to the file size given in the call.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(PictureImageEngine.getInstance())
                .isWithVideoImage(true)
                .setRequestedOrientation(1)
                .queryMaxFileSize(100)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewVideo(true)
                .isCamera(false)
                .isWeChatStyle(true)
                .videoMaxSecond(610)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result starts nothing.
                        if (result.isEmpty()) {
                            return;
                        }

                        LocalMedia media = result.get(0);
                        // The file itself: from Android 10 on, getPath() is the media store's content URI.
                        String path = media.getRealPath();
                        long duration = media.getDuration();

                        Intent intent = new Intent(activity, UploadVideoActivity.class);
                        intent.putExtra("video", path);
                        intent.putExtra("duration", duration);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onCancel() {

                    }

                });
    }

    /**
     * Always stores the key in memory, even when it is null or empty. Only a non-empty key is
     * copied to the clipboard, as both the label and the text; clipboard errors are printed and
     * swallowed.
     */
    public static void setKouLingKey(Context context, String key) {
        kouLingKey = key;
        if (!Strings.isNullOrEmpty(key)) {
            try {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(key, key));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static void setPush(boolean push) {
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).putBoolean("auth_push", push).commit();
    }

    public static void setPushID(String pushid) {
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).putString("pushid", pushid).commit();
    }

    /**
     * Writes both stores so getToken finds the token either way, then re-sends the push id if one
     * is stored.
     */
    public static void setToken(String token) {
        PreferenceUtils.putString(getApp().getApplicationContext(), "auth_token", token);
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).putString("auth_token", token).commit();
        updatePushTokenToServer();
    }

    public static void setUid(String uid) {
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).putString("auth_uid", uid).commit();
    }

    /**
     * Does nothing until a gtuid has been stored; failures are only logged and never retried.
     */
    private static void updatePushTokenToServer() {
        String gtuid = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).getString("gtuid", null);
        if (gtuid == null) {
            return;
        }
        ServiceFactory.getInstance().create(PushServiceBackend.class).updatePushToken(new PushServiceBackend.UpdatePushTokenRequest(gtuid)).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Logger.e(t, "updatePushToken failed 2");
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (!response.isSuccessful()) {
                    Logger.e("updatePushToken failed 1, %s", response.message());
                }
            }
        });
    }

    /**
     * The id is stored even when not logged in, so a later setToken can send it; when already
     * logged in it is sent right away.
     */
    public void updateGtuid(String gtuid) {
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).putString("gtuid", gtuid);
        if (!hasBaseLogged()) {
            return;
        }
        updatePushTokenToServer();
    }

    /**
     * Unlike updateGtuid, nothing is stored when not logged in, so an id given before login must
     * be given again afterwards.
     */
    public void updateGycuid(String gycuid) {
        if (!hasBaseLogged()) {
            return;
        }
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).putString("gycuid", gycuid);
        ServiceFactory.getInstance().create(AppServerBackend.class).updateGycuid(new AppServerBackend.Request(gycuid)).enqueue(new Callback<AppServerBackend.Response>() {
            @Override
            public void onResponse(Call<AppServerBackend.Response> call, Response<AppServerBackend.Response> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Logger.d("updateGycuid ok", response.message());
                } else {
                    Logger.e("updateGycuid failed 1,%s", response.message());
                }
            }

            @Override
            public void onFailure(Call<AppServerBackend.Response> call, Throwable t) {
                Logger.e(t, "updateGycuid failed 2");
            }
        });
    }

    /**
     * Runs at once if a token exists; otherwise the task is queued on this instance's list, newest
     * at the front.
     */
    public void waitLoginThen(Runnable run) {
        if (hasBaseLogged()) {
            run.run();
        } else {
            this.waitingList.push(run);
        }
    }

    public interface InitConfigListener {
        void handleConfig(AppServerBackend.Config conf);
    }
}
