/*
 * Declares how other applets open the Items Applet or return to it with its history kept, and
 * supplies an injectable implementation for devices without that applet, whose two methods both
 * throw UnsupportedOperationException.
 */
package com.squareup.ui.items;

import javax.inject.Inject;

/**
 * Sometimes other applets need to access the Items Applet.
 */
public interface ItemsAppletGateway {
  public static final String INTENT_SCREEN_EXTRA = "ITEMS";

  void activateItemsApplet();

  void goBackToItemsAppletWithHistoryPreserved();

  class NoItemsAppletGateway implements ItemsAppletGateway {

    @Inject NoItemsAppletGateway() {}

    @Override
    public void activateItemsApplet() {
      noItemsAppletAccess();
    }

    @Override
    public void goBackToItemsAppletWithHistoryPreserved() {
      noItemsAppletAccess();
    }

    /**
     * Shared by both overrides, so every call fails with the same message.
     */
    private void noItemsAppletAccess() {
      throw new UnsupportedOperationException(
          "Cannot launch the Items Applet from device without an Items Applet");
    }

  }
}
