/*
 * Assembles the release-build Dagger graph for logged-in code, combining the common logged-in
 * module with release and production variants of printing, tender, ticket-identifier and
 * sales-report modules.
 */
package com.squareup

import com.squareup.customreport.data.SalesReportDataReleaseModule
import com.squareup.merchantimages.SingleImagePicassoFactory
import com.squareup.print.RegisterPrintModule
import com.squareup.server.tenders.ReleaseCaptureTendersModule
import com.squareup.server.tenders.ReleaseRemoveTenderServiceModule
import com.squareup.tickets.service.ReleaseTicketIdentifierServiceModule
import dagger.Binds
import dagger.Module

@Module(
    includes = [
        CommonLoggedInModule::class,
        RegisterPrintModule.Prod::class,
        ReleaseCaptureTendersModule::class,
        ReleaseRemoveTenderServiceModule::class,
        ReleaseTicketIdentifierServiceModule::class,
        SalesReportDataReleaseModule::class
    ]
)
abstract class CommonLoggedInReleaseModule {
  /**
   * Binds the abstract downloader factory to its OkHttp3 implementation; Dagger rejects a second
   * binding for that type in the same graph.
   */
  @Binds abstract fun provideSingleImagePicassoDownloaderFactory(
      downloaderFactory: SingleImagePicassoFactory.OkHttp3DownloaderFactory
  ): SingleImagePicassoFactory.DownloaderFactory
}
