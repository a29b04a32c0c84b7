package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Every type in this hierarchy must stay both kotlinx-serializable and java.io.Serializable, and
 * the ProtoNumber tags fix the wire field numbers, so changing or reusing a tag breaks decoding on
 * the other side.
 */
@Serializable
public sealed interface SecureTouchFeatureOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
  /** Emitted upon the completion of SecureTouch. */
  @Serializable
  public data class OnSecureTouchFinished(
    @ProtoNumber(1)
    val result: SecureTouchResult
  ) : SecureTouchFeatureOutput

  /** Outcome of a SecureTouch session. */
  @Serializable
  public enum class SecureTouchResult {
    /** User successfully completed secure touch. */
    @ProtoNumber(0)
    UserCompleted,

    /** User cancelled secure touch. */
    @ProtoNumber(1)
    UserCancelled,

    /** SecureTouch ended without being completed or cancelled by the user. */
    @ProtoNumber(2)
    FailedToComplete
  }
}
