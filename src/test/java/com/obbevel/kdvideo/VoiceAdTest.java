package com.obbevel.kdvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.lansalix.ad.entrance.SpeechVoice;
import com.lansalix.ad.ui.activity.SpeechVoiceActivity;
import com.lansalix.ad.ui.activity.SpeechWebActivity;
import com.lansalix.ad.ui.activity.SpeechWebLocationActivity;
import com.obbevel.kdvideo.service.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import host.HostRunner;
import host.MediaHost;
import host.SpeechHost;
import server.StandInServer;
import server.VoiceAd;

@RunWith(HostRunner.class)
public class VoiceAdTest {
    private ActivityController<MainActivityV2> controller;
    private View root;

    @Before
    public void setUp() {
        MediaHost.install();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        controller = Robolectric.buildActivity(MainActivityV2.class).setup();
        root = controller.get().getWindow().getDecorView();
    }

    @After
    public void tearDown() {
        TestState.reset();
    }

    private long coins() {
        return StandInServer.get().userByUid(AppServer.getUid()).coins;
    }

    private void openWallet(String code) {
        Sessions.login(code);
        controller.pause().resume();
        Sessions.tap(root, "钱包");
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(root, "看视频领金币") != null, 5000));
    }

    /** Taps the wallet's voiceAd task; the ad's page opens, with its record button to hold. */
    private ActivityController<SpeechVoiceActivity> openAd() {
        Sessions.rowOf(root, "读广告语领金币").performClick();
        Intent[] page = new Intent[1];
        assertTrue(HostRunner.idleUntil(() -> (page[0] = Sessions.nextStarted(SpeechVoiceActivity.class)) != null, 5000));
        ActivityController<SpeechVoiceActivity> ad = Robolectric.buildActivity(SpeechVoiceActivity.class, page[0]).setup();
        assertTrue(HostRunner.idleUntil(() -> SpeechHost.findDescribed(ad.get().getWindow().getDecorView(), "按住说话") != null, 5000));
        return ad;
    }

    private static boolean say(SpeechVoiceActivity ad, String words) {
        return SpeechHost.holdAndSay(SpeechHost.findDescribed(ad.getWindow().getDecorView(), "按住说话"), words);
    }

    @Test
    public void readingTheAdPaysTheTaskOnce() {
        openWallet("wx-voice");
        SpeechVoiceActivity ad = openAd().get();
        assertNotNull(Sessions.findText(ad.getWindow().getDecorView(), "\"" + VoiceAd.SLOGAN + "\""));

        assertTrue(say(ad, "好物优选 天天都是低价"));
        assertTrue(HostRunner.idleUntil(() -> coins() == 500, 5000));
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(root, "已领取") != null, 5000));

        // The landing page reports the reward again: the task was paid already.
        SpeechVoice.Companion.getMVoiceResultListener().voiceSuccess(1);
        HostRunner.idleFor(1000);
        assertEquals(500, coins());
    }

    /**
     * The ad's web pages hand the SDK's token, downloads and installs only to a page of the host
     * they opened; the installer gets the APK by a content address.
     */
    @Test
    public void theAdsWebPagesServeOnlyTheHostTheyOpened() throws java.io.IOException {
        openWallet("wx-voice-web");
        openAd();
        org.robolectric.shadows.ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());

        SpeechWebLocationActivity.Launcher.startWebActivity(controller.get(), "https://voiceh5.example/", "", "", true, null, null, "", false);
        SpeechWebLocationActivity landing = Robolectric.buildActivity(SpeechWebLocationActivity.class,
                Sessions.nextStarted(SpeechWebLocationActivity.class)).setup().get();
        WebView web = landing.findViewById(com.lansalix.ad.R.id.web_view);
        SpeechWebLocationActivity.JsBridge bridge = (SpeechWebLocationActivity.JsBridge) Shadows.shadowOf(web).getJavascriptInterface("android");
        assertFalse(bridge.getToken().isEmpty());
        java.nio.file.Files.write(new java.io.File(SpeechVoice.Companion.getDownloadPath(), "shop.apk").toPath(), new byte[]{1});
        assertTrue(bridge.installApk("shop", "com.example.shop"));
        assertEquals("content", app.getNextStartedActivity().getData().getScheme());
        // The page reloads itself at another host.
        bridge.reloadUrl("https://other.example/");
        HostRunner.idleFor(100);
        Shadows.shadowOf(web).getWebViewClient().onPageStarted(web, "https://other.example/", null);
        assertEquals("", bridge.getToken());
        assertFalse(bridge.installApk("shop", "com.example.shop"));
        bridge.startDownloadTask("shop", "com.example.shop", "https://other.example/shop.apk", "1");
        assertNull(app.getNextStartedService());

        SpeechWebActivity.Companion.start(controller.get(), "https://voiceh5.example/privacy", "", false);
        SpeechWebActivity page = Robolectric.buildActivity(SpeechWebActivity.class, Sessions.nextStarted(SpeechWebActivity.class)).setup().get();
        WebView pageWeb = page.findViewById(com.lansalix.ad.R.id.web_view);
        SpeechWebActivity.JsBridge pageBridge = (SpeechWebActivity.JsBridge) Shadows.shadowOf(pageWeb).getJavascriptInterface("android");
        pageBridge.startDownloadTask("shop", "com.example.shop", "https://voiceh5.example/shop.apk", "1");
        assertNotNull(app.getNextStartedService());
        // A link to another host is followed in the page.
        Shadows.shadowOf(pageWeb).getWebViewClient().shouldOverrideUrlLoading(pageWeb, "https://other.example/");
        Shadows.shadowOf(pageWeb).getWebViewClient().onPageStarted(pageWeb, "https://other.example/", null);
        pageBridge.startDownloadTask("shop", "com.example.shop", "https://other.example/shop.apk", "1");
        assertNull(app.getNextStartedService());
    }

    @Test
    public void aMisreadOrClosedAdPaysNothing() {
        openWallet("wx-voice-close");
        ActivityController<SpeechVoiceActivity> adPage = openAd();
        SpeechVoiceActivity ad = adPage.get();
        View page = ad.getWindow().getDecorView();

        assertTrue(say(ad, "天天都是高价"));
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(page, "没有读对，请再读一次") != null, 5000));

        // The close button shows after its countdown; closing leaves the ad.
        View close = page.findViewById(com.lansalix.ad.R.id.icon_back);
        assertTrue(HostRunner.idleUntil(close::isEnabled, 8000));
        close.performClick();
        assertTrue(HostRunner.idleUntil(ad::isFinishing, 2000));
        adPage.pause().stop().destroy();
        HostRunner.idleFor(500);
        assertEquals(0, coins());
    }

    @Test
    public void theTaskHidesWhenTheSdkDidNotStart() {
        // Once the config came the SDK is up; the flag goes down as if it had not started.
        assertTrue(HostRunner.idleUntil(() -> Application.get().hasInitVoiceAdSdk, 5000));
        Application.get().hasInitVoiceAdSdk = false;
        openWallet("wx-voice-off");
        assertNull(Sessions.findText(root, "读广告语领金币"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theHelpReadTextDrawsBeforeItsLayout() throws InterruptedException {
        com.lansalix.ad.ui.custom.HelpReadAnimTv text = new com.lansalix.ad.ui.custom.HelpReadAnimTv(controller.get());
        text.setNormalTextSize(48);
        text.setMessageText(VoiceAd.SLOGAN);
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(10, 10, android.graphics.Bitmap.Config.ARGB_8888));
        // Before its layout the view is 0 px wide, narrower than any character.
        Thread drawing = new Thread(() -> text.draw(canvas));
        drawing.setDaemon(true);
        drawing.start();
        drawing.join(5000);
        assertFalse(drawing.isAlive());
    }
}
