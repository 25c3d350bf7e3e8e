/*
 * Routes download message snapshots either straight to one listener or through a SnapshotFlow of
 * worker queues. setListener must be called first. Until then, or after it is given null, every
 * snapshot is dropped.
 */
package download.flow;

import com.liulishuo.filedownloader.message.IFlowDirectly;
import com.liulishuo.filedownloader.message.MessageSnapshot;

public class SnapshotDispatcher {
  public volatile SnapshotListener listener;
  public volatile SnapshotFlow flow;

  public static SnapshotDispatcher getInstance() {
    return Holder.get();
  }

  /**
   * The instance is created when Holder is first loaded, and that one dispatcher is shared by
   * every caller.
   */
  public static final class Holder {
    public static final SnapshotDispatcher INSTANCE = new SnapshotDispatcher();

    public static SnapshotDispatcher get() {
      return INSTANCE;
    }
  }

  public void dispatch(MessageSnapshot snapshot) {
    // Direct snapshots skip the flow queues and go to the listener on the calling thread
    if (snapshot instanceof IFlowDirectly) {
      if (listener != null) {
        listener.onSnapshot(snapshot);
      }
    } else {
      if (flow != null) {
        flow.dispatch(snapshot);
      }
    }
  }

  public void setListener(SnapshotListener listener) {
    this.listener = listener;
    if (listener == null) {
      this.flow = null;
    } else {
      // Each non-null listener gets a fresh flow of five queues bound to it.
      this.flow = new SnapshotFlow(5, listener);
    }
  }


  public interface SnapshotListener {
    void onSnapshot(MessageSnapshot snapshot);
  }
}
