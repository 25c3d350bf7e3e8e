/*
 * Binder interface exposing two host-keyed string lookups and a token fetch, each able to throw
 * RemoteException.
 */
package app.detect.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteQuery extends IInterface {
    String lookupHost(String queryHost) throws RemoteException;

    String lookupProtocol(String queryHost) throws RemoteException;

    String getToken() throws RemoteException;
}
