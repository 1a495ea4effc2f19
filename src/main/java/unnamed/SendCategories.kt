/*
 * Fetches categories for the IntRef's current value and offers them to the channel, returning
 * trySend's result unchanged.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope

class SendCategories(
    private val callback: ProducerScope<List<Any>>,
    private val repo : PSRepository,
    private val selection : Ref.IntRef
) {
    suspend fun run(): ChannelResult<Unit> {
        val response = repo.fetchCategories(selection.element)
        return callback.trySend(response.result)
    }
}
