/*
 * Reduces a collection of cardreaders to one CombinedCardreaderEmvOfflineState. It scans all
 * readers for magstripe readers and plain R12 smart readers. It then picks the first R12C or R12D
 * smart reader and maps that reader's secure session readiness to one of three chip reader states.
 */
package com.squareup.cardreaders.emvoffline

import com.squareup.cardreader.CardreaderType.R12
import com.squareup.cardreader.CardreaderType.R12C
import com.squareup.cardreader.CardreaderType.R12D
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreader.Connected.ConnectedMagstripe
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.SecureSessionReadiness
import com.squareup.cardreaders.SecureSessionReadiness.NotReady.Failed
import com.squareup.cardreaders.SecureSessionReadiness.NotReady.Failed.FatalError
import com.squareup.cardreaders.SecureSessionReadiness.NotReady.Failed.OfflineSessionExpired
import com.squareup.cardreaders.SecureSessionReadiness.NotReady.Failed.ServerError
import com.squareup.cardreaders.SecureSessionReadiness.NotReady.WaitingForSecureSession
import com.squareup.cardreaders.emvoffline.CombinedCardreaderEmvOfflineState.EmvSupportedSecureSessionChipReaderState
import com.squareup.cardreaders.secureSessionReadiness

fun Collection<Cardreader>.emvOfflineSupportForAllDevices(): CombinedCardreaderEmvOfflineState {
  // True if any element is a connected magstripe reader, whatever other readers are present.
  val hasMagstripeOnlyReader = any { it is ConnectedMagstripe }
  val hasEmvUnsupportedSecureSessionChipReader =
    any {
      // Plain R12 smart readers are counted here but are never picked below, because
      // doesCardreaderSupportSecureSessionAndEmvSF returns false for R12.
      it is ConnectedSmart &&
          it.type == R12
    }

  // Only the first qualifying reader in iteration order decides the chip reader state. With an
  // R12C that is not ready ahead of a ready R12D, the result is an invalid or absent session even
  // though the R12D is ready.
  val firstSecureSessionReader = firstNotNullOfOrNull {
    if (it.doesCardreaderSupportSecureSessionAndEmvSF()) it else null
  }

  val chipReaderSecureSessionReadiness = firstSecureSessionReader?.secureSessionReadiness()

  // A null readiness means no R12C or R12D was found. Null, ReaderOffline and
  // WaitingForSecureSession all yield NotConnected, so none of them makes
  // isAnyReaderReadyForOffline true.
  val emvSupportedSecureSessionChipReaderState = when (chipReaderSecureSessionReadiness) {
    null -> EmvSupportedSecureSessionChipReaderState.NotConnected
    is SecureSessionReadiness.Ready -> EmvSupportedSecureSessionChipReaderState.ConnectedWithValidSession

    is SecureSessionReadiness.NotReady -> when (chipReaderSecureSessionReadiness) {
      is Failed.Denied -> EmvSupportedSecureSessionChipReaderState.ConnectedWithInvalidSession
      // Fatal, expired-offline and server failures, like Denied above, mean the reader is present
      // but its session is not usable, so they map to ConnectedWithInvalidSession.
      FatalError -> EmvSupportedSecureSessionChipReaderState.ConnectedWithInvalidSession
      OfflineSessionExpired -> EmvSupportedSecureSessionChipReaderState.ConnectedWithInvalidSession
      ServerError -> EmvSupportedSecureSessionChipReaderState.ConnectedWithInvalidSession
      is Failed.ReaderOffline -> EmvSupportedSecureSessionChipReaderState.NotConnected
      is WaitingForSecureSession -> EmvSupportedSecureSessionChipReaderState.NotConnected
    }
  }

  return CombinedCardreaderEmvOfflineState(
    hasMagstripeOnlyReader = hasMagstripeOnlyReader,
    emvSupportedSecureSessionChipReaderState = emvSupportedSecureSessionChipReaderState,
    hasEmvUnsupportedSecureSessionChipReader = hasEmvUnsupportedSecureSessionChipReader,
  )
}

/**
 * Returns true only for connected smart readers of type R12C or R12D. Every other reader gives
 * false, including a smart R12 and any magstripe reader.
 */
fun Cardreader.doesCardreaderSupportSecureSessionAndEmvSF() =
  when (this) {
    is Cardreader.Connected.ConnectedSmart -> when (type) {
      R12C -> true
      R12D -> true
      else -> false
    }

    else -> false
  }
