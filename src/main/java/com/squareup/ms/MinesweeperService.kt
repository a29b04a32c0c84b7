package com.squareup.ms

import com.squareup.protos.client.flipper.GetTicketRequest
import com.squareup.protos.client.flipper.GetTicketResponse
import com.squareup.server.AcceptedResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit endpoint that carries Minesweeper frames to the server: each request sends a frame (and
 * the current sealed ticket), and the response brings back the server's frame and a new ticket.
 */
interface MinesweeperService {
  @POST("/services/squareup.client.flipper.FlipperService/GetTicket")
  @Headers("Accept: application/x-protobuf")
  fun sendMinesweeperFrame(@Body request: GetTicketRequest): AcceptedResponse<GetTicketResponse>
}
