/*
 * Turns a cardreader or reader type into a display name as a TextModel. localizedName chooses by
 * the kind of identifier and falls back to the identifier's own name. BLE and USB readers both go
 * through r12LocalizedName, which depends on the merchant country and on whether the device is a
 * tablet. mapToScaledModelName maps an LCR reader type to a full or short model string. For the
 * plain R12 type it parses the serial number and reports a failed parse to logcat and to
 * analytics. The class keeps no mutable state and reads its injected collaborators afresh on every
 * call.
 */
package com.squareup.cardreaders

import com.squareup.CountryCode
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.lcr.CrCardreaderType
import com.squareup.cardreader.lcr.CrCardreaderType.*
import com.squareup.cardreaders.CardreaderIdentifier.AudioCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.EmbeddedCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.InternalCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.textdata.TextData.PhraseModel
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.ResourceString
import com.squareup.ui.model.resources.TextModel
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.util.Device

import javax.inject.Inject

import logcat.LogPriority
import logcat.logcat

import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * [Injected][Inject] collection of utilities that assist in determining/formatting a
 * cardreader name.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealCardreaderNameUtil @Inject constructor(
  private val device: Device,
  private val merchantCountryCodeProvider: MerchantCountryCodeProvider,
  private val cardreaderAnalyticsLogger: CardreaderAnalyticsLogger,
  private val squidHardwareProductName: SquidHardwareProductName
) : CardreaderNameUtil {

  /**
   * The isScaledName flag matters only for BLE and USB identifiers; every other branch ignores it.
   */
  override fun localizedName(
    cardreader: Cardreader,
    isScaledName: Boolean
  ): TextModel<CharSequence> {
    // Binding identifier in the subject lets each branch use the smart-cast subtype, such as
    // identifier.readerType for virtual readers.
    return when (val identifier = cardreader.identifier) {
      // Set R4 and R6 specific localized names
      is AudioCardreaderIdentifier -> when {
        // The type is checked only after the Connected check, so an audio reader in any other
        // state falls through to FixedText(identifier.name).
        cardreader is Cardreader.Connected && cardreader.type == CardreaderType.R4 ->
          ResourceString(R.string.square_magstripe_reader)
        cardreader is Cardreader.Connected && cardreader.type == CardreaderType.R6 ->
          ResourceString(R.string.square_chip_reader)
        else -> FixedText(identifier.name)
      }
      is BleCardreaderIdentifier -> r12LocalizedName(isScaledName)
      is UsbCardreaderIdentifier -> r12LocalizedName(isScaledName)
      is EmbeddedCardreaderIdentifier -> ResourceString(R.string.reader_tap_to_pay)
      is InternalCardreaderIdentifier -> squidHardwareProductName.hardwareDisplayName
      is TcpCardreaderIdentifier.VirtualReader -> PhraseModel(R.string.square_virtual_reader)
        .with("reader_type", identifier.readerType.name)
      else -> FixedText(identifier.name)
    }
  }

  /**
   * Traced cases: a US merchant asking for a scaled name on a phone gets square_reader, while the
   * same merchant on a tablet, or without scaling, gets square_reader_us. A merchant in any other
   * country gets square_reader whatever the flags.
   */
  override fun r12LocalizedName(isScaledName: Boolean): TextModel<CharSequence> {
    return if (merchantCountryCodeProvider.countryCode == CountryCode.US) {
      // The screen size is read at call time and not cached, so the chosen string follows the
      // current screen size.
      if (isScaledName && !device.screenSize.value.isTablet) {
        ResourceString(R.string.square_reader)
      } else {
        ResourceString(R.string.square_reader_us)
      }
    } else {
      ResourceString(R.string.square_reader)
    }
  }

  /**
   * Returns non-null only for R12, R12C and R12D, and fullModelName picks the full or the short
   * resource. Because the when has no else branch, adding a constant to CrCardreaderType stops
   * compilation until that constant is listed here.
   */
  override fun mapToScaledModelName(
    fullModelName: Boolean,
    lcrReaderType: CrCardreaderType,
    serialNumber: String,
    connectionType: String,
  ): TextModel<CharSequence>? {
    return when (lcrReaderType) {
      // The elvis branch runs whenever the parse-and-select chain ends in null. It logs and
      // reports the failure, then still yields null to the caller.
      CR_CARDREADER_READER_TYPE_R12 ->
        CardreaderNameUtil.mapR12abSerialNumberToVersion(serialNumber)
          ?.let { if (fullModelName) it.fullModel else it.shortModel }
          ?: null.also {
            logcat(LogPriority.ERROR) { "Unable to parse serial number $serialNumber for R12a/b version" }
            // connectionType is used only in this analytics event and has no effect on the
            // returned name.
            cardreaderAnalyticsLogger.logFailedToParseR12SerialNumber(
              serialNumber,
              connectionType
            )
          }

      CR_CARDREADER_READER_TYPE_R12C -> if (fullModelName) {
        ResourceString(R.string.reader_r12c_model_full)
      } else {
        ResourceString(R.string.reader_r12c_model_short)
      }

      CR_CARDREADER_READER_TYPE_R12D -> if (fullModelName) {
        ResourceString(R.string.reader_r12d_model_full)
      } else {
        ResourceString(R.string.reader_r12d_model_short)
      }

      // These reader types have no scaled model name, so callers must handle the null result.
      CR_CARDREADER_READER_TYPE_UNKNOWN,
      CR_CARDREADER_READER_TYPE_GEN2,
      CR_CARDREADER_READER_TYPE_O1,
      CR_CARDREADER_READER_TYPE_R4,
      CR_CARDREADER_READER_TYPE_R6,
      CR_CARDREADER_READER_TYPE_A10,
      CR_CARDREADER_READER_TYPE_X2,
      CR_CARDREADER_READER_TYPE_T2,
      CR_CARDREADER_READER_TYPE_X2B,
      CR_CARDREADER_READER_TYPE_T2B,
      CR_CARDREADER_READER_TYPE_S3,
      CR_CARDREADER_READER_TYPE_S3B,
      CR_CARDREADER_READER_TYPE_R12D_K450,
      CR_CARDREADER_READER_TYPE_ECR,
      CR_CARDREADER_READER_TYPE_T3A -> null
    }
  }
}
