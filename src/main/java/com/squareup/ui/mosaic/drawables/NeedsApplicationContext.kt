/*
 * Marks a type that is given a Context through a settable property.
 */
package com.squareup.ui.mosaic.drawables

import android.content.Context

interface NeedsApplicationContext {
  var applicationContext: Context
}
