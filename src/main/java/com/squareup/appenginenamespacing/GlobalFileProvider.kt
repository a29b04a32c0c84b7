package com.squareup.appenginenamespacing

import android.content.SharedPreferences
import com.squareup.appengine.selection.AppEngine
import java.io.File

/**
 * Global accessors ignore the current engine; the engineOverride variants resolve inside a
 * namespace, with null presumably meaning the current engine.
 */
public interface GlobalFileProvider {
  /**
   * Returns the base directory provided by android that acts as the parent to all other directories.
   * We may need to re-anchor files/directories to this location when cleaning up app data.
   */
  public val globalCacheDir: File

  /**
   * Similar to [globalCacheDir], but for the application's files dir
   */
  public val globalFilesDir: File

  /**
   * Similar to [globalCacheDir], but for the application's no backup files dir
   */
  public val globalNoBackupFilesDir: File

  /**
   * @see Context.getDatabasePath
   */
  public fun getGlobalDatabasePath(name: String): File

  /**
   * @see Context.getSharedPreferences
   */
  public fun getGlobalSharedPreferences(name: String, mode: Int): SharedPreferences

  /**
   * Cache dir of the namespace for [engineOverride].
   */
  public fun getCacheDir(engineOverride: AppEngine?): File

  /**
   * Database path within the namespace for [engineOverride].
   */
  public fun getDatabasePath(name: String?, engineOverride: AppEngine?): File

  /**
   * Files dir of the namespace for [engineOverride].
   */
  public fun getFilesDir(engineOverride: AppEngine?): File

  /**
   * No backup files dir of the namespace for [engineOverride].
   */
  public fun getNoBackupFilesDir(engineOverride: AppEngine?): File

  /**
   * Shared preferences within the namespace for [engineOverride].
   */
  public fun getSharedPreferences(name: String?, mode: Int, engineOverride: AppEngine?): SharedPreferences
}
