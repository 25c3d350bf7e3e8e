package com.obbevel.kdvideo.utils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A page that keeps its running Rx subscriptions, to dispose of them when it goes.
 */
public interface DisposeHost {
    /**
     * The host owns this container; disposing of it ends every subscription added through
     * addDispose.
     */
    CompositeDisposable getCompositeDisposable();

    default void addDispose(Disposable disposable) {
        DisposeUtil.add(this, disposable);
    }

    /**
     * Disposes of the subscription as well as forgetting it; null is ignored.
     */
    default void removeDispose(Disposable disposable) {
        DisposeUtil.remove(this, disposable);
    }
}
