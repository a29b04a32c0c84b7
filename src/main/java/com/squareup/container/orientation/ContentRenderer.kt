/*
 * Adapts a wrapped holder into a plain function that forwards each screen and environment to that
 * holder's runner.
 */
package com.squareup.container.orientation

import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment

internal class ContentRenderer(
  private val wrappedHolder: ScreenViewHolder<Screen>
) : (Screen, ViewEnvironment) -> Unit {
  override fun invoke(
    transformed: Screen,
    env: ViewEnvironment
  ) {
    wrappedHolder.runner.showRendering(transformed, env)
  }
}
