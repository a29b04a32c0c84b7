package com.squareup.applet

/**
 * Sealed class to communicate to the banner what exactly we'd like to show and whether it should
 * be hidden or shown.
 */
sealed class BannerVisibility {
  /**
   * A singleton, so it can be compared with == rather than by type.
   */
  object HideBanner : BannerVisibility()
  /**
   * An empty or blank subtitle makes the banner hide its subtitle line.
   */
  data class ShowBanner(val title: String, val subtitle: String) : BannerVisibility()
}
