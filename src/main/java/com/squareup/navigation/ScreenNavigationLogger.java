/*
 * Turns each ContainerTreeKey emitted by a navigation stream into two analytics events, a
 * ViewEvent and a LegacyViewAppearedEvent, that name the screen left and the screen reached. init
 * gives each prefix a Worker, registers it with the scope's BundleService, and feeds it the stream
 * until the scope exits. The Worker holds the last screen name, which onLoad must set before any
 * key is handled. It saves that name across state restore and logs a final move to the exit point
 * when the scope ends.
 */
package com.squareup.navigation;

import android.os.Bundle;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterViewName;
import com.squareup.analytics.event.ViewEvent;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.WorkflowTreeKey;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Objects;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;

import io.reactivex.Observable;

import javax.inject.Inject;

import shadow.com.squareup.mortar.BundlerAdapter;
import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.bundler.BundleService;

/**
 * Spies on navigation within a {@link MortarScope} and turns it into {@link ViewEvent analytics}
 * events.
 *
 * <p>The start and end of each flow are logged as "Entry Point" and "Exit Point" screens,
 * named with the prefix given to {@link #init}.
 *
 * <p>The last screen name is saved in the scope's bundle. After state is restored, a special
 * suffix is appended to the {@link ViewEvent#createNavigationEvent from} name.
 */
public class ScreenNavigationLogger {

  /**
   * This is the bundle key for the last screen name, written by onSave and read back by onLoad.
   */
  private static final String LAST_SCREEN_NAME_KEY = "LAST_SCREEN_NAME";
  /**
   * For example, the prefix "Checkout" gives "Checkout Entry Point" as the first from name and
   * "Checkout Exit Point" as the final to name.
   */
  private static final String ENTRY_SCREEN_NAME_SUFFIX = " Entry Point";
  private static final String EXIT_SCREEN_NAME_SUFFIX = " Exit Point";

  // Appended to the last screen name when navigation continues after state was restored.
  private static final String SAVED_SUFFIX = " SAVED IN STATE";

  private final Analytics analytics;

  @Inject public ScreenNavigationLogger(Analytics analytics) {
    this.analytics = analytics;
  }

  /**
   * Installs logging on the scope.
   *
   * @param name prefix for the entry and exit point screen names.
   */
  public void init(MortarScope scope, Observable<ContainerTreeKey> containerTreeKey, String name) {
    Worker worker = new Worker(name);
    // The worker is registered before subscribing because logNavigatedTo requires lastScreenName.
    // Only onLoad sets it.
    BundleService.getBundleService(scope).register(worker);
    // Disposing on scope exit stops keys from arriving after onExitScope clears lastScreenName.
    // Such a key would fail the precondition in logNavigatedTo.
    MortarScopes.disposeOnExit(scope, containerTreeKey.subscribe(curr -> worker.logNavigatedTo(curr)));
  }

  /**
   * This event goes to the VIEW stream under the destination name and carries the source screen in
   * from.
   */
  static final class LegacyViewAppearedEvent extends EventStreamEvent {
    public final String from;

    LegacyViewAppearedEvent(String from, String to) {
      super(EventStream.Name.VIEW, to);
      this.from = from;
    }

    public String getScreenName() {
      return getEs1EventName();
    }

    @Override public String toString() {
      return String.format("viewAppeared([%s], [%s])", from, getEs1EventName());
    }
  }

  /**
   * The bundler name combines the class name and the prefix, for example
   * "com.squareup.navigation.ScreenNavigationLogger-Checkout". This keeps workers with different
   * prefixes in separate bundle entries.
   */
  private class Worker extends BundlerAdapter {
    private final String entryScreeName;
    private final String exitScreenName;

    private String lastScreenName;
    private boolean justRestoredState;

    Worker(String prefix) {
      super(ScreenNavigationLogger.class.getName() + "-" + prefix);
      this.entryScreeName = prefix + ENTRY_SCREEN_NAME_SUFFIX;
      this.exitScreenName = prefix + EXIT_SCREEN_NAME_SUFFIX;
    }

    /**
     * A null bundle means a fresh flow, so the first navigation is logged from the entry point. A
     * restored bundle brings back the saved name and flags the next key for special handling.
     */
    @Override public void onLoad(Bundle savedInstanceState) {
      if (savedInstanceState == null) {
        lastScreenName = entryScreeName;
      } else {
        lastScreenName = savedInstanceState.getString(LAST_SCREEN_NAME_KEY);
        justRestoredState = true;
      }
    }

    @Override public void onSave(Bundle outState) {
      outState.putString(LAST_SCREEN_NAME_KEY, lastScreenName);
    }

    /**
     * The exit is logged from the current name first, and only then is the name cleared.
     */
    @Override public void onExitScope() {
      logEndOfNavigation();
      lastScreenName = null;
    }

    /**
     * The destination name is chosen this way. A RegisterTreeKey uses its analytics name unless it
     * is UNKNOWN. A WorkflowTreeKey uses its hint's analytics name, or its screen key's string if
     * that name is blank. Anything else becomes "Unmapped: " plus the key's human class name.
     */
    private void logNavigatedTo(ContainerTreeKey currentKey) {
      Preconditions.nonNull(lastScreenName, "lastScreenName");

      String to = null;
      if (currentKey instanceof RegisterTreeKey) {
        // A RegisterTreeKey must have a non-null analytics name. UNKNOWN leaves to null, which
        // leads to the unmapped name below.
        RegisterViewName name = Preconditions.nonNull((((RegisterTreeKey) currentKey).getAnalyticsName()), "analyticsName");
        if (name != RegisterViewName.UNKNOWN) {
          to = name.value;
        }
      } else if (currentKey instanceof WorkflowTreeKey) {
        WorkflowTreeKey workflowTreeKey = (WorkflowTreeKey) currentKey;
        to = Strings.isBlank(workflowTreeKey.getHint().getAnalyticsName()) ? workflowTreeKey.getScreenKey().toString()
            : workflowTreeKey.getHint().getAnalyticsName();
      }

      if (to == null) {
        to = "Unmapped: " + Objects.getHumanClassName(currentKey);
      }

      // Only the first key after a restore takes this path, because the flag is cleared here. If
      // that key is the saved screen again, nothing is logged. Otherwise the from name is marked,
      // so "Cart" is logged as "Cart SAVED IN STATE".
      if (justRestoredState) {
        justRestoredState = false;
        if (to.equals(lastScreenName)) {
          return;
        }
        lastScreenName += SAVED_SUFFIX;
      }

      ViewEvent viewEvent = ViewEvent.createNavigationEvent(lastScreenName, to);
      LegacyViewAppearedEvent accountingEvent = new LegacyViewAppearedEvent(lastScreenName, to);
      analytics.logEvent(viewEvent);
      analytics.logEvent(accountingEvent);

      // The new screen becomes the from name for the next key. When the restore check returns
      // early, lastScreenName already equals to.
      lastScreenName = to;
    }

    /**
     * Logs the same two events as a navigation, using the exit point name as the destination.
     */
    private void logEndOfNavigation() {
      Preconditions.nonNull(lastScreenName, "lastScreenName");
      String from = lastScreenName;
      String to = exitScreenName;
      ViewEvent viewEvent = ViewEvent.createNavigationEvent(from, to);
      LegacyViewAppearedEvent accountingEvent = new LegacyViewAppearedEvent(from, to);
      analytics.logEvent(viewEvent);
      analytics.logEvent(accountingEvent);
    }
  }
}
