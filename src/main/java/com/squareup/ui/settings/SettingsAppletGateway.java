/*
 * Exposes actions that open Settings screens, two visibility flags and a shared string constant.
 * The nested fallback implementation throws UnsupportedOperationException from each of its three
 * activate methods, and both of its flags return false.
 */
package com.squareup.ui.settings;

import javax.inject.Inject;

/**
 * Gives outside classes access to the Settings Applet without having direct
 * dependency on it.
 */
public interface SettingsAppletGateway {
  String APPLET_INTENT_SCREEN_EXTRA = "SETTINGS";

  void activate();
  void activateDepositsSettings();
  void activateBankAccountSettings();
  boolean isBankAccountsVisible();
  boolean isInstantDepositsVisible();

  /**
   * Used where the Settings Applet is not available.
   */
  class NoSettingsAppletGateway implements SettingsAppletGateway {
    @Inject public NoSettingsAppletGateway() {
    }

    @Override public void activate() {
      noSettingsAppletAccess();
    }

    @Override public void activateDepositsSettings() {
      noSettingsAppletAccess();
    }

    @Override public void activateBankAccountSettings() {
      noSettingsAppletAccess();
    }

    /**
     * Shared by all three activate methods, so calling any of them on this implementation fails at
     * run time instead of doing nothing.
     */
    private void noSettingsAppletAccess() {
      throw new UnsupportedOperationException(
          "Cannot launch the Settings Applet from device without a Settings Applet");
    }

    /**
     * Both flags are constant false in this implementation.
     */
    @Override public boolean isBankAccountsVisible() {
      return false;
    }

    @Override public boolean isInstantDepositsVisible() {
      return false;
    }
  }
}
