package com.squareup.ui.market.core.components.properties

/** Component carousel properties. */
object Carousel {

  /**
   * No peek: carousel items will fill the viewport width and no portion of the items before or
   * after the selected item will be visible.
   * Peek: small portion of the items before and after the selected item will be visible.
   * Scale peek: small portion of the items before and after the selected item will be visible but
   * the selected item will be larger than the items before and after.
   */
  enum class PeekSetting {
    /**
     * Adding a value here forces every exhaustive when over PeekSetting to handle it.
     */
    NO_PEEK,
    PEEK,
    SCALE_PEEK,
  }

  /**
   * Turn the control buttons on or off. Note that the buttons will be greyed out if on the first or
   * last page.
   */
  enum class ControlButtonsSetting {
    /**
     * The buttons stay shown but greyed out on the first or last page rather than hidden.
     */
    ON,
    OFF,
  }

  /** This turns the paging indicator dots on and off. */
  enum class PagingIndicatorSetting {
    ON,
    OFF,
  }

  /**
   * Turns alignment of the pages within the carousel pane to the center or beginning of the pane.
   */
  enum class CenterAlignedSetting {
    ON,
    OFF,
  }

  /**
   * Represents the state of the carousel autoplay option in sealed class of [On] and [Off].
   * @property[Off] autoplay is turned off.
   * @property[On] autoplay is turned on with the duration in milliseconds.
   */
  sealed class AutoplaySetting {
    /**
     * A data object so Off is a single instance with a readable toString.
     */
    data object Off : AutoplaySetting()
    /**
     * The duration is in milliseconds; the default of 5000 gives one page change every five
     * seconds.
     */
    data class On(val duration: Long = 5000) : AutoplaySetting() {
      /**
       * Prints as "On" with no duration, so On(5000) and On(3000) look the same when printed,
       * though equals still tells them apart.
       */
      override fun toString() = "On"
    }

    /**
     * Stands in for an enum's values(), which a sealed class does not generate.
     */
    companion object {
      /** Gets all values of carousel autoplay. */
      fun values() = listOf(Off, On())
    }
  }
}
