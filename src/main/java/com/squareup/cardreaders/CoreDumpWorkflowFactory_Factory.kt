/*
 * Dagger Factory that produces CoreDumpWorkflowFactory instances. get() pulls a StateLoggerFactory
 * and a ReportCoredumpService from their providers and passes them to newInstance, which calls the
 * constructor.
 */
package com.squareup.cardreaders

import com.squareup.server.ReportCoredumpService
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class CoreDumpWorkflowFactory_Factory(
  private val loggerFactory: Provider<StateLoggerFactory>,
  private val reportCoreDumpService: Provider<ReportCoredumpService>,
) : Factory<CoreDumpWorkflowFactory> {
  /**
   * Both providers are asked again on every call, so any sharing of the dependencies is up to the
   * providers.
   */
  public override fun `get`(): CoreDumpWorkflowFactory = newInstance(loggerFactory.get(),
      reportCoreDumpService.get())

  public companion object {
    @JvmStatic
    public fun create(
      loggerFactory: Provider<StateLoggerFactory>,
      reportCoreDumpService: Provider<ReportCoredumpService>,
    ): CoreDumpWorkflowFactory_Factory = CoreDumpWorkflowFactory_Factory(loggerFactory,
        reportCoreDumpService)

    // Builds directly from dependencies that are already resolved, skipping the providers.
    @JvmStatic
    public fun newInstance(loggerFactory: StateLoggerFactory, reportCoreDumpService:
        ReportCoredumpService): CoreDumpWorkflowFactory = CoreDumpWorkflowFactory(loggerFactory,
        reportCoreDumpService)
  }
}
