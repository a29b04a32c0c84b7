/*
 * Runs the refund screen, where the user either picks itemizations to refund or types an amount.
 * attach binds the views, wires the mode buttons, the amount text listener and a MaxMoneyScrubber,
 * then subscribes to RefundData. Each distinct emission rebuilds the action bar, the mode
 * visibility, the selectable item rows and the already-refunded rows. User choices are reported to
 * RefundItemizationEventHandler. In the items list, child 0 is always the "all items" row and
 * child i is itemization i-1, and the click handlers and itemSelectionChanged rely on that layout.
 */
package com.squareup.activity.refund

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.RadioGroup
import com.squareup.activity.refund.PartialRefundSupport.NoPartialRefund
import com.squareup.activity.refund.RefundMode.AMOUNT
import com.squareup.activity.refund.RefundMode.ITEMS
import com.squareup.billhistory.model.TenderHistory
import com.squareup.glyph.GlyphTypeface
import com.squareup.marin.widgets.ActionBarView
import com.squareup.marin.widgets.MarinActionBar
import com.squareup.money.MaxMoneyScrubber
import com.squareup.money.PriceLocaleHelper
import com.squareup.payment.SwedishRounding
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.util.Res
import com.squareup.util.Views
import com.squareup.util.disposeOnDetach
import com.squareup.util.rx2.Rx2Views
import com.squareup.widgets.MessageView
import com.squareup.widgets.PreservedLabelView
import com.squareup.widgets.ScalingRadioButton
import com.squareup.widgets.SelectableEditText
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.coordinators.Coordinator
import shadow.com.squareup.workflow.ui.setBackHandler

