/*
 * Give-up-retry download exception whose fixed message says the task may only download over Wi-Fi.
 */
package app.download;

import com.liulishuo.filedownloader.exception.FileDownloadGiveUpRetryException;

public class WifiOnlyNotice extends FileDownloadGiveUpRetryException {

    public WifiOnlyNotice() {
        super("Only allows downloading this task on the wifi network type");
    }

}
