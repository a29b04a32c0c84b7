package com.squareup.securetouch

import com.squareup.container.LegacyWorkflowRunner
import com.squareup.container.WorkflowTreeKey
import com.squareup.container.getWorkflowRunner
import io.reactivex.Observable
import shadow.mortar.MortarScope

/**
 * Allows [SecureTouchWorkflow] to interact with the workflows launching it.
 */
interface SecureTouchWorkflowRunner : LegacyWorkflowRunner<SecureTouchResult> {
  /**
   * Launches the secure touch workflow with the given props; the no-op runner ignores this call.
   */
  fun startWorkflow(props: SecureTouchInput)

  /**
   * Fallback used when no runner is registered: it starts nothing and its screen and result
   * streams never emit.
   */
  object NoSecureTouchWorkflowRunner : SecureTouchWorkflowRunner {
    override fun startWorkflow(props: SecureTouchInput) {}
    override fun registerServices(scopeBuilder: MortarScope.Builder) {}
    override fun onUpdateScreens(): Observable<List<WorkflowTreeKey>> = Observable.never()
    override fun onResult(): Observable<out SecureTouchResult> = Observable.never()
  }

  /**
   * Runners are registered and looked up in Mortar by this class name.
   */
  companion object {
    val NAME: String = SecureTouchWorkflowRunner::class.java.name

    /** Returns the registered runner, or a no-op one if none is registered in [scope]. */
    fun get(scope: MortarScope): SecureTouchWorkflowRunner =
      if (scope.hasService(NAME)) scope.getWorkflowRunner(NAME)
      else NoSecureTouchWorkflowRunner
  }
}
