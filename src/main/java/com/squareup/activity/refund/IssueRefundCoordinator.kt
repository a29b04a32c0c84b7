/*
 * Drives the issue-refund screen from a stream of RefundData. Each time a distinct value arrives
 * it reconfigures the action bar, the card-required notice, the gift-card section, the tender
 * rows, the reason list and the tax help. User actions go out through IssueRefundEventHandler, and
 * the coordinator keeps no refund state beyond its views. Tender rows are inflated once per attach
 * and then rebound in place, while reason rows are rebuilt on every update. Opening or closing the
 * gift-card editor moves the first tender's amount between that row's inline field and the
 * gift-card amount field.
 */
package com.squareup.activity.refund

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.TextView
import com.squareup.billhistory.model.TenderHistory
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.glyph.GlyphTypeface
import com.squareup.marin.widgets.ActionBarView
import com.squareup.marin.widgets.MarinActionBar
import com.squareup.money.MoneyMath
import com.squareup.money.PriceLocaleHelper
import com.squareup.phrase.Phrase
import com.squareup.protos.client.bills.Refund
import com.squareup.protos.common.Money
import com.squareup.register.widgets.card.CardPanValidationStrategy
import com.squareup.register.widgets.card.OnPanListener
import com.squareup.register.widgets.card.PanEditor
import com.squareup.sdk.reader.api.R
import com.squareup.text.Cards
import com.squareup.text.Formatter
import com.squareup.ui.ErrorsBarPresenter
import com.squareup.ui.LinkSpan
import com.squareup.ui.TokenView
import com.squareup.util.ListPhrase
import com.squareup.util.Res
import com.squareup.util.Views
import com.squareup.util.rx2.disposeOnDetach
import com.squareup.util.getReasonName
import com.squareup.util.rx2.Rx2Views
import com.squareup.widgets.MessageView
import com.squareup.widgets.OnScreenRectangleEditText
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.Card
import shadow.com.squareup.coordinators.Coordinator

/**
 * Collaborators come from Factory.create. The data stream and event handler differ per screen,
 * while the others are injected.
 */
