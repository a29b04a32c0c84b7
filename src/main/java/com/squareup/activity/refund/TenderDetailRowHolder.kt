package com.squareup.activity.refund

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.squareup.activity.refund.IssueRefundCoordinator.IssueRefundEventHandler
import com.squareup.debounce.DebouncedTextWatcher
import com.squareup.glyph.SquareGlyphView
import com.squareup.money.MoneyMath
import com.squareup.money.PriceLocaleHelper
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.util.Views
import com.squareup.widgets.SelectableEditText

/**
 * One tender row of the issue refund screen (activity_applet_refund_tender_row): the tender's glyph
 * and name, what is left to refund on it and the amount to refund, typed into [inlineAmount] when
 * the tender is editable. Typed amounts go to the event handler, capped at the refundable amount.
 */
internal class TenderDetailRowHolder(
  row: ViewGroup,
  private val priceLocaleHelper: PriceLocaleHelper,
  private val moneyFormatter: Formatter<Money>,
  private val eventHandler: IssueRefundEventHandler
) {
  private val glyph: SquareGlyphView = Views.findById(row, R.id.refund_tender_glyph)
  private val name: TextView = Views.findById(row, R.id.refund_tender_name)
  private val available: TextView = Views.findById(row, R.id.refund_tender_available)
  private val staticAmount: TextView = Views.findById(row, R.id.refund_tender_amount)
  private val taxNote: TextView = Views.findById(row, R.id.refund_tender_taxes_note)
  val inlineAmount: SelectableEditText = Views.findById(row, R.id.refund_tender_amount_editor)

  private var tenderDetails: TenderDetails? = null

  val textWatcher: TextWatcher = object : DebouncedTextWatcher() {
    override fun doAfterTextChanged(s: Editable) {
      val details = tenderDetails ?: return
      val typed = priceLocaleHelper.extractMoney(s)
          ?: Money(0, details.residualRefundableMoney.currency_code)
      // More than is left on the tender can't be refunded to it.
      val amount =
        if (MoneyMath.greaterThan(typed, details.residualRefundableMoney)) {
          details.residualRefundableMoney
        } else {
          typed
        }
      if (amount != details.refundMoney) {
        eventHandler.onTenderDetailChanged(details.copyWithRefundAmount(amount))
      }
    }
  }

  init {
    priceLocaleHelper.configure(inlineAmount)
    inlineAmount.addTextChangedListener(textWatcher)
  }

  fun bind(
    tenderDetails: TenderDetails,
    remainingRefundMoney: Money,
    taxesInformation: TaxesInformation,
    hasInsufficientCashDrawer: Boolean
  ) {
    this.tenderDetails = tenderDetails
    glyph.setGlyph(tenderDetails.glyph)
    name.text = tenderDetails.name
    available.text = moneyFormatter.format(tenderDetails.residualRefundableMoney)

    Views.setVisibleOrGone(inlineAmount, tenderDetails.editable)
    Views.setVisibleOrGone(staticAmount, !tenderDetails.editable)
    val amountText = moneyFormatter.format(tenderDetails.refundMoney)
    if (tenderDetails.editable) {
      // Only a changed amount is written back, so the caret stays while the seller types.
      val shown = priceLocaleHelper.extractMoney(inlineAmount.text ?: "")
      if (shown != tenderDetails.refundMoney) {
        inlineAmount.removeTextChangedListener(textWatcher)
        inlineAmount.setText(amountText)
        inlineAmount.addTextChangedListener(textWatcher)
      }
    } else {
      staticAmount.text = amountText
    }
    // The amount is marked when the drawer can't pay it out, or nothing is left to share out.
    inlineAmount.isActivated = hasInsufficientCashDrawer || MoneyMath.isNegative(remainingRefundMoney)

    Views.setVisibleOrGone(
        taxNote, tenderDetails.editable && taxesInformation == TaxesInformation.ON_TENDERS
    )
    if (taxNote.visibility == View.VISIBLE) {
      taxNote.setText(R.string.refund_taxes_and_fees)
    }
  }
}
