/*
 * Decodes ReaderNotificationAction as a Wire enum. The class, proto syntax and identity constant
 * come from its internal constructor.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.SystemFeatureOutput.ReaderNotificationAction
import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class ReaderNotificationActionAdapter internal constructor(
  kclass: KClass<ReaderNotificationAction>,
  syntax: Syntax,
  identity: ReaderNotificationAction
) : EnumAdapter<ReaderNotificationAction>(kclass, syntax, identity) {
  /**
   * A null return marks an unrecognized wire number for EnumAdapter.
   */
  override fun fromValue(value: Int): ReaderNotificationAction? =
      ReaderNotificationAction.fromValue(value)
}
