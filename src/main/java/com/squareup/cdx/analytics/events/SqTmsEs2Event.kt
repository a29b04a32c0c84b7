package com.squareup.cdx.analytics.events

import com.squareup.cdx.analytics.CardreaderAnalytics.TmsLethalityAnalytics
import com.squareup.eventstream.v2.AppEvent

/**
 * EventStream2 event for SQ_TMS events.
 */
class SqTmsEs2Event(
  val sq_tms_event_value: String,
  val squid_device_top_level_serial_number: String,

  val sq_tms_tms_country_code: String? = null,
  val sq_tms_is_existing_device: Boolean? = null,
  val sq_tms_account_country_code: String? = null
) : AppEvent(PeripheralEventValue.SQ_TMS.value) {
  /**
   * Every factory passes the same four analytics fields and differs only in the event value, so
   * the optional constructor fields are always set when built through these methods.
   */
  companion object {
    /**
     * A lethality mismatch is detected on an existing device.
     */
    fun forLethalityMismatchOnExistingDevice(
      analytics: TmsLethalityAnalytics
    ) = SqTmsEs2Event(
      SqTmsEventValue.LETHALITY_MISMATCH_ON_EXISTING_DEVICE.value,
      analytics.serialNumber,
      analytics.tmsCountryCode,
      analytics.isExistingDevice,
      analytics.accountCountryCode
    )

    /**
     * A lethality mismatch is detected on a new device.
     */
    fun forLethalityMismatchOnNewDevice(
      analytics: TmsLethalityAnalytics
    ) = SqTmsEs2Event(
      SqTmsEventValue.LETHALITY_MISMATCH_ON_NEW_DEVICE.value,
      analytics.serialNumber,
      analytics.tmsCountryCode,
      analytics.isExistingDevice,
      analytics.accountCountryCode
    )

    /**
     * The lethality mismatch dialog is shown.
     */
    fun forLethalityMismatchDialogShown(
      analytics: TmsLethalityAnalytics
    ) = SqTmsEs2Event(
      SqTmsEventValue.LETHALITY_MISMATCH_DIALOG_SHOWN.value,
      analytics.serialNumber,
      analytics.tmsCountryCode,
      analytics.isExistingDevice,
      analytics.accountCountryCode
    )

    /**
     * The lethality mismatch dialog is dismissed.
     */
    fun forLethalityMismatchDialogDismissed(
      analytics: TmsLethalityAnalytics
    ) = SqTmsEs2Event(
      SqTmsEventValue.LETHALITY_MISMATCH_DIALOG_DISMISSED.value,
      analytics.serialNumber,
      analytics.tmsCountryCode,
      analytics.isExistingDevice,
      analytics.accountCountryCode
    )

    /**
     * The Contact Support button on the lethality mismatch dialog is clicked.
     */
    fun forLethalityMismatchContactSupportClicked(
      analytics: TmsLethalityAnalytics
    ) = SqTmsEs2Event(
      SqTmsEventValue.LETHALITY_MISMATCH_CONTACT_SUPPORT_CLICKED.value,
      analytics.serialNumber,
      analytics.tmsCountryCode,
      analytics.isExistingDevice,
      analytics.accountCountryCode
    )
  }
}
