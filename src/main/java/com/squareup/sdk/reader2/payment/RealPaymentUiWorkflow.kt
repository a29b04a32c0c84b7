/*
 * Turns the live state of a card payment into the screen the payment UI shows. The workflow keeps
 * no state of its own. On each render it runs the payment engine as a child with the same
 * parameters and takes the PaymentStatus the engine renders. It maps that status to a developer
 * screen while starting, or otherwise to a StatusScreen built from string resources, a glyph, an
 * optional action and the formatted amount. Engine outputs go up unchanged in meaning as
 * PaymentUiOutput values, and nothing is cached between renders.
 */
package com.squareup.sdk.reader2.payment

import android.app.Application
import android.content.res.Resources
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.CallBank
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.Declined
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.GenericDecline
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.InsertSwipeOrTryAnotherCard
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.LoyaltyPassManuallySelected
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.NfcTimeout
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.NotAccepted
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.TryAgain
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.VasPaymentError
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.sdk.reader2.payment.InputMethod.CHIP
import com.squareup.sdk.reader2.payment.InputMethod.CONTACTLESS
import com.squareup.sdk.reader2.payment.InputMethod.MANUAL_ENTRY
import com.squareup.sdk.reader2.payment.InputMethod.SWIPE
import com.squareup.sdk.reader2.payment.PaymentScreen.StatusScreen
import com.squareup.sdk.reader2.payment.PaymentScreen.StatusScreen.Glyph.APPROVED
import com.squareup.sdk.reader2.payment.PaymentScreen.StatusScreen.Glyph.CHIP_CARD
import com.squareup.sdk.reader2.payment.PaymentScreen.StatusScreen.Glyph.ERROR
import com.squareup.sdk.reader2.payment.PaymentScreen.StatusScreen.Glyph.LOADING
import com.squareup.sdk.reader2.payment.PaymentScreen.StatusScreen.Glyph.SWIPE_CARD_SWIPING
import com.squareup.sdk.reader2.payment.PaymentScreen.StatusScreen.Glyph.TAP_CARD
import com.squareup.sdk.reader2.paymentengine.PaymentEngine
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput
import com.squareup.sdk.reader2.paymentengine.PaymentStatus
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.Canceled
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.FatalError
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.FatalError.FatalErrorReason.AuthFailure
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.FatalError.FatalErrorReason.CanceledByReader
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.FatalError.FatalErrorReason.CaptureFailure
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.FatalError.FatalErrorReason.DeclinedByServer
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.FatalError.FatalErrorReason.NetworkError
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.FatalError.FatalErrorReason.PaymentAccountNotAuthorizedFailure
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.FatalError.FatalErrorReason.ReaderRemoved
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.Processing
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.Processing.ProcessingReason.Authorizing
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.Processing.ProcessingReason.ManualEntryInProgress
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.Processing.ProcessingReason.ProcessingCard
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.Processing.ProcessingReason.ReadingCard
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.RetryableError
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.RetryableError.RetryableErrorReason.CardLeftInReaderRequestReinsertion
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.RetryableError.RetryableErrorReason.CardRemovedBeforeAuth
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.RetryableError.RetryableErrorReason.ContactlessLimitExceededInsert
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.RetryableError.RetryableErrorReason.ContactlessLimitExceededTryAgain
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.RetryableError.RetryableErrorReason.ContactlessOnlyOneCard
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.RetryableError.RetryableErrorReason.ContactlessPresentAnotherCard
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.RetryableError.RetryableErrorReason.ContactlessPresentCardAgain
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.RetryableError.RetryableErrorReason.ContactlessRequestInsertion
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.RetryableError.RetryableErrorReason.ContactlessSeePhoneForInstructions
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.RetryableError.RetryableErrorReason.ContactlessUnlockPhone
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.RetryableError.RetryableErrorReason.FailedSwipe
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.RetryableError.RetryableErrorReason.InsertionRequired
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.RetryableError.RetryableErrorReason.RequestFallbackSwipeScheme
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.RetryableError.RetryableErrorReason.RequestFallbackSwipeTechnical
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.RetryableError.RetryableErrorReason.RequestReinsertion
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.RetryableError.RetryableErrorReason.RequestTapFromInsert
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.Starting
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.Success
import com.squareup.text.Formatter
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.StatelessWorkflow
import shadow.com.squareup.workflow.WorkflowAction

