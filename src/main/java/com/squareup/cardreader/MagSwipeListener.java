package com.squareup.cardreader;

import com.squareup.wavpool.swipe.SwipeEvents;

@Deprecated
public interface MagSwipeListener {
  void onMagSwipeSuccess(
      final CardReaderInfo info,
      final SwipeEvents.SuccessfulSwipe message);
  /**
   * Reported when a swipe could not be read.
   */
  void onMagSwipeFailed(final CardReaderInfo info, final SwipeEvents.FailedSwipe swipe);
  /**
   * Reported when the swiped card should be inserted as a chip card instead.
   */
  void onUseChipCard(final CardReaderInfo info);

  /** Called when a swipe occured outside of an ongoing payment. */
  void onMagSwipePassthrough(final CardReaderInfo info, final SwipeEvents.SuccessfulSwipe message);
}