class RefundItemizationCoordinator(
  private val data: Observable<RefundData>,
  private val eventHandler: RefundItemizationEventHandler,
  private val currencyCode: CurrencyCode,
  private val priceLocaleHelper: PriceLocaleHelper,
  private val moneyFormatter: Formatter<Money>,
  private val res: Res
) : Coordinator() {
  /**
   * Created in attach with a zero maximum. updateView then raises the max to refundableAmount, so
   * the subscription at the end of attach must start only after this is assigned.
   */
  private lateinit var maxMoneyScrubber: MaxMoneyScrubber

  private lateinit var actionBarView: ActionBarView
  private lateinit var refundTypeRadioGroup: RadioGroup
  private lateinit var itemsContainer: LinearLayout
  private lateinit var items: LinearLayout
  private lateinit var refundedItemsContainer: LinearLayout
  private lateinit var refundedItems: LinearLayout
  private lateinit var amountContainer: LinearLayout
  private lateinit var itemsButton: ScalingRadioButton
  private lateinit var amountButton: ScalingRadioButton
  private lateinit var refundAmountEditor: SelectableEditText
  private lateinit var refundAmountMax: MessageView
  private lateinit var refundAmountHelp: MessageView
  private lateinit var taxesAndDiscountsHelp: MessageView
  private lateinit var partialRefundNotSupportedHelp: MessageView

  /**
   * bindViews has to run first because every later step touches the lateinit view fields.
   */
  override fun attach(view: View) {
    super.attach(view)
    bindViews(view)

    // Set back handler
    view.setBackHandler(eventHandler::onCancelRefundPressed)

    // A checked-change listener fires on both check and uncheck, so only the newly checked button
    // reports a mode. configureRefundType also sets isChecked, and when that really changes the
    // state, these listeners fire and echo the mode back to the handler.
    amountButton.setOnCheckedChangeListener { _, isAmountChecked ->
      if (isAmountChecked) {
        eventHandler.onRefundModeSelected(AMOUNT)
        refundAmountEditor.requestFocus()
        Views.showSoftKeyboard(view, true)
      }
    }
    itemsButton.setOnCheckedChangeListener { _, isItemChecked ->
      if (isItemChecked) {
        Views.hideSoftKeyboard(view)
        eventHandler.onRefundModeSelected(ITEMS)
      }
    }

    // keep track of what the user is currently entering
    refundAmountEditor.addTextChangedListener(
        RefundAmountTextChangedListener(priceLocaleHelper, eventHandler))

    // The scrubber is attached to the same editor that priceLocaleHelper configures, so typed text
    // is clamped to its current max.
    maxMoneyScrubber =
      MaxMoneyScrubber(priceLocaleHelper, moneyFormatter, Money(0L, currencyCode)).also {
        priceLocaleHelper
            .configure(refundAmountEditor)
            .addScrubber(it)
      }

    // distinctUntilChanged relies on RefundData equality to skip rebuilding identical state.
    // disposeOnDetach ends the subscription when the view detaches.
    data.distinctUntilChanged().subscribe(::updateView).disposeOnDetach(view)
  }

  private fun updateView(data: RefundData) {
    configureActionBar(data)

    // Nothing in this method makes the radio group visible again, so once hidden it stays hidden
    // for this view.
    if (data.canOnlyIssueAmountBasedRefund || data.isExchange) {
      refundTypeRadioGroup.visibility = GONE
    }

    if (data.itemizationDetails.isEmpty()) {
      refundAmountHelp.visibility = GONE
    }

    configureRefundType(data)
    configureRefundItems(data)
    configureRefundedItems(data)

    maxMoneyScrubber.max = data.refundableAmount
    refundAmountMax.text = res.phrase(R.string.refund_amount_max).put("amount",
        moneyFormatter.format(data.refundableAmount)).format()
    refundAmountEditor.hint = moneyFormatter.format(Money(0L, data.currencyCode))

    // With nothing refundable, the editor shows a formatted zero. isValidItemizationOrAmount
    // treats that case as valid.
    if (data.refundableAmount.amount == 0L) {
      refundAmountEditor.setText(moneyFormatter.format(Money(0L, data.currencyCode)))
    }

    // For NoPartialRefund the editor is locked to amountRefundMoney and disabled, and the reason
    // string resource is shown as help.
    when (data.partialRefundSupport) {
      is NoPartialRefund -> {
        refundAmountEditor.setText(moneyFormatter.format(data.amountRefundMoney))
        refundAmountEditor.isEnabled = false
        partialRefundNotSupportedHelp.setTextAndVisibility(
            res.getString(data.partialRefundSupport.reason))
      }
      else -> Unit
    }

  }

  private fun configureActionBar(data: RefundData) {
    actionBarView.presenter.setConfig(
        MarinActionBar.Config.Builder()
            .setUpButtonGlyphAndText(GlyphTypeface.Glyph.X, res.getString(R.string.refund_issue))
            .setUpButtonEnabled(true)
            .showUpButton(eventHandler::onCancelRefundPressed)
            .setPrimaryButtonText(res.getString(R.string.next))
            .setPrimaryButtonEnabled(data.isValidItemizationOrAmount())
            .showPrimaryButton(eventHandler::onNextPressed)
            .build())
  }

  private fun configureRefundType(data: RefundData) {
    amountButton.isChecked = (data.refundMode == AMOUNT)
    itemsButton.isChecked = (data.refundMode == ITEMS)

    // The two containers switch on refundMode. Refunded rows appear only in ITEMS mode and only
    // when some itemizations were already refunded.
    Views.setVisibleOrGone(amountContainer, (data.refundMode == AMOUNT))
    Views.setVisibleOrGone(itemsContainer, (data.refundMode == ITEMS))
    Views.setVisibleOrGone(
        refundedItemsContainer,
        (data.refundMode == ITEMS && !data.refundedItemizationDetails.isEmpty())
    )
    Views.setVisibleOrGone(taxesAndDiscountsHelp, (data.refundMode == ITEMS))

    // The multi-bill warning replaces the help text but keeps the ITEMS-only visibility set above.
    if (data.hasDisabledIndices) {
      taxesAndDiscountsHelp.setText(R.string.items_from_multiple_source_bills_warning)
    }
  }

  /**
   * Rows are rebuilt from scratch on every emission, so removeAllViews prevents duplicates. The
   * all-items row is added before the item rows so it sits at child 0.
   */
  private fun configureRefundItems(data: RefundData) {
    items.removeAllViews()

    if (data.itemizationDetails.isEmpty()) {
      return
    }

    val rowFactory = ItemizationRow.Factory(items, moneyFormatter)
    val allItemsRow = addAllItemsRow(rowFactory, data)

    data.itemizationDetails.forEachIndexed { index, it ->
      val row = rowFactory.newRow(it)
      // Selection is matched by the row's own position, so equal itemization details keep
      // separate indices.
      row.checked = data.selectedIndices.contains(index)
      // A checked all-items row is unchecked first, then the clicked row toggles. For example,
      // with three items where rows 1 and 2 are checked, clicking row 3 makes the scan find every
      // row checked, so all-items becomes checked again.
      Rx2Views.debouncedOnClicked(row as View)
          .subscribe {
            if (allItemsRow.checked) {
              allItemsRow.toggle()
            }

            row.toggle()

            if (!row.checked) {
              allItemsRow.checked = false
            } else {
              var allChecked = true
              // Starts at 1 to skip the all-items row. Disabled rows are counted too.
              for (i in 1 until items.childCount) {
                val checked = (items.getChildAt(i) as ItemizationRow).checked
                if (!checked) {
                  allChecked = false
                  break
                }
              }

              if (allChecked) {
                allItemsRow.checked = true
              }
            }

            itemSelectionChanged()
          }
      row.visibility = VISIBLE

      // The bill token restricts choices only once something is selected. After that, rows whose
      // sourceBillServerToken differs are disabled, keeping a selection within one source bill.
      val selectedBillServerToken: String? = if (data.hasSelectedIndices) {
        data.selectedBillServerToken
      } else {
        null
      }
      row.isEnabled = selectedBillServerToken == null ||
          it.sourceBillServerToken == selectedBillServerToken
      items.addView(row)
    }
  }

  /**
   * Builds the synthetic row labelled with the select-all string and priced at refundableAmount.
   * It starts checked exactly when the number of selected indices equals the number of
   * itemizations.
   */
  private fun addAllItemsRow(
    rowFactory: ItemizationRow.Factory,
    data: RefundData
  ): ItemizationRow {
    val allItems = ItemizationDetails(
        res.getString(R.string.refund_select_all_items),
        (data.refundableAmount)
    )
    val allItemsRow = rowFactory.newRow(allItems, true)

    allItemsRow.checked =
      (data.selectedIndices.size == data.itemizationDetails.size)

    // Toggling this row pushes its new checked state onto every item row, enabled or not, then
    // reports the resulting selection.
    Rx2Views.debouncedOnClicked(allItemsRow as View)
        .subscribe {
          allItemsRow.toggle()
          val shouldCheckAll = allItemsRow.checked
          for (i in 1 until items.childCount) {
            (items.getChildAt(i) as ItemizationRow).checked = shouldCheckAll
          }

          itemSelectionChanged()
        }
    items.addView(allItemsRow)
    // The row is still added at child 0 when hidden, so the child-to-index offset of one holds
    // either way.
    Views.setVisibleOrGone(
        allItemsRow,
        !data.hasItemizationsFromMultipleSourceBills
    )
    return allItemsRow
  }

  /**
   * Refunded rows are display-only and have no click handling. They are cleared and re-added, and
   * the section title is reset, on each emission.
   */
  private fun configureRefundedItems(data: RefundData) {
    refundedItems.removeAllViews()
    val refundedTitle = Views.findById<PreservedLabelView>(
        refundedItemsContainer,
        R.id.refunded_items_title
    )
    refundedTitle.setTitle(res.getString(R.string.refunded_section_header))
    data.refundedItemizationDetails.forEach {
      val row = RefundedItemizationRow.newRow(it, refundedItems, moneyFormatter)
      refundedItems.addView((row as View))
    }
  }

  /**
   * Reads selection from the row views rather than from RefundData and shifts positions down by
   * one. For example, if children 2 and 4 are checked, the handler receives [1, 3].
   */
  fun itemSelectionChanged() {
    val indices = (1 until items.childCount)
      .filter { (items.getChildAt(it) as ItemizationRow).checked }
      .map { it - 1 }
    eventHandler.onItemsSelected(indices)
  }

  /**
   * Validates refund money.  Allows no money amount refunds.  This forces the UI to allow
   * refunding a '$0' tip.
   */
  private fun RefundData.isValidItemizationOrAmount(): Boolean {
    // ITEMS mode needs at least one selected index. AMOUNT mode is judged on money alone.
    return when (refundMode) {
      ITEMS -> !selectedIndices.isEmpty()
      AMOUNT -> {
        // Refunding the full refundable amount, or anything when the refundable amount is zero, is
        // always valid. For example, with 10.00 refundable, 10.00 passes and 0.00 fails, while
        // 4.00 passes only if no cash tender's refundMoney still needs Swedish rounding.
        if ((refundableAmount.amount == 0L) || (refundMoney == refundableAmount)) {
          true
        } else if (refundMoney.amount == 0L) {
          false
        } else {
          // A cash tender whose refund money still needs Swedish rounding makes the amount invalid.
          this.tenderDetails
              .filter { it.type == TenderHistory.Type.CASH }
              .forEach {
                if (SwedishRounding.isRequired(it.refundMoney)) {
                  return false
                }
              }
          true
        }
      }
    }
  }

  /**
   * Holds the injected, screen-independent dependencies. The caller supplies the data stream and
   * event handler for each coordinator it creates.
   */
  class Factory @Inject constructor(
    val currencyCode: CurrencyCode,
    val priceLocaleHelper: PriceLocaleHelper,
    val moneyFormatter: Formatter<Money>,
    val res: Res
  ) {
    fun create(
      data: Observable<RefundData>,
      eventHandler: RefundItemizationEventHandler
    ): RefundItemizationCoordinator =
        RefundItemizationCoordinator(
            data,
            eventHandler,
            currencyCode,
            priceLocaleHelper,
            moneyFormatter,
            res
        )
  }

  /**
   * Looks up every lateinit view by id in the attached layout. Any field touched before this runs
   * throws an uninitialized-property error.
   */
  private fun bindViews(view: View) {
    actionBarView = Views.findById(view, R.id.stable_action_bar)
    refundTypeRadioGroup = Views.findById(view, R.id.refund_type_radio_group)
    itemsButton = Views.findById(view, R.id.items_button)
    amountButton = Views.findById(view, R.id.amount_button)
    itemsContainer = Views.findById(view, R.id.items_container)
    items = Views.findById(view, R.id.items)
    refundedItemsContainer = Views.findById(view, R.id.refunded_items_container)
    refundedItems = Views.findById(view, R.id.refunded_items)
    amountContainer = Views.findById(view, R.id.amount_container)
    refundAmountEditor = Views.findById(view, R.id.refund_amount_editor)
    refundAmountMax = Views.findById(view, R.id.refund_amount_max)
    refundAmountHelp = Views.findById(view, R.id.refund_amount_help)
    taxesAndDiscountsHelp = Views.findById(view, R.id.items_taxes_and_discounts_help)
    partialRefundNotSupportedHelp = Views.findById(view, R.id.partial_refunds_not_supported_helper)
  }

  /**
   * The screen's only outward channel: selection, typed amount, mode, cancel (back key or up
   * button) and next (primary button) are all reported here.
   */
  interface RefundItemizationEventHandler {
    fun onItemsSelected(itemIndices: List<Int>)
    fun onRefundAmountChanged(amount: Money)
    fun onRefundModeSelected(mode: RefundMode)
    fun onCancelRefundPressed()
    fun onNextPressed()
  }
}
