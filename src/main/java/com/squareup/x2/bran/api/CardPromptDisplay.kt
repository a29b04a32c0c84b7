/*
 * Registers the card prompt display by binding its request and response message classes.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object CardPromptDisplay : AbstractBranDisplay<CardPromptDisplayRequest, CardPromptDisplayResponse>(
    CardPromptDisplayRequest::class.java,
    CardPromptDisplayResponse::class.java
)