class IssueRefundCoordinator(
  private val res: Res,
  private val data: Observable<RefundData>,
  val eventHandler: IssueRefundEventHandler,
  private val priceLocaleHelper: PriceLocaleHelper,
  private val moneyFormatter: Formatter<Money>,
  private val errorsBarPresenter: ErrorsBarPresenter
) : Coordinator() {

  /**
   * These view references are assigned in bindViews during attach, so reading any of them before
   * attach throws UninitializedPropertyAccessException.
   */
  lateinit private var actionBarView: ActionBarView
  lateinit private var cardsRequiredHelp: MessageView
  lateinit private var amountRemaining: TextView
  lateinit private var tenderTable: ViewGroup
  lateinit private var reasonTable: ViewGroup
  lateinit private var feesHelp: MessageView
  lateinit private var refundLegal: MessageView
  lateinit private var refundTaxHelp: MessageView
  lateinit private var refundGiftCardTitle: TextView
  lateinit private var refundGiftCardButton: Button
  lateinit private var giftCardPanEditor: PanEditor
  lateinit private var giftCardContainer: ViewGroup
  lateinit private var giftCardRefundAmount: OnScreenRectangleEditText
  lateinit private var giftCardToken: TokenView
  lateinit private var giftCardHelperText: MessageView
  lateinit private var cashDrawerWarningText: MessageView

  /**
   * bindViews must run before subscribing, because updateView reads the lateinit views and may run
   * as soon as the stream emits.
   */
  override fun attach(view: View) {
    super.attach(view)
    bindViews(view)

    // distinctUntilChanged compares consecutive RefundData values with equals, so an equal value
    // does not rerun the bindings. The disposable is tied to the view's attachment so updates stop
    // after detach.
    val disposable = data.distinctUntilChanged().subscribe { updateView(it) }
    view.disposeOnDetach { disposable }

    // Tapping the token's X resets the PAN editor and calls clearCard(true), so the refund stays
    // directed at a gift card.
    giftCardToken.setListener(object : TokenView.Listener {
      override fun onXClicked() {
        clearResolvedGiftCardView(true)
      }
    })
  }

  /**
   * Extends OnPanListener so the same handler can be handed straight to
   * giftCardPanEditor.setOnPanListener.
   */
  interface IssueRefundEventHandler : OnPanListener {
    fun onBackPressed()
    fun onRefundPressed()
    fun onTenderDetailChanged(tenderDetails: TenderDetails)
    fun onRefundToGiftCard(isGiftCard: Boolean, destinationGiftCard: Card)
    fun onRefundReasonSelected(reasonText: String, reason: Refund.ReasonOption)

    fun hasCard(): kotlin.Boolean
    fun swipedCard(): Observable<Card>
    fun clearCard(isRefundToGiftCard: kotlin.Boolean)
  }

  /**
   * Emptying both tables matters for the next attach: configureTenders sees childCount 0 and
   * inflates fresh rows with holders bound to this coordinator.
   */
  override fun detach(view: View) {
    giftCardToken.setListener(null)
    tenderTable.removeAllViews()
    reasonTable.removeAllViews()

    super.detach(view)
  }

  /**
   * The order matters. configureRefundToGiftCard can call swapRefundAmount before any tender row
   * exists, and the swap then returns without effect. configureTenders later performs the swap
   * itself when shouldShiftTendersToGiftCard is set.
   */
  private fun updateView(data: RefundData) {
    configureActionBar(data)
    configureCardsRequired(data)
    configureRefundToGiftCard(data)
    configureTenders(data)
    configureRefundReasons(data)
    configureTaxInformation(data)
  }

  /**
   * The header shows displayRefundMoney. Exchanges get an X up button and plain refunds get a back
   * arrow. The Refund button is enabled from refundReady.
   */
  private fun configureActionBar(data: RefundData) {
    val header =
        if (data.isExchange) res.phrase(
            R.string.refund_amount).put(
            "amount",
            moneyFormatter.format(data.displayRefundMoney)).format()
        else res.phrase(
            R.string.refund_amount).put("amount", moneyFormatter.format(data.displayRefundMoney)).format()

    val builder = MarinActionBar.Config.Builder()
    if (data.isExchange) {
      builder.setUpButtonGlyphAndText(GlyphTypeface.Glyph.X, header)
    } else {
      builder.setUpButtonTextBackArrow(header)
    }

    actionBarView.presenter.setConfig(
        builder.setUpButtonEnabled(true).showUpButton(object : Runnable {
          override fun run() {
            resetAndGoBack(data)
          }
        })
            .setPrimaryButtonText(res.getString(R.string.refund))
            .setPrimaryButtonEnabled(refundReady(data))
            .showPrimaryButton(eventHandler::onRefundPressed)
            .build()
    )
  }

  /**
   * Lists the tenders with residual money that need their card present. The notice is gone when
   * there are none.
   */
  private fun configureCardsRequired(data: RefundData) {
    val requiredCardsTenders = data.tendersWithResidualMoney.filter {
      it.requiresCardAuthorization()
    }

    Views.setVisibleOrGone(cardsRequiredHelp, requiredCardsTenders.isNotEmpty())
    if (requiredCardsTenders.isEmpty()) {
      return
    }

    // ListPhrase uses the two-item separator for exactly two names. For three or more, it puts the
    // nonfinal separator between earlier names and the final separator before the last one.
    val conjunction = ListPhrase.from(
        res.getString(R.string.list_pattern_long_two_separator),
        res.getString(R.string.list_pattern_long_nonfinal_separator),
        res.getString(R.string.list_pattern_long_final_separator)
    )
    val requiredCardsText = conjunction.format(requiredCardsTenders.map { it.name })

    // The singular or plural string is chosen by the number of tenders, not by the joined text.
    val instructions = if (requiredCardsTenders.size == 1) {
      res.phrase(R.string.cards_required_to_be_present_singular).put(
          "required_card",
          requiredCardsText).format()
    } else {
      res.phrase(R.string.cards_required_to_be_present_plural).put(
          "required_cards",
          requiredCardsText).format()
    }

    cardsRequiredHelp.text = instructions
  }

  /**
   * The enabled path shows the button only while the editor container is gone, so the button and
   * editor are never visible together. The click listener is replaced on every update so it
   * captures the latest data.
   */
  private fun configureRefundToGiftCard(data: RefundData) {
    if (data.shouldShowEnabledGiftCardButton) {
      refundGiftCardTitle.visibility = View.VISIBLE
      if (giftCardContainer.visibility == View.GONE) {
        refundGiftCardButton.visibility = View.VISIBLE
      }
      giftCardPanEditor.setOnPanListener(eventHandler)
      giftCardPanEditor.setStrategy(CardPanValidationStrategy())

      refundGiftCardButton.setOnClickListener(object : DebouncedOnClickListener() {
        override fun doClick(view: View) {
          showRefundToGiftCardEditor(data)
          initializeGiftCardPanEditor(data)
        }
      })
    } else if(data.shouldShowDisabledGiftCardButton) {
      refundGiftCardTitle.visibility = View.VISIBLE
      refundGiftCardButton.visibility = View.VISIBLE
      refundGiftCardButton.isEnabled = false
      giftCardHelperText.setText(R.string.refund_gift_card_split_tender_hint)
      giftCardHelperText.visibility = View.VISIBLE
    }

    // A resolved card opens the editor with the token shown and clears errors. An invalid card
    // resets the PAN editor, calls clearCard(false) and posts the credit-card hint as an error.
    if (data.hasResolvedGiftCard) {
      showResolvedGiftCardview(data)
      errorsBarPresenter.clearErrors()
    } else if (data.hasInvalidGiftCard) {
      clearResolvedGiftCardView(false)
      errorsBarPresenter.addError("", res.getString(R.string.refund_gift_card_credit_card_hint))
    }
  }

  /**
   * Picks where tax help appears. NONE is used when no taxable item is selected. ON_TENDERS is
   * used when any tender with residual money is editable, so the rows show it. Otherwise
   * UNDER_TENDERS is used. The result is also passed to each tender row.
   */
  private fun taxesInformationLocation(data: RefundData): TaxesInformation {
    if (!data.isTaxableItemSelected) {
      return TaxesInformation.NONE
    } else if (data.tendersWithResidualMoney.any { it.editable }) {
      return TaxesInformation.ON_TENDERS
    } else {
      return TaxesInformation.UNDER_TENDERS
    }
  }

  /**
   * Only UNDER_TENDERS shows the separate help text with a learn-more link. ON_TENDERS hides it
   * because the tender rows carry that information.
   */
  private fun configureTaxInformation(data: RefundData) {
    when (taxesInformationLocation(data)) {
      TaxesInformation.NONE, TaxesInformation.ON_TENDERS -> {
        refundTaxHelp.visibility = View.GONE
      }
      TaxesInformation.UNDER_TENDERS -> {
        refundTaxHelp.visibility = View.VISIBLE
        refundTaxHelp.text = LinkSpan.Builder(refundTaxHelp.context)
            .pattern(R.string.refund_tax_help, "learn_more")
            .url(R.string.refund_help_text_url)
            .clickableText(R.string.learn_more)
            .asPhrase()
            .format()
      }
    }
  }

  /**
   * The remaining amount is shown only when at least one tender is editable, since only then can
   * the split change.
   */
  private fun configureTenders(data: RefundData) {
    val showRemainingAmount = data.tenderDetails.any {
      it.editable
    }

    Views.setVisibleOrGone(amountRemaining, showRemainingAmount)
    if (showRemainingAmount) {
      amountRemaining.text = Phrase.from(
          res.getString(R.string.split_tender_amount_remaining)).put(
          "amount",
          moneyFormatter.format(getRemainingTenderAmount(data))).format().toString()
    }

    // Legal and fee text apply only when something is refundable and a card tender exists.
    // refund_fees is used when refundableAmount differs from refundMoney. When they are equal and
    // positive, refund_taxes_and_fees is used.
    if (data.refundableAmount.amount > 0 && data.tenderDetails.any { it.type == TenderHistory.Type.CARD }) {
      refundLegal.text = LinkSpan.Builder(refundLegal.context)
          .pattern(R.string.refund_legal, "learn_more")
          .url(R.string.refund_help_text_url)
          .clickableText(R.string.learn_more)
          .asPhrase()
          .format()

      if (!MoneyMath.isEqual(data.refundableAmount, data.refundMoney)) {
        feesHelp.text = res.getString(R.string.refund_fees)
      } else if (data.refundableAmount.amount > 0L) {
        feesHelp.text = res.getString(R.string.refund_taxes_and_fees)
      } else {
        feesHelp.visibility = View.GONE
      }
    }

    // A negative drawer balance after the refund means cash on hand is short. Each row is told,
    // and the warning below is shown.
    val hasInsufficientCashDrawer = MoneyMath.isNegative(data.cashDrawerMoneyAfterRefund)

    // With no children this is the first build after attach: one row is inflated per tender
    // detail, in list order. Later updates rebind child i to tenderDetails[i], relying on that
    // order staying the same.
    if (tenderTable.childCount == 0) {
      for (tenderDetailRow in data.tenderDetails) {
        val tenderRow = createTenderRow()
        val holder = tenderRow.tag as TenderDetailRowHolder
        holder.bind(
            tenderDetailRow,
            data.remainingRefundMoney,
            taxesInformationLocation(data),
            hasInsufficientCashDrawer)

        // A tender with zero residual is hidden only when it was at least partly refunded before.
        // A tender that is fully refunded through this flow stays visible.
        val isFullyRefunded = tenderDetailRow.residualRefundableMoney.amount == 0L
        if (isFullyRefunded && data.tenderHasBeenAtLeastPartiallyRefunded(tenderDetailRow)) {
          tenderRow.visibility = View.GONE
        }

        // Tapping a tender row closes the gift-card editor, which moves the amount back to the
        // original tender.
        tenderRow.setOnClickListener(object : DebouncedOnClickListener() {
          override fun doClick(clickedView: View) {
            hideRefundToGiftCardEditor(data)
          }
        })
        tenderTable.addView(tenderRow)
      }
    } else {
      // Rebinding reuses each row's holder from its tag instead of inflating new views, which
      // keeps what the user has typed in the rows.
      for (i in 0 until data.tenderDetails.size) {
        val tenderRow = tenderTable.getChildAt(i)
        val holder = tenderRow.tag as TenderDetailRowHolder
        holder.bind(
            data.tenderDetails[i],
            data.remainingRefundMoney,
            taxesInformationLocation(data),
            hasInsufficientCashDrawer)
      }
    }

    if (data.shouldShiftTendersToGiftCard) {
      swapRefundAmount(data, false)
    }

    if (hasInsufficientCashDrawer) {
      cashDrawerWarningText.visibility = View.VISIBLE
      // The shortfall is shown as a positive number. For example, a drawer at -$5.00 after the
      // refund shows $5.00.
      val cashDrawerExceeded = Phrase.from(
          res.getString(R.string.cash_drawer_warning_text)).put("amount",
          moneyFormatter.format(MoneyMath.negate(data.cashDrawerMoneyAfterRefund))).format().toString()
      cashDrawerWarningText.text = cashDrawerExceeded
    } else {
      cashDrawerWarningText.visibility = View.GONE
    }
  }

  /**
   * The row's holder is stored in its tag. configureTenders and swapRefundAmount read it back with
   * a cast.
   */
  private fun createTenderRow(): View {
    val row = Views.inflate(R.layout.activity_applet_refund_tender_row, tenderTable) as ViewGroup
    row.setTag(
        TenderDetailRowHolder(row, priceLocaleHelper, moneyFormatter, eventHandler))
    return row
  }

  /**
   * The reason rows are rebuilt on every update in a fixed order of five options. A row is checked
   * only when its option is the same instance as data.reasonOption.
   */
  private fun configureRefundReasons(data: RefundData) {
    reasonTable.removeAllViews()
    val refundReasons = listOf(
        Refund.ReasonOption.RETURNED_GOODS,
        Refund.ReasonOption.ACCIDENTAL_CHARGE,
        Refund.ReasonOption.CANCELED_ORDER,
        Refund.ReasonOption.FRAUDULENT_CHARGE,
        Refund.ReasonOption.OTHER_REASON)

    for (reasonOption in refundReasons) {
      // Computed once per row so the click handler reports the same text the row was built with,
      // including the user's custom other reason.
      val otherReasonText = reasonOption.getReasonName(data.otherReason, res, false)
      val row = createReasonRow(reasonOption, otherReasonText)
      row.isChecked = reasonOption === data.reasonOption

      // A click toggles this row only. Unchecking reports NO_REASON with empty text, and checking
      // reports this option. Other rows lose their check only when new data arrives and the table
      // is rebuilt.
      Rx2Views.debouncedOnClicked(row).subscribe {
        val currentCheckedTextView = row.parent
        if (currentCheckedTextView is ViewGroup) {
          currentCheckedTextView.invalidate()
        }

        row.isChecked = !row.isChecked

        if (!row.isChecked) {
          eventHandler.onRefundReasonSelected("", Refund.ReasonOption.NO_REASON)
        } else {
          eventHandler.onRefundReasonSelected(otherReasonText, reasonOption)
        }
      }

      reasonTable.addView(row)
    }
  }

  /**
   * The hint colour is set to match the text colour and the background is cleared. OTHER_REASON
   * gets a hint, which appears when its name text is empty.
   */
  private fun createReasonRow(reasonOption: Refund.ReasonOption, reason: String): CheckedTextView {
    val row = Views.inflate(R.layout.single_choice_list_item, reasonTable) as CheckedTextView
    row.setHintTextColor(row.textColors)
    row.setBackgroundResource(0)
    row.text = reasonOption.getReasonName(reason, res, false)
    if (reasonOption === Refund.ReasonOption.OTHER_REASON) {
      row.setHint(R.string.refund_reason_other_hint)
    }
    return row
  }

  /**
   * Subtracts the sum of each tender's refundMoney, starting from zero in the refund currency,
   * from displayRefundMoney. For example, $30.00 with tenders at $10.00 and $15.00 leaves $5.00.
   */
  private fun getRemainingTenderAmount(data: RefundData): Money {
    val totalTendersAmount = data.tenderDetails.map {
      it.refundMoney
    }.fold(Money(0, data.currencyCode)) { l, r -> MoneyMath.sum(l, r) }
    return MoneyMath.subtract(data.displayRefundMoney, totalTendersAmount)
  }

  /**
   * Opens the editor by hiding the button and moving the first tender's amount into the gift-card
   * field.
   */
  private fun showRefundToGiftCardEditor(data: RefundData) {
    showRefundGiftCardButton(false)
    swapRefundAmount(data, false)
  }

  /**
   * Does nothing unless the gift-card option is shown. The token reset calls clearCard(true), but
   * the later clearCard(false) is the last one the handler receives.
   */
  private fun hideRefundToGiftCardEditor(data: RefundData) {
    if (data.shouldShowRefundGiftCard) {
      clearResolvedGiftCardView(true)
      showRefundGiftCardButton(true)
      Views.hideSoftKeyboard(giftCardContainer)
      swapRefundAmount(data, true)
      eventHandler.clearCard(false)
      errorsBarPresenter.clearErrors()
    }
  }

  /**
   * The button and the editor container are always set to opposite visibility.
   */
  private fun showRefundGiftCardButton(shouldShowButton: Boolean) {
    Views.setVisibleOrGone(refundGiftCardButton, shouldShowButton)
    Views.setVisibleOrGone(giftCardContainer, !shouldShowButton)
  }

  /**
   * The amount field is disabled because the amount comes from the first tender via
   * swapRefundAmount. Its hint shows zero in the refund currency.
   */
  private fun initializeGiftCardPanEditor(data: RefundData) {
    giftCardPanEditor.setText("")
    giftCardRefundAmount.isEnabled = false
    giftCardRefundAmount.hint = moneyFormatter.format(data.zeroMoney)
    eventHandler.clearCard(true)
  }

  /**
   * Acts only on the first tender row and returns quietly if no row or holder exists yet. Toward
   * the original tender, the gift-card field gets zero and the inline field gets
   * firstTenderRefundAmount. The watcher is detached during setText so the programmatic change is
   * not reported as a user edit. The other direction does the reverse.
   */
  private fun swapRefundAmount(data: RefundData, toOriginalTender: Boolean) {
    val tenderRow = tenderTable.getChildAt(0) ?: return
    val holder = tenderRow.tag as TenderDetailRowHolder? ?: return
    val moneyString = moneyFormatter.format(data.firstTenderRefundAmount)
    val zeroString = moneyFormatter.format(data.zeroMoney)
    if (toOriginalTender) {
      giftCardRefundAmount.setText(zeroString)
      holder.inlineAmount.removeTextChangedListener(holder.textWatcher)
      holder.inlineAmount.setText(moneyString)
      holder.inlineAmount.addTextChangedListener(holder.textWatcher)
    } else {
      giftCardRefundAmount.setText(moneyString)
      holder.inlineAmount.removeTextChangedListener(holder.textWatcher)
      holder.inlineAmount.setText(zeroString)
    }
  }

  /**
   * The refund is ready when the data says so and one of these holds: the gift-card option is
   * hidden, the refund is not going to a gift card, or a gift card is resolved. Refunding to a
   * gift card before one resolves keeps the button disabled.
   */
  private fun refundReady(data: RefundData) = data.isReadyForRefund
      && (
      !data.shouldShowRefundGiftCard || !data.isRefundingToGiftCard || data.hasResolvedGiftCard)

  /**
   * Resets the gift-card editor first so the handler's card state is cleared before it handles
   * back.
   */
  private fun resetAndGoBack(data: RefundData) {
    hideRefundToGiftCardEditor(data)
    eventHandler.onBackPressed()
  }


  /**
   * The PAN editor is made INVISIBLE rather than GONE, so it keeps its space while the token fades
   * in with the brand and unmasked digits.
   */
  private fun showResolvedGiftCardview(data: RefundData) {
    showRefundToGiftCardEditor(data)
    giftCardPanEditor.visibility = View.INVISIBLE
    giftCardToken.setText(Cards.formattedBrandAndUnmaskedDigits(res,
        Card.Brand.SQUARE_GIFT_CARD_V2, data.destinationGiftCard.unmaskedDigits))
    Views.fadeIn(giftCardToken,
        giftCardToken.resources.getInteger(android.R.integer.config_shortAnimTime))
    Views.hideSoftKeyboard(giftCardToken)
  }

  /**
   * Reverses the resolved view and passes the mode flag to clearCard. The X button passes true and
   * an invalid card passes false.
   */
  private fun clearResolvedGiftCardView(isRefundToGiftCard: Boolean) {
    giftCardPanEditor.setText(null)
    giftCardPanEditor.visibility = View.VISIBLE
    giftCardToken.setText(null)
    giftCardToken.visibility = View.GONE
    eventHandler.clearCard(isRefundToGiftCard)
  }

  private fun bindViews(view: View) {
    actionBarView = Views.findById(view, R.id.stable_action_bar)
    cardsRequiredHelp = view.findViewById(R.id.refund_cards_required)
    amountRemaining = Views.findById(view, R.id.refund_amount_remaining)
    tenderTable = Views.findById(view, R.id.tenders)
    reasonTable = Views.findById(view, R.id.reasons)
    feesHelp = Views.findById(view, R.id.fees_help)
    refundLegal = Views.findById(view, R.id.refund_legal)
    refundTaxHelp = view.findViewById(R.id.refund_tax_information)
    refundGiftCardTitle = Views.findById(view, R.id.refund_to_gc_title)
    refundGiftCardButton = Views.findById(view, R.id.refund_to_gc_button)
    giftCardPanEditor = Views.findById(view, R.id.gift_card_number)
    giftCardContainer = Views.findById(view, R.id.card_container)
    giftCardRefundAmount = Views.findById(view, R.id.gift_card_refund_amount)
    giftCardToken = Views.findById(view, R.id.gift_card_brand_with_unmasked_digits)
    giftCardHelperText = Views.findById(view, R.id.refund_to_gift_card_helper_text)
    cashDrawerWarningText = Views.findById(view, R.id.cash_drawer_warning)
  }

  /**
   * Holds the injected collaborators, so callers supply only the per-screen data stream and event
   * handler.
   */
  class Factory
  @Inject constructor(
    private val res: Res,
    private val priceLocaleHelper: PriceLocaleHelper,
    private val moneyFormatter: Formatter<Money>,
    private val errorsBarPresenter: ErrorsBarPresenter
  ) {
    fun create(
      data: Observable<RefundData>,
      eventHandler: IssueRefundEventHandler
    ): IssueRefundCoordinator {
      return IssueRefundCoordinator(
          res, data, eventHandler, priceLocaleHelper, moneyFormatter, errorsBarPresenter
      )
    }
  }
}
