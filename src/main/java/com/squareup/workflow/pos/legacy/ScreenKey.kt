package com.squareup.workflow.pos.legacy

import com.squareup.util.Strings

/**
 * Identifies the type of a [LayerRendering] by its (possibly prefixed) class name.
 */
@JvmInline value class ScreenKey(val typeName: String) {

  /**
   * Prefixes are kept in the output, so screen and dialog keys print differently.
   */
  override fun toString() =
    "${ScreenKey::class.java.simpleName}(${Strings.stripSquarePackage(typeName)})"
}
