/*
 * Turns an error code and string resource ids into a Result.Failure. toApiFailure builds a debug
 * code from the error-code class and name. It uses a generic developer message for usage errors
 * and the given message resource for all other errors, then resolves the debug message.
 */
package com.squareup.sdk.reader2.shared

import com.squareup.sdk.reader.api.R
import com.squareup.sdk.reader2.core.ErrorCode
import com.squareup.sdk.reader2.core.Result
import com.squareup.util.Res

import java.util.Locale

open class ReaderSdkFailureResult<C : ErrorCode>(
  private val errorCode: C,
  private val errorMessageId: Int = -1,
  private val debugMessageId: Int
) {
  private fun createDebugCode(): String {
    // For example, a class named PaymentErrorCode yields "payment".
    val errorCodeStr: String =
      errorCode.javaClass.simpleName.replace("ErrorCode", "").lowercase(Locale.US)
    val errorNameStr =
      if (errorCode.isUsageError) camelCaseToUnderscores(this.javaClass.simpleName) else errorCode.name.lowercase(
        Locale.US
      )
    return "${errorCodeStr}_$errorNameStr"
  }

  protected open fun createDebugMessage(res: Res): String {
    return res.getString(debugMessageId)
  }

  fun <S> toApiFailure(res: Res): Result.Failure<S, C> {
    val debugCode = createDebugCode()
    return Result.Failure(
      errorCode = errorCode,
      errorMessage =
        if (errorCode.isUsageError)
          res.phrase(R.string.developer_error_message)
            .put("debug_code", debugCode)
            .format().toString()
        else
          res.getString(errorMessageId),
      debugCode = debugCode,
      debugMessage = createDebugMessage(res)
    )
  }

  /**
   * Puts an underscore before each uppercase letter except a leading one and lowercases it, so
   * "NoReader" becomes "no_reader".
   */
  private fun camelCaseToUnderscores(input: String): String {
    val sb = StringBuilder()
    for (c in input.toCharArray()) {
      if (c.isUpperCase()) {
        if (sb.isNotEmpty()) {
          sb.append('_')
        }
        sb.append(c.lowercaseChar())
      } else {
        sb.append(c)
      }
    }
    return sb.toString()
  }
}
