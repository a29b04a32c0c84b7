package com.squareup.cardreaders

/**
 * State of [SwipeReaderTypeWorkflow], which decodes the HWID of the swipe reader from the magswipe packet
 * once the first swipe is received.
 *
 * Once the magswipe reader HWID has been decoded the readerType will be set on the [LcrReaderTypeProvider].
 */
public sealed class SwipeReaderTypeState {
  /**
   * Initial state, kept until a decoded packet carrying a reader ID arrives.
   */
  public data object WaitingForSwipe : SwipeReaderTypeState()
  /**
   * Terminal state; no worker runs, so later swipes are ignored.
   */
  public data object Swiped : SwipeReaderTypeState()
}
