/*
 * Dagger module whose single binding answers every request for PrintErrorPopupViewBinder with the
 * injected RealPrintErrorPopupViewBinder.
 */
package com.squareup.print.popup.error;

import com.squareup.ui.main.PrintErrorPopupViewBinder;
import com.squareup.ui.main.RealPrintErrorPopupViewBinder;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RealPrintErrorPopupModule {
  @Binds
  abstract PrintErrorPopupViewBinder bindPrintErrorPopupViewBinder(
      RealPrintErrorPopupViewBinder printErrorPopupViewBinder);
}
