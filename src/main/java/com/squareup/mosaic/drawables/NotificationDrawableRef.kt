/*
 * Creates and updates the drawable for a notification model. The child model and style values are
 * fixed when the drawable is created, while the text is applied again on every bind.
 */
package com.squareup.mosaic.drawables

import android.content.Context
import com.squareup.noho.NotificationDrawable
import com.squareup.ui.mosaic.core.DrawableRef

public class NotificationDrawableRef(
  public val context: Context,
) : DrawableRef<NotificationDrawableModel, NotificationDrawable>() {
  override fun createDrawable(model: NotificationDrawableModel): NotificationDrawable {
    // Throws NullPointerException if no child model was added before the drawable is created.
    return NotificationDrawable(
      context,
      model.subModel!!.toDrawable(context),
      model.defStyleAttr,
      model.defStyleRes,
    )
  }

  override fun doBind(
    oldModel: NotificationDrawableModel?,
    newModel: NotificationDrawableModel,
  ) {
    super.doBind(oldModel, newModel)
    drawable.text = newModel.text
  }

  /**
   * A change to the child model or to either style value forces a new drawable, while a text-only
   * change is rebound in place.
   */
  override fun canUpdateTo(
    currentModel: NotificationDrawableModel,
    newModel: NotificationDrawableModel,
  ) = currentModel.subModel == newModel.subModel &&
    currentModel.defStyleAttr == newModel.defStyleAttr &&
    currentModel.defStyleRes == newModel.defStyleRes
}
