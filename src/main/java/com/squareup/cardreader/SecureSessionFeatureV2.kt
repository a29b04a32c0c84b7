/*
 * Connects a native secure-session feature to the POS in both directions. handleMessage turns each
 * incoming SecureSessionFeatureMessage into a call on SecureSessionFeatureNativeInterface, and the
 * on* overrides wrap native events into SecureSessionFeatureOutput values sent through posSender.
 * The native handle lives in featurePointer: InitializeSecureSessionFeature must arrive before any
 * other message uses it, and resetIfInitialized tears it down. The extension functions at the end
 * translate between the native lcr enums and the POS enums, so results and hints cross the
 * boundary in a form each side understands.
 */
package com.squareup.cardreader

import android.util.Base64
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SecureSessionFeatureMessage.InitializeSecureSessionFeature
import com.squareup.cardreader.SecureSessionFeatureMessage.NotifySecureSessionServerError
import com.squareup.cardreader.SecureSessionFeatureMessage.OnPinBypass
import com.squareup.cardreader.SecureSessionFeatureMessage.OnPinDigitEntered
import com.squareup.cardreader.SecureSessionFeatureMessage.PinPadReset
import com.squareup.cardreader.SecureSessionFeatureMessage.ProcessServerMessage
import com.squareup.cardreader.SecureSessionFeatureMessage.RetrySecureSession
import com.squareup.cardreader.SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession
import com.squareup.cardreader.SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode
import com.squareup.cardreader.SecureSessionFeatureMessage.SubmitPinBlock
import com.squareup.cardreader.SecureSessionFeatureOutput.OnPinRequested
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionInvalid
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionResult
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionSendToServer
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionValid
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionFeatureResult
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionResult
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint
import com.squareup.cardreader.SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnClearCache
import com.squareup.cardreader.SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnExpirationTime
import com.squareup.cardreader.SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnReadCache
import com.squareup.cardreader.SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnWriteCache
import com.squareup.cardreader.lcr.CrSecureSessionOfflineMode
import com.squareup.cardreader.lcr.CrSecureSessionOfflineMode.CR_SECURESESSION_FEATURE_OFFLINE_MODE_NONE
import com.squareup.cardreader.lcr.CrSecureSessionOfflineMode.CR_SECURESESSION_FEATURE_OFFLINE_MODE_PLANNED_OFFLINE
import com.squareup.cardreader.lcr.CrSecureSessionOfflineMode.CR_SECURESESSION_FEATURE_OFFLINE_MODE_SUPPORTED
import com.squareup.cardreader.lcr.CrSecureSessionOfflineMode.CR_SECURESESSION_FEATURE_OFFLINE_MODE_UNPLANNED_OFFLINE
import com.squareup.cardreader.lcr.CrSecureSessionResult
import com.squareup.cardreader.lcr.CrSecureSessionResult.CR_SECURESESSION_FEATURE_RESULT_SUCCESS
import com.squareup.cardreader.lcr.CrSecureSessionResultError
import com.squareup.cardreader.lcr.CrSecureSessionServerError
import com.squareup.cardreader.lcr.CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_APP_DAMAGED
import com.squareup.cardreader.lcr.CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_APP_TOO_OLD
import com.squareup.cardreader.lcr.CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_DAMAGED
import com.squareup.cardreader.lcr.CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_MODIFIED
import com.squareup.cardreader.lcr.CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_NOT_SUPPORTED
import com.squareup.cardreader.lcr.CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_TOO_OLD
import com.squareup.cardreader.lcr.CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_HARDWARE_NOT_SUPPORTED
import com.squareup.cardreader.lcr.CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_IN_ACCESSIBILITY_MODE
import com.squareup.cardreader.lcr.CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_IN_DEVELOPER_MODE
import com.squareup.cardreader.lcr.CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_GENERIC_ERROR
import com.squareup.cardreader.lcr.CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_INVALID_REQUEST
import com.squareup.cardreader.lcr.CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_NONE
import com.squareup.cardreader.lcr.CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_NOT_DENIED
import com.squareup.cardreader.lcr.CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_PARSE_ERROR
import com.squareup.cardreader.lcr.CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_SELLER_NOT_ACTIVATED
import com.squareup.cardreader.lcr.CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_SELLER_NOT_ELIGIBLE
import com.squareup.cardreader.lcr.CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_SELLER_SUSPENDED
import com.squareup.cardreader.lcr.CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_UNKNOWN_DENY_REASON
import com.squareup.cardreader.lcr.CrSecureSessionUxHint
import com.squareup.cardreader.lcr.CrSecureSessionUxHint.SECURESESSION_FEATURE_SERVER_UX_HINT_COUNT
import com.squareup.cardreader.lcr.CrSecureSessionUxHint.SECURESESSION_FEATURE_SERVER_UX_HINT_NO_SUGGESTED_ACTION
import com.squareup.cardreader.lcr.CrSecureSessionUxHint.SECURESESSION_FEATURE_SERVER_UX_HINT_SUGGEST_ACTIVATION
import com.squareup.cardreader.lcr.CrSecureSessionUxHint.SECURESESSION_FEATURE_SERVER_UX_HINT_SUGGEST_CONTACT_SUPPORT
import com.squareup.cardreader.lcr.CrSecureSessionUxHint.SECURESESSION_FEATURE_SERVER_UX_HINT_SUGGEST_RETRY
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_securesession_feature_t
import com.squareup.cardreader.lcr.SecureSessionFeatureNativeInterface
import com.squareup.ms.MinesweeperTicket
import com.squareup.sdk.reader.Client
import com.squareup.util.SecretReader
import java.io.ByteArrayInputStream
import java.io.IOException

