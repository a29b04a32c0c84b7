/*
 * A singleton display that pairs the phone-input request and response message classes by handing
 * their Java classes to AbstractBranDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object OrderNotificationsPhoneInputDisplay : AbstractBranDisplay<
    OrderNotificationsPhoneInputDisplayRequest,
    OrderNotificationsPhoneInputDisplayResponse
    > (
    branScreenDataClass = OrderNotificationsPhoneInputDisplayRequest::class.java,
    branViewEventTClass = OrderNotificationsPhoneInputDisplayResponse::class.java
)
