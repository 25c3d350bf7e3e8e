package com.obbevel.kdvideo;

import android.os.Bundle;

/**
 * The screen of the profile's edit button: holds the edit-profile page.
 */
public class EditProfileActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new EditProfileFragment())
                    .commitNowAllowingStateLoss();
        }
    }
}
