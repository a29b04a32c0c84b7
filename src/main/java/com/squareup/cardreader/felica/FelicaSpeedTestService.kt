package com.squareup.cardreader.felica

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.HEAD

/** A Retrofit service that measures how fast we can do reads from the server. */
interface FelicaSpeedTestService {
  /**
   * HEAD request, so only status and timing matter; there is no body.
   */
  @HEAD("/1.0/felica-proxy/speed-test")
  fun ping(): Single<Response<Void>>
}
