/*
 * Bridges the native card reader system feature to the POS. handleMessage turns each
 * SystemFeatureMessage into a native call on featurePointer and returns an output. The native
 * layer calls back into the on... methods, and those forward serial number, firmware version,
 * charge cycle count, notifications and errors through posSender. InitializeSystemFeature must
 * come first, because every other branch reads featurePointer. resetIfInitialized tears the native
 * object down, so it must be initialized again before reuse.
 */
package com.squareup.cardreader

import com.squareup.cardreader.SystemFeatureMessage.GetReaderFeatureFlag
import com.squareup.cardreader.SystemFeatureMessage.InitializeSystemFeature
import com.squareup.cardreader.SystemFeatureMessage.RequestSystemInfo
import com.squareup.cardreader.SystemFeatureMessage.SendDisconnectNotification
import com.squareup.cardreader.SystemFeatureMessage.SetFeatureFlags
import com.squareup.cardreader.SystemFeatureOutput.ChargeCycleCountReceived
import com.squareup.cardreader.SystemFeatureOutput.FeatureFlagsFailed
import com.squareup.cardreader.SystemFeatureOutput.FeatureFlagsSuccess
import com.squareup.cardreader.SystemFeatureOutput.FirmwareVersionReceived
import com.squareup.cardreader.SystemFeatureOutput.GetFeatureFlagResult
import com.squareup.cardreader.SystemFeatureOutput.HardwareSerialNumberReceived
import com.squareup.cardreader.SystemFeatureOutput.SystemFeatureSuccess
import com.squareup.cardreader.lcr.CrSystemResult
import com.squareup.cardreader.lcr.CrsNotificationAction
import com.squareup.cardreader.lcr.CrsNotificationIdType
import com.squareup.cardreader.lcr.CrsReaderNotificationId
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_system_t
import com.squareup.cardreader.lcr.SystemFeatureNativeInterface
import com.squareup.cardreaders.CardreaderStackVersionProvider
import com.squareup.cardreaders.CardreaderStackVersionProvider.Feature.SUPPORTS_READER_NOTIFICATIONS_FIXED
import java.util.Locale
import logcat.LogPriority
import logcat.logcat

/**
 * These are the Short values handed to the native flag setter: true maps to ENABLED and false to
 * DISABLED.
 */
const val ENABLED: Short = 0x01
const val DISABLED: Short = 0x00

