/*
 * Presents an editable form for one contact and passes its edits on to a presenter. Each text
 * field pushes its full text after every change into its own relay, which the presenter reads
 * through the package-private getters, while the setters write values back into the widgets.
 * Custom attributes appear as typed rows in one container; the rows report edits or clicks into
 * shared relays, and getAttributes reads their values back. Views are bound and listeners wired in
 * onFinishInflate before the presenter takes the view, and both presenter views are dropped on
 * detach in reverse order.
 */
package com.squareup.ui.crm.v2.profile;

import android.content.Context;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.address.Address;
import com.squareup.address.AddressLayout;
import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.marin.widgets.MarinGlyphTextView;
import com.squareup.marketfont.MarketButton;
import com.squareup.marketfont.MarketEditText;
import com.squareup.marketfont.MarketTextView;
import com.squareup.protos.client.rolodex.AttributeSchema;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.EmailScrubber;
import com.squareup.text.EmptyTextWatcher;
import com.squareup.text.InsertingScrubber;
import com.squareup.text.ScrubbingTextWatcher;
import com.squareup.ui.BaseXableEditText;
import com.squareup.ui.XableAutoCompleteEditText;
import com.squareup.ui.XableEditText;
import com.squareup.ui.crm.cards.birthday.BirthdayPopup;
import com.squareup.ui.crm.rows.EditBooleanAttributeRow;
import com.squareup.ui.crm.rows.EditDateAttributeRow;
import com.squareup.ui.crm.rows.EditEmailAttributeRow;
import com.squareup.ui.crm.rows.EditEnumAttributeRow;
import com.squareup.ui.crm.rows.EditNumberAttributeRow;
import com.squareup.ui.crm.rows.EditPhoneAttributeRow;
import com.squareup.ui.crm.rows.EditTextAttributeRow;
import com.squareup.ui.crm.rows.EnumAttribute;
import com.squareup.ui.crm.rows.HasAttribute;
import com.squareup.ui.crm.rows.UnknownAttributeRow;
import com.squareup.updatecustomerapi.UpdateCustomerFlow;
import com.squareup.util.Res;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;
import com.squareup.widgets.EmailAutoCompleteFilterAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Scope;

import kotlin.Unit;

import shadow.com.squareup.mortar.BundleSavedState;
import shadow.com.squareup.wire.Wire;

/**
 * A view that allows users to edit all fields in a {@link Contact}.
 */
public class ContactEditView extends LinearLayout {

  /**
   * Each text relay receives the field's full text after every change, including changes made by
   * the setters below; as publish relays they replay nothing to late subscribers and never
   * terminate.
   */
  private final PublishRelay<String> firstName = PublishRelay.create();
  private final PublishRelay<String> lastName = PublishRelay.create();
  private final PublishRelay<String> email = PublishRelay.create();
  private final PublishRelay<String> phone = PublishRelay.create();
  private final PublishRelay<String> company = PublishRelay.create();
  private final PublishRelay<String> referenceId = PublishRelay.create();
  private final PublishRelay<String> note = PublishRelay.create();
  /**
   * Shared by the number, boolean, text, phone and email attribute rows; each event carries the
   * row's key and its value at the time of the change.
   */
  private final PublishRelay<AttributeChanged> onAttributeChanged = PublishRelay.create();
  private final PublishRelay<EnumAttribute> onEnumAttributeClicked = PublishRelay.create();
  private final PublishRelay<EditDateAttributeRow.DateAttribute> onDateAttributeClicked =
      PublishRelay.create();
  /**
   * Created once per view instance; its state is written into the saved state only while it is
   * showing.
   */
  private final BirthdayPopup birthdayPopup;

  /**
   * Set by the injection call in the constructor, before the layout is inflated.
   */
  @Inject ContactEditPresenter presenter;
  @Inject InsertingScrubber phoneNumberScrubber;
  @Inject Res res;

