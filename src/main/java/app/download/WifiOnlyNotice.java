package app.download;

/**
 * Notice raised when this task may download only over a wifi network.
 */
public class WifiOnlyNotice extends DownloadNotice {

    public WifiOnlyNotice() {
        super("Only allows downloading this task on the wifi network type");
    }

}
