/*
 * Builds CreatePaymentParameters for creating a payment from the engine's create-payment
 * properties, plus either an authorizing payload or source data that is already built. Both
 * overloads share the offline flag, attribution and location, and set the surcharge only when
 * first-party parameters exist. Both also ask emvReaderReady, which picks the readiness rule by
 * payment kind. The payload overload also derives source data from the payload type, takes the
 * fallback type from swipe payloads and may fill in a missing customer id.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType

internal object CreatePaymentParameterFactory {

  /**
   * A SwipePayload yields forSwipe source data and keeps its own fallbackType. A CashPayload
   * yields forCash data with FallbackType.NONE.
   */
  fun toCreatePaymentParameters(
      props: PaymentEngineProperties.CreatePaymentProperties,
      payload: AuthorizingWithServerPayload,
      cardreaderPayments: CardreaderPayments
  ): CreatePaymentParameters = with(props) { CreatePaymentParameters(
      offline = processOffline,
      paymentParameters = replaceApiParameters(paymentParameters, payload),
      paymentAttribution = attribution,
      cardPresentOptions = CreatePaymentParameters.CardPresentOptions(
          isEmvReaderPresent = emvReaderReady(
              isFirstPartyPayment = firstPartyParameters != null,
              cardreaderPayments = cardreaderPayments
          ),
          fallbackType = when (payload) {
            is AuthorizingWithServerPayload.CardPayload.SwipePayload -> payload.fallbackType
            else -> FallbackType.NONE
          }
      ),

      sourceDataParameters = payload.toSourceDataParameters(),
      cardSurchargeMoney = firstPartyParameters?.cardSurchargeMoney,
      location = location
  ) }

  /**
   * Used when the caller already has source data: paymentParameters pass through unchanged and the
   * fallback is always NONE.
   */
  fun toCreatePaymentParameters(
      props: PaymentEngineProperties.CreatePaymentProperties,
      cardreaderPayments: CardreaderPayments,
      sourceDataParameters: CreatePaymentParameters.SourceDataParameters
  ): CreatePaymentParameters = with(props) { CreatePaymentParameters(
      offline = processOffline,
      paymentParameters = paymentParameters,
      paymentAttribution = attribution,
      cardPresentOptions = CreatePaymentParameters.CardPresentOptions(
          isEmvReaderPresent = emvReaderReady(
              isFirstPartyPayment = firstPartyParameters != null,
              cardreaderPayments = cardreaderPayments
          ),
          fallbackType = FallbackType.NONE
      ),
      sourceDataParameters = sourceDataParameters,
      cardSurchargeMoney = firstPartyParameters?.cardSurchargeMoney,
      location = location
  ) }

  /**
   * The when is an expression with no else, so it must cover every payload subtype. Adding a
   * subtype without a branch here stops compilation.
   */
  private fun AuthorizingWithServerPayload.toSourceDataParameters():
      CreatePaymentParameters.SourceDataParameters =
    when (this) {
      is AuthorizingWithServerPayload.CardPayload.SwipePayload ->
        CreatePaymentParameters.SourceDataParameters.forSwipe(
            data = cardBytes,
            readerType = readerType.toPaymentSourceReaderType(),
            pin = encryptedPinData,
            ebtAccountType = ebtAccountType
        )
      is AuthorizingWithServerPayload.CardPayload.ManualEntryPayload ->
        CreatePaymentParameters.SourceDataParameters.forManualEntry(
            data = cardBytes
        )
      is AuthorizingWithServerPayload.CashPayload ->
        CreatePaymentParameters.SourceDataParameters.forCash(
            buyerSuppliedMoney = buyerSuppliedMoney
        )
      is AuthorizingWithServerPayload.ExternalPayload ->
        CreatePaymentParameters.SourceDataParameters.forExternal(
            externalPaymentDetails = externalPaymentDetails
        )
      is AuthorizingWithServerPayload.CardOnFilePayload ->
        CreatePaymentParameters.SourceDataParameters.forCardOnFile(cardOnFileData = cardId)
      is AuthorizingWithServerPayload.HouseAccountPayload ->
        CreatePaymentParameters.SourceDataParameters.forHouseAccount(houseAccountData = paymentSourceToken)
    }

  /**
   * Only card-on-file and house-account payloads supply a customer id, and it is copied in only
   * when the parameters lack one, so an id the caller already set is kept. Example: customerId
   * null with a CardOnFilePayload returns a copy holding the payload's customerId; customerId
   * already set returns the parameters as they are.
   */
  private fun replaceApiParameters(
      paymentParameters: InternalPaymentParameters,
      payload: AuthorizingWithServerPayload
  ): InternalPaymentParameters {
    val isCardOnFilePayload = payload is AuthorizingWithServerPayload.CardOnFilePayload
    val isHouseAccountPayload = payload is AuthorizingWithServerPayload.HouseAccountPayload

    return if ((isCardOnFilePayload || isHouseAccountPayload) &&
        paymentParameters.customerId == null
    ) {
      val customerId = when (isCardOnFilePayload) {
        true -> (payload as AuthorizingWithServerPayload.CardOnFilePayload).customerId
        else -> when (payload is AuthorizingWithServerPayload.HouseAccountPayload) {
          true -> (payload as AuthorizingWithServerPayload.HouseAccountPayload).customerId
          else -> error("Expected a payload with customerId field!")
        }
      }
      paymentParameters.copy(customerId = customerId)
    } else {
      paymentParameters
    }
  }
}
