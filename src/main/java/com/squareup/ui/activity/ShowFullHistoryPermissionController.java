package com.squareup.ui.activity;

import com.squareup.permissions.Permission;
import com.squareup.permissions.PermissionGatekeeper;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * Shared manager that acts as a cache for the FULL_SALES_HISTORY permission.
 *
 * You need to do:
 * - Check to see if you have permission
 * - request permission
 * - let everyone know permission was granted.
 */
public class ShowFullHistoryPermissionController {

  /**
   * Number of bills that may be shown before the FULL_SALES_HISTORY permission is needed.
   */
  private static final int MAX_BILLS_WITHOUT_PERMISSION = 5;

  /**
   * Cached grant that is set only after a successful request. It persists until unsetPermission()
   * is called, even if the gatekeeper would later deny the permission.
   */
  private boolean permissionGranted;
  private final PermissionGatekeeper permissionGatekeeper;

  private final Set<OnFullHistoryPermissionGrantedListener> onPermissionGrantedListeners;

  @Inject public ShowFullHistoryPermissionController(PermissionGatekeeper permissionGatekeeper) {
    this.permissionGatekeeper = permissionGatekeeper;
    onPermissionGrantedListeners = new LinkedHashSet<>();
  }

  /**
   * Listener is added to a LinkedHashSet, so include an appropriate equals method if
   * adding a listener frequently and removing it in a callback, otherwise there will be many
   * identical listeners added and only one removed.
   */
  public void addOnPermissionGrantedListener(OnFullHistoryPermissionGrantedListener listener) {
    onPermissionGrantedListeners.add(listener);
  }

  public void removeOnPermissionGrantedListener(OnFullHistoryPermissionGrantedListener listener) {
    onPermissionGrantedListeners.remove(listener);
  }

  public int getMaxBillsWithoutPermission() {
    return MAX_BILLS_WITHOUT_PERMISSION;
  }

  public boolean isPermissionGranted() {
    // The cache is checked first, and the gatekeeper is asked only while nothing has been cached.
    return permissionGranted || hasPermission();
  }

  /**
   * Clears only the cached grant. isPermissionGranted() can still return true if the gatekeeper
   * currently reports the permission.
   */
  public void unsetPermission() {
    permissionGranted = false;
  }

  /**
   * Does nothing once a grant is cached. Otherwise the gatekeeper decides whether and when
   * success() runs, and listeners are notified only on success.
   */
  public void requestPermission() {
    if (permissionGranted) {
      return;
    }

    permissionGatekeeper.runWhenAccessGranted(Permission.FULL_SALES_HISTORY,
        new PermissionGatekeeper.When() {
          @Override public void success() {
            permissionGranted = true;
            fireOnPermissionGranted();
          }
        });
  }

  private boolean hasPermission() {
    return permissionGatekeeper.hasPermission(Permission.FULL_SALES_HISTORY);
  }

  /**
   * Listeners are called in insertion order. Iteration runs over a copy of the set, so adding or
   * removing a listener from inside a callback takes effect on the next notification.
   */
  private void fireOnPermissionGranted() {
    for (OnFullHistoryPermissionGrantedListener listener
        : new LinkedHashSet<>(onPermissionGrantedListeners)) {
      listener.onShowFullHistoryPermissionGranted();
    }
  }

  public interface OnFullHistoryPermissionGrantedListener {
    void onShowFullHistoryPermissionGranted();
  }
}
