/*
 * Abstracts layout inflation behind a single method, with Real as the LayoutInflater-based
 * implementation.
 */
package com.squareup.workflow.pos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflates a view for a layout id.
 */
public fun interface InflaterDelegate {

  /**
   * @see LayoutInflater.inflate
   */
  fun inflate(
    contextForNewView: Context,
    container: ViewGroup?,
    layoutId: Int
  ): View

  object Real : InflaterDelegate {
    override fun inflate(
      contextForNewView: Context,
      container: ViewGroup?,
      layoutId: Int
    ): View {
      // Passing false for attachToRoot means the container only supplies layout params and the
      // caller must add the view itself.
      return LayoutInflater.from(contextForNewView)
        .cloneInContext(contextForNewView)
        .inflate(layoutId, container, false)
    }
  }
}
