package com.squareup.applet

import android.content.res.Resources

/**
 * A subclass of [Applet] that does nothing when it is activated.
 */
object EmptyApplet : Applet() {
  override fun pushActivationScreen() = Unit
  /**
   * Empty name and text, as this applet has nothing to report or display.
   */
  override val analyticsName: String = ""
  override fun activate() = Unit
  override fun getText(resources: Resources): String = ""
}
