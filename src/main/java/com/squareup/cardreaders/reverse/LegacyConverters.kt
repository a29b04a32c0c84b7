/*
 * Translates enum values between the reader model, the native lcr layer and the bills proto, with
 * one extension function per pair of types. Each function is an exhaustive when with no else
 * branch, so adding a constant to a source enum breaks the build until it is mapped here. The
 * asLcr functions feed values toward the native layer, while toTmnBrandId and toPosEnum bring
 * native values back. Several mappings fold many inputs into one output, so they cannot be
 * reversed.
 */
package com.squareup.cardreaders.reverse

import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.PaymentAccountType
import com.squareup.cardreader.PowerFeatureOutput
import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.lcr.CrCardreaderType
import com.squareup.cardreader.lcr.CrPaymentAccountType
import com.squareup.cardreader.lcr.CrsBatteryMode
import com.squareup.cardreader.lcr.CrsTmnBrandId
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.protos.client.bills.CardData

fun PowerFeatureOutput.BatteryMode.asLcrBatteryMode(): CrsBatteryMode =
  when (this) {
    PowerFeatureOutput.BatteryMode.BATTERY_MODE_CHARGING -> CrsBatteryMode.CRS_BATTERY_MODE_CHARGING
    PowerFeatureOutput.BatteryMode.BATTERY_MODE_DISCHARGING -> CrsBatteryMode.CRS_BATTERY_MODE_DISCHARGING
    PowerFeatureOutput.BatteryMode.BATTERY_MODE_CHARGED -> CrsBatteryMode.CRS_BATTERY_MODE_CHARGED
    PowerFeatureOutput.BatteryMode.BATTERY_MODE_LOW_CRITICAL -> CrsBatteryMode.CRS_BATTERY_MODE_LOW_CRITICAL
  }

/**
 * Lossy: R12, R12C and R12D all become R12, T2 and T2B become T2, and X2 and X2B become X2, so a
 * legacy value cannot tell which model produced it.
 */
fun CardreaderType.asLegacyReaderType(): CardData.ReaderType =
  when (this) {
    // R4 has no entry of its own here and reports as UNKNOWN, the same result as R41, R42 and
    // unsupported readers.
    CardreaderType.R4 -> CardData.ReaderType.UNKNOWN
    CardreaderType.R6 -> CardData.ReaderType.R6
    CardreaderType.R12 -> CardData.ReaderType.R12
    CardreaderType.R12C -> CardData.ReaderType.R12
    CardreaderType.X2 -> CardData.ReaderType.X2
    CardreaderType.T2 -> CardData.ReaderType.T2
    CardreaderType.T2B -> CardData.ReaderType.T2
    CardreaderType.X2B -> CardData.ReaderType.X2
    // (The readers of the reader model that the legacy types lack: each as its nearest legacy type.)
    CardreaderType.R12D -> CardData.ReaderType.R12
    CardreaderType.T3A -> CardData.ReaderType.T3
    CardreaderType.ECR -> CardData.ReaderType.MCR
    CardreaderType.R41, CardreaderType.R42, CardreaderType.UNKNOWN_OR_NOT_SUPPORTED -> CardData.ReaderType.UNKNOWN
  }

/**
 * Unlike asLegacyReaderType, this keeps nearly every model distinct; only R41 and R42 lose their
 * identity.
 */
