package com.squareup.ui.blueprint

/** Where to place an element horizontally inside its block. */
enum class HorizontalAlign {
  /**
   * CENTER and END inside HorizontalBlock require the elements to be ordered around the stretching
   * range.
   */
  START, CENTER, END
}
