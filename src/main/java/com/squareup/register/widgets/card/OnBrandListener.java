package com.squareup.register.widgets.card;

import shadow.com.squareup.Card;

/**
 * Fired when the Brand of the Pan updates, see {@link PanEditor}.
 */
public interface OnBrandListener {
  /**
   * Called only when the brand actually differs from the previous one.
   */
  void onBrandChanged(Card.Brand brand);
}
