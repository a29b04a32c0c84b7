/*
 * Describes a notification drawable built from one nested drawable model plus optional text; the
 * model is its own DSL context, so nested builder calls store their child here.
 */
package com.squareup.mosaic.drawables

import android.content.Context
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.DrawableRef

/** A model for creating and updating NotificationDrawable instances. */
public data class NotificationDrawableModel(
  var defStyleAttr: Int = 0,
  var defStyleRes: Int = R.style.Widget_Noho_Notification,
  internal var subModel: DrawableModel? = null,
  var text: String? = null,
) : DrawableModel(),
  DrawableModelContext {
  override fun createDrawableRef(context: Context): DrawableRef<*, *> = NotificationDrawableRef(context)
  /**
   * Each call replaces the stored child, so only the last added model is kept.
   */
  override fun add(model: DrawableModel) {
    subModel = model
  }
}
