package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import cn.tongdun.android.shell.oo00ox0o00x00xo0ox0xx.oxo00ooxo;

public abstract class RemoteServiceStub extends Binder implements RemoteService {
    static {
        oxo00ooxo.oo00ox0o00x00xo0ox0xx("", "", "");
    }

    public static RemoteService getDefaultImpl() {
        return RemoteServiceProxy.defaultImpl;
    }

    public static RemoteService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface(oxo00ooxo.oo00ox0o00x00xo0ox0xx("", "", ""));
        if (localInterface == null || !(localInterface instanceof RemoteService)) {
            return new RemoteServiceProxy(binder);
        }
        return (RemoteService) localInterface;
    }
}
