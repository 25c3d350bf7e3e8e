package com.obbevel.kdvideo.utils;

import io.reactivex.disposables.Disposable;

/**
 * Adds and removes subscriptions of a DisposeHost.
 */
public class DisposeUtil {
    /**
     * Once the container is disposed, a subscription added to it is disposed at once instead of
     * kept.
     */
    public static void add(DisposeHost host, Disposable disposable) {
        host.getCompositeDisposable().add(disposable);
    }

    /** Disposes of the subscription and forgets it; null (nothing running) is skipped. */
    public static void remove(DisposeHost host, Disposable disposable) {
        if (disposable == null) {
            return;
        }
        host.getCompositeDisposable().remove(disposable);
    }
}
