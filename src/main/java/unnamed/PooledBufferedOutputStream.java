/*
 * Collects writes in an array borrowed from a Glide ArrayPool and passes them to out when it
 * fills, on flush, or on close. Writes at least as large as the buffer go straight to out when the
 * buffer is empty. close flushes, closes out, then returns the array to the pool.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An OutputStream that buffers writes in a byte array taken from a pool.
 */
public final class PooledBufferedOutputStream extends OutputStream {

  public ArrayPool pool;
  public byte[] buf;
  public int pos;
  @NonNull public final OutputStream out;

  public PooledBufferedOutputStream(@NonNull OutputStream out,
                                    @NonNull ArrayPool byteArrayPool) {
    // The default request is 64 * 1024 = 65536 bytes.
    this(out, byteArrayPool, 64 * 1024);
  }

  @VisibleForTesting
  public PooledBufferedOutputStream(@NonNull OutputStream out,
                                    ArrayPool byteArrayPool,
                                    int bufferSize) {
    this.out = out;
    pool = byteArrayPool;
    // Capacity is taken from buf.length everywhere below, not from bufferSize.
    buf = pool.get(bufferSize, byte[].class);
  }

  @Override
  @SuppressWarnings("PMD.AvoidRethrowingException")
  public void close() throws IOException {
    try {
      // out is closed even if flushing throws. In that case the exception skips releaseBuffer.
      flush();
    } finally {
      out.close();
    }
    releaseBuffer();
  }

  @Override
  public void flush() throws IOException {
    flushBuffer();
    out.flush();
  }

  @Override
  public void write(int b) throws IOException {
    buf[pos++] = (byte) b;
    flushIfFull();
  }

  @Override
  public void write(@NonNull byte[] b) throws IOException {
    write(b, 0, b.length);
  }

  @Override
  public void write(@NonNull byte[] b, int off, int len) throws IOException {
    int copied = 0;
    do {
      int bytesToCopy = len - copied;
      int startOff = off + copied;
      // Direct path example with capacity 65536: pos 0 and 100000 bytes go straight out. With pos
      // 10, 65526 bytes fill the buffer and are flushed, then the remaining 34474 are buffered.
      if (pos == 0 && bytesToCopy >= buf.length) {
        out.write(b, startOff, bytesToCopy);
        return;
      }
      int bytesRemaining = buf.length - pos;
      int bytesToWrite = Math.min(bytesToCopy, bytesRemaining);
      System.arraycopy(b, startOff, buf, pos, bytesToWrite);
      pos += bytesToWrite;
      copied += bytesToWrite;
      flushIfFull();
    } while(copied < len);
  }

  public final void flushIfFull() throws IOException {
    if (pos == buf.length) {
      flushBuffer();
    }
  }

  public final void flushBuffer() throws IOException {
    if (pos > 0) {
      out.write(buf, 0, pos);
      pos = 0;
    }
  }

  public final void releaseBuffer() {
    if (buf != null) {
      pool.put(buf);
      // Clearing the reference makes a second release a no-op, so the array is not returned to the
      // pool twice.
      buf = null;
    }
  }
}
