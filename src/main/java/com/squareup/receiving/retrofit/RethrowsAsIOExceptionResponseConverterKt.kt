/*
 * Wraps a nullable converter for the given type, returning null when there is no converter to
 * wrap.
 */
@file:JvmName("RethrowsAsIOExceptionResponseConverterKt")

package com.squareup.receiving.retrofit

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

fun Converter<ResponseBody, *>?.wrapWithRethrowsAsIOException(type: Type): RethrowsAsIOExceptionResponseConverter? =
  this?.let { RethrowsAsIOExceptionResponseConverter(it, type) }
