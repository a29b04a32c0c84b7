/*
 * Collects exactly one block. add stores it and rejects a second one, element throws until add has
 * run, and new params come from paramsFactory.
 */
package com.squareup.ui.blueprint

import com.squareup.ui.mosaic.core.Locals

class OneElementContext<P>(
  override val locals: Locals,
  val paramsFactory: () -> P,
) : BlueprintContext<P> {
  private var elementOrNull: Block<P>? = null

  val element: Block<P> get() = requireNotNull(elementOrNull) { "Element was not created." }

  override fun add(element: Block<P>) {
    require(elementOrNull == null) { "Cannot assign two elements." }
    elementOrNull = element
  }

  override fun createBlockParams(): P = paramsFactory()
}
