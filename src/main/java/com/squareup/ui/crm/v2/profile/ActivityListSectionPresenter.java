/*
 * Drives the activity section of a customer profile. A contact set on the presenter feeds the
 * event loader's contact token, and the loader's results, matched against that same contact, are
 * rendered as at most seven rows in the attached view. Each row is bound from one event, and a
 * click on it is routed to the conversation relay, the payment relay or the activity helper
 * depending on event type and feature flags. Loading, contact updates and rendering all happen
 * only when the customers activity list feature is enabled.
 */
package com.squareup.ui.crm.v2.profile;

import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.crm.DateTimeFormatHelper;
import com.squareup.crm.RolodexEventLoader;
import com.squareup.datafetch.AbstractLoader;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.marin.widgets.ChevronVisibility;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.client.rolodex.Event;
import com.squareup.protos.client.rolodex.EventType;
import com.squareup.settings.server.Features;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.ui.account.view.SmartLineRow;
import com.squareup.ui.crm.cards.CustomerActivityHelper;
import com.squareup.util.Objects;
import com.squareup.util.Optional;
import com.squareup.util.OptionalExtensionsKt;
import com.squareup.util.Strings;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.text.DateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.com.squareup.protos.common.time.DateTime;
import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

class ActivityListSectionPresenter extends ViewPresenter<ActivityListSectionView> {
  private final CustomerActivityHelper customerActivityHelper;
  private final Observable<AbstractLoader.LoaderState.Results<String, Event>> resultsForContact;
  private final RolodexEventLoader eventLoader;
  private final Locale locale;
  private final DateFormat dateFormatter;
  private final DateFormat timeFormatter;
  private final Features features;
  /**
   * As a BehaviorRelay it replays the latest contact to each new subscriber, so a contact set
   * before the scope is entered still reaches the loader.
   */
  private final BehaviorRelay<Contact> contacts = BehaviorRelay.create();
  /**
   * Publish relays only deliver clicks that happen after a subscriber attaches; clicks made before
   * any subscriber exists are dropped.
   */
  private final PublishRelay<String> onConversationClicked = PublishRelay.create();
  private final PublishRelay<ActivityListSectionView.PaymentDetails> onPaymentClicked =
      PublishRelay.create();
  /**
   * Maximum number of rows shown before the View All button appears.
   */
  private static final Integer SHOW_VIEW_ALL_ACTIVITY_SIZE = 7;

  @Inject ActivityListSectionPresenter(
      CustomerActivityHelper customerActivityHelper,
      DateFormat dateFormatter,
      DateFormat timeFormatter,
      Locale locale,
      Features features,
      RolodexEventLoader eventLoader) {
    this.customerActivityHelper = customerActivityHelper;
    this.eventLoader = eventLoader;
    this.dateFormatter = dateFormatter;
    this.timeFormatter = timeFormatter;
    this.locale = locale;
    this.features = features;
    // Sets the loader's page size. onLoad renders only the first page, and only its first 7 events
    // are ever shown.
    eventLoader.setDefaultPageSize(20);

    // Pairs each loader result with the current contact. A result whose input token differs from
    // the current contact's token, such as one still arriving for a previously shown customer,
    // becomes an empty Optional instead of a present one.
    this.resultsForContact = Observable.combineLatest(eventLoader.results(),
        contacts, (results, contact) ->
            Objects.equal(results.getInput(), contact.contact_token)
                ? Optional.ofNullable(results)
                : Optional.<AbstractLoader.LoaderState.Results<String, Event>>empty())
        .compose(OptionalExtensionsKt.<AbstractLoader.LoaderState.Results<String, Event>>mapIfPresentObservable());
  }

