/*
 * Pairs TeamBadgesActionDisplayRequest with TeamBadgesActionDisplayResponse by handing both
 * classes to AbstractBranDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object TeamBadgesActionDisplay : AbstractBranDisplay<TeamBadgesActionDisplayRequest,
    TeamBadgesActionDisplayResponse>(TeamBadgesActionDisplayRequest::class.java,
    TeamBadgesActionDisplayResponse::class.java)
