package com.squareup.sdk.mobilepayments.core

import android.content.res.Resources
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.text.phrase
import java.util.Locale

/**
 * Represents a public facing failure response from the SDK.
 *
 * @param errorCode [ErrorCode] for the failure.
 * @param errorMessageId resource id of the plain-text error message to display to the end user.
 * @param debugMessageId resource id of the explanation of the error for the developer.
 * @param errors List of any specific errors.
 */
open class MobilePaymentsSdkFailureResult<C : ErrorCode>(
  private val errorCode: C,
  private val errorMessageId: Int = -1,
  private val debugMessageId: Int,
  private val errors: List<ErrorDetails> = emptyList()
) {
  /**
   * Runtime subclass name, not this base class name.
   */
  private val errorClass = javaClass.simpleName

  /**
   * Subclasses may override to build a richer message than the plain resource.
   */
  protected open fun createDebugMessage(res: Resources): String = res.getString(debugMessageId)

  // For usage errors the failure's class name is used as the second part of the debug code.
  private fun createDebugCode(): String = if (errorCode.isUsageError) {
    "${errorCode.javaClass.simpleName.replace("ErrorCode", "").lowercase(Locale.US)}_${camelCaseToUnderscores(
      javaClass.simpleName
    )}"
  } else {
    "${errorCode.javaClass.simpleName.replace("ErrorCode", "").lowercase(Locale.US)}_${errorCode.name.lowercase(
      Locale.US
    )}"
  }

  /**
   * Usage errors get a developer message wrapping the debug code, plus details when the debug
   * message is not empty; other errors use errorMessageId, which defaults to -1 and must then be
   * supplied.
   */
  fun <S> toApiFailure(res: Resources): Result.Failure<S, C> {
    val debugCode = createDebugCode()
    val debugMessage = createDebugMessage(res)
    return Result.Failure(
      errorCode = errorCode,
      details = errors,
      errorMessage = if (errorCode.isUsageError) {
        if (debugMessage.isNotEmpty()) {
          res.phrase(R.string.mpsdk_detailed_developer_error_message)
            .put("debug_code", debugCode)
            .put("details", debugMessage)
            .format().toString()
        } else {
          res.phrase(R.string.mpsdk_developer_error_message)
            .put("debug_code", debugCode)
            .format().toString()
        }
      } else {
        res.getString(errorMessageId)
      },
      debugCode = debugCode,
      debugMessage = debugMessage
    )
  }

  /**
   * Lowercases each capital and puts an underscore before it unless it is first, e.g.
   * "ReaderNotFound" becomes "reader_not_found".
   */
  private fun camelCaseToUnderscores(camelCaseName: String): String =
    buildString {
      for (char in camelCaseName.toCharArray()) {
        if (char.isUpperCase()) {
          // Keeps a leading capital from producing a leading underscore.
          if (isNotEmpty()) {
            append('_')
          }
          append(char.lowercaseChar())
        } else {
          append(char)
        }
      }
    }
}
