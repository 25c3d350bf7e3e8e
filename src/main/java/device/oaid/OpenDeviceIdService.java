/*
 * Client-side binder interface for a remote identifier service with two calls: an id string and an
 * enabled flag. When the binder has a local implementation registered under the descriptor,
 * asInterface returns it. Otherwise it wraps the binder in StubProxy, whose methods marshal each
 * call as a transaction. Both proxy calls write the same interface token, so the remote end checks
 * against that descriptor.
 */
package device.oaid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenDeviceIdService extends android.os.IInterface {

    String getId() throws RemoteException;

    boolean isEnabled() throws RemoteException;

    abstract class Stub extends Binder implements OpenDeviceIdService {

        public static OpenDeviceIdService asInterface(IBinder b) {
            // A null binder yields null, so callers must check the result before calling getId or
            // isEnabled.
            if ((b == null)) {
                return null;
            }
            android.os.IInterface iin = b.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            if (((iin != null) && (iin instanceof OpenDeviceIdService))) {
                return ((OpenDeviceIdService) iin);
            }
            return new StubProxy(b);
        }

        public static final class StubProxy implements OpenDeviceIdService {
            public IBinder remote;

            public StubProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final String getId() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    // Transaction code 1 selects getId and code 2 selects isEnabled, and the
                    // remote side must use the same numbering.
                    this.remote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final boolean isEnabled() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                boolean z = false;
                try {
                    obtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    this.remote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                    // The boolean travels as an int, so any nonzero value, such as 1 or -1, reads
                    // as true.
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
