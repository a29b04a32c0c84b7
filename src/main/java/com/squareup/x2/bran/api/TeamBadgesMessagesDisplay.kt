package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Bran display for team badge messages.
 */
object TeamBadgesMessagesDisplay : AbstractBranDisplay<
    TeamBadgesMessageDisplayRequest, TeamBadgesMessageResponse>(
    TeamBadgesMessageDisplayRequest::class.java, TeamBadgesMessageResponse::class.java)