internal class SystemFeatureV2(
  private val posSender: SendsToPos<SystemFeatureOutput>,
  private val cardreaderProvider: CardreaderPointerProvider,
  private val systemFeatureNative: SystemFeatureNativeInterface,
  private val versionProvider: CardreaderStackVersionProvider
) : CanReset, SystemFeature, ReaderMessageHandler<SystemFeatureMessage, Unit, SystemFeatureOutput> {
  // Set by initialize(); reading it earlier throws UninitializedPropertyAccessException.
  internal lateinit var featurePointer: SWIGTYPE_p_cr_system_t

  /**
   * Stays true after resetIfInitialized, because a lateinit property keeps its last value. It only
   * shows that initialize has run at least once.
   */
  internal val isFeaturePointerInitialized get() = ::featurePointer.isInitialized

  /**
   * Gates the teardown in resetIfInitialized so the native pointer is released at most once per
   * initialize. It returns to false after reset.
   */
  private var featureInitialized = false

  override fun handleMessage(
    message: SystemFeatureMessage,
    context: Unit
  ): SystemFeatureOutput {
    // RequestSystemInfo and SendDisconnectNotification return SystemFeatureSuccess once the native
    // call is issued, and nothing is sent to the POS from here.
    return when (message) {
      is InitializeSystemFeature -> initialize()
      is SetFeatureFlags -> {
        // setReaderFeatureFlags has already sent its own result to the POS, so it is only
        // returned here.
        val result = setReaderFeatureFlags(message.featureFlags)
        result
      }
      is GetReaderFeatureFlag -> {
        // getReaderFeatureFlags only builds the result, so this branch is what sends it to the POS
        // before returning it.
        val result = getReaderFeatureFlags(message.featureFlag)
        posSender.sendResponseToPos(result)
        result
      }
      is RequestSystemInfo -> {
        systemFeatureNative.cr_system_read_system_info(featurePointer)
        SystemFeatureSuccess
      }
      is SendDisconnectNotification -> {
        systemFeatureNative.cr_system_send_disconnect_notification_and_pend_response(
          featurePointer, message.timeout
        )
        SystemFeatureSuccess
      }
    }
  }

  private fun initialize(): SystemFeatureOutput {
    // Passes this instance as the callback target, so the native code invokes the on... methods
    // defined below.
    featurePointer =
      systemFeatureNative.system_initialize(cardreaderProvider.cardreaderPointer(), this)
    featureInitialized = true

    return SystemFeatureSuccess
  }

  override fun resetIfInitialized() {
    if (featureInitialized) {
      // Teardown runs term, then JNI cleanup, then free, all on the same pointer.
      // featureInitialized is cleared last, so a second reset call does nothing.
      systemFeatureNative.cr_system_term(featurePointer)
      systemFeatureNative.cleanup_jni_resources_system(featurePointer)
      systemFeatureNative.cr_system_free(featurePointer)
      featureInitialized = false
    }
  }

  private fun setReaderFeatureFlags(featureFlags: Map<String, Boolean>): SystemFeatureOutput {
    // Each flag is set separately, and a failed flag is only logged, so the loop goes on. For
    // example, with {"a" to true, "b" to false}, a is set to ENABLED and b to DISABLED. If b
    // fails, a warning is logged, but the overall result still depends only on the mark-ready call
    // below. An empty map skips the loop and still marks the flags ready.
    for ((key, value) in featureFlags) {
      val result =
        systemFeatureNative.system_set_reader_feature_flag(
          featurePointer, key, if (value) ENABLED else DISABLED
        )
      if (result != CrSystemResult.CR_SYSTEM_RESULT_SUCCESS) {
        logcat("SystemFeatureV2", LogPriority.WARN) {
          String.format(Locale.US, "Feature flag failed: %s (%s)", key, result)
        }
      }
    }
    // Whichever way this goes, the output is both sent to the POS and returned. A non-success
    // native result is mapped to a POS error code.
    val result = systemFeatureNative.cr_system_mark_feature_flags_ready_to_send(featurePointer)
    if (result != CrSystemResult.CR_SYSTEM_RESULT_SUCCESS) {
      val errorCode = LcrEnumUtilities.toPosEnum(result)
      posSender.sendResponseToPos(FeatureFlagsFailed(errorCode))
      return FeatureFlagsFailed(errorCode)
    }
    posSender.sendResponseToPos(FeatureFlagsSuccess)
    return FeatureFlagsSuccess
  }

  private fun getReaderFeatureFlags(featureFlagName: String): SystemFeatureOutput {
    return GetFeatureFlagResult(
      featureFlagName,
      systemFeatureNative.system_get_reader_feature_flag(featurePointer, featureFlagName)
    )
  }

  override fun onHardwareSerialNumberReceived(hardwareSerialNumber: String) {
    posSender.sendResponseToPos(HardwareSerialNumberReceived(hardwareSerialNumber))
  }

  override fun onFirmwareVersionReceived(firmwareVersion: String) {
    logcat("SystemFeatureV2", LogPriority.INFO) {
      String.format(Locale.US, "Firmware version: %s", firmwareVersion)
    }
    posSender.sendResponseToPos(FirmwareVersionReceived(firmwareVersion))
  }

  override fun onCapabilitiesReceived(
    capabilitiesSupported: Boolean,
    capabilityBytes: ByteArray
  ) {
    // Capabilities are ignored.
  }

  override fun onChargeCycleCountReceived(chargeCycleCount: Int) {
    posSender.sendResponseToPos(ChargeCycleCountReceived(chargeCycleCount))
  }

  override fun onReaderNotificationReceived(
    name: String,
    readerNotificationId: Int,
    readerNotificationIdType: Int,
    readerNotificationAction: Int
  ) {
    // Only stacks that support fixed notifications convert the three raw ints through the native
    // enums into POS enums for a ReaderNotification.
    if (versionProvider.supportsFeature(SUPPORTS_READER_NOTIFICATIONS_FIXED)) {
      val notificationId = CrsReaderNotificationId.swigToEnum(readerNotificationId)
      val notificationIdType = CrsNotificationIdType.swigToEnum(readerNotificationIdType)
      val notificationAction = CrsNotificationAction.swigToEnum(readerNotificationAction)
      posSender.sendResponseToPos(
        SystemFeatureOutput.ReaderNotification(
          name,
          LcrEnumUtilities.toPosEnum(notificationId),
          LcrEnumUtilities.toPosEnum(notificationIdType),
          LcrEnumUtilities.toPosEnum(notificationAction)
        )
      )
    } else {
      // Without fixed notification support, the notification ID is treated as a reader error code.
      onReaderErrorReceived(readerNotificationId)
    }
  }

  private fun onReaderErrorReceived(readerErrorInt: Int) {
    // readerErrorToPosEnum throws IllegalArgumentException for a code it does not know. The
    // exception is caught here, so the native callback returns normally, nothing reaches the POS,
    // and only a warning is logged.
    try {
      posSender.sendResponseToPos(
        SystemFeatureOutput.ReaderErrorReceived(
          LcrEnumUtilities.readerErrorToPosEnum(readerErrorInt)
        )
      )
    } catch (e: IllegalArgumentException) {
      logcat("SystemFeatureV2", LogPriority.WARN) { "Unknown reader error: $readerErrorInt" }
    }
  }
}
