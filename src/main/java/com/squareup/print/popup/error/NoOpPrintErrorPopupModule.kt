/*
 * Dagger module that binds the do-nothing binder as the PrintErrorPopupViewBinder implementation.
 */
package com.squareup.print.popup.error

import com.squareup.ui.main.PrintErrorPopupViewBinder
import dagger.Binds
import dagger.Module

@Module
internal abstract class NoOpPrintErrorPopupModule {

  @Binds abstract fun bindPrintErrorPopup(printErrorPopup: NoOpPrintErrorPopupViewBinder): PrintErrorPopupViewBinder
}
