package com.squareup.communications.engagement

/**
 * Tracks when [MessageUnit]s have been viewed, clicked, or dismissed.
 */
interface MessageUnitEngagementTracker {

  /**
   * Called when a list of [MessageUnit]s has been viewed.
   *
   * @param requestTokens list of tokens corresponding to the [MessageUnit]s that were viewed.
   */
  fun trackViewed(requestTokens: List<String>)

  /**
   * Called when a [MessageUnit] has been clicked.
   *
   * @param requestToken token corresponding to the [MessageUnit] that was clicked.
   */
  fun trackClicked(requestToken: String)

  /**
   * Called when [MessageUnit]s have been dismissed.
   *
   * @param requestTokens list of tokens corresponding to the [MessageUnit]s that were dismissed.
   */
  fun trackDismissed(requestTokens: List<String>)
}
