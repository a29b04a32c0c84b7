package com.squareup.navigationbarapplets

interface NavigationBarAppletActivator {
  fun activate(
    applet: NavigationBarApplet,
    activationSource: ActivationSource
  )

  /** The entry point an applet is being activated from. */
  enum class ActivationSource {
    // Tells activate which entry point opened the applet, either the bar or the More applet list.
    NAVIGATION_BAR,
    MORE_APPLET
  }
}
