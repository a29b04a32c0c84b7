package com.squareup.sdk.mobilepayments.mockreader.environment

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderFeatures
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.SecureSessionType

/**
 * Capabilities of the mock R4 reader. Only swipes are supported; it has no battery, no secure
 * session and no firmware updates.
 */
internal val mockR4CardreaderFeatures: CardreaderFeatures = object : CardreaderFeatures {
  override val supportsEmvDips: Boolean = false
  override val supportsEmvTaps: Boolean = false
  override val supportsEmvStoreAndForward: Boolean = false
  override val supportsSwipes: Boolean = true
  override val supportsTmnTaps: Boolean = false
  override val hasBattery: Boolean = false
  override val secureSessionType: SecureSessionType = SecureSessionType.None
  override val supportsNfcTimeouts: Boolean = false
  override val supportsFirmwareUpdate: Boolean = false
  override val supportsTamper: Boolean = false
  override val supportsCoreDump: Boolean = false
  override val supportsRecord: Boolean = false
  override val supportsAppleVas: Boolean = false
  override val supportsSpeDrivenPaymentVolume: Boolean = false
  override val supportsReadNfcPayload: Boolean = false
}

@Suppress("unused")
internal fun Map<String, CardreaderIdentifier.BleCardreaderIdentifier>.valuesToList(
): List<CardreaderIdentifier.BleCardreaderIdentifier> =
  mutableListOf<CardreaderIdentifier.BleCardreaderIdentifier>().apply {
    // Keeps the map's iteration order. An empty map gives an empty list.
    this@valuesToList.entries.forEach { add(it.value) }
  }

@Suppress("unused")
internal fun List<Cardreader>.findReaderWith(
  cardReaderIdentifier: CardreaderIdentifier
): Boolean {
  // Matches on the identifier name only, so two identifiers with the same name count as the same
  // reader.
  return this.find { it.identifier.name == cardReaderIdentifier.name } != null
}

@Suppress("unused")
internal fun CardreaderIdentifier.AudioCardreaderIdentifier.toConnectedMagstripe(
): Cardreader.Connected.ConnectedMagstripe {
  // The connection id is always 1, so every mock magstripe reader built here shares that id.
  return Cardreader.Connected.ConnectedMagstripe(CardreaderConnectionId(1, this), CardreaderType.R4, null, "",
      null, "device-id", mockR4CardreaderFeatures)
}
