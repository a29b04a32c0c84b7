/*
 * Declares a factory whose single create call returns an ActionBarNavigationHelper.
 */
package com.squareup.rootcontainer

import com.squareup.applet.ActionBarNavigationHelper

interface ActionBarNavigationHelperFactory {
  fun create(): ActionBarNavigationHelper
}
