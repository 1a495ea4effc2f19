/*
 * Adapts a java.io OutputStream to the Sink interface by draining a segmented Buffer into it.
 * write copies from the head segment forward, checks the Timeout before each chunk, and returns
 * each emptied segment to SegmentPool; flush and close pass straight through to the stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class RealSink implements Sink {
   public final OutputStream out;
   public final Timeout timeout;

   public RealSink(OutputStream out, Timeout timeout) {
      super();
      Intrinsics.checkNotNullParameter(out, "out");
      Intrinsics.checkNotNullParameter(timeout, "timeout");
      this.out = out;
      this.timeout = timeout;
   }

   @Override
   public void write(Buffer source, long byteCount) throws IOException {
      Intrinsics.checkNotNullParameter(source, "source");
      // Fails before any copying if byteCount is negative or larger than the buffer's size.
      Util.checkOffsetAndCount(source.size(), 0L, byteCount);

      while(byteCount > 0L) {
         this.timeout.throwIfReached();
         Segment head = source.head;
         Intrinsics.checkNotNull(head);
         // Each pass writes at most the unread bytes of the head segment: with byteCount 10 and 6
         // bytes in the head, it writes 6, pops that segment, and the next pass writes 4 from the
         // following one.
         int toCopy = (int)Math.min(byteCount, (long)(head.limit - head.pos));
         this.out.write(head.data, head.pos, toCopy);
         head.pos += toCopy;
         byteCount -= (long)toCopy;
         // Size drops after each chunk, so if a later write throws, the buffer still reflects only
         // the bytes already written.
         source.setSize(source.size() - (long)toCopy);
         if (head.pos == head.limit) {
            // Only a fully read segment is unlinked and recycled; a partly read one stays as head
            // with its advanced pos.
            source.head = head.pop();
            SegmentPool.recycle(head);
         }
      }

   }

   @Override
   public void flush() throws IOException {
      this.out.flush();
   }

   @Override
   public void close() throws IOException {
      this.out.close();
   }

   @Override
   public Timeout timeout() {
      return this.timeout;
   }

   @Override
   public String toString() {
      return "sink(" + this.out + ')';
   }
}