  @Override protected void onEnterScope(MortarScope scope) {
    super.onEnterScope(scope);
    if (features.isEnabled(Features.Feature.CUSTOMERS_ACTIVITY_LIST)) {
      // Each contact pushed through setContact updates the loader's token, and this subscription
      // is disposed when the scope exits.
      MortarScopes.disposeOnExit(scope, contacts.subscribe(new Consumer<Contact>() {
        @Override public void accept(Contact contact) {
          eventLoader.setContactToken(contact.contact_token);
        }
      }));
    }
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    ActivityListSectionView view = getView();

    if (features.isEnabled(Features.Feature.CUSTOMERS_ACTIVITY_LIST)) {
      // The subscription is made per attach and disposed on detach, so a reattached view gets its
      // own fresh subscription.
      Rx2Views.disposeOnDetach(view, () -> resultsForContact.subscribe(results -> {
        // Rendering touches views, so this check fails fast if results arrive off the main thread.
        AndroidMainThreadEnforcer.checkMainThread();

        if (results.getItems().isEmpty()) {
          // No events: clear the rows and hide the section.
          onEvents(view, Collections.<Event>emptyList());
        } else {
          // Only the first entry of the results list is rendered; any later pages are ignored
          // here.
          List<Event> activity = results.getItems().get(0);

          // If more than 7 rows are available, only show the first 7 and a View All button
          if (activity.size() <= SHOW_VIEW_ALL_ACTIVITY_SIZE) {
            onEvents(view, activity);
          } else {
            onEvents(view, activity.subList(0, SHOW_VIEW_ALL_ACTIVITY_SIZE));
            view.showViewAll();
          }
        }
      }));
    }
  }

  /**
   * When the feature is off, the contact is ignored entirely: the relay never holds it and the
   * loader token is never set.
   */
  void setContact(Contact contact) {
    if (features.isEnabled(Features.Feature.CUSTOMERS_ACTIVITY_LIST)) {
      contacts.accept(contact);
    }
  }

  /**
   * Rebuilds the rows from scratch on every result and hides the whole section when the list is
   * empty.
   */
  private void onEvents(ActivityListSectionView view, List<Event> events) {
    view.clearRows();

    for (Event event : events) {
      bindRow(view.addRow(), event);
    }

    view.setVisible(!events.isEmpty());
  }

  private void bindRow(SmartLineRow row, final Event event) {
    row.setTitleText(event.title);
    row.setSubtitleText(event.subtitle);
    // The subtitle line is hidden whenever Strings.isEmpty reports the subtitle empty.
    row.setSubtitleVisible(!Strings.isEmpty(event.subtitle));
    row.setValueText(getDateString(event.occurred_at));
    row.setValueVisible(true);
    // The event is stored as the row's tag so it can be read back from the view.
    row.setTag(event);

    if (customerActivityHelper.isActivityClickable(event)) {
      row.setClickable(true);
      row.setChevronVisibility(ChevronVisibility.VISIBLE);
      row.setOnClickListener(new DebouncedOnClickListener() {
        @Override public void doClick(View v) {
          // Routing order matters. A feedback conversation goes to the conversation relay only
          // when messaging is enabled; otherwise it falls through to the helper. A payment always
          // goes to the payment relay with its title and event token.
          if (features.isEnabled(Features.Feature.CRM_MESSAGING)
              && event.type == EventType.FEEDBACK_CONVERSATION) {
            onConversationClicked.accept(event.event_token);
          } else if (event.type == EventType.PAYMENT) {
            onPaymentClicked.accept(new ActivityListSectionView.PaymentDetails(
                event.title, event.event_token));
          } else {
            customerActivityHelper.onActivityClicked(event);
          }
        }
      });
    } else {
      // Rows the helper reports as not clickable get no click listener and no chevron.
      row.setClickable(false);
      row.setChevronVisibility(ChevronVisibility.GONE);
    }
  }

  Observable<String> onConversationClicked() {
    return onConversationClicked;
  }

  Observable<ActivityListSectionView.PaymentDetails> onPaymentClicked() {
    return onPaymentClicked;
  }

  /**
   * Formats the event time using the injected date format, time format and locale.
   */
  private String getDateString(DateTime occurredAt) {
    return DateTimeFormatHelper.formatDateForTransaction(dateFormatter, timeFormatter, occurredAt,
        locale);
  }
}
