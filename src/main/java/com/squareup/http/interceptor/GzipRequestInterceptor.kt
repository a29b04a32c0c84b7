package com.squareup.http.interceptor

import com.squareup.http.Gzip.GZIP_BODY_HEADER
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

/**
 * Compresses the body of each request marked with `X-Square-Gzip: true` (see [com.squareup.http.Gzip]);
 * the marker stays on the request so that the server knows the body is compressed.
 */
public class GzipRequestInterceptor @Inject constructor() : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val body = request.body
    if (body == null || request.header(GZIP_BODY_HEADER) != "true") {
      return chain.proceed(request)
    }
    return chain.proceed(request.newBuilder().method(request.method, gzip(body)).build())
  }

  private fun gzip(body: RequestBody): RequestBody = object : RequestBody() {
    override fun contentType(): MediaType? = body.contentType()

    // The compressed length is not known before writing.
    override fun contentLength(): Long = -1

    override fun writeTo(sink: BufferedSink) {
      GzipSink(sink).buffer().use { body.writeTo(it) }
    }
  }
}
