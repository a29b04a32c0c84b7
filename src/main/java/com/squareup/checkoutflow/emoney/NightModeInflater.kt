package com.squareup.checkoutflow.emoney

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.squareup.noho.nohoNightMode
import shadow.com.squareup.workflow.InflaterDelegate

/**
 * An inflater delegate that applies Noho night mode to the context
 * before inflating with [InflaterDelegate.Real].
 */
internal object NightModeInflater : InflaterDelegate {
  /**
   * Only the context changes; container and layoutId pass through unchanged, so views inflated
   * here always use Noho night mode styling.
   */
  override fun inflate(
    contextForNewView: Context,
    container: ViewGroup?,
    layoutId: Int
  ): View = InflaterDelegate.Real.inflate(
    contextForNewView.nohoNightMode(),
    container,
    layoutId
  )
}
