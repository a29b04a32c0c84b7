package com.squareup.receiving.retrofit

import com.google.gson.Gson
import com.squareup.server.SquareGsonConverterFactory
import com.squareup.wire.Message
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.http.Headers

/**
 * Retrofit [Converter.Factory] for Wire messages that a call exchanges as JSON (its `@Headers`
 * accept `application/json`): they are read and written with the Wire-aware [gson]. Other types,
 * and Wire messages of calls that don't ask for JSON, return null so the Wire (protobuf)
 * converter after this one takes them.
 */
class WireGsonConverterFactory(
  gson: Gson,
  useStreaming: Boolean = false
) : Converter.Factory() {
  private val gsonConverterFactory = SquareGsonConverterFactory(gson, useStreaming)

  override fun responseBodyConverter(
    type: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit
  ): Converter<ResponseBody, *>? {
    if (!isWireMessage(type) || !acceptsJson(annotations)) return null
    return gsonConverterFactory.responseBodyConverter(type, annotations, retrofit)
  }

  override fun requestBodyConverter(
    type: Type,
    parameterAnnotations: Array<Annotation>,
    methodAnnotations: Array<Annotation>,
    retrofit: Retrofit
  ): Converter<*, RequestBody>? {
    if (!isWireMessage(type) || !acceptsJson(methodAnnotations)) return null
    return gsonConverterFactory.requestBodyConverter(
      type, parameterAnnotations, methodAnnotations, retrofit
    )
  }

  private fun isWireMessage(type: Type): Boolean =
    Message::class.java.isAssignableFrom(getRawType(type))

  private fun acceptsJson(annotations: Array<Annotation>): Boolean =
    annotations.any { annotation ->
      annotation is Headers && annotation.value.any { header ->
        val colon = header.indexOf(':')
        colon > 0 &&
          header.substring(0, colon).trim().let {
            it.equals("Accept", ignoreCase = true) || it.equals("Content-Type", ignoreCase = true)
          } &&
          header.substring(colon + 1).trim().startsWith("application/json", ignoreCase = true)
      }
    }
}
