package com.squareup.coroutines.util

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.Channel

/**
 * A [Sequentializer] processes coroutines in a sequential, FIFO, manner rather than concurrently.
 *
 * Work handed to [serialize] is queued and only started once [run] picks it up, after all
 * previously queued work has completed.
 */
public class Sequentializer {
    /**
     * Rendezvous capacity means send in serialize suspends until run takes the job, so nothing
     * sits queued unseen.
     */
    private val queue = Channel<Job>(capacity = Channel.RENDEZVOUS)

    /**
     * Call to begin processing coroutines; [onEmpty] is invoked whenever the queue has run dry.
     */
    public suspend fun run(onEmpty: () -> Unit = {}) {
        coroutineScope {
            var current = queue.receive()
            while (isActive) {
                // Joining starts a lazy job and waits for it to finish before the next one is
                // taken, which keeps execution FIFO and one at a time.
                current.join()
                // Fails without suspending when no sender is waiting, which is how an empty queue
                // is detected.
                val next = queue.tryReceive()
                current =
                    if (next.isSuccess) next.getOrThrow()
                    else {
                        onEmpty()
                        queue.receive()
                    }
            }
        }
    }

    /**
     * Enqueue the next coroutine
     */
    public suspend fun <R> serialize(block: suspend () -> R): R {
        return coroutineScope {
            // LAZY keeps the block from running before it has been handed to run.
            val deferred: Deferred<R> = async(start = CoroutineStart.LAZY) {
                block()
            }

            // Add this deferred function to the queue, suspending this CoroutineScope
            queue.send(deferred)

            // Await for the deferred which will be completed sequentially
            deferred.await()
        }
    }
}
