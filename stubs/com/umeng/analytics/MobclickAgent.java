// Stand-in for Umeng analytics (not served): keeps the account the app signs in with and sends
// nothing.
package com.umeng.analytics;

public class MobclickAgent {
    private static String profileId;

    public static void onProfileSignIn(String id) {
        profileId = id;
    }
}
