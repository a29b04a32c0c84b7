/*
 * Card screen listing a customer's activity events, with paging. The screen object carries only
 * the CRM path, which it writes to and reads back from a Parcel, and it points at the activity
 * layout and its Dagger subcomponent. On load, its Presenter sets up the action bar and shows a
 * progress bar while the event loader is busy and the list is scrolled to the end. It also asks
 * the loader for another page when the view nears the end, and flattens each batch of results into
 * the list the view reads through getEvents. Taps go to the in-app conversation or bill history
 * screens where possible, and otherwise to the browser through CustomerActivityHelper.
 */
package com.squareup.ui.crm.cards;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.crm.DateTimeFormatHelper;
import com.squareup.crm.RolodexEventLoader;
import com.squareup.datafetch.AbstractLoader;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.protos.client.rolodex.Event;
import com.squareup.protos.client.rolodex.EventType;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.flow.CrmScopeType;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Res;
import com.squareup.util.rx2.Rx2Views;

import dagger.Subcomponent;

import io.reactivex.Observable;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.protos.common.time.DateTime;
import shadow.mortar.ViewPresenter;

@CardScreen @WithComponent(CustomerActivityScreen.Component.class)
public class CustomerActivityScreen extends InCrmScope implements LayoutScreen {

  public static final int ACTIVITY_FIRST_PAGE_SIZE = 20;
  /**
   * Number of events requested by each loadMore when the list nears its end.
   */
  public static final int ACTIVITY_NEXT_PAGE_SIZE = 50;
  public static final int ACTIVITY_LOAD_MORE_FROM_END = 50;

  /**
   * Rebuilds the screen from the single crmPath that doWriteToParcel writes; the read and the
   * write must stay in step.
   */
  public static final Parcelable.Creator<CustomerActivityScreen> CREATOR = ContainerTreeKey.PathCreator.fromParcel(in -> {
    RegisterTreeKey crmPath = in.readParcelable(RegisterTreeKey.class.getClassLoader());
    return new CustomerActivityScreen(crmPath);
  });

