/*
 * Base presenter for TutorialPopup: subclasses handle taps in onButtonTap, while popup results are
 * ignored.
 */
package com.squareup.ui.settings.paymentdevices;

import shadow.com.squareup.mortar.PopupPresenter;

@Deprecated
public abstract class TutorialPopupPresenter
    extends PopupPresenter<TutorialPopup.Prompt, TutorialPopup.ButtonTap> {

  protected abstract void onButtonTap(TutorialPopup.ButtonTap buttonTap);

  @Override protected void onPopupResult(TutorialPopup.ButtonTap name) {
    // Do nothing
  }
}
