/*
 * Fetches small units from PSRepository with the value currently in the shared IntRef. It then
 * tries a non-suspending send of the list into the producer channel and returns that result.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope

class SendSmallUnits(
    private val callback: ProducerScope<List<Any>>,
    private val repo : PSRepository,
    private val selection : Ref.IntRef
)  {
    suspend fun run(): ChannelResult<Unit> {
        // selection.element is read at run time, so later writes to it count.
        val response = repo.fetchSmallUnits(selection.element)
        // trySend never waits; on a full or closed channel the returned result fails.
        return callback.trySend(response.result)
    }
}
