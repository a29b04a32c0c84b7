/*
 * A scoped runner that exposes paired start and stop hooks.
 */
package com.squareup.ui.ticket;

import shadow.mortar.Scoped;

public interface X2TicketRunner extends Scoped {
  void onStart();
  void onStop();
}
