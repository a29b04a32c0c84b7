/*
 * Declares the contract for the runner that starts the onboarding workflow, and a companion lookup
 * that fetches the runner registered in a Mortar scope. It also provides a NoOp implementation
 * that forwards its calls to a delegate built by Objects.allMethodsThrowUnsupportedOperation.
 */
package com.squareup.onboarding

import com.squareup.container.PosWorkflowRunner
import com.squareup.container.WorkflowTreeKey
import com.squareup.container.getWorkflowRunner
import com.squareup.util.Objects
import io.reactivex.Observable
import shadow.mortar.MortarScope

/**
 * [PosWorkflowRunner] for the onboarding workflow.
 */
interface OnboardingWorkflowRunner : PosWorkflowRunner<OnboardingWorkflowResult> {
  /** Starts the onboarding workflow. */
  fun startWorkflow(flow: OnboardingFlow)

  /**
   * Parent component that provides the [OnboardingWorkflowRunner].
   */
  interface ParentComponent {
    fun onboardingWorkflowRunner(): OnboardingWorkflowRunner
  }

  /** Get the [OnboardingWorkflowRunner] for a given [MortarScope]. */
  companion object {
    /**
     * The lookup key is the interface's fully qualified class name, so get only finds a runner
     * registered under that exact string.
     */
    val NAME: String = OnboardingWorkflowRunner::class.java.name
    operator fun get(scope: MortarScope): OnboardingWorkflowRunner {
      return scope.getWorkflowRunner(NAME)
    }
  }

  /**
   * NoOp [OnboardingWorkflowRunner].
   */
  class NoOp : OnboardingWorkflowRunner {
    private val delegate = Objects.allMethodsThrowUnsupportedOperation(
        OnboardingWorkflowRunner::class.java, null
    ) as OnboardingWorkflowRunner

    override fun onResult(): Observable<out OnboardingWorkflowResult> = delegate.onResult()

    override fun onUpdateScreens(): Observable<List<WorkflowTreeKey>> = delegate.onUpdateScreens()

    /**
     * Registers nothing, so unlike the other overrides it never reaches the delegate.
     */
    override fun registerServices(scopeBuilder: MortarScope.Builder) {}

    override fun startWorkflow(flow: OnboardingFlow) {
      delegate.startWorkflow(flow)
    }
  }
}