  public CustomerActivityScreen(RegisterTreeKey crmPath) {
    super(crmPath);
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.CRM_CUSTOMER_ACTIVITY;
  }

  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    super.doWriteToParcel(dest, flags);
    dest.writeParcelable(crmPath, flags);
  }

  @Override public int screenLayout() {
    return R.layout.crm_customer_activity_view;
  }

  @Subcomponent
  public interface Component {
    void inject(CustomerActivityView view);
  }

  /**
   * Navigation hooks that the presenter calls to close the screen, open a conversation, or open
   * bill history.
   */
  public interface Runner {
    void closeCustomerActivityScreen();

    CrmScopeType getPathType();

    void showConversationScreen(String conversationToken);

    void showBillHistoryScreen(String mobileTitle, String paymentToken);
  }

  static class Presenter extends ViewPresenter<CustomerActivityView> {
    private final Runner runner;
    private final CustomerActivityHelper customerActivityHelper;
    private final RolodexEventLoader eventLoader;
    private final ThreadEnforcer threadEnforcer;
    private final DateFormat dateFormatter;
    private final DateFormat timeFormatter;
    private final Locale locale;
    private final Res res;
    private final Features features;

    /**
     * Carries one-shot "near end" streams; switchOnNext in onLoad listens only to the most recent
     * one.
     */
    private final PublishRelay<Observable<Unit>> onNearEndOfLists = PublishRelay.create();
    /**
     * Starts empty, so getEvents returns an empty list before the first results arrive; each
     * results batch then replaces it whole.
     */
    private List<Event> events = Collections.emptyList();

    @Inject Presenter(Runner runner, CustomerActivityHelper customerActivityHelper,
        RolodexEventLoader eventLoader, @Main ThreadEnforcer threadEnforcer,
        DateFormat dateFormatter, DateFormat timeFormatter, Locale locale, Res res,
        Features features) {
      this.runner = runner;
      this.customerActivityHelper = customerActivityHelper;
      this.eventLoader = eventLoader;
      this.threadEnforcer = threadEnforcer;
      this.dateFormatter = dateFormatter;
      this.timeFormatter = timeFormatter;
      this.locale = locale;
      this.res = res;
      this.features = features;
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);
      CustomerActivityView view = getView();
      String headerText = res.getString(R.string.crm_activity_list_header_v2);
      view.setActionBarConfig(new MarinActionBar.Config.Builder()
          .setUpButtonGlyphAndText(GlyphTypeface.Glyph.BACK_ARROW, headerText)
          .showUpButton(runner::closeCustomerActivityScreen)
          .build());

      // combineLatest emits only after both sources have emitted once, and it emits true only when
      // both are true. For example, the loader in Progress while the view is at the end shows the
      // bar, and the loader leaving Progress hides it again. distinctUntilChanged stops repeated
      // showProgress calls with the same value.
      Observable<Boolean> showProgressBar = Observable.combineLatest(
          eventLoader.state()
              .map(state -> state instanceof AbstractLoader.LoaderState.Progress)
              .distinctUntilChanged(),
          view.atEndOfList(),
          (isLoaderInProgress, isAtEndOfList) -> isLoaderInProgress && isAtEndOfList)
          .distinctUntilChanged();

      // Each subscription is disposed when the view detaches, and each callback calls confine() on
      // the @Main enforcer before it touches the view or the loader.
      Rx2Views.disposeOnDetach(view, () -> showProgressBar.subscribe(isVisible -> {
        threadEnforcer.confine();
        view.showProgress(isVisible);
      }));

      // A PublishRelay drops values pushed while nobody listens, so this subscription is set up
      // before the results subscription that pushes into it.
      Rx2Views.disposeOnDetach(view, () -> Observable.switchOnNext(onNearEndOfLists)
          .subscribe(ignored -> {
            threadEnforcer.confine();
            eventLoader.loadMore(ACTIVITY_NEXT_PAGE_SIZE);
          }));

      Rx2Views.disposeOnDetach(view, () -> eventLoader.results().subscribe(results -> {
        threadEnforcer.confine();
        List<Event> resultSections = new ArrayList<>();
        // Results hold a list of pages, which are concatenated in order, so pages of 20 and 50
        // events give one list of 70.
        for (List<Event> resultSection : results.getItems()) {
          resultSections.addAll(resultSection);
        }
        // When the loader reports no more pages, no new trigger is queued and no further loadMore
        // is requested from this batch.
        if (results.getHasMore()) {
          // Re-set up a one shot notification when we get close to the end of this list
          onNearEndOfLists.accept(view.onNearEndOfList().take(1));
        }
        // The new list is stored before refresh, so the view reads the updated events.
        events = resultSections;
        view.refresh();
      }));
    }

    public List<Event> getEvents() {
      return events;
    }

    boolean isActivityClickable(Event activity) {
      return customerActivityHelper.isActivityClickable(activity);
    }

    void onActivityClicked(Event activity, View row) {
      // Feedback conversations open in-app only while CRM_MESSAGING is on; with it off, they fall
      // through to the helper, which opens the feedback page in a browser when a token exists.
      if (features.isEnabled(Features.Feature.CRM_MESSAGING)
          && activity.type == EventType.FEEDBACK_CONVERSATION) {
        runner.showConversationScreen(activity.event_token);
      } else if (activity.type == EventType.PAYMENT) {
        // Payments always go to the in-app bill history titled with the event title, so the
        // helper's payment branch is never reached from here.
        runner.showBillHistoryScreen(activity.title, activity.event_token);
      } else {
        customerActivityHelper.onActivityClicked(activity);
      }
    }

    public String getDateString(DateTime dateTime) {
      // Formatting is delegated to the helper, using the injected date format, time format and
      // locale.
      return DateTimeFormatHelper.formatDateForTransaction(dateFormatter, timeFormatter, dateTime,
          locale);
    }
  }
}
