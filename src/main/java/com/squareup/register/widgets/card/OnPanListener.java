package com.squareup.register.widgets.card;

import shadow.com.squareup.Card;

/**
 * Propagates notifications from the pan edit text, see {@link PanEditor}.
 */
public interface OnPanListener {

  /**
   * Fired whenever the entered pan forms a valid card.
   */
  void onPanValid(Card card);

  /**
   * Fired whenever the entered pan does not form a valid card.
   */
  void onPanInvalid(Card.PanWarning warning);

  /**
   * Fired when the "next" editor action is taken while the entered pan is valid.
   */
  void onNext(Card card);

}
