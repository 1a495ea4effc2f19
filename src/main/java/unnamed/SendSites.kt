/*
 * Gets site models from PSRepository for the shared IntRef's value and offers the list to the
 * producer channel. The channel outcome is handed back to the caller.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope

class SendSites(
    private val callback: ProducerScope<List<Any>>,
    private val repo : PSRepository,
    private val selection : Ref.IntRef
) {
    suspend fun run(): ChannelResult<Unit> {
        // selection.element is taken when run executes, reflecting its latest value.
        val response = repo.fetchSites(selection.element)
        // Returns trySend's result; a full or closed channel makes it a failure.
        return callback.trySend(response.result)
    }
}
