/*
 * Drives the adjust-loyalty-points card by wiring the layout's views to an
 * AdjustPointsScreen.Runner when attached. The adjustment type picks the title, the field label
 * and the two add reasons or three remove reasons. Typed amounts pass through a scrubber and are
 * sent to runner.enterAdjustment. Values coming back from runner.currentAdjustment then update the
 * balance text and the Save button. Checking a reason calls runner.setAdjustReason, and Save can
 * be triggered from the action bar or the keyboard's Done key. The runner's loading state switches
 * between the spinner and the content and adds or removes an errors-bar entry.
 */
package com.squareup.ui.crm.cards.loyalty

import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.widget.TextView
import com.squareup.debounce.DebouncedOnEditorActionListener
import com.squareup.debounce.DebouncedTextWatcher
import com.squareup.glyph.GlyphTypeface
import com.squareup.loyalty.LoyaltyServiceHelper.AdjustPointsReason
import com.squareup.loyalty.LoyaltyServiceHelper.AdjustPointsReason.DecrementPointsReason.PointsAccidentallyAwarded
import com.squareup.loyalty.LoyaltyServiceHelper.AdjustPointsReason.DecrementPointsReason.SuspiciousActivity
import com.squareup.loyalty.LoyaltyServiceHelper.AdjustPointsReason.DecrementPointsReason.TransactionRefunded
import com.squareup.loyalty.LoyaltyServiceHelper.AdjustPointsReason.IncrementPointsReason.ComplimentaryPoints
import com.squareup.loyalty.LoyaltyServiceHelper.AdjustPointsReason.IncrementPointsReason.MissedPointsInTransaction
import com.squareup.loyalty.LoyaltySettings
import com.squareup.loyalty.PointsTermsFormatter
import com.squareup.marin.widgets.ActionBarView
import com.squareup.marin.widgets.MarinActionBar
import com.squareup.marketfont.MarketTextView
import com.squareup.noho.LabelPlugin
import com.squareup.noho.NohoCheckableGroup
import com.squareup.noho.NohoCheckableRow
import com.squareup.noho.NohoEditRow
import com.squareup.sdk.reader.api.R
import com.squareup.text.QuantityScrubber
import com.squareup.text.ScrubbingTextWatcher
import com.squareup.ui.ErrorsBarPresenter
import com.squareup.ui.crm.cards.loyalty.AdjustPointsScreen.AdjustPointsLoadingState.ERROR
import com.squareup.ui.crm.cards.loyalty.AdjustPointsScreen.AdjustPointsLoadingState.LOADING
import com.squareup.ui.crm.cards.loyalty.ViewLoyaltyBalanceScreen.Runner.AdjustmentType.ADD_POINTS
import com.squareup.ui.crm.cards.loyalty.ViewLoyaltyBalanceScreen.Runner.AdjustmentType.REMOVE_POINTS
import com.squareup.util.Res
import com.squareup.util.Strings.removeNonDigits
import com.squareup.util.findById
import com.squareup.util.setVisibleOrGone
import com.squareup.util.subscribeWith
import com.squareup.util.value
import com.squareup.widgets.MessageView
import javax.inject.Inject
import shadow.com.squareup.coordinators.Coordinator
import shadow.com.squareup.workflow.ui.setBackHandler

internal const val MAX_API_ADJUSTMENT_AMOUNT = 1000L

internal const val ADJUST_POINTS_ERRORS_KEY = "adjust-loyalty-points"

/**
 * All state comes from the injected runner. The coordinator only reads from it and forwards user
 * input to it.
 */
