package com.squareup.eventstream.utils

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager

/**
 * Reads the phone network facts that the log drivers send with each event. Each value is null
 * where the device has no telephony or the app may not read it.
 */
class TelephonyInfoProvider private constructor(
  private val telephonyManager: TelephonyManager?
) {
  /** The generation ("2G" to "5G") of the current data network. */
  val networkGeneration: String?
    @SuppressLint("MissingPermission")
    get() = try {
      telephonyManager?.let { generationOf(it.dataNetworkType) }
    } catch (e: SecurityException) {
      null
    }

  /** The operator name, except on CDMA networks, where it can't be trusted. */
  val nonCDMANetworkOperator: String?
    get() = telephonyManager
        ?.takeIf { it.phoneType != TelephonyManager.PHONE_TYPE_CDMA }
        ?.networkOperatorName

  val simCountryIso: String?
    get() = telephonyManager?.simCountryIso

  companion object {
    @JvmStatic fun create(context: Context): TelephonyInfoProvider =
      TelephonyInfoProvider(context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)

    private fun generationOf(networkType: Int): String? = when (networkType) {
      TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
      TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
      TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> "2G"
      TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
      TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
      TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
      TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD,
      TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"
      TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> "4G"
      TelephonyManager.NETWORK_TYPE_NR -> "5G"
      else -> null
    }
  }
}
