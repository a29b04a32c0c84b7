/*
 * Builds RealCardreaders instances for Dagger from fourteen Provider handles. The class holds the
 * providers, and get resolves each one and passes the results to newInstance in the same order as
 * the RealCardreaders constructor parameters. The companion's create wraps providers without
 * resolving them, while newInstance takes values that are already resolved, so a caller holding
 * plain objects can skip providers altogether. All three paths list arguments in the constructor's
 * order, so adding or removing a dependency means editing the fields, get, create and newInstance
 * together.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.loader.LibraryLoader
import com.squareup.ms.MsFactory
import com.squareup.util.ForegroundActivityProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/**
 * Each field is a Provider, so building the factory fetches nothing; values are obtained only when
 * get runs.
 */
public class RealCardreaders_Factory(
  private val cardreaderWorkflowRunnerFactory: Provider<CardreaderWorkflowRunnerFactory>,
  private val coroutineContext: Provider<CoroutineContext>,
  private val savedCardreaders: Provider<CardreaderStore>,
  private val supportedCardreaders: Provider<SupportedCardreaders>,
  private val libraryLoader: Provider<LibraryLoader>,
  private val msFactory: Provider<MsFactory>,
  private val bleUtils: Provider<BluetoothUtils>,
  private val bleCardreaderSearcher: Provider<BleCardreaderSearcher>,
  private val retrySecureSession: Provider<SecureSessionRetryRequests>,
  private val foregroundActivityProvider: Provider<ForegroundActivityProvider>,
  private val ecrAvailable: Provider<EcrAvailable>,
  private val usbListener: Provider<UsbCardreaderConnectionListener>,
  private val tcpBranFeatureFlag: Provider<TcpBranFeatureFlag>,
  private val cardreaderIdentiferProvider: Provider<CardreaderIdentifierProvider>
) : Factory<RealCardreaders> {
  /**
   * Calls get on every provider each time it runs, so each call builds a new RealCardreaders from
   * whatever those providers return at that moment; whether any of those values are shared depends
   * on how each provider is scoped.
   */
  public override fun `get`(): RealCardreaders = newInstance(
      cardreaderWorkflowRunnerFactory.get(),
      coroutineContext.get(),
      savedCardreaders.get(),
      supportedCardreaders.get(),
      libraryLoader.get(),
      msFactory.get(),
      bleUtils.get(),
      bleCardreaderSearcher.get(),
      retrySecureSession.get(),
      foregroundActivityProvider.get(),
      ecrAvailable.get(),
      usbListener.get(),
      tcpBranFeatureFlag.get(),
      cardreaderIdentiferProvider.get()
  )

  /**
   * create and newInstance can be called without a factory instance, which lets callers either
   * keep providers for later or construct immediately.
   */
  public companion object {
    // @JvmStatic lets Java callers reach create as a static method on the factory class instead of
    // through Companion.
    @JvmStatic
    public fun create(
      cardreaderWorkflowRunnerFactory: Provider<CardreaderWorkflowRunnerFactory>,
      coroutineContext: Provider<CoroutineContext>,
      savedCardreaders: Provider<CardreaderStore>,
      supportedCardreaders: Provider<SupportedCardreaders>,
      libraryLoader: Provider<LibraryLoader>,
      msFactory: Provider<MsFactory>,
      bleUtils: Provider<BluetoothUtils>,
      bleCardreaderSearcher: Provider<BleCardreaderSearcher>,
      retrySecureSession: Provider<SecureSessionRetryRequests>,
      foregroundActivityProvider: Provider<ForegroundActivityProvider>,
      ecrAvailable: Provider<EcrAvailable>,
      usbListener: Provider<UsbCardreaderConnectionListener>,
      tcpBranFeatureFlag: Provider<TcpBranFeatureFlag>,
      cardreaderIdentiferProvider: Provider<CardreaderIdentifierProvider>
    ): RealCardreaders_Factory = RealCardreaders_Factory(
        cardreaderWorkflowRunnerFactory,
        coroutineContext,
        savedCardreaders,
        supportedCardreaders,
        libraryLoader,
        msFactory,
        bleUtils,
        bleCardreaderSearcher,
        retrySecureSession,
        foregroundActivityProvider,
        ecrAvailable,
        usbListener,
        tcpBranFeatureFlag,
        cardreaderIdentiferProvider
    )

    // Constructs RealCardreaders directly from resolved dependencies; get delegates here so
    // construction stays in one place.
    @JvmStatic
    public fun newInstance(
      cardreaderWorkflowRunnerFactory: CardreaderWorkflowRunnerFactory,
      coroutineContext: CoroutineContext,
      savedCardreaders: CardreaderStore,
      supportedCardreaders: SupportedCardreaders,
      libraryLoader: LibraryLoader,
      msFactory: MsFactory,
      bleUtils: BluetoothUtils,
      bleCardreaderSearcher: BleCardreaderSearcher,
      retrySecureSession: SecureSessionRetryRequests,
      foregroundActivityProvider: ForegroundActivityProvider,
      ecrAvailable: EcrAvailable,
      usbListener: UsbCardreaderConnectionListener,
      tcpBranFeatureFlag: TcpBranFeatureFlag,
      cardreaderIdentiferProvider: CardreaderIdentifierProvider
    ): RealCardreaders = RealCardreaders(
        cardreaderWorkflowRunnerFactory,
        coroutineContext,
        savedCardreaders,
        supportedCardreaders,
        libraryLoader,
        msFactory,
        bleUtils,
        bleCardreaderSearcher,
        retrySecureSession,
        foregroundActivityProvider,
        ecrAvailable,
        usbListener,
        tcpBranFeatureFlag,
        cardreaderIdentiferProvider
    )
  }
}
