/*
 * Decodes ReaderNotificationType as a Wire enum. The class, proto syntax and identity constant
 * come from its internal constructor.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.SystemFeatureOutput.ReaderNotificationType
import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class ReaderNotificationTypeAdapter internal constructor(
  kclass: KClass<ReaderNotificationType>,
  syntax: Syntax,
  identity: ReaderNotificationType
) : EnumAdapter<ReaderNotificationType>(kclass, syntax, identity) {
  /**
   * A null return marks an unrecognized wire number for EnumAdapter.
   */
  override fun fromValue(value: Int): ReaderNotificationType? = ReaderNotificationType.fromValue(value)
}
