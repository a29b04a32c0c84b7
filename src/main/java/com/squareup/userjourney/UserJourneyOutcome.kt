package com.squareup.userjourney

/** How a user journey ended. */
sealed class UserJourneyOutcome {
  /** The journey ended while the user was still in it. */
  sealed class Completed : UserJourneyOutcome()

  object Succeeded : Completed()

  object UserCanceled : Completed()

  /** The journey was left unfinished until its timeout. */
  object Timeout : UserJourneyOutcome()
}
