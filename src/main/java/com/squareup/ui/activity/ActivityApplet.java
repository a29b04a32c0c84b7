/*
 * Describes the activity applet to the applet framework: its title, the single home screen it
 * opens on, the detail screen it shows first, a badge stream, and fixed names for analytics and
 * intent extras. The badge stream comes from ActivityBadge, and each emitted count is turned into
 * a badge by Applet.Badge.toBadge.
 */
package com.squareup.ui.activity;

import android.content.res.Resources;

import com.squareup.applet.Applet;
import com.squareup.applet.HistoryFactoryApplet;
import com.squareup.container.ContainerTreeKey;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.main.PosContainer;

import dagger.Lazy;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import shadow.flow.History;
import shadow.flow.path.Path;

public class ActivityApplet extends HistoryFactoryApplet {

  private final ActivityBadge activityBadge;

  @Inject public ActivityApplet(Lazy<PosContainer> posContainer, ActivityBadge activityBadge) {
    super(posContainer);
    this.activityBadge = activityBadge;
  }

  @Override public String getText(Resources res) {
    return res.getString(R.string.titlecase_activity);
  }

  /**
   * The history argument is not read, so the home stack is always just the transactions history
   * screen, whatever history is passed in.
   */
  @Override protected List<ContainerTreeKey> getHomeScreens(History history) {
    return Collections.<ContainerTreeKey>singletonList(TransactionsHistoryScreen.INSTANCE);
  }

  @Override public Path getInitialDetailScreen() {
    return BillHistoryDetailScreen.INSTANCE;
  }

  @Override public Observable<Applet.Badge> badge() {
    return activityBadge.count().map(Applet.Badge::toBadge);
  }

  @Override public String getAnalyticsName() {
    return "activity";
  }

  @Override public String getIntentScreenExtra() {
    return "SALES_HISTORY";
  }
}
