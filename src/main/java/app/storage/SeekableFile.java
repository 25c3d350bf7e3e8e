/*
 * Declares a file writer that can set its length, move its write position, write byte ranges,
 * force data to storage and close; RandomAccessWriter implements it.
 */
package app.storage;

import java.io.IOException;

public interface SeekableFile {

    /**
     * 设置文件长度
     */
    void setLength(long newLength) throws IOException, IllegalAccessException;

    /**
     * 刷新文件
     */
    void sync() throws IOException;

    /**
     * 定位to位置
     */
    void seek(long offset) throws IOException, IllegalAccessException;

    /**
     * 关闭资源
     */
    void close() throws IOException;

    /**
     * 数据写入文件
     */
    void write(byte[] data, int offset, int length) throws IOException;

}
