/*
 * Keeps the contact being edited in a BehaviorRelay, fills a ContactEditView from it, and turns
 * each edit from the view's text fields, address, birthday popup and custom attribute rows into a
 * new Contact value pushed back into that relay. updateView drops any earlier subscriptions and
 * then binds everything again, so it runs on load and whenever setContact supplies a different
 * contact instance. Edits also feed an analytics relay that suppresses back-to-back repeats, set
 * up once in onLoad, and a typing relay that notifies the X2 screen runner the first time the
 * seller starts entering data. setAnalyticsPathType supplies the path name and flow type that each
 * logged event carries.
 */
package com.squareup.ui.crm.v2.profile;

import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.analytics.Analytics;
import com.squareup.crm.RolodexMerchantLoader;
import com.squareup.crm.util.RolodexContactHelper;
import com.squareup.protos.client.rolodex.AttributeSchema;
import com.squareup.protos.client.rolodex.AttributeSchema.Attribute;
import com.squareup.protos.client.rolodex.AttributeSchema.AttributeDefinition;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.ui.crm.cards.birthday.BirthdayFormatter;
import com.squareup.ui.crm.cards.birthday.BirthdayInfo;
import com.squareup.updatecustomerapi.UpdateCustomerAnalytics;
import com.squareup.updatecustomerapi.UpdateCustomerFlow;
import com.squareup.updatecustomerapi.UpdateCustomerFlow.Type;
import com.squareup.util.ProtoTimes;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;

import shadow.com.squareup.mortar.PopupPresenter;
import shadow.com.squareup.protos.common.time.DateTime;
import shadow.com.squareup.protos.common.time.YearMonthDay;
import shadow.mortar.ViewPresenter;

import static com.squareup.crm.util.RolodexContactHelper.formatManualGroups;
import static com.squareup.crm.util.RolodexContactHelper.getAddress;
import static com.squareup.crm.util.RolodexContactHelper.getAnalyticsName;
import static com.squareup.crm.util.RolodexContactHelper.getBirthday;
import static com.squareup.crm.util.RolodexContactHelper.getCompany;
import static com.squareup.crm.util.RolodexContactHelper.getEmail;
import static com.squareup.crm.util.RolodexContactHelper.getFirstName;
import static com.squareup.crm.util.RolodexContactHelper.getLastName;
import static com.squareup.crm.util.RolodexContactHelper.getNote;
import static com.squareup.crm.util.RolodexContactHelper.getPhone;
import static com.squareup.crm.util.RolodexContactHelper.getReferenceId;
import static com.squareup.crm.util.RolodexContactHelper.newContactBuilder;
import static com.squareup.crm.util.RolodexContactHelper.withAddress;
import static com.squareup.crm.util.RolodexContactHelper.withBirthday;
import static com.squareup.crm.util.RolodexContactHelper.withSchemaVersion;
import static com.squareup.thread.enforcer.AndroidMainThreadEnforcer.checkMainThread;
import static com.squareup.util.Strings.isBlank;
import static com.squareup.util.rx2.Rx2Views.disposeOnDetach;
import static com.squareup.util.rx2.Rx2Views.disposeOnDetachNow;

class ContactEditPresenter extends ViewPresenter<ContactEditView> {
  /**
   * The popup returns a BirthdayInfo when a date is picked and null when the seller removes the
   * birthday, so the null check routes each result to the matching handler.
   */
  final PopupPresenter<BirthdayInfo, BirthdayInfo> birthdayPopupPresenter;
  @Inject ContactEditPresenter(
      BirthdayFormatter birthdayFormatter,
      RolodexMerchantLoader rolodexMerchantLoader,
      Locale locale,
      DateFormat dateFormatCustomAttr,
      MaybeX2SellerScreenRunner x2ScreenRunner,
      Analytics analytics) {
    this.birthdayFormatter = birthdayFormatter;
    this.rolodexMerchantLoader = rolodexMerchantLoader;
    this.locale = locale;
    this.dateFormatCustomAttr = dateFormatCustomAttr;
    this.x2ScreenRunner = x2ScreenRunner;
    this.analytics = analytics;
    birthdayPopupPresenter = new PopupPresenter<BirthdayInfo, BirthdayInfo>("BIRTHDAY") {
      @Override protected void onPopupResult(BirthdayInfo info) {
        if (info != null) {
          onBirthdayPicked(info);
        } else {
          onBirthdayRemoved();
        }
      }
    };
  }

