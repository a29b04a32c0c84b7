/*
 * Builds a failed Result from any ReaderSdkErrorResult; JvmName sets the class name Java callers
 * see.
 */
@file:JvmName("ReaderSdkErrorResultKt")

package com.squareup.sdk.reader.core

import com.squareup.sdk.reader.api.R
import com.squareup.util.Res

fun <S, C : ErrorCode> toResultErrorStatic(res: Res, result: ReaderSdkErrorResult<C>): Result<S, ResultError<C>> {
  // Usage errors get the developer template with the debug code filled in; other errors use their
  // own message resource.
  val message = if (result.code.isUsageError) {
    res.phrase(R.string.developer_error_message)
        .put("debug_code", result.debugCode)
        .format()
        .toString()
  } else {
    res.getString(result.messageResourceId)
  }
  val debugMessage = res.getString(result.debugMessageResourceId)
  return Result.newError(ResultError(result.code, message, result.debugCode, debugMessage))
}
