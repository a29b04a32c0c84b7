/*
 * Implements GlobalFileProvider by passing each call to the injected Application when that
 * Application itself implements GlobalFileProvider, and otherwise to the matching standard Context
 * storage method. The type check runs again on every call rather than once, and the class keeps no
 * state of its own. In the fallback path the engine-override variants drop the override, so
 * callers get the plain per-app location.
 */
package com.squareup.appenginenamespacing

import android.app.Application
import android.content.SharedPreferences
import com.squareup.appengine.selection.AppEngine
import java.io.File
import javax.inject.Inject

/**
 * Holds only the Application, so what each member returns depends only on that object's runtime
 * type.
 */
class RealGlobalNamespaceAccess @Inject constructor(
  private val application: Application
) : GlobalFileProvider {
  override val globalFilesDir: File get() {
    return if (application is GlobalFileProvider) {
      application.globalFilesDir
    } else {
      application.filesDir
    }
  }

  /**
   * Fallback example: for a plain Application, getGlobalDatabasePath("x.db") returns the same File
   * as application.getDatabasePath("x.db").
   */
  override fun getGlobalDatabasePath(name: String): File {
    return if (application is GlobalFileProvider) {
      application.getGlobalDatabasePath(name)
    } else {
      application.getDatabasePath(name)
    }
  }

  override val globalNoBackupFilesDir: File get() {
    return if (application is GlobalFileProvider) {
      application.globalNoBackupFilesDir
    } else {
      application.noBackupFilesDir
    }
  }

  override val globalCacheDir: File get() {
    return if (application is GlobalFileProvider) {
      application.globalCacheDir
    } else {
      application.cacheDir
    }
  }

  override fun getGlobalSharedPreferences(
    name: String,
    mode: Int
  ): SharedPreferences {
    return if (application is GlobalFileProvider) {
      application.getGlobalSharedPreferences(name, mode)
    } else {
      application.getSharedPreferences(name, mode)
    }
  }

  /**
   * In the fallback branch engineOverride is ignored, so any AppEngine value, including null,
   * gives the same directory.
   */
  override fun getFilesDir(engineOverride: AppEngine?): File {
    return if (application is GlobalFileProvider) {
      application.getFilesDir(engineOverride)
    } else {
      application.filesDir
    }
  }

  override fun getDatabasePath(
    name: String?,
    engineOverride: AppEngine?
  ): File {
    return if (application is GlobalFileProvider) {
      application.getDatabasePath(name, engineOverride)
    } else {
      application.getDatabasePath(name)
    }
  }

  override fun getNoBackupFilesDir(engineOverride: AppEngine?): File {
    return if (application is GlobalFileProvider) {
      application.getNoBackupFilesDir(engineOverride)
    } else {
      application.noBackupFilesDir
    }
  }

  override fun getCacheDir(engineOverride: AppEngine?): File {
    return if (application is GlobalFileProvider) {
      application.getCacheDir(engineOverride)
    } else {
      application.cacheDir
    }
  }

  /**
   * name and mode pass through unchanged in both branches; only engineOverride is dropped when the
   * Application does not implement GlobalFileProvider.
   */
  override fun getSharedPreferences(
    name: String?,
    mode: Int,
    engineOverride: AppEngine?
  ): SharedPreferences {
    return if (application is GlobalFileProvider) {
      application.getSharedPreferences(name, mode, engineOverride)
    } else {
      application.getSharedPreferences(name, mode)
    }
  }
}
