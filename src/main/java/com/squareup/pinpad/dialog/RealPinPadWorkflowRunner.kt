package com.squareup.pinpad.dialog

import com.squareup.container.DynamicPropsWorkflowV2Runner
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.ui.main.PosContainer
import javax.inject.Inject
import shadow.com.squareup.mortar.subscribeWith
import shadow.com.squareup.workflow.WorkflowViewFactory
import shadow.mortar.MortarScope

/**
 * Uses [PosContainer] to push the proper PIN requesting dialog view(s) over existent activities.
 */
@SingleIn(ActivityScope::class)
class RealPinPadWorkflowRunner
@Inject constructor(
  private val pinPadWorkflow: PinPadWorkflow,
  viewFactory: PinPadViewFactory,
  private val container: PosContainer
) : DynamicPropsWorkflowV2Runner<PinPadProps, PinPadOutput>(
    scopeName = PinPadWorkflowRunner.NAME,
    initialBackStack = container.nextHistory(),
    viewFactory = viewFactory,
    skipDialogs = false
), PinPadWorkflowRunner {

  override fun getWorkflow(): PinPadWorkflow = pinPadWorkflow

  override fun onEnterScope(newScope: MortarScope) {
    super.onEnterScope(newScope)
    // Each screen update is pushed onto the container's stack, and the subscription ends when this
    // scope exits.
    onUpdateScreens().subscribeWith(newScope) { container.pushStack(it) }
  }

  override fun startWorkflow(props: PinPadProps) {
    // Props must be set before startOrRestart so the restarted workflow begins with the new props
    // rather than the previous ones.
    setProps(props)
    startOrRestart()
  }
}
