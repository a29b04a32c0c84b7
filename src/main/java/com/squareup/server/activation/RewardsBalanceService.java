/*
 * Retrofit interface with one endpoint that posts a proto balance request and returns the reply
 * wrapped in AcceptedResponse.
 */
package com.squareup.server.activation;

import com.squareup.protos.client.rewards.GetMerchantBalanceRequest;
import com.squareup.protos.client.rewards.GetMerchantBalanceResponse;
import com.squareup.server.AcceptedResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Queries the merchant's rewards balance.
 */
public interface RewardsBalanceService {

  @POST("/1.0/onboard/get-merchant-balance")
  AcceptedResponse<GetMerchantBalanceResponse> getBalance(@Body GetMerchantBalanceRequest body);

}
