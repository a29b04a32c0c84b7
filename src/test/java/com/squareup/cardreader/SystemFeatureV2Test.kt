/*
 * These tests build a SystemFeatureV2 from fakes and always send it InitializeSystemFeature first,
 * so the native system handle exists before any later call. Outputs that the feature pushes to POS
 * collect in sent, while results returned by handleMessage are checked directly. The fake native
 * layer records the flags it receives and answers most calls with one settable result. The stack
 * version passed to feature() decides how a reader notification is read.
 */
package com.squareup.cardreader

import com.squareup.cardreader.SystemFeatureMessage.InitializeSystemFeature
import com.squareup.cardreader.SystemFeatureMessage.SetFeatureFlags
import com.squareup.cardreader.SystemFeatureOutput.FeatureFlagsFailed
import com.squareup.cardreader.SystemFeatureOutput.ReaderErrorReceived
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotification
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotificationAction
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotificationId
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotificationType
import com.squareup.cardreader.SystemFeatureOutput.SystemResult
import com.squareup.cardreader.lcr.CrSystemResult
import com.squareup.cardreader.lcr.CrsHardwarePlatformFeature
import com.squareup.cardreader.lcr.CrsNotificationAction
import com.squareup.cardreader.lcr.CrsNotificationIdType
import com.squareup.cardreader.lcr.CrsReaderError
import com.squareup.cardreader.lcr.CrsReaderNotificationId
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_cardreader_t
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_system_t
import com.squareup.cardreader.lcr.SystemFeatureNativeInterface
import com.squareup.cardreaders.CardreaderStackVersionProvider
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The reader settings rules of the system feature: how the native answers to feature flags,
 * notifications and reader errors reach POS.
 */
class SystemFeatureV2Test {
  /**
   * Holds only what the feature pushes through sendResponseToPos, in order; return values of
   * handleMessage never land here.
   */
  private val sent = mutableListOf<SystemFeatureOutput>()
  /**
   * One fake per test instance, shared by every feature that test builds.
   */
  private val native = FakeSystemNative()

  /**
   * Tests pass 0 or Int.MAX_VALUE to select the older or the newer way of reading notifications.
   */
  private fun feature(stackVersion: Int) = SystemFeatureV2(
    posSender = object : SendsToPos<SystemFeatureOutput> {
      override fun sendResponseToPos(message: SystemFeatureOutput) {
        sent += message
      }
    },
    cardreaderProvider = object : CardreaderPointerProvider {
      override fun cardreaderPointer(): SWIGTYPE_p_cr_cardreader_t =
        object : SWIGTYPE_p_cr_cardreader_t() {}
    },
    systemFeatureNative = native,
    versionProvider = object : CardreaderStackVersionProvider {
      override val version = stackVersion
    }
  ).also { it.handleMessage(InitializeSystemFeature, Unit) }

  @Test fun refusedFeatureFlagsReportTheReadersResult() {
    // Setting a single flag always answers success, so the refusal has to come from a later call;
    // every other result-returning fake call answers with this value.
    native.readyToSendResult = CrSystemResult.CR_SYSTEM_RESULT_SESSION_ERROR

    val result = feature(stackVersion = 0).handleMessage(SetFeatureFlags(mapOf("flag" to true)), Unit)

    assertEquals(FeatureFlagsFailed(SystemResult.SystemResultSessionError), result)
    // A true flag reaches native code as the short 1.
    assertEquals(listOf("flag" to 1.toShort()), native.flagsSet)
  }

  @Test fun notificationsAreMappedWhenTheStackSupportsThem() {
    // On the newest stack the three integer codes are mapped one for one to the ReaderNotification
    // enums.
    feature(stackVersion = Int.MAX_VALUE).onReaderNotificationReceived(
      "usb unplug",
      CrsReaderNotificationId.CRS_READER_NOTIFICATION_USB_THERMAL_FAULT.swigValue(),
      CrsNotificationIdType.CRS_NOTIFICATION_ID_TYPE_ACTION_REQUIRED.swigValue(),
      CrsNotificationAction.CRS_NOTIFICATION_ACTION_REQUEST_USB_UNPLUG.swigValue()
    )

    assertEquals(
      listOf(
        ReaderNotification(
          "usb unplug",
          ReaderNotificationId.ReaderNotificationUsbThermalFault,
          ReaderNotificationType.ReaderNotificationTypeActionRequired,
          ReaderNotificationAction.ReaderNotificationActionRequestUsbUnplug
        )
      ),
      sent
    )
  }

  @Test fun olderStacksReportNotificationsAsReaderErrorsAndDropUnknownOnes() {
    val feature = feature(stackVersion = 0)
    // On an old stack the id is read as a CrsReaderError code, and the type and action codes of 0
    // go unused.
    feature.onReaderNotificationReceived(
      "", CrsReaderError.READER_ERROR_K400_MISSING_MANIFEST.swigValue(), 0, 0
    )
    // READER_ERROR_MAX has no ReaderError counterpart, so this call sends nothing, and sent holds
    // only the first error.
    feature.onReaderNotificationReceived("", CrsReaderError.READER_ERROR_MAX.swigValue(), 0, 0)

    assertEquals(listOf(ReaderErrorReceived(ReaderError.K400_MISSING_MANIFEST)), sent)
  }

  private class FakeSystemNative : SystemFeatureNativeInterface {
    var readyToSendResult = CrSystemResult.CR_SYSTEM_RESULT_SUCCESS
    /**
     * Flag name and short value pairs, in call order.
     */
    val flagsSet = mutableListOf<Pair<String, Short>>()

    /**
     * Returns a fresh stub each time; no test checks the handle's identity.
     */
    override fun system_initialize(cr: SWIGTYPE_p_cr_cardreader_t?, core: Any?) =
      object : SWIGTYPE_p_cr_system_t() {}

    override fun system_set_reader_feature_flag(
      system: SWIGTYPE_p_cr_system_t?,
      flag_name: String,
      flag_value: Short
    ): CrSystemResult {
      flagsSet += flag_name to flag_value
      return CrSystemResult.CR_SYSTEM_RESULT_SUCCESS
    }

    override fun cr_system_mark_feature_flags_ready_to_send(sys: SWIGTYPE_p_cr_system_t?) =
      readyToSendResult

    override fun cr_system_term(sys: SWIGTYPE_p_cr_system_t?) = readyToSendResult
    override fun cr_system_free(sys: SWIGTYPE_p_cr_system_t?) = readyToSendResult
    override fun cr_system_read_system_info(sys: SWIGTYPE_p_cr_system_t?) = readyToSendResult
    override fun cr_system_set_hardware_platform_feature(
      sys: SWIGTYPE_p_cr_system_t?,
      platform_feature: CrsHardwarePlatformFeature?
    ) = readyToSendResult
    override fun cr_system_send_external_charging_state(
      sys: SWIGTYPE_p_cr_system_t?,
      charging: Boolean
    ) = readyToSendResult
    override fun cr_system_send_disconnect_notification_and_pend_response(
      sys: SWIGTYPE_p_cr_system_t?,
      timeout_ms: Long
    ) = readyToSendResult
    override fun cleanup_jni_resources_system(sys: SWIGTYPE_p_cr_system_t?) = Unit
    /**
     * Always reports a flag as off.
     */
    override fun system_get_reader_feature_flag(system: SWIGTYPE_p_cr_system_t?, flag_name: String) =
      false
  }
}
