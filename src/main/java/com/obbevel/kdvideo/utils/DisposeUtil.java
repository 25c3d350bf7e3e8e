package com.obbevel.kdvideo.utils;

import io.reactivex.disposables.Disposable;

/**
 * Adds and removes subscriptions of a DisposeHost.
 */
public class DisposeUtil {
    public static void add(DisposeHost host, Disposable disposable) {
        host.getCompositeDisposable().add(disposable);
    }

    public static void remove(DisposeHost host, Disposable disposable) {
        host.getCompositeDisposable().remove(disposable);
    }
}
