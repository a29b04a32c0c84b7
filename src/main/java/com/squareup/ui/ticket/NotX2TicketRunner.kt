package com.squareup.ui.ticket

import shadow.mortar.MortarScope

/** The non-x2 [X2TicketRunner] doesn't do anything. */
internal class NotX2TicketRunner : X2TicketRunner {
  /**
   * Every lifecycle hook is a no-op, so scope entry, start, stop and exit have no effect here.
   */
  override fun onEnterScope(scope: MortarScope) {}

  override fun onStart() {}

  override fun onStop() {}

  override fun onExitScope() {}
}
