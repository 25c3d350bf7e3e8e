package com.obbevel.kdvideo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.TimeUtils;

import java.util.Map;

/**
 * The base of the app's activities: reports page events with the time since the page opened.
 */
public class BaseActivity extends AppCompatActivity {
    private long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        startTime = TimeUtils.now();
        super.onCreate(savedInstanceState);
    }

    public void report(String event, String action, Map<String, String> parameters) {
        Reporter.report(getClass().getSimpleName(), "", startTime, TimeUtils.now() - startTime, event, action, parameters);
    }
}
