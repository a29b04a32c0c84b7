/*
 * Outcome that holds either a success value or a failure with an error code, user message, debug
 * code and debug message.
 */
package com.squareup.sdk.reader2.core

sealed class Result<out S, out C> {
  data class Success<out S, out C>(val value: S) : Result<S, C>()
  data class Failure<out S, out C>(
    val errorCode: C,
    val errorMessage: String,
    val debugCode: String,
    val debugMessage: String
  ) : Result<S, C>()


  /**
   * These accessors cast without checking, so value() on a Failure, or errorCode() on a Success,
   * throws ClassCastException; check isSuccess() or isFailure() first.
   */
  fun value(): S = (this as Success<S, C>).value
  fun errorCode(): C = (this as Failure<S, C>).errorCode
  fun errorMessage(): String = (this as Failure<S, C>).errorMessage
  fun debugCode(): String = (this as Failure<S, C>).debugCode
  fun debugMessage(): String = (this as Failure<S, C>).debugMessage

  fun isSuccess(): Boolean = this is Success<*, *>
  fun isFailure(): Boolean = this is Failure<*, *>
}
