package com.squareup.notification

/**
 * A notification channel: its stable id, the string resource that names it, whether it is created
 * up front with the default channels, its importance and its optional sound.
 */
interface Channel {
  val channelId: String
  val nameResId: Int
  val isDefaultChannel: Boolean
  val importance: Int
  val soundId: Int?
}
