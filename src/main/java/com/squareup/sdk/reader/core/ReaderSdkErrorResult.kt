package com.squareup.sdk.reader.core

import com.squareup.util.Res

/**
 * Bundles an error code with the resource ids needed to build a ResultError.
 */
interface ReaderSdkErrorResult<C : ErrorCode> {
  /**
   * The error code representing this failure.
   */
  val code: C

  /**
   * A short code that indicates what the error is, to make it easier for the developer
   * to understand what went wrong.
   */
  val debugCode: String

  /**
   * Resource id of a developer-facing message which describes the nature of the error.
   *
   * You should not display this message to your users, only your development team.
   */
  val debugMessageResourceId: Int

  /**
   * Resource id of the message used when the error is not a usage error.
   */
  val messageResourceId: Int

  /**
   * Implementations may delegate to toResultErrorStatic, which picks the message by whether the
   * code is a usage error.
   */
  fun <S> toResultError(res: Res): Result<S, ResultError<C>>
}
