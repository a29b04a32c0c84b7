/*
 * Extensions that let a linear block's child set its extend or definesSize flags.
 */
@file:JvmName("LinearBlockKt")

package com.squareup.ui.blueprint.core

public var Block<LinearBlock.Params>.fill: Boolean
  get() = params.extend
  set(value) {
    params.extend = value
  }

public fun Block<LinearBlock.Params>.definesSize() {
  params.definesSize = true
}
