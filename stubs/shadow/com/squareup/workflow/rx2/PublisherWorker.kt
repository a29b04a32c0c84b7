// Replacement for the legacy workflow-rx2 PublisherWorker (workflow-rx2 is not served), as
// its callers here use it: a Worker whose output is a Reactive Streams Publisher.
package shadow.com.squareup.workflow.rx2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow
import org.reactivestreams.Publisher
import shadow.com.squareup.workflow.Worker

/** A [Worker] that runs the [Publisher] that [runPublisher] returns and emits what it publishes. */
abstract class PublisherWorker<OutputT : Any> : Worker<OutputT> {
  abstract fun runPublisher(): Publisher<out OutputT>

  override fun run(): Flow<OutputT> = runPublisher().asFlow()
}
