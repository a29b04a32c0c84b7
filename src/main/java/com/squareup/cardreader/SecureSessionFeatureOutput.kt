/*
 * Defines the serializable outputs that the secure session feature emits as reader messages:
 * results, server errors, UX hints, localized text, session validity, outgoing packets, PIN
 * requests and cache operations. Every output implements one sealed interface, so a `when` over it
 * can cover all cases. A nested sealed interface groups the cache outputs, most of which are keyed
 * by reader id.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

/**
 * Because the interface is sealed and serializable, kotlinx.serialization can encode any of its
 * subtypes polymorphically.
 */
@Serializable
public sealed interface SecureSessionFeatureOutput : ReaderMessage.ReaderOutput {

  @Serializable
  public enum class SecureSessionUxHint {
    NoSuggestedAction,
    SuggestRetry,
    SuggestActivation,
    SuggestContactSupport,
    HintCount
  }

  @Serializable
  public enum class SecureSessionServerError {
    GenericSecureSessionError,
    ParseError,
    UknownDenyReason,
    NotDenied,
    SellerSuspended,
    SellerNotEligible,
    DeviceHardwareNotSupported,
    DeviceFirmwareTooOld,
    DeviceFirmwareNotSupported,
    DeviceFirmwareModified,
    DeviceFirmwareDamaged,
    DeviceInDeveloperMode,
    AppTooOld,
    AppDamaged,
    InvalidRequest,
    DeviceInAccessibilityMode,
    SellerNotActivated,
    ServerErrorNone
  }

  @Serializable
  public enum class SecureSessionRevocationType {
    SECURE_SESSION,
    EMBEDDED_CARD_READER,
  }

  /**
   * Pairs a result code with a message; unlike OnSecureSessionResult, it carries no server error,
   * hint or localized text.
   */
  @Serializable
  public data class SecureSessionResult(
    public val result: SecureSessionFeatureResult,
    public val message: SecureSessionFeatureMessage
  ): SecureSessionFeatureOutput

  @Serializable
  public enum class SecureSessionFeatureResult {
    Success,
    InvalidParameter,
    NotInitialized,
    AlreadyInitialized,
    NotTerminated,
    AlreadyTerminated,
    SessionError,
    CallUnexpected,
    GenericError,
    NoReader,
    ServerDenyError,
    ModuleGenericError,
    MaxReadersConnected,
    Arg,
    SessionState,
    InputSize,
    OutputSize,
    MsgType,
    SessionId,
    Curve,
    HKDF,
    Denied,
    BadDigit,
    PinFull,
    PinTooShort,
    InvalidPinRequest,
    InvalidKeyUpdateMsg,
    AES,
    ProtocolVersion,
    ApprovalMismatch,
    ApprovalExpired,
    NoTxnLeft,
    ApiCall,
    MinesweeperCall,
    SHA256,
    BadHMAC,
    TDES,
    EncodeFailure,
    Context,
    OutOfContexts,
    BadField,
    WhiteboxKeyDeserialize,
    Unknown

  }

  @Serializable
  public data class OnLocalSecureSessionRevoked(
    val secureSessionRevocationType: SecureSessionRevocationType,
    val uxHint: SecureSessionUxHint,
    val localizedTitle: String,
    val localizedDescription: String,
  ) : SecureSessionFeatureOutput

  @Serializable
  public data class OnSecureSessionResult(
    public val result: SecureSessionFeatureResult,
    public val serverError: SecureSessionServerError,
    public val uxHint: SecureSessionUxHint,
    public val localizedTitle: String,
    public val localizedDescription: String
  ) : SecureSessionFeatureOutput

  /**
   * As an object it has a single instance, so it carries no data and every check against it is by
   * identity.
   */
  @Serializable
  public object OnSecureSessionInvalid : SecureSessionFeatureOutput

  @Serializable
  public data class OnSecureSessionValid(
    public val sessionId: Long,
    public val readerTransactionCount: Long,
    public val readerUtcEpochTime: Long
  ) : SecureSessionFeatureOutput

  /**
   * Because packet is a List, the generated equals and hashCode compare bytes element by element,
   * so no override is needed here, unlike for the ByteArray in OnWriteCache.
   */
  @Serializable
  public data class OnSecureSessionSendToServer(
    public val packet: List<Byte>
  ) : SecureSessionFeatureOutput

  @Serializable
  public data class OnPinRequested(
    public val canSkip: Boolean, // can the pin be skipped
    public val cardDescription: CardDescription,
    public val finalPinAttempt: Boolean // is this the last chance to enter a pin
  ) : SecureSessionFeatureOutput

  /**
   * Nested under the parent interface, these outputs match both a `when` on
   * StoreAndForwardSecureSessionOutput and one on SecureSessionFeatureOutput.
   */
  @Serializable
  public sealed interface StoreAndForwardSecureSessionOutput : SecureSessionFeatureOutput {

    @Serializable
    public data class OnWriteCache(
      public val readerId: String,
      public val sessionData: ByteArray
    ) : StoreAndForwardSecureSessionOutput {

      // Compares the session data by content rather than by reference.
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so null or any other output type is never equal.
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail, because the class check above has already passed.
        other as OnWriteCache

        if (readerId != other.readerId) return false
        if (!sessionData.contentEquals(other.sessionData)) return false

        return true
      }

      /**
       * Stays consistent with equals: the same readerId and the same bytes always give the same
       * hash. For example, two instances holding separate arrays with equal content hash alike.
       */
      override fun hashCode(): Int {
        var result = readerId.hashCode()
        result = 31 * result + sessionData.contentHashCode()
        return result
      }
    }

    @Serializable
    public data class OnReadCache(
      public val readerId: String
    ) : StoreAndForwardSecureSessionOutput

    @Serializable
    public data class OnClearCache(
      public val readerId: String
    ) : StoreAndForwardSecureSessionOutput

    @Serializable
    public data class OnExpirationTime(
      public val remainingTimeSeconds: Long
    ) : StoreAndForwardSecureSessionOutput
  }

}
