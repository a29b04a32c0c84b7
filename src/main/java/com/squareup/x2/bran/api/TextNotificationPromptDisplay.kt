package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Display that shows a text notification prompt with
 * accept and decline buttons.
 */
object TextNotificationPromptDisplay : AbstractBranDisplay<TextNotificationPromptDisplayRequest, TextNotificationPromptDisplayResponse>(
  TextNotificationPromptDisplayRequest::class.java, TextNotificationPromptDisplayResponse::class.java)
