/*
 * Watches the cardreaders state stream for as long as a Mortar scope lives and turns selected
 * state changes into analytics events. Each emitted state is routed by its update reason: removals
 * go to USB disconnect logging, and updates are split by what changed into reader-error logging
 * and connection logging. USB connect and disconnect events are sent only while the latest value
 * of the SupportUsbR12OnCots flag is true, but reader-error events are not gated by it. Every
 * event goes out through the injected CardreaderAnalyticsLogger.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderId
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.cardreaders.Cardreaders.CardreadersState
import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason
import com.squareup.cardreaders.featureflags.SupportUsbR12OnCots
import com.squareup.cdx.analytics.CardreaderAnalytics.ReaderErrorEventAnalyticsV2
import com.squareup.cdx.analytics.CardreaderAnalytics.UsbCardreaderConnectionAnalytics
import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import com.squareup.coroutines.util.asFlow
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.mortar.asCoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mortar.MortarScope
import mortar.Scoped

@ContributesMultibindingScoped(LoggedInScope::class)
@SingleIn(LoggedInScope::class)
class CardreaderAnalyticsRunner @Inject constructor(
  private val cardreaders: Cardreaders,
  private val cardreaderAnalyticsLogger: CardreaderAnalyticsLogger,
  private val featureFlagsClient: FeatureFlagsClient
) : Scoped {
  override fun onEnterScope(scope: MortarScope) {
    cardreaders.cardreadersState.asFlow()
      .onEach { cardreadersState -> checkCardreaderStateForAnalytics(cardreadersState) }
      .launchIn(scope.asCoroutineScope())
  }

  /**
   * Nothing is cancelled here, so the collector started in onEnterScope stays bound to the
   * coroutine scope derived from the Mortar scope.
   */
  override fun onExitScope() {}

  private fun checkCardreaderStateForAnalytics(cardreadersState: CardreadersState) {
    // Any other update reason yields no analytics.
    when (val updateReason = cardreadersState.updateReason) {
      is StateUpdateReason.CardreaderUpdated -> {
        checkCardreaderUpdatedForAnalytics(updateReason)
      }

      is StateUpdateReason.CardreaderRemoved -> {
        logCardreaderRemoved(updateReason)
      }

      else -> Unit
    }
  }

  private fun checkCardreaderUpdatedForAnalytics(
    updateReason: StateUpdateReason.CardreaderUpdated
  ) {
    // One update can carry several changes, and each is logged on its own, so an update marking
    // both READER_ERROR and CONNECTION_STATE produces an error event and a connection event.
    updateReason.whatChanged.forEach { change ->
      when (change) {
        WhatChanged.READER_ERROR -> logReaderErrors(updateReason)
        WhatChanged.CONNECTION_STATE -> logConnectionChange(updateReason)
        else -> {
        }
      }
    }
  }

  private fun logCardreaderRemoved(reason: StateUpdateReason.CardreaderRemoved) {
    // The flag is read again on every removal, so a changed value applies from the next event
    // onward.
    if (featureFlagsClient.latest(SupportUsbR12OnCots).value) {
      val removedCardreader = reason.removedCardreader
      if (removedCardreader.identifier is UsbCardreaderIdentifier) {
        // A missing serial number or a reader that is not ConnectedSmart becomes an empty string,
        // and the event is still sent.
        UsbCardreaderConnectionAnalytics(
          serialNumber = removedCardreader.serialNumber ?: "",
          cardreaderType = (removedCardreader as? Cardreader.Connected.ConnectedSmart)?.type?.name
            ?: "",
          firmwareVersion = removedCardreader.fwupState().ptsFirmwareVersion.toString(),
          connectionCategory = removedCardreader.identifier.analyticsName(),
          connectorType = removedCardreader.identifier.name
        ).let { data ->
          cardreaderAnalyticsLogger.logUsbCardreaderDisconnected(data)
        }
      }
    }
  }

  private fun logConnectionChange(updateReason: StateUpdateReason.CardreaderUpdated) {
    if (featureFlagsClient.latest(SupportUsbR12OnCots).value) {
      val previousState = updateReason.previousState
      val newState = updateReason.newState
      // Only the move into ConnectedSmart from some other state is logged, so later updates while
      // the reader is already ConnectedSmart send no duplicate connect events. The USB check uses
      // the previous state's identifier.
      if (previousState.identifier is UsbCardreaderIdentifier &&
        previousState !is Cardreader.Connected.ConnectedSmart &&
        newState is Cardreader.Connected.ConnectedSmart
      ) {
        newState.let { usbSmartCardreader ->
          UsbCardreaderConnectionAnalytics(
            usbSmartCardreader.serialNumber,
            usbSmartCardreader.type.name,
            usbSmartCardreader.firmwareVersion,
            newState.identifier.analyticsName(),
            newState.identifier.name
          ).let { data ->
            cardreaderAnalyticsLogger.logUsbCardreaderConnected(data)
          }
        }
      }
    }
  }

  private fun logReaderErrors(
    updateReason: StateUpdateReason.CardreaderUpdated
  ) {
    val previousState = updateReason.previousState
    val newState = updateReason.newState
    // Only a ConnectedSmart reader reports errors, and only errors that are new since the previous
    // state are sent, so previous {A} and new {A, B} logs just B, while cleared errors log
    // nothing.
    if (newState !is Cardreader.Connected.ConnectedSmart) {
      return
    }
    (newState.errors() - previousState.errors())
      .forEach { newError ->
        ReaderErrorEventAnalyticsV2(
          errorCode = newError.id.name,
          cardreaderType = newState.type.toString(),
          cardreaderConnectionCategory = newState.identifier.analyticsName(),
          cardreaderFirmwareVersion = newState.firmwareVersion,
          cardreaderSerialNumber = newState.serialNumber,
          cardreaderId = newState.cardreaderConnectionId.id.let {
            // The raw connection id is wrapped in CardReaderId, and its string form is what gets
            // reported.
            CardReaderId(it).toString()
          },
          connectionSession = newState.traceIdInfo.connectionSession
        ).let { readerErrorEventAnalytics ->
          cardreaderAnalyticsLogger.logReaderError(readerErrorEventAnalytics)
        }
      }
  }
}
