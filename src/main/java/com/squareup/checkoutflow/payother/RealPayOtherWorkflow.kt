/*
 * Renders the record-other-tender step of checkout as one card-layer screen, and keeps no state of
 * its own. render picks the disclaimer and helper string resources from the tender type in the
 * props. It passes them, with the amount and title, into PayOtherScreen and places that screen as
 * a legacy screen on the CARD layer. The screen's two callbacks turn the user's choice into the
 * workflow's output: Cancel, or RecordPayment carrying the entered reference id.
 */
package com.squareup.checkoutflow.payother

import androidx.annotation.StringRes
import com.squareup.checkoutflow.payother.PayOtherOutput.Cancel
import com.squareup.checkoutflow.payother.PayOtherOutput.RecordPayment
import com.squareup.container.PosLayering
import com.squareup.container.PosLayering.CARD
import com.squareup.container.toPosLayer
import com.squareup.protos.client.bills.OtherTender.OtherTenderType
import com.squareup.protos.client.bills.OtherTender.OtherTenderType.CUSTOM
import com.squareup.protos.client.bills.OtherTender.OtherTenderType.DEBIT_OR_CREDIT
import com.squareup.protos.client.bills.OtherTender.OtherTenderType.MERCHANT_GIFT_CARD
import com.squareup.protos.client.bills.OtherTender.OtherTenderType.THIRD_PARTY_CARD
import com.squareup.sdk.reader.api.R
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.StatelessWorkflow
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen

class RealPayOtherWorkflow @Inject constructor() : StatelessWorkflow<
    PayOtherInput,
    PayOtherOutput,
    Map<PosLayering, Screen<*, *>>
    >(), PayOtherWorkflow {

  override fun render(
    props: PayOtherInput,
    context: RenderContext<Nothing, PayOtherOutput>
  ): Map<PosLayering, Screen<*, *>> {
    // Each callback sends a one-off action through the render context's sink, and that action only
    // emits output. The workflow never changes state, so the parent decides what happens next.
    val payOtherScreen: Screen<*, *> = PayOtherScreen(
        props.amount,
        props.title,
        disclaimerTextForPayOtherTenderScreen(props.type),
        helperIdForPayOtherTenderScreen(props.type),
        { context.actionSink.send(action { setOutput(Cancel) }) },
        { refId -> context.actionSink.send(action { setOutput(RecordPayment(refId)) }) }
    ).asLegacyScreen()

    // The result is the single-entry layer map built by toPosLayer, keyed by CARD.
    val posLayer = payOtherScreen.toPosLayer(CARD)
    return posLayer
  }

  @StringRes private fun disclaimerTextForPayOtherTenderScreen(
    otherTenderType: OtherTenderType
  ): Int {
    return when (otherTenderType) {
      // Debit or credit and third-party card share the card disclaimer. Every other type, gift
      // cards and custom included, gets the generic record disclaimer.
      DEBIT_OR_CREDIT, THIRD_PARTY_CARD ->
        R.string.third_party_card_disclaimer
      else -> R.string.record_other_tender_disclaimer
    }
  }

  // Returns -1 when there is no helper text for the tender type.
  @StringRes private fun helperIdForPayOtherTenderScreen(
    otherTenderType: OtherTenderType
  ): Int {
    // For example, MERCHANT_GIFT_CARD yields record_other_gift_card, while DEBIT_OR_CREDIT and
    // THIRD_PARTY_CARD both yield any_amount_over.
    return when (otherTenderType) {
      MERCHANT_GIFT_CARD -> R.string.record_other_gift_card
      CUSTOM -> R.string.record_miscellaneous_forms_of_payment
      DEBIT_OR_CREDIT, THIRD_PARTY_CARD -> R.string.any_amount_over
      else -> -1
    }
  }
}
