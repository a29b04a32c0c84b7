/*
 * A label lambda that ignores the context; index 2 yields "Button 2".
 */
package com.squareup.ui.market.components

import android.content.Context

private class PreviewButtonLabel(private val i: Int) : (Context) -> String {
  override fun invoke(context: Context): String = "Button $i"
}
