package com.squareup.signature;

/** Controls which signature points are rendered*/
public interface SignatureSmoothingStrategy {
  /**
   * Keeps every point, so no smoothing is done.
   */
  SignatureSmoothingStrategy NONE = () -> true;
  /**
   * Called once per candidate point; a stateful strategy may use the call count to thin input.
   */
  boolean includeNextPoint();
}
