/*
 * Holds at most one block and builds its params with the given factory. Adding a second block
 * throws, and reading element before any add throws, so callers add once and then read.
 */
package com.squareup.ui.blueprint.core

import com.squareup.ui.mosaic.core.Locals

/**
 * Simple [BlueprintContext] that allows exactly one element to be added.
 */
internal class OneElementContext<P>(
    override val locals: Locals,
    val paramsFactory: () -> P
) :
    BlueprintContext<P> {

  private var elementOrNull: Block<P>? = null

  val element: Block<P>
    get() {
      return requireNotNull(elementOrNull) { "Element was not created." }
    }

  override fun add(element: Block<P>) {
    require(elementOrNull == null) { "Cannot assign two elements." }
    elementOrNull = element
  }

  override fun createBlockParams(): P {
    return paramsFactory()
  }
}
