/*
 * Declares Retrofit POST endpoints that start a Jedi session, fetch a panel and run a text search.
 * Each one sends a request proto as the body and asks for a JSON reply. Every call returns
 * JediServiceStandardResponse, whose success check reads the success flag of the matching response
 * proto.
 */
package com.squareup.server.help

import com.squareup.protos.jedi.service.PanelRequest
import com.squareup.protos.jedi.service.PanelResponse
import com.squareup.protos.jedi.service.SearchRequest
import com.squareup.protos.jedi.service.SearchResponse
import com.squareup.protos.jedi.service.StartSessionRequest
import com.squareup.protos.jedi.service.StartSessionResponse
import com.squareup.server.StandardResponse
import kotlin.NotImplementedError
import shadow.com.squareup.wire.Message
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The service used to get Jedi panels and perform search queries.
 */
interface JediService {
  /**
   * Starts a Jedi session.
   */
  @Headers("Accept: application/json; charset=utf-8")
  @POST("/1.0/jedi/session/start")
  fun startSession(
    @Body startRequest: StartSessionRequest
  ): JediServiceStandardResponse<StartSessionResponse>

  /**
   * Fetches a Jedi panel.
   */
  @Headers("Accept: application/json; charset=utf-8")
  @POST("/1.0/jedi/session/get_panel")
  fun getPanel(
    @Body getPanelRequest: PanelRequest
  ): JediServiceStandardResponse<PanelResponse>

  /**
   * Performs a search using the given request.
   */
  @Headers("Accept: application/json; charset=utf-8")
  @POST("/1.0/jedi/session/search")
  fun searchText(
    @Body searchRequest: SearchRequest
  ): JediServiceStandardResponse<SearchResponse>

  /**
   * Wraps a Wire message response. The factory goes straight to StandardResponse, and only the
   * success check is defined here.
   */
  class JediServiceStandardResponse<T : Message<T, *>>(
    factory: StandardResponse.Factory<T>
  ) : StandardResponse<T>(factory) {
    // Maps each of the three response types returned above to its own success field. Any other
    // message type throws NotImplementedError instead of returning false, so a new endpoint using
    // this wrapper needs its own branch here.
    override fun isSuccessful(response: T): Boolean = when (response) {
        is StartSessionResponse -> response.success
        is PanelResponse -> response.success
        is SearchResponse -> response.success
        else -> throw NotImplementedError("Missing implementation for $response.")
    }
  }
}
