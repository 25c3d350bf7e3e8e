/*
 * Records the outcome of a detection connection into a ConnectStatistic. On success it builds a
 * request to the connected host plus the entry's path and hands it to the task, with a
 * RequestListener that completes the statistic. On failure it stores the error code and wakes any
 * thread waiting on the statistic's monitor.
 */
package net.pridelia;

import g.ResponseHandler;
import k.DetectCallback;
import k.DetectResult;
import r.DetectTask;
import s.ConnectStatistic;
import u.ConfigResponse;
import y.ANetLog;
import y.HostTarget;

public final class ConnectListener implements DetectCallback {
    public final ConnectStatistic stats;
    public final long startTime;
    public final String tag;
    public final DetectTask session;
    public final ConfigResponse.HostInfo hostInfo;

    public ConnectListener(ConnectStatistic stats, long start, String tag, ConfigResponse.HostInfo hostInfo, DetectTask session) {
        this.stats = stats;
        this.startTime = start;
        this.tag = tag;
        this.hostInfo = hostInfo;
        this.session = session;
    }

    @Override
    public void onSessionConnected(ResponseHandler session, int event, DetectResult detectResult) {
        // A nonzero connTime means a result was already recorded, so any later callback is
        // ignored.
        if (stats.connTime != 0) {
            return;
        }
        stats.connTime = System.currentTimeMillis() - startTime;
        // Event 1 is the only value treated as success, and every other event goes to the error
        // branch.
        if (event == 1) {
            ANetLog.debug("awcn.NetworkDetector", "tnetSpdySession connect success", tag);
            stats.connRet = 1;

            HostTarget target = HostTarget.parse(new StringBuilder(session.getHost()).append(hostInfo.path).toString());
            if (target == null) {
                return;
            }
            anet.channel.request.Request request2 = new anet.channel.request.Request.Builder().X(target).
                    Q(hostInfo.config.readTimeout).
                    R(false).U(tag)
                    .q();
            this.session.request(request2, new RequestListener(this));
        } else {
            stats.connErrorCode = detectResult.errorCode;
            synchronized (stats) {
                stats.notify();
            }
        }
    }
}
