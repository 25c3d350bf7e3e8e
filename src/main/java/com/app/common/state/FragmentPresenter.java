package com.app.common.state;

/**
 * The state a page saves to be restored with later.
 */
public class FragmentPresenter {
    /**
     * Whatever the page saved; null until it saves something.
     */
    public Object state;
}
