package com.squareup.statusbar.event

/**
 * A list of switcher applets.
 */
interface SwitcherApplets {

  val applets: List<SwitcherApplet>

  /** Returns an empty list of [SwitcherApplet] */
  object NoSwitcherApplets : SwitcherApplets {
    // A new empty list is returned on each read.
    override val applets: List<SwitcherApplet>
      get() = emptyList()
  }
}
