/*
 * Declares one logging hook that is called with a Notification created locally.
 */
package com.squareup.notificationcenterdata.logging

import com.squareup.notificationcenterdata.Notification

interface LocalNotificationAnalytics {
  fun logLocalNotificationCreated(notification: Notification)
}
