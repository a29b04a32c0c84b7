/*
 * Singleton AbstractBranDisplay typed by, and given, the birthday picker request and response
 * classes.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object BirthdayPickerDisplay : AbstractBranDisplay<BirthdayPickerDisplayRequest, BirthdayPickerDisplayResponse>(
    BirthdayPickerDisplayRequest::class.java, BirthdayPickerDisplayResponse::class.java)