class AdjustPointsCoordinator @Inject constructor(
  private val runner: AdjustPointsScreen.Runner,
  private val loyaltySettings: LoyaltySettings,
  private val res: Res,
  private val errorsBar: ErrorsBarPresenter,
  private val formatter: PointsTermsFormatter
) : Coordinator() {
  /**
   * Set at the start of attach. Every lazy view below resolves against this view on first access,
   * so none of them may be touched before attach runs.
   */
  private lateinit var view: View

  private val actionBar: MarinActionBar by lazy { ActionBarView.findIn(view) }
  private val progressBar by lazy<View> { view.findById(R.id.crm_progress_bar) }
  private val content by lazy<View> { view.findById(R.id.adjust_points_content) }

  private val currentBalanceTextView by lazy<TextView> {
    view.findById(R.id.crm_current_balance_calculation)
  }

  private val adjustmentAmount by lazy<NohoEditRow> {
    view.findById(R.id.adjust_points_amount)
  }

  private val adjustPointsReasonTitle by lazy<MarketTextView> {
    view.findById(R.id.adjust_points_reason_title)
  }

  private val reasonCheckGroup by lazy<NohoCheckableGroup> {
    view.findById(R.id.reason_checkable_group)
  }

  private val adjustPointsReason1 by lazy<NohoCheckableRow> {
    view.findById(R.id.adjust_points_reason_1)
  }

  private val adjustPointsReason2 by lazy<NohoCheckableRow> {
    view.findById(R.id.adjust_points_reason_2)
  }

  private val adjustPointsReason3 by lazy<NohoCheckableRow> {
    view.findById(R.id.adjust_points_reason_3)
  }

  private val smsDisclaimer by lazy<MessageView> { view.findById(R.id.sms_disclaimer) }

  override fun attach(view: View) {
    this.view = view

    // The balance is read once per attach. Every balance string below is computed against this
    // snapshot, not a live value.
    val currentPoints = runner.loyaltyStatusPoints
    actionBar.setUpButtonGlyphAndText(GlyphTypeface.Glyph.X, formatter.plural(R.string.crm_adjust_points_title))

    actionBar.showUpButton { runner.closeAdjustPointsScreen() }

    actionBar.setPrimaryButtonText(res.getString(R.string.save))
    // Save starts disabled. It is enabled only when the amount is non-zero and a reason is
    // checked.
    actionBar.setPrimaryButtonEnabled(false)
    actionBar.showPrimaryButton { runner.saveAdjustmentAmount() }

    // The system back action closes the card the same way as the X up button.
    view.setBackHandler { runner.closeAdjustPointsScreen() }

    adjustPointsReasonTitle.setText(
        when (runner.getAdjustmentType()) {
          ADD_POINTS -> R.string.crm_loyalty_adjust_status_add_reason_title
          REMOVE_POINTS -> R.string.crm_loyalty_adjust_status_remove_reason_title
        }.let(formatter::plural).toUpperCase()
    )
    // The list order must match the row ids: reasons[0] labels and maps to row 1, reasons[1] to
    // row 2, and reasons[2] (remove only) to row 3.
    val reasons = when (runner.getAdjustmentType()) {
      ADD_POINTS -> mutableListOf(
          ComplimentaryPoints,
          MissedPointsInTransaction
      )
      REMOVE_POINTS -> mutableListOf(
          PointsAccidentallyAwarded,
          TransactionRefunded,
          SuspiciousActivity
      )
    }

    // Additions, and removals allowed to go negative, are capped at 1,000. Other removals are
    // capped at the current balance too. For example, a balance of 250 gives a limit of 250, while
    // a balance of 5,000 gives 1,000.
    val pointsLimit = if (runner.canGoNegative() || runner.getAdjustmentType() == ADD_POINTS) {
      1_000L
    } else {
      // removals can't go below the current balance
      minOf(1_000L, currentPoints.toLong())
    }

    adjustPointsReason1.label = reasons[0].toStringRes().let(formatter::plural)
    adjustPointsReason2.label = reasons[1].toStringRes().let(formatter::plural)

    // The add list has no third entry, so for additions row 3 is hidden and its label is cleared
    // to null.
    reasons.getOrNull(2).let { reason ->
      adjustPointsReason3.setVisibleOrGone(reason != null)
      adjustPointsReason3.label = reason?.toStringRes()?.let(formatter::plural)
    }

    // The limit goes into the scrubber used by the ScrubbingTextWatcher below. setAllowZero(true)
    // keeps 0 as an acceptable value.
    val maxAmountScrubber = QuantityScrubber(pointsLimit).apply {
      setAllowZero(true)
    }

    with(adjustmentAmount) {
      addPlugin(LabelPlugin(view.context, amountLabel(), R.style.TextAppearance_Widget_Noho_Edit_Label))
      setOnEditorActionListener(object : DebouncedOnEditorActionListener() {
        override fun doOnEditorAction(
          v: TextView,
          actionId: Int,
          event: KeyEvent?
        ): Boolean {
          // Done triggers the same save as the primary button. Other editor actions return false
          // so they get default handling.
          if (actionId == IME_ACTION_DONE) {
            runner.saveAdjustmentAmount()
            return true
          }
          return false
        }
      })
      addTextChangedListener(ScrubbingTextWatcher(maxAmountScrubber, this))
      addTextChangedListener(object : DebouncedTextWatcher() {
        override fun doAfterTextChanged(s: Editable) {
          // If the text has no digits, or has more digits than fit in an Int, parsing throws. The
          // runner then receives 0, which keeps Save disabled.
          runner.enterAdjustment(
              try {
                s.scrubbedAdjustmentValue()
              } catch (e: NumberFormatException) {
                0
              })
        }
      })
      // Focus goes to the amount field so the user can type immediately.
      requestFocus()
    }

    reasonCheckGroup.setOnCheckedChangeListener(object :
        NohoCheckableGroup.OnCheckedChangeListener {
      override fun onCheckedChanged(
        group: NohoCheckableGroup,
        checkedId: Int,
        index: Int
      ) {
        // Maps the checked row id back to its reason. Any unexpected id falls back to the first
        // reason.
        val reason = when (checkedId) {
          R.id.adjust_points_reason_1 -> reasons[0]
          R.id.adjust_points_reason_2 -> reasons[1]
          R.id.adjust_points_reason_3 -> reasons[2]
          else -> reasons[0] // fall back to the first reason
        }
        runner.setAdjustReason(reason)
        // This repeats the amount check from the currentAdjustment subscription. Whichever changes
        // last, the reason or the amount, recomputes the Save state.
        actionBar.setPrimaryButtonEnabled(
            adjustmentAmount.value.isNotBlank() && adjustmentAmount.text!!.scrubbedAdjustmentValue() != 0)
      }
    })

    runner.currentAdjustment()
        .subscribeWith(view) { adjustment ->
          actionBar.setPrimaryButtonEnabled(adjustment != 0 && reasonCheckGroup.isChecked)
          // With no adjustment, only the current balance is shown. Otherwise the full calculation
          // is shown. For example, a balance of 120 with 20 removed gives a total of 100, and the
          // points term is chosen for 100. With 30 added it gives 150.
          currentBalanceTextView.text = if (adjustment == 0) {
            formatter.points(
                currentPoints, R.string.crm_points_current_unadjusted_balance)
          } else if (runner.getAdjustmentType() == REMOVE_POINTS) {
            res.phrase(
                R.string.crm_points_negative_adjusted_balance)
                .put("current", formatPoints(currentPoints.toLong()))
                .put("removed", formatPoints(adjustment.toLong()))
                .put("total", formatPoints(currentPoints - adjustment.toLong()))
                .put("points_terminology", loyaltySettings.pointsTerms().getTerm((currentPoints - adjustment).toInt()))
                .format()
                .toString()
          } else {
            res.phrase(
                R.string.crm_points_positive_adjusted_balance)
                .put("current", formatPoints(currentPoints.toLong()))
                .put("added", formatPoints(adjustment.toLong()))
                .put("total", formatPoints(currentPoints + adjustment.toLong()))
                .put("points_terminology", loyaltySettings.pointsTerms().getTerm((currentPoints + adjustment).toInt()))
                .format()
                .toString()
          }
        }

    // distinctUntilChanged means repeated identical states don't re-add or re-remove the error.
    // The content is hidden only while LOADING, so it stays visible in the ERROR state alongside
    // the error.
    runner.adjustPointsLoadingState()
        .distinctUntilChanged()
        .subscribeWith(view) { state ->
          progressBar.setVisibleOrGone(state === LOADING)
          content.setVisibleOrGone(state !== LOADING)
          if (state === ERROR) {
            errorsBar.addError("adjust-loyalty-points",
                res.getString(R.string.crm_adjust_punches_error))
          } else {
            errorsBar.removeError("adjust-loyalty-points")
          }
        }

    // Evaluated once per attach, not observed.
    smsDisclaimer.setVisibleOrGone(runner.shouldShowSmsDisclaimer())
  }

  /**
   * Formats a bare points count with the loyalty points terms.
   */
  private fun formatPoints(points: Long): String {
    return formatter.points(points)
  }

  /**
   * The amount field's label, chosen by adjustment type.
   */
  private fun amountLabel(): String = if (runner.getAdjustmentType() == ADD_POINTS) {
    formatter.plural(R.string.crm_points_add)
  } else {
    formatter.plural(R.string.crm_points_remove)
  }

  /**
   * Drops every non-digit before parsing, so "1,250" becomes 1250. This throws
   * NumberFormatException when no digits remain or the number exceeds Int range.
   */
  private fun Editable.scrubbedAdjustmentValue(): Int {
    return removeNonDigits(this.toString()).toInt()
  }

  /**
   * Because this is a when expression returning Int, it must cover every AdjustPointsReason case.
   */
  private fun AdjustPointsReason.toStringRes(): Int = when (this) {
    ComplimentaryPoints -> R.string.crm_loyalty_adjust_status_add_reason_one
    MissedPointsInTransaction -> R.string.crm_loyalty_adjust_status_add_reason_two

    PointsAccidentallyAwarded -> R.string.crm_loyalty_adjust_status_remove_reason_one
    TransactionRefunded -> R.string.crm_loyalty_adjust_status_remove_reason_two
    SuspiciousActivity -> R.string.crm_loyalty_adjust_status_remove_reason_three
  }
}
