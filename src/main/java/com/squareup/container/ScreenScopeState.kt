/*
 * Holds two mutable flags for a screen scope, both false by default.
 */
package com.squareup.container

internal data class ScreenScopeState(
  var isCurrent: Boolean = false,
  var isViewVisible: Boolean = false,
)
