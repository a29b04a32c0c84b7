package com.squareup.ui.market.core.components.properties

/** Component graph properties. */
object Graph {

  /**
   * @property[HORIZONTAL] This orientation is used for horizontal graph in which data points are
   * displayed along the horizontal axis (usually the x-axis), and the measurements or values are
   * represented along the vertical axis (usually the y-axis).
   * @property[VERTICAL] This orientation is used for vertical graph in which data points are
   * displayed along the vertical axis (usually the y-axis), and the measurements or values are
   * represented along the horizontal axis (usually the x-axis).
   */
  enum class Orientation {
    /**
     * Names where data points lie; values run along the other axis.
     */
    HORIZONTAL,
    VERTICAL,
  }

  /**
   * @property[SMALL] This size is recommended for graphs that have few data points to display.
   * @property[LARGE] This size is recommended for graphs that have many data points to display.
   */
  enum class Size {
    /**
     * Chosen by how many data points there are, not by screen space.
     */
    SMALL,
    LARGE,
  }
}
