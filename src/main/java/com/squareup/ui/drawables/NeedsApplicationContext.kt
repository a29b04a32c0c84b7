/*
 * Lets a drawable receive the application Context, which may be null.
 */
package com.squareup.ui.drawables

import android.content.Context

interface NeedsApplicationContext {
  var applicationContext: Context?
}
