/*
 * Drives a VoidCompView that lists reasons from a CogsCache and lets the user pick one before
 * taking the primary action. The chosen position is kept in selectedReasonIndex, where -1 means
 * none. That value enables or disables the primary button and is saved to and restored from the
 * Bundle. Subclasses supply the button and header strings as resource ids, which the constructor
 * resolves once, and they also supply the cancel and primary click handlers.
 */
package com.squareup.configure.item;

import android.os.Bundle;

import com.squareup.sdk.reader.api.R;
import com.squareup.tickets.voidcomp.CogsCache;
import com.squareup.util.Res;

import shadow.mortar.ViewPresenter;

public abstract class VoidCompPresenter<T> extends ViewPresenter<VoidCompView> {
  private static final String SELECTED_REASON_INDEX_KEY = "selected_reason_index";

  /**
   * -1 means no reason is chosen. Any other value is a valid position in the cache's reasons.
   */
  private int selectedReasonIndex = -1;
  protected final Res res;
  private final CharSequence cancelButtonText;
  private final CharSequence primaryButtonText;
  private final CharSequence reasonHeaderText;
  private final CogsCache<T> cache;

  //Set after the first onLoad so the saved reason is only restored once
  private boolean loaded;

  public VoidCompPresenter(Res res, CogsCache<T> cache) {
    this.res = res;
    this.cancelButtonText = res.getString(getCancelButtonTextResourceId());
    this.primaryButtonText = res.getString(getPrimaryButtonTextResourceId());
    this.reasonHeaderText = res.getString(getReasonHeaderTextResourceId());
    this.cache = cache;
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    if (savedInstanceState != null && !loaded) {
      // Restoring waits for the cache to load, because setSelectedReasonIndex checks the index
      // against the loaded reason count and would otherwise reset it to -1. hasView skips the
      // restore if the view is gone by the time the callback runs.
      cache.loadAndPost(() -> {
        if (hasView()) {
          //Defer checked radio id bundling to only when loading has finished
          setSelectedReasonIndex(savedInstanceState.getInt(SELECTED_REASON_INDEX_KEY));
          updateReasons();
        }
      });
    }
    // Runs on every load, with or without saved state, so the view always gets its texts and the
    // current reasons.
    updateView();
    loaded = true;
  }

  @Override protected void onSave(Bundle outState) {
    super.onSave(outState);
    outState.putInt(SELECTED_REASON_INDEX_KEY, selectedReasonIndex);
  }

  public boolean isVoidingTicket() {
    return false;
  }

  public boolean isCompingTicket() {
    return false;
  }

  public abstract void onCancelClicked();

  public abstract void onPrimaryClicked();

  /**
   * Reads the checked id from the view and uses it as the position of the reason in the cache.
   */
  public T getCheckedReason() {
    int index = getView().getCheckedReasonIndex();
    return cache.get(index);
  }

  private void updateView() {
    VoidCompView voidCompView = getView();
    voidCompView.setPrimaryButtonEnabled(selectedReasonIndex != -1);
    voidCompView.setPrimaryButtonText(primaryButtonText);
    voidCompView.setActionBarCancelButtonText(cancelButtonText);

    // Help text shows only for ticket-level void or comp. Both flags return false here, so
    // subclasses opt in by overriding them.
    boolean hasHelpText = isCompingTicket() || isVoidingTicket();
    voidCompView.setHelpTextVisibleOrGone(hasHelpText);
    if (hasHelpText) {
      voidCompView.setHelpText(getHelpText());
    }

    voidCompView.setReasonHeader(reasonHeaderText);
    updateReasons();
  }

  private void updateReasons() {
    VoidCompView voidCompView = getView();
    voidCompView.populateReasons(cache.getReasons());
    // The check is applied after populating, so the row it targets is already in the group.
    if (selectedReasonIndex != -1) {
      voidCompView.setCheckedIndex(selectedReasonIndex);
    }
  }

  /**
   * An index out of range, such as -1 when nothing is checked, disables the primary button.
   */
  public void onCheckedIndexChanged(int reasonIndex) {
    setSelectedReasonIndex(reasonIndex);
    getView().setPrimaryButtonEnabled(selectedReasonIndex != -1);
  }

  protected abstract int getCancelButtonTextResourceId();

  protected abstract int getPrimaryButtonTextResourceId();

  protected abstract int getReasonHeaderTextResourceId();

  protected String getHelpText() {
    return res.getString(R.string.void_ticket_help_text);
  }

  private void setSelectedReasonIndex(int index) {
    // With three reasons, index 2 is kept, while 3 or -5 becomes -1.
    if (index >= 0 && index < cache.getReasons().size()) {
      selectedReasonIndex = index;
    } else {
      selectedReasonIndex = -1;
    }
  }
}
