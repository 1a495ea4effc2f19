/*
 * Fold step that keeps the first ThreadContextElement met in fold order, ignores every later one,
 * and gives null when there is none.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal val FindElementFold: Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> =
        { found, element ->
            found ?: (element as? ThreadContextElement<*>)
        }
