/*
 * Fold step for several thread elements: each ThreadContextElement saves the thread's current
 * value for the state's context. The element and that value are recorded in the shared state,
 * which is returned unchanged as the accumulator.
 */
package unnamed

internal val UpdateStateFold: Function2<ThreadContextState, CoroutineContext.Element, ThreadContextState> =
        { state, element ->
            if (element is ThreadContextElement<*>) {
                @Suppress("UNCHECKED_CAST")
                element as ThreadContextElement<Any?>
                val oldValue = element.saveThreadState(state.context)
                state.update(element, oldValue)
            }
            state
        }
