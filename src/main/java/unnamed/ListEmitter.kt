/*
 * Passes each list the flow emits to repo.saveData, along with ref's current value.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ListEmitter(
    private val repo : PSRepository,
    private val ref: Ref.ObjectRef<Int?>
) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        // ref.element is read on every emit, so it may be null or change between saves.
        repo.saveData(value, ref.element)
    }
}
