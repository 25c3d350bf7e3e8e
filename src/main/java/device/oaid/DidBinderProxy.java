/*
 * Binder client that asks a remote service for a device identifier string in one raw transaction,
 * and returns null instead of throwing when the call fails.
 */
package device.oaid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class DidBinderProxy implements IInterface {
    public IBinder remote;

    public DidBinderProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final String getDid() {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        String str = null;
        try {
            obtain.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            this.remote.transact(3, obtain, obtain2, 0);
            // readException rethrows an error reported by the remote side, and the catch below
            // turns it into a null result.
            obtain2.readException();
            str = obtain2.readString();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        obtain.recycle();
        obtain2.recycle();
        return str;
    }
}
