/*
 * Builds CardreaderWorkflow instances by combining two per-call arguments, the identifier and init
 * parameters, with fifteen dependencies held as injected Providers. The static create only wraps
 * the providers in a factory. Each call to get resolves every provider and passes the results with
 * the caller's arguments to newInstance, which calls the CardreaderWorkflow constructor. No
 * dependency is obtained until get runs, and a fresh set is requested for each workflow built.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.pcicompliance.PciComplianceChecker
import com.squareup.pcicompliance.TmsLethalityEventLogger
import com.squareup.settings.server.Features
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Fields are Providers rather than resolved objects, so building this factory triggers no
 * dependency construction. The constructor parameter order is the same as in create, which
 * forwards to it positionally.
 */
internal class CardreaderWorkflow_Factory(
  private val deviceIdProvider: Provider<DeviceIdProvider>,
  private val cardreaderConnectionFactory: Provider<CardreaderConnectionFactory>,
  private val lcrFactory: Provider<LcrFactory>,
  private val readinessWorkflowFactory: Provider<ReaderReadinessFactory>,
  private val loggerFactory: Provider<StateLoggerFactory>,
  private val readerMessenger: Provider<CardreaderMessenger>,
  private val eventWorkflowFactory: Provider<ReaderEventWorkflowFactory>,
  private val coreDumpWorkflowFactory: Provider<CoreDumpWorkflowFactory>,
  private val cardreadersEventLogger: Provider<CardreadersEventLogger>,
  private val fwupProgressTracker: Provider<FirmwareUpdateProgressTracker>,
  private val cardreaderStore: Provider<CardreaderStore>,
  private val pciComplianceChecker: Provider<PciComplianceChecker>,
  private val tmsLethalityEventLogger: Provider<TmsLethalityEventLogger>,
  private val features: Provider<Features>,
  private val tcpBranFeatureFlag: Provider<TcpBranFeatureFlag>
) {
  /**
   * The identifier and init parameters differ for each workflow and come from the caller, so they
   * are parameters here rather than injected fields. Each call returns a newly constructed
   * workflow.
   */
  fun get(
    cardreaderIdentifier: CardreaderIdentifier,
    cardreaderInitParameters: CardreaderInitParameters
  ): CardreaderWorkflow {
    // Calls get() once on each provider for this invocation only. Arguments follow newInstance's
    // order: deviceIdProvider first, then the two caller arguments, then the remaining
    // dependencies. This matches the order CardreaderWorkflow's constructor expects.
    return newInstance(deviceIdProvider.get(), cardreaderIdentifier, cardreaderInitParameters,
        cardreaderConnectionFactory.get(), lcrFactory.get(), readinessWorkflowFactory.get(),
        loggerFactory.get(), readerMessenger.get(), eventWorkflowFactory.get(),
        coreDumpWorkflowFactory.get(), cardreadersEventLogger.get(), fwupProgressTracker.get(),
        cardreaderStore.get(), pciComplianceChecker.get(), tmsLethalityEventLogger.get(),
        features.get(), tcpBranFeatureFlag.get())
  }

  /**
   * Companion members are the entry points for wiring this factory into an injection graph and for
   * building a workflow directly.
   */
  companion object {
    /**
     * JvmStatic exposes these companion functions as static methods to Java callers as well as to
     * Kotlin ones.
     */
    @JvmStatic
    fun create(
      deviceIdProvider: Provider<DeviceIdProvider>,
      cardreaderConnectionFactory: Provider<CardreaderConnectionFactory>,
      lcrFactory: Provider<LcrFactory>,
      readinessWorkflowFactory: Provider<ReaderReadinessFactory>,
      loggerFactory: Provider<StateLoggerFactory>,
      readerMessenger: Provider<CardreaderMessenger>,
      eventWorkflowFactory: Provider<ReaderEventWorkflowFactory>,
      coreDumpWorkflowFactory: Provider<CoreDumpWorkflowFactory>,
      cardreadersEventLogger: Provider<CardreadersEventLogger>,
      fwupProgressTracker: Provider<FirmwareUpdateProgressTracker>,
      cardreaderStore: Provider<CardreaderStore>,
      pciComplianceChecker: Provider<PciComplianceChecker>,
      tmsLethalityEventLogger: Provider<TmsLethalityEventLogger>,
      features: Provider<Features>,
      tcpBranFeatureFlag: Provider<TcpBranFeatureFlag>
    ): CardreaderWorkflow_Factory = CardreaderWorkflow_Factory(deviceIdProvider,
        cardreaderConnectionFactory, lcrFactory, readinessWorkflowFactory, loggerFactory,
        readerMessenger, eventWorkflowFactory, coreDumpWorkflowFactory, cardreadersEventLogger,
        fwupProgressTracker, cardreaderStore, pciComplianceChecker, tmsLethalityEventLogger,
        features, tcpBranFeatureFlag)

    /**
     * Takes already-resolved dependencies instead of Providers, so it can build a workflow without
     * this factory. It forwards every argument unchanged, in constructor order, to
     * CardreaderWorkflow.
     */
    @JvmStatic
    fun newInstance(
      deviceIdProvider: DeviceIdProvider,
      cardreaderIdentifier: CardreaderIdentifier,
      cardreaderInitParameters: CardreaderInitParameters,
      cardreaderConnectionFactory: CardreaderConnectionFactory,
      lcrFactory: LcrFactory,
      readinessWorkflowFactory: ReaderReadinessFactory,
      loggerFactory: StateLoggerFactory,
      readerMessenger: CardreaderMessenger,
      eventWorkflowFactory: ReaderEventWorkflowFactory,
      coreDumpWorkflowFactory: CoreDumpWorkflowFactory,
      cardreadersEventLogger: CardreadersEventLogger,
      fwupProgressTracker: FirmwareUpdateProgressTracker,
      cardreaderStore: CardreaderStore,
      pciComplianceChecker: PciComplianceChecker,
      tmsLethalityEventLogger: TmsLethalityEventLogger,
      features: Features,
      tcpBranFeatureFlag: TcpBranFeatureFlag
    ): CardreaderWorkflow = CardreaderWorkflow(deviceIdProvider, cardreaderIdentifier,
        cardreaderInitParameters, cardreaderConnectionFactory, lcrFactory, readinessWorkflowFactory,
        loggerFactory, readerMessenger, eventWorkflowFactory, coreDumpWorkflowFactory,
        cardreadersEventLogger, fwupProgressTracker, cardreaderStore, pciComplianceChecker,
        tmsLethalityEventLogger, features, tcpBranFeatureFlag)
  }
}
