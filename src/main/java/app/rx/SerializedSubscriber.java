/*
 * Wraps a downstream Subscriber so that onNext, onError and onComplete calls arriving from several
 * threads reach it one at a time and in order. A thread that finds emitting false under the lock
 * delivers directly; any other thread appends its signal to queue as a NotificationLite entry and
 * returns. After delivering a value, the emitting thread drains queue outside the lock until the
 * queue is empty or a terminal entry is accepted. Requests and cancellation from downstream pass
 * straight to upstream, because the wrapper hands itself downstream as the subscription.
 */
package app.rx;

import io.reactivex.FlowableSubscriber;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class SerializedSubscriber<T> implements FlowableSubscriber<T>, Subscription {
    public final Subscriber<? super T> downstream;
    public final boolean delayError;

    public Subscription upstream;

    /**
     * emitting and queue are only read or changed while holding this lock. done is also read
     * without the lock, as a fast exit.
     */
    public boolean emitting;

    public AppendOnlyLinkedArrayList<Object> queue;

    public volatile boolean done;

    public SerializedSubscriber(Subscriber<? super T> downstream) {
        this(downstream, false);
    }

    public SerializedSubscriber(Subscriber<? super T> downstream, boolean delayError) {
        this.downstream = downstream;
        this.delayError = delayError;
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }

            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            done = true;
            emitting = true;
        }
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxJavaPlugins.onError(t);
        } else {
            boolean reportError;
            synchronized (this) {
                if (done) {
                    reportError = true;
                } else {
                    reportError = false;
                    // Another thread is delivering. Without delayError the error overwrites the
                    // first queued slot, so the drain meets it before any queued values and stops
                    // there. With delayError the error is appended and waits behind those values.
                    if (emitting) {
                        done = true;
                        AppendOnlyLinkedArrayList<Object> q = queue;
                        if (q == null) {
                            q = new AppendOnlyLinkedArrayList<Object>(4);
                            queue = q;
                        }
                        Object err = NotificationLite.error(t);
                        if (delayError) {
                            q.add(err);
                        } else {
                            q.setFirst(err);
                        }
                        return;
                    }

                    done = true;
                    emitting = true;
                }
            }
            if (reportError) {
                RxJavaPlugins.onError(t);
                return;
            }
            downstream.onError(t);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }

        // A null value cancels upstream and is then turned into an error for downstream.
        if (t == null) {
            upstream.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }

            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>(4);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }

            emitting = true;
        }
        downstream.onNext(t);

        drainQueue();
    }

    /**
     * Takes the whole queue under the lock and replays it outside the lock. It loops because new
     * signals may be queued in the meantime. emitting is cleared only when the queue is found
     * empty; when accept reports a terminal entry, the method returns with emitting still true, so
     * later signals are only queued.
     */
    public void drainQueue() {
        for (; ; ) {
            AppendOnlyLinkedArrayList<Object> q;

            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            if (q.accept(downstream)) {
                return;
            }
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        // validate accepts s only while upstream is unset; otherwise RxJava cancels s and reports
        // the duplicate subscription.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }
}