fun CardreaderType.asLcrReaderType(): CrCardreaderType =
  when (this) {
    CardreaderType.R4 -> CrCardreaderType.CR_CARDREADER_READER_TYPE_R4
    CardreaderType.R6 -> CrCardreaderType.CR_CARDREADER_READER_TYPE_R6
    CardreaderType.R12 -> CrCardreaderType.CR_CARDREADER_READER_TYPE_R12
    CardreaderType.R12C -> CrCardreaderType.CR_CARDREADER_READER_TYPE_R12C
    CardreaderType.X2 -> CrCardreaderType.CR_CARDREADER_READER_TYPE_X2
    CardreaderType.T2 -> CrCardreaderType.CR_CARDREADER_READER_TYPE_T2
    CardreaderType.T2B -> CrCardreaderType.CR_CARDREADER_READER_TYPE_T2B
    CardreaderType.X2B -> CrCardreaderType.CR_CARDREADER_READER_TYPE_X2B
    CardreaderType.R12D -> CrCardreaderType.CR_CARDREADER_READER_TYPE_R12D
    CardreaderType.T3A -> CrCardreaderType.CR_CARDREADER_READER_TYPE_T3A
    CardreaderType.ECR -> CrCardreaderType.CR_CARDREADER_READER_TYPE_ECR
    // Both R41 and R42 are handed to the native layer as R4, so native code sees one reader type
    // for all three.
    CardreaderType.R41, CardreaderType.R42 -> CrCardreaderType.CR_CARDREADER_READER_TYPE_R4
    CardreaderType.UNKNOWN_OR_NOT_SUPPORTED -> CrCardreaderType.CR_CARDREADER_READER_TYPE_UNKNOWN
  }

/**
 * Exhaustive over the sealed identifier classes: internal, remote and TCP identifiers all report
 * RPC, and only embedded readers report UNKNOWN.
 */
fun CardreaderIdentifier.asConnectionType(): CardReaderInfo.ConnectionType =
  when (this) {
    is CardreaderIdentifier.BleCardreaderIdentifier -> CardReaderInfo.ConnectionType.BLE
    is CardreaderIdentifier.AudioCardreaderIdentifier -> CardReaderInfo.ConnectionType.AUDIO
    is CardreaderIdentifier.InternalCardreaderIdentifier -> CardReaderInfo.ConnectionType.RPC
    is CardreaderIdentifier.RemoteCardreaderIdentifier,
    is CardreaderIdentifier.TcpCardreaderIdentifier -> CardReaderInfo.ConnectionType.RPC
    is CardreaderIdentifier.UsbCardreaderIdentifier -> CardReaderInfo.ConnectionType.USB
    is CardreaderIdentifier.EmbeddedCardreaderIdentifier -> CardReaderInfo.ConnectionType.UNKNOWN
  }

/**
 * One-to-one by name, so each native brand has exactly one counterpart.
 */
fun CrsTmnBrandId.toTmnBrandId(): TmnBrandId =
  when (this) {
    CrsTmnBrandId.TMN_BRAND_ID_COMMON -> TmnBrandId.TMN_BRAND_ID_COMMON
    CrsTmnBrandId.TMN_BRAND_ID_QUICPAY -> TmnBrandId.TMN_BRAND_ID_QUICPAY
    CrsTmnBrandId.TMN_BRAND_ID_ID -> TmnBrandId.TMN_BRAND_ID_ID
    CrsTmnBrandId.TMN_BRAND_ID_SUICA -> TmnBrandId.TMN_BRAND_ID_SUICA
    CrsTmnBrandId.TMN_BRAND_ID_RAKUTEN -> TmnBrandId.TMN_BRAND_ID_RAKUTEN
    CrsTmnBrandId.TMN_BRAND_ID_WAON -> TmnBrandId.TMN_BRAND_ID_WAON
    CrsTmnBrandId.TMN_BRAND_ID_NANACO -> TmnBrandId.TMN_BRAND_ID_NANACO
    CrsTmnBrandId.TMN_BRAND_ID_PITAPA -> TmnBrandId.TMN_BRAND_ID_PITAPA
  }

fun CrPaymentAccountType.toPosEnum(): PaymentAccountType =
  when (this) {
    CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_DEFAULT -> PaymentAccountType.PAYMENT_ACCOUNT_TYPE_DEFAULT
    CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_SAVINGS -> PaymentAccountType.PAYMENT_ACCOUNT_TYPE_SAVINGS
    CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_DEBIT -> PaymentAccountType.PAYMENT_ACCOUNT_TYPE_DEBIT
    CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_CREDIT -> PaymentAccountType.PAYMENT_ACCOUNT_TYPE_CREDIT
    // MAX_NUM has no payment account counterpart, so error throws IllegalStateException with this
    // message instead of returning a value.
    CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_MAX_NUM -> error("invalid value")
  }
