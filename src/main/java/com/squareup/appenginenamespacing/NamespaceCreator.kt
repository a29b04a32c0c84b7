package com.squareup.appenginenamespacing

import com.squareup.appengine.selection.AppEngine
import com.squareup.appenginenamespacing.AppEngineNamespaces.namespace
import java.io.File

/**
 * Helper for creating the basic directories required to namespace `filesDir`. The directories are
 * created on-demand per-root, based on the [AppEngine].
 */
internal object NamespaceCreator {
  /**
   * "lib" is created in each namespace too, even though the comment below omits it.
   */
  private val subdirectories = listOf(
    "cache", "code_cache", "lib", "files", "databases", "no_backup"
  )

  /**
   * Safe to call repeatedly: existing dirs are kept and only missing ones are made. mkdir results
   * are ignored, so failures go unreported here.
   */
  fun createNamespaceDirectoriesIfNecessary(dataDir: File) {
    // The dataDir has a "cache", "code_cache", "files", "databases", and "no_backup" dir - we
    // want to create those dirs again within each one of our namespaces to ensure the
    // redirection always works as we'd expect.
    for (engine in AppEngine.entries) {
      // SPOS doesn't have a namespace
      if (engine == AppEngine.SPOS) {
        // SPOS's namespace is empty, so File(dataDir, "") would point back at dataDir itself.
        continue
      }

      val namespacedDataDir = File(dataDir, engine.namespace())
      if (!namespacedDataDir.exists()) {
        // Must precede the subdirectory loop because mkdir does not create missing parents.
        namespacedDataDir.mkdir()
      }

      for (subdir in subdirectories) {
        val subdirFile = File(namespacedDataDir, subdir)
        if (!subdirFile.exists()) {
          subdirFile.mkdir()
        }
      }
    }
  }
}
