/*
 * Dagger Factory that builds ReaderReadinessFactory from seven providers. get resolves every
 * provider and passes the results to newInstance, which calls the constructor. create only wraps
 * the providers and resolves none of them. Arguments are positional, so their order in every
 * method must match the ReaderReadinessFactory constructor, or two values of the same type could
 * be swapped without a compile error.
 */
package com.squareup.cardreaders

import com.squareup.cdx.payment.V2InPaymentState

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

/**
 * Keeps Provider references rather than values, so no dependency is looked up until get is called.
 */
class ReaderReadinessFactory_Factory(
  private val firmwareUpdateWorkflowFactory: Provider<FirmwareUpdateWorkflowFactory>,
  private val loggerFactory: Provider<StateLoggerFactory>,
  private val secureSessionWorkflowFactory: Provider<SecureSessionWorkflowFactory>,
  private val secureSessionReadinessWorkflowFactory: Provider<SecureSessionReadinessWorkflow.Factory>,
  private val secureSessionRevocationWorkflowFactory: Provider<SecureSessionRevocationWorkflow.Factory>,
  private val v2InPaymentState: Provider<V2InPaymentState>,
  private val tcpBranFeatureFlag: Provider<TcpBranFeatureFlag>
) : Factory<ReaderReadinessFactory> {
  /**
   * Each call resolves all seven providers again and constructs a new ReaderReadinessFactory, so
   * two calls return distinct objects.
   */
  override fun get(): ReaderReadinessFactory =
      newInstance(
      firmwareUpdateWorkflowFactory.get(),
      loggerFactory.get(),
      secureSessionWorkflowFactory.get(),
      secureSessionReadinessWorkflowFactory.get(),
      secureSessionRevocationWorkflowFactory.get(),
      v2InPaymentState.get(),
      tcpBranFeatureFlag.get()
      )

  companion
  object {
    /**
     * Stores the providers unchanged in a new ReaderReadinessFactory_Factory.
     */
    @JvmStatic
    fun create(
      firmwareUpdateWorkflowFactory: Provider<FirmwareUpdateWorkflowFactory>,
      loggerFactory: Provider<StateLoggerFactory>,
      secureSessionWorkflowFactory: Provider<SecureSessionWorkflowFactory>,
      secureSessionReadinessWorkflowFactory: Provider<SecureSessionReadinessWorkflow.Factory>,
      secureSessionRevocationWorkflowFactory: Provider<SecureSessionRevocationWorkflow.Factory>,
      v2InPaymentState: Provider<V2InPaymentState>,
      tcpBranFeatureFlag: Provider<TcpBranFeatureFlag>
    ): ReaderReadinessFactory_Factory = ReaderReadinessFactory_Factory(
        firmwareUpdateWorkflowFactory,
        loggerFactory,
        secureSessionWorkflowFactory,
        secureSessionReadinessWorkflowFactory,
        secureSessionRevocationWorkflowFactory,
        v2InPaymentState,
        tcpBranFeatureFlag
    )

    /**
     * Skips the providers entirely, for callers that already hold resolved dependencies.
     */
    @JvmStatic
    fun newInstance(
      firmwareUpdateWorkflowFactory: FirmwareUpdateWorkflowFactory,
      loggerFactory: StateLoggerFactory,
      secureSessionWorkflowFactory: SecureSessionWorkflowFactory,
      secureSessionReadinessWorkflowFactory: SecureSessionReadinessWorkflow.Factory,
      secureSessionRevocationWorkflowFactory: SecureSessionRevocationWorkflow.Factory,
      v2InPaymentState: V2InPaymentState,
      tcpBranFeatureFlag: TcpBranFeatureFlag
    ): ReaderReadinessFactory = ReaderReadinessFactory(
        firmwareUpdateWorkflowFactory,
        loggerFactory,
        secureSessionWorkflowFactory,
        secureSessionReadinessWorkflowFactory,
        secureSessionRevocationWorkflowFactory,
        v2InPaymentState,
        tcpBranFeatureFlag
    )
  }
}
