/*
 * Defines the fixed set of notification channels as enum constants implementing Channel, each with
 * an id string, a name string resource, a default-channel flag, an Android importance level and an
 * optional raw sound resource. NotificationWrapper registers these with the system: channels
 * flagged as default are created in bulk, and the rest are created on first use. getChannelById
 * maps a stored channel id back to its constant, which lets localizeChannelNames refresh the names
 * of channels the system already holds.
 */
package com.squareup.notification

import android.app.NotificationManager
import com.squareup.sdk.mobilepayments.builder.R

/**
 * soundId defaults to null, and only NEW_ORDER_MESSAGES and SQUARE_MESSAGES set it. The sound is
 * applied only when NotificationWrapper creates the channel lazily.
 */
enum class Channels(
  override val channelId: String,
  override val nameResId: Int,
  override val isDefaultChannel: Boolean,
  override val importance: Int,
  override val soundId: Int? = null
) : Channel {
  /**
   * Each channelId must stay unique, because getChannelById returns the first match. A channel
   * that already exists on the system is not recreated, so changing importance or sound here has
   * no effect on installed channels unless the id changes too.
   */
  PAYMENTS(
      channelId = "channel-1",
      nameResId = R.string.notification_channel_payments,
      isDefaultChannel = true,
      importance = NotificationManager.IMPORTANCE_MAX
  ),
  UPDATES(
      channelId = "channel-2",
      nameResId = R.string.notification_channel_updates,
      isDefaultChannel = true,
      importance = NotificationManager.IMPORTANCE_LOW
  ),
  CUSTOMER_FEEDBACK_AND_REMINDERS(
      channelId = "channel-3",
      nameResId = R.string.notification_channel_customer_feedback_reminders,
      isDefaultChannel = true,
      importance = NotificationManager.IMPORTANCE_DEFAULT
  ),
  /**
   * With isDefaultChannel false, createDefaultNotificationChannels skips this entry, so the system
   * channel appears only once getNotificationBuilder is first called with it.
   */
  MERCHANT_PROFILE(
      channelId = "channel-4",
      nameResId = R.string.notification_channel_profile_errors,
      isDefaultChannel = false,
      importance = NotificationManager.IMPORTANCE_DEFAULT
  ),
  APP_STORAGE_ERRORS(
      channelId = "channel-5",
      nameResId = R.string.notification_channel_storage_errors,
      isDefaultChannel = false,
      importance = NotificationManager.IMPORTANCE_DEFAULT
  ),
  BACKGROUND_PROCESSING(
      channelId = "channel-6",
      nameResId = R.string.notification_channel_background_processing,
      isDefaultChannel = true,
      importance = NotificationManager.IMPORTANCE_LOW
  ),
  SUPPORT_MESSAGE(
      channelId = "channel-7",
      nameResId = R.string.notification_channel_support_messaging,
      isDefaultChannel = false,
      importance = NotificationManager.IMPORTANCE_DEFAULT
  ),
  ACCOUNT_ISSUE(
      channelId = "channel-8",
      nameResId = R.string.notification_channel_account_issues,
      isDefaultChannel = false,
      importance = NotificationManager.IMPORTANCE_MAX
  ),
  NEW_ORDER_MESSAGES(
      channelId = "channel-9",
      nameResId = R.string.notification_channel_new_order_messages,
      isDefaultChannel = false,
      importance = NotificationManager.IMPORTANCE_MAX,
      soundId = R.raw.new_order
  ),
  SQUARE_MESSAGES(
      channelId = "channel-10",
      nameResId = R.string.notification_channel_square_messages,
      isDefaultChannel = false,
      importance = NotificationManager.IMPORTANCE_HIGH,
      soundId = R.raw.new_message
  );

  companion object {
    /** Returns the Channel with given [channelId], or null if absent. */
    @JvmStatic
    fun getChannelById(channelId: String): Channels? {
      // Linear scan in declaration order over all ten entries.
      for (channel in entries) {
        if (channel.channelId == channelId) {
          return channel
        }
      }
      // An id that matches no constant, such as "channel-11", yields null.
      return null
    }
  }
}
