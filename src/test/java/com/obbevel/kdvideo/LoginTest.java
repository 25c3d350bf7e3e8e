package com.obbevel.kdvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.obbevel.kdvideo.guide.WxLoginActivity;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.wxapi.WxStateModel;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import event.LoginEvent;
import event.LoginRequiredEvent;
import host.HostRunner;
import host.WeChatHost;

import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class LoginTest {
    private final List<LoginEvent> events = new ArrayList<>();
    private MainActivityV2 main;

    @Subscribe
    public void onLogin(LoginEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        // Installed before the activity is built, so the app's WeChat calls go to WeChatHost from
        // the start.
        WeChatHost.install();
        EventBus.getDefault().register(this);
        main = Robolectric.buildActivity(MainActivityV2.class).setup().get();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        TestState.reset();
    }

    private SendAuth.Req silentLogin() {
        // The true flag asks WeChat at once; the no-argument event further down opens
        // WxLoginActivity instead.
        EventBus.getDefault().post(new LoginRequiredEvent(true));
        SendAuth.Req req = WeChatHost.takeAuthRequest();
        assertNotNull("the app asks WeChat for an auth code", req);
        return req;
    }

    @Test
    public void loginThroughWeChatStoresTheTokenAndTheSameCodeGivesTheSameUser() {
        SendAuth.Req req = silentLogin();
        assertEquals("snsapi_userinfo", req.scope);
        // The state sent to WeChat must parse as WxStateModel JSON.
        assertNotNull(new Gson().fromJson(req.state, WxStateModel.class));

        WeChatHost.answer(req, "wx-user-a");
        assertTrue(HostRunner.idleUntil(() -> !events.isEmpty(), 5000));
        assertTrue(events.get(0).isLoggedIn());
        String uid = AppServer.getUid();
        String token = AppServer.getToken();
        assertFalse(uid.isEmpty());
        assertFalse(token.isEmpty());
        assertEquals(uid, events.get(0).response.uid);

        // With the token cleared, the second login must bring back both the same uid and the same
        // token.
        AppServer.setToken("");
        WeChatHost.answer(silentLogin(), "wx-user-a");
        assertTrue(HostRunner.idleUntil(() -> events.size() == 2, 5000));
        assertEquals(uid, AppServer.getUid());
        assertEquals(token, AppServer.getToken());
    }

    @Test
    public void aRefusedLoginLeavesNoToken() {
        // An empty code still ends in a LoginEvent, but it is not logged in and no token is
        // stored.
        WeChatHost.answer(silentLogin(), "");
        assertTrue(HostRunner.idleUntil(() -> !events.isEmpty(), 5000));
        assertFalse(events.get(0).isLoggedIn());
        assertEquals("", AppServer.getToken());
    }

    @Test
    public void aDeniedAuthIsALoginFailureWithoutAServerCall() {
        WeChatHost.answer(silentLogin(), null, BaseResp.ErrCode.ERR_AUTH_DENIED);
        // The wait result is not asserted; events.get(0) below fails if nothing arrived.
        HostRunner.idleUntil(() -> !events.isEmpty(), 1000);
        assertFalse(events.get(0).isLoggedIn());
        // A null response shows the app did not call the server after the denial.
        assertNull(events.get(0).response);
        assertEquals("", AppServer.getToken());
    }

    @Test
    public void theLoginPageAsksWeChatOnlyAfterTheAgreementIsTicked() {
        EventBus.getDefault().post(new LoginRequiredEvent());
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WxLoginActivity.class.getName(), page.getComponent().getClassName());
        WxLoginActivity login = Robolectric.buildActivity(WxLoginActivity.class, page).setup().get();

        login.loginButton.performClick();
        // With the agreement unticked, the button sends no auth request.
        assertNull(WeChatHost.takeAuthRequest());

        login.agreementCheckBox.setChecked(true);
        login.loginButton.performClick();
        SendAuth.Req req = WeChatHost.takeAuthRequest();
        assertNotNull(req);
        // The state's from field names the screen that asked for the login.
        assertEquals("NewPerson2Dialog", new Gson().fromJson(req.state, WxStateModel.class).from);

        // answer returns the WeChat callback activity, which must finish itself once it has handed
        // on the result.
        Activity entry = WeChatHost.answer(req, "wx-user-b");
        assertTrue(entry.isFinishing());
        assertTrue(HostRunner.idleUntil(() -> !events.isEmpty(), 5000));
        assertTrue(login.isFinishing());
    }

    @Test
    public void theConfigComesFromTheServer() {
        assertTrue(HostRunner.idleUntil(() -> AppServer.handled, 5000));
        // "topon" is only seen after the server's config has been handled.
        assertEquals("topon", AppServer.getConfig(main).rewardAdType);
    }
}
