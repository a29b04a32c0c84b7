/*
 * Declares a single launch operation whose Intent extras are optional and default to null.
 */
package com.squareup.statusbar.launcher

import android.content.Intent

interface SignInLauncher {
  fun launch(extras: Intent? = null)
}
