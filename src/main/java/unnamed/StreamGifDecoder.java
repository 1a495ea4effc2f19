/*
 * Decodes GIFs from streams by buffering the whole stream into a byte array and passing it,
 * wrapped as a ByteBuffer, to the given buffer decoder. handles rejects a source when animation is
 * disabled in the options or when the header parsers report a type other than GIF. decode returns
 * null when reading the stream fails.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * A {@link ResourceDecoder} that decodes {@link GifDrawable}s from {@link InputStream}s by reading
 * the whole stream into memory and passing it to a {@link ByteBuffer} based gif decoder.
 */
public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
    public final List<ImageHeaderParser> parsers;
    public final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
    public final ArrayPool bitmapPool;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, ResourceDecoder<ByteBuffer,
            GifDrawable> gifDecoder, ArrayPool bitmapPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(
            @NonNull InputStream source,
            @NonNull Options options)
            throws IOException {
        // When the options disable animation, the check short-circuits and the stream header is
        // never read.
        return !options.get(GifOptions.DISABLE_ANIMATION)
                && ImageHeaderParserUtils.getType(parsers, source, bitmapPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public Resource<GifDrawable> decode(
            @NonNull InputStream source, int width, int height, @NonNull Options options)
            throws IOException {
        // The whole stream is held in memory at once; a read error comes back as null here instead
        // of an exception.
        byte[] data = readAll(source);
        if (data == null) {
            return null;
        }

        // width and height pass through unchanged to the buffer decoder.
        ByteBuffer byteBuffer = java.nio.ByteBuffer.wrap(data);
        return gifDecoder.decode(byteBuffer, width, height, options);
    }

    public static byte[] readAll(InputStream is) {
        // Reads the stream in 16 KB chunks.
        ByteArrayOutputStream bais = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer =  new byte[16384];
            int read;
            // read returns -1 only at end of stream, and each pass copies just the bytes actually
            // read. For example, if each read fills the buffer, 40,000 bytes arrive as 16,384,
            // then 16,384, then 7,232.
            while ((read = is.read(buffer)) != -1) {
                bais.write(buffer, 0, read);
            }
            bais.flush();
        } catch (IOException e) {
            // The error is logged only when WARN logging is enabled for the tag, and any partial
            // data is discarded.
            if (Log.isLoggable(TAG, Log.WARN)) {
                Log.w(TAG, "Error reading data from stream", e);
            }
            return null;
        }
        return bais.toByteArray();
    }

    private static final String TAG = "StreamGifDecoder";
}
