package unnamed

interface ContinuationInterceptor : CoroutineContext.Element {
    /**
     * The key that defines *the* context interceptor.
     */
    companion object Key :
        CoroutineContext.Key<ContinuationInterceptor>

    /**
     * A ContextKey matches only when this element's key is one of its sub keys and the cast
     * succeeds; any other key matches only the interceptor Key itself.
     */
    override fun <E : CoroutineContext.Element> get(key : CoroutineContext.Key<E>) : E? {
        if (key is ContextKey<*, *>) {
            if (key.isSubKey(this.key))
                return key.tryCast(this) as? E
            return null
        }
        return if (ContinuationInterceptor === key) this as E else null
    }

    /**
     * Follows the same matching rule as get: a match leaves an empty context, and anything else
     * returns this element unchanged.
     */
    override fun minusKey(key : CoroutineContext.Key<*>) : CoroutineContext {
        if (key is ContextKey<*, *>) {
            return if (key.isSubKey(this.key) && key.tryCast(this) != null) EmptyCoroutineContext else this
        }
        return if (ContinuationInterceptor === key) EmptyCoroutineContext else this
    }

    /**
     * Wraps [continuation] so that its resumption goes through this interceptor.
     */
    fun <T> interceptContinuation(continuation: SuspendContinuation<T>) : SuspendContinuation<T>

    /**
     * Releases a continuation that [interceptContinuation] returned earlier.
     */
    fun releaseInterceptedContinuation(continuation : SuspendContinuation<*>)
}
