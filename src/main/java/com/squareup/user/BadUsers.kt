package com.squareup.user

import android.app.Application
import android.content.SharedPreferences
import java.io.File

/**
 * Utilities for use with users.
 */
interface BadUsers {
  /** @return the user directory for the specified userId. */
  fun getUserDirectory(
    dataDirectory: File,
    userId: String
  ): File

  /**
   * Returns the preferences store scoped to the given user.
   */
  fun getUserPreferences(
    app: Application,
    userId: String
  ): SharedPreferences
}
