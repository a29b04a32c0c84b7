/*
 * Declares the Retrofit calls for ticket data: each method POSTs its request object as the body to
 * a versioned tickets path and returns the reply wrapped in StatusResponse.
 */
package com.squareup.server.tickets;

import com.squareup.protos.client.tickets.v2.ListRequest;
import com.squareup.protos.client.tickets.v2.ListResponse;
import com.squareup.protos.client.tickets.v2.UpdateRequest;
import com.squareup.protos.client.tickets.v2.UpdateResponse;
import com.squareup.server.StatusResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TicketsService {
  @POST("/1.0/tickets/v2/list")
  StatusResponse<ListResponse> listTickets(@Body ListRequest listRequest);

  @POST("/1.0/tickets/v2/update")
  StatusResponse<UpdateResponse> updateTicket(@Body UpdateRequest updateRequest);
}
