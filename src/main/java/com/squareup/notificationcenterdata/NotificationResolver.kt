/*
 * Declares one call that resolves a given Notification and returns nothing.
 */
package com.squareup.notificationcenterdata

interface NotificationResolver {
  fun resolve(notification: Notification)
}
