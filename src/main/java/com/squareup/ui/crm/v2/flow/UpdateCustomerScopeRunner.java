/*
 * Holds the contact being created or edited in a relay and combines it with busy and error relays
 * into the update screen's data. onEnterScope reads the scope key and subscribes to dialog and
 * customer-display results; onLoad seeds or restores the contact and request UUID, and onSave
 * writes them out. Dialog screens replace the contact through onContactChangedByDialogScreen,
 * which also signals the screen to reload its fields. saveContact upserts with the request UUID
 * and emits a result through UpdateCustomerFlow on success, while closing emits a result with no
 * contact.
 */
package com.squareup.ui.crm.v2.flow;

import android.net.Uri;
import android.os.Bundle;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.analytics.Analytics;
import com.squareup.container.Histories;
import com.squareup.crm.RolodexGroupLoader;
import com.squareup.crm.RolodexServiceHelper;
import com.squareup.crm.util.RolodexContactHelper;
import com.squareup.protos.client.rolodex.AttributeSchema;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.client.rolodex.CustomerProfile;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.systempermissions.SystemPermission;
import com.squareup.text.Emails;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.ui.addressbook.PickAddressBookContactScreen;
import com.squareup.ui.crm.MaybeContactAddressBookEnabled;
import com.squareup.ui.crm.flow.ChooseGroupsFlow;
import com.squareup.ui.crm.flow.UpdateCustomerScope;
import com.squareup.ui.crm.rows.EditDateAttributeRow;
import com.squareup.ui.crm.rows.EnumAttribute;
import com.squareup.ui.crm.v2.UpdateCustomerScreenV2;
import com.squareup.ui.crm.v2.profile.ChooseEnumAttributeScreenV2;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.ui.permissions.RequestContactsPermissionDialogScreen;
import com.squareup.ui.systempermissions.SystemPermissionsPresenter;
import com.squareup.updatecustomerapi.UpdateCustomerAnalytics;
import com.squareup.updatecustomerapi.UpdateCustomerFlow;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.x2.MaybeX2SellerScreenRunner;
import com.squareup.x2.customers.CustomerInfoWithState;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import java.io.IOException;
import java.util.UUID;
import javax.inject.Inject;
import kotlin.Unit;
import shadow.flow.Flow;
import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.bundler.Bundler;

import static com.squareup.container.Flows.goBackFrom;

/**
 * Runs the update-customer scope: holds the contact being created or edited, takes the results of
 * the dialog screens (groups, enum and date attributes, the address book), saves the contact and
 * hands the outcome to the {@link UpdateCustomerFlow}.
 */
