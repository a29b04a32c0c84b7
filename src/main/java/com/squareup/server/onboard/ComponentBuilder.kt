/*
 * Serves as the base for every component builder. It owns a protobuf Component.Builder stamped
 * with the type passed in, and subclasses add their own properties on top of it.
 */
package com.squareup.server.onboard

import com.squareup.protos.client.onboard.Component
import com.squareup.protos.client.onboard.ComponentType
import com.squareup.protos.client.onboard.Validator
import com.squareup.util.alias

@PanelDsl
@Suppress("UNUSED")
open class ComponentBuilder internal constructor(type: ComponentType) {
  /**
   * Subclasses pass in the type, and it is set when the builder is created, so each subclass
   * always produces components of one type.
   */
  internal val builder: Component.Builder = Component.Builder().also {
    it.type = type
  }

  /**
   * Gets and sets validators through alias over the underlying builder's validators, not through a
   * field kept in this class.
   */
  var validators: List<Validator> by alias(builder::validators)
}
