package downloadutils;

import com.obbevel.kdvideo.Application;

import java.io.File;

/**
 * Where downloaded files go: one file per url in the app's download folder.
 */
public class DownloadUtils {
    public static String getSavePath(String url) {
        File dir = Application.get().getExternalFilesDir("download");
        // External storage may be unavailable; the internal files folder is the fallback.
        if (dir == null) {
            dir = new File(Application.get().getFilesDir(), "download");
        }
        // The last path segment without its query: ".../a/b.apk?x=1" gives "b.apk".
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        // The url's hash in hex keeps files with the same name from different urls apart.
        return new File(dir, Integer.toHexString(url.hashCode()) + "_" + name).getAbsolutePath();
    }
}
