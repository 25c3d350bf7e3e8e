package com.obbevel.kdvideo.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.TimeUtils;

import java.util.Map;

/**
 * The base of the app's fragments: reports page events with the time since the page was created.
 */
public class BaseFragment extends Fragment {
    private long startTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        startTime = TimeUtils.now();
        super.onCreate(savedInstanceState);
    }

    public void report(String event, String action, Map<String, String> parameters) {
        Reporter.report(getClass().getSimpleName(), "", startTime, TimeUtils.now() - startTime, event, action, parameters);
    }
}
