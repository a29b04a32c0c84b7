/*
 * Singleton that binds the select-method request and response message classes to
 * AbstractBranDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object OrderNotificationsSelectMethodDisplay
  : AbstractBranDisplay<OrderNotificationsSelectMethodDisplayRequest, OrderNotificationsSelectMethodDisplayResponse>(
  OrderNotificationsSelectMethodDisplayRequest::class.java,
  OrderNotificationsSelectMethodDisplayResponse::class.java
)
