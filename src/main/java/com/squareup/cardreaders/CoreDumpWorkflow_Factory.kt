/*
 * Dagger Factory for CoreDumpWorkflow itself, holding providers for the messenger, a StateLogger
 * and the report service. get() resolves all three and hands them to newInstance. Unlike
 * CoreDumpWorkflowFactory, the logger here comes straight from its provider rather than being
 * created per reader.
 */
package com.squareup.cardreaders

import com.squareup.server.ReportCoredumpService
import com.squareup.cardreader.SingleCardreaderMessenger
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class CoreDumpWorkflow_Factory(
  private val readerMessenger: Provider<SingleCardreaderMessenger>,
  private val logger: Provider<StateLogger>,
  private val reportCoreDumpService: Provider<ReportCoredumpService>,
) : Factory<CoreDumpWorkflow> {
  public override fun `get`(): CoreDumpWorkflow = newInstance(readerMessenger.get(), logger.get(),
      reportCoreDumpService.get())

  public companion object {
    // create only wraps the three providers; nothing is resolved until get() is called.
    @JvmStatic
    public fun create(
      readerMessenger: Provider<SingleCardreaderMessenger>,
      logger: Provider<StateLogger>,
      reportCoreDumpService: Provider<ReportCoredumpService>,
    ): CoreDumpWorkflow_Factory = CoreDumpWorkflow_Factory(readerMessenger, logger,
        reportCoreDumpService)

    @JvmStatic
    public fun newInstance(
      readerMessenger: SingleCardreaderMessenger,
      logger: StateLogger,
      reportCoreDumpService: ReportCoredumpService,
    ): CoreDumpWorkflow = CoreDumpWorkflow(readerMessenger, logger, reportCoreDumpService)
  }
}
