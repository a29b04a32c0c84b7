/*
 * Dagger module that wires the print stack. Its @Binds entries map print interfaces to their real
 * implementations. The companion provides the objects that need construction arguments: a cached
 * thread pool for hardware printers, a SQLite-backed job queue rooted in the user directory, and
 * the stub payload factory. Ticket auto-numbering also joins the logged-in set of Scoped objects,
 * and a print status logger joins the set of print job status listeners. The nested Prod module
 * adds the payload renderer binding and providers for the role support checker and the blocked
 * printer log runner.
 */
package com.squareup.print

import android.app.Application
import com.squareup.Register
import com.squareup.dagger.ForScope
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.permissions.EmployeeManagement
import com.squareup.print.payload.StubPayload
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.thread.Threads
import com.squareup.thread.executor.Executors
import com.squareup.thread.executor.MainThread
import com.squareup.ui.settings.printerstations.station.PrinterRoleSupportChecker
import com.squareup.user.UserDirectory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import java.io.File
import shadow.com.google.gson.Gson
import shadow.mortar.Scoped

@Module
abstract class RegisterPrintModule {

  @Binds abstract fun provideTicketNumbering(identifiers: RealTicketAutoIdentifiers): TicketAutoIdentifiers

  /**
   * The same RealTicketAutoIdentifiers is also added to the Scoped set for the logged-in scope, so
   * it is told when that scope is entered and exited.
   */
  @ForScope(LoggedInScope::class)
  @Binds
  @IntoSet
  abstract fun bindTicketNumberingForLoggedIn(identifiers: RealTicketAutoIdentifiers): Scoped

  @Binds abstract fun providePrintSettings(settings: RealPrintSettings): PrintSettings

  @Binds abstract fun provideQueueExecutor(
    executor: FileThreadPrintQueueExecutor
  ): PrintQueueExecutor

  @Binds abstract fun providePrinterStations(
    stations: RealPrinterStations
  ): PrinterStations

  @Binds abstract fun providePrinterStationFactory(
    factory: RealPrinterStationFactory
  ): PrinterStationFactory

  @Binds abstract fun providePrintoutDispatcher(
    dispatcher: RealPrintoutDispatcher
  ): PrintoutDispatcher

  /**
   * Contributes one entry to a multibound set, so other modules can add further status listeners
   * alongside it.
   */
  @IntoSet
  @Binds abstract fun provideAnalyticsListener(listener: RegisterPrintStatusLogger): PrintSpooler.PrintJobStatusListener

  @Binds
  abstract fun provideOldBinder(newRouter: RegisterPrintTargetRouter): PrintTargetRouter

  companion object {

    @SingleIn(LoggedInScope::class)
    @Provides fun provideHardwarePrinterExecutor(
      mainThread: MainThread
    ): HardwarePrinterExecutor {
      // Named threads make these workers identifiable in thread dumps. The cached pool creates
      // threads on demand and reuses idle ones.
      val threadFactory = Threads.namedThreadFactory("hardware-printers-executor")
      return RegisterHardwarePrinterExecutor(Executors.newCachedThreadPool(threadFactory), mainThread)
    }

    /**
     * Scoped so each logged-in session gets a single queue backed by files under that user's
     * directory.
     */
    @SingleIn(LoggedInScope::class)
    @Provides fun provideSqlitePrintJobQueue(
      app: Application,
      @UserDirectory rootDir: File,
      @Register gson: Gson
    ): PrintJobQueue = SqlitePrintJobQueue(app, rootDir, gson)

    @SingleIn(LoggedInScope::class)
    @Provides fun provideStubPayloadFactory(
      formatter: ReceiptFormatter,
      settings: AccountStatusSettings,
      employeeManagement: EmployeeManagement
    ): StubPayload.Factory = StubPayload.Factory(
      formatter,
      settings,
      employeeManagement
    )
  }

  @Module
  abstract class Prod {

    @Binds
    abstract fun provideDispatchingRenderer(dispatchingRenderer: RegisterPayloadRenderer): PayloadRenderer

    companion object {

      @SingleIn(LoggedInScope::class)
      @Provides
      fun providePrinterRoleSupportChecker(): PrinterRoleSupportChecker =
        PrinterRoleSupportChecker.rasterOnlyForTicketStubsAndReceipts()

      @SingleIn(LoggedInScope::class)
      @Provides
      fun provideBlockedPrinterLogRunner(
        mainThread: MainThread
      ): BlockedPrinterLogRunner = RealBlockedPrinterLogRunner(mainThread)
    }
  }
}
