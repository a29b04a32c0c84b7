package com.squareup.cardreader

/**
 * A message exchanged with a cardreader's features: an input sent to a feature or an output that
 * a feature reports back.
 */
sealed interface ReaderMessage {
  /** A message sent to a feature of the reader. */
  sealed interface ReaderInput : ReaderMessage

  /** A message a feature reports, or the answer of the handler that took an input. */
  interface ReaderOutput : ReaderMessage {
    /** The handler took [inputMessage] and has no output of its own for it. */
    data class Success(val inputMessage: ReaderInput) : ReaderOutput

    /** [inputMessage] was not handled, e.g. because the reader's features were torn down. */
    data class Failure(val inputMessage: ReaderInput) : ReaderOutput

    /** What the user interaction feature reports; it sends nothing of its own yet. */
    interface UserInteractionFeatureOutput : ReaderOutput
  }
}
