/*
 * Dagger factory that builds a DialogueServiceHelper from a DialogueService provider: get() asks
 * the provider for a service on each call and hands it to newInstance, which calls the injected
 * constructor.
 */
package com.squareup.crm;

import com.squareup.server.crm.DialogueService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueServiceHelper_Factory implements Factory<DialogueServiceHelper> {
  private final Provider<DialogueService> dialogueProvider;

  public DialogueServiceHelper_Factory(Provider<DialogueService> dialogueProvider) {
    this.dialogueProvider = dialogueProvider;
  }

  @Override
  public DialogueServiceHelper get() {
    // Each call builds a new helper.
    return newInstance(dialogueProvider.get());
  }

  public static DialogueServiceHelper_Factory create(Provider<DialogueService> dialogueProvider) {
    return new DialogueServiceHelper_Factory(dialogueProvider);
  }

  public static DialogueServiceHelper newInstance(DialogueService dialogue) {
    return new DialogueServiceHelper(dialogue);
  }
}
