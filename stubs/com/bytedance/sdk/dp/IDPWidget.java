// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp, not served): a widget the app
// shows as a child fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    /** Loads the widget's items again. */
    void refresh();
}
