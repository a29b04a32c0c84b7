/*
 * Defines the data, events and layering helpers for a screen where the user picks how to pay an
 * amount due, built on a legacy workflow Screen. A workflow fills ScreenData with amounts,
 * split-tender state, tender rows, prompt texts and quick cash or card-on-file options. TextData
 * turns itself into a display string using a Res. The screen reports user choices back as Event
 * instances through the WorkflowInput given to createScreen. createScreen rejects keys that
 * SelectMethodScreenKeys does not recognise, and the stack helpers place screens into PosLayering
 * layers for display.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import android.view.View.GONE
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOption
import com.squareup.container.PosLayering
import com.squareup.container.PosLayering.CARD
import com.squareup.container.PosLayering.DIALOG
import com.squareup.container.PosLayering.SHEET
import com.squareup.marketfont.MarketFont
import com.squareup.protos.client.devicesettings.TenderSettings
import com.squareup.protos.common.Money
import com.squareup.util.Res
import com.squareup.util.Strings
import kotlin.jvm.JvmStatic
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.WorkflowInput

object SelectMethod {

  class ScreenData(
    @JvmField val amountDue: Money,
    @JvmField val totalAmountDue: Money,
    @JvmField val isSplitTenderPayment: Boolean,
    @JvmField val splitTenderButtonLabel: TextData,
    @JvmField val isPaymentInCardRange: Boolean,
    @JvmField val isPaymentInGiftCardRange: Boolean,
    @JvmField val splitTenderState: SplitTenderState,
    @JvmField val primaryTenderViewData: List<TenderViewData>,
    @JvmField val secondaryTenderViewData: List<TenderViewData>,
    @JvmField val actionablePromptText: TextData,
    @JvmField val paymentPromptText: TextData,
    quickCashOptions: List<Money>,
    @JvmField val creditCardOptions: List<CardOnFileSummary>,
    @JvmField val giftCardOptions: List<CardOnFileSummary>,
    @JvmField val isTablet: Boolean,
    @JvmField val disableQuickCashOptions: Boolean,
    @JvmField val currentSplitNumber: Long,
    @JvmField val totalSplits: Long,
    @JvmField val primaryTutorialString: String
  ) {
    /**
     * toList builds a new list, so later changes to a mutable list passed in by the caller do not
     * reach this field.
     */
    @JvmField val quickCashOptions: List<Money> = quickCashOptions.toList()
  }

  sealed class Event {
    object CashSelected : Event()
    object CardSelected : Event()
    object GiftCardSelected : Event()
    class OtherTenderSelected(
      val tender: TenderSettings.Tender,
      val tenderName: String
    ) : Event()
    object ThirdPartyCardSelected : Event()
    object InvoiceSelected : Event()
    object CardOnFileSelected : Event()
    object AddGiftCardSelected : Event()
    class ConfirmChargeCardOnFile(
      val tenderedAmount: Money,
      val instrumentToken: String,
      val cardNameAndNumber: String
    ) : Event()
    class QuickCashTenderReceived(val tenderedAmount: Money) : Event()
    object SecondaryTendersSelected : Event()
    object SplitTender : Event()
    object ReenableContactlessClicked : Event()
    object RecordFullyCompedPayment : Event()
    object ContactlessSelected : Event()
    /**
     * Unlike the other classes and objects here, this is a data class, so two selections with the
     * same option key compare equal.
     */
    data class TenderOptionSelection(val tenderOption: TenderOption.TenderOptionKey) : Event()
    object BackPressed : Event()
  }

  /**
   * Sits beside the split-tender button label in ScreenData and tells the view whether that button
   * is hidden, shown disabled or shown normally.
   */
  enum class SplitTenderState {
    HIDDEN, DISABLED, NORMAL
  }

  /**
   * Each row is either a legacy row, with an optional value, an optional action and flags for its
   * tender kind, or a primary-action row, whose action string and action are never null.
   */
  sealed class TenderViewData {
    abstract val enabled: Boolean
    abstract val title: TextData

    data class LegacyTenderViewData(
      override val enabled: Boolean,
      override val title: TextData,
      @JvmField val value: TextData?,
      @JvmField val action: Runnable?,
      @JvmField val creditCardOnFileTender: Boolean,
      @JvmField val quickCashTender: Boolean,
      @JvmField val giftCardsOnFileTender: Boolean
    ) : TenderViewData()

    data class PrimaryActionTenderViewData(
      override val enabled: Boolean,
      override val title: TextData,
      @JvmField val actionString: String,
      @JvmField val action: Runnable
    ) : TenderViewData()
  }

  class TextData(
    @JvmField val phraseId: Int,
    @JvmField val replacementString: String?,
    @JvmField val placeHolder: String?,
    @JvmField val color: Int,
    @JvmField val weight: MarketFont.Weight,
    @JvmField val visibility: Int,
    @JvmField val action: Runnable?,
    @JvmField val enabled: Boolean,
    @JvmField val serverDrivenString: String?
  ) {
    /**
     * A non-null serverDrivenString wins over everything else. Otherwise a phraseId of 0 gives
     * null. A null or empty replacementString gives the plain resource string. Any other
     * replacementString fills the placeHolder key of the phrase. For example, with no server
     * string, a non-zero phraseId and replacementString "" the result is res.getString(phraseId).
     */
    fun string(res: Res): String? {
      return serverDrivenString
        ?: if (phraseId == 0) {
          null
        } else if (Strings.isEmpty(replacementString)) {
          res.getString(phraseId)
        } else {
          res.phrase(phraseId)
            .put(placeHolder, replacementString!!)
            .format().toString()
        }
    }

    /**
     * Shorter form that fixes color at 0, the default font weight, visibility 0 (View.VISIBLE) and
     * enabled false.
     */
    constructor(
      phraseId: Int,
      replacementString: String?,
      placeHolder: String?,
      action: Runnable?,
      serverDrivenString: String?
    ) : this(
      phraseId = phraseId,
      replacementString = replacementString,
      placeHolder = placeHolder,
      color = 0,
      weight = MarketFont.Weight.DEFAULT,
      visibility = 0,
      action = action,
      enabled = false,
      serverDrivenString = serverDrivenString
    )

    companion object {
      @JvmStatic
      fun empty(): TextData {
        return TextData(
          phraseId = 0,
          replacementString = null,
          placeHolder = null,
          color = 0,
          weight = MarketFont.Weight.DEFAULT,
          visibility = GONE,
          action = null,
          enabled = false,
          serverDrivenString = null
        )
      }
    }
  }

  fun onlyCard(screen: Screen<ScreenData, Event>): Map<PosLayering, Screen<*, *>> {
    // Map with a CARD entry only, for when no sheet or dialog covers the card.
    return mapOf(CARD to screen)
  }

  @JvmStatic
  fun sheetStack(
    card: Screen<*, *>,
    sheet: Screen<*, *>
  ): Map<PosLayering, Screen<*, *>> {
    return mapOf(
        CARD to card,
        SHEET to sheet
    )
  }

  @JvmStatic
  fun dialogStack(
    card: Screen<*, *>,
    dialog: Screen<*, *>
  ): Map<PosLayering, Screen<*, *>> {
    return mapOf(
        CARD to card,
        DIALOG to dialog
    )
  }

  @JvmStatic
  fun createScreen(
    key: Screen.Key<ScreenData, Event>,
    screenData: ScreenData,
    workflow: WorkflowInput<Event>
  ): Screen<ScreenData, Event> {
    // check throws IllegalStateException with this message before any Screen is built when the key
    // does not match.
    check(SelectMethodScreenKeys.matchesSelectMethodScreenKey(key)) { "Expected valid key, not $key" }
    return Screen(key, screenData, workflow)
  }
}
