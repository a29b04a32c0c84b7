/*
 * Renders a stand-alone preview of the SelectMethod screen for a fixed amount and the given tender
 * option lists, without starting a checkout. initialState builds the state once, either fresh on
 * PRIMARY or restored from a snapshot, and startScreenData computes all screen content through the
 * renderer, so render only wraps the stored state into a screen on the CARD layer. Screen events
 * switch screenKey between PRIMARY and SECONDARY. snapshotState writes the key and tender options
 * in the order that initialState reads them back.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import android.os.Parcel
import android.os.Parcelable
import com.squareup.cardreader.CardReaderHubUtils.ConnectedReaderCapabilities
import com.squareup.cardreader.CardReaderHubUtils.ConnectedReaderCapabilities.SUPPORTS_DIP_AND_HAS_SS
import com.squareup.cardreader.CardReaderHubUtils.ConnectedReaderCapabilities.SUPPORTS_SWIPE
import com.squareup.cardreader.CardReaderHubUtils.ConnectedReaderCapabilities.SUPPORTS_TAP_AND_HAS_SS
import com.squareup.checkoutflow.core.selectpaymentmethod.PreviewSelectMethodScreenWorkflow.InitEvent
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.Event.BackPressed
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.Event.SecondaryTendersSelected
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.ScreenData
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.SplitTenderState.DISABLED
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.TenderViewData
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.TextData
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodScreenKeys.PRIMARY
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodScreenKeys.SECONDARY
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOption
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionLists
import com.squareup.container.PosLayering
import com.squareup.container.toPosLayer
import com.squareup.container.toSnapshot
import com.squareup.dagger.ActivityScope
import com.squareup.marketfont.MarketFont.Weight.DEFAULT
import com.squareup.money.MoneyBuilder
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.BUYER_CHECKOUT
import com.squareup.settings.server.Features.Feature.COLLECT_TIP_BEFORE_AUTH_REQUIRED
import com.squareup.util.Device
import java.util.EnumSet
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.readBooleanFromInt
import shadow.com.squareup.workflow.readByteStringWithLength
import shadow.com.squareup.workflow.workflowAction
import shadow.com.squareup.workflow.writeBooleanAsInt
import shadow.com.squareup.workflow.writeByteStringWithLength
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.WorkflowInput
import shadow.okio.Buffer

/**
 * Workflow to help with preview of the SelectMethod screen.
 * This workflow doesn't launch a checkout flow,
 * but renders SelectMethod screen based on given configuration.
 */
