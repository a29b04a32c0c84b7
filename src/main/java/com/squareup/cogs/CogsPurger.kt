/*
 * Empties the injected Cogs by calling purge when the Mortar scope it is registered with exits;
 * entering the scope does nothing.
 */
package com.squareup.cogs

import javax.inject.Inject
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Purge [Cogs] when current scope exits.
 */
internal class CogsPurger @Inject constructor(val cogs: Cogs) : Scoped {
  override fun onEnterScope(scope: MortarScope) {
  }

  override fun onExitScope() {
    cogs.purge()
  }
}
