/*
 * Connects the add card on file flow to the Reader SDK controller. On scope entry it takes the
 * contact from the CrmScope key, registers the workflow with the bundle service, and subscribes to
 * the workflow's result and cancel streams, both disposed when the scope exits.
 * startSaveCardWorkflow opens the flow for that contact. A result is turned into a Reader SDK Card
 * passed to controller.onSuccess, and a cancel calls controller.onCancel.
 */
package com.squareup.ui.crm.flow;

import android.os.Bundle;

import com.squareup.api.ApiAddCardOnFileController;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.sdk.reader.ReaderSdkConversionUtils;
import com.squareup.sdk.reader.checkout.Card;
import com.squareup.ui.main.RegisterTreeKey;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.bundler.BundleService;

/**
 * Runs the add card on file flow for reader sdk.
 */
public class ReaderSdkCrmRunner extends CrmScope.BaseRunner {
  public static final String CONTACT = "contact";

  private final AddCardOnFileFlow workflow;
  private final ApiAddCardOnFileController controller;
  /**
   * Set in onEnterScope, so startSaveCardWorkflow must be called after the scope is entered.
   */
  private Contact contact;

  @Inject public ReaderSdkCrmRunner(AddCardOnFileFlow workflow,
      ApiAddCardOnFileController controller) {
    this.workflow = workflow;
    this.controller = controller;
  }

  public void startSaveCardWorkflow() {
    workflow.showFirstScreen(contact);
  }

  // ///////////////////////////////////////////////////////////////////////////////////
  //
  //                               SCOPE LIFECYCLE
  //
  // ///////////////////////////////////////////////////////////////////////////////////

  @Override public void onEnterScope(MortarScope scope) {
    CrmScope crmScope = (CrmScope) RegisterTreeKey.get(scope);
    contact = crmScope.contact;
    // Registering gives the workflow the scope's save and restore callbacks, so its state survives
    // process recreation.
    BundleService.getBundleService(scope).register(workflow);

    MortarScopes.disposeOnExit(scope, workflow.onResult().subscribe(this::onWorkflowResult));
    MortarScopes.disposeOnExit(scope,
        workflow.onCancel().subscribe(unit -> controller.onCancel()));
  }

  /**
   * The runner saves no state of its own; contact is read again from the scope key on every entry.
   */
  @Override public void onLoad(Bundle savedInstanceState) {

  }

  @Override public void onSave(Bundle outState) {

  }

  private void onWorkflowResult(AddCardOnFileFlowResult workflowResult) {
    Card.Builder builder =
        ReaderSdkConversionUtils.builderFrom(workflowResult.getState().getServerCardInfo().card.card);
    try {

      // The cardholder name falls back to the contact's display name when the entered card has
      // none.
      builder.cardholderName(workflowResult.getState().getCard().getName() != null ?
          workflowResult.getState().getCard().getName() :
          workflowResult.getContact().display_name)
          .id(workflowResult.getState().getServerCardInfo().instrument_token)
          .expirationMonth(Integer.parseInt(
              workflowResult.getState().getServerCardInfo().card.expiration_date.month))
          .expirationYear(Integer.parseInt(
              workflowResult.getState().getServerCardInfo().card.expiration_date.year));
    } catch (NumberFormatException ex) {
      throw new IllegalArgumentException("Server gave us bad expiration data", ex);
    }
    controller.onSuccess(builder.build());
  }
}
