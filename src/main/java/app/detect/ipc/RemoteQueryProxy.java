/*
 * Client side of the binder interface. Each call fills a data Parcel with an interface token and
 * any argument, then sends it to the remote binder under a fixed transaction code: 1 for getToken,
 * 2 for lookupHost and 3 for lookupProtocol. It then reads the reply's exception status and result
 * string. When transact returns false and a default implementation has been set, the call goes to
 * that implementation instead. Both parcels are recycled in a finally block.
 */
package app.detect.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.tongdun.android.shell.oo00ox0o00x00xo0ox0xx.oxo00ooxo;

public class RemoteQueryProxy implements RemoteQuery {
    /**
     * Fallback used by each method when transact returns false; it is read back through
     * RemoteQueryStub.getDefaultImpl.
     */
    public static RemoteQuery defaultImpl;
    public IBinder remote;

    public RemoteQueryProxy(IBinder remote) {
        this.remote = remote;
    }

    public IBinder asBinder() {
        return this.remote;
    }

    public String lookupHost(String queryHost) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(oxo00ooxo.oo00ox0o00x00xo0ox0xx("KBgKBT45CFsvEhFCJykIETgSFV0tLwRbAjMCXS0vBBwvPglfIT4HFCgS", "Kwg+DLau", "+*siGfXk"));
            data.writeString(queryHost);
            // readException rethrows any exception the remote side wrote before the string is
            // read; the reply is read only when transact succeeded or no fallback is set.
            if (this.remote.transact(2, data, reply, 0) || RemoteQueryStub.getDefaultImpl() == null) {
                reply.readException();
                return reply.readString();
            }
            return RemoteQueryStub.getDefaultImpl().lookupHost(queryHost);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public String lookupProtocol(String queryHost) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(oxo00ooxo.oo00ox0o00x00xo0ox0xx("EBUGYzEWSEkXHx0kKAZIAwAfGTsiAERJOj4OOyIARA4XMwU5LhFHBhAf", "szkMKc!g", "IGwZsObM"));
            data.writeString(queryHost);
            if (this.remote.transact(3, data, reply, 0) || RemoteQueryStub.getDefaultImpl() == null) {
                reply.readException();
                return reply.readString();
            }
            return RemoteQueryStub.getDefaultImpl().lookupProtocol(queryHost);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public String getToken() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(oxo00ooxo.oo00ox0o00x00xo0ox0xx("Nx8cT1ccP2UwFQcITgw/LycVAxdECjNlHTQUF0QKMyIwOR8VSBswKjcV", "Tpqa-iVK", "cMsG#pkK"));
            if (this.remote.transact(1, data, reply, 0) || RemoteQueryStub.getDefaultImpl() == null) {
                reply.readException();
                return reply.readString();
            }
            return RemoteQueryStub.getDefaultImpl().getToken();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
