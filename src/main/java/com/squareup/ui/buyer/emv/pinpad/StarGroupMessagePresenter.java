/*
 * Forwards star-count and star-group-or-message display calls to the attached
 * StarGroupMessageView, so every call needs a view to be taken.
 */
package com.squareup.ui.buyer.emv.pinpad;

import shadow.mortar.ViewPresenter;

public class StarGroupMessagePresenter extends ViewPresenter<StarGroupMessageView> {

  /**
   * The flag is passed on as showMessage's showImmediately argument: true swaps at once, false
   * waits a second and fades.
   */
  public void showErrorMessage(boolean animate) {
    getView().showMessage(animate);
  }

  public void showStarGroup() {
    getView().showStarGroup();
  }

  public void setStarCount(int starCount) {
    getView().setStarCount(starCount);
  }

  public void setStarGroupCorrect(boolean correct) {
    getView().setStarGroupCorrect(correct);
  }
}
