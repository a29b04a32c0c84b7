/*
 * Wraps another response converter so that any exception from conversion, including a null result,
 * is reported to Metron and rethrown as a ResponseParseException, an IOException. The body is
 * closed whether conversion succeeds or fails.
 */
package com.squareup.receiving.retrofit

import com.squareup.metron.logger.Metron
import com.squareup.owners.Team
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

class RethrowsAsIOExceptionResponseConverter(
  private val baseConverter: Converter<ResponseBody, *>,
  private val type: Type
) : Converter<ResponseBody, Any> {
  override fun convert(value: ResponseBody): Any {
    try {
      return checkNotNull(baseConverter.convert(value))
    } catch (e: Exception) {
      val message = "Failure parsing response for $type"
      val wrapped = ResponseParseException(message, e)
      Metron.error(Team.FOUNDATION, wrapped, message)
      throw wrapped
    } finally {
      value.close()
    }
  }
}