/**
 * Implements PaymentUiWorkflow as a stateless workflow, so everything it shows comes from the
 * props and the engine's current rendering. The Application supplies resources for every label,
 * and the money formatter produces the amount line shown on each status screen.
 */
internal class RealPaymentUiWorkflow @Inject constructor(
	private val context: Application,
	private val paymentEngine: PaymentEngine,
	private val moneyFormatter: Formatter<Money>
) : StatelessWorkflow<SpecificPaymentParameters, PaymentUiOutput, PaymentScreen>(),
	PaymentUiWorkflow {

	/**
	 * Inside this method the name context means the RenderContext parameter, which shadows the
	 * constructor's Application field of the same name; the private extension below sees the
	 * Application instead. The result is recomputed from scratch on every render pass.
	 */
	override fun render(
		props: SpecificPaymentParameters,
		context: RenderContext<Nothing, PaymentUiOutput>
	): PaymentScreen {
		// The engine is rendered as a child with the same props, so it restarts or updates only as
		// the workflow runtime decides for equal or changed props. Its output handler maps each
		// engine output one to one: the two Result cases carry their reason or result through,
		// while the two Event cases are forwarded without any payload. The when has one branch per
		// output case and only emits outputs, so this workflow never changes state in response.
		val status = context.renderChild(paymentEngine, props) { output ->
			when (output) {
				is PaymentEngineOutput.Result.Canceled ->
					WorkflowAction.emitOutput(PaymentUiOutput.Result.Canceled(output.reason))
				is PaymentEngineOutput.Result.Finished ->
					WorkflowAction.emitOutput(PaymentUiOutput.Result.Finished(output.result))
				is PaymentEngineOutput.Event.FatalError ->
					WorkflowAction.emitOutput(PaymentUiOutput.Event.FatalError)
				is PaymentEngineOutput.Event.RetryableError ->
					WorkflowAction.emitOutput(PaymentUiOutput.Event.RetryableError)
			}
		}
		// The child's rendering is a PaymentStatus, and its screen is derived from it here; the
		// props are passed along only so the amount can be formatted.
		return status.toPaymentScreen(props)
	}

	/**
	 * Builds one screen per status through an exhaustive when over the status and its nested
	 * reason, so a new status or reason case has to be given a branch here before this compiles.
	 * Statuses still in progress, plus Success and Canceled, get a null actionHandler. Fatal and
	 * retryable errors get cancelHandler as their action.
	 */
	private fun PaymentStatus.toPaymentScreen(
		props: SpecificPaymentParameters
	): PaymentScreen {
		// Formatted once per call and reused as amountSubtitle on every StatusScreen; the Starting
		// branch does not use it.
		val formattedAmount = moneyFormatter.format(
			props.apiParameters.amountMoney.run {
				// Rebuilds the amount as a protos Money, carrying the currency across by constant
				// name. CurrencyCode.valueOf throws IllegalArgumentException if the API currency
				// has no protos constant with the same name, and that exception would surface from
				// render.
				Money(
                    amount, CurrencyCode.valueOf(currencyCode.name))
			}
		).toString()
		// This context is the injected Application, not the RenderContext from render, because the
		// extension runs in the class scope.
		val resources = context.resources
		// Branches written without is, such as ReadingCard, Canceled and several retryable
		// reasons, are matched by equality, so each of them has to be a single instance rather
		// than a class with fields.
		return when (this) {
			is Starting -> PaymentScreen.DeveloperScreen(
				onCancel = cancelHandler,
				onPayByManualEntry = payByManualEntryHandler,
				onManualEntryFlow = manualEntryFlowHandler
			)
			is Processing -> when (reason) {
				// The card is being read, so the screen tells the buyer not to remove it and
				// offers no action.
				ReadingCard -> {
					// The subtitle shows that the payment is being prepared, and the formatted
					// amount stays visible underneath.
					StatusScreen(
						messageTitle = resources.getString(R.string.sqrsdk2_do_not_remove_card),
						messageSubtitle = resources.getString(R.string.sqrsdk2_preparing_payment),
						glyph = LOADING,
						actionHandler = null,
						amountSubtitle = formattedAmount
					)
				}
				is ProcessingCard -> {
					// The subtitle joins the authorizing label and the card's last four digits
					// with one space. For example, a card ending in 1234 gives the authorizing
					// text followed by " 1234".
					StatusScreen(
						messageTitle = resources.getString(R.string.sqrsdk2_processing),
						messageSubtitle = (reason as ProcessingCard).cardDescription.run {
							"${resources.getString(R.string.sqrsdk2_authorizing)} $lastFourDigits"
						},
						glyph = LOADING,
						actionHandler = null,
						amountSubtitle = formattedAmount
					)
				}
				is Authorizing -> {
					// A local val that shadows the property, so the branch below reads the cast
					// Authorizing value once.
					val reason = reason as Authorizing
					// The subtitle shows brand and last four only when v2PaymentsCard is present.
					// When it is null, orEmpty turns it into an empty string rather than the text
					// "null".
					StatusScreen(
						messageTitle = when (reason.inputMethod) {
							// Only chip payments have two possible titles, chosen by
							// cardPresenceRequired; the other input methods all show the same
							// authorizing text.
							CHIP -> if (reason.cardPresenceRequired) {
								// The card must stay inserted for the rest of authorization.
								resources.getString(R.string.sqrsdk2_do_not_remove_card)
							} else {
								// The card is no longer needed, so the buyer is asked to take it
								// out.
								resources.getString(R.string.sqrsdk2_remove_card)
							}
							// The when over InputMethod is used as a value, so it must list every
							// enum constant; a new input method breaks compilation here until it
							// gets a title.
							SWIPE -> resources.getString(R.string.sqrsdk2_authorizing)
							// Manual entry shares the plain authorizing title, since there is no
							// card in the reader.
							MANUAL_ENTRY -> resources.getString(R.string.sqrsdk2_authorizing)
							// Contactless shares the same plain authorizing title as swipe and
							// manual entry.
							CONTACTLESS -> resources.getString(R.string.sqrsdk2_authorizing)
						},
						messageSubtitle = reason.v2PaymentsCard?.brandAndLast4(resources).orEmpty(),
						glyph = LOADING,
						actionHandler = null,
						amountSubtitle = formattedAmount
					)
				}
				is ManualEntryInProgress -> StatusScreen(
					messageTitle = "Manual Entry",
					messageSubtitle = "Manual entry flow UI should start or something",
					glyph = LOADING,
					actionHandler = null,
					amountSubtitle = formattedAmount
				)
			}
			is FatalError -> when (reason) {
				is AuthFailure, is CaptureFailure -> StatusScreen(
					messageTitle = resources.getString(R.string.sqrsdk2_payment_failed_generic_title),
					messageSubtitle = resources.getString(R.string.sqrsdk2_payment_failed_unknown_subtitle),
					glyph = ERROR,
					actionHandler = cancelHandler,
					amountSubtitle = formattedAmount
				)
				is DeclinedByServer -> StatusScreen(
					messageTitle = resources.getString(R.string.sqrsdk2_declined),
					messageSubtitle = resources.getString(R.string.sqrsdk2_generic_decline_subtitle),
					glyph = ERROR,
					actionHandler = cancelHandler,
					amountSubtitle = formattedAmount
				)
				is ReaderRemoved -> StatusScreen(
					messageTitle = resources.getString(R.string.sqrsdk2_reader_disconnected),
					messageSubtitle = resources.getString(R.string.sqrsdk2_canceled_message),
					glyph = ERROR,
					actionHandler = cancelHandler,
					amountSubtitle = formattedAmount
				)
				is NetworkError -> StatusScreen(
					messageTitle = resources.getString(R.string.sqrsdk2_no_network_title),
					messageSubtitle  = resources.getString(R.string.sqrsdk2_no_network_subtitle),
					glyph = ERROR,
					actionHandler = cancelHandler,
					amountSubtitle = formattedAmount
				)
				is CanceledByReader -> when ((reason as CanceledByReader).terminatedReason) {
					// Four different reader termination reasons collapse into one generic failure
					// screen with the same title and subtitle.
					GenericDecline, InsertSwipeOrTryAnotherCard, LoyaltyPassManuallySelected, VasPaymentError -> StatusScreen(
						messageTitle = resources.getString(R.string.sqrsdk2_payment_failed_generic_title),
						messageSubtitle = resources.getString(R.string.sqrsdk2_payment_failed_generic_subtitle),
						glyph = ERROR,
						actionHandler = cancelHandler,
						amountSubtitle = formattedAmount
					)
					// The title matches the server decline case above, but the subtitle differs:
					// this one says the card declined, whereas DeclinedByServer uses the generic
					// decline subtitle.
					Declined -> StatusScreen(
						messageTitle = resources.getString(R.string.sqrsdk2_declined),
						messageSubtitle = resources.getString(R.string.sqrsdk2_declined_by_card_subtitle),
						glyph = ERROR,
						actionHandler = cancelHandler,
						amountSubtitle = formattedAmount
					)
					// Only this case uses the call-bank title and subtitle pair.
					CallBank -> StatusScreen(
						messageTitle = resources.getString(R.string.sqrsdk2_payment_failed_call_bank_title),
						messageSubtitle = resources.getString(R.string.sqrsdk2_payment_failed_call_bank_subtitle),
						glyph = ERROR,
						actionHandler = cancelHandler,
						amountSubtitle = formattedAmount
					)
					// Reuses the generic failure title and changes only the subtitle, to ask for
					// another attempt.
					TryAgain -> StatusScreen(
						messageTitle = resources.getString(R.string.sqrsdk2_payment_failed_generic_title),
						messageSubtitle = resources.getString(R.string.sqrsdk2_payment_failed_try_again_subtitle),
						glyph = ERROR,
						actionHandler = cancelHandler,
						amountSubtitle = formattedAmount
					)
					// Uses its own not-accepted title and subtitle, and like the other reader
					// cancellations offers cancelHandler as the only action.
					NotAccepted -> StatusScreen(
						messageTitle = resources.getString(R.string.sqrsdk2_payment_failed_not_accepted_title),
						messageSubtitle = resources.getString(R.string.sqrsdk2_payment_failed_not_accepted_subtitle),
						glyph = ERROR,
						actionHandler = cancelHandler,
						amountSubtitle = formattedAmount
					)
					// Should output immediately and not render.
					NfcTimeout -> error("We should output immediately and not render if NFC timed out.")
				}
				is PaymentAccountNotAuthorizedFailure -> StatusScreen(
					messageTitle =  resources.getString(R.string.sqrsdk2_canceled_message),
					messageSubtitle = resources.getString(R.string.sqrsdk2_payment_account_not_authorized),
					glyph = ERROR,
					actionHandler = cancelHandler,
					amountSubtitle = formattedAmount
				)
			}
			is RetryableError -> when (reason) {
				is InsertionRequired -> StatusScreen(
					messageTitle = resources.getString(R.string.sqrsdk2_insert_card_title),
					messageSubtitle = resources.getString(R.string.sqrsdk2_insert_card_subtitle),
					glyph = CHIP_CARD,
					actionHandler = cancelHandler,
					amountSubtitle = formattedAmount
				)
				is FailedSwipe -> StatusScreen(
					messageTitle = resources.getString(R.string.sqrsdk2_swipe_failed_title),
					messageSubtitle = resources.getString(R.string.sqrsdk2_swipe_failed_subtitle),
					glyph = SWIPE_CARD_SWIPING,
					actionHandler = cancelHandler,
					amountSubtitle = formattedAmount
				)
				is RequestFallbackSwipeScheme -> StatusScreen(
					messageTitle = resources.getString(R.string.sqrsdk2_request_swipe),
					messageSubtitle = resources.getString(R.string.sqrsdk2_request_swipe_subtitle_scheme),
					glyph = SWIPE_CARD_SWIPING,
					actionHandler = cancelHandler,
					amountSubtitle = formattedAmount
				)
				is RequestFallbackSwipeTechnical -> StatusScreen(
					messageTitle = resources.getString(R.string.sqrsdk2_request_swipe),
					messageSubtitle = resources.getString(R.string.sqrsdk2_chip_error_subtitle),
					glyph = SWIPE_CARD_SWIPING,
					actionHandler = cancelHandler,
					amountSubtitle = formattedAmount
				)
				is RequestReinsertion -> StatusScreen(
					messageTitle = resources.getString(R.string.sqrsdk2_reinsert_card_title),
					messageSubtitle = resources.getString(R.string.sqrsdk2_chip_error_subtitle),
					glyph = CHIP_CARD,
					actionHandler = cancelHandler,
					amountSubtitle = formattedAmount
				)
				is ContactlessOnlyOneCard -> StatusScreen(
					messageTitle = resources.getString(R.string.sqrsdk2_contactless_only_one_card_title),
					messageSubtitle = resources.getString(R.string.sqrsdk2_contactless_only_one_card_subtitle),
					glyph = TAP_CARD,
					actionHandler = cancelHandler,
					amountSubtitle = formattedAmount
				)
				is ContactlessRequestInsertion -> StatusScreen(
					messageTitle = resources.getString(R.string.sqrsdk2_contactless_insert_card_title),
					messageSubtitle = resources.getString(R.string.sqrsdk2_contactless_insert_card_subtitle),
					glyph = CHIP_CARD,
					actionHandler = cancelHandler,
					amountSubtitle = formattedAmount
				)
				is ContactlessUnlockPhone -> StatusScreen(
					messageTitle = resources.getString(R.string.sqrsdk2_contactless_unlock_phone_title),
					messageSubtitle = resources.getString(R.string.sqrsdk2_contactless_unlock_phone_subtitle),
					glyph = TAP_CARD,
					actionHandler = cancelHandler,
					amountSubtitle = formattedAmount
				)
				is ContactlessSeePhoneForInstructions -> StatusScreen(
					messageTitle = resources.getString(R.string.sqrsdk2_contactless_see_phone_title),
					messageSubtitle = resources.getString(R.string.sqrsdk2_contactless_see_phone_subtitle),
					glyph = TAP_CARD,
					actionHandler = cancelHandler,
					amountSubtitle = formattedAmount
				)
				is ContactlessPresentCardAgain -> StatusScreen(
					messageTitle = resources.getString(R.string.sqrsdk2_contactless_try_again_title),
					messageSubtitle = resources.getString(R.string.sqrsdk2_contactless_try_again_subtitle),
					glyph = TAP_CARD,
					actionHandler = cancelHandler,
					amountSubtitle = formattedAmount
				)
				is ContactlessPresentAnotherCard -> StatusScreen(
					messageTitle = resources.getString(R.string.sqrsdk2_contactless_present_another_card_title),
					messageSubtitle = resources.getString(R.string.sqrsdk2_contactless_present_another_card_subtitle),
					glyph = TAP_CARD,
					actionHandler = cancelHandler,
					amountSubtitle = formattedAmount
				)
				is ContactlessLimitExceededTryAgain -> StatusScreen(
					messageTitle = resources.getString(R.string.sqrsdk2_contactless_limit_exceeded_try_again_title),
					messageSubtitle =  resources.getString(R.string.sqrsdk2_contactless_limit_exceeded_try_again_subtitle),
					glyph = TAP_CARD,
					actionHandler = cancelHandler,
					amountSubtitle = formattedAmount
				)
				// Shows exactly the same strings and chip glyph as ContactlessRequestInsertion, so
				// both reasons look identical to the buyer.
				ContactlessLimitExceededInsert -> StatusScreen(
					messageTitle = resources.getString(R.string.sqrsdk2_contactless_insert_card_title),
					messageSubtitle = resources.getString(R.string.sqrsdk2_contactless_insert_card_subtitle),
					glyph = CHIP_CARD,
					actionHandler = cancelHandler,
					amountSubtitle = formattedAmount
				)
				// The reverse of the insertion prompts: the buyer is asked to tap instead, so the
				// tap glyph is used.
				RequestTapFromInsert -> StatusScreen(
					messageTitle = resources.getString(R.string.sqrsdk2_request_tap_title),
					messageSubtitle = resources.getString(R.string.sqrsdk2_request_tap_subtitle),
					glyph = TAP_CARD,
					actionHandler = cancelHandler,
					amountSubtitle = formattedAmount
				)
				// The card is still in the reader, so the buyer is asked to insert it again; the
				// chip glyph is shown.
				CardLeftInReaderRequestReinsertion -> StatusScreen(
					messageTitle = resources.getString(R.string.sqrsdk2_card_left_in_reader_request_insert_title),
					messageSubtitle = resources.getString(R.string.sqrsdk2_card_left_in_reader_request_insert_subtitle),
					glyph = CHIP_CARD,
					actionHandler = cancelHandler,
					amountSubtitle = formattedAmount
				)
				// Removal before authorization counts as retryable, so the buyer is asked to
				// insert the card again instead of the payment failing.
				CardRemovedBeforeAuth -> StatusScreen(
					messageTitle = resources.getString(R.string.sqrsdk2_card_removed_please_insert_title),
					messageSubtitle = resources.getString(R.string.sqrsdk2_card_removed_please_insert_subtitle),
					glyph = CHIP_CARD,
					actionHandler = cancelHandler,
					amountSubtitle = formattedAmount
				)
			}
			is Success -> StatusScreen(
				messageTitle = resources.getString(R.string.sqrsdk2_approved),
				messageSubtitle = v2PaymentsCard.brandAndLast4(resources),
				glyph = APPROVED,
				actionHandler = null,
				amountSubtitle = formattedAmount
			)
			// Unlike the fatal error screens, a canceled payment offers no action handler even
			// though it shows the error glyph. Success, just above, reads v2PaymentsCard without a
			// null check, while Authorizing guards the same field.
			Canceled -> StatusScreen(
				messageTitle = resources.getString(R.string.sqrsdk2_canceled_title),
				messageSubtitle =resources.getString(R.string.sqrsdk2_canceled_message),
				glyph = ERROR,
				actionHandler = null,
				amountSubtitle = formattedAmount
			)
		}
	}

	/**
	 * Joins the readable brand and the last four digits with a space. When lastFourDigits is
	 * empty, the localized word for card is used in its place, so the result still reads as the
	 * brand name followed by a word.
	 */
	private fun Card.brandAndLast4(res: Resources) =
		"${brand.humanReadableName()} ${lastFourDigits.ifEmpty { res.getString(R.string.sqrsdk2_card) }}"

	/**
	 * Derives a label from the enum constant's name by replacing underscores with spaces,
	 * lowercasing with the default locale, then uppercasing only the first character. For example,
	 * a constant named ABC_DEF becomes "Abc def".
	 */
	private fun Card.Brand.humanReadableName() = name.replace("_", " ").toLowerCase().capitalize()
}
