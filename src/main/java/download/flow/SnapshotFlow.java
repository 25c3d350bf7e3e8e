/*
 * Spreads snapshots over a fixed set of single-thread queues, so snapshots with the same id are
 * handled in order while different ids run in parallel. dispatch picks a queue under a lock on
 * flows and records the id on it. That queue's thread removes the record after the listener has
 * run.
 */
package download.flow;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import com.liulishuo.filedownloader.util.FileDownloadExecutors;

public class SnapshotFlow {
  public final List<download.flow.SnapshotFlow.FlowQueue> flows;
  public final SnapshotDispatcher.SnapshotListener listener;

  public SnapshotFlow(int count, SnapshotDispatcher.SnapshotListener listener) {
    this.listener = listener;
    flows = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      flows.add(new FlowQueue(i));
    }
  }

  public void dispatch(MessageSnapshot snapshot) {
    FlowQueue flow = null;
    final int id = snapshot.getId();
    try {

      synchronized (flows) {
        // Keep snapshots of one id on the same queue; otherwise take an idle or the least loaded queue
        for (FlowQueue item : flows) {
          if (item.snapshotIds.contains(id)) {
            flow = item;
            break;
          }
        }

        // When no queue holds the id, the first empty queue is taken, otherwise the one with the
        // fewest pending ids; with sizes 2, 1, 3 the second queue wins.
        if (flow == null) {
          int candidateCount = 0;
          for (FlowQueue f : flows) {
            if (f.snapshotIds.size() <= 0) {
              flow = f;
              break;
            }

            if ((candidateCount == 0) || (f.snapshotIds.size() < candidateCount)) {
              candidateCount = f.snapshotIds.size();
              flow = f;
            }
          }
        }

        // One entry is added per pending snapshot, so an id stays pinned to its queue until all of
        // its snapshots are handled.
        flow.addId(id);
      }
    } finally {
      flow.enqueue(snapshot);
    }
  }

  public class FlowQueue {
    public final List<Integer> snapshotIds = new ArrayList<>();
    public final Executor executor;

    public FlowQueue(int index) {
      // One thread per queue keeps that queue's snapshots in arrival order.
      executor = FileDownloadExecutors.newDefaultThreadPool(1, "Flow-" + index);
    }

    public void addId(int id) {
      snapshotIds.add(id);
    }

    public void enqueue(final MessageSnapshot snapshot) {
      executor.execute(new Runnable() {
        @Override
        public void run() {
          listener.onSnapshot(snapshot);
          synchronized (flows) {
            // Integer.valueOf makes this remove one matching id rather than an element by index.
            snapshotIds.remove(Integer.valueOf(snapshot.getId()));
          }

        }
      });
    }
  }
}
