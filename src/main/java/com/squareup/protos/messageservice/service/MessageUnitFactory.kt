/*
 * Builds MessageUnit protos from plain arguments, converting the creation Instant to epoch
 * milliseconds and attaching an optional format picked by its MessageUnitFormat subtype.
 */
package com.squareup.protos.messageservice.service

import org.threeten.bp.Instant

object MessageUnitFactory {
  fun createMessageUnit(
    requestToken: String,
    messageId: String,
    state: State,
    messageUnitToken: String,
    messageClass: MessageClass,
    createdAt: Instant,
    format: MessageUnitFormat? = null
  ): MessageUnit {
    val builder = MessageUnit.Builder()
        .request_token(requestToken)
        .message_id(messageId)
        .state(state)
        .message_unit_token(messageUnitToken)
        .message_class(messageClass)
        .created_at(createdAt.toEpochMilli())
    // Each subtype sets the format id and only its own format field, so a unit never gets both;
    // null leaves all three unset.
    when (format) {
      is MessageUnitFormat.Default -> {
          builder.message_format_id(format.id)
          builder.default_format(format.format)
      }
      is MessageUnitFormat.Notification -> {
          builder.message_format_id(format.id)
          builder.notification_message_format(format.format)
      }
      null -> {}
    }
    return builder.build()
  }
}
