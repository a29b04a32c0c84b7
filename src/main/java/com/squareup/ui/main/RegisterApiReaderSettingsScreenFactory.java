/*
 * Supplies a navigation history that opens the card readers settings screen over a blank screen.
 */
package com.squareup.ui.main;

import com.squareup.permissions.Permission;
import com.squareup.ui.settings.paymentdevices.CardReadersCardScreen;

import java.util.Set;

import shadow.flow.History;

public class RegisterApiReaderSettingsScreenFactory implements HistoryFactory{
  /**
   * Ignores both arguments and starts empty, so earlier screens are dropped and the last push ends
   * up on top.
   */
  @Override public History createHistory(Home ignored, History oldHistory) {
    return History.emptyBuilder()
        .push(BlankScreen.INSTANCE)
        .push(CardReadersCardScreen.INSTANCE)
        .build();
  }

  @Override public Set<Permission> getPermissions() {
    return null;
  }
}
