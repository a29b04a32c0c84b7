/*
 * Retrofit interface for the gift card calls: fetching a card by server token, listing history
 * events, registering physical and electronic cards, clearing a balance, and reading or writing
 * the eGift order configuration. Each of these POSTs a request object as the JSON-style body.
 * History and both order-configuration calls wrap their results in AcceptedResponse, and the rest
 * use StatusResponse. The theme upload differs: it is a multipart POST of one file part to an
 * outreach images path, answered by a SimpleStandardResponse that wraps
 * GiftCardImageUploadResponse.
 */
package com.squareup.server.payment;

import com.squareup.protos.client.giftcards.ClearBalanceRequest;
import com.squareup.protos.client.giftcards.ClearBalanceResponse;
import com.squareup.protos.client.giftcards.GetEGiftOrderConfigurationRequest;
import com.squareup.protos.client.giftcards.GetEGiftOrderConfigurationResponse;
import com.squareup.protos.client.giftcards.GetGiftCardByServerTokenRequest;
import com.squareup.protos.client.giftcards.GetGiftCardByServerTokenResponse;
import com.squareup.protos.client.giftcards.ListHistoryEventsRequest;
import com.squareup.protos.client.giftcards.ListHistoryEventsResponse;
import com.squareup.protos.client.giftcards.RegisterEGiftCardRequest;
import com.squareup.protos.client.giftcards.RegisterEGiftCardResponse;
import com.squareup.protos.client.giftcards.RegisterGiftCardRequest;
import com.squareup.protos.client.giftcards.RegisterGiftCardResponse;
import com.squareup.protos.client.giftcards.SetEGiftOrderConfigurationRequest;
import com.squareup.protos.client.giftcards.SetEGiftOrderConfigurationResponse;
import com.squareup.server.AcceptedResponse;
import com.squareup.server.SimpleStandardResponse;
import com.squareup.server.StatusResponse;

import shadow.okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface GiftCardService {
  /**
   * Despite the balance-check name, this posts to the get-gift-card path and returns the whole
   * GetGiftCardByServerTokenResponse.
   */
  @POST("/1.0/giftcards/get-gift-card")
  StatusResponse<GetGiftCardByServerTokenResponse> checkBalanceByServerToken(
      @Body GetGiftCardByServerTokenRequest request);

  @POST("/1.0/giftcards/list-history-events")
  AcceptedResponse<ListHistoryEventsResponse> getGiftCardHistory(
      @Body ListHistoryEventsRequest request);

  @POST("/1.0/giftcards/register-gift-card")
  StatusResponse<RegisterGiftCardResponse> registerGiftCard(@Body RegisterGiftCardRequest request);

  @POST("/1.0/giftcards/register-electronic-gift-card")
  StatusResponse<RegisterEGiftCardResponse> registerEGiftCard(
      @Body RegisterEGiftCardRequest request);

  @Multipart
  @POST("/1.0/outreach/api/images")
  SimpleStandardResponse<GiftCardImageUploadResponse> uploadEGiftCardTheme(
      @Part MultipartBody.Part file);

  /**
   * Uses StatusResponse, like the lookup and registration calls, rather than the AcceptedResponse
   * used by the configuration calls below.
   */
  @POST("/1.0/giftcards/clear-balance")
  StatusResponse<ClearBalanceResponse> clearBalance(
      @Body ClearBalanceRequest clearBalanceRequest);

  @POST("/1.0/giftcards/get-egift-order-configuration")
  AcceptedResponse<GetEGiftOrderConfigurationResponse> getEGiftCardOrderConfiguration(
      @Body GetEGiftOrderConfigurationRequest getEGiftOrderConfigurationRequest);

  @POST("/1.0/giftcards/set-egift-order-configuration")
  AcceptedResponse<SetEGiftOrderConfigurationResponse> setEGiftCardOrderConfiguration(
      @Body SetEGiftOrderConfigurationRequest setEGiftOrderConfigurationRequest);
}
