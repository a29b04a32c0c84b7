package com.squareup.workflow.pos

import android.app.Dialog
import android.content.Context
import com.squareup.workflow.pos.legacy.LayerRendering

/**
 * A [LayerRendering] that supplies a function to create `Dialog`s.
 */
public interface LayerDialogRendering<D : LayerDialogRendering<D>> : LayerRendering {
  /** Creates the dialog for this rendering. */
  public val dialogForScreen: (D, Context) -> Dialog
}
