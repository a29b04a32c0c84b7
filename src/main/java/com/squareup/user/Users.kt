package com.squareup.user

import android.app.Application
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import com.squareup.util.Files
import java.io.File

object Users {
  private const val USER_DIRECTORY_PREFIX = "merchant-"

  /**
   * A directory hidden within a user's data directory, for state related to a particular user.
   */
  @JvmStatic
  fun getUserDirectory(
    dataDirectory: File,
    userId: String
  ): File {
    // A blank id would collapse every user into the bare prefix directory, so it fails fast.
    require(userId.isNotBlank()) { "The userId cannot be blank." }
    // For example, userId "abc" maps to "merchant-abc" inside the data directory, created if
    // missing.
    return File(dataDirectory, USER_DIRECTORY_PREFIX + userId).also { with(Files) { it.mkdirsSafe() } }
  }

  /**
   * The userId is not checked here; a blank id yields a shared "-preferences" file.
   */
  @JvmStatic
  fun getUserPreferences(
    app: Application,
    userId: String
  ): SharedPreferences = app.getSharedPreferences("$userId-preferences", MODE_PRIVATE)
}
