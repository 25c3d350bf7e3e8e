/*
 * Writes a file through a buffered stream laid over a read-write RandomAccessFile. Both share the
 * same descriptor and therefore the same file position. seek and sync flush the buffer first, so
 * pending bytes land where they were written. Factory makes the writer available to the registry
 * as a seekable writer.
 */
package app.storage;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import filefactory.FileFactoryRegistry;

public class RandomAccessWriter implements SeekableFile {

    public final RandomAccessFile file;

    public final FileDescriptor fileDescriptor;

    public final BufferedOutputStream output;

    public RandomAccessWriter(final File file) throws IOException {
        // Mode rw creates the file if it is missing and allows both reading and writing.
        this.file = new RandomAccessFile(file, "rw");
        this.fileDescriptor = this.file.getFD();
        this.output = new BufferedOutputStream(new FileOutputStream(this.file.getFD()));
    }

    @Override
    public void setLength(final long newLength) throws IOException {
        file.setLength(newLength);
    }

    @Override
    public void sync() throws IOException {
        output.flush();
        // The flush moves buffered bytes to the descriptor, and sync then asks the system to write
        // them to storage.
        fileDescriptor.sync();
    }

    @Override
    public void seek(final long offset) throws IOException {
        // Flushing first writes pending bytes at the old position; seeking first would put them at
        // the new offset.
        output.flush();
        file.seek(offset);
    }

    @Override
    public void close() throws IOException {
        // The stream is closed first so its buffered bytes are flushed before the file is closed.
        output.close();
        file.close();
    }

    @Override
    public void write(final byte[] data, final int offset, final int length) throws IOException {
        // Bytes stay in the buffer until it fills, seek() or sync() is called or the writer is closed.
        output.write(data, offset, length);
    }

    public static class Factory implements FileFactoryRegistry.WriterFactory {
        @Override
        public SeekableFile create(final File location) throws IOException {
            return new RandomAccessWriter(location);
        }

        @Override
        public boolean supportsSeek() {
            // Seeking is supported because the writer moves a RandomAccessFile position.
            return true;
        }
    }

}
