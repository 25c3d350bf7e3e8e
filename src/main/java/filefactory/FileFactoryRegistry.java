package filefactory;

import java.io.File;
import java.io.IOException;

import app.storage.SeekableFile;

/**
 * The kinds of factories the download storage is built from.
 */
public final class FileFactoryRegistry {

    /**
     * Opens the file a download is written into.
     */
    public interface WriterFactory {
        /**
         * Throws IOException when the file cannot be opened, and then the download has nowhere to
         * write.
         */
        SeekableFile create(File location) throws IOException;

        /** Whether the files it opens can seek, so a download can resume at an offset. */
        boolean supportsSeek();
    }
}
