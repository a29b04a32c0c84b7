/*
 * Supplies reader pieces for a build without point of sale, pulling in connectivity and no-touch
 * reporting bindings through its includes. The remote reader is shared across the app scope.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.BranRemoteCardReader
import com.squareup.cardreader.BranRemoteReader
import com.squareup.cardreader.CardReaderId
import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.dipper.FirmwareUpdateNotificationServiceStarter
import com.squareup.connectivity.ConnectivityReleaseModule
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.securetouch.NoTouchReportingModule
import dagger.Module
import dagger.Provides

/**
 * Provides the remote card reader and a no-op firmware update notification starter.
 */
@Module(includes = [ConnectivityReleaseModule::class, NoTouchReportingModule::class])
object CardreadersLegacyNoPosModule {
  /**
   * Built once per app scope from the reader info and id carrying the BranRemoteReader qualifier.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun provideRemoteCardReader(
    @BranRemoteReader cardReaderInfo: CardReaderInfo,
    @BranRemoteReader cardReaderId: CardReaderId
  ): BranRemoteCardReader {
    // Only the info and id come from the graph; the first argument is passed as null.
    return BranRemoteCardReader(null, cardReaderInfo, cardReaderId)
  }

  @Provides
  fun provideFirmwareNotifications(): FirmwareUpdateNotificationServiceStarter {
    // Calls to start the service return without doing anything.
    return object : FirmwareUpdateNotificationServiceStarter {
      override fun startFirmwareUpdateNotificationService() {
      }
    }
  }
}