/**
 * Each instance holds at most one live native handle at a time. featurePointer and
 * featureInitialized are its only mutable state, written only by initialize and
 * resetIfInitialized.
 */
internal class SecureSessionFeatureV2(
  private val posSender: SendsToPos<SecureSessionFeatureOutput>,
  private val cardreaderProvider: CardreaderPointerProvider,
  private val isReaderSdkApp: Boolean,
  private val minesweeperTicket: MinesweeperTicket,
  private val secureSessionFeatureNative: SecureSessionFeatureNativeInterface
) : CanReset, SecureSessionFeature, SecretReader,
  ReaderMessageHandler<SecureSessionFeatureMessage, Unit, ReaderOutput> {

  /**
   * Holds the handle returned by securesession_initialize. Every message branch except
   * InitializeSecureSessionFeature reads it, and Kotlin throws
   * UninitializedPropertyAccessException on a lateinit read before the first assignment, so
   * initialization has to come first.
   */
  lateinit var featurePointer: SWIGTYPE_p_cr_securesession_feature_t

  /**
   * Set only by initialize and cleared only by resetIfInitialized; handleMessage itself does not
   * read it.
   */
  private var featureInitialized = false

  /**
   * The when below has no else branch and RetrySecureSession is matched as a single object, so a
   * new message type added to SecureSessionFeatureMessage will not compile until it gets a branch
   * here.
   */
  override fun handleMessage(
    message: SecureSessionFeatureMessage,
    context: Unit
  ): ReaderOutput {
    // ProcessServerMessage always yields null because processServerMessage reports errors to the
    // POS itself. The reset and digit branches yield a fixed SUCCESS without reading any native
    // return value.
    val result: CrSecureSessionResult? = when (message) {
      is InitializeSecureSessionFeature -> initialize(isReaderSdkApp, minesweeperTicket,
          message.offlineMode)
      is ProcessServerMessage -> processServerMessage(message.message.toByteArray())
      is PinPadReset -> {
        secureSessionFeatureNative.pin_reset(featurePointer)
        CR_SECURESESSION_FEATURE_RESULT_SUCCESS
      }
      is OnPinDigitEntered -> {
        // The digit is passed in the form returned by exposedAndZeroize, one digit per message.
        secureSessionFeatureNative.pin_add_digit(featurePointer,
            message.digit.exposedAndZeroize())
        CR_SECURESESSION_FEATURE_RESULT_SUCCESS
      }
      is SubmitPinBlock -> secureSessionFeatureNative.pin_submit(featurePointer)
      is OnPinBypass -> {
        secureSessionFeatureNative.cr_securesession_feature_pin_bypass(
            featurePointer)
      }
      RetrySecureSession -> {
        // Retry reuses the existing handle and asks it to establish the session again; no new
        // handle is created.
        secureSessionFeatureNative.cr_securesession_feature_establish_session(
            featurePointer)
      }
      NotifySecureSessionServerError -> {
        secureSessionFeatureNative.cr_securesession_feature_notify_server_error(
            featurePointer)
      }
      is SetSecureSessionOfflineMode -> {
        // Uses the private toSwigEnum at the end of this file, the same mapping initialize applies
        // to the mode it is given.
        secureSessionFeatureNative.cr_securesession_feature_set_offline_mode(
            featurePointer,
            message.mode.toSwigEnum())
      }
      is ApplyCachedSession -> {
        // Passes the same two fields, readerId and sessionData, that onWriteCache sends out to the
        // POS.
        secureSessionFeatureNative.apply_cached_session(featurePointer, message.readerId,
            message.sessionData)
      }
    }

    // A non-null result is both pushed to the POS and returned as a second SecureSessionResult.
    // For example, PinPadReset sends and returns SecureSessionResult(Success, message). A null
    // result, which ProcessServerMessage always gives, sends nothing and returns
    // ReaderOutput.Success(message).
    return if (result != null) {
      posSender.sendResponseToPos(SecureSessionResult(result.toPosEnum(), message))
      SecureSessionResult(result.toPosEnum(), message)
    } else {
      ReaderOutput.Success(message)
    }
  }

  override fun resetIfInitialized() {
    // Safe to call before initialization: nothing is freed unless featurePointer was assigned.
    // Teardown runs term, then JNI cleanup, then free; the feature is then marked uninitialized,
    // so a second call does nothing unless initialize runs again.
    if (featureInitialized) {
      secureSessionFeatureNative.cr_securesession_feature_term(featurePointer)
      secureSessionFeatureNative.cleanup_jni_resources_securesession(featurePointer)
      secureSessionFeatureNative.cr_securesession_feature_free(featurePointer)
      featureInitialized = false
    }
  }

  /**
   * Builds the native handle from the cardreader pointer, this object, the ticket and the
   * converted offline mode, then marks the feature initialized. The parameters receive the same
   * values as the constructor properties they shadow. It always returns SUCCESS.
   */
  private fun initialize(
    isReaderSdkApp: Boolean,
    minesweeperTicket: Any,
    offlineMode: SecureSessionOfflineMode
  ): CrSecureSessionResult? {
    featurePointer = secureSessionFeatureNative.securesession_initialize(
        cardreaderProvider.cardreaderPointer(), this, minesweeperTicket, offlineMode.toSwigEnum())
    featureInitialized = true
    // This step must follow the assignment of featurePointer, because readThingFromDisk passes
    // that handle to set_kb. Only Reader SDK apps take it.
    if (isReaderSdkApp) {
      readThingFromDisk()
    }
    return CR_SECURESESSION_FEATURE_RESULT_SUCCESS
  }

  /**
   * Hands the raw server bytes to the native handle. A non-null CrSecureSessionResultError is
   * converted field by field into OnSecureSessionResult: result, error and uxHint go through
   * toPosEnum, and the localized title and description pass as given. The method returns null in
   * every case, so handleMessage sends no SecureSessionResult for this message and returns
   * ReaderOutput.Success.
   */
  private fun processServerMessage(data: ByteArray): CrSecureSessionResult? {
    val e: CrSecureSessionResultError? =
      secureSessionFeatureNative.securesession_recv_server_message(featurePointer, data)
    if (e != null) {
      posSender.sendResponseToPos(OnSecureSessionResult(e.result.toPosEnum(), e.error.toPosEnum(),
          e.uxHint.toPosEnum(), e.localizedTitle, e.localizedDescription))
    }
    return null
  }

  /**
   * Base64-decodes Client.WBID with flag 0, which is Base64.DEFAULT, and hands the bytes to set_kb
   * on the current handle. An IOException is caught and ignored, and initialize still returns
   * SUCCESS.
   */
  private fun readThingFromDisk() {
    try {
      val data = Base64.decode(Client.WBID, 0)
      val inStream = ByteArrayInputStream(data)
      val rv = ByteArray(inStream.available())

      // rv is sized to the whole decoded array, so the first read takes every byte and available
      // then drops to zero. The loop therefore calls set_kb once when there is data and not at all
      // when the decoded array is empty.
      while (inStream.available() > 0 && inStream.read(rv) != -1) {
        secureSessionFeatureNative.set_kb(featurePointer, rv)
      }
    } catch (e: IOException) {
    }
  }

  /**
   * msgType is not forwarded, and only the packet reaches the POS. Kotlin's asList wraps the
   * original array instead of copying it.
   */
  override fun onSecureSessionSendToServer(msgType: Int, packet: ByteArray) {
    posSender.sendResponseToPos(OnSecureSessionSendToServer(packet.asList()))
  }

  /**
   * The three values reported by the reader go out unchanged in one OnSecureSessionValid.
   */
  override fun onSecureSessionValid(
    sessionId: Long,
    readerTransactionCount: Long,
    readerUtcEpochTime: Long
  ) {
    posSender.sendResponseToPos(
        OnSecureSessionValid(sessionId, readerTransactionCount, readerUtcEpochTime))
  }

  /**
   * OnSecureSessionInvalid is a single object, so each call sends the same instance with no
   * details.
   */
  override fun onSecureSessionInvalid() {
    posSender.sendResponseToPos(OnSecureSessionInvalid)
  }

  /**
   * Converts the native CardInfo into a POS CardDescription, mapping brand and issuer bank through
   * toCardBrand and toCardIssuerBank. When cardInfo.application is null, adfName and label both
   * become null instead of failing.
   */
  override fun onPinRequested(canSkip: Boolean, cardInfo: CardInfo, finalPinAttempt: Boolean) {
    val cardDescription = CardDescription(cardInfo.brand.toCardBrand(), cardInfo.last4, cardInfo.name,
        cardInfo.issuerBank.toCardIssuerBank(), cardInfo.issuerIdNumber, cardInfo.expirationMonth,
        cardInfo.expirationYear, cardInfo.application?.adfName, cardInfo.application?.label)
    posSender.sendResponseToPos(OnPinRequested(canSkip, cardDescription, finalPinAttempt))
  }

  /**
   * This and the next two cache callbacks forward their arguments unchanged as store-and-forward
   * outputs; this class keeps no cache of its own.
   */
  override fun onWriteCache(readerId: String, sessionData: ByteArray) {
    posSender.sendResponseToPos(OnWriteCache(readerId, sessionData))
  }

  override fun onReadCache(readerId: String) {
    posSender.sendResponseToPos(OnReadCache(readerId))
  }

  override fun onClearCache(readerId: String) {
    posSender.sendResponseToPos(OnClearCache(readerId))
  }

  /**
   * remainingTimeSeconds is passed as given, with no change of unit.
   */
  override fun onExpirationTime(remainingTimeSeconds: Long) {
    posSender.sendResponseToPos(OnExpirationTime(remainingTimeSeconds))
  }
}

