/*
 * Implements SecureTouchWorkflowRunner with no behaviour: it registers no services, ignores
 * startWorkflow, and its two streams never emit an item, error or completion, so subscribers
 * simply wait.
 */
package com.squareup.securetouch

import com.squareup.container.WorkflowTreeKey
import com.squareup.dagger.ActivityScope

import io.reactivex.Observable

import javax.inject.Inject

import shadow.mortar.MortarScope

import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil contributes this class as the activity-scope SecureTouchWorkflowRunner binding.
 */
@ContributesBinding(ActivityScope::class)
class NoopSecureTouchWorkflowRunner @Inject constructor(
) : SecureTouchWorkflowRunner {

  override fun onUpdateScreens(): Observable<List<WorkflowTreeKey>> = Observable.never()

  override fun onResult(): Observable<out SecureTouchResult> = Observable.never()

  override fun registerServices(scopeBuilder: MortarScope.Builder) {
    // no op
  }

  override fun startWorkflow(props: SecureTouchInput) {
    // no op
  }
}
