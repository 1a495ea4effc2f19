/*
 * Loads unlock messages from PSRepository for the IntRef's current value and offers that list to
 * the producer channel, returning trySend's result.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope

class SendUnlockments(
    private val callback: ProducerScope<List<Any>>,
    private val repo : PSRepository,
    private val selection : Ref.IntRef
)  {
    suspend fun run(): ChannelResult<Unit> {
        // Uses whatever value the shared selection holds when run is invoked.
        val response = repo.fetchUnlockments(selection.element)
        // trySend does not suspend, so a full or closed channel returns a failure.
        return callback.trySend(response.result)
    }
}
