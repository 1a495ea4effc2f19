/*
 * Runs the producer block through the parent builder's collectTo, then throws
 * IllegalStateException if the channel is still open for sending, so a block that returns without
 * closing its channel fails.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope

/**
 * Wrapping class to check that 'close' is invoked via explicitly
 */
internal class CallbackFlowBuilder<T>(
    val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowBuilder<T>(block, context, capacity, onBufferOverflow) {

    /**
     * The check sits in also, so it runs only after super.collectTo returns normally; an exception
     * thrown by the block propagates without reaching it.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) = super.collectTo(scope).also {
        // isClosedForSend becomes true once the channel is closed; a block that simply returns
        // leaves it false here.
        if (!scope.isClosedForSend) throw IllegalStateException(
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details."
        )
    }
}
