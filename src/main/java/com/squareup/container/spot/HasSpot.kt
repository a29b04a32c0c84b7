package com.squareup.container.spot

import android.content.Context

/**
 * Implemented by a [com.squareup.container.ContainerTreeKey] or [android.view.View] when it
 * wants a transition other than the default one or one dictated by a
 * [com.squareup.container.layer.CardScreen] annotation.
 *
 * To specify a particular behavior, return the appropriate spot from
 * this method.
 */
interface HasSpot {
  /**
   * Returning null means no preference, so the default spot or the rules in SpotHelper apply
   * instead.
   */
  fun getSpot(context: Context): Spot?
}
