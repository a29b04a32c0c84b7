package com.squareup.container.inversion

import com.squareup.container.ContainerTreeKey
import com.squareup.container.LayoutScreen
import com.squareup.container.MaybePersistent
import com.squareup.sdk.mobilepayments.builder.R

/**
 * A blank screen key that is marked as not persistent.
 */
internal object EmitExitOutputIfTop : ContainerTreeKey(), LayoutScreen, MaybePersistent {
  /**
   * Never persisted, so it is not restored across process recreation.
   */
  override val isPersistent: Boolean = false
  override fun screenLayout(): Int = R.layout.blank_screen
}