public class UpdateCustomerScopeRunner implements Bundler, UpdateCustomerScreenV2.Runner,
    ChooseEnumAttributeScreenV2.Runner, PickAddressBookContactScreen.Runner {
  /**
   * Bundle keys for onSave and onLoad; changing them drops state saved under the old keys.
   */
  private static final String KEY_CONTACT = "contact";
  private static final String KEY_REQUEST_UUID = "requestUuid";
  private static final String KEY_ENUM_ATTRIBUTE = "enumAttribute";

  private final Flow flow;
  private final SystemPermissionsPresenter permissionsPresenter;
  private final Analytics analytics;
  private final RolodexServiceHelper rolodex;
  private final MaybeX2SellerScreenRunner x2SellerScreenRunner;
  private final ChooseGroupsFlow chooseGroupsFlow;
  private final ChooseDateAttributeFlow updateDateFlow;
  private final Res res;
  private final UpdateCustomerFlow updateCustomerFlow;
  private final MaybeContactAddressBookEnabled maybeContactAddressBook;
  private final RolodexGroupLoader rolodexGroupLoader;
  private final PhoneNumberHelper phoneNumberHelper;
  private final ThreadEnforcer threadEnforcer;

  /**
   * Empty until onLoad, so getContact returns null before then.
   */
  private final BehaviorRelay<Contact> contact = BehaviorRelay.create();
  /**
   * True only while an upsert is subscribed; getScreenData disables actions from it.
   */
  private final BehaviorRelay<Boolean> busy = BehaviorRelay.createDefault(false);
  /**
   * An empty string means no error to show; saveContact clears it at the start of each attempt.
   */
  private final BehaviorRelay<String> errorMessage = BehaviorRelay.createDefault("");
  /**
   * Fires only for changes made by dialog screens, the address book or the customer display, not
   * for onContactUpdated, so the screen knows when to rebind fields it did not edit itself.
   */
  private final PublishRelay<Unit> contactChangedByDialogScreen = PublishRelay.create();

  /**
   * Set in onEnterScope; nearly every method reads it, so they all need the scope entered first.
   */
  private UpdateCustomerScope updateCustomerScope;
  /**
   * Carries the attribute from showChooseEnumAttributeScreen to closeChooseEnumAttributeScreen,
   * and is saved so the choice survives process death.
   */
  private EnumAttribute enumAttribute;
  /** Identifies this save; kept across saved state so a retried save is not doubled. */
  private UUID requestUuid;
  /**
   * Starts as an already-empty disposable, so disposing it before any save is harmless.
   */
  private Disposable saveDisposable = Disposables.empty();

  private final SystemPermissionsPresenter.PermissionListener contactsPermissionListener =
      new SystemPermissionsPresenter.PermissionListener() {
        @Override public void onGranted(int requestCode, SystemPermission permission) {
          // Only a CONTACTS grant opens the picker; a denial leaves the user on the current
          // screen.
          if (permission == SystemPermission.CONTACTS) {
            flow.set(new PickAddressBookContactScreen(updateCustomerScope));
          }
        }

        @Override public void onDenied(int requestCode, SystemPermission permission) {
        }
      };

  @Inject UpdateCustomerScopeRunner(Flow flow, Features features,
      SystemPermissionsPresenter permissionsPresenter, Analytics analytics,
      RolodexServiceHelper rolodex, MaybeX2SellerScreenRunner x2SellerScreenRunner,
      ChooseGroupsFlow chooseGroupsFlow, ChooseDateAttributeFlow updateDateFlow, Res res,
      UpdateCustomerFlow updateCustomerFlow,
      MaybeContactAddressBookEnabled maybeContactAddressBook,
      RolodexGroupLoader rolodexGroupLoader, PhoneNumberHelper phoneNumberHelper,
      @Main ThreadEnforcer threadEnforcer) {
    this.flow = flow;
    this.permissionsPresenter = permissionsPresenter;
    this.analytics = analytics;
    this.rolodex = rolodex;
    this.x2SellerScreenRunner = x2SellerScreenRunner;
    this.chooseGroupsFlow = chooseGroupsFlow;
    this.updateDateFlow = updateDateFlow;
    this.res = res;
    this.updateCustomerFlow = updateCustomerFlow;
    this.maybeContactAddressBook = maybeContactAddressBook;
    this.rolodexGroupLoader = rolodexGroupLoader;
    this.phoneNumberHelper = phoneNumberHelper;
    this.threadEnforcer = threadEnforcer;
  }

  @Override public String getMortarBundleKey() {
    return getClass().getName();
  }

  @Override public void onEnterScope(MortarScope scope) {
    // Read here because onLoad uses baseContact from this key, and Mortar calls onEnterScope when
    // the bundler is registered, before onLoad.
    updateCustomerScope = (UpdateCustomerScope) RegisterTreeKey.get(scope);

    // Removed again in onExitScope, so the listener lives exactly as long as the scope.
    permissionsPresenter.addPermissionListener(contactsPermissionListener);

    // The dialog screens hand back the contact they changed.
    MortarScopes.disposeOnExit(scope, Observable.merge(chooseGroupsFlow.onResult(),
        updateDateFlow.onResult())
        .subscribe(this::onContactChangedByDialogScreen));

    // A buyer who entered their details on the customer display fills in the contact.
    MortarScopes.disposeOnExit(scope, x2SellerScreenRunner.onBuyerContactEntered()
        .subscribe(info -> onContactChangedByDialogScreen(info.updateContact(contact.getValue()))));
  }

  @Override public void onLoad(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      // The hasValue check keeps an edit in progress when onLoad runs again without saved state,
      // and leaves requestUuid as it was.
      if (!contact.hasValue()) {
        Contact baseContact = updateCustomerScope.baseContact;
        contact.accept(baseContact != null ? baseContact : new Contact.Builder().build());
        requestUuid = UUID.randomUUID();
      }
      return;
    }
    byte[] bytes = savedInstanceState.getByteArray(KEY_CONTACT);
    Contact restored = new Contact.Builder().build();
    // A missing array leaves the empty contact in place.
    if (bytes != null) {
      try {
        restored = Contact.ADAPTER.decode(bytes);
      } catch (IOException e) {
        // The contact can't be read back: the edit starts again from an empty contact.
      }
    }
    contact.accept(restored);
    String uuid = savedInstanceState.getString(KEY_REQUEST_UUID);
    // A bundle without a UUID gets a fresh one, so later saves still carry an id.
    requestUuid = uuid != null ? UUID.fromString(uuid) : UUID.randomUUID();
    enumAttribute = EnumAttribute.load(savedInstanceState, KEY_ENUM_ATTRIBUTE);
  }

  @Override public void onSave(Bundle outState) {
    if (contact.hasValue()) {
      // Nothing is written before onLoad has seeded the contact; onLoad then restores an empty
      // contact.
      outState.putByteArray(KEY_CONTACT, Contact.ADAPTER.encode(contact.getValue()));
    }
    if (requestUuid != null) {
      outState.putString(KEY_REQUEST_UUID, requestUuid.toString());
    }
    EnumAttribute.save(enumAttribute, outState, KEY_ENUM_ATTRIBUTE);
  }

  @Override public void onExitScope() {
    permissionsPresenter.removePermissionListener(contactsPermissionListener);
    // Drops an in-flight save so its result cannot reach a flow whose scope is gone.
    saveDisposable.dispose();
  }

  // UpdateCustomerScreenV2.Runner

  @Override public UpdateCustomerFlow.Type getType() {
    return updateCustomerScope.type;
  }

  @Override public String getTitle() {
    return updateCustomerScope.type == UpdateCustomerFlow.Type.CREATE
        ? res.getString(R.string.crm_create_new_customer_title)
        : RolodexContactHelper.getFullName(getContact(), res);
  }

  @Override public String analyticsPathName() {
    return UpdateCustomerAnalytics.getUpdateCustomerAnalyticsPathType(
        updateCustomerScope.crmScopeType);
  }

  @Override public Contact getContact() {
    return contact.getValue();
  }

  @Override public boolean shouldShowAddressBookButton() {
    return maybeContactAddressBook.isEnabled();
  }

  @Override public void onContactUpdated(Contact updatedContact) {
    contact.accept(updatedContact);
  }

  @Override public void saveContact() {
    // The relays and requestUuid are touched only from the main thread; each callback below
    // confines itself again for the same reason.
    threadEnforcer.confine();
    errorMessage.accept("");
    analytics.logEvent(UpdateCustomerAnalytics.createEditContactEvent(
        updateCustomerScope.crmScopeType, updateCustomerScope.type, "Save"));

    // Captured now so the group check after success looks at the contact that was actually sent,
    // not at later edits.
    final Contact contactToSave = contact.getValue();
    // Disposing the previous save keeps at most one upsert in flight; its doFinally resets busy
    // before the new one sets it.
    saveDisposable.dispose();
    saveDisposable = rolodex.upsertContact(contactToSave, requestUuid)
        .doOnSubscribe(__ -> {
          threadEnforcer.confine();
          busy.accept(true);
        })
        .doFinally(() -> {
          threadEnforcer.confine();
          // doFinally runs on success, failure and dispose alike, so busy never stays true.
          busy.accept(false);
        })
        .subscribe(result -> result.handle(response -> {
          threadEnforcer.confine();
          // The next save is a new request.
          requestUuid = UUID.randomUUID();
          if (contactToSave.group != null && !contactToSave.group.isEmpty()) {
            // Group membership changed, so the cached group list is reloaded.
            rolodexGroupLoader.refresh();
          }
          x2SellerScreenRunner.saveCustomerContact(response.contact);
          emitResult(response.contact);
        }, failure -> {
          threadEnforcer.confine();
          // requestUuid is left unchanged on failure, so the next saveContact sends the same id.
          errorMessage.accept(res.getString(R.string.crm_contact_saving_error));
        }));
  }

  @Override public void addressBookClicked() {
    // With the permission the picker opens at once; otherwise the request dialog comes first and
    // contactsPermissionListener opens the picker on grant.
    if (permissionsPresenter.has(SystemPermission.CONTACTS)) {
      flow.set(new PickAddressBookContactScreen(updateCustomerScope));
    } else {
      flow.set(new RequestContactsPermissionDialogScreen(updateCustomerScope));
    }
  }

  /** Closes the update screens without saving: the result carries no contact. */
  @Override public void closeUpdateCustomerScreen() {
    // Disposing first keeps a save that finishes later from emitting a second result.
    saveDisposable.dispose();
    emitResult(null);
  }

  @Override public void showChooseGroupsScreen() {
    chooseGroupsFlow.showFirstScreen(updateCustomerScope, contact.getValue());
  }

  @Override public void showChooseEnumAttributeScreen(EnumAttribute enumAttribute) {
    this.enumAttribute = enumAttribute;
    flow.set(new ChooseEnumAttributeScreenV2(updateCustomerScope));
  }

  @Override public void showChooseCustomDateAttributeScreen(
      EditDateAttributeRow.DateAttribute dateAttribute) {
    updateDateFlow.showFirstScreen(updateCustomerScope, contact.getValue(), dateAttribute);
  }

  @Override public void X2displayCustomerDetailsOnBran(CustomerInfoWithState.State state) {
    x2SellerScreenRunner.onCreateOrEditCustomer(updateCustomerScope, contact.getValue(), state);
  }

  @Override public Observable<UpdateCustomerScreenV2.ScreenData> getScreenData() {
    // combineLatest waits for a value from all three relays; busy and errorMessage start with
    // defaults, so the first emission waits only for the contact. While busy, the two values built
    // from !isBusy are false, so even a valid contact cannot be saved twice.
    return Observable.combineLatest(contact, busy, errorMessage,
        (currentContact, isBusy, error) -> new UpdateCustomerScreenV2.ScreenData(
            isBusy,
            true,
            !isBusy && isValid(currentContact),
            !isBusy,
            error));
  }

  @Override public Observable<Unit> contactChangedByDialogScreen() {
    return contactChangedByDialogScreen;
  }

  // ChooseEnumAttributeScreenV2.Runner

  @Override public EnumAttribute getEnumAttribute() {
    return enumAttribute;
  }

  @Override public void closeChooseEnumAttributeScreen(AttributeSchema.Attribute selections) {
    // Writes the selections into the attribute at enumAttribute.index under its definition key;
    // enumAttribute must still be set from showChooseEnumAttributeScreen or from the restore in
    // onLoad.
    onContactChangedByDialogScreen(RolodexContactHelper.withUpdatedAttribute(contact.getValue(),
        enumAttribute.definition.key, selections, enumAttribute.index));
    // Cleared so a later close cannot reuse a finished choice.
    enumAttribute = null;
    goBackFrom(flow, ChooseEnumAttributeScreenV2.class);
  }

  // PickAddressBookContactScreen.Runner

  @Override public void closePickAddressBookContactScreen() {
    goBackFrom(flow, PickAddressBookContactScreen.class);
  }

  /** Fills the contact with the address book entry's name, email and phone (when given). */
  @Override public void closePickAddressBookContactScreen(String name, String email, String phone,
      Uri photoUri) {
    Contact picked = contact.getValue();
    // Each blank field keeps the contact's current value: name "Ann", email "" and phone "555"
    // replace name and phone and keep the old email.
    if (!Strings.isBlank(name)) {
      picked = RolodexContactHelper.withName(picked, name);
    }
    if (!Strings.isBlank(email)) {
      picked = RolodexContactHelper.withEmail(picked, email);
    }
    if (!Strings.isBlank(phone)) {
      picked = RolodexContactHelper.withPhone(picked, phone);
    }
    onContactChangedByDialogScreen(picked);
    goBackFrom(flow, PickAddressBookContactScreen.class);
  }

  private void onContactChangedByDialogScreen(Contact changedContact) {
    // The contact is updated before the signal fires, so a listener that calls getContact sees the
    // new value.
    contact.accept(changedContact);
    contactChangedByDialogScreen.accept(Unit.INSTANCE);
  }

  /** Hands the outcome to the requester, whose history edit closes the update screens. */
  private void emitResult(Contact savedContact) {
    // The scope's type and result key let the requester tell this result apart; savedContact is
    // null when the screen was closed without saving.
    updateCustomerFlow.emitResult(new UpdateCustomerFlow.Result(
        updateCustomerScope.type,
        savedContact,
        updateCustomerScope.updateCustomerResultKey,
        history -> Histories.popWhile(history, UpdateCustomerScope.class)));
  }

  /** Whether the contact meets the scope's validation rule. */
  private boolean isValid(Contact contact) {
    CustomerProfile profile = contact.profile;
    // A contact with no profile fails every validation type.
    if (profile == null) return false;
    boolean hasFirstName = !Strings.isBlank(profile.given_name);
    boolean hasLastName = !Strings.isBlank(profile.surname);
    boolean isValidEmail = Emails.isValid(profile.email_address);
    boolean isValidPhone =
        profile.phone_number != null && phoneNumberHelper.isValid(profile.phone_number);

    // Example: given name "Ann", blank surname and a valid email fail the first two rules for lack
    // of a surname and pass the third.
    switch (updateCustomerScope.contactValidationType) {
      case REQUIRE_FIRST_LAST_EMAIL:
        return hasFirstName && hasLastName && isValidEmail;
      case REQUIRE_FIRST_LAST_AND_EMAIL_OR_PHONE:
        return hasFirstName && hasLastName && (isValidEmail || isValidPhone);
      case REQUIRE_AT_LEAST_ONE_FIELD:
      // Any validation type not listed falls back to the loosest rule.
      default:
        return hasFirstName || hasLastName || isValidEmail || isValidPhone;
    }
  }
}
