package com.squareup.wavpool.swipe;

import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.CardreaderType;
import shadow.com.squareup.Card;

/** What a swipe on a reader produced, as the swipe bus carries it to the payment flows. */
public final class SwipeEvents {
  private SwipeEvents() {
  }

  /** A swipe that read a card: the reader it came from and the card with its encrypted tracks. */
  public static final class SuccessfulSwipe {
    public final CardReaderId cardReaderId;
    public final Card card;
    public final boolean hasTrack1Data;
    public final boolean hasTrack2Data;
    public final CardreaderType cardreaderType;

    public SuccessfulSwipe(CardReaderId cardReaderId, Card card, boolean hasTrack1Data,
        boolean hasTrack2Data, CardreaderType cardreaderType) {
      this.cardReaderId = cardReaderId;
      this.card = card;
      this.hasTrack1Data = hasTrack1Data;
      this.hasTrack2Data = hasTrack2Data;
      this.cardreaderType = cardreaderType;
    }

    @Override public String toString() {
      return "SuccessfulSwipe{reader=" + cardReaderId + ", track1=" + hasTrack1Data + ", track2="
          + hasTrack2Data + "}";
    }
  }

  /** A swipe that read nothing usable; swipeStraight says the buyer should swipe straighter. */
  public static final class FailedSwipe {
    private static final FailedSwipe SWIPE_STRAIGHT = new FailedSwipe(true);
    private static final FailedSwipe PLAIN = new FailedSwipe(false);

    public final boolean swipeStraight;

    private FailedSwipe(boolean swipeStraight) {
      this.swipeStraight = swipeStraight;
    }

    public static FailedSwipe fromSwipeStraight(boolean swipeStraight) {
      return swipeStraight ? SWIPE_STRAIGHT : PLAIN;
    }

    @Override public String toString() {
      return "FailedSwipe{swipeStraight=" + swipeStraight + "}";
    }
  }

  /** The microphone recording (of a headset reader) started, stopped or was held in background. */
  public static final class RecordingEvent {
    public final String reason;

    public RecordingEvent(String reason) {
      this.reason = reason;
    }
  }

  /** A reader that keeps failing: the seller is told to contact support. */
  public static final class ContactSupport {
  }
}
