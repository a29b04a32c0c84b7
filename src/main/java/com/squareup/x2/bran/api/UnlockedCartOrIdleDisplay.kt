package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Bran display for the unlocked cart or idle screen.
 */
object UnlockedCartOrIdleDisplay : AbstractBranDisplay<
    UnlockedCartOrIdleDisplayRequest, UnlockedCartOrIdleDisplayResponse>(
    UnlockedCartOrIdleDisplayRequest::class.java, UnlockedCartOrIdleDisplayResponse::class.java)
