package com.squareup.receiving.retrofit

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Optional
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit [Converter.Factory] for `Optional<T>` bodies: the next converter reads the `T`, and a
 * null result becomes an empty Optional.
 */
class OptionalConverterFactory : Converter.Factory() {

  override fun responseBodyConverter(
    type: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit
  ): Converter<ResponseBody, *>? {
    if (getRawType(type) != Optional::class.java || type !is ParameterizedType) return null
    val delegate = retrofit.nextResponseBodyConverter<Any>(this, getParameterUpperBound(0, type), annotations)
    return Converter<ResponseBody, Optional<Any>> { body -> Optional.ofNullable(delegate.convert(body)) }
  }
}
