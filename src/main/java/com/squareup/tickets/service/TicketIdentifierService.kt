/*
 * Retrofit interface that fetches a ticket identifier with a GET, wrapped in an AcceptedResponse.
 */
package com.squareup.tickets.service

import com.squareup.server.AcceptedResponse
import com.squareup.tickets.TicketIdentifierResponse
import retrofit2.http.GET

interface TicketIdentifierService {

  @GET("/1.0/ticket-identifier")
  fun getTicketIdentifier(): AcceptedResponse<TicketIdentifierResponse>
}
