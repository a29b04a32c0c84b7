package com.squareup.applet;

import android.os.Bundle;

import com.squareup.util.rx2.Rx2Views;

import shadow.mortar.ViewPresenter;

/**
 * Keeps the master view's action bar in step with the selected applet. On load it subscribes to
 * the selection stream and rebuilds the bar with the up-button text for every applet emitted.
 */
public class AppletMasterViewPresenter extends ViewPresenter<AppletMasterView> {
  private final ActionBarNavigationHelper actionBarNavigationHelper;
  private final String upButtonText;
  private final AppletSelection appletSelection;

  public AppletMasterViewPresenter(
      ActionBarNavigationHelper actionBarNavigationHelper,
      String upButtonText,
      AppletSelection appletSelection
  ) {
    this.actionBarNavigationHelper = actionBarNavigationHelper;
    this.upButtonText = upButtonText;
    this.appletSelection = appletSelection;
  }

  @Override
  protected void onLoad(Bundle savedInstanceState) {
    // The subscription is handed to Rx2Views.disposeOnDetach with the view. getView is read again
    // for each emission rather than captured once.
    Rx2Views.disposeOnDetach(getView(), () -> appletSelection.selectedApplet().subscribe(applet ->
        actionBarNavigationHelper.makeActionBarForAppletActivationScreen(
            getView().getActionBar(),
            upButtonText,
            applet)));
  }
}