/**
 * Maps each of the eighteen native server errors one to one onto a POS error. Because this is a
 * when expression with no else, adding a native constant breaks compilation until it is mapped
 * here. For example, CR_SECURESESSION_FEATURE_SERVER_ERROR_NONE becomes ServerErrorNone.
 */
fun CrSecureSessionServerError.toPosEnum(): SecureSessionServerError {
  return when (this) {
    CR_SECURESESSION_FEATURE_SERVER_ERROR_GENERIC_ERROR -> SecureSessionServerError.GenericSecureSessionError
    CR_SECURESESSION_FEATURE_SERVER_ERROR_PARSE_ERROR -> SecureSessionServerError.ParseError
    CR_SECURESESSION_FEATURE_SERVER_ERROR_UNKNOWN_DENY_REASON -> SecureSessionServerError.UknownDenyReason
    CR_SECURESESSION_FEATURE_SERVER_ERROR_NOT_DENIED -> SecureSessionServerError.NotDenied
    CR_SECURESESSION_FEATURE_SERVER_ERROR_SELLER_SUSPENDED -> SecureSessionServerError.SellerSuspended
    CR_SECURESESSION_FEATURE_SERVER_ERROR_SELLER_NOT_ELIGIBLE -> SecureSessionServerError.SellerNotEligible
    CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_HARDWARE_NOT_SUPPORTED -> SecureSessionServerError.DeviceHardwareNotSupported
    CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_TOO_OLD -> SecureSessionServerError.DeviceFirmwareTooOld
    CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_NOT_SUPPORTED -> SecureSessionServerError.DeviceFirmwareNotSupported
    CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_MODIFIED -> SecureSessionServerError.DeviceFirmwareModified
    CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_DAMAGED -> SecureSessionServerError.DeviceFirmwareDamaged
    CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_IN_DEVELOPER_MODE -> SecureSessionServerError.DeviceInDeveloperMode
    CR_SECURESESSION_FEATURE_SERVER_ERROR_APP_TOO_OLD -> SecureSessionServerError.AppTooOld
    CR_SECURESESSION_FEATURE_SERVER_ERROR_APP_DAMAGED -> SecureSessionServerError.AppDamaged
    CR_SECURESESSION_FEATURE_SERVER_ERROR_INVALID_REQUEST -> SecureSessionServerError.InvalidRequest
    CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_IN_ACCESSIBILITY_MODE -> SecureSessionServerError.DeviceInAccessibilityMode
    CR_SECURESESSION_FEATURE_SERVER_ERROR_SELLER_NOT_ACTIVATED -> SecureSessionServerError.SellerNotActivated
    CR_SECURESESSION_FEATURE_SERVER_ERROR_NONE -> SecureSessionServerError.ServerErrorNone
  }
}

