package com.squareup.receiving.retrofit

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit [Converter.Factory] for the bodies of calls that [StandardResponseCallAdapterFactory]
 * adapts: their response type is the whole StandardResponse type, so this unwraps it to the
 * response type it carries and hands the body to the next converter for that type. Parse failures
 * come back as IOExceptions.
 */
class StandardResponseConverterFactory : Converter.Factory(), StandardResponseHelper {

  override fun responseBodyConverter(
    type: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit
  ): Converter<ResponseBody, *>? {
    if (!isExpectedType(type)) return null
    val responseType = findResponseType(type)
    return retrofit.nextResponseBodyConverter<Any>(this, responseType, annotations)
      .wrapWithRethrowsAsIOException(responseType)
  }

  override fun Type.getRawTypeHelper(): Class<*> = getRawType(this)

  override fun ParameterizedType.getParameterUpperBound(): Type = getParameterUpperBound(0, this)
}
