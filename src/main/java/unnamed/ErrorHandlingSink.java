/*
 * Forwards writes, flushes and closes to a delegate sink, sharing one failed flag among all three.
 * Once any of them fails, the rest return without touching the delegate, so the callback hears
 * about only the first IOException and close() skips the delegate entirely.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/*
 * delegate 에서 IOException 이 나면 onException 으로 넘기고, 그 뒤의 쓰기는 버린다.
 */
public class ErrorHandlingSink extends ForwardingSink {
    public final Function1<IOException, Unit> onException;
    /**
     * Set by the first IOException and never cleared, so one failure disables this sink for good.
     */
    public boolean failed;


    public ErrorHandlingSink(Sink delegate, Function1<? super IOException, Unit> onException) {
        super(delegate);

        this.onException = (Function1<IOException, Unit>) onException;
    }


    @Override
    public void close() {
        if (failed) {
            return;
        }

        try {
            super.close();
        } catch (IOException e) {
            // The flag is set before the callback runs, so any flush, write or close the callback
            // makes is already a no-op.
            failed = true;
            onException.invoke(e);
        }
    }


    @Override
    public void flush() {
        if (failed) {
            return;
        }

        try {
            super.flush();
        } catch (IOException e) {
            failed = true;
            onException.invoke(e);
        }
    }


    @Override
    public void write(Buffer source, long byteCount) throws EOFException {
        if (failed) {
            // Skipping still consumes byteCount bytes from the caller's buffer, so the caller sees
            // them as written.
            source.skip(byteCount);
        } else {
            try {
                super.write(source, byteCount);
            } catch (IOException e) {
                failed = true;
                onException.invoke(e);
            }
        }
    }
}
