package app.stats;

public class FlowStatCollector {
    public static volatile FlowStatReporter instance = new ForwardingCollector(null);

    public static class ForwardingCollector implements FlowStatReporter {
        public FlowStatReporter delegate = null;

        public ForwardingCollector(FlowStatReporter flowStatReporter) {
            this.delegate = flowStatReporter;
        }

        public void report(FlowStat flowStat) {
            FlowStatReporter flowStatReporter = this.delegate;
            if (flowStatReporter != null) {
                flowStatReporter.report(flowStat);
            }
        }
    }

    public static FlowStatReporter getInstance() {
        return instance;
    }
}
