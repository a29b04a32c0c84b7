package com.squareup.server

import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import shadow.com.google.protobuf.MessageLite
import shadow.com.google.protobuf.Parser

/**
 * Protobuf media type used for request and response bodies of this converter.
 */
private val MIME_TYPE = "application/x-protobuf".toMediaType()

/**
 * Retrofit [Converter.Factory] for protobuf-java messages (the relocated runtime), which it
 * handles without knowing their schema: a request is the message's bytes, a response is parsed
 * with the parser of the message type that the call returns. Other types return null so the next
 * factory takes them.
 */
class BlindProtoConverterFactory : Converter.Factory() {

  override fun responseBodyConverter(
    type: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit
  ): Converter<ResponseBody, *>? {
    if (type !is Class<*> || !MessageLite::class.java.isAssignableFrom(type)) return null
    val parser = parserOf(type)
    return Converter<ResponseBody, MessageLite> { body ->
      // A malformed body throws InvalidProtocolBufferException, an IOException, as Retrofit expects.
      body.use { parser.parseFrom(it.byteStream()) }
    }
  }

  override fun requestBodyConverter(
    type: Type,
    parameterAnnotations: Array<Annotation>,
    methodAnnotations: Array<Annotation>,
    retrofit: Retrofit
  ): Converter<*, RequestBody>? {
    if (type !is Class<*> || !MessageLite::class.java.isAssignableFrom(type)) return null
    return Converter<MessageLite, RequestBody> { value ->
      value.toByteArray().toRequestBody(MIME_TYPE)
    }
  }

  /** Every generated message gives its parser through its default instance. */
  private fun parserOf(type: Class<*>): Parser<out MessageLite> =
    (type.getMethod("getDefaultInstance").invoke(null) as MessageLite).parserForType
}
