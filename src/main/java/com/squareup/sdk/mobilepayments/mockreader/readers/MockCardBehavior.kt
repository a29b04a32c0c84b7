package com.squareup.sdk.mobilepayments.mockreader.readers

/**
 * Outcome a mock card produces when used; Failure subtypes pick a specific error.
 */
sealed class MockCardBehavior {
  object Success : MockCardBehavior()
  sealed class Failure : MockCardBehavior() {
    /**
     * An error for a declined card.
     */
    object CardDeclined : Failure()

    /**
     * An error specifically for an expired card.
     */
    object CardExpired : Failure()

    /**
     * An error specifically for a bad swipe.
     */
    object BadSwipe : Failure()
  }
}
