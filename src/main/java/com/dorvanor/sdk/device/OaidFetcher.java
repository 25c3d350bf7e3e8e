package com.dorvanor.sdk.device;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.supplier.IIdentifierListener;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import com.dorvanor.sdk.log.Logger;

@SuppressWarnings({"UnusedDeclaration", "JavaReflection", "CatchMayIgnoreException"})
public class OaidFetcher
{
    // Every log line from this class carries this prefix so the OAID attempts can be filtered
    // together.
    private static final String LOG_PREFIX = "[oaid proxy] ";
    public Context mContext;
    public OaidCallback mCallback;

    // Listener for the oldest layout, with the listener interface and the IdSupplier both in the
    // miitmdid core and supplier packages. The supplier is read by class name.
    public class Oaid1010Handler implements InvocationHandler
    {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
        {
            // The listener callback passes the id supplier as its second argument. Calls with
            // fewer arguments are ignored.
            if (args != null && args.length >= 2)
            {
                Object cid = args[1];
                readOaidByName(cid);
            }

            // The proxied listener methods return void, so null is the only value returned.
            return null;
        }
    }

    // Listener for the layout whose IdSupplier lives in com.bun.supplier.
    public class Oaid1013Handler implements InvocationHandler
    {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
        {
            if (args != null && args.length >= 2)
            {
                Object cid = args[1];
                readOaidFromCore(cid);
            }

            return null;
        }
    }


    // Listener for the layout whose listener and IdSupplier live in com.bun.miitmdid.interfaces.
    public class Oaid1023Handler implements InvocationHandler
    {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
        {
            if (args != null && args.length >= 2)
            {
                Object cid = args[1];
                readOaid(cid);
            }

            return null;
        }
    }

    // Receives the result of one fetch. A failure is reported only after every layout has failed.
    public interface OaidCallback
    {
        void onOaidReceived(String oaid);
        void onFailure();
    }

    private void onFailure()
    {
        if (mCallback != null)
        {
            mCallback.onFailure();
        }
    }

    // Keep the context and callback in fields first. Every init and read path uses them.
    public void start(Context context, OaidCallback callback)
    {
        mContext = context;
        mCallback = callback;

        // Try the newest layout first. Each init falls back to an older one if it throws: direct,
        // then 1013, then 1010, then onFailure.
        initDirect();
    }

    // Loads the JLibrary entry point before InitSdk. If anything throws, it falls back to the
    // core-package layout.
    public void initViaReflection()
    {
        try
        {
            Class<?> contextClass = Class.forName("android.content.Context");
            Class<?> jLibraryClass = Class.forName("com.bun.miitmdid.core.JLibrary");
            Method InitEntryMethod = jLibraryClass.getDeclaredMethod("InitEntry", contextClass);
            // InitEntry is static, so the class object passed as receiver is ignored.
            InitEntryMethod.invoke(jLibraryClass, mContext);

            int code = MdidSdkHelper.SDK_VERSION_CODE;

            Method mdidInitMethod = MdidSdkHelper.class.getDeclaredMethod("InitSdk", contextClass, boolean.class, IIdentifierListener.class);

            Oaid1013Handler handler = new Oaid1013Handler();

            Class idInterfaceClass = IIdentifierListener.class;

            // A dynamic proxy is used because the listener type differs between layouts. The
            // handler picks the matching IdSupplier type.
            Object cidListener = Proxy.newProxyInstance(idInterfaceClass.getClassLoader(), new Class[]{idInterfaceClass}, handler);

            mdidInitMethod.invoke(MdidSdkHelper.class, mContext, true, cidListener);
        }
        catch (Exception e)
        {
            log("---1013 oaid---" + e.toString());
            // 兼容旧版本
            initViaCoreReflection();
        }
    }


