/*
 * Supplies Retrofit converters for Wire protobuf messages. Responses always use the stock Wire
 * converter factory. Requests use that factory unless useStreaming is set. When it is set, a
 * converter encodes the message directly into the request sink at the moment OkHttp writes the
 * body. The type is matched by the suffix of its string form, so any type whose name ends that way
 * is excluded.
 */
package com.squareup.server

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import java.lang.reflect.Type
import kotlin.text.endsWith
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.BufferedSink
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.wire.WireConverterFactory

class SquareWireConverterFactory(
  private val useStreaming: Boolean = false
) : Converter.Factory() {

  private val baseWireConverterFactory = WireConverterFactory.create()

  override fun responseBodyConverter(
    type: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit
  ): Converter<ResponseBody, *>? {
    return baseWireConverterFactory.responseBodyConverter(type, annotations, retrofit)
  }

  override fun requestBodyConverter(
    type: Type,
    parameterAnnotations: Array<Annotation>,
    methodAnnotations: Array<Annotation>,
    retrofit: Retrofit
  ): Converter<*, RequestBody>? {
    // GetFlagsRequest always goes through the non-streaming converter.
    return if (useStreaming &&
        !type.toString()
          .endsWith("com.squareup.protos.feature.relay.flags.message.GetFlagsRequest")
    ) {
      // Returning null makes Retrofit try the next registered factory, so parameterized types and
      // non-Message classes skip the base Wire factory entirely when streaming is on.
      if (type !is Class<*> || !Message::class.java.isAssignableFrom(type)) return null
      // ProtoAdapter.get finds the adapter for the message class; the cast to Class<Nothing> only
      // satisfies the generic bound already checked above.
      @Suppress("UNCHECKED_CAST")
      val adapter = ProtoAdapter.get(type as Class<Nothing>)
      StreamingWireRequestBodyConverter(adapter)
    } else {
      baseWireConverterFactory.requestBodyConverter(
        type, parameterAnnotations, methodAnnotations, retrofit
      )
    }
  }

  class StreamingWireRequestBodyConverter<T : Message<T, *>>(
    private val adapter: ProtoAdapter<T>
  ) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
      return object : RequestBody() {
        override fun contentType() = MEDIA_TYPE
        override fun writeTo(sink: BufferedSink) {
          // Encoding happens at write time into OkHttp's sink, so the message is serialized again
          // on each write and no content length is known in advance.
          adapter.encode(sink, value)
        }
      }
    }

    companion object {
      private val MEDIA_TYPE = "application/x-protobuf".toMediaType()
    }
  }
}
