/*
 * Asks PSRepository for big units with the current value of the shared IntRef. It then offers the
 * result list to the producer channel without suspending and returns trySend's outcome.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope

class SendBigUnits(
    private val repo : PSRepository,
    private val selection : Ref.IntRef,
    private val callback: ProducerScope<List<Any>>
)  {
    suspend fun run(): ChannelResult<Unit> {
        val response = repo.fetchBigUnits(selection.element)
        // The message is logged before sending, whatever trySend then returns.
        Logger3.warn("BigUnits 111 : ${response.message}")
        return callback.trySend(response.result)
    }
}
