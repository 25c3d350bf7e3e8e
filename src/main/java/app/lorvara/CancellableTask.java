package app.lorvara;

import common.Cancellable;

public interface CancellableTask extends Cancellable, Runnable {
}
