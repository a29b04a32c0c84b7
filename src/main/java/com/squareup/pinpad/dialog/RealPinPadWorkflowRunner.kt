/*
 * Runs the PIN pad workflow for one activity and pushes each screen it renders onto the POS
 * container. startWorkflow stores the props, then starts or restarts the workflow; screens reach
 * the container through a subscription made when the runner enters a Mortar scope.
 */
package com.squareup.pinpad.dialog

import com.squareup.container.DynamicPropsWorkflow1Runner
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.ui.main.PosContainer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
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
) : DynamicPropsWorkflow1Runner<PinPadProps, PinPadOutput>(
    serviceName = PinPadWorkflowRunner.NAME,
    nextHistory = container.nextHistory(),
    mainContext = Dispatchers.Main.immediate,
    useScreenHintMap = false
), PinPadWorkflowRunner {

  override val workflow1: PinPadWorkflow get() = pinPadWorkflow

  override fun onEnterScope(newScope: MortarScope) {
    super.onEnterScope(newScope)
    // The subscription is tied to the scope just entered, so each rendered screen stack goes to
    // the container while that subscription lasts.
    onUpdateScreens().subscribeWith(newScope) { container.pushStack(it) }
  }

  override fun startWorkflow(props: PinPadProps) {
    // Props are set before startOrRestart so the new run uses these values.
    this.props = props
    startOrRestart()
  }
}
