package com.squareup.applet

import com.squareup.marin.widgets.MarinActionBar

/**
 * Builds action bar setup for applet screens; name is the title shown on the activation screen.
 */
interface ActionBarNavigationHelper {
  /**
   * Configures [actionBar] for the activation screen of [applet].
   */
  fun makeActionBarForAppletActivationScreen(
    actionBar: MarinActionBar,
    name: String,
    applet: Applet
  )

  /** Whether the action bar has a drawer button. */
  fun getHasDrawerButton(): Boolean
}
