/*
 * Starts the boot manager at most once while the shared flag stays true, because compareAndSet
 * lets only the first init call through.
 */
package sdk.boot;

import java.util.concurrent.atomic.AtomicBoolean;

import o.BootManager;

public class SdkInitializer {
    public static AtomicBoolean initialized = new AtomicBoolean(false);

    public static synchronized void init() {
        if (initialized.compareAndSet(false, true)) {
            BootManager.getInstance().start();
        }
    }
}
