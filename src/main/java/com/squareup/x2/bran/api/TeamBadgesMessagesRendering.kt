/*
 * Holds the text of a team badges message as a workflow screen, which its display shows by
 * wrapping the text in a TeamBadgesMessageDisplayRequest.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

data class TeamBadgesMessagesRendering(
  val message: String
) : Screen, BranDisplayAdapterViewRendering<TeamBadgesMessagesRendering, TeamBadgesMessageDisplayRequest, TeamBadgesMessageResponse> {
  override val branDisplay: AbstractBranDisplay<TeamBadgesMessageDisplayRequest, TeamBadgesMessageResponse> = TeamBadgesMessagesDisplay

  override fun renderScreenData(rendering: TeamBadgesMessagesRendering): TeamBadgesMessageDisplayRequest {
    return TeamBadgesMessageDisplayRequest(rendering.message)
  }

  /**
   * Responses from the display are dropped here, so no workflow state changes when one arrives.
   */
  override fun onViewEvent(
    rendering: TeamBadgesMessagesRendering,
    viewEvent: TeamBadgesMessageResponse
  ) {
  }

}
