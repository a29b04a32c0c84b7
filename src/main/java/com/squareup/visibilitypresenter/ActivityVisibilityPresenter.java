/*
 * Tracks whether an activity is started and forwards visible and no-longer-visible callbacks to
 * listeners whose registrations live only as long as a Mortar scope. The owner calls activityStart
 * and activityStop from the activity lifecycle. A stop during a configuration change notifies no
 * one, and neither does the start that follows it, so listeners see one continuous visible period
 * across a recreation. Registrations leave the set when their own scope exits, or all at once when
 * this presenter's scope exits.
 */
package com.squareup.visibilitypresenter;

import java.util.LinkedHashSet;
import java.util.Set;

import shadow.mortar.MortarScope;
import shadow.mortar.Presenter;
import shadow.mortar.Scoped;
import shadow.mortar.bundler.BundleService;

public class ActivityVisibilityPresenter extends Presenter<VisibleActivity> {
  private boolean started;
  /**
   * Set in activityStop from the view and cleared by the next activityStart; it is true only
   * between a stop caused by a configuration change and the next start.
   */
  private boolean expectingConfigurationChange;
  /**
   * Insertion order sets notification order. Registration equality is by listener, so a listener
   * appears at most once, and the exit of any scope it was registered with removes that single
   * entry.
   */
  private final Set<Registration> registrations = new LinkedHashSet<>();

  /**
   * Registers a listener for as long as the given {@link MortarScope} lives.
   *
   * The listener is notified right away if the activity is already visible.
   */
  public void register(MortarScope scope, Listener listener) {
    Registration registration = new Registration(listener);
    scope.register(registration);
    // add returns false for a listener already present, so a repeat registration gets no extra
    // immediate callback; the new Registration is still tied to the new scope.
    if (registrations.add(registration) && started) listener.activityVisible();
  }

  public boolean isActivityVisible() {
    return started;
  }

  @Override protected void onExitScope() {
    registrations.clear();
  }

  @Override protected BundleService extractBundleService(VisibleActivity activity) {
    return activity.getBundleService();
  }

  public void activityStart() {
    started = true;
    // Example: stop with isChangingConfigurations true sets the flag and skips notices; the next
    // start sees the flag, skips notices again, then clears it.
    if (!expectingConfigurationChange) {
      for (Registration registration : registrations) {
        registration.registrant.activityVisible();
      }
    }
    expectingConfigurationChange = false;
  }

  public void activityStop() {
    started = false;
    // getView() must return the attached activity here, so activityStop has to run before the view
    // is dropped.
    expectingConfigurationChange = getView().isChangingConfigurations();
    if (!expectingConfigurationChange) {
      for (Registration registration : registrations) {
        registration.registrant.activityNoLongerVisible();
      }
    }
  }

  public interface Listener {
    void activityVisible();

    void activityNoLongerVisible();
  }

  private class Registration implements Scoped {
    final Listener registrant;

    private Registration(Listener registrant) {
      this.registrant = registrant;
    }

    @Override public void onEnterScope(MortarScope scope) {
    }

    @Override public void onExitScope() {
      registrations.remove(this);
    }

    @Override public boolean equals(Object obj) {
      if (this == obj) return true;
      if (obj == null || getClass() != obj.getClass()) return false;
      Registration that = (Registration) obj;
      return this.registrant.equals(that.registrant);
    }

    @Override public int hashCode() {
      return registrant.hashCode();
    }
  }
}
