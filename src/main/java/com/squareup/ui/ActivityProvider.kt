/*
 * Exposes an Activity to code that holds only this interface.
 */
package com.squareup.ui

import android.app.Activity

interface ActivityProvider {
  val activity: Activity
}
