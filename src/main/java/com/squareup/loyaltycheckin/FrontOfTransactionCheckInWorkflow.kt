package com.squareup.loyaltycheckin

import java.util.concurrent.TimeUnit.SECONDS

private const val CHECKED_IN_INACTIVITY_AUTOCLOSE_S = 15L
private const val PHONE_INACTIVITY_AUTOCLOSE_S = 60L
private const val WELCOME_AUTOCLOSE_S = 3L

val WELCOME_AUTOCLOSE_MS = SECONDS.toMillis(WELCOME_AUTOCLOSE_S)

/**
 * Redeemed-reward and error screens close after the same 3 seconds (3000 ms) as the welcome
 * screen.
 */
val REDEEMED_REWARD_AUTOCLOSE_MS = WELCOME_AUTOCLOSE_MS

val ERROR_AUTOCLOSE_MS = REDEEMED_REWARD_AUTOCLOSE_MS
/**
 * 60 s gives 60000 ms.
 */
val PHONE_INACTIVITY_AUTOCLOSE_MS = SECONDS.toMillis(PHONE_INACTIVITY_AUTOCLOSE_S)
val CHECKED_IN_INACTIVITY_AUTOCLOSE_MS = SECONDS.toMillis(CHECKED_IN_INACTIVITY_AUTOCLOSE_S)
