/*
 * Configures an IMAGE component from an image URL entry and a size stored as an enum property
 * entry.
 */
package com.squareup.server.onboard

import com.squareup.protos.client.onboard.ComponentType

class Image : ComponentBuilder(ComponentType.IMAGE) {
  enum class Size {
    SMALL,
    MEDIUM,
    LARGE,
    ORIGINAL,
    UNKNOWN
  }

  var url: String? by stringPropertyEntry("image_url")
  var size: Size? by enumPropertyEntry<Size>()
}
