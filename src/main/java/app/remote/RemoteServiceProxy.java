package app.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.tongdun.android.shell.oo00ox0o00x00xo0ox0xx.oxo00ooxo;

public class RemoteServiceProxy implements RemoteService {
    public static RemoteService defaultImpl;
    public IBinder remote;

    public RemoteServiceProxy(IBinder binder) {
        this.remote = binder;
    }

    public IBinder asBinder() {
        return this.remote;
    }

    @Override // app.remote.RemoteService
    public String requestData(String param) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(oxo00ooxo.oo00ox0o00x00xo0ox0xx("", "", ""));
            data.writeString(param);
            if (!this.remote.transact(2, data, reply, 0) && RemoteServiceStub.getDefaultImpl() != null) {
                return RemoteServiceStub.getDefaultImpl().requestData(param);
            }
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override // app.remote.RemoteService
    public String requestInfo(String param) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(oxo00ooxo.oo00ox0o00x00xo0ox0xx("", "", ""));
            data.writeString(param);
            if (!this.remote.transact(3, data, reply, 0) && RemoteServiceStub.getDefaultImpl() != null) {
                return RemoteServiceStub.getDefaultImpl().requestInfo(param);
            }
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override // app.remote.RemoteService
    public String fetchToken() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(oxo00ooxo.oo00ox0o00x00xo0ox0xx("", "", ""));
            if (!this.remote.transact(1, data, reply, 0) && RemoteServiceStub.getDefaultImpl() != null) {
                return RemoteServiceStub.getDefaultImpl().fetchToken();
            }
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
