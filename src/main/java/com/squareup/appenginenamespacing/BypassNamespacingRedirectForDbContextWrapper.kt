/*
 * Resolves database names as literal absolute paths instead of placing them under the app's
 * databases directory.
 */
package com.squareup.appenginenamespacing

import android.app.Application
import android.content.ContextWrapper
import java.io.File

class BypassNamespacingRedirectForDbContextWrapper(
  application: Application
): ContextWrapper(application) {
  override fun getDatabasePath(name: String): File {
    return File(name).also {
      // A relative name such as "app.db" throws IllegalArgumentException instead of being
      // resolved.
      require(it.isAbsolute) {
        "BypassNamespacingRedirect must only be used with absolute database paths. Was used with $name"
      }
    }
  }
}
