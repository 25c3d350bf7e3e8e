package com.obbevel.kdvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.obbevel.kdvideo.guide.WxLoginActivity;
import com.obbevel.kdvideo.service.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import host.HostRunner;

@RunWith(HostRunner.class)
public class WebViewFragmentTest {
    @After
    public void tearDown() {
        TestState.reset();
    }

    @Test
    public void thePageLoadsItsLinksInPlaceAndItsBridgeHandsTheTokenOnlyAfterLogin() {
        MainActivityV2 main = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        WebViewFragment page = new WebViewFragment("https://page.example/tasks");
        main.getSupportFragmentManager().beginTransaction().add(R.id.container, page).commitNow();
        // The webview id names a container; the WebView itself is its first child.
        android.webkit.WebView web = (android.webkit.WebView) ((ViewGroup) page.getView().findViewById(R.id.webview)).getChildAt(0);
        ShadowWebView shadow = Shadows.shadowOf(web);
        assertEquals("https://page.example/tasks", shadow.getLastLoadedUrl());

        // True means the fragment handled the link itself: it loads it in the same WebView, as the
        // next line checks, and shows the back button.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://page.example/tasks/2"));
        assertEquals("https://page.example/tasks/2", shadow.getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.back).getVisibility());

        WebViewFragment.JavaScriptInterface bridge = (WebViewFragment.JavaScriptInterface) shadow.getJavascriptInterface("mygold");
        // Logged out, the bridge answers with an empty token and starts the WeChat login a little
        // later, hence the 200 ms wait.
        assertEquals("", bridge.getAuthToken());
        HostRunner.idleFor(200);
        assertEquals(WxLoginActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Sessions.login("wx-web");
        assertEquals(AppServer.getToken(), bridge.getAuthToken());
        // Once the page leaves page.example, the bridge gives an empty token again, even though
        // the user is logged in.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/"));
        assertEquals("", bridge.getAuthToken());
    }
}
