package com.squareup.signature;

/** Keeps only every nth point in the signature and drops the rest. */
public class SignaturePointDroppingSmoother implements SignatureSmoothingStrategy {
  /**
   * Counts every point offered, so with n 3 the 3rd, 6th and 9th points are kept; n must not be
   * zero.
   */
  private int pointsSeen = 0;
  private final int n;

  public SignaturePointDroppingSmoother(int n) {
    this.n = n;
  }

  @Override
  public boolean includeNextPoint() {
    this.pointsSeen += 1;
    return this.pointsSeen % this.n == 0;
  }
}
