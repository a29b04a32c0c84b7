/*
 * Declares the Retrofit endpoints for Multipass: password checks, creation of identity tokens and
 * one-time keys, a session status probe, and a device id update. Each call returns a response
 * wrapper type. The two calls to service-style paths set explicit JSON Content-Type and Accept
 * headers.
 */
package com.squareup.api.multipassauth

import com.squareup.protos.client.multipass.CheckPasswordRequest
import com.squareup.protos.client.multipass.CheckPasswordResponse
import com.squareup.protos.multipass.service.CreateIdentityTokenFromSessionRequest
import com.squareup.protos.multipass.service.CreateIdentityTokenFromSessionResponse
import com.squareup.protos.multipass.service.CreateOtkRequest
import com.squareup.protos.multipass.service.CreateOtkResponse
import com.squareup.server.AcceptedResponse
import com.squareup.server.SimpleResponse
import com.squareup.server.SimpleStandardResponse
import com.squareup.server.StatusResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit service for Multipass.
 */
interface MultipassService {

  @POST(
      "/1.0/multipass/check-password")
  fun checkPassword(
    @Body request: CheckPasswordRequest
  ): StatusResponse<CheckPasswordResponse>

  @Headers("Content-Type: application/json", "Accept: application/json")
  @POST(
      "/services/squareup.multipass.external.MultipassExternalService/CreateIdentityTokenFromSession")
  fun createIdentityTokenFromSession(
    // Defaults to an empty request.
    @Body request: CreateIdentityTokenFromSessionRequest = CreateIdentityTokenFromSessionRequest()
  ): AcceptedResponse<CreateIdentityTokenFromSessionResponse>

  @POST(
      "/1.0/multipass/create-otk")
  fun createOtk(
    @Body request: CreateOtkRequest
  ): AcceptedResponse<CreateOtkResponse>

  /**
   * A bodiless GET. RealMultipassSessionValidator calls this to check the current session whenever
   * the device is online.
   */
  @GET("/mp/status")
  fun status(): SimpleStandardResponse<SimpleResponse>

  @Headers("Content-Type: application/json", "Accept: application/json")
  @POST(
      "/services/squareup.multipass.external.MultipassAppService/AppUpdateDeviceId")
  /**
   * The default body is a bare Any instance, so callers such as RealMultipassDeviceIdUpdater pass
   * no arguments.
   */
  fun updateDeviceIdIfNeeded(
    @Body body: Any = Any()
  ): SimpleStandardResponse<SimpleResponse>
}
