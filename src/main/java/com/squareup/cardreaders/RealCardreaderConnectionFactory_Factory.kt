/*
 * Supplies RealCardreaderConnectionFactory objects to Dagger by keeping one Provider for each
 * constructor dependency and resolving them only when asked. Control runs from create to the
 * constructor, which stores the providers. Later, get calls each provider and hands the results to
 * newInstance, which calls the RealCardreaderConnectionFactory constructor. The stored providers
 * are the only state. Every argument is passed by position, so the same order must hold in the
 * constructor, create, get and newInstance.
 */
package com.squareup.cardreaders

import com.squareup.btscan.BleCardreaderScanner
import com.squareup.btscan.BluetoothStatusStream
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.RemoteCardreaderMessenger
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import com.squareup.nfcutils.NfcStateStream
import com.squareup.wavpool.swipe.HeadsetConnectionListener
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import shadow.com.f2prateek.rx.preferences2.Preference

/**
 * Stores providers rather than resolved values, so nothing is built until get runs. Whether a
 * provider returns a fresh or a reused object depends on how Dagger binds it, not on this class.
 */
class RealCardreaderConnectionFactory_Factory(
  private val stateMachineFactory: Provider<StateMachineFactory>,
  private val connectionListener: Provider<HeadsetConnectionListener>,
  private val audioBackendWorkflowFactory: Provider<AudioBackendWorkflowFactory>,
  private val bluetoothStatusStream: Provider<BluetoothStatusStream>,
  private val loggerFactory: Provider<StateLoggerFactory>,
  private val ecrBackendWorkflowFactory: Provider<EcrBackendWorkflowFactory>,
  private val nfcStateStream: Provider<NfcStateStream>,
  private val cardreadersEventLogger: Provider<CardreadersEventLogger>,
  private val remoteCardreaderMessenger: Provider<RemoteCardreaderMessenger>,
  private val remoteBackendFactory: Provider<RemoteBackendFactory>,
  private val usbListener: Provider<UsbCardreaderConnectionListener>,
  private val bluetoothUtils: Provider<BluetoothUtils>,
  private val internalConnectorFactory: Provider<InternalConnectorFactory>,
  private val ecrEnabled: Provider<Preference<Boolean>>,
  private val bleCardreaderScanner: Provider<BleCardreaderScanner>,
  private val cardreaderAnalyticsLogger: Provider<CardreaderAnalyticsLogger>,
  private val tcpConnectorFactory: Provider<TcpConnectorFactory>
) : Factory<RealCardreaderConnectionFactory> {

  /**
   * Calls every provider's get in the order of the fields and passes the results on unchanged.
   * This class keeps no cached result, so two calls to get build two separate
   * RealCardreaderConnectionFactory objects. ecrEnabled is passed as the Preference object, not as
   * its current Boolean value, so the built object reads the value itself.
   */
  override fun get(): RealCardreaderConnectionFactory = newInstance(
      stateMachineFactory.get(),
      connectionListener.get(),
      audioBackendWorkflowFactory.get(),
      bluetoothStatusStream.get(),
      loggerFactory.get(),
      ecrBackendWorkflowFactory.get(),
      nfcStateStream.get(),
      cardreadersEventLogger.get(),
      remoteCardreaderMessenger.get(),
      remoteBackendFactory.get(),
      usbListener.get(),
      bluetoothUtils.get(),
      internalConnectorFactory.get(),
      ecrEnabled.get(),
      bleCardreaderScanner.get(),
      cardreaderAnalyticsLogger.get(),
      tcpConnectorFactory.get()
  )

  /**
   * JvmStatic exposes both functions as static methods on the class, so Java callers do not need
   * to go through Companion.
   */
  companion object {
    // Only wraps the seventeen providers in a new factory and does not call any of them.
    // Resolution happens on each later call to get.
    @JvmStatic fun create(
      stateMachineFactory: Provider<StateMachineFactory>,
      connectionListener: Provider<HeadsetConnectionListener>,
      audioBackendWorkflowFactory: Provider<AudioBackendWorkflowFactory>,
      bluetoothStatusStream: Provider<BluetoothStatusStream>,
      loggerFactory: Provider<StateLoggerFactory>,
      ecrBackendWorkflowFactory: Provider<EcrBackendWorkflowFactory>,
      nfcStateStream: Provider<NfcStateStream>,
      cardreadersEventLogger: Provider<CardreadersEventLogger>,
      remoteCardreaderMessenger: Provider<RemoteCardreaderMessenger>,
      remoteBackendFactory: Provider<RemoteBackendFactory>,
      usbListener: Provider<UsbCardreaderConnectionListener>,
      bluetoothUtils: Provider<BluetoothUtils>,
      internalConnectorFactory: Provider<InternalConnectorFactory>,
      ecrEnabled: Provider<Preference<Boolean>>,
      bleCardreaderScanner: Provider<BleCardreaderScanner>,
      cardreaderAnalyticsLogger: Provider<CardreaderAnalyticsLogger>,
      tcpConnectorFactory: Provider<TcpConnectorFactory>
    ): RealCardreaderConnectionFactory_Factory = RealCardreaderConnectionFactory_Factory(
        stateMachineFactory, connectionListener, audioBackendWorkflowFactory, bluetoothStatusStream,
        loggerFactory, ecrBackendWorkflowFactory, nfcStateStream, cardreadersEventLogger,
        remoteCardreaderMessenger, remoteBackendFactory, usbListener, bluetoothUtils,
        internalConnectorFactory, ecrEnabled, bleCardreaderScanner, cardreaderAnalyticsLogger,
        tcpConnectorFactory
    )

    // Takes values that are already resolved and calls the RealCardreaderConnectionFactory
    // constructor with them in the same positional order. It uses no providers and keeps no state.
    @JvmStatic fun newInstance(
      stateMachineFactory: StateMachineFactory,
      connectionListener: HeadsetConnectionListener,
      audioBackendWorkflowFactory: AudioBackendWorkflowFactory,
      bluetoothStatusStream: BluetoothStatusStream,
      loggerFactory: StateLoggerFactory,
      ecrBackendWorkflowFactory: EcrBackendWorkflowFactory,
      nfcStateStream: NfcStateStream,
      cardreadersEventLogger: CardreadersEventLogger,
      remoteCardreaderMessenger: RemoteCardreaderMessenger,
      remoteBackendFactory: RemoteBackendFactory,
      usbListener: UsbCardreaderConnectionListener,
      bluetoothUtils: BluetoothUtils,
      internalConnectorFactory: InternalConnectorFactory,
      ecrEnabled: Preference<Boolean>,
      bleCardreaderScanner: BleCardreaderScanner,
      cardreaderAnalyticsLogger: CardreaderAnalyticsLogger,
      tcpConnectorFactory: TcpConnectorFactory
    ): RealCardreaderConnectionFactory = RealCardreaderConnectionFactory(
        stateMachineFactory, connectionListener, audioBackendWorkflowFactory, bluetoothStatusStream,
        loggerFactory, ecrBackendWorkflowFactory, nfcStateStream, cardreadersEventLogger,
        remoteCardreaderMessenger, remoteBackendFactory, usbListener, bluetoothUtils,
        internalConnectorFactory, ecrEnabled, bleCardreaderScanner, cardreaderAnalyticsLogger,
        tcpConnectorFactory
    )
  }
}
