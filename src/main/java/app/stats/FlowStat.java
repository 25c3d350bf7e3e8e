package app.stats;

import statistics.RequestStatistic;

public class FlowStat {
    public String protocolType;
    public String refer;
    public String reqIdentifier;
    public long upstream;
    public long downstream;

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FlowStat{");
        builder.append("refer='");
        builder.append(this.refer);
        builder.append('\'');
        builder.append(", protocoltype='");
        builder.append(this.protocolType);
        builder.append('\'');
        builder.append(", req_identifier='");
        builder.append(this.reqIdentifier);
        builder.append('\'');
        builder.append(", upstream=");
        builder.append(this.upstream);
        builder.append(", downstream=");
        builder.append(this.downstream);
        builder.append('}');
        return builder.toString();
    }

    public FlowStat(String str, RequestStatistic statistic) {
        this.refer = str;
        this.protocolType = statistic.protocolType;
        this.reqIdentifier = statistic.url;
        this.upstream = statistic.sendDataSize;
        this.downstream = statistic.recDataSize;
    }

    public FlowStat() {
    }
}
