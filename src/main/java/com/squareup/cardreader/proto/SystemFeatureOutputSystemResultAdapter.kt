/*
 * Decodes SystemResult as a Wire enum, with class, syntax and identity supplied internally.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.SystemFeatureOutput.SystemResult
import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class SystemResultAdapter internal constructor(
  kclass: KClass<SystemResult>,
  syntax: Syntax,
  identity: SystemResult
) : EnumAdapter<SystemResult>(kclass, syntax, identity) {
  /**
   * A null return marks an unrecognized wire number.
   */
  override fun fromValue(value: Int): SystemResult? = SystemResult.fromValue(value)
}
