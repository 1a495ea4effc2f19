/*
 * Retrieves goal reminders from PSRepository for the value the shared IntRef holds, then offers
 * that list to the producer channel. The send result is returned without being checked.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope

class SendGoalReminders(
    private val callback: ProducerScope<List<Any>>,
    private val repo : PSRepository,
    private val selection : Ref.IntRef
) {
    suspend fun run(): ChannelResult<Unit> {
        // selection.element is read when run is called, not at construction.
        val response = repo.fetchGoalReminders(selection.element)
        // trySend does not suspend; a full or closed channel yields a failure.
        return callback.trySend(response.result)
    }
}
