/*
 * Builds a Panel proto. The title aliases the builder field, navigation replaces any earlier
 * navigation with a freshly built one, and components appends, so repeated components blocks
 * accumulate.
 */
package com.squareup.server.onboard

import com.squareup.protos.client.onboard.Panel
import com.squareup.util.alias

@PanelDsl
class PanelBuilder {
  internal val builder = Panel.Builder()

  var title by alias(builder::title)

  fun navigation(configure: NavigationBuilder.() -> Unit) {
    builder.navigation = NavigationBuilder()
        .also(configure)
        .builder
        .build()
  }

  fun components(configure: ComponentsBuilder.() -> Unit) {
    builder.components.addAll(
        ComponentsBuilder().also(configure).components
    )
  }
}
