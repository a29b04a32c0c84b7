package com.squareup.securetouch

/**
 * Terminal results; each of these means the secure touch screen may close, whether it completed,
 * failed or was cancelled.
 */
internal sealed class FinishedSecureTouchResult : SecureTouchResult() {
  /**
   * The secure touch screen has completed its reporting and can now be closed.
   */
  data object Completed : FinishedSecureTouchResult()

  /**
   * The secure touch screen has failed its reporting and can now be closed.
   */
  data object Failed : FinishedSecureTouchResult()

  /**
   * Represents the state where the secure touch flow was cancelled.
   */
  data object Cancelled : FinishedSecureTouchResult()
}
