/*
 * Loads small years from PSRepository for the shared IntRef's current value and offers them to the
 * producer channel. The ChannelResult goes back to the caller unchanged.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope

class SendSmallYears(
    private val callback: ProducerScope<List<Any>>,
    private val repo : PSRepository,
    private val selection : Ref.IntRef
)  {
    suspend fun run(): ChannelResult<Unit> {
        // The current selection value is read only when run executes, not when built.
        val response = repo.fetchSmallYears(selection.element)
        // A closed or full channel makes trySend fail; that result is returned.
        return callback.trySend(response.result)
    }
}
