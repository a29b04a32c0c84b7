/*
 * Event carrying a reader-issue screen request forwarded by PaymentInputHandler.
 */
package com.squareup.ui.main.errors

import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest

data class ReportReaderIssue(
    val issue: ReaderIssueScreenRequest
) : PaymentEvent()
