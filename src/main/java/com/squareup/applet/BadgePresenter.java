/*
 * Mortar presenter that shows the combined applet badge on a Badgeable. onLoad subscribes to the
 * counter's stream combined with the canBeVisible flag, observes on the main scheduler, and
 * updates the view only while one is attached. toggleVisibility can suppress the badge without
 * touching the counts. Dropping the current view clears the subscription and resets the flag, so
 * the next view begins with the badge visible.
 */
package com.squareup.applet;

import android.os.Bundle;

import com.squareup.marin.widgets.Badgeable;
import com.squareup.thread.Main;
import com.squareup.util.Rx2Tuples;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;
import javax.inject.Scope;

import shadow.mortar.Presenter;
import shadow.mortar.bundler.BundleService;

/**
 * Shows the total badge of all visible applets on a {@link Badgeable}, according to
 * the badge's priority.
 */
public class BadgePresenter extends Presenter<Badgeable> {

  private final AppletsBadgeCounter appletsBadgeCounter;
  private final Scheduler mainScheduler;
  /**
   * The default of true lets combineLatest emit right away and shows badges until someone calls
   * toggleVisibility(false).
   */
  private final BehaviorSubject<Boolean> canBeVisible = BehaviorSubject.createDefault(true);
  private final CompositeDisposable subs = new CompositeDisposable();

  @Inject public BadgePresenter(
      AppletsBadgeCounter appletsBadgeCounter,
      @Main Scheduler mainScheduler) {
    this.appletsBadgeCounter = appletsBadgeCounter;
    this.mainScheduler = mainScheduler;
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    // Clearing first keeps a repeated load from stacking a second subscription on top of the
    // first.
    subs.clear();
    subs.add(Observable.combineLatest(appletsBadgeCounter.sampledTotalBadge(),
        canBeVisible.distinctUntilChanged(),
            Rx2Tuples.toPair())
      .observeOn(mainScheduler)
      .subscribe(Rx2Tuples.expandPair((appletBadge, canBeVisible) -> {
        if (hasView()) {
          updateFromAppletBadges(getView(), appletBadge, canBeVisible);
        }
      }))
    );
  }

  @Override public void dropView(Badgeable view) {
    // Only the current view tears anything down; dropping a different, stale view leaves the
    // subscription running.
    if (view == getView()) {
      subs.clear();
      canBeVisible.onNext(true);
    }
    super.dropView(view);
  }

  @Override protected BundleService extractBundleService(Badgeable view) {
    return BundleService.getBundleService(view.getContext());
  }

  public void toggleVisibility(boolean visible) {
    canBeVisible.onNext(visible);
  }

  private void updateFromAppletBadges(Badgeable view, Applet.Badge appletBadge,
      boolean canBeVisible) {
    // The badge is hidden when visibility is suppressed or when the combined badge is not Visible.
    if (canBeVisible && appletBadge instanceof Applet.Badge.Visible) {
      final Applet.Badge.Visible visibleAppletBadge = (Applet.Badge.Visible) appletBadge;
      // Only NORMAL shows the count text; FATAL and HIGH show their priority badge without a
      // count.
      switch (visibleAppletBadge.getPriority()) {
        case FATAL:
          view.showFatalPriorityBadge();
          break;
        case HIGH:
          view.showHighPriorityBadge(null);
          break;
        case NORMAL:
          view.showBadge(visibleAppletBadge.getText());
          break;
      }
    } else {
      view.hideBadge();
    }
  }

  @Scope
  public @interface SharedScope {}
}
