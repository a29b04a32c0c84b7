/*
 * Connects the print error popup to its presenter. attachPrintErrorPopup builds a PrintErrorPopup
 * for the given Context and gives it to the presenter, and detachPrintErrorPopup drops that same
 * popup.
 */
package com.squareup.ui.main;

import android.content.Context;

import com.squareup.ui.print.PrintErrorPopup;
import com.squareup.ui.print.PrintErrorPopupPresenter;

import javax.inject.Inject;

public class RealPrintErrorPopupViewBinder implements PrintErrorPopupViewBinder {

  private final PrintErrorPopupPresenter printErrorPopupPresenter;
  /**
   * Holds the most recently attached popup so that detach drops the same view. The field keeps its
   * value after detach.
   */
  private PrintErrorPopup printErrorPopup;

  @Inject RealPrintErrorPopupViewBinder(PrintErrorPopupPresenter printErrorPopupPresenter) {
    this.printErrorPopupPresenter = printErrorPopupPresenter;
  }

  @Override public void attachPrintErrorPopup(Context context) {
    // Each attach creates a new popup and replaces the reference to any earlier one.
    printErrorPopup = new PrintErrorPopup(context, printErrorPopupPresenter);
    printErrorPopupPresenter.takeView(printErrorPopup);
  }

  @Override public void detachPrintErrorPopup() {
    printErrorPopupPresenter.dropView(printErrorPopup);
  }
}
