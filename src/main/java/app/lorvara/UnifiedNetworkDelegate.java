package app.lorvara;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.aidl.ParcelableRequest;

import buffer.BufferPool;
import buffer.ReusableBuffer;
import config.CallbackAdapter;
import config.RequestContext;
import global.GlobalConfig;
import response.RemoteResponse;
import response.ResponseCallback;
import response.ResponseWrapper;
import util.ANetLog;
import util.StringUtils;

import java.io.ByteArrayOutputStream;

public abstract class UnifiedNetworkDelegate extends anetwork.channel.aidl.h_2.a_2 {
    public int retryTimes = 1;

    public UnifiedNetworkDelegate(Context context) {
        GlobalConfig.init(context);
    }

    public final anetwork.channel.aidl.e_2 startRequest(RequestContext requestContext, final anetwork.channel.aidl.g_2 listener) throws RemoteException {
        NetworkTask networkTask = new NetworkTask(requestContext, new CallbackAdapter(listener, requestContext));
        return new ResponseWrapper(networkTask.start());
    }

    @Override
    public anetwork.channel.aidl.e_2 d(ParcelableRequest parcelableRequest, anetwork.channel.aidl.g_2 listener) throws RemoteException {
        try {
            return startRequest(new RequestContext(parcelableRequest, this.retryTimes, false), listener);
        } catch (Exception e) {
            ANetLog.error("anet.UnifiedNetworkDelegate", "asyncSend failed", parcelableRequest.C, e);
            throw new RemoteException(e.getMessage());
        }
    }

    public final NetworkResponse syncRequest(ParcelableRequest parcelableRequest) {
        NetworkResponse networkResponse = new NetworkResponse();
        try {
            RemoteResponse remoteResponse = (RemoteResponse) i(parcelableRequest);
            anetwork.channel.aidl.f_2 inputStream = remoteResponse.getInputStream();
            if (inputStream != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(inputStream.length() > 0 ? inputStream.length() : 1024);
                ReusableBuffer buffer = BufferPool.Holder.instance.retrieve(2048);
                while (true) {
                    int read = inputStream.read(buffer.getBuffer());
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer.getBuffer(), 0, read);
                }
                networkResponse.d(byteArrayOutputStream.toByteArray());
            }
            int statusCode = remoteResponse.getStatusCode();
            if (statusCode < 0) {
                networkResponse.d(null);
            } else {
                networkResponse.e(remoteResponse.getHeaders());
            }
            networkResponse.h(statusCode);
            networkResponse.g(remoteResponse.getStatistic());
            return networkResponse;
        } catch (RemoteException e) {
            networkResponse.h(-103);
            String message = e.getMessage();
            if (!TextUtils.isEmpty(message)) {
                networkResponse.f(StringUtils.concat(networkResponse.a(), "|", message));
            }
            return networkResponse;
        } catch (Exception e) {
            networkResponse.h(-201);
            return networkResponse;
        }
    }

    @Override
    public anetwork.channel.aidl.a_2 i(ParcelableRequest parcelableRequest) throws RemoteException {
        try {
            RequestContext requestContext = new RequestContext(parcelableRequest, this.retryTimes, true);
            RemoteResponse connection = new RemoteResponse(requestContext);
            connection.setFuture(startRequest(requestContext, new ResponseCallback(connection, null, null)));
            return connection;
        } catch (Exception e) {
            ANetLog.error("anet.UnifiedNetworkDelegate", "asyncSend failed", parcelableRequest.C, e);
            throw new RemoteException(e.getMessage());
        }
    }

    @Override
    public NetworkResponse l(ParcelableRequest parcelableRequest) throws RemoteException {
        return syncRequest(parcelableRequest);
    }
}
