/*
 * Runs the choose-groups screen for one customer contact. showFirstScreen caches the contact and
 * parent key and shows the screen, which reads and replaces the contact through the runner
 * methods. On close or cancel, the current contact is emitted on onResult and all state is
 * cleared. A group made in CreateGroupFlow arrives through a subscription set up on scope entry
 * and stays until the screen clears it. The contact and created group survive a saved bundle as
 * encoded protos.
 */
package com.squareup.ui.crm.flow;

import android.os.Bundle;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.container.Flows;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.client.rolodex.Group;
import com.squareup.ui.crm.cards.ChooseGroupsScreen;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Protos;
import com.squareup.util.ProtosPure;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import io.reactivex.Observable;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.bundler.Bundler;

public class ChooseGroupsFlow implements Bundler, ChooseGroupsScreen.Runner {
  private final Flow flow;
  private final CreateGroupFlow createGroupFlow;
  private final MaybeX2SellerScreenRunner x2SellerScreenRunner;
  private RegisterTreeKey parentKey;
  /**
   * A PublishRelay delivers only to subscribers present when it emits, so a caller must subscribe
   * to onResult before the screen closes to receive the contact.
   */
  private final PublishRelay<Contact> onResult = PublishRelay.create();

  private Contact contact = null;
  private Group createdGroup = null;

  @Inject ChooseGroupsFlow(Flow flow,
      CreateGroupFlow createGroupFlow,
      MaybeX2SellerScreenRunner x2SellerScreenRunner) {
    this.flow = flow;
    this.createGroupFlow = createGroupFlow;
    this.x2SellerScreenRunner = x2SellerScreenRunner;
  }

  /**
   * When entering this flow, a contact is cached. At the end, an updated contact will be
   * emitted in {@link #onResult}.
   */
  public void showFirstScreen(UpdateCustomerScope parentKey, Contact contact) {
    this.contact = contact;
    this.parentKey = parentKey;
    flow.set(new ChooseGroupsScreen(parentKey));
    x2SellerScreenRunner.sellerCreatingCustomer();
  }

  /**
   * Emits the updated contact when this flow terminates.
   */
  public Observable<Contact> onResult() {
    return onResult;
  }

  @Override public String getMortarBundleKey() {
    return getClass().getName();
  }

  /**
   * Records the group from CreateGroupFlow, or null when the result has no value; the subscription
   * is disposed when the scope exits.
   */
  @Override public void onEnterScope(MortarScope scope) {
    MortarScopes.disposeOnExit(scope, createGroupFlow.onResult().subscribe(
        result -> createdGroup = result.getValueOrNull()
    ));
  }

  /**
   * Restores the two protos that onSave wrote under the same keys; parentKey is not saved, so it
   * is not restored.
   */
  @Override public void onLoad(Bundle savedInstanceState) {
    if (savedInstanceState == null) return;
    contact = Protos.loadProto(Contact.ADAPTER, savedInstanceState, "contact");
    createdGroup = Protos.loadProto(Group.ADAPTER, savedInstanceState, "createdGroup");
  }

  @Override public void onSave(Bundle outState) {
    outState.putByteArray("contact", ProtosPure.encodeOrNull(contact));
    outState.putByteArray("createdGroup", ProtosPure.encodeOrNull(createdGroup));
  }

  @Override public Contact getContactForChooseGroupsScreen() {
    return contact;
  }

  @Override public void setContactForChooseGroupsScreen(Contact updatedContact) {
    this.contact = updatedContact;
  }

  @Override public Group getJustSavedGroupForChooseGroupsScreen() {
    return createdGroup;
  }

  @Override public void clearJustSavedGroupForChooseGroupsScreen() {
    createdGroup = null;
  }

  @Override public void showCreateGroupScreen() {
    createGroupFlow.showFirstScreen(parentKey);
  }

  /**
   * The contact is emitted before it is cleared, so even a cancel reports the latest contact set
   * through setContactForChooseGroupsScreen.
   */
  @Override public void cancelChooseGroupsScreen() {
    onResult.accept(contact);
    contact = null;
    createdGroup = null;
    parentKey = null;
    Flows.goBackFrom(flow, ChooseGroupsScreen.class);
  }

  @Override public void closeChooseGroupsScreen(Contact updatedContact) {
    // Stores the final contact, then reuses the cancel path, which emits it and clears the state.
    contact = updatedContact;
    cancelChooseGroupsScreen();
  }

  @Override public void onExitScope() {
  }
}
