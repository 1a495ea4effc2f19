/*
 * Async iterator: hasNext suspends through a Kotlin continuation, and next returns directly.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendIterator<E> {
   Object hasNext(Continuation<? super Boolean> continuation);

   E next();
}
