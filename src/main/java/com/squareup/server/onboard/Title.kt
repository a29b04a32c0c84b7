/*
 * Builds a PANEL_TITLE component that holds a title and a subtitle as string entries.
 */
package com.squareup.server.onboard

import com.squareup.protos.client.onboard.ComponentType.PANEL_TITLE

class Title : ComponentBuilder(PANEL_TITLE) {
  var title by stringPropertyEntry()
  var subtitle by stringPropertyEntry()
}
