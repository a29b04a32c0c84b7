package shadow.com.squareup.workflow.rx2

import io.reactivex.Flowable
import io.reactivex.Observable
import shadow.com.squareup.workflow.RenderingAndSnapshot

/**
 * A running legacy workflow seen through Rx: its renderings with their snapshots, its outputs, and
 * a way to stop it.
 */
interface RxWorkflowHost<out O, out R> {
  /** Emits each rendering of the workflow with the snapshot taken beside it. */
  val renderingsAndSnapshots: Observable<out RenderingAndSnapshot<R>>

  /** Emits the output values of the workflow until [cancel] is called. */
  val outputs: Flowable<out O>

  /** Stops the workflow; both streams then complete. */
  fun cancel()
}
