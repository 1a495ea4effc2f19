/*
 * Fetches subjects from PSRepository using the shared IntRef and offers the result list to the
 * producer channel. The caller sees whether the non-suspending send succeeded.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope

class SendSubjects(
    private val callback: ProducerScope<List<Any>>,
    private val repo : PSRepository,
    private val selection : Ref.IntRef
) {
    suspend fun run(): ChannelResult<Unit> {
        // Reads the shared selection at call time, so earlier updates to it apply.
        val response = repo.fetchSubjects(selection.element)
        // Failure from trySend is not handled here; the caller gets the ChannelResult.
        return callback.trySend(response.result)
    }
}
