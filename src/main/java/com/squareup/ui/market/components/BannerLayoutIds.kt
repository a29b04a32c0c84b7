package com.squareup.ui.market.components

/**
 * Layout IDs for the elements of a banner.
 */
internal object BannerLayoutIds {

  /**
   * Each id is a singleton object, so it matches by identity and can never clash with a string or
   * number id.
   */
  object IconId

  object TextId

  object DismissId

  object TextLinksId
}
