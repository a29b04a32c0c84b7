/*
 * Adapts a lambda into a Scoped that does nothing on entry and runs the lambda when its scope
 * exits.
 */
package com.squareup.mortar

import kotlin.Unit
import mortar.MortarScope
import mortar.Scoped

internal class ExitScoped(private val onExit: () -> Unit) : Scoped {
  override fun onEnterScope(scope: MortarScope) {
  }

  override fun onExitScope() = onExit()
}
