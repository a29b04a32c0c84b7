package com.squareup.ui.market.core.components.properties

/** Component card form properties. */
object CardForm {

  /**
   * @property[OneLine] All fields are in the same line.
   * @property[TwoLines] Exp, year and zip are on separate lines.
   */
  enum class Layout {
    /**
     * TwoLines puts exp, year and zip on separate lines.
     */
    OneLine,
    TwoLines
  }
}
