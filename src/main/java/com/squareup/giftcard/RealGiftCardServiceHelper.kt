/*
 * Answers gift card operations as a Single of SuccessOrFailure. Each supported call builds one
 * Wire request with its Builder, sends it through the injected GiftCardService and converts the
 * reply with successOrFailure(). The rest return the failure built by unreachable() and never
 * touch the service. Every field is a read-only val. settings is read only for the merchant token,
 * and cardConverter only to turn a Card into card data.
 */
package com.squareup.giftcard

import com.squareup.payment.CardConverter
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.giftcards.ClearBalanceRequest
import com.squareup.protos.client.giftcards.ClearBalanceResponse
import com.squareup.protos.client.giftcards.CreateDigitalGiftCardResponse
import com.squareup.protos.client.giftcards.CreateGiftCardConfirmationRequest
import com.squareup.protos.client.giftcards.CreateGiftCardConfirmationResponse
import com.squareup.protos.client.giftcards.EGiftOrderConfiguration
import com.squareup.protos.client.giftcards.EGiftTheme
import com.squareup.protos.client.giftcards.GetEGiftOrderConfigurationRequest
import com.squareup.protos.client.giftcards.GetEGiftOrderConfigurationResponse
import com.squareup.protos.client.giftcards.GetGiftCardActivityReportResponse
import com.squareup.protos.client.giftcards.GetGiftCardByServerTokenRequest
import com.squareup.protos.client.giftcards.GetGiftCardByServerTokenResponse
import com.squareup.protos.client.giftcards.GiftCard
import com.squareup.protos.client.giftcards.ListGiftCardsForCustomerResponse
import com.squareup.protos.client.giftcards.ListGiftCardsReportResponse
import com.squareup.protos.client.giftcards.ListHistoryEventsRequest
import com.squareup.protos.client.giftcards.ListHistoryEventsResponse
import com.squareup.protos.client.giftcards.RegisterEGiftCardRequest
import com.squareup.protos.client.giftcards.RegisterEGiftCardResponse
import com.squareup.protos.client.giftcards.RegisterGiftCardRequest
import com.squareup.protos.client.giftcards.RegisterGiftCardResponse
import com.squareup.protos.client.giftcards.RegisterGiftCardV2Response
import com.squareup.protos.client.giftcards.ResendEGiftResponse
import com.squareup.protos.client.giftcards.SearchGiftCardByPanResponse
import com.squareup.protos.client.giftcards.SetEGiftOrderConfigurationRequest
import com.squareup.protos.client.giftcards.SetEGiftOrderConfigurationResponse
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.server.payment.GiftCardService
import com.squareup.settings.server.AccountStatusSettings
import io.reactivex.Single
import javax.inject.Inject
import shadow.com.squareup.Card
import shadow.com.squareup.protos.common.time.DateTime

/**
 * Calls the payment [GiftCardService]: builds each request from its arguments and hands the
 * wrapped result back. Calls whose endpoint that service lacks answer with a network error
 * failure, as an unreachable endpoint does.
 */
