/*
 * Maps the integer codes 1 through 13 to FirmwareAsset constants and back. A proto2 adapter reads
 * and writes these codes through the shared fromValue lookup.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Identifier for firmware asset name.
 */
enum class FirmwareAsset(
  override val value: Int
) : WireEnum {
  /**
   * Each constant's value is its wire number; fromValue must list the same pairs, or decoding and
   * encoding would disagree.
   */
  FIRMWARE_UPDATE_VERSION_INFO_K21(1),

  FIRMWARE_UPDATE_VERSION_INFO_K400_CPU0(2),

  FIRMWARE_UPDATE_VERSION_INFO_K400_CPU1(3),

  FIRMWARE_UPDATE_VERSION_INFO_BLE(4),

  FIRMWARE_UPDATE_VERSION_INFO_TMS(5),

  FIRMWARE_UPDATE_VERSION_INFO_CAPKS(6),

  FIRMWARE_UPDATE_VERSION_INFO_TMS_CAPKS(7),

  FIRMWARE_UPDATE_VERSION_INFO_FPGA(8),

  FIRMWARE_UPDATE_VERSION_INFO_K450_CPU0(9),

  FIRMWARE_UPDATE_VERSION_INFO_K450_CPU1(10),

  FIRMWARE_UPDATE_VERSION_INFO_EFR32_FIRMWARE(11),

  FIRMWARE_UPDATE_VERSION_INFO_EFR32_BOOTLOADER(12),

  FIRMWARE_UPDATE_VERSION_INFO_NFC_CONFIG(13),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FirmwareAsset> = object : EnumAdapter<FirmwareAsset>(
        FirmwareAsset::class, Syntax.PROTO_2, null
    ) {
      // Delegates to the companion lookup, so the adapter and direct callers share one mapping.
      override fun fromValue(value: Int): FirmwareAsset? = FirmwareAsset.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): FirmwareAsset? {
        // Codes outside 1 to 13, such as 0 or 14, return null rather than throwing, so callers
        // must handle an unrecognised number.
        return when (value) {
            1 -> FIRMWARE_UPDATE_VERSION_INFO_K21
            2 -> FIRMWARE_UPDATE_VERSION_INFO_K400_CPU0
            3 -> FIRMWARE_UPDATE_VERSION_INFO_K400_CPU1
            4 -> FIRMWARE_UPDATE_VERSION_INFO_BLE
            5 -> FIRMWARE_UPDATE_VERSION_INFO_TMS
            6 -> FIRMWARE_UPDATE_VERSION_INFO_CAPKS
            7 -> FIRMWARE_UPDATE_VERSION_INFO_TMS_CAPKS
            8 -> FIRMWARE_UPDATE_VERSION_INFO_FPGA
            9 -> FIRMWARE_UPDATE_VERSION_INFO_K450_CPU0
            10 -> FIRMWARE_UPDATE_VERSION_INFO_K450_CPU1
            11 -> FIRMWARE_UPDATE_VERSION_INFO_EFR32_FIRMWARE
            12 -> FIRMWARE_UPDATE_VERSION_INFO_EFR32_BOOTLOADER
            13 -> FIRMWARE_UPDATE_VERSION_INFO_NFC_CONFIG
            else -> null
        }
    }
  }
}
