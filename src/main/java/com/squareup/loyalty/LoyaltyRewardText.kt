package com.squareup.loyalty

/**
 * The private constructor means no code outside this class can create or extend it directly.
 */
abstract class LoyaltyRewardText private constructor() {

}
