package com.squareup.workflow.pos

import android.app.Dialog
import android.content.Context

/**
 * Creates dialogs to host content provided by some [LayerRendering]s.
 *
 * See also [PosViewBuilder].
 */
public fun interface DialogFactory {
  /**
   * Builds a [Dialog] to show some screen and the `View` rendered into it.
   */
  public fun create(context: Context): Dialog
}
