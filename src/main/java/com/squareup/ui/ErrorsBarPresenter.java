package com.squareup.ui;

import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Scope;

import shadow.mortar.ViewPresenter;

/**
 * Holds the state of the ErrorsBar, including most importantly the error messages that
 * are displayed, so that they outlive the ErrorsBarView that shows them.
 */
public class ErrorsBarPresenter extends ViewPresenter<ErrorsBarView> {

  @Scope
  public @interface SharedScope {}

  private static final String MESSAGES_BUNDLE_KEY = "errors_bar_messages";
  private static final String MAX_MESSAGES_BUNDLE_KEY = "errors_bar_max_messages";
  private static final String BATCHED_MESSAGE_BUNDLE_KEY = "errors_bar_batched_message";
  private static final String BATCHED_KEY = "batched";

  private static final int DEFAULT_MAX_MESSAGES = 3;

  private boolean loaded = false;
  private final HashMap<String, String> errorMessages = new HashMap<>();
  private int maxMessages = DEFAULT_MAX_MESSAGES;
  private String batchedErrorMessage;

  @Inject public ErrorsBarPresenter() {}

  /**
   * Restored values are never read, so maxMessages and the batched message fall back to their
   * in-memory values.
   */
  @Override public void onLoad(Bundle savedInstanceState) {
    loaded = true;

    if (savedInstanceState != null) {
      // Restoring from the saved state is disabled.
      boolean restoreSavedState = false;
      if (restoreSavedState) {
        batchedErrorMessage = savedInstanceState.getString(BATCHED_MESSAGE_BUNDLE_KEY);
        maxMessages = savedInstanceState.getInt(MAX_MESSAGES_BUNDLE_KEY);
        errorMessages.putAll((Map<String, String>) savedInstanceState.getSerializable(
            MESSAGES_BUNDLE_KEY));
      }
    }

    // Re-adds rows for any errors held in memory, so messages outlive the view that showed them.
    for (Map.Entry<String, String> errorMessageEntry : errorMessages.entrySet()) {
      getView().addRow(errorMessageEntry.getKey(), errorMessageEntry.getValue());
    }
  }

  @Override protected void onSave(Bundle outState) {
    outState.putSerializable(MESSAGES_BUNDLE_KEY, errorMessages);
    outState.putString(BATCHED_MESSAGE_BUNDLE_KEY, batchedErrorMessage);
    outState.putInt(MAX_MESSAGES_BUNDLE_KEY, maxMessages);
  }

  public void setBatchedErrorMessage(String batchedErrorMessage) {
    this.batchedErrorMessage = batchedErrorMessage;
  }

  public void setMaxMessages(int maxMessages) {
    this.maxMessages = maxMessages;
  }

  /**
   * Add an error to the presenter.
   */
  public void addError(String id, String message) {
    // Adding an id that is already present replaces its message and does not raise the count.
    errorMessages.put(id, message);

    // Batching starts once the count goes past maxMessages; with the default of 3, the fourth
    // distinct id swaps every individual row for the single batched row.
    if (errorMessages.keySet().size() > maxMessages) {
      // Remove all individual messages and replace with the single batched message.
      for (String key : errorMessages.keySet()) {
        getView().removeRow(key);
      }
      // A batched message must be set before more than maxMessages errors are added; the
      // individual rows are removed before this check, so a missing message leaves the bar empty.
      if (batchedErrorMessage == null) {
        throw new IllegalStateException("batchedErrorMessage may not be null.");
      }
      getView().addRow(BATCHED_KEY, batchedErrorMessage);
    } else {
      getView().addRow(id, message);
    }
  }

  public boolean removeError(String id) {
    if (errorMessages.remove(id) == null) {
      return false;
    }
    // If removing this message will trigger a transition from batched to unbatched, remove the
    // batched message and add the individuals.
    if (errorMessages.keySet().size() == maxMessages) {
      getView().removeRow(BATCHED_KEY);
      for (Map.Entry<String, String> errorMessageEntry : errorMessages.entrySet()) {
        getView().addRow(errorMessageEntry.getKey(), errorMessageEntry.getValue());
      }
      return true;
    } else {
      return getView().removeRow(id);
    }
  }

  /** Returns the set of keys of all errors that have been added and not removed. */
  public Set<String> getErrorKeys() {
    // This is the live key set of the map, not a copy; removing errors while iterating it fails.
    return errorMessages.keySet();
  }

  public void shakeErrors() {
    getView().shakeErrors();
  }

  public void clearErrors() {
    // Iterate over a copy because the set is being modified.
    for (String key : new HashSet<>(getErrorKeys())) {
      removeError(key);
    }
  }
}
