package shadow.com.squareup.workflow.pos

import kotlinx.coroutines.flow.Flow
import shadow.com.squareup.workflow1.Worker

/**
 * Wraps a legacy [shadow.com.squareup.workflow.Worker] so that it can be used where a
 * [shadow.com.squareup.workflow1.Worker] is expected.
 */
internal class ConvertedWorker<T>(
  worker0: shadow.com.squareup.workflow.Worker<out T>
) : shadow.com.squareup.workflow1.Worker<T> {
  private val worker0: shadow.com.squareup.workflow.Worker<T>

  init {
    // Widening out T to T is sound because the worker is only read from via run().
    @Suppress("UNCHECKED_CAST")
    this.worker0 = worker0 as shadow.com.squareup.workflow.Worker<T>
  }

  override fun run(): Flow<T> = worker0.run()

  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
    // Only another ConvertedWorker can match, since the comparison is delegated to the wrapped
    // legacy workers.
    return otherWorker is ConvertedWorker<*> && worker0.doesSameWorkAs(otherWorker.worker0)
  }
}
