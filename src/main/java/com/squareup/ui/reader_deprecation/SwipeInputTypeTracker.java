package com.squareup.ui.reader_deprecation;

import javax.inject.Inject;

import shadow.com.squareup.Card;

/** Keeps track of the last card input type. */
public class SwipeInputTypeTracker {
  /**
   * Null until the first noteInputType call; readers must handle that.
   */
  Card.InputType inputType;

  @Inject SwipeInputTypeTracker() {}

  /**
   * Overwrites any earlier value; only the most recent type is kept.
   */
  public void noteInputType(Card.InputType inputType) {
    this.inputType = inputType;
  }

  public Card.InputType getLastInputType() {
    return inputType;
  }
}
