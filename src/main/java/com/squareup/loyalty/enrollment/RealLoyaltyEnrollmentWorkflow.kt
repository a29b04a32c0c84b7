/*
 * Wraps an inner enrollment workflow as its only child and turns each screen it renders into a map
 * keyed by a layer, passing every child output through unchanged as this workflow's output. It
 * keeps no state of its own, so initialState and snapshotState carry nothing and all work happens
 * in render. A status screen whose send state is ShowingSentDialog is replaced by a sent-status
 * dialog on the DIALOG layer. Every other supported screen goes to the BODY layer, and an
 * unsupported screen type throws.
 */
package com.squareup.loyalty.enrollment

import com.squareup.container.PosLayering
import com.squareup.container.toPosLayer
import com.squareup.dagger.ActivityScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.V2Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen

@ContributesBinding(ActivityScope::class, boundType = LoyaltyEnrollmentWorkflow::class)
class RealLoyaltyEnrollmentWorkflow @Inject internal constructor(
  private val loyaltyEnrollmentWorkflow: InnerLoyaltyEnrollmentWorkflow
) : StatefulWorkflow<LoyaltyEnrollmentProps, Unit, LoyaltyEnrollmentOutput, Map<PosLayering, Screen<*, *>>>(),
    LoyaltyEnrollmentWorkflow {

  override fun initialState(
    props: LoyaltyEnrollmentProps,
    snapshot: Snapshot?
  ) {
    // no state required
  }

  override fun render(
    props: LoyaltyEnrollmentProps,
    state: Unit,
    context: RenderContext<Unit, LoyaltyEnrollmentOutput>
  ): Map<PosLayering, Screen<*, *>> {
    // The action sets the child's output directly, so this workflow emits exactly what the inner
    // workflow emits.
    val screen = context.renderChild(loyaltyEnrollmentWorkflow, props) { output ->
      action {
        setOutput(output)
      }
    }
    return when (screen) {
      is LoyaltyEnrollmentEntryScreen -> {
        screen.toLegacyBody()
      }
      is WaitingForLoyaltyScreen -> {
        screen.toLegacyBody()
      }
      is LoyaltyZeroPointEnrollmentScreen -> {
        screen.toLegacyBody()
      }
      is LoyaltyNoThanksScreen -> screen.toLegacyBody()
      is LoyaltyEnrolledStatusScreen -> {
        // While the sent dialog is showing, only the dialog layer is returned, wired to the status
        // screen's dismiss callback, instead of the status body.
        if (screen.data.sendMyStatusState is LoyaltyEnrolledStatusScreen.SendMyStatusState.ShowingSentDialog) {
          LoyaltySentStatusDialog(screen.onSendMyStatusDialogDismissed)
              .toLegacyDialog()
        } else {
          screen.toLegacyBody()
        }
      }
      else -> throw IllegalStateException(
          "New type of LoyaltyEnrollmentScreen that does not yet have support was found: $screen"
      )
    }
  }

  /**
   * Each helper converts a V2 screen to its legacy form and returns it as a map holding that
   * single layer.
   */
  private fun <ScreenT : V2Screen> ScreenT.toLegacyBody(): Map<PosLayering, Screen<*, *>> =
      asLegacyScreen().toPosLayer(PosLayering.BODY)

  private fun <ScreenT : V2Screen> ScreenT.toLegacyDialog(): Map<PosLayering, Screen<*, *>> =
      asLegacyScreen().toPosLayer(PosLayering.DIALOG)

  // no state required
  override fun snapshotState(state: Unit) = Snapshot.EMPTY
}
