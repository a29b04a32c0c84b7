/*
 * Retrofit interface for the activation flow, with each reply wrapped in SimpleStandardResponse.
 * It fetches setup resources and status, gets an activation link, sends the application, answers
 * and extra info, retries, and creates a shipping address.
 */
package com.squareup.server.activation;

import com.squareup.server.SimpleResponse;
import com.squareup.server.SimpleStandardResponse;
import com.squareup.server.shipping.ShippingBody;
import com.squareup.server.shipping.UpdateAddressResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ActivationService {

  @GET("/1.0/activation/resources") SimpleStandardResponse<ActivationResources> resources();

  @GET("/1.0/activation/status") SimpleStandardResponse<ActivationStatus> status();

  @GET("/1.0/activation/activation-url")
  SimpleStandardResponse<ActivationUrl> activationUrl(
      @Query(value = "client_callback_url") String clientCallbackUrl);

  @POST("/1.0/activation/apply")
  SimpleStandardResponse<SimpleResponse> apply(@Body ApplyBody body);

  @POST("/1.0/activation/answers")
  SimpleStandardResponse<SimpleResponse> answers(@Body AnswersBody body);

  @POST("/1.0/activation/update")
  SimpleStandardResponse<SimpleResponse> applyMoreInfo(@Body ApplyMoreInfoBody body);

  @POST("/1.0/activation/retry")
  SimpleStandardResponse<SimpleResponse> retry(@Body String body);

  @POST("/1.0/shipping-address/create")
  SimpleStandardResponse<UpdateAddressResponse> createShippingAddress(@Body ShippingBody body);
}
