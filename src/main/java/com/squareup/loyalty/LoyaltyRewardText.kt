package com.squareup.loyalty

/**
 * Sealed: no code outside this package and module can extend it, and it is never created directly.
 */
sealed class LoyaltyRewardText {

}
