/*
 * Models the three outcomes of loading the messaging screen: ready with issue fields and Helpshift
 * settings, disallowed with text to show, or unable to load.
 */
package com.squareup.ui.help

import com.squareup.helpshift.HelpshiftConfiguration
import com.squareup.protos.messagehub.service.CustomIssueField

sealed class MessagingViewState {

  data class Ready(
    val customIssueFields: List<CustomIssueField>,
    val helpshiftConfiguration: HelpshiftConfiguration
  ) : MessagingViewState()

  data class Disallowed(
    val title: String,
    val helpTipTitle: String,
    val helpTipSubtitle: String
  ) : MessagingViewState()

  object UnableToLoad : MessagingViewState()
}
