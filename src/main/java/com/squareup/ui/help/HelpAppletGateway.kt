package com.squareup.ui.help

/**
 * How we activate the help applet.
 */
interface HelpAppletGateway {
  /**
   * Opens the help applet.
   */
  fun activate()

  /**
   * Callers put this key on an intent to request the help center.
   */
  companion object {
    /**
     * Extra used to indicate that an intent should open the help center.
     */
    const val INTENT_SCREEN_EXTRA: String = "HELP_CENTER"
  }
}
