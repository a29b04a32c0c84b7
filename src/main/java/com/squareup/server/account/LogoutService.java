/*
 * Declares a Retrofit POST to /1.0/logout that sends the caller's token in the Authorization
 * header along with a string body.
 */
package com.squareup.server.account;

import com.squareup.server.SimpleResponse;
import com.squareup.server.SimpleStandardResponse;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Logs the user out server-side.
 */
public interface LogoutService {
  @POST("/1.0/logout")
  SimpleStandardResponse<SimpleResponse> logOut(
      @Header("Authorization") String authToken, @Body String body);
}
