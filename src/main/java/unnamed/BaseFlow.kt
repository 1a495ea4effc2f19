package unnamed

import kotlin.coroutines.coroutineContext

abstract class BaseFlow<T> : Flow<T> {
    /**
     * Collects this flow into [collector], which is already wrapped in a [SafeCollector].
     */
    abstract suspend fun doCollect(collector: FlowCollector<T>)

    /**
     * releaseIntercepted sits in finally, so it runs even if doCollect throws or is cancelled.
     */
    final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            doCollect(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
