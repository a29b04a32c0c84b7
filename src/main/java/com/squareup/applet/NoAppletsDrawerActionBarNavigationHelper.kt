package com.squareup.applet

import com.squareup.marin.widgets.MarinActionBar
import javax.inject.Inject

/**
 * Has no drawer button; only sets the title, without an up button.
 */
class NoAppletsDrawerActionBarNavigationHelper @Inject constructor() : ActionBarNavigationHelper {
  /**
   * False because, with no applets, there is no drawer to open.
   */
  override fun getHasDrawerButton(): Boolean = false

  override fun makeActionBarForAppletActivationScreen(
    actionBar: MarinActionBar,
    name: String,
    applet: Applet
  ) {
    // Keeps the existing action bar config and changes only the title, leaving no up button; the
    // applet argument is unused.
    actionBar.setConfig(
        actionBar.getConfig()
            .buildUpon()
            .setTitleNoUpButton(name)
            .build()
    )
  }
}
