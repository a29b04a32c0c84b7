/*
 * Builds a Navigation proto through a DSL. Its properties alias fields of one shared
 * Navigation.Builder, and each button helper appends a NavigationButton to that builder's list, so
 * the order of calls sets the order of the buttons.
 */
package com.squareup.server.onboard

import com.squareup.protos.client.onboard.Navigation
import com.squareup.protos.client.onboard.NavigationButton
import com.squareup.util.alias

@PanelDsl
class NavigationBuilder {
  internal val builder = Navigation.Builder()

  var canGoBack by alias(builder::can_go_back)
  var timeoutMillis by alias(builder::timeout_duration)
  var timeoutAction by alias(builder::timeout_action)

  /**
   * Defaults are back navigation allowed and a zero timeout; assignments made later in a configure
   * block override them.
   */
  init {
    canGoBack = true
    timeoutMillis = 0
  }

  fun exitDialog(configure: DialogBuilder.() -> Unit) {
    builder.exit_dialog = DialogBuilder()
        .also(configure)
        .builder
        .build()
  }

  private fun button(
    style: NavigationButton.Style,
    label: String? = null,
    action: String
  ) = builder.navigation_buttons.add(NavigationButton(style, label, action))

  fun primaryButton(
    label: String,
    action: String
  ) = button(NavigationButton.Style.PRIMARY, label, action)

  fun secondaryButton(
    label: String,
    action: String
  ) = button(NavigationButton.Style.SECONDARY, label, action)

  /**
   * Icon-style buttons pass an empty label, and their action defaults to back.
   */
  fun backButton(
    action: String = "back"
  ) = button(NavigationButton.Style.BACK_ARROW, "", action)

  fun xButton(
    action: String = "back"
  ) = button(NavigationButton.Style.X_MARK, "", action)
}
