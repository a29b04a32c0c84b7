package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.ReaderMessage.ReaderOutput.PowerFeatureOutput
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_R12
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_R12C
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_R6
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_T2
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_T2B
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_X2
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_X2B
import com.squareup.cardreader.lcr.CrsBatteryMode.CRS_BATTERY_MODE_CHARGED
import com.squareup.cardreader.lcr.CrsBatteryMode.CRS_BATTERY_MODE_CHARGING
import com.squareup.cardreader.lcr.CrsBatteryMode.CRS_BATTERY_MODE_DISCHARGING
import com.squareup.cardreader.lcr.CrsBatteryMode.CRS_BATTERY_MODE_LOW_CRITICAL
import com.squareup.cardreaders.BatteryState.HasBattery
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderType.R12
import com.squareup.cardreaders.CardreaderType.R12C
import com.squareup.cardreaders.CardreaderType.R4
import com.squareup.cardreaders.CardreaderType.R6
import com.squareup.cardreaders.CardreaderType.T2
import com.squareup.cardreaders.CardreaderType.T2B
import com.squareup.cardreaders.CardreaderType.X2
import com.squareup.cardreaders.CardreaderType.X2B
import com.squareup.protos.client.bills.CardData.ReaderType

import com.squareup.ui.settings.paymentdevices.ReaderState
import com.squareup.ui.settings.paymentdevices.ReaderState.ForFwupProgress

import shadow.timber.log.Timber

/**
 * Mappers from the legacy card reader types to the types of this package.
 */

internal fun CardReaderInfo.toBatteryState(cardreaderType: CardreaderType): BatteryState {
  // Exhaustive over CardreaderType, so adding a type forces a choice here between a battery and no
  // battery.
  return when (cardreaderType) {
    // The battery mode is computed twice with the same input; both calls map the same batteryMode,
    // so the results agree.
    R6, R12, R12C ->
      HasBattery(
        newBatteryMode(this),
        this.batteryPercentage,
        BatteryUtil.batteryLevel(
          cardreaderType, newBatteryMode(this), this.batteryPercentage
        )
      )

    R4, X2, X2B, T2, T2B -> BatteryState.HasNoBattery
  }
}

/**
 * Returns null when neither the LCR type nor the reader type is recognized, after logging both
 * values.
 */
internal fun CardReaderInfo.toCardreaderType(): CardreaderType? {
  // The LCR type wins when it matches a known case; otherwise, or when it is null, the reader type
  // decides.
  lcrReaderType?.let {
    when (it) {
      CR_CARDREADER_READER_TYPE_R6 -> return R6
      CR_CARDREADER_READER_TYPE_R12 -> return R12
      CR_CARDREADER_READER_TYPE_R12C -> return R12C
      CR_CARDREADER_READER_TYPE_X2 -> return X2
      CR_CARDREADER_READER_TYPE_X2B -> return X2B
      CR_CARDREADER_READER_TYPE_T2 -> return T2
      CR_CARDREADER_READER_TYPE_T2B -> return T2B
      else -> {
        // Other LCR types fall back to the reader type below.
      }
    }
  }
  // Only X2 is recovered from the reader type, so a reader reporting X2 without an LCR type still
  // maps to X2.
  return if (readerType == ReaderType.X2) {
    X2
  } else {
    Timber.d(
      "unknown cardreader type: " + readerType + " / " + lcrReaderType
    )
    null
  }
}

private fun newBatteryMode(info: CardReaderInfo): PowerFeatureOutput.BatteryMode {
  // Any battery mode not listed, including null, is treated as discharging.
  return when (info.batteryMode) {
    CRS_BATTERY_MODE_CHARGING -> PowerFeatureOutput.BatteryMode.BATTERY_MODE_CHARGING
    CRS_BATTERY_MODE_DISCHARGING -> PowerFeatureOutput.BatteryMode.BATTERY_MODE_DISCHARGING
    CRS_BATTERY_MODE_CHARGED -> PowerFeatureOutput.BatteryMode.BATTERY_MODE_CHARGED
    CRS_BATTERY_MODE_LOW_CRITICAL -> PowerFeatureOutput.BatteryMode.BATTERY_MODE_LOW_CRITICAL
    else -> PowerFeatureOutput.BatteryMode.BATTERY_MODE_DISCHARGING
  }
}

/**
 * Info of a connected reader takes priority; the BLE identifier is used only when there is no
 * info.
 */
internal fun ReaderState.identifier(): CardreaderIdentifier? {
  var bleAddress: CardreaderIdentifier? = null
  if (type === ReaderState.Type.READER_BLE_DISCONNECTED) {
    val name = nickname ?: "Square Reader"
    // A disconnected BLE reader without an address yields null even though a nickname may exist.
    val address = cardReaderAddress ?: return null
    bleAddress = BleCardreaderIdentifier(address, name)
  }
  return if (cardReaderInfo != null) getCardReaderIdentifier(cardReaderInfo) else bleAddress
}

internal fun ReaderState.getFirmwareProgress(): Int {
  // Any state other than firmware-update progress reports 0 percent.
  return if (this is ForFwupProgress) currentPercentComplete else 0
}
