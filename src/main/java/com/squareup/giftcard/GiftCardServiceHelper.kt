package com.squareup.giftcard

import com.squareup.protos.client.IdPair
import com.squareup.protos.client.giftcards.ClearBalanceRequest
import com.squareup.protos.client.giftcards.ClearBalanceResponse
import com.squareup.protos.client.giftcards.CreateDigitalGiftCardResponse
import com.squareup.protos.client.giftcards.CreateGiftCardConfirmationRequest
import com.squareup.protos.client.giftcards.CreateGiftCardConfirmationResponse
import com.squareup.protos.client.giftcards.EGiftOrderConfiguration
import com.squareup.protos.client.giftcards.EGiftTheme
import com.squareup.protos.client.giftcards.GetEGiftOrderConfigurationResponse
import com.squareup.protos.client.giftcards.GetGiftCardActivityReportResponse
import com.squareup.protos.client.giftcards.GetGiftCardByServerTokenResponse
import com.squareup.protos.client.giftcards.GiftCard
import com.squareup.protos.client.giftcards.ListGiftCardsForCustomerResponse
import com.squareup.protos.client.giftcards.ListGiftCardsReportResponse
import com.squareup.protos.client.giftcards.ListHistoryEventsResponse
import com.squareup.protos.client.giftcards.RegisterEGiftCardResponse
import com.squareup.protos.client.giftcards.RegisterGiftCardResponse
import com.squareup.protos.client.giftcards.RegisterGiftCardV2Response
import com.squareup.protos.client.giftcards.ResendEGiftResponse
import com.squareup.protos.client.giftcards.SearchGiftCardByPanResponse
import com.squareup.protos.client.giftcards.SetEGiftOrderConfigurationResponse
import shadow.com.squareup.protos.common.time.DateTime
import com.squareup.receiving.SuccessOrFailure

import io.reactivex.Single

import shadow.com.squareup.Card

/**
 * Interface for helper utils which make it easy to build Spend Services client wrappers.
 */
interface GiftCardServiceHelper {

  /**
   * Registers an eGift card.
   *
   * @param eGiftThemeToken the token of the eGift theme.
   * @param recipientEmail the buyer's email.
   */
  fun registerEGiftCard(
    eGiftThemeToken: String,
    recipientEmail: String
  ): Single<SuccessOrFailure<RegisterEGiftCardResponse>>

  /**
   * Resend a gift card that was previously purchased to the email address.
   *
   * Also can be used to update the email address for a gift card that was previously purchased.
   *
   * @param giftCardToken the server token for the gift card.
   * @param updatedRecipientEmail the buyer's email.
   */
  fun resendEGift(
    giftCardToken: String,
    updatedRecipientEmail: String
  ): Single<SuccessOrFailure<ResendEGiftResponse>>

  /**
   * Verifies a gift card given its gan and id pair.
   */
  fun registerGiftCard(
    card: Card,
    idPair: IdPair? = null
  ): Single<SuccessOrFailure<RegisterGiftCardResponse>>

  /**
   * Transfer a gift card balance to the gift card identified by the given gan.
   *
   * To conform with the existing transfer balance workflow, return a response that is suitable
   * to parse out the balance on the card, which may be obtained via getGiftCardByGan request if
   * needed.
   */
  fun registerGiftCardV2(gan: String): Single<SuccessOrFailure<RegisterGiftCardV2Response>>

  /**
   * Transfer a gift card balance to the gift card identified by the given reader [card].
   */
  fun registerGiftCardV2(card: Card): Single<SuccessOrFailure<RegisterGiftCardV2Response>>

  /**
   * Refund gift cards or consolidate their balance.
   */
  fun clearBalance(
    giftCard: GiftCard,
    reason: ClearBalanceRequest.Reason,
    reasonText: String? = null
  ): Single<SuccessOrFailure<ClearBalanceResponse>>

  /**
   * Retrieves a gift card from spend services using the gift card server token
   *
   * @return SuccessOrFailure indicating either a success containing the gift card balance
   * or a failure
   */
  fun checkBalanceByServerToken(serverToken: String): Single<SuccessOrFailure<GetGiftCardByServerTokenResponse>>

  /**
   * Generates a new digital gift card and queues an email to be sent to the provided email address.
   */
  fun createDigitalGiftCard(
    email: String
  ): Single<SuccessOrFailure<CreateDigitalGiftCardResponse>>

  /**
   * Retrieves the list of history events for a specific card, excluding dependent
   * history events such as those for linked cash manual transfers.
   */
  fun getGiftCardHistory(
    serverId: String
  ): Single<SuccessOrFailure<ListHistoryEventsResponse>>

  /**
   * Retrieves the list of gift cards for a given customer.
   */
  fun listGiftCards(
    contactToken: String
  ): Single<SuccessOrFailure<ListGiftCardsForCustomerResponse>>

  /**
   * Searches gift cards by their customer facing spend unit names and
   * retrieves the last month's gift card activity.
   */
  fun getLastMonthsGiftCardActivityReport(
    units: List<String>
  ): Single<SuccessOrFailure<GetGiftCardActivityReportResponse>>

  /**
   * Create a gift card confirmation in Spend services
   *
   * @param giftCardId The gift card's account id, this is the sensitive "cardNumber" on a plastic
   * card or a base64 gan payload in an e-gift card
   * @param giftCardIdType Specifies whether the account id is a squirrel token for a gift card,
   * the raw GAN (only used if the numberIsGan value is set true)
   * @param type The kind of card the gift card is
   * @param recipientEmail If sending an egift card, this is the email destination to send the
   * e-receipt to.
   * If this is empty but the type is ELECTRONIC, the email is sent to the merchant's public
   * email.
   */
  fun createGiftCardConfirmation(
    giftCardId: String,
    giftCardIdType: CreateGiftCardConfirmationRequest.GiftCardIdType,
    type: CreateGiftCardConfirmationRequest.Type,
    recipientEmail: String,
    sourcePaymentId: String
  ): Single<SuccessOrFailure<CreateGiftCardConfirmationResponse>>

  /**
   * Retrieves eGiftCard order configuration
   */
  fun getEGiftCardOrderConfiguration(): Single<SuccessOrFailure<GetEGiftOrderConfigurationResponse>>

  /**
   * Sets eGiftCard order configuration
   *
   * @param newConfig configuration to set.
   * @param newThemes themes for eGiftCard sell in store.
   */
  fun setEGiftCardOrderConfig(
    newConfig: EGiftOrderConfiguration,
    newThemes: List<EGiftTheme> = emptyList()
  ): Single<SuccessOrFailure<SetEGiftOrderConfigurationResponse>>

  /**
   * The cursor pages through results: pass the cursor from the previous response to fetch the next
   * page. Only cards in the given units and within the startDate to endDate range are listed.
   */
  fun listGiftCardsReport(
    cursor: String,
    units: List<String>,
    startDate: DateTime,
    endDate: DateTime
  ): Single<SuccessOrFailure<ListGiftCardsReportResponse>>

  /**
   * Looks up gift cards by their raw PAN; the PAN is card data and should not be logged.
   */
  fun searchGiftCardsByPan(pan: String): Single<SuccessOrFailure<SearchGiftCardByPanResponse>>
}
