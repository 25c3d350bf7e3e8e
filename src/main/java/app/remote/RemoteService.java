package app.remote;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
    String fetchToken() throws RemoteException;
    String requestData(String param) throws RemoteException;
    String requestInfo(String param) throws RemoteException;
}
