/*
 * Hosts the SecureTouch workflow in the container. It feeds SecureTouchInput in as props, pushes
 * rendered screens onto the container stack and forwards every workflow result to
 * RealSecureTouchWorkflowResultRunner. SecureTouchBootstrapScreen names SecureTouchWorkflowScope
 * as its parent, and that scope's buildScope registers this runner's services. The bootstrap
 * screen's doRegister then looks the runner up, sets its input and ensures the workflow is
 * running. On entering the scope, the runner may drop a contactless tender and keeps full-screen
 * mode until the scope exits.
 */
package com.squareup.securetouch

import com.squareup.container.BootstrapTreeKey
import com.squareup.container.ContainerTreeKey
import com.squareup.container.DynamicPropsWorkflowV2Runner
import com.squareup.container.MaybePersistent
import com.squareup.container.layer.CardOverSheetScreen
import com.squareup.dagger.Components
import com.squareup.payment.TenderInEdit
import com.squareup.payment.Transaction
import com.squareup.statusbar.event.StatusBarEventManager
import com.squareup.ui.main.PosContainer
import com.squareup.ui.main.RegisterTreeKey

import javax.inject.Inject

import shadow.com.squareup.mortar.MortarScopes
import shadow.com.squareup.mortar.disposeOnExit
import shadow.mortar.MortarScope

internal class RealSecureTouchWorkflowRunner @Inject constructor(
  private val container: PosContainer,
  private val secureTouchWorkflowResultRunner: RealSecureTouchWorkflowResultRunner,
  private val tenderInEdit: TenderInEdit,
  private val statusBarEventManager: StatusBarEventManager,
  private val transaction: Transaction,
  override val workflow: RealSecureTouchWorkflow,
  viewFactory: RealSecureTouchViewFactory,
  analyticsFactory: SecureTouchAnalyticsLogger.Factory
) : DynamicPropsWorkflowV2Runner<SecureTouchInput, SecureTouchResult>(
    SecureTouchWorkflowRunner.NAME,
    container.nextHistory(),
    viewFactory
), SecureTouchWorkflowRunner {

  private val analytics = analyticsFactory.create()

  /**
   * Each call replaces the props and also logs a start event with the PIN entry state, so
   * startWorkflow and doRegister each log once per call.
   */
  private fun onInput(secureTouchInput: SecureTouchInput) {
    props = secureTouchInput
    analytics.logStart(secureTouchInput.pinEntryState)
  }

  override fun startWorkflow(props: SecureTouchInput) {
    onInput(props)
    ensureWorkflow()
  }

  override fun onEnterScope(newScope: MortarScope) {
    super.onEnterScope(newScope)

    onUpdateScreens()
        .subscribe(container::pushStack)
        .disposeOnExit(newScope)

    // Drop a contactless smart card tender that has no tip, unless the bill is split.
    if (tenderInEdit.isEditingTender) {
      if (tenderInEdit.requireSmartCardTender().isContactless) {
        val tipOnTender = tenderInEdit.asAcceptsTips().tip
        // Only a missing tip drops the tender: a tip that is set, of any amount, keeps it, and so
        // does a split-tender bill.
        if (tipOnTender == null && !transaction.hasSplitTenderBillPayment()) {
          tenderInEdit.clearSmartCardTender()
        }
      }
    }

    // Stay full-screen for as long as this scope lives.
    statusBarEventManager.enterFullscreenMode(MortarScopes.completeOnExit(newScope))

    // Both subscriptions are disposed when the scope exits, so results emitted after that are not
    // forwarded.
    onResult()
        .subscribe(secureTouchWorkflowResultRunner::onResult)
        .disposeOnExit(newScope)
  }

  /**
   * Parent key of the bootstrap screen. buildScope gets the runner from the parent scope's
   * ParentComponent and registers it in the new scope, which the lookup in doRegister depends on.
   */
  class SecureTouchWorkflowScope(
    private val parentScope: RegisterTreeKey
  ) : ContainerTreeKey(), MaybePersistent {
    override fun getParentKey() = parentScope

    interface ParentComponent {
      fun secureTouchWorkflowRunner(): SecureTouchWorkflowRunner
    }

    override fun buildScope(parentScope: MortarScope): MortarScope.Builder {
      return super.buildScope(parentScope).also { builder ->
        Components.component(parentScope, ParentComponent::class.java)
            .secureTouchWorkflowRunner()
            .registerServices(builder)
      }
    }
  }

  /**
   * Starts a SecureTouch flow inside a [SecureTouchWorkflowScope], handing the
   * [SecureTouchInput] to the workflow runner registered in that scope.
   */
  @CardOverSheetScreen
  class SecureTouchBootstrapScreen(
    private val parentScope: RegisterTreeKey,
    private val secureTouchInput: SecureTouchInput
  ) : BootstrapTreeKey() {
    override fun getParentKey() = SecureTouchWorkflowScope(parentScope)
    override fun doRegister(scope: MortarScope) {
      // The parent scope registered the workflow runner in buildScope.
      val runner = SecureTouchWorkflowRunner.get(scope) as RealSecureTouchWorkflowRunner

      // The input is set before ensureWorkflow, so the workflow starts with these props.
      runner.onInput(secureTouchInput)
      runner.ensureWorkflow()
    }
  }
}
