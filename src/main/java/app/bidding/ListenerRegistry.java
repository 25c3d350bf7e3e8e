/*
 * Keeps lists of listeners per string key and delivers results to them. Each of register, dispatch
 * and unregister only passes a task to TaskExecutor and returns; the task then takes the
 * registry's lock, so list changes and iteration never overlap. Whether a registration is visible
 * to a dispatch issued right after it depends on the order in which TaskExecutor runs the
 * submitted tasks.
 */
package app.bidding;

import android.text.TextUtils;

import app.thread.TaskExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ListenerRegistry {

    public interface Listener {
        void onResult(Object result);
    }

    public static ListenerRegistry instance;
    /**
     * Lists are plain ArrayLists, guarded only by the registry lock taken inside the submitted
     * tasks; an emptied list is left in the map.
     */
    public ConcurrentHashMap<String, List<Listener>> listeners;

    public static synchronized ListenerRegistry getInstance() {
        if (instance == null) {
            instance = new ListenerRegistry();
        }
        return instance;
    }

    public ListenerRegistry() {
        listeners = new ConcurrentHashMap<>();
    }

    /**
     * An empty key or null listener is ignored. The same listener registered twice is stored twice
     * and is then called twice per dispatch.
     */
    public final synchronized void register(final String key, final Listener listener) {
        if (!TextUtils.isEmpty(key) && listener != null) {
            TaskExecutor
                    .getInstance()
                    .execute(
                            new Runnable() {
                                public final void run() {
                                    synchronized (ListenerRegistry.this) {
                                        List<Listener> callbacks = listeners.get(key);
                                        if (callbacks == null) {
                                            callbacks = new ArrayList<Listener>();
                                            listeners.put(key, callbacks);
                                        }
                                        callbacks.add(listener);
                                    }
                                }
                            }
                    );
        }
    }

    /**
     * An empty key is ignored; a key with no listeners does nothing. A null result is passed
     * through to listeners unchanged.
     */
    public final synchronized void dispatch(final String key, final Object result) {
        if (!TextUtils.isEmpty(key)) {
            TaskExecutor
                    .getInstance()
                    .execute(
                            new Runnable() {
                                public final void run() {
                                    synchronized (ListenerRegistry.this) {
                                        List<Listener> callbacks = listeners.get(key);
                                        if (callbacks != null) {
                                            // Listeners are called one by one while the registry
                                            // lock is held, so a slow listener delays every other
                                            // registry task.
                                            for (Listener callback : callbacks) {
                                                if (callback != null) {
                                                    callback.onResult(result);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                    );
        }
    }

    public final synchronized void unregister(final String key, final Listener listener) {
        if (!TextUtils.isEmpty(key) && listener != null) {
            TaskExecutor
                    .getInstance()
                    .execute(
                            new Runnable() {
                                public final void run() {
                                    synchronized (ListenerRegistry.this) {
                                        List<Listener> callbacks = listeners.get(key);
                                        if (callbacks != null) {
                                            // Removes only the first matching entry, so a listener
                                            // registered twice still receives one call per
                                            // dispatch after one unregister.
                                            callbacks.remove(listener);
                                        }
                                    }
                                }
                            }
                    );
        }
    }
}
