package com.squareup.cardreaders

/**
 * Provides information on what features are supported by this cardreader. This does not reflect the
 * current state of the reader or the permissions provided to use the features.
 */
interface CardreaderFeatures {
  /**
   * Each flag reports a capability of the reader model only; a true value does not mean the
   * feature is ready or permitted right now.
   */
  val supportsFirmwareUpdate: Boolean
  val supportsEmvDips: Boolean
  val supportsSwipes: Boolean
  val supportsRecord: Boolean
  val supportsEmvTaps: Boolean
  /**
   * Describes which kind of secure session this reader establishes, independent of whether one is
   * currently active.
   */
  val secureSessionType: SecureSessionType
  val supportsTmnTaps: Boolean
  val hasBattery: Boolean
  val supportsTamper: Boolean
  val supportsCoreDump: Boolean
  val supportsEmvStoreAndForward: Boolean

  /** Indicates support for NFC timeout configuration. */
  val supportsNfcTimeouts: Boolean

  /** Indicates support for SPE-driven payment volume. */
  val supportsSpeDrivenPaymentVolume: Boolean

  /** Indicates support for reading an NFC payload. */
  val supportsReadNfcPayload: Boolean

  /** Indicates support for Apple VAS. */
  val supportsAppleVas: Boolean
}
