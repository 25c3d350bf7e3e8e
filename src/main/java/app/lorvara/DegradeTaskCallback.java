package app.lorvara;

import anetwork.channel.aidl.DefaultFinishEvent;

import buffer.ReusableBuffer;
import cookie.CookieUtils;
import network.NetworkCallback;
import statistics.RequestStatistic;
import util.ANetLog;
import util.HeaderUtils;

import java.util.List;
import java.util.Map;

public class DegradeTaskCallback implements NetworkCallback {
    public final DegradeTask task;

    public DegradeTaskCallback(DegradeTask degradeTask) {
        this.task = degradeTask;
    }

    @Override // network.NetworkCallback
    public void onResponseCode(int i, Map<String, List<String>> map) {
        if (DegradeTask.getContext(this.task).isDone.get()) {
            return;
        }
        DegradeTask.getContext(this.task).cancelTimeout();
        CookieUtils.setCookie(DegradeTask.getContext(this.task).config.getUrlString(), map);
        DegradeTask.setStatusCode(this.task, HeaderUtils.parseStatusCode(map));
        if (DegradeTask.getContext(this.task).callback != null) {
            DegradeTask.getContext(this.task).callback.onResponseHeaders(i, map);
        }
    }

    @Override // network.NetworkCallback
    public void onDataReceive(ReusableBuffer reusableBuffer, boolean last) {
        if (DegradeTask.getContext(this.task).isDone.get()) {
            return;
        }
        DegradeTask.incrementRetryCount(this.task);
        if (DegradeTask.getContext(this.task).callback != null) {
            DegradeTask.getContext(this.task).callback.onDataReceived(DegradeTask.getRetryCount(this.task), DegradeTask.getStatusCode(this.task), reusableBuffer);
        }
    }

    @Override // network.NetworkCallback
    public void onFinish(int i, String str, RequestStatistic statistic) {
        if (DegradeTask.getContext(this.task).isDone.getAndSet(true)) {
            return;
        }
        if (ANetLog.isLoggable(2)) {
            ANetLog.info("anet.DegradeTask", "[onFinish]", DegradeTask.getContext(this.task).seqNo, "code", i, "msg", str);
        }
        DegradeTask.getContext(this.task).cancelTimeout();
        statistic.isDone.set(true);
        if (DegradeTask.getContext(this.task).callback != null) {
            DegradeTask.getContext(this.task).callback.onFinished(new DefaultFinishEvent(i, str, statistic));
        }
    }
}
