/*
 * Loads big years from PSRepository using the shared IntRef and pushes the resulting list into the
 * producer channel. The caller gets the ChannelResult to see whether the list was taken.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope

class SendBigYears(
    private val callback: ProducerScope<List<Any>>,
    private val repo : PSRepository,
    private val selection : Ref.IntRef
) {
    suspend fun run(): ChannelResult<Unit> {
        // selection is a shared IntRef; its current value is used at call time.
        val response = repo.fetchBigYears(selection.element)
        // trySend returns at once, failing instead of waiting when the channel is full.
        return callback.trySend(response.result)
    }
}
