package com.squareup.ui.mosaic.basic

import android.view.View

/**
 * Posts each block to [view]'s message queue, so it runs on the UI thread after the current pass.
 */
public class StandardPostToUiService(private val view: View) : PostToUiService {
  override fun post(block: () -> Unit): Boolean = view.post(block)
}
