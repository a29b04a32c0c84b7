package com.squareup.cdp.messages

import java.util.UUID

/**
 * Represents a CDP universal object.
 * The primary difference between an anonymous and non-anonymous object is the semantic meaning but
 * they otherwise both identify an object for CDP to record.
 */
data class CdpEntity private constructor(
  val type: String,
  val id: String,
  val isAnonymous: Boolean,
  val traits: Map<String, Any>,
) {
  companion object {
    fun ofType(
      type: String,
      id: String,
      traits: Map<String, Any> = emptyMap()
    ): CdpEntity {
      return CdpEntity(type, id, false, traits)
    }

    fun ofAnonymousType(
      type: String,
      id: String = UUID.randomUUID().toString(),
      traits: Map<String, Any> = emptyMap()
    ): CdpEntity {
      return CdpEntity(type, id, true, traits)
    }
  }

  /**
   * Validation runs on every construction, including copy(), so an entity never holds invalid
   * nested traits.
   */
  init {
    traits.requireValidCdpValue()
  }
}
