package com.squareup.container.layer

/**
 * For [com.squareup.container.ContainerTreeKey] elements that may ask for the status bar to be
 * hidden while they show.
 */
interface MayHideStatusBar {
  fun hideStatusBar(): Boolean
}
