/*
 * Adds a mutable content view to BaseMarketDialogRunner, main thread only.
 */
package com.squareup.ui.market.modal

import android.view.View
import androidx.annotation.MainThread

@MainThread
interface MarketDialogRunner : BaseMarketDialogRunner {
  @setparam:MainThread
  var contentView: View
}
