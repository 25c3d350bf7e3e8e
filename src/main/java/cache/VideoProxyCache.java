package cache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps videos the feed will show next in the app's cache: preload downloads a video in the
 * background, and getProxyUrl then answers the local copy instead of the network address.
 */
public class VideoProxyCache {
    /**
     * Made once by get from the application context, so an Activity that is passed in is not held.
     */
    private static VideoProxyCache instance;
    private final File dir;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * One thread, so downloads run one at a time in the order preload submitted them.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Maps each url to its running download. An entry lives from preload until download ends or
     * release or stop removes it. Guarded by this.
     */
    private final Map<String, Future<?>> loads = new HashMap<>();

    private VideoProxyCache(Context context) {
        // Under the app's cache dir, so the system may delete these files when storage runs low.
        dir = new File(context.getCacheDir(), "video-cache");
        dir.mkdirs();
    }

    public static synchronized VideoProxyCache get(Context context) {
        if (instance == null) {
            instance = new VideoProxyCache(context.getApplicationContext());
        }
        return instance;
    }

    /** The local copy's address if the video is cached, else url itself. */
    public synchronized String getProxyUrl(String url) {
        // A null url gives "", never null.
        if (url == null) {
            return "";
        }
        File file = fileOf(url);
        // The file exists only after a whole download, because bytes go to ".part" and are renamed
        // at the end.
        return file.exists() ? Uri.fromFile(file).toString() : url;
    }

    /** Starts downloading the video at position of the feed, unless it is cached or loading. */
    public synchronized void preload(String url, int position) {
        // Only urls that start with "http" are fetched. position does not change what is loaded.
        if (url == null || !url.startsWith("http") || loads.containsKey(url) || fileOf(url).exists()) {
            return;
        }
        loads.put(url, executor.submit(() -> download(url)));
    }

    /** Stops a download of the video that is no longer needed. */
    public synchronized void release(String url) {
        Future<?> load = loads.remove(url);
        if (load != null) {
            // cancel(true) interrupts the worker. download checks the interrupt between buffers
            // and stops before the rename.
            load.cancel(true);
        }
    }

    /** Stops all downloads. */
    public synchronized void stop() {
        for (Future<?> load : loads.values()) {
            load.cancel(true);
        }
        loads.clear();
    }

    private void download(String url) {
        File file = fileOf(url);
        File part = new File(file.getPath() + ".part");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return;
            }
            try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    out.write(buffer, 0, n);
                }
            }
            // The rename happens under the same lock as getProxyUrl and preload, so neither sees
            // the file while it moves.
            synchronized (this) {
                part.renameTo(file);
            }
        } catch (Exception e) {
            part.delete();
        } finally {
            // Always runs, so a url whose download failed or stopped can be preloaded again.
            synchronized (this) {
                loads.remove(url);
            }
        }
    }

    private File fileOf(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            // The name is the url's MD5 as 32 hex digits, zero-padded, so the same url always maps
            // to the same file.
            return new File(dir, String.format("%032x", new BigInteger(1, digest)));
        } catch (Exception e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
