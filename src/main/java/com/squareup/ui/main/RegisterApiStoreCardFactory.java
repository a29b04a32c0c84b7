/*
 * Supplies a navigation history holding only a card-on-file bootstrap screen for the contact given
 * at construction.
 */
package com.squareup.ui.main;

import com.squareup.api.ApiCardOnFileBootstrapScreen;
import com.squareup.permissions.Permission;
import com.squareup.protos.client.rolodex.Contact;

import java.util.Set;

import shadow.flow.History;

public class RegisterApiStoreCardFactory implements HistoryFactory {

  private final Contact contact;

  RegisterApiStoreCardFactory(Contact contact) {
    this.contact = contact;
  }

  /**
   * Replaces any previous history with this single screen, built from the stored contact.
   */
  @Override public History createHistory(Home ignored, History oldHistory) {
    return History.single(new ApiCardOnFileBootstrapScreen(contact));
  }

  @Override public Set<Permission> getPermissions() {
    return null;
  }

}
