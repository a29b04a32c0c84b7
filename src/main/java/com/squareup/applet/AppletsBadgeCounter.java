/*
 * Builds one badge stream when constructed and exposes it through sampledTotalBadge. With
 * NOTIFICATION_CENTER enabled, the stream is the first notification-center applet's own badge, or
 * a constant Hidden if no applet matches. Otherwise the code masks each applet's badge by that
 * applet's visibility, sums the counts, keeps the highest priority, and rate-limits the result on
 * the main scheduler. The static helpers turn a count into short badge text or into row text.
 */
package com.squareup.applet;

import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.thread.Main;
import com.squareup.util.Res;
import com.squareup.util.rx2.Rx2TransformersKt;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.comparisons.ComparisonsKt;

/** Counts all present badges across all applets, sampled at a max rate. */
public class AppletsBadgeCounter {
  /**
   * The cap on displayed digits; for example getBadgeText(150) returns "99".
   */
  private static final int MAX_DISPLAYED_BADGE_COUNT_VALUE = 99;
  public static final int MAX_DISPLAYED_BADGE_COUNT_RATE_MS = 100;

  private final Observable<Applet.Badge> sampledTotalBadge;

  @Inject
  public AppletsBadgeCounter(Applets applets, Features features, @Main Scheduler mainScheduler) {
    if (features.isEnabled(Features.Feature.NOTIFICATION_CENTER)) {
      for (Applet applet : applets.getApplets()) {
        if (applet.isNotificationCenterApplet()) {
          // The notification center applet's badge is used as is, without sampling.
          this.sampledTotalBadge = applet.badge();
          return;
        }
      }
      this.sampledTotalBadge = Observable.just(Applet.Badge.Hidden.INSTANCE);
    } else {
      List<Observable<Applet.Badge>> badgeObservables = new ArrayList<>();
      // Seed the combined badge with a Hidden badge.
      badgeObservables.add(Observable.just(Applet.Badge.Hidden.INSTANCE));
      for (Applet applet : applets.getApplets()) {
        badgeObservables.add(
            Observable.combineLatest(applet.badge(), applet.visibility(),
                (badge, visible) -> {
                  // An invisible applet counts as Hidden, so its badge adds nothing to the total.
                  if (!visible) {
                    return Applet.Badge.Hidden.INSTANCE;
                  }
                  return badge;
                }).distinctUntilChanged());
      }

      this.sampledTotalBadge = Observable.combineLatest(badgeObservables, badges -> {
        int totalCount = 0;
        Applet.Badge.Priority priority = Applet.Badge.Priority.NORMAL;
        // combineLatest over a list hands its values over as an Object array, so each one is
        // type-checked here.
        for (Object badge : badges) {
          if (badge instanceof Applet.Badge.Visible) {
            final Applet.Badge.Visible visibleBadge = (Applet.Badge.Visible) badge;
            totalCount += visibleBadge.getCount();
            // Priority starts at NORMAL, so the result is never below NORMAL, and a higher
            // priority from any one badge wins under the enum's ordering.
            priority = ComparisonsKt.maxOf(visibleBadge.getPriority(), priority);
          }
        }
        // Visible badges whose counts sum to zero still give Hidden. Counts of 60 and 50 give
        // Visible(110, "99", highest priority).
        if (totalCount == 0) return Applet.Badge.Hidden.INSTANCE;

        return new Applet.Badge.Visible(totalCount, getBadgeText(totalCount), priority);
      }).distinctUntilChanged()
          .compose(Rx2TransformersKt.adaptiveSample(MAX_DISPLAYED_BADGE_COUNT_RATE_MS,
              TimeUnit.MILLISECONDS, mainScheduler));
    }
  }

  public Observable<Applet.Badge> sampledTotalBadge() {
    return sampledTotalBadge;
  }

  public static String getBadgeText(int count) {
    return Integer.toString(Math.min(MAX_DISPLAYED_BADGE_COUNT_VALUE, count));
  }

  /**
   * A count of 1 gives the singular string and 2 or more gives the phrase with the count filled
   * in. Zero or a negative count gives an empty string.
   */
  public static String getBadgeRowValueText(Res res, int count) {
    if (count == 1) {
      return res.getString(R.string.new_message_one);
    } else if (count > 1) {
      return res.phrase(R.string.new_message_two_or_more)
          .put("count", count)
          .format()
          .toString();
    } else {
      return "";
    }
  }
}
