/*
 * Immutable outcome of demodulating a signal: whether it succeeded, whether a failure was probably
 * noise, whether a success was actively ignored, and an optional card with track flags. The
 * failure, noise and ignored outcomes are shared singletons returned by static factories, while
 * successful results are built fresh. The accessors check which questions make sense: ignored only
 * for successes, noise only for failures, and the card only when present.
 */
package com.squareup.squarewave.decode;

import shadow.com.squareup.Card;

/**
 * The result of a demodulation.
 */
public final class DemodResult {
  private static final DemodResult FAILED_DEMOD =
      new DemodResult(false, false, false, null, false, false);

  private static final DemodResult PROBABLY_NOISE =
      new DemodResult(false, true, false, null, false, false);

  /**
   * This counts as a successful demod, so isActivelyIgnored() can be queried on it and returns
   * true, and toString() reports it as SUCCESSFUL_DEMOD.
   */
  private static final DemodResult ACTIVELY_IGNORE_SIGNAL =
      new DemodResult(true, false, true, null, false, false);

  private final boolean successfulDemod;
  private final boolean probablyNoise;
  private final boolean isActivelyIgnored;
  private final Card card;
  private final boolean hasTrack1Data;
  private final boolean hasTrack2Data;

  /**
   * A successful demod result without a card.
   */
  public static DemodResult successfulDemod() {
    return new DemodResult(true, false, false, null, false, false);
  }

  /**
   * This is the only factory that sets a card or the track flags; every other result reports both
   * tracks as absent.
   */
  public static DemodResult successfulDemodWithCard(Card card, boolean hasTrack1Data,
      boolean hasTrack2Data) {
    if (card == null) {
      throw new IllegalArgumentException("card should not be null");
    }
    return new DemodResult(true, false, false, card, hasTrack1Data, hasTrack2Data);
  }

  public static DemodResult failedDemod() {
    return FAILED_DEMOD;
  }

  /** The demod result indicating that a signal was found but it probably was not a swipe. */
  public static DemodResult probablyNoise() {
    return PROBABLY_NOISE;
  }

  public static DemodResult activelyIgnoredSignal() {
    return ACTIVELY_IGNORE_SIGNAL;
  }

  private DemodResult(boolean successfulDemod,
      boolean probablyNoise,
      boolean isActivelyIgnored,
      Card card,
      boolean hasTrack1Data,
      boolean hasTrack2Data) {
    this.successfulDemod = successfulDemod;
    this.probablyNoise = probablyNoise;
    this.isActivelyIgnored = isActivelyIgnored;
    this.card = card;
    this.hasTrack1Data = hasTrack1Data;
    this.hasTrack2Data = hasTrack2Data;
  }

  public boolean isSuccessfulDemod() {
    return successfulDemod;
  }

  /**
   * Precondition: isSuccessfulDemod() must be true, otherwise this throws instead of returning
   * false.
   */
  public boolean isActivelyIgnored() {
    if (!successfulDemod) {
      throw new UnsupportedOperationException("The demod was NOT successful, you should not "
          + "worry about this being ignored. Please check isSuccessfulDemod()");
    } else {
      return isActivelyIgnored;
    }
  }

  /**
   * Mirror of isActivelyIgnored(): valid only on unsuccessful results, and it throws on any
   * successful one.
   */
  public boolean isProbablyNoise() {
    if (successfulDemod) {
      throw new UnsupportedOperationException("The demod was successful, you should not "
          + "worry about this being noise. Please check isSuccessfulDemod()");
    } else {
      return probablyNoise;
    }
  }

  public boolean hasCard() {
    return card != null;
  }

  public boolean hasTrack1Data() {
    return hasTrack1Data;
  }

  public boolean hasTrack2Data() {
    return hasTrack2Data;
  }

  public Card getCard() {
    if (card == null) {
      throw new UnsupportedOperationException("card is null, please check hasCard() before "
          + "calling getCard()");
    }
    return card;
  }

  @Override
  public String toString() {
    // A success with a card counts as a swipe; a success without one, including an actively
    // ignored signal, prints SUCCESSFUL_DEMOD.
    if (successfulDemod) {
      return card != null ? "SUCCESSFUL_SWIPE" : "SUCCESSFUL_DEMOD";
    }

    return probablyNoise ? "PROBABLY_NOISE" : "FAILED_DEMOD";
  }
}
