/*
 * Defines a placeholder screen that draws nothing in Compose and a static blank layout for views,
 * keeping its description only for logging.
 */
package com.squareup.container.inversion

import androidx.compose.runtime.Composable
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow.pos.LayerScreenRendering
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.compose.ComposeScreen

class BlankScreen(description: String) :
  LayerScreenRendering<BlankScreen>,
  ComposeScreen,
  ScreenLogDetails.HasLogName {

  companion object {
    /**
     * One factory is shared by every instance and always inflates the same static layout.
     */
    val viewFactory = ScreenViewFactory.fromStaticLayout<BlankScreen>(
      R.layout.blank_screen,
    )
  }

  /**
   * The description is used only here, so it shows up in logs but never affects equality.
   */
  override val screenLogName = "BlankScreen($description)"

  override val viewFactory = Companion.viewFactory

  @Composable
  override fun Content() = Unit

  // All blank screens are interchangeable, regardless of description.
  override fun equals(other: Any?): Boolean = other is BlankScreen

  /**
   * Constant, so instances that are equal under equals also share a hash code.
   */
  override fun hashCode(): Int = 31

  override fun toString(): String = screenLogName
}
