/*
 * Lists the three vertical alignments a block can be asked to use.
 */
package com.squareup.ui.blueprint.core

enum class VerticalAlign {
  TOP,
  CENTER,
  BOTTOM
}
