package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Displays the order notifications confirmation screen.
 */
object OrderNotificationsConfirmationDisplay : AbstractBranDisplay<OrderNotificationsConfirmationDisplayRequest,
    OrderNotificationsConfirmationDisplayResponse>(OrderNotificationsConfirmationDisplayRequest::class.java,
    OrderNotificationsConfirmationDisplayResponse::class.java)
