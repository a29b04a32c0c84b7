/*
 * Implements SignInLauncher by ignoring every launch request and its extras.
 */
package com.squareup.statusbar.launcher

import android.content.Intent
import javax.inject.Inject

class NoSignInLauncher @Inject constructor() : SignInLauncher {
  override fun launch(extras: Intent?) {
  }
}
