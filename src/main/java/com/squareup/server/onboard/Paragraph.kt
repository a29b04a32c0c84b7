/*
 * A paragraph component with delegated properties: html is stored under the key "text", and style
 * as a lower-cased enum name.
 */
package com.squareup.server.onboard

import com.squareup.protos.client.onboard.ComponentType

public class Paragraph : ComponentBuilder(ComponentType.PARAGRAPH) {
  public var label: String? by stringPropertyEntry()
  public var html: String? by stringPropertyEntry("text")
  public var style: Style? by enumPropertyEntry()

  public enum class Style {
    UNKNOWN,
    INFO,
    ERROR
  }
}