class RealGiftCardServiceHelper @Inject constructor(
  private val giftCardService: GiftCardService,
  private val settings: AccountStatusSettings,
  private val cardConverter: CardConverter
) : GiftCardServiceHelper {

  /**
   * The theme token and recipient email go into the request as given; neither is checked here, so
   * an empty string reaches the server unchanged.
   */
  override fun registerEGiftCard(
    eGiftThemeToken: String,
    recipientEmail: String
  ): Single<SuccessOrFailure<RegisterEGiftCardResponse>> =
    giftCardService.registerEGiftCard(
      RegisterEGiftCardRequest.Builder()
        .egift_theme_token(eGiftThemeToken)
        .recipient_email(recipientEmail)
        .build()
    ).successOrFailure()

  /**
   * Neither argument is read. The result is the unreachable() failure, so a caller sees the same
   * outcome as when the network cannot be reached.
   */
  override fun resendEGift(
    giftCardToken: String,
    updatedRecipientEmail: String
  ): Single<SuccessOrFailure<ResendEGiftResponse>> = unreachable()

  /**
   * The card is converted to card data by cardConverter before sending. A null idPair leaves the
   * request's id pair unset.
   */
  override fun registerGiftCard(
    card: Card,
    idPair: IdPair?
  ): Single<SuccessOrFailure<RegisterGiftCardResponse>> =
    giftCardService.registerGiftCard(
      RegisterGiftCardRequest.Builder()
        .gift_card_data(cardConverter.getCardData(card))
        .id_pair(idPair)
        .build()
    ).successOrFailure()

  /**
   * Both overloads, by GAN and by Card, answer with the unreachable() failure and make no service
   * call.
   */
  override fun registerGiftCardV2(gan: String): Single<SuccessOrFailure<RegisterGiftCardV2Response>> =
    unreachable()

  override fun registerGiftCardV2(card: Card): Single<SuccessOrFailure<RegisterGiftCardV2Response>> =
    unreachable()

  /**
   * reasonText may be null, and the request then carries no reason text. The reason itself is
   * required by the signature.
   */
  override fun clearBalance(
    giftCard: GiftCard,
    reason: ClearBalanceRequest.Reason,
    reasonText: String?
  ): Single<SuccessOrFailure<ClearBalanceResponse>> =
    giftCardService.clearBalance(
      ClearBalanceRequest.Builder()
        .gift_card(giftCard)
        .reason(reason)
        .reason_text(reasonText)
        .build()
    ).successOrFailure()

  /**
   * The merchant token is read from settings on every call rather than captured at construction,
   * so each request uses whatever merchant the settings hold at that moment.
   */
  override fun checkBalanceByServerToken(
    serverToken: String
  ): Single<SuccessOrFailure<GetGiftCardByServerTokenResponse>> =
    giftCardService.checkBalanceByServerToken(
      GetGiftCardByServerTokenRequest.Builder()
        .merchant_token(settings.userSettings.merchantToken)
        .gift_card_server_token(serverToken)
        .build()
    ).successOrFailure()

  /**
   * The email is ignored, and the result is the unreachable() failure.
   */
  override fun createDigitalGiftCard(
    email: String
  ): Single<SuccessOrFailure<CreateDigitalGiftCardResponse>> = unreachable()

  /**
   * Only the server id is sent. Unlike checkBalanceByServerToken, no merchant token is attached.
   */
  override fun getGiftCardHistory(
    serverId: String
  ): Single<SuccessOrFailure<ListHistoryEventsResponse>> =
    giftCardService.getGiftCardHistory(
      ListHistoryEventsRequest.Builder().gift_card_server_id(serverId).build()
    ).successOrFailure()

  override fun listGiftCards(
    contactToken: String
  ): Single<SuccessOrFailure<ListGiftCardsForCustomerResponse>> = unreachable()

  override fun getLastMonthsGiftCardActivityReport(
    units: List<String>
  ): Single<SuccessOrFailure<GetGiftCardActivityReportResponse>> = unreachable()

  override fun createGiftCardConfirmation(
    giftCardId: String,
    giftCardIdType: CreateGiftCardConfirmationRequest.GiftCardIdType,
    type: CreateGiftCardConfirmationRequest.Type,
    recipientEmail: String,
    sourcePaymentId: String
  ): Single<SuccessOrFailure<CreateGiftCardConfirmationResponse>> = unreachable()

  /**
   * The request is sent empty because this lookup takes no arguments.
   */
  override fun getEGiftCardOrderConfiguration(): Single<SuccessOrFailure<GetEGiftOrderConfigurationResponse>> =
    giftCardService.getEGiftCardOrderConfiguration(GetEGiftOrderConfigurationRequest())
      .successOrFailure()

  /**
   * The themes list is sent whole beside the configuration; an empty list sends no themes.
   */
  override fun setEGiftCardOrderConfig(
    newConfig: EGiftOrderConfiguration,
    newThemes: List<EGiftTheme>
  ): Single<SuccessOrFailure<SetEGiftOrderConfigurationResponse>> =
    giftCardService.setEGiftCardOrderConfiguration(
      SetEGiftOrderConfigurationRequest.Builder()
        .order_configuration(newConfig)
        .new_custom_egift_themes(newThemes)
        .build()
    ).successOrFailure()

  /**
   * None of the cursor, units or date range is read; the answer is the unreachable() failure.
   */
  override fun listGiftCardsReport(
    cursor: String,
    units: List<String>,
    startDate: DateTime,
    endDate: DateTime
  ): Single<SuccessOrFailure<ListGiftCardsReportResponse>> = unreachable()

  override fun searchGiftCardsByPan(pan: String): Single<SuccessOrFailure<SearchGiftCardByPanResponse>> =
    unreachable()

  /**
   * Returns an already completed Single, so a subscriber receives the failure at once and no
   * request is made. The unchecked cast lets the one shared NetworkError value stand for a
   * response of any type T.
   */
  @Suppress("UNCHECKED_CAST")
  private fun <T> unreachable(): Single<SuccessOrFailure<T>> =
    Single.just(ShowFailure(ReceivedResponse.Error.NetworkError as ReceivedResponse<T>))
}
