/*
 * Switches a thread into a coroutine context's thread-local state and back. updateThreadContext
 * saves the current thread value for each ThreadContextElement and returns a token, which must
 * later be passed unchanged to restoreThreadContext. The token is NO_THREAD_ELEMENTS for none, the
 * saved value of a lone element, or a ThreadContextState holding several.
 */
package unnamed

@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

@JvmField
internal val countAll = CountElementsFold

@JvmField
internal val findOne = FindElementFold

@JvmField
internal val updateState = UpdateStateFold

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    @Suppress("UNCHECKED_CAST")
    if (oldState is ThreadContextState)
        oldState.restore(context)
    else {
        // Only a lone element's saved value reaches this branch, so findOne locates that same
        // element again.
        val element = context.fold(null, findOne)
        (element as ThreadContextElement<Any?>).restoreState(context, oldState)
    }
}

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    @Suppress("NAME_SHADOWING")
    val oldState = oldState ?: getInitialState(context)
    // A count of 0 means there is nothing to save.
    if (oldState === 0) return NO_THREAD_ELEMENTS
    if (oldState is Int)
        return context.fold(ThreadContextState(context, oldState), updateState)
    @Suppress("UNCHECKED_CAST")
    return with(oldState as ThreadContextElement<*>) {
        saveThreadState(context)
    }
}

// 0 when there are no thread context elements, the element itself when there is one, otherwise a count
internal fun getInitialState(context: CoroutineContext): Any =
    context.fold(0, countAll)!!
