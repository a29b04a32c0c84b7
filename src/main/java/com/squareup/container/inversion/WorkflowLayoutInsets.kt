@file:JvmName("WorkflowLayoutInsets")

package com.squareup.container.inversion

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.squareup.workflow1.ui.WorkflowLayout

/**
 * For a window drawn edge to edge: pads this layout by the insets of the system bars (the status
 * bar among them), so its content is not drawn under them, following each change of the insets.
 */
fun WorkflowLayout.setSystemAndStatusBarInsets() {
  ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
    val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
    WindowInsetsCompat.CONSUMED
  }
  ViewCompat.requestApplyInsets(this)
}