/**
 * This when expression has one branch and no else, so SUCCESS is the only native result constant
 * and every conversion yields Success.
 */
fun CrSecureSessionResult.toPosEnum(): SecureSessionFeatureResult = when (this) {
  CR_SECURESESSION_FEATURE_RESULT_SUCCESS -> SecureSessionFeatureResult.Success
}

/** The native hints are the POS hints one to one, in the same order. */
fun CrSecureSessionUxHint.toPosEnum(): SecureSessionUxHint = when (this) {
  SECURESESSION_FEATURE_SERVER_UX_HINT_NO_SUGGESTED_ACTION -> SecureSessionUxHint.NoSuggestedAction
  SECURESESSION_FEATURE_SERVER_UX_HINT_SUGGEST_RETRY -> SecureSessionUxHint.SuggestRetry
  SECURESESSION_FEATURE_SERVER_UX_HINT_SUGGEST_ACTIVATION -> SecureSessionUxHint.SuggestActivation
  SECURESESSION_FEATURE_SERVER_UX_HINT_SUGGEST_CONTACT_SUPPORT -> SecureSessionUxHint.SuggestContactSupport
  // The COUNT constant is mapped to HintCount like any real hint, so it survives a round trip
  // through toSwigEnum.
  SECURESESSION_FEATURE_SERVER_UX_HINT_COUNT -> SecureSessionUxHint.HintCount
}

