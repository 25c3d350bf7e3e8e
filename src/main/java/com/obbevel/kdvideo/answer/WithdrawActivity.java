/*
 * Hosts the withdrawal screen: it sets the container layout and adds a Withdraw2Fragment into
 * R.id.content on first creation.
 */
package com.obbevel.kdvideo.answer;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.BaseActivity;
import com.obbevel.kdvideo.withdraw.Withdraw2Fragment;

public class WithdrawActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_container);
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.content, new Withdraw2Fragment());
            // Commits at once, and it does so even after the state has been saved.
            ft.commitNowAllowingStateLoss();
        }
    }
}
