package com.squareup.qrcodegenerator.service

import com.squareup.api.RetrofitUnauthenticated
import com.squareup.dagger.AppScope
import com.squareup.protos.qrcodes.message.CreateQrCodeRequest
import com.squareup.protos.qrcodes.message.CreateQrCodeResponse
import com.squareup.server.AcceptedResponse
import com.squareup.services.anvil.ContributesService
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Service class for getting square branded qr codes
 */
@ContributesService(scope = AppScope::class)
@RetrofitUnauthenticated
interface SquareQrCodeService {

  /**
   * Get Square branded qr code
   */
  @Headers("Content-Type: application/json", "Accept: application/json")
  @POST("/1.0/qr-codes/generate") fun getSquareQrCode(
    @Body qrCodeRequest: CreateQrCodeRequest
  ): AcceptedResponse<CreateQrCodeResponse>
}