  /**
   * Starting from an empty built contact means getValue has a Contact to read and edit before
   * setContact is ever called; every edit replaces the value with a new Contact derived from the
   * current one.
   */
  private final BehaviorRelay<Contact> contact = BehaviorRelay.createDefault(newContactBuilder().build());

  /**
   * Emits true on text edits, address edits and birthday clicks; the subscription in updateView
   * lets only the first of these reach the X2 runner.
   */
  private final PublishRelay<Boolean> sellerTyping = PublishRelay.create();

  private final BirthdayFormatter birthdayFormatter;
  private final RolodexMerchantLoader rolodexMerchantLoader;
  private final Locale locale;
  private final DateFormat dateFormatCustomAttr;
  private final MaybeX2SellerScreenRunner x2ScreenRunner;
  private final Analytics analytics;
  /**
   * One-way latch: it is set to true on the first typing signal and not reset anywhere in this
   * class.
   */
  private Boolean isTyping = false;
  /**
   * Holds one entry per profile-visible schema definition, in schema order, keyed by definition
   * key; the value is null when the contact has no value for that key.
   */
  private LinkedHashMap<String, Attribute> attributes = new LinkedHashMap<>();
  /**
   * distinctUntilChanged drops consecutive repeats, so typing several characters into First Name
   * logs one event until some other element is logged.
   */
  private PublishRelay<String> analyticsDeduplicater = PublishRelay.create();
  private Disposable analyticsSubscription;
  private String analyticsPathName;
  private UpdateCustomerFlow.Type type;

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    updateView(getView());
    // Creating the subscription only when it is null keeps repeated onLoad calls from attaching a
    // second logger and logging each event twice.
    if (analyticsSubscription == null) {
      analyticsSubscription = analyticsDeduplicater.distinctUntilChanged()
          .subscribe(element -> analytics.logEvent(
              UpdateCustomerAnalytics.createEditContactEvent(analyticsPathName, type, element)));
    }
  }

  @Override protected void onSave(Bundle outState) {
  }

  void setContact(ContactEditView view, Contact contact) {
    checkMainThread();

    // This compares references, so passing the same instance skips the rebind, while an equal but
    // distinct Contact replaces the value and redraws every field.
    if (this.contact.getValue() != contact) {
      this.contact.accept(contact);
      updateView(view);
    }
  }

  /**
   * Maps the stored birthday onto picker values. For a stored 1990-07-04 the picker gets year
   * 1990, month 6, day 4, enabled buttons and a known year; with no birthday, or a missing month
   * or day, it gets the default year, January 1 and disabled buttons.
   */
  @SuppressWarnings("ConstantConditions")
  void onBirthdayClicked() {
    sellerTyping.accept(true);
    YearMonthDay birthday = getBirthday(contact.getValue());
    int year = DEFAULT_BIRTH_YEAR;
    int monthOfYear = 0;
    int dayOfMonth = 1;
    boolean enableButtons = false;
    boolean yearIsKnown = false;

    if (birthday != null && birthday.day_of_month != null && birthday.month_of_year != null) {
      enableButtons = true;
      if (birthday.year != null) {
        year = birthday.year;
        yearIsKnown = true;
      }
      // The proto month is 1-based while the picker month is 0-based, hence the minus one here and
      // the plus one in onBirthdayPicked.
      monthOfYear = birthday.month_of_year - 1;
      dayOfMonth = birthday.day_of_month;
    }
    birthdayPopupPresenter.show(
        new BirthdayInfo(year, monthOfYear, dayOfMonth, enableButtons, yearIsKnown));
  }

  private void onBirthdayPicked(BirthdayInfo info) {
    YearMonthDay birthday = new YearMonthDay.Builder().day_of_month(info.day)
        .month_of_year(info.month + 1)
        .year(info.yearIsKnown ? Integer.valueOf(info.year) : null)
        .build();
    contact.accept(withBirthday(contact.getValue(), birthday));
    getView().showBirthday(birthdayFormatter.format(birthday));
    logAnalyticsEvent("Birthday");
  }

  private static final int DEFAULT_BIRTH_YEAR;
  static {
    // The birthday picker starts twenty years before the current year.
    Calendar calendar = Calendar.getInstance();
    // Computed once at class load, so it does not move forward if the calendar year changes while
    // the process is running.
    DEFAULT_BIRTH_YEAR = calendar.get(Calendar.YEAR) - 20;
  }

  /**
   * Unlike picking a date, removal logs no analytics event.
   */
  private void onBirthdayRemoved() {
    contact.accept(withBirthday(contact.getValue(), null));
    getView().showBirthday(null);
  }

  /**
   * Because the backing relay is a BehaviorRelay, each new subscriber gets the current contact
   * straight away, followed by every later edit.
   */
  Observable<Contact> contact() {
    return contact;
  }

  private void updateView(ContactEditView view) {
    // Disposing first stops a rebind from setContact stacking a second set of listeners on the
    // same view.
    disposeOnDetachNow(view);
    Contact value = this.contact.getValue();

    view.setFirstName(getFirstName(value));
    view.setLastName(getLastName(value));
    view.setEmail(getEmail(value));
    view.setPhone(getPhone(value));
    view.setCompany(getCompany(value));
    view.setReferenceId(getReferenceId(value));
    view.setGroups(formatManualGroups(value));
    view.setAddress(getAddress(value));
    view.setNote(getNote(value));
    view.showBirthday(birthdayFormatter.format(getBirthday(value)));

    subscribeFieldChangeToContact(view, view.firstName(), RolodexContactHelper::withFirstName,
        true, "First Name");
    subscribeFieldChangeToContact(view, view.lastName(), RolodexContactHelper::withLastName,
        true, "Last Name");
    subscribeFieldChangeToContact(view, view.email(), RolodexContactHelper::withEmail,
        true, "Email");
    subscribeFieldChangeToContact(view, view.phone(), RolodexContactHelper::withPhone,
        true, "Phone");
    subscribeFieldChangeToContact(view, view.company(), RolodexContactHelper::withCompany,
        true, "Company");
    subscribeFieldChangeToContact(view, view.referenceId(), RolodexContactHelper::withReferenceId,
        true, "Reference Id");
    // The note is the one text field stored untrimmed, so its leading and trailing whitespace is
    // kept.
    subscribeFieldChangeToContact(view, view.note(), RolodexContactHelper::withNote,
        false, "Memo");

    disposeOnDetach(view, () -> view.address().subscribe(newAddress -> {
      checkMainThread();
      contact.accept(withAddress(contact.getValue(), newAddress));
      logAnalyticsEvent("Address");
      sellerTyping.accept(true);
    }));

    // Failed merchant loads are filtered out, and withLatestFrom pairs each successful schema with
    // whichever contact is current when that schema arrives.
    disposeOnDetach(view, () -> rolodexMerchantLoader.merchant()
        .compose(SuccessOrFailure.filterSuccess())
        .map(merchant -> merchant.attribute_schema)
        .withLatestFrom(contact, Pair::new)
        .subscribe(pair -> {
          checkMainThread();
          AttributeSchema attributeSchema = pair.getFirst();
          Contact currentContact = pair.getSecond();

          // A contact that has a schema version different from the merchant's triggers a refresh
          // and returns before any rows are drawn.
          if (!isBlank(currentContact.schema_version) &&
              !attributeSchema.version.equals(currentContact.schema_version)) {
            // Detected a version mismatch - refresh the schema.
            rolodexMerchantLoader.refresh();
            return;
          }

          view.showAttributeRows();
          view.clearAttributeRows();

          attributes.clear();
          Map<String, Attribute> attributeValueMap
              = RolodexContactHelper.getAttributeMapping(currentContact);
          // idx counts only definitions that have a value. With A having a value, B none and C a
          // value, A gets 0 (idx becomes 1), B gets 1 without incrementing, and C also gets 1.
          int idx = 0;
          for (int i = 0; i < attributeSchema.attribute_definitions.size(); i++) {
            AttributeDefinition definition = attributeSchema.attribute_definitions.get(i);
            if (definition.is_visible_in_profile) {
              Attribute attribute = attributeValueMap.get(definition.key);
              attributes.put(definition.key, attribute);
              view.addAttributeRow(definition, attribute, idx);
              if (attribute != null) {
                idx++;
              }
            }
          }

          // Add the schema version to the contact if it's not populated. Populated versions would
          // already be tested above.
          if (isBlank(currentContact.schema_version)) {
            contact.accept(withSchemaVersion(currentContact, attributeSchema.version));
          }
        }));

    // The contact's attribute list becomes exactly the non-null values in the attributes map, in
    // schema order, so a change carrying a null attribute drops that key from the contact and logs
    // nothing.
    disposeOnDetach(view, () -> view.onAttributeChanged().subscribe(change -> {
      attributes.put(change.attributeKey, change.attribute);
      List<Attribute> updatedAttributes = new ArrayList<>(this.attributes.values());
      updatedAttributes.removeAll(Collections.singleton(null));
      if (change.attribute != null) {
        logAnalyticsEvent(
            "Custom Field:" + getAnalyticsName(change.attribute.type) + "-" + change.attribute.name);
      }
      contact.accept(RolodexContactHelper.withAttributes(contact.getValue(), updatedAttributes));
    }));

    disposeOnDetach(view, () -> sellerTyping.subscribe(isTyping -> {
      // Only the false-to-true transition calls the runner, so later typing signals have no
      // effect.
      if (!this.isTyping && isTyping) {
        x2ScreenRunner.sellerCreatingCustomer();
        this.isTyping = true;
      }
    }));
  }

  /**
   * Binds one text field: each emitted string is optionally trimmed, applied to the current
   * contact through setField, and also raises the typing signal and logs the given analytics
   * element.
   */
  private void subscribeFieldChangeToContact(View view, Observable<String> text,
      SetContactFieldFunc setField, boolean shouldTrim, String analyticName) {
    disposeOnDetach(view, () -> text.subscribe(newText -> {
      checkMainThread();
      contact.accept(setField.call(contact.getValue(), shouldTrim ? newText.trim() : newText));
      sellerTyping.accept(true);
      logAnalyticsEvent(analyticName);
    }));
  }

  String getFormattedDateAttribute(DateTime dateTime) {
    // Converts the proto DateTime to a Date using the locale, then formats it with the injected
    // custom-attribute DateFormat.
    return dateFormatCustomAttr.format(ProtoTimes.asDate(dateTime, locale));
  }

  /**
   * The analytics subscription reads these fields when each event fires, so events logged before
   * this call carry a null name and type.
   */
  void setAnalyticsPathType(String name, Type type) {
    this.analyticsPathName = name;
    this.type = type;
  }

  private void logAnalyticsEvent(String element) {
    analyticsDeduplicater.accept(element);
  }

  /**
   * Matches the two-argument withX setters on RolodexContactHelper, so updateView can pass them as
   * method references.
   */
  private interface SetContactFieldFunc {
    Contact call(Contact oldContact, String newFieldValue);
  }
}
