/*
 * Immutable result holding a State and a name; the one-argument constructor delegates with an
 * empty string, so that path never yields a null name.
 */
package com.squareup.x2.tender;

public class X2OrderTicketNameResult {

  public enum State {
    SUCCESS,
    FAILURE,
    SWIPE_STRAIGHT,
    CHIP_CARD_SWIPED,
    LOADING,
    CHIP_CARD_REMOVED,
  }

  private final State state;
  private final String name;

  public X2OrderTicketNameResult(State state, String name) {
    this.state = state;
    this.name = name;
  }

  /** Uses an empty name. */
  public X2OrderTicketNameResult(State state) {
    this(state, "");
  }

  public State getState() {
    return state;
  }

  public String getName() {
    return name;
  }
}
