package com.squareup.container

import com.squareup.workflow1.RenderingAndSnapshot
import io.reactivex.Flowable
import io.reactivex.Observable

/**
 * Do not use directly
 */
@Deprecated("Use renderWorkflowIn")
public interface RxWorkflow1Host<O : Any, out R : Any> {
  /**
   * Emits the output values of this workflow until [cancel] is called.
   */
  public val outputs: Flowable<out O>

  /**
   * Emits [RenderingAndSnapshot]s containing the latest
   * [rendering][RenderingAndSnapshot.rendering] of this workflow.
   */
  public val renderingsAndSnapshots: Observable<out RenderingAndSnapshot<R>>

  /**
   * The [ActionLogger] used by this host, or null if there is none.
   */
  public val actionLoggerOrNull: ActionLogger?

  /** Tears down this workflow loop. */
  public fun cancel()
}
