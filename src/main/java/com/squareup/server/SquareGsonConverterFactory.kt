/*
 * Supplies Retrofit converters backed by the given Gson instance. Responses are always parsed by
 * the stock Gson converter factory. Requests go through that same factory unless useStreaming is
 * set. When it is set, a converter instead captures the value and writes JSON straight into the
 * request sink only when OkHttp calls writeTo.
 */
package com.squareup.server

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.squareup.util.Strings
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.BufferedSink
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SquareGsonConverterFactory(
  private val gson: Gson,
  private val useStreaming: Boolean = false
) : Converter.Factory() {
  /**
   * Both response converters and non-streaming request converters come from this stock factory, so
   * they share the same Gson configuration as the streaming path.
   */
  private val baseGsonConverterFactory = GsonConverterFactory.create(gson)

  override fun responseBodyConverter(
    type: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit
  ): Converter<ResponseBody, *>? {
    return baseGsonConverterFactory.responseBodyConverter(type, annotations, retrofit)
  }

  override fun requestBodyConverter(
    type: Type,
    parameterAnnotations: Array<Annotation>,
    methodAnnotations: Array<Annotation>,
    retrofit: Retrofit
  ): Converter<*, RequestBody>? {
    // The streaming body is encoded again on every writeTo, and the RequestBody default reports no
    // content length up front.
    return if (useStreaming) {
      StreamingGsonRequestBodyConverter<Any?>(
        gson,
        gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any?>
      )
    } else {
      baseGsonConverterFactory.requestBodyConverter(
        type, parameterAnnotations, methodAnnotations, retrofit
      )
    }
  }

  class StreamingGsonRequestBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
  ) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
      return object : RequestBody() {
        override fun contentType(): MediaType? = MEDIA_TYPE
        override fun writeTo(sink: BufferedSink) {
          // The OutputStreamWriter wraps the sink's stream, so characters are encoded as UTF-8 to
          // match the charset in MEDIA_TYPE.
          val writer = gson.newJsonWriter(OutputStreamWriter(sink.outputStream(), Strings.UTF_8))
          adapter.write(writer, value)
          // Flushing pushes text buffered in the JsonWriter and OutputStreamWriter into the sink;
          // without it the tail of the JSON could be missing from the request.
          writer.flush()
        }
      }
    }

    companion object {
      private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
    }
  }
}
