/*
 * Decodes ReaderNotificationId as a Wire enum. The class, proto syntax and identity constant come
 * from its internal constructor.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.SystemFeatureOutput.ReaderNotificationId
import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class ReaderNotificationIdAdapter internal constructor(
  kclass: KClass<ReaderNotificationId>,
  syntax: Syntax,
  identity: ReaderNotificationId
) : EnumAdapter<ReaderNotificationId>(kclass, syntax, identity) {
  /**
   * A null return marks an unrecognized wire number for EnumAdapter.
   */
  override fun fromValue(value: Int): ReaderNotificationId? = ReaderNotificationId.fromValue(value)
}
