/*
 * Models a context as a set of elements keyed by Key, with lookup, fold and key removal. plus
 * merges two contexts. An Element is a one-entry context whose get, fold and minusKey act only on
 * its own key.
 */
package unnamed

interface CoroutineContext {
    public operator fun <E : Element> get(key: Key<E>): E?

    public fun <R> fold(initial: R, operation: (R, Element) -> R): R

    public operator fun plus(context: CoroutineContext): CoroutineContext {

        return if(context === EmptyCoroutineContext) {
            this
        } else {
            context.fold(this, fun(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
                val removed = acc.minusKey(element.key)

                return if(removed === EmptyCoroutineContext) {
                    element
                } else {
                    val interceptor = removed.get(ContinuationInterceptor.Key)
                    val ret = if(interceptor == null) {
                        CombinedContext(removed, element)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor.Key)

                        if(left === EmptyCoroutineContext) {
                            CombinedContext(element, interceptor)
                        } else {
                            val combined = CombinedContext(left, element)
                            CombinedContext(combined, interceptor)
                        }
                    }
                    ret


                }
            })
        }
    }

    public fun minusKey(key: Key<*>): CoroutineContext

    public interface Key<E : Element>

    public interface Element : CoroutineContext {
        public val key: Key<*>

        override fun <E : Element> get(key: Key<E>): E? {
            // The unchecked cast relies on a Key<E> only ever matching an element of type E.
            if(this.key == key) return this as E

            return null
        }

        override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
            return operation(initial, this) as R
        }

        override fun minusKey(key: Key<*>): CoroutineContext {
            return if(this.key == key) return EmptyCoroutineContext else this
        }
    }
}
