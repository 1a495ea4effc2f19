/*
 * Fold step that yields 0 for no thread context elements and the element itself at the first one.
 * The second sees a non-Int, treats it as 1 and yields 2, then 3 and so on; other elements pass
 * the count through.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal val CountElementsFold: Function2<Any?, CoroutineContext.Element, Any?> =
        { count, element ->
            if (element is ThreadContextElement<*>) {
                val i = count as? Int ?: 1
                if (i != 0) i + 1 else element
            } else count
        }
