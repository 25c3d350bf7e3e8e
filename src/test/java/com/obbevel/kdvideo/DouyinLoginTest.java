package com.obbevel.kdvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.ttlive.DYAuthActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import event.LoginEvent;
import host.HostRunner;
import server.Arrivals;

/** The Douyin login: Douyin answers an authorization by opening the app's callback page. */
@RunWith(HostRunner.class)
public class DouyinLoginTest {
    /**
     * Every LoginEvent the bus delivers while this test is registered, in order; the assertions
     * use its size to tell a second login from none.
     */
    private final List<LoginEvent> events = new ArrayList<>();

    @Subscribe
    public void onLogin(LoginEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        Robolectric.buildActivity(MainActivityV2.class).setup();
        // Registered after the main screen is set up, so events posted while it starts are not in
        // the list.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default bus is a single shared instance; without unregistering, this test object
        // would keep receiving events in later tests.
        EventBus.getDefault().unregister(this);
        TestState.reset();
    }

    /** Douyin's answer, as it opens the app's callback page: the user agreed (0) with the code. */
    private static DYAuthActivity answer(String code, int errorCode) {
        // Builds the response the way the SDK hands it over, as Intent extras from toBundle; an
        // errorCode of -2 is used below for a cancelled authorization.
        Authorization.Response response = new Authorization.Response();
        response.authCode = code;
        response.errorCode = errorCode;
        Bundle extras = new Bundle();
        response.toBundle(extras);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DYAuthActivity.class).putExtras(extras);
        return Robolectric.buildActivity(DYAuthActivity.class, intent).setup().get();
    }

    @Test
    public void aDouyinLoginStoresTheUserAndTheSameCodeGivesTheSameUser() {
        DYAuthActivity page = answer("dy-user-a", 0);
        assertTrue(page.isFinishing());
        assertEquals("抖音授权成功", ShadowToast.getTextOfLatestToast());
        // The login result arrives later on the looper, so this polls for at most 5000 ms.
        assertTrue(HostRunner.idleUntil(() -> !events.isEmpty(), 5000));
        assertTrue(events.get(0).isLoggedIn());
        assertNotNull(Arrivals.douyinUser("dy-user-a"));
        String token = Arrivals.douyinUser("dy-user-a").token;
        assertEquals(token, AppServer.getToken());

        // Clearing the token makes the second answer prove it sets the token again, and to the
        // same value, because the code maps to the same stored user.
        AppServer.setToken("");
        answer("dy-user-a", 0);
        assertTrue(HostRunner.idleUntil(() -> events.size() == 2, 5000));
        assertEquals(token, AppServer.getToken());
    }

    @Test
    public void aRefusedDouyinCodeOrACancelledAuthorizationLeavesNoLogin() {
        // A blank code (" ") gives one event that is not logged in and stores no user under that
        // code.
        answer(" ", 0);
        assertTrue(HostRunner.idleUntil(() -> !events.isEmpty(), 5000));
        assertFalse(events.get(0).isLoggedIn());
        assertEquals("", AppServer.getToken());
        assertNull(Arrivals.douyinUser(" "));

        DYAuthActivity page = answer("dy-user-cancel", -2);
        assertTrue(page.isFinishing());
        assertEquals("登录取消", ShadowToast.getTextOfLatestToast());
        // A cancel must post nothing, so a fixed 500 ms idle lets any late event arrive; the count
        // stays at 1 from the refused code above.
        HostRunner.idleFor(500);
        assertEquals(1, events.size());
        assertNull(Arrivals.douyinUser("dy-user-cancel"));
        assertEquals("", AppServer.getToken());
    }
}
