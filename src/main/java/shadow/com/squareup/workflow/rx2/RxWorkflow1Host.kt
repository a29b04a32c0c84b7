package shadow.com.squareup.workflow.rx2

import io.reactivex.Flowable
import io.reactivex.Observable
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import shadow.com.squareup.workflow1.RenderingAndSnapshot

/**
 * A running workflow1 tree seen through Rx, as [runAsRx] starts it: its renderings with their tree
 * snapshots, its outputs, and a way to stop it.
 */
interface RxWorkflow1Host<out O, out R> {
  /** Emits the output values of the workflow until [cancel] is called. */
  val outputs: Flowable<out O>

  /** Emits each rendering of the workflow with its tree snapshot. */
  val renderingsAndSnapshots: Observable<out RenderingAndSnapshot<R>>

  /** Tears down the workflow loop. */
  fun cancel()
}

/** A flow that waits for this deferred, then emits everything the flow made from its value emits. */
internal fun <T, R> Deferred<T>.flatMap(block: (T) -> Flow<R>): Flow<R> = flow { emitAll(block(await())) }