/**
 * This is the inverse of the hint mapping above: toPosEnum followed by toSwigEnum returns the
 * starting constant for each of the five values.
 */
fun SecureSessionUxHint.toSwigEnum(): CrSecureSessionUxHint = when (this) {
  SecureSessionUxHint.NoSuggestedAction -> SECURESESSION_FEATURE_SERVER_UX_HINT_NO_SUGGESTED_ACTION
  SecureSessionUxHint.SuggestRetry -> SECURESESSION_FEATURE_SERVER_UX_HINT_SUGGEST_RETRY
  SecureSessionUxHint.SuggestActivation -> SECURESESSION_FEATURE_SERVER_UX_HINT_SUGGEST_ACTIVATION
  SecureSessionUxHint.SuggestContactSupport -> SECURESESSION_FEATURE_SERVER_UX_HINT_SUGGEST_CONTACT_SUPPORT
  SecureSessionUxHint.HintCount -> SECURESESSION_FEATURE_SERVER_UX_HINT_COUNT
}

/**
 * Because it is private, only this file's initialize and SetSecureSessionOfflineMode branch use
 * it. PLANNED_OFFLINE, for instance, becomes
 * CR_SECURESESSION_FEATURE_OFFLINE_MODE_PLANNED_OFFLINE.
 */
private fun SecureSessionOfflineMode.toSwigEnum(): CrSecureSessionOfflineMode {
  val swigEnum = when (this) {
    SecureSessionOfflineMode.NONE -> CR_SECURESESSION_FEATURE_OFFLINE_MODE_NONE
    SecureSessionOfflineMode.SUPPORTED -> CR_SECURESESSION_FEATURE_OFFLINE_MODE_SUPPORTED
    SecureSessionOfflineMode.PLANNED_OFFLINE -> CR_SECURESESSION_FEATURE_OFFLINE_MODE_PLANNED_OFFLINE
    SecureSessionOfflineMode.UNPLANNED_OFFLINE -> CR_SECURESESSION_FEATURE_OFFLINE_MODE_UNPLANNED_OFFLINE
  }
  return swigEnum
}
