/*
 * Retrofit interface for reading and writing a merchant's deposit schedule: each call POSTs a
 * request proto as the JSON or proto body and wraps the reply in AcceptedResponse.
 */
package com.squareup.depositschedule

import com.squareup.protos.client.depositsettings.GetDepositScheduleRequest
import com.squareup.protos.client.depositsettings.GetDepositScheduleResponse
import com.squareup.protos.client.depositsettings.SetDepositScheduleRequest
import com.squareup.protos.client.depositsettings.SetDepositScheduleResponse
import com.squareup.server.AcceptedResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * See proto documentation for details on these APIs.
 */
interface DepositScheduleService {

  /**
   * The read is also a POST, so any query parameters travel inside the request body.
   */
  @POST("/1.0/deposit-settings/get-deposit-schedule")
  fun getDepositSchedule(@Body request: GetDepositScheduleRequest):
    AcceptedResponse<GetDepositScheduleResponse>

  /**
   * Sends the new schedule and returns the server's response to it.
   */
  @POST("/1.0/deposit-settings/set-deposit-schedule")
  fun setDepositSchedule(@Body request: SetDepositScheduleRequest):
    AcceptedResponse<SetDepositScheduleResponse>
}
