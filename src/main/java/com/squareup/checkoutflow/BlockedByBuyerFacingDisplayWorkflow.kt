/*
 * Renders a stateless dialog about charging an amount, emitting Continue when charge is chosen and
 * Cancel when it is cancelled. The charge label comes from formatting the amount with the injected
 * money formatter and inserting it into a phrase as the total. The dialog becomes a legacy screen
 * whose key is replaced by the instance string, and that screen is placed on the dialog layer.
 */
package com.squareup.checkoutflow

import com.squareup.checkoutflow.BlockedByBuyerFacingDisplayOutput.Cancel
import com.squareup.checkoutflow.BlockedByBuyerFacingDisplayOutput.Continue
import com.squareup.container.PosLayering
import com.squareup.container.PosLayering.DIALOG
import com.squareup.container.toPosLayer
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.ui.resources.PhraseModel
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.StatelessWorkflow
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen

class BlockedByBuyerFacingDisplayWorkflow @Inject constructor(
  private val moneyFormatter: Formatter<Money>
) : StatelessWorkflow<
    BlockedByBuyerFacingDisplayProps,
    BlockedByBuyerFacingDisplayOutput,
    Map<PosLayering, Screen<*, *>>
    >() {
  override fun render(
    props: BlockedByBuyerFacingDisplayProps,
    context: RenderContext<Nothing, BlockedByBuyerFacingDisplayOutput>
  ): Map<PosLayering, Screen<*, *>> {
    // Copying the key with props.instance means renders with different instance strings give
    // screens with different keys, while the data and workflow stay the same.
    return BlockedByBuyerFacingDisplayDialog(
            titleText = props.titleText,
            bodyText = props.bodyText,
            chargeText = PhraseModel(R.string.blocked_by_buyer_facing_display_charge)
                .with("total", moneyFormatter.format(props.chargeAmount).toString()),
            onCharge = {
              context.actionSink.send(action {
                // Neither callback changes state; each only sets an output for the parent to act
                // on.
                setOutput(Continue)
              })
            },
            onCancel = {
              context.actionSink.send(action {
                setOutput(Cancel)
              })
            }
        ).asLegacyScreen().let { Screen(it.key.copy(key = props.instance), it.data, it.workflow) }
            .toPosLayer(DIALOG)
  }
}