    // Last layout in the chain. A failure here ends the attempt with onFailure.
    public void initViaCoreReflection()
    {

        try
        {
            Class<?> contextClass = Class.forName("android.content.Context");
            Class<?> jLibraryClass = Class.forName("com.bun.miitmdid.core.JLibrary");

            Method InitEntryMethod = jLibraryClass.getDeclaredMethod("InitEntry", contextClass);
            InitEntryMethod.invoke(jLibraryClass, mContext);

            int code = MdidSdkHelper.SDK_VERSION_CODE;

            // In this layout the listener interface is found only by name. It is not imported.
            Class idInterfaceClass = Class.forName("com.bun.miitmdid.core.IIdentifierListener");

            Method mdidInitMethod = MdidSdkHelper.class.getDeclaredMethod("InitSdk", contextClass,
                    boolean.class, idInterfaceClass);

            Oaid1010Handler handler = new Oaid1010Handler();

            Object cidListener = Proxy.newProxyInstance(idInterfaceClass.getClassLoader(), new Class[]{idInterfaceClass}, handler);

            mdidInitMethod.invoke(MdidSdkHelper.class, mContext, true, cidListener);
        }
        catch (Exception e)
        {
            log("---1010 oaid---" + e.toString());
            onFailure();
        }
    }

    // Newest layout, with the listener type linked directly.
    public void initDirect()
    {
        try
        {
            int code = MdidSdkHelper.SDK_VERSION_CODE;

            Method mdidInitMethod = MdidSdkHelper.class.getDeclaredMethod("InitSdk", Class.forName("android.content.Context"), boolean.class,
                    com.bun.miitmdid.interfaces.IIdentifierListener.class);

            Oaid1023Handler handler = new Oaid1023Handler();

            Class idInterfaceClass = com.bun.miitmdid.interfaces.IIdentifierListener.class;

            Object cidListener = Proxy.newProxyInstance(idInterfaceClass.getClassLoader(), new Class[]{idInterfaceClass}, handler);

            mdidInitMethod.invoke(MdidSdkHelper.class, mContext, true, cidListener);
        }
        catch (Exception e)
        {
            log("---1023 oaid---" + e.toString());
            // 兼容旧版本
            initViaReflection();
        }

    }

    // Reads the OAID from a supplier of the interfaces layout. If the read throws, the 1013 layout
    // is retried.
    public void readOaid(Object cid)
    {
        try
        {
            Method getOaidMethod = IdSupplier.class.getDeclaredMethod("getOAID");
            String oaid = (String) getOaidMethod.invoke(cid);
            log("---1023 oaid---" + oaid);
            if (mCallback != null)
            {
                mCallback.onOaidReceived(oaid);
            }
        }
        catch (Exception e)
        {
            log("---1023 oaid---" + e.toString());

            // 兼容旧版本
            initViaReflection();
        }
    }

    // Reads the OAID through com.bun.supplier.IdSupplier. If the read throws, it falls back to the
    // 1010 layout.
    public void readOaidFromCore(Object cid)
    {
        try
        {
            Method getOaidMethod = com.bun.supplier.IdSupplier.class.getDeclaredMethod("getOAID");
            String oaid = (String) getOaidMethod.invoke(cid);

            log("---1013 oaid---" + oaid);
            if (mCallback != null)
            {
                mCallback.onOaidReceived(oaid);
            }
        }
        catch (Exception e)
        {
            log("---1013 oaid---" + e.toString());
            initViaCoreReflection();
        }
    }

    // Final read path. Any exception becomes onFailure instead of a further retry.
    public void readOaidByName(Object cid)
    {
        try
        {
            Class<?> idSupplierClass = Class.forName("com.bun.miitmdid.supplier.IdSupplier");
            Method getOaidMethod = idSupplierClass.getDeclaredMethod("getOAID");
            String oaid = (String) getOaidMethod.invoke(cid);

            log("---1010 oaid---" + oaid);
            if (mCallback != null)
            {
                mCallback.onOaidReceived(oaid);
            }
        }
        catch (Exception e)
        {
            log("---1010 oaid---" + e.toString());
            onFailure();
        }
    }

    public static void log(String log)
    {
        Logger.print(LOG_PREFIX + log);
    }
}
