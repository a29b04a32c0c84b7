/*
 * Turns swipe passthrough on or off for every connected card reader. While the scope is active, it
 * refreshes on each offline-mode change event and on each completed top-level traversal, and both
 * subscriptions are disposed when the scope exits. A refresh enables passthrough when the device
 * is offline or when the latest screen key lies in the scope of the SwipePassthrough marker, and
 * disables it otherwise. enableSwipePassthroughOnOtherReaders only ever enables it, and only on R6
 * readers other than the one given.
 */
package com.squareup.ui.main;

import com.squareup.badbus.BadBus;
import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderId;
import com.squareup.container.ContainerTreeKey;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.protos.client.bills.CardData;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

/** Activates or deactivates swipe passthroughs depending on context */
public class EmvSwipePassthroughEnabler implements Scoped {
  private final OfflineModeMonitor offlineModeMonitor;
  private final BadBus badBus;
  private final CardReaderHub cardReaderHub;
  private final PosContainer posContainer;

  /**
   * Stays false until the first traversal completes, so an earlier offline event refreshes from
   * the offline flag alone.
   */
  private boolean onScreenWithPassthrough;

  @Inject public EmvSwipePassthroughEnabler(OfflineModeMonitor offlineModeMonitor, BadBus badBus,
      CardReaderHub cardReaderHub, PosContainer posContainer) {
    this.offlineModeMonitor = offlineModeMonitor;
    this.badBus = badBus;
    this.cardReaderHub = cardReaderHub;
    this.posContainer = posContainer;
  }

  @Override public void onEnterScope(MortarScope scope) {
    MortarScopes.disposeOnExit(scope,
        badBus.events(OfflineModeMonitor.OfflineModeChangeEvent.class)
            .subscribe(event -> refreshSwipePassthrough()));
    MortarScopes.disposeOnExit(scope,
        posContainer.topOfTraversalCompleting()
            .subscribe(this::refreshSwipePassthrough));
  }

  @Override public void onExitScope() {
    // NOOP
  }

  public void enableSwipePassthroughOnOtherReaders(CardReaderId currentCardReaderId) {
    for (CardReader reader : cardReaderHub.getCardReaders()) {
      if (reader.getCardReaderInfo().getReaderType() == CardData.ReaderType.R6 && !reader.getId().equals(
          currentCardReaderId)) {
        reader.enableSwipePassthrough(true);
      }
    }
  }

  private void refreshSwipePassthrough(ContainerTreeKey treeKey) {
    // Recorded before refreshing, so the refresh uses the new screen.
    onScreenWithPassthrough = treeKey.isInScopeOf(SwipePassthrough.class);
    refreshSwipePassthrough();
  }

  public void refreshSwipePassthrough() {
    for (CardReader reader : cardReaderHub.getCardReaders()) {
      reader.enableSwipePassthrough(offlineModeMonitor.isInOfflineMode()
          || onScreenWithPassthrough);
    }
  }

  public interface SwipePassthrough {
  }
}