  /**
   * Kept so setEmail can detach and reattach this same scrubbing watcher.
   */
  private TextWatcher emailTextWatcher;
  private TextWatcher phoneTextWatcher;
  private MarketButton addFromAddressBook;
  private XableEditText firstNameField;
  private XableEditText lastNameField;
  private XableAutoCompleteEditText emailField;
  private XableEditText phoneField;
  private XableEditText companyField;
  private XableEditText referenceIdField;
  private MarinGlyphTextView groupsField;
  private AddressLayout addressField;
  private MarketEditText noteField;
  private MarketTextView birthdayField;
  private LinearLayout attributeRows;
  /**
   * Assigned in onFinishInflate, so the click getters return null before inflation has finished.
   */
  private Observable<Unit> onGroupsClicked;
  private Observable<Unit> onAddFromAddressBookClicked;

  public ContactEditView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection comes before inflation, so the presenter, scrubber and res are set for all later
    // setup.
    Components.component(context, Component.class).inject(this);
    inflate(context, R.layout.crm_v2_contact_edit_view, this);
    setOrientation(VERTICAL);
    birthdayPopup = new BirthdayPopup(context);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Must run first, because every later step here uses the bound fields.
    bindViews();
    addressField.showManualCityEntry(false);
    emailTextWatcher = EmailScrubber.watcher(emailField);
    emailField.addTextChangedListener(emailTextWatcher);
    emailField.setAutoCompleteAdapter(
        new EmailAutoCompleteFilterAdapter(getContext(), res));
    // Phone input is rewritten through the injected scrubber as it changes; unlike the email
    // watcher, this one stays attached while setPhone runs.
    phoneTextWatcher = new ScrubbingTextWatcher(phoneNumberScrubber, phoneField);
    phoneField.addTextChangedListener(phoneTextWatcher);
    addObservableToEditText(firstNameField, firstName);
    addObservableToEditText(lastNameField, lastName);
    addObservableToEditText(emailField, email);
    addObservableToEditText(phoneField, phone);
    addObservableToEditText(companyField, company);
    addObservableToEditText(referenceIdField, referenceId);
    // The note is a plain edit text rather than a BaseXableEditText, so its relay is wired inline
    // instead of through addObservableToEditText.
    noteField.addTextChangedListener(new EmptyTextWatcher() {
      @Override public void afterTextChanged(Editable editable) {
        note.accept(editable.toString());
      }
    });
    birthdayField.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.onBirthdayClicked();
      }
    });
    // Returning true on that release consumes the event, so requestFocus and performClick run
    // once. Every other event returns false and gets normal touch handling, which includes the
    // click listener above when the field already has focus.
    birthdayField.setOnTouchListener((v, event) -> {
      // On release, take focus and click if the field doesn't have focus yet.
      if (event.getAction() == MotionEvent.ACTION_UP && !v.hasFocus()) {
        v.requestFocus();
        v.performClick();
        return true;
      }
      return false;
    });
    onGroupsClicked = Rx2Views.debouncedOnClicked(groupsField);
    onAddFromAddressBookClicked = Rx2Views.debouncedOnClicked(addFromAddressBook);
    // The presenter takes the view only after every listener and click observable exists, so
    // nothing it reads on take is still null.
    presenter.takeView(this);
    presenter.birthdayPopupPresenter.takeView(birthdayPopup);
  }

  @Override protected void onDetachedFromWindow() {
    // Drops in the reverse order of the two takeView calls in onFinishInflate.
    presenter.birthdayPopupPresenter.dropView(birthdayPopup);
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  /** Sets the initial focus on the first name field and opens the keyboard. */
  public void setInitialFocus() {
    firstNameField.requestFocus();
    // Posting defers showing the keyboard until the queued message runs, which is after the focus
    // request above.
    firstNameField.post(() -> Views.showSoftKeyboard(firstNameField.getEditText()));
  }

  /**
   * Only the inputs listed here change; the address-book button, the attribute rows and this
   * container's own enabled flag keep their state.
   */
  @Override public void setEnabled(boolean enabled) {
    firstNameField.setEnabled(enabled);
    lastNameField.setEnabled(enabled);
    emailField.setEnabled(enabled);
    phoneField.setEnabled(enabled);
    companyField.setEnabled(enabled);
    referenceIdField.setEnabled(enabled);
    groupsField.setEnabled(enabled);
    addressField.setEnabled(enabled);
    noteField.setEnabled(enabled);
    birthdayField.setEnabled(enabled);
  }

  /**
   * Popup state is saved only while the popup shows. For example, with the popup closed the plain
   * super state is returned, and restoring takes the else branch below.
   */
  @Override protected Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    if (birthdayPopup.isShowing()) {
      return new BundleSavedState(superState, birthdayPopup.onSaveInstanceState());
    }
    return superState;
  }

  @Override protected void onRestoreInstanceState(Parcelable savedState) {
    if (savedState instanceof BundleSavedState) {
      BundleSavedState bundleSavedState = (BundleSavedState) savedState;
      // The popup bundle is applied only if the popup is already showing at restore time;
      // otherwise it is dropped, but the wrapped super state is still unwrapped and restored.
      if (birthdayPopup.isShowing()) {
        birthdayPopup.onRestoreInstanceState(bundleSavedState.bundle);
      }
      super.onRestoreInstanceState(bundleSavedState.getSuperState());
    } else {
      super.onRestoreInstanceState(savedState);
    }
  }

  public Observable<Unit> onAddFromAddressBookClicked() {
    return onAddFromAddressBookClicked;
  }

  public Observable<Unit> onGroupsClicked() {
    return onGroupsClicked;
  }

  public Observable<Contact> contact() {
    return presenter.contact();
  }

  /**
   * The presenter receives this view together with the contact.
   */
  public void setContact(Contact contact) {
    presenter.setContact(this, contact);
  }

  /**
   * Setting text fires the field's afterTextChanged, so the matching relay also emits the new
   * value; the other text setters behave the same way.
   */
  void setFirstName(String firstName) {
    firstNameField.setText(firstName);
  }

  Observable<String> firstName() {
    return firstName;
  }

  void setLastName(String lastName) {
    lastNameField.setText(lastName);
  }

  Observable<String> lastName() {
    return lastName;
  }

  void setEmail(String email) {
    // Detaching the scrubbing watcher shows the given email unscrubbed; the relay watcher stays
    // attached, so the email relay still emits the new text.
    emailField.removeTextChangedListener(emailTextWatcher);
    emailField.setText(email);
    emailField.addTextChangedListener(emailTextWatcher);
  }

  Observable<String> email() {
    return email;
  }

  void setPhone(String phone) {
    phoneField.setText(phone);
  }

  Observable<String> phone() {
    return phone;
  }

  void setCompany(String company) {
    companyField.setText(company);
  }

  Observable<String> company() {
    return company;
  }

  void setReferenceId(String referenceId) {
    referenceIdField.setText(referenceId);
  }

  Observable<String> referenceId() {
    return referenceId;
  }

  void setGroups(String groups) {
    groupsField.setText(groups);
  }

  void setAddress(Address address) {
    addressField.setAddress(address, false);
  }

  /**
   * Address changes come from the address layout itself, not from a relay in this view.
   */
  Observable<Address> address() {
    return addressField.address();
  }

  void setNote(String note) {
    noteField.setText(note);
  }

  /**
   * The birthday is display-only text; a change starts from a click, which calls
   * presenter.onBirthdayClicked.
   */
  void showBirthday(String birthDay) {
    birthdayField.setText(birthDay);
  }

  Observable<String> note() {
    return note;
  }

  public void showAddFromAddressBookButton() {
    // Nothing in this view hides the button again once it has been shown.
    addFromAddressBook.setVisibility(View.VISIBLE);
  }

  /**
   * Create the appropriate AttributeRow and add it to the view.
   */
  void addAttributeRow(AttributeSchema.AttributeDefinition attribute,
      AttributeSchema.Attribute attributeValue,
      int index) {
    // The index does not set placement, since each row is appended at the end of the container; it
    // is only carried inside the enum and date click events.
    final View row;
    // A missing type is read as the definition's default type, and any type without a case here
    // gets the unknown row.
    switch (Wire.get(attribute.type, AttributeSchema.AttributeDefinition.DEFAULT_TYPE)) {
      case NUMBER:
        final EditNumberAttributeRow numberRow = (EditNumberAttributeRow) Views.inflate(
            R.layout.crm_v2_edit_attribute_row_number, attributeRows);
        numberRow.showAttribute(attribute, attributeValue);
        // The subscription is tied to the row and disposed when it detaches; each change emits the
        // row's whole current attribute, not a delta.
        Rx2Views.disposeOnDetach(numberRow, () -> numberRow.onTextChanged()
            .subscribe(unit -> onAttributeChanged.accept(
                new AttributeChanged(attribute.key, numberRow.getAttribute()))));
        row = numberRow;
        break;
      case BOOLEAN:
        final EditBooleanAttributeRow booleanRow = (EditBooleanAttributeRow) Views.inflate(
            R.layout.crm_v2_edit_attribute_row_boolean, attributeRows);
        booleanRow.showAttribute(attribute, attributeValue);
        // Boolean rows use a plain listener instead of an Rx subscription, so nothing needs
        // disposing here.
        booleanRow.setOnCheckedChangeListener(
            (buttonView, isChecked) -> onAttributeChanged.accept(
                new AttributeChanged(attribute.key, booleanRow.getAttribute())));
        row = booleanRow;
        break;
      case TEXT:
        final EditTextAttributeRow textRow = (EditTextAttributeRow) Views.inflate(
            R.layout.crm_v2_edit_attribute_row_text, attributeRows);
        textRow.showAttribute(attribute, attributeValue);
        Rx2Views.disposeOnDetach(textRow, () -> textRow.onTextChanged()
            .subscribe(unit -> onAttributeChanged.accept(
                new AttributeChanged(attribute.key, textRow.getAttribute()))));
        row = textRow;
        break;
      case ENUM:
        final EditEnumAttributeRow enumRow = (EditEnumAttributeRow) Views.inflate(
            R.layout.crm_v2_edit_attribute_row_enum, attributeRows);
        enumRow.showAttribute(attribute, attributeValue);
        // Each click builds a new EnumAttribute from the value passed in when the row was added,
        // not from any later edit.
        Rx2Views.disposeOnDetach(enumRow, () -> enumRow.onClicked().map(
            unit -> {
              // This is an empty list when there is no value or no enum values; otherwise it is a
              // new ArrayList copied from the proto's list.
              ArrayList<String> enums = new ArrayList<>();
              if (attributeValue != null && attributeValue.data.enum_values != null) {
                enums = new ArrayList<>(attributeValue.data.enum_values);
              }
              return new EnumAttribute(attribute, enums, index);
            }).subscribe(onEnumAttributeClicked));
        row = enumRow;
        break;
      case PHONE:
        final EditPhoneAttributeRow phoneRow = (EditPhoneAttributeRow) Views.inflate(
            R.layout.crm_v2_edit_attribute_row_phone, attributeRows);
        phoneRow.showAttribute(attribute, attributeValue, phoneNumberScrubber);
        Rx2Views.disposeOnDetach(phoneRow, () -> phoneRow.onPhoneChanged()
            .subscribe(unit -> onAttributeChanged.accept(
                new AttributeChanged(attribute.key, phoneRow.getAttribute()))));
        row = phoneRow;
        break;
      case EMAIL:
        final EditEmailAttributeRow emailRow = (EditEmailAttributeRow) Views.inflate(
            R.layout.crm_v2_edit_attribute_row_email, attributeRows);
        emailRow.showAttribute(attribute, attributeValue);
        Rx2Views.disposeOnDetach(emailRow, () -> emailRow.onEmailChanged()
            .subscribe(unit -> onAttributeChanged.accept(new AttributeChanged(attribute.key,
                emailRow.getAttribute()))));
        row = emailRow;
        break;
      case DATE:
        final EditDateAttributeRow dateRow = (EditDateAttributeRow) Views.inflate(
            R.layout.crm_v2_edit_attribute_row_date, attributeRows);
        // Built once per row and emitted unchanged on every click of that row.
        final EditDateAttributeRow.DateAttribute dateAttribute =
            new EditDateAttributeRow.DateAttribute(attribute, attributeValue, index);
        // With no value the row gets a null string; a present date is formatted by the presenter.
        String dateValue = null;
        if (attributeValue != null) {
          dateValue = presenter.getFormattedDateAttribute(attributeValue.data.date);
        }
        dateRow.showAttribute(dateAttribute, dateValue);
        Rx2Views.disposeOnDetach(dateRow, () -> dateRow.onClicked()
            .map(unit -> dateAttribute)
            .subscribe(onDateAttributeClicked));
        row = dateRow;
        break;
      default:
        // Unknown types are shown with no listener, so these rows never emit change or click
        // events.
        final UnknownAttributeRow unknownAttributeRow = (UnknownAttributeRow) Views.inflate(
            R.layout.crm_v2_edit_attribute_row_unknown, attributeRows);
        unknownAttributeRow.showAttribute(attribute, attributeValue);
        row = unknownAttributeRow;
    }
    // Every branch assigns row, so each call appends exactly one view.
    attributeRows.addView(row);
  }

  void clearAttributeRows() {
    // Removing the rows detaches them, which disposes the subscriptions registered with
    // disposeOnDetach.
    attributeRows.removeAllViews();
  }

  /**
   * Reads values in display order. Every child must implement HasAttribute or the cast throws
   * ClassCastException, and rows that return null are skipped, so the list can be shorter than the
   * child count.
   */
  List<AttributeSchema.Attribute> getAttributes() {
    List<AttributeSchema.Attribute> attributes = new ArrayList<>();
    for (int i = 0; i < attributeRows.getChildCount(); i++) {
      final HasAttribute attributeRow = (HasAttribute) attributeRows.getChildAt(i);
      final AttributeSchema.Attribute attribute = attributeRow.getAttribute();
      if (attribute != null) {
        attributes.add(attribute);
      }
    }
    return attributes;
  }

  void showAttributeRows() {
    attributeRows.setVisibility(VISIBLE);
  }

  Observable<AttributeChanged> onAttributeChanged() {
    return onAttributeChanged;
  }

  public Observable<EnumAttribute> onEnumAttributeClicked() {
    return onEnumAttributeClicked;
  }

  public Observable<EditDateAttributeRow.DateAttribute> onDateAttributeClicked() {
    return onDateAttributeClicked;
  }

  private void bindViews() {
    addFromAddressBook = Views.findById(this, R.id.crm_add_from_address_book);
    firstNameField = Views.findById(this, R.id.crm_first_name_field);
    lastNameField = Views.findById(this, R.id.crm_last_name_field);
    emailField = Views.findById(this, R.id.crm_email_field);
    phoneField = Views.findById(this, R.id.crm_phone_field);
    companyField = Views.findById(this, R.id.crm_company_field);
    referenceIdField = Views.findById(this, R.id.crm_reference_id_field);
    groupsField = Views.findById(this, R.id.crm_groups);
    addressField = Views.findById(this, R.id.crm_address);
    noteField = Views.findById(this, R.id.crm_note_field);
    birthdayField = Views.findById(this, R.id.crm_birthday_field);
    attributeRows = Views.findById(this, R.id.crm_edit_attributes);
  }

  private void addObservableToEditText(BaseXableEditText edit,
      PublishRelay<String> observable) {
    // The relay gets the whole text after each change, not the inserted part.
    edit.addTextChangedListener(new EmptyTextWatcher() {
      @Override public void afterTextChanged(Editable editable) {
        observable.accept(editable.toString());
      }
    });
  }

  /**
   * The constructor looks this up from the context and calls inject on it.
   */
  public interface Component {
    void inject(ContactEditView contactEditView);
  }

  /**
   * Pairs a definition key with a row's attribute value; that value may be null, since
   * getAttributes has to skip null values from the same rows.
   */
  static class AttributeChanged {
    final String attributeKey;
    final AttributeSchema.Attribute attribute;

    AttributeChanged(String attributeKey, AttributeSchema.Attribute attribute) {
      this.attributeKey = attributeKey;
      this.attribute = attribute;
    }
  }

  /**
   * Passed straight through to the presenter.
   */
  public void setAnalyticsPathType(String analyticsPath, UpdateCustomerFlow.Type type) {
    presenter.setAnalyticsPathType(analyticsPath, type);
  }

  @Scope
  public @interface SharedScope {
  }
}
