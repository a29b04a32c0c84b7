/*
 * Describes one applet entry through its applet, display name, icon and badge stream.
 */
package com.squareup.navigationbarapplets

import com.squareup.applet.Applet
import com.squareup.ui.resources.TextModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

interface NavigationBarApplet {
  val applet: Applet

  val name: TextModel<String>

  val icon: Int

  /**
   * By default this is a single-value flow emitting None, so applets without badges need not
   * override it.
   */
  val badge: Flow<NavigationBarAppletBadge> get() = flowOf(NavigationBarAppletBadge.None)
}
