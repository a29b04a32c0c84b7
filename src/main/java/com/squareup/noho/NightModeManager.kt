/*
 * Forces light mode when its Mortar scope is entered. On API S and later it also sets the system's
 * application night mode, then turns AppCompat's default night mode off. Leaving the scope changes
 * nothing.
 */
package com.squareup.noho

import android.app.UiModeManager
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode
import javax.inject.Inject
import mortar.MortarScope
import mortar.Scoped

internal class NightModeManager @Inject constructor(
  private val uiModeManager: UiModeManager
) : Scoped {
  override fun onEnterScope(scope: MortarScope) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO)
    }
    setDefaultNightMode(
      MODE_NIGHT_NO
    )
  }

  override fun onExitScope() {
  }
}
