/*
 * Supplies window and card-screen backgrounds plus the card scrim color through the view
 * environment; the key's default throws, so reading it where none was provided fails.
 */
package com.squareup.container

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import com.squareup.workflow1.ui.ViewEnvironmentKey

interface ContainerBackgroundsProvider {

  fun getWindowBackground(context: Context): Drawable

  fun getCardScreenBackground(context: Context): Drawable

  @ColorInt fun getCardScreenScrimColor(context: Context): Int

  companion object : ViewEnvironmentKey<ContainerBackgroundsProvider>() {

    override val default: ContainerBackgroundsProvider
      get() = error("Container must put a ContainerBackgroundsProvider in place.")
  }
}
