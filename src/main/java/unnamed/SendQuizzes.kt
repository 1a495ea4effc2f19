/*
 * Fetches quizzes from PSRepository with a fixed id (or 0) and the given count, then offers the
 * list to the producer channel. Both values are fixed when the object is built rather than read at
 * call time.
 */
package unnamed

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope

class SendQuizzes(
    private val id : Long?,
    private val callback: ProducerScope<List<Any>>,
    private val repo : PSRepository,
    private val count : Int
) {
    suspend fun run(): ChannelResult<Unit> {
        // With no id the page starts at 0; larger Long ids wrap through toInt.
        val response = if (id == null) {
            repo.fetchQuizzes(0, count)
        } else {
            repo.fetchQuizzes(id.toInt(), count)
        }
        // The ChannelResult is returned unchecked, so callers see any failed send.
        return callback.trySend(response.result)
    }
}