@ContributesBinding(ActivityScope::class, PreviewSelectMethodScreenWorkflow::class)
class RealPreviewSelectMethodWorkflow @Inject constructor(
  private val device: Device,
  private val currencyCode: CurrencyCode,
  private val renderer: SelectMethodWorkflowRenderer,
  private val features: Features,
  private val settings: AccountStatusSettings,
) : StatefulWorkflow<InitEvent, RealPreviewSelectMethodWorkflowState, Unit, Map<PosLayering, Screen<*, *>>>(),
  PreviewSelectMethodScreenWorkflow {

  /**
   * PREVIEW_AMOUNT is in minor units of the injected currency, so the same figure is shown for
   * every preview regardless of props.
   */
  private companion object {
    // Constant amount price for all preview.
    const val PREVIEW_AMOUNT = 2500L
  }

  /**
   * The max and min sit one minor unit on either side of the preview amount (2499 < 2500 < 2501),
   * and both are passed to every renderer call that takes a range.
   */
  private val previewMax: Money = MoneyBuilder.of(PREVIEW_AMOUNT + 1, currencyCode)
  private val previewMin: Money = MoneyBuilder.of(PREVIEW_AMOUNT - 1, currencyCode)

  override fun initialState(
    props: InitEvent,
    snapshot: Snapshot?
  ): RealPreviewSelectMethodWorkflowState =
    if (snapshot != null) {
      // Reads fields in the order takeSnapshot writes them: first an int-encoded boolean where
      // true means PRIMARY, then the length-prefixed bytes of the tender options.
      val source = Buffer().write(snapshot.bytes)
      val key = if (source.readBooleanFromInt()) PRIMARY else SECONDARY
      val tenderOptionsSnapshot = source.readByteStringWithLength()

      // The stored bytes are a marshalled Parcel. setDataPosition(0) rewinds after unmarshall;
      // without it, readParcelable would start at the end of the data.
      val parcel = Parcel.obtain()
      val b = tenderOptionsSnapshot.toByteArray()
      parcel.unmarshall(b, 0, b.size)
      parcel.setDataPosition(0)
      @Suppress("DEPRECATION")
      val tenderOptions = parcel.readParcelable<Parcelable>(Snapshot::class.java.classLoader)!!

      // The parcel goes back to the pool here and must not be read afterwards.
      parcel.recycle()
      // Only the screen key is taken directly from the snapshot; screen data is rebuilt from the
      // restored options and the current isHodor prop rather than read from the snapshot.
      RealPreviewSelectMethodWorkflowState(
        tenderOptions = props.tenderOptions,
        screenData = startScreenData(
          tenderOptions as TenderOptionLists,
          props.isHodor
        ),
        screenKey = key
      )
    } else {
      // With no snapshot, the preview always opens on the PRIMARY screen.
      RealPreviewSelectMethodWorkflowState(
        tenderOptions = props.tenderOptions,
        screenData = startScreenData(props.tenderOptions, props.isHodor),
        screenKey = PRIMARY
      )
    }

  override fun render(
    props: InitEvent,
    state: RealPreviewSelectMethodWorkflowState,
    context: RenderContext<RealPreviewSelectMethodWorkflowState, Unit>
  ): Map<PosLayering, Screen<*, *>> {
    // The event handler below closes over this key and state, so each event is judged against the
    // screen as it was rendered, not against any later state.
    val screenKey = state.screenKey
    val screenData = state.screenData

    val sink = context.makeActionSink<WorkflowAction<RealPreviewSelectMethodWorkflowState, Unit>>()

    val selectMethodScreen = SelectMethod.createScreen(
        key = screenKey,
        screenData = screenData,
        workflow = WorkflowInput { event ->
          when (event) {
            // SecondaryTendersSelected is accepted only from PRIMARY; from any other key, error()
            // throws IllegalStateException.
            SecondaryTendersSelected -> when (screenKey) {
              PRIMARY -> sink.send(showSecondary(state))
              else -> error("Unexpected SecondaryTendersSelected from screenKey: $screenKey")
            }
            // Back from SECONDARY returns to PRIMARY; back from PRIMARY sends the exit action.
            BackPressed -> when (screenKey) {
              PRIMARY -> sink.send(exit())
              SECONDARY -> sink.send(showPrimary(state))
              else -> error("Unexpected BackPressed from screenKey: $screenKey")
            }
            else -> error("Unexpected workflow input event: $event")
          }
        }
    )

    // The result is a map holding this one screen under the CARD layer.
    return selectMethodScreen.toPosLayer(PosLayering.CARD)
  }

  /**
   * Saves [screenKey] and the tender options.
   * The screen data is recreated from the tender options after process restoration.
   */
  override fun snapshotState(state: RealPreviewSelectMethodWorkflowState): Snapshot =
    takeSnapshot(state)

  /**
   * The empty action changes no state and emits no output, so back on PRIMARY leaves the preview
   * showing the same screen.
   */
  private fun exit(): WorkflowAction<RealPreviewSelectMethodWorkflowState, Unit> {
    return workflowAction { }
  }

  /**
   * Copies the state captured at render time, keeping tenderOptions and screenData and changing
   * only the key.
   */
  private fun showPrimary(
    state: RealPreviewSelectMethodWorkflowState
  ): WorkflowAction<RealPreviewSelectMethodWorkflowState, Unit> =
    workflowAction {
      this.state = state.copy(
          screenKey = PRIMARY
      )
    }

  private fun showSecondary(
    state: RealPreviewSelectMethodWorkflowState
  ): WorkflowAction<RealPreviewSelectMethodWorkflowState, Unit> =
    workflowAction {
      this.state = state.copy(
          screenKey = SECONDARY
      )
    }

  /**
   * The field order here must stay in step with the reads in initialState, or restoration misreads
   * the key and the bytes.
   */
  private fun takeSnapshot(state: RealPreviewSelectMethodWorkflowState): Snapshot {
    return Snapshot.write { sink ->
      sink.writeBooleanAsInt(state.screenKey == PRIMARY)
      sink.writeByteStringWithLength(state.tenderOptions.toSnapshot().bytes)
    }
  }

  private fun startScreenData(
    tenderOptions: TenderOptionLists,
    isHodor: Boolean
  ): ScreenData {

    // The same previewAmount is used as both the amount due and the total, and it feeds every
    // renderer call below.
    val previewAmount = Money.Builder()
        .amount(PREVIEW_AMOUNT)
        .currency_code(currencyCode)
        .build()

    val buyerCheckoutEnabled = features.isEnabled(BUYER_CHECKOUT)

    // When the account is eligible for card processing, both prompt texts come from the renderer;
    // otherwise each is a TextData with a zero resource and all other fields null.
    return if (settings.paymentSettings.eligibleForSquareCardProcessing()) {
      // WorkflowInput.disabled() is passed so the rendered prompt cannot send events, and NFC is
      // fixed as available for the preview.
      val primaryTenderTextData = renderer.actionablePromptText(
          WorkflowInput.disabled(),
          NfcState.AVAILABLE,
          true,
          previewAmount,
          previewMax,
          previewMin,
          false,
          false,
          buyerCheckoutEnabled
      )

      // For isHodor the reader capability set is empty; otherwise it claims swipe, dip and tap
      // support.
      val connectedReaderCapabilities =
        if (isHodor) {
          EnumSet.noneOf(ConnectedReaderCapabilities::class.java)
        } else {
          EnumSet.of(
              SUPPORTS_SWIPE,
              SUPPORTS_DIP_AND_HAS_SS,
              SUPPORTS_TAP_AND_HAS_SS,
          )
        }

      // Only the primary tender options are passed; the two list arguments that follow them are
      // given empty lists.
      val secondaryTenderTextData =
          renderer.paymentPromptText(
              true,
              true,
              previewAmount,
              previewMax,
              previewMin,
              connectedReaderCapabilities,
              tenderOptions.primaryOptions,
              emptyList(),
              emptyList(),
              false,
              buyerCheckoutEnabled,
              isHodor,
              settings.userSettings.countryCode
          )
      Pair(primaryTenderTextData, secondaryTenderTextData)
    } else {
      // Two separate TextData instances are built for primary and secondary, although their
      // contents are equal.
      val disabledPrimaryTenderTextData = TextData(0, null, null, null, null)
      val disabledSecondaryTenderTextData = TextData(0, null, null, null, null)
      Pair(disabledPrimaryTenderTextData, disabledSecondaryTenderTextData)
    }.let { (primaryTenderTextData, secondaryTenderTextData) ->
      val inRange = renderer.isPaymentInRange(previewAmount, previewMax, previewMin)
      // The remaining fields are fixed for the preview: no split tender (split 1 of 1), no stored
      // card or gift card options, and quick cash amounts computed from the preview amount.
      ScreenData(
          amountDue = previewAmount,
          totalAmountDue = previewAmount,
          isSplitTenderPayment = false,
          splitTenderButtonLabel = TextData(R.string.split_tender, null, null, null, null),
          isPaymentInCardRange = inRange,
          isPaymentInGiftCardRange = inRange,
          splitTenderState = DISABLED,
          primaryTenderViewData = getTenderViewData(tenderOptions.primaryOptions, previewAmount, true),
          secondaryTenderViewData = getTenderViewData(tenderOptions.secondaryOptions, previewAmount, false),
          actionablePromptText = primaryTenderTextData,
          paymentPromptText = secondaryTenderTextData,
          quickCashOptions = renderer.getQuickCashAmounts(previewAmount),
          creditCardOptions = emptyList(),
          giftCardOptions = emptyList(),
          isTablet = device.isTablet,
          disableQuickCashOptions = false,
          currentSplitNumber = 1L,
          totalSplits = 1L,
          primaryTutorialString = ""
      )
    }
  }

  /**
   * Builds view data with a disabled input. The contactless flag is true only for the primary
   * list, and only when showContactless() holds; the secondary list always passes false.
   */
  private fun getTenderViewData(
    tenders: List<TenderOption>,
    previewAmount: Money,
    checkContactless: Boolean
  ): List<TenderViewData> =
    renderer.tenderViewData(
        WorkflowInput.disabled(),
        tenders,
        previewAmount,
        true,
        checkContactless && showContactless(),
        false,
        false,
        false,
        false,
        false,
        null,
        previewMax,
        previewMin
    )

  /**
   * Returns true only when the COLLECT_TIP_BEFORE_AUTH_REQUIRED feature and tipping are both
   * enabled; if either is off, the primary tender list is rendered with the contactless flag
   * false.
   */
  private fun showContactless(): Boolean {
    val collectTipBeforeAuthRequired = features.isEnabled(COLLECT_TIP_BEFORE_AUTH_REQUIRED)
    val tippingEnabled = settings.tipSettings.isEnabled
    return collectTipBeforeAuthRequired && tippingEnabled
  }
}
