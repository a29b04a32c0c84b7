package com.squareup.user

import android.app.Application
import android.content.SharedPreferences
import com.squareup.dagger.AppScope
import java.io.File
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Utilities for use with users.
 */
@ContributesBinding(AppScope::class)
object RealBadUsers : BadUsers {
  /** @return the user directory for the specified userId. */
  override fun getUserDirectory(
    dataDirectory: File,
    userId: String
  ): File = Users.getUserDirectory(dataDirectory, userId)

  /**
   * Delegates to Users, so a blank userId is not rejected here, unlike getUserDirectory.
   */
  override fun getUserPreferences(
    app: Application,
    userId: String
  ): SharedPreferences {
    return Users.getUserPreferences(app, userId)
  }
}
