package com.squareup.log

import dagger.Module
import dagger.Provides

/**
 * Tells the user, with a notification, that storage failed them: the disk is full, or the storage
 * is read-only. [RealCrashNotificationDisplay] posts them; [NoOpModule] binds a display that shows
 * nothing.
 */
interface CrashNotificationDisplay {
  /**
   * Shows a notification telling the user that the disk is full.
   */
  fun showOutOfDiskSpaceNotification()

  /**
   * Shows a notification telling the user that the storage is read-only.
   */
  fun showReadOnlyStorageNotification()

  @Module
  object NoOpModule {
    @Provides fun provideCrashNotificationDisplay(): CrashNotificationDisplay =
      object : CrashNotificationDisplay {
        override fun showOutOfDiskSpaceNotification() = Unit

        override fun showReadOnlyStorageNotification() = Unit
      }
  }
}
