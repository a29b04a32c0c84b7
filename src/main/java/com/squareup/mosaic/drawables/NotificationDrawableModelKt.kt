/*
 * Runs the block on a fresh notification model, then adds that model to the receiving context.
 */
@file:JvmName("NotificationDrawableModelKt")

package com.squareup.mosaic.drawables

import com.squareup.ui.mosaic.core.DrawableModelContext

/** DSL for creating a NotificationDrawableModel. */
public inline fun DrawableModelContext.notification(block: NotificationDrawableModel.() -> Unit) {
  val notificationDrawableModel = NotificationDrawableModel().also(block)
  add(notificationDrawableModel)
}
