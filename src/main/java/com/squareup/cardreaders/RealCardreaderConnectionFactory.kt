/*
 * Turns a card reader identifier into a connector for that reader's kind of link. Every dependency
 * is injected once, and each connector gets only the subset it needs. The shared
 * StateLoggerFactory tags each logger with a role name and the identifier. Internal and TCP
 * readers are handed to their own factories. The other kinds are constructed here, so each call
 * makes a new connector and the factory keeps no state between calls.
 */
package com.squareup.cardreaders

import com.squareup.btscan.BleCardreaderScanner
import com.squareup.btscan.BluetoothStatusStream
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.RemoteCardreaderMessenger
import com.squareup.cardreaders.CardreaderIdentifier.AudioCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.EmbeddedCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.InternalCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.RemoteCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import com.squareup.nfcutils.NfcStateStream
import com.squareup.wavpool.swipe.HeadsetConnectionListener
import javax.inject.Inject
import shadow.com.f2prateek.rx.preferences2.Preference

/**
 * The ecrEnabled preference is not read here; it is passed through unread to EcrConnector, which
 * gets the Preference object itself.
 */
class RealCardreaderConnectionFactory @Inject constructor(
  private val stateMachineFactory: StateMachineFactory,
  private val connectionListener: HeadsetConnectionListener,
  private val audioBackendWorkflowFactory: AudioBackendWorkflowFactory,
  private val bluetoothStatusStream: BluetoothStatusStream,
  private val loggerFactory: StateLoggerFactory,
  private val ecrBackendWorkflowFactory: EcrBackendWorkflowFactory,
  private val nfcStateStream: NfcStateStream,
  private val cardreadersEventLogger: CardreadersEventLogger,
  private val remoteCardreaderMessenger: RemoteCardreaderMessenger,
  private val remoteBackendFactory: RemoteBackendFactory,
  private val usbListener: UsbCardreaderConnectionListener,
  private val bluetoothUtils: BluetoothUtils,
  private val internalConnectorFactory: InternalConnectorFactory,
  @EcrEnabled private val ecrEnabled: Preference<Boolean>,
  private val bleCardreaderScanner: BleCardreaderScanner,
  private val cardreaderAnalyticsLogger: CardreaderAnalyticsLogger,
  private val tcpConnectorFactory: TcpConnectorFactory
) : CardreaderConnectionFactory {
  /**
   * The result depends only on the runtime subtype of the identifier. The same identifier given
   * twice yields two separate directly built connectors.
   */
  override fun create(
    cardreaderIdentifier: CardreaderIdentifier
  ): CardreaderConnector {
    // This when is used as a value with no else branch, so the compiler requires it to cover every
    // subtype. Adding a new identifier subtype will fail to compile until a branch is added. BLE
    // gets two loggers, one tagged for the connector and one for its state machine. BLE and USB
    // each get a fresh backend factory wrapping loggerFactory.
    return when (cardreaderIdentifier) {
      is AudioCardreaderIdentifier -> AudioConnector(
        connectionListener,
        audioBackendWorkflowFactory,
        loggerFactory.create("AudioConnector", cardreaderIdentifier)
      )

      is BleCardreaderIdentifier -> BleConnector(
        cardreaderIdentifier,
        stateMachineFactory,
        bluetoothStatusStream,
        BleBackendWorkflowFactoryFactory(loggerFactory),
        loggerFactory.create("BleConnector", cardreaderIdentifier),
        loggerFactory.create("BleConnectionStateMachine", cardreaderIdentifier),
        cardreadersEventLogger,
        bluetoothUtils,
        bleCardreaderScanner,
        cardreaderAnalyticsLogger
      )

      is InternalCardreaderIdentifier -> internalConnectorFactory.create()

      is RemoteCardreaderIdentifier -> RemoteConnector(
        remoteCardreaderMessenger,
        remoteBackendFactory,
        loggerFactory.create("RemoteConnector", cardreaderIdentifier)
      )

      is EmbeddedCardreaderIdentifier -> EcrConnector(
        ecrBackendWorkflowFactory,
        loggerFactory.create("EcrConnector", cardreaderIdentifier),
        nfcStateStream,
        ecrEnabled
      )

      is UsbCardreaderIdentifier -> UsbConnector(
        UsbBackendWorkflowFactoryFactory(loggerFactory),
        loggerFactory.create("UsbConnector", cardreaderIdentifier),
        usbListener,
        cardreaderAnalyticsLogger
      )

      is TcpCardreaderIdentifier -> {
        // Unlike the internal case, whose factory takes no argument, the TCP factory receives the
        // full identifier.
        tcpConnectorFactory.create(cardreaderIdentifier)
      }
    }
  }
}
