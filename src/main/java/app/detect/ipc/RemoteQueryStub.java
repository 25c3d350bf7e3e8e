/*
 * Server-side base for the binder interface. asInterface turns an IBinder into a RemoteQuery,
 * returning the same-process implementation when queryLocalInterface finds one and a
 * RemoteQueryProxy otherwise.
 */
package app.detect.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import cn.tongdun.android.shell.oo00ox0o00x00xo0ox0xx.oxo00ooxo;

public abstract class RemoteQueryStub extends Binder implements RemoteQuery {
    static {
        oxo00ooxo.oo00ox0o00x00xo0ox0xx("LQg+aCkRKXoqAiUvMAEpMD0CITA6ByV6ByM2MDoHJT0qLj0yNhYmNS0C", "NgSFSd@T", "eNZEzoLG");
    }

    public RemoteQueryStub() {
    }

    public static RemoteQuery getDefaultImpl() {
        return RemoteQueryProxy.defaultImpl;
    }

    public static RemoteQuery asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface localInterface = binder.queryLocalInterface(oxo00ooxo.oo00ox0o00x00xo0ox0xx("ADwFbjAXJ2EHNh4pKQcnKxA2GjYjASthKhcNNiMBKyYHGgY0LxAoLgA2", "cSh@JbNO", "kIdtOCOE"));
            // A null binder yields null, while a local object that is not a RemoteQuery is still
            // wrapped in a proxy.
            return localInterface != null && localInterface instanceof RemoteQuery ? (RemoteQuery) localInterface : new RemoteQueryProxy(binder);
        }
    }
}
