/*
 * Builds the ScreenData for the select-payment-method screen. It turns the props' primary and
 * secondary tender options into view data, then asks SelectMethodWorkflowRenderer for the range
 * check, both prompt texts and the quick-cash amounts. createSelectMethodScreenData is the single
 * entry point. getTenderViewData only forwards its arguments to the renderer, folding the two
 * contactless flags into one. The class keeps no state beyond the injected renderer, so each
 * result depends only on the arguments and the renderer.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.CountryCode
import com.squareup.cardreader.CardReaderHubUtils.ConnectedReaderCapabilities
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.ScreenData
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.SplitTenderState
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.TenderViewData
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.TextData
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOption
import com.squareup.protos.common.Money
import javax.inject.Inject
import shadow.com.squareup.workflow.legacy.WorkflowInput

open class SelectMethodWorkflowScreenDataRenderer @Inject constructor(
	private val renderer: SelectMethodWorkflowRenderer
) {
	/**
	 * Works out each piece in turn and packs them into ScreenData by position. The two tender
	 * lists must be built before paymentPromptText, because that call reads both of them. For the
	 * tender rows, gift cards are reduced to whether customerGiftCards is non-empty, while both
	 * card lists are passed through whole.
	 */
	fun createSelectMethodScreenData(
		props: SelectPaymentMethodProps,
		selectMethodInput: WorkflowInput<SelectMethod.Event>,
		nfcState: NfcState,
		displayedAmount: Money,
		isConnectedToNetwork: Boolean,
		readerCapabilities: Set<ConnectedReaderCapabilities>,
		buyerCheckoutEnabled: Boolean,
		billAmount: Money,
		transactionMaximum: Money,
		transactionMinimum: Money,
		isZeroDollarPayment: Boolean,
		isActualSplitTender: Boolean,
		showContactlessRow: Boolean,
		hasCustomer: Boolean,
		hasSplitTenderBillPayment: Boolean,
		currentSplitNumber: Long,
		totalSplits: Long,
		splitTenderState: SplitTenderState,
		splitTenderLabel: TextData,
		primaryTutorialString: String,
		isHodor: Boolean,
		userCountryCode: CountryCode,
		isTablet: Boolean,
		customerGiftCards: List<CardOnFileSummary>,
		customerNonGiftCards: List<CardOnFileSummary>,
		isInOfflineMode: Boolean,
		cashAppBuyerDisplay: String?
	): ScreenData {
		// Passing true for checkContactless means the primary list considers contactless only when
		// showContactlessRow is also true.
		val primaryTenderViewData = getTenderViewData(
			selectMethodInput,
			props.tenderOptions.primaryOptions,
			displayedAmount,
			isConnectedToNetwork,
			true,
			showContactlessRow,
			hasCustomer,
			hasSplitTenderBillPayment,
			customerGiftCards.isNotEmpty(),
			props.isTakingPaymentFromInvoice,
			cashAppBuyerDisplay,
			transactionMaximum,
			transactionMinimum,
			isInOfflineMode
		)
		// Passing false here makes the contactless argument false for the secondary list whatever
		// showContactlessRow is; for example, showContactlessRow = true still yields false.
		val secondaryTenderViewData = getTenderViewData(
			selectMethodInput,
			props.tenderOptions.secondaryOptions,
			displayedAmount,
			isConnectedToNetwork,
			false,
			showContactlessRow,
			hasCustomer,
			hasSplitTenderBillPayment,
			customerGiftCards.isNotEmpty(),
			props.isTakingPaymentFromInvoice,
			cashAppBuyerDisplay,
			transactionMaximum,
			transactionMinimum,
			isInOfflineMode
		)

		// Computed once against the maximum and minimum, then reused for two ScreenData slots
		// below.
		val inRangeAmount = renderer.isPaymentInRange(
			displayedAmount, transactionMaximum, transactionMinimum
		)

		val actionablePromptText: TextData = renderer.actionablePromptText(
			selectMethodInput,
			nfcState,
			isConnectedToNetwork,
			displayedAmount,
			transactionMaximum,
			transactionMinimum,
			isZeroDollarPayment,
			showContactlessRow,
			buyerCheckoutEnabled
		)

		// Takes both tender lists built above, so moving this step ahead of them would leave
		// nothing to pass.
		val paymentPromptData: TextData = renderer.paymentPromptText(
			props.readerPaymentsEnabled,
			isConnectedToNetwork,
			displayedAmount,
			transactionMaximum,
			transactionMinimum,
			readerCapabilities,
			props.tenderOptions.primaryOptions,
			primaryTenderViewData,
			secondaryTenderViewData,
			showContactlessRow,
			buyerCheckoutEnabled,
			isHodor,
			userCountryCode
		)

		val quickCashDenominations: List<Money> = renderer.getQuickCashAmounts(displayedAmount)

		// Arguments are positional, so their order must follow ScreenData's constructor.
		// inRangeAmount fills two consecutive slots, and one slot is always false.
		return ScreenData(
			displayedAmount,
			billAmount,
			isActualSplitTender,
			splitTenderLabel,
			inRangeAmount,
			inRangeAmount,
			splitTenderState,
			primaryTenderViewData,
			secondaryTenderViewData,
			actionablePromptText,
			paymentPromptData,
			quickCashDenominations,
			customerNonGiftCards,
			customerGiftCards,
			isTablet,
			false,
			currentSplitNumber,
			totalSplits,
			primaryTutorialString
		)
	}

	/**
	 * Combines checkContactless and showContactlessRow with a logical AND and forwards everything
	 * else. Offline mode is passed ahead of the invoice flag, so any change to either signature
	 * must keep those two positions aligned.
	 */
	private fun getTenderViewData(
		selectMethodInput: WorkflowInput<SelectMethod.Event>,
		tenders: List<TenderOption>,
		displayedAmount: Money,
		isConnectedToNetwork: Boolean,
		checkContactless: Boolean,
		showContactlessRow: Boolean,
		hasCustomer: Boolean,
		hasSplitTenderBillPayment: Boolean,
		hasGiftCards: Boolean,
		isTakingPaymentForInvoice: Boolean,
		cashAppBuyerDisplay: String?,
		transactionMaximum: Money,
		transactionMinimum: Money,
		isInOfflineMode: Boolean
	): List<TenderViewData> = renderer.tenderViewData(
		selectMethodInput,
		tenders,
		displayedAmount,
		isConnectedToNetwork,
		checkContactless && showContactlessRow,
		hasCustomer,
		hasSplitTenderBillPayment,
		hasGiftCards,
		isInOfflineMode,
		isTakingPaymentForInvoice,
		cashAppBuyerDisplay,
		transactionMaximum,
		transactionMinimum
	)
}
