/*
 * Completes the statistic that ConnectListener started for the follow-up request. It stores the
 * response status, computes the request time and wakes the thread waiting on the statistic. Body
 * data is ignored.
 */
package net.pridelia;

import java.util.List;
import java.util.Map;

import g.NetworkCallback;
import i.ReusableBuffer;
import s.RequestStatistic;
import y.ANetLog;

public class RequestListener implements NetworkCallback {
    public final ConnectListener parent;

    public RequestListener(ConnectListener parent) {
        this.parent = parent;
    }

    @Override
    public void onHeaders(int statusCode, Map<String, List<String>> map) {
        parent.stats.reqErrorCode = statusCode;
    }

    @Override
    public void onFinish(int statusCode, String msg, RequestStatistic st) {
        ANetLog.debug("awcn.NetworkDetector", "LongLinkTask request finish", parent.tag, "statusCode", statusCode, "msg", msg);
        // If onHeaders already set a code, reqRet becomes 1 only for 200. Otherwise the finish
        // status code is stored and reqRet is left unchanged.
        if (parent.stats.reqErrorCode == 0) {
            parent.stats.reqErrorCode = statusCode;
        } else {
            parent.stats.reqRet = (parent.stats.reqErrorCode == 200 ? 1 : 0);
        }
        parent.stats.reqTime = System.currentTimeMillis() - parent.startTime + parent.stats.connTime;

        synchronized (parent.stats) {
            parent.stats.notify();
        }
    }

    @Override
    public void onData(ReusableBuffer data, boolean endOfStream) {

    }
}
