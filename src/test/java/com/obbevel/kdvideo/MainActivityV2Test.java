package com.obbevel.kdvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import host.HostRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(HostRunner.class)
public class MainActivityV2Test {
    @After
    public void tearDown() {
        TestState.reset();
    }

    @Test
    public void startShowsTheVisibleConfigTabsWithTheFirstSelected() {
        // The app instance Robolectric uses is the one Application.get() returns.
        assertSame(Application.get(), RuntimeEnvironment.getApplication());
        MainActivityV2 activity = Robolectric.buildActivity(MainActivityV2.class).setup().get();

        // Two tabs only: the config's hidden tabs get no entry in the bottom bar.
        assertEquals(2, activity.mainBottomLayout.getChildCount());
        TextView first = activity.mainBottomLayout.getChildAt(0).findViewById(R.id.tv_tab_name);
        TextView second = activity.mainBottomLayout.getChildAt(1).findViewById(R.id.tv_tab_name);
        assertEquals("答题", first.getText().toString());
        assertEquals("钱包", second.getText().toString());
        assertTrue(first.isSelected());

        // Selecting the second tab deselects the first; only one is selected at a time.
        activity.mainBottomLayout.getChildAt(1).performClick();
        assertTrue(second.isSelected());
        assertFalse(first.isSelected());
    }
}
