package com.squareup.ui.systempermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import shadow.com.f2prateek.rx.preferences2.Preference;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;
import com.squareup.intents.Intents;
import com.squareup.pauses.PauseAndResumePresenter;
import com.squareup.pauses.PausesAndResumes;
import com.squareup.systempermissions.SystemPermission;
import com.squareup.systempermissions.SystemPermissionsChecker;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.mortar.MortarScope;
import shadow.mortar.Presenter;
import shadow.mortar.bundler.BundleService;
import shadow.timber.log.Timber;

/** Presenter that facilitates checking and asking for system permissions. */
public class SystemPermissionsPresenter extends Presenter<Activity>
    implements ActivityCompat.OnRequestPermissionsResultCallback, PausesAndResumes {
  private final Preference<Set<SystemPermission>> askedPermissions;
  private final PauseAndResumePresenter pauseAndResumePresenter;
  private final SystemPermissionsChecker checker;

  private final List<PermissionListener> listeners = new ArrayList<>();

  /**
   * Permission names granted when state was last saved; null means there is nothing to compare on
   * the next resume.
   */
  List<String> lastGrantedNames;

  /**
   * Starts holding a value, so allGranted subscribers compute once immediately instead of waiting
   * for the first change.
   */
  private final Relay<Unit> permissionsChanged =
      BehaviorRelay.createDefault(Unit.INSTANCE);

  @Inject public SystemPermissionsPresenter(
      Preference<Set<SystemPermission>> askedPermissions,
      PauseAndResumePresenter pauseAndResumePresenter,
      SystemPermissionsChecker checker) {
    this.askedPermissions = askedPermissions;
    this.pauseAndResumePresenter = pauseAndResumePresenter;
    this.checker = checker;
  }

  @Override protected BundleService extractBundleService(Activity view) {
    return BundleService.getBundleService(view);
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    // Assumes permissions and grantResults have equal length; a longer permissions array throws
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < permissions.length; i++) {
      SystemPermission permission = SystemPermission.fromPermissionName(permissions[i]);
      if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
        if (lastGrantedNames != null) {
          // Remember the new grant so onResume doesn't report it a second time.
          lastGrantedNames = new ArrayList<>(lastGrantedNames);
          lastGrantedNames.add(permission.name());
        }
        fireGranted(requestCode, permission);
      } else {
        Timber.d("Permission %s denied.", permissions[i]);
        fireDenied(requestCode, permission);
      }
    }
  }

  @Override public void onResume() {
    // Compares the permissions granted when state was saved with the current ones and
    // reports every change that happened in the meantime.
    if (lastGrantedNames != null) {
      SystemPermission[] allPermissions = SystemPermission.values();
      Activity view = getView();

      for (SystemPermission permission : allPermissions) {
        boolean hasPermission = checker.hasPermission(permission);
        boolean contains = lastGrantedNames.contains(permission.name());
        if (!contains && hasPermission) {
          // Reported with code DETECTED_ON_RESUME so listeners can tell changes made outside the
          // app, for example in system settings, from answers to their own request.
          fireGranted(DETECTED_ON_RESUME, permission);
        } else if (contains && !hasPermission) {
          fireDenied(DETECTED_ON_RESUME, permission);
        }
      }

      // Cleared so the comparison runs only once per restore or save.
      lastGrantedNames = null;
    }
  }

  @Override public void onPause() {

  }

  @Override protected void onEnterScope(MortarScope scope) {
    pauseAndResumePresenter.register(scope, this);
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    // Without the key lastGrantedNames keeps its current value and the next resume reports no
    // changes.
    if (savedInstanceState != null && savedInstanceState.containsKey(GRANTED_PERMISSIONS)) {
      lastGrantedNames = savedInstanceState.getStringArrayList(GRANTED_PERMISSIONS);
    }
  }

  @Override protected void onSave(Bundle outState) {
    // The snapshot is also kept in memory so a resume without a process restart still compares
    // against it.
    ArrayList<String> granted = new ArrayList<>(SystemPermission.allGrantedNames(getView()));
    lastGrantedNames = granted;
    outState.putStringArrayList(GRANTED_PERMISSIONS, granted);
  }

  public enum Status {
    /** Never asked via requestPermission(). */
    NEVER_ASKED,

    /** Permission granted, good to go. */
    GRANTED,

    /** Previously requested for which user just chose "deny" but not "never ask again". */
    DENIED,

    /** User has chosen "never ask again".  This permission must be granted by the OS settings. */
    ALWAYS_DENIED;

    public boolean isAskable() {
      // Only ALWAYS_DENIED blocks asking; NEVER_ASKED and DENIED both allow the system prompt.
      return this != ALWAYS_DENIED;
    }

    public boolean isDenied() {
      return this == DENIED || this == ALWAYS_DENIED;
    }
  }

  /**
   * Checks the current permission status of a permission from the Presenter's view.
   *
   * @throws IllegalStateException If called when the Presenter is not bound to a view.
   */
  public Status getStatus(SystemPermission permission) {
    if (!hasView()) {
      throw new IllegalStateException("No activity bound to presenter!");
    }

    Activity view = getView();
    if (checker.hasPermission(permission)) {
      return Status.GRANTED;
    }

    // Checked after GRANTED so a permission granted outside the app never reads as NEVER_ASKED.
    if (!askedPermissions.get().contains(permission)) {
      return Status.NEVER_ASKED;
    }

    // Telling DENIED from ALWAYS_DENIED relies on the permission being in askedPermissions
    // already.
    return permission.hasSelectivelyDenied(view) ? Status.DENIED : Status.ALWAYS_DENIED;
  }

  /**
   * Asks for a permission from the user.  If permission is already granted, just fires back
   * that it was granted.  If a permission cannot be asked for (ALWAYS_DENIED) then the app's
   * system settings are opened instead.
   */
  public void requestPermission(SystemPermission permission) {
    requestPermission(NO_CODE, permission);
  }

  /**
   * Asks for a permission from the user. If permission is already granted, just fires back
   * that it was granted. If a permission cannot be asked for (ALWAYS_DENIED) then the app's
   * system settings are opened instead.
   *
   * @throws IllegalStateException If called when the Presenter is not bound to a view.
   */
  public void requestPermission(int requestCode, SystemPermission permission) {
    if (!hasView()) {
      throw new IllegalStateException("No activity bound to presenter!");
    }

    Activity activity = getView();
    if (checker.hasPermission(permission)) {
      fireGranted(requestCode, permission);
    } else {
      // Status is read before the permission is recorded as asked; recording it first would turn
      // NEVER_ASKED into DENIED or ALWAYS_DENIED.
      Status status = getStatus(permission);

      // A new set is stored because the preference value is replaced as a whole, not mutated.
      Set<SystemPermission> asked = new HashSet<>(askedPermissions.get());
      asked.add(permission);
      askedPermissions.set(asked);

      if (status == Status.ALWAYS_DENIED) {
        activity.startActivity(Intents.getAppSettingsIntent(activity));
      } else {
        permission.requestPermission(activity, requestCode);
      }
    }
  }

  /**
   * Returns whether you yourself are allowed to ask for this permission, or if you have to
   * direct the user somewhere else.
   */
  public boolean canAskDirectly(SystemPermission permission) {
    return getStatus(permission).isAskable();
  }

  public void addPermissionListener(PermissionListener listener) {
    listeners.add(listener);
  }

  public void removePermissionListener(PermissionListener listener) {
    listeners.remove(listener);
  }

  /**
   * Checks if the Presenter's view has been granted the given permission.
   *
   * @throws IllegalStateException If called when the Presenter is not bound to a view.
   */
  public boolean has(SystemPermission permission) {
    return Status.GRANTED.equals(getStatus(permission));
  }

  /**
   * Checks to see if the view has been granted all of the given permissions.
   *
   * @throws IllegalStateException If called when the Presenter is not bound to a view.
   */
  boolean hasAll(SystemPermission... systemPermissions) {
    for (SystemPermission systemPermission : systemPermissions) {
      // Stops at the first missing permission; an empty argument list returns true.
      if (!has(systemPermission)) {
        return false;
      }
    }
    return true;
  }

  public boolean hasNeverAsked(SystemPermission... permissions) {
    for (SystemPermission permission : permissions) {
      // True if any one of the permissions has never been asked; an empty list returns false.
      if (getStatus(permission).equals(Status.NEVER_ASKED)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Returns the first DENIED or ALWAYS_DENIED permission in argument order, or null when none is
   * denied.
   */
  public SystemPermission getFirstDenied(SystemPermission... permissions) {
    for (SystemPermission permission : permissions) {
      if (getStatus(permission).isDenied()) {
        return permission;
      }
    }
    return null;
  }

  /**
   * Checks to see if the Presenter's view has been granted all of the given permissions.
   *
   * @throws IllegalStateException If called when the Presenter is not bound to a view.
   */
  public Observable<Boolean> allGranted(final SystemPermission... systemPermission) {
    // Recomputes on every grant or denial but emits only when the combined answer flips; getStatus
    // throws if no activity is bound at that moment.
    return permissionsChanged
        .map(__ -> hasAll(systemPermission))
        .distinctUntilChanged();
  }

  /**
   * Both codes are passed to listeners alongside any caller-chosen request code, so callers should
   * avoid 1 and 2 for their own requests.
   */
  public static final int NO_CODE = 1;
  public static final int DETECTED_ON_RESUME = 2;

  /** Notified whenever a permission is granted or denied. */
  public interface PermissionListener {
    void onGranted(int requestCode, SystemPermission permission);

    void onDenied(int requestCode, SystemPermission permission);
  }

  private void fireGranted(int requestCode, SystemPermission permission) {
    Timber.d("Permission %s granted.", permission.name());

    // Update listeners via the relay
    permissionsChanged.accept(Unit.INSTANCE);

    // Notify directly registered listeners too
    for (PermissionListener listener : listeners) {
      listener.onGranted(requestCode, permission);
    }
  }

  private void fireDenied(int requestCode, SystemPermission permission) {
    Timber.d("Permission %s denied.", permission.name());

    // Update listeners via the relay
    permissionsChanged.accept(Unit.INSTANCE);

    // Notify directly registered listeners too
    for (PermissionListener listener : listeners) {
      listener.onDenied(requestCode, permission);
    }
  }

  private static final String GRANTED_PERMISSIONS = "granted-permissions";
}
