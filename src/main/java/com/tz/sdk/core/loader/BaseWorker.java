package com.tz.sdk.core.loader;

import android.os.Handler;
import android.os.Looper;

import com.tz.sdk.core.ad.ADExtras;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

public abstract class BaseWorker<W extends BaseWorker, L extends IADLoaderListener> extends ADExtras<W> implements Runnable {

    public static Handler mUIHandler = new Handler(Looper.getMainLooper()); // 主线程Handler
    public BaseWorker mNextWorker; // 下一个执行者
    public CountDownLatch mCountDownLatch; // 等待主线程回调完成
    public L mIADLoaderListener; // 事件监听器

    public BaseWorker() {
        mExtras = new HashMap<>();
        mCountDownLatch = new CountDownLatch(1);
    }

    public abstract void doNext();

    public W listen(L listen) {
        mIADLoaderListener = listen;
        return (W) this;
    }

    public BaseWorker next(BaseWorker worker) {
        mNextWorker = worker;
        return this;
    }

    public void onAsyncResult(Runnable runnable, boolean shouldContinue) {
        mUIHandler.post(runnable);
        if (shouldContinue) {
            doNext();
        }
    }

    public void onSyncResult(Runnable runnable, boolean shouldContinue) {
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (runnable != null) {
                    runnable.run();
                }
                mCountDownLatch.countDown();
            }
        });
        try {
            mCountDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (shouldContinue) {
            doNext();
        }
    }
}
