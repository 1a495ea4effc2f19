/*
 * Fetches items from PSRepository with the id given at construction (or 0) and count as arguments,
 * then offers the list to the producer channel. Unlike the IntRef-based senders, the first
 * argument is fixed when the object is built.
 */
package unnamed

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope

class SendItems(
    private val id : Long?,
    private val callback: ProducerScope<List<Any>>,
    private val repo : PSRepository,
    private val count : Int
) {
    suspend fun run(): ChannelResult<Unit> {
        // A null id starts the fetch at 0; toInt keeps only a Long's low 32 bits.
        val response = if (id == null) {
            repo.fetchItems(0, count)
        } else {
            repo.fetchItems(id.toInt(), count)
        }
        // trySend never suspends; a full or closed channel gives a failed result.
        return callback.trySend(response.result)
    }
}
