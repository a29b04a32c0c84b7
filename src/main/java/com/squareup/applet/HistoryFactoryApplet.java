package com.squareup.applet;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.Histories;
import com.squareup.permissions.Permission;
import com.squareup.ui.main.HistoryFactory;
import com.squareup.ui.main.Home;
import com.squareup.ui.main.HomeKt;
import com.squareup.ui.main.PosContainer;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import shadow.flow.Direction;
import shadow.flow.History;

/**
 * Means of generating a history for an applet.
 *
 * Concrete subclasses must implement {@link #getHomeScreens(History)}.
 */
public abstract class HistoryFactoryApplet extends Applet implements HistoryFactory {

  protected final Lazy<PosContainer> container;
  protected final AppletEntryPoint appletEntryPoint;

  /**
   * Creates an Applet without an {@link AppletEntryPoint}; it requires no permissions.
   */
  protected HistoryFactoryApplet(Lazy<PosContainer> container) {
    this.container = container;
    this.appletEntryPoint = null;
  }

  /**
   * Creates an Applet whose permissions come from the visible sections of the given
   * {@link AppletEntryPoint}.
   */
  protected HistoryFactoryApplet(Lazy<PosContainer> container,
      AppletEntryPoint appletEntryPoint) {
    this.container = container;
    this.appletEntryPoint = appletEntryPoint;
  }

  /** Activates the Applet by replacing the current history. */
  @Override public final void activate() {
    // This applet is itself the HistoryFactory, so the history it builds replaces the current one.
    container.get().resetHistory(this, Direction.REPLACE);
  }

  /**
   * Pushes this Applet's home screens onto the current history, or starts a new history
   * with them if there is none.
   */
  @Override public final void pushActivationScreen() {
    HistoryFactory historyFactory = new HistoryFactory() {
      @Override public History createHistory(Home home, History currentHistory) {
        List<ContainerTreeKey> homeScreens = getHomeScreens(currentHistory);
        if (currentHistory == null) {
          // With no history the home screens are added in list order.
          return History.emptyBuilder().addAll(homeScreens).build();
        } else {
          // pushStack's order differs from addAll here; createHistory reverses lists before
          // pushing, this path does not.
          return Histories.pushStack(currentHistory, homeScreens).getFirst();
        }
      }

      @Override public Set<Permission> getPermissions() {
        return HistoryFactoryApplet.this.getPermissions();
      }
    };
    container.get().resetHistory(historyFactory, Direction.FORWARD);
  }

  /**
   * Starts from the home history if there is no current history, otherwise pushes the
   * home's screens onto the current history. This Applet's home screens are then pushed
   * on top.
   */
  @Override public final History createHistory(Home home, History currentHistory) {
    // Home screens are reversed before pushing, so the list's order is the order they end up on
    // the stack.
    History newHistory = currentHistory == null ?
        HomeKt.getHomeHistory(home, null) :
        Histories.pushStack(currentHistory, reverse(home.getHomeScreens(currentHistory))).getFirst();
    return Histories.pushStack(newHistory, reverse(getHomeScreens(currentHistory))).getFirst();
  }

  private static <T> List<T> reverse(List<T> list) {
    // Copies first so the caller's list is never reordered.
    List<T> localCopy = new ArrayList<>(list);
    Collections.reverse(localCopy);
    return localCopy;
  }

  /**
   * Returns the screens to push for this Applet.
   *
   * @param currentHistory the current history, as it was before the applet was
   * activated.
   *
   * @return a non-null list of home screens.
   */
  protected abstract List<ContainerTreeKey> getHomeScreens(History currentHistory);

  @Override public Set<Permission> getPermissions() {
    // Null means no access control, not an empty permission set.
    if (appletEntryPoint == null) return null; // No access control

    Set<Permission> result = new HashSet<>();
    for (AppletSection section : appletEntryPoint.getAllSections()) {
      SectionAccess access = section.getAccessControl();
      // Only visible sections contribute permissions.
      if (access.determineVisibility()) {
        Set<Permission> permissions = access.getPermissions();
        // One visible section with no permissions makes the whole applet unrestricted.
        if (permissions.isEmpty()) return null; // If any sub-section has no permissions, give up.
        result.addAll(permissions);
      }
    }

    // No visible sections, or none with permissions, also means unrestricted.
    return result.isEmpty() ? null : result;
  }

  public String getIntentScreenExtra() {
    return null;
  }
}
