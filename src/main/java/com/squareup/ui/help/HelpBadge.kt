package com.squareup.ui.help

import io.reactivex.Observable

import javax.inject.Inject

import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Notifier for the Help Center badge.
 */
interface HelpBadge : Scoped {
  fun refresh()

  /** Emits the badge count. */
  fun count(): Observable<Int>

  /** Emits the count of new tutorials. */
  fun newTutorials(): Observable<Int>

  /** Implementation for which every badge operation is unsupported. */
  class NoHelpBadge @Inject constructor() : HelpBadge {
    // Scope hooks do nothing, so this implementation can be registered in a scope safely.
    override fun onEnterScope(scope: MortarScope) {}

    override fun onExitScope() {}

    // Every badge call throws, so callers must not use this where a badge is shown.
    override fun refresh() {
      throw UnsupportedOperationException()
    }

    override fun count(): Observable<Int> {
      throw UnsupportedOperationException()
    }

    override fun newTutorials(): Observable<Int> {
      throw UnsupportedOperationException()
    }
  }
}
