/*
 * Static helpers for byte-order swaps, range checks and rethrowing checked exceptions.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ByteUtils {

    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    /**
     * Swaps the four bytes end to end; for example, 0x12345678 becomes 0x78563412.
     */
    public static int reverseBytes(int i) {
        return (((i & 0xff000000) >>> 24) | ((i & 0xff0000) >>> 8) | ((i & 0xff00) << 8) | ((i & 0xff) << 24));
    }

    public static short reverseShort(short s) {
        int value = s & '\uffff';
        return (short) (((value & 255) << 8) | ((value & '\uff00') >>> 8));
    }

    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        // The OR is negative when either value is. Subtracting offset from the length, instead of
        // adding offset and count, avoids overflow. For example, length 10, offset 8 and count 3
        // give 2 < 3, which throws.
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", arrayLength, offset, count));
        }
    }

    public static void throwUnchecked(Throwable throwable) {
        sneakyRethrow(throwable);
        throw null;
    }

    public static boolean arrayRangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for(int i = 0; i < byteCount; ++i) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }

        return true;
    }

    // Rethrows any throwable without the caller having to declare it.
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> void sneakyRethrow(Throwable throwable) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged.
        throw (T) throwable;
    }
}
