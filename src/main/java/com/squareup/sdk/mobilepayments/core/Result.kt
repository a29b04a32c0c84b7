package com.squareup.sdk.mobilepayments.core

/**
 * A [Result] represents either a success and has an associated value or a failure and has an
 * associated error code, message and [ErrorDetails]
 *
 * When used from other languages use the helper functions [Result.value], [Result.errorCode], [Result.details]
 * [Result.errorMessage], [Result.isSuccess] and [Result.isFailure]
 */
sealed class Result<S, C> {
  /**
   * Equality compares only the value; a null value hashes to 0.
   */
  class Success<S, C>(val value: S) : Result<S, C>() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as Success<*, *>

      if (value != other.value) return false

      return true
    }

    override fun hashCode(): Int {
      return value?.hashCode() ?: 0
    }
  }

  /**
   * Two failures are equal only when code, message, details and both debug fields all match.
   */
  class Failure<S, C>(
    val errorCode: C,
    val errorMessage: String,
    val details: List<ErrorDetails> = emptyList(),
    val debugCode: String,
    val debugMessage: String
  ) : Result<S, C>() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as Failure<*, *>

      if (errorCode != other.errorCode) return false
      if (errorMessage != other.errorMessage) return false
      if (details != other.details) return false
      if (debugCode != other.debugCode) return false
      if (debugMessage != other.debugMessage) return false

      return true
    }

    override fun hashCode(): Int {
      var result = errorCode?.hashCode() ?: 0
      result = 31 * result + errorMessage.hashCode()
      result = 31 * result + details.hashCode()
      result = 31 * result + debugCode.hashCode()
      result = 31 * result + debugMessage.hashCode()
      return result
    }
  }

  /**
   * These accessors cast and throw ClassCastException when called on the other variant; check
   * isSuccess or isFailure first.
   */
  fun value() = (this as Success).value
  fun errorCode() = (this as Failure).errorCode
  fun details() = (this as Failure).details
  fun errorMessage() = (this as Failure).errorMessage
  fun debugCode() = (this as Failure).debugCode
  fun debugMessage() = (this as Failure).debugMessage
  fun isSuccess() = this is Success
  fun isFailure() = this is Failure
}
