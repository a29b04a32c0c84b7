/*
 * Pairs a format id with either a default or a notification format, one subtype per MessageUnit
 * format field.
 */
package com.squareup.protos.messageservice.service

sealed class MessageUnitFormat {
  abstract val id: String

  class Default(
    override val id: String,
    val format: DefaultFormat
  ) : MessageUnitFormat()

  class Notification(
    override val id: String,
    val format: NotificationMessageFormat
  ) : MessageUnitFormat()
}
