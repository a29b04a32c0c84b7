/*
 * Coordinates merging two customer contacts. The caller supplies the first contact, and the second
 * is either picked through ChooseCustomerFlow or handed in directly as a merge proposal; a review
 * screen follows, then a merging screen. The parent key, both contacts and the chooser result live
 * in mutable fields that are shared by the screen runner callbacks, and the key and contacts are
 * saved to and restored from the Mortar bundle. One of the two show methods must run before the
 * screens query this object, because getContactSet dereferences both contacts. Loyalty mappings go
 * out through a replaying relay, and finished merges go out through onResult.
 */
package com.squareup.ui.crm.flow;

import android.os.Bundle;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.container.Flows;
import com.squareup.container.Histories;
import com.squareup.crm.util.AppSpecificDataType;
import com.squareup.crm.util.RolodexContactHelper;
import com.squareup.protos.client.loyalty.LoyaltyAccountMapping;
import com.squareup.protos.client.rolodex.AppField;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.client.rolodex.ContactSet;
import com.squareup.protos.client.rolodex.ContactSetType;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.ui.crm.ChooseCustomerFlow;
import com.squareup.ui.crm.cards.MergingCustomersScreen;
import com.squareup.ui.crm.cards.ReviewCustomerForMergingScreen;
import com.squareup.ui.crm.cards.UpdateLoyaltyPhoneScreen;
import com.squareup.ui.crm.v2.ViewCustomerCardScreen;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Protos;
import com.squareup.util.ProtosPure;

import io.reactivex.Observable;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Scope;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.flow.Direction;
import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.bundler.Bundler;

/**
 * Handles merging two customers.
 *
 * This object encapsulates the logic and navigation for this flow. A PublishRelay is used to
 * propagate the results of this flow.
 */
public class MergeCustomersFlow implements Bundler, ReviewCustomerForMergingScreen.Runner,
    MergingCustomersScreen.Runner {

  private final Flow flow;
  private final Features features;
  private final ChooseCustomerFlow chooseCustomerFlow;
  /**
   * A PublishRelay keeps no value, so subscribers only see merges that complete after they
   * subscribe.
   */
  private final PublishRelay<Contact> onResult = PublishRelay.create();
  private RegisterTreeKey parentKey;
  private Contact contactA;
  private Contact contactB;

  /**
   * A mapping with no fields set, pushed when the choose-customer path starts so a mapping left
   * over from an earlier merge proposal is not replayed.
   */
  public static final LoyaltyAccountMapping EMPTY_LOYALTY_ACCOUNT_MAPPING =
      new LoyaltyAccountMapping.Builder().build();
  /**
   * Replays the latest mapping to new subscribers and holds nothing until one of the show methods
   * has run.
   */
  private final BehaviorRelay<LoyaltyAccountMapping> loyaltyAccountMapping = BehaviorRelay.create();

  /** The result of choosing the second contact from the customer list. */
  private ChooseCustomerFlow.Result.ContactChosen chooseResult;

  @Inject MergeCustomersFlow(
      Flow flow,
      Features features,
      ChooseCustomerFlow chooseCustomerFlow) {
    this.flow = flow;
    this.features = features;
    this.chooseCustomerFlow = chooseCustomerFlow;
  }

  @Override public String getMortarBundleKey() {
    return getClass().getName();
  }

  /**
   * For the scope's lifetime, only ContactChosen results tagged CUSTOMERS_APPLET_MERGE_TWO are
   * handled. Choices made for other purposes, and other result kinds, are filtered out before the
   * cast, so the cast cannot fail. A match stores the second contact, keeps the chooser result for
   * backing out later, and shows the review screen.
   */
  @Override public void onEnterScope(MortarScope scope) {
    MortarScopes.disposeOnExit(
        scope,
        chooseCustomerFlow.getResults() //
            .filter(result -> result.getChooseCustomerResultKey()
                == ChooseCustomerFlow.ChooseCustomerResultKey.CUSTOMERS_APPLET_MERGE_TWO) //
            .filter(result -> result instanceof ChooseCustomerFlow.Result.ContactChosen) //
            .map(result -> (ChooseCustomerFlow.Result.ContactChosen) result) //
            .subscribe(chooseResult -> {
              this.contactB = chooseResult.getContact();
              this.chooseResult = chooseResult;
              // The review screen takes the key the chooser supplies for its child rather than
              // parentKey.
              flow.set(new ReviewCustomerForMergingScreen(chooseResult.getParentKeyForChild()));
            })
    );
  }

  @Override
  public void onExitScope() {
  }

  /**
   * A null bundle means a fresh scope with nothing to restore. chooseResult and the loyalty
   * mapping are not part of the saved state.
   */
  @Override public void onLoad(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    parentKey = savedInstanceState.getParcelable("parentKey");
    contactA = Protos.loadProto(Contact.ADAPTER, savedInstanceState, "contactA");
    contactB = Protos.loadProto(Contact.ADAPTER, savedInstanceState, "contactB");
  }

  /**
   * Contacts are stored as encoded proto bytes, and encodeOrNull also covers a contact that has
   * not been set yet, such as contactB before a choice is made.
   */
  @Override public void onSave(Bundle outState) {
    outState.putParcelable("parentKey", parentKey);
    outState.putByteArray("contactA", ProtosPure.encodeOrNull(contactA));
    outState.putByteArray("contactB", ProtosPure.encodeOrNull(contactB));
  }

  @Override public Contact getContactForReviewCustomerForMergingScreen() {
    return contactB;
  }

  @Override public void cancelReviewCustomerForMergingScreen() {
    Flows.goBackFrom(flow, ReviewCustomerForMergingScreen.class);
  }

  @Override public void mergeContact(Contact loadedContact) {
    // The three history edits run in order under REPLACE. The first pops the review screen. The
    // second, only when the contact came from the chooser, applies its back-out function to drop
    // the chooser's screens and otherwise leaves the history unchanged. The third pushes the
    // merging screen under the original parentKey.
    Flows.editHistory(flow, Direction.REPLACE,
        // Pop the ReviewCustomerForMergingScreen.
        h -> {
          Histories.popLastScreen(h, ReviewCustomerForMergingScreen.class);
          return h;
        },
        // Back out of the choose customer flow, if it was used.
        chooseResult != null ? chooseResult.getHistoryFuncForBackout() : h -> h,
        // Then push the MergingCustomersScreen.
        h -> {
          h.push(new MergingCustomersScreen(parentKey));
          return h;
        });
  }

  @Override public ContactSet getContactSet() {
    // An explicit two-token set whose count of 2 matches the two tokens listed; contactA and
    // contactB must both be non-null at this point.
    ContactSet destinationContacts = new ContactSet.Builder()
        .type(ContactSetType.INCLUDED_CONTACTS)
        .contact_tokens_included(Arrays.asList(contactA.contact_token, contactB.contact_token))
        .contact_count(2)
        .build();
    return destinationContacts;
  }

  @Override public void successMergedContact(Contact updatedContact) {
    // A null result is dropped, so subscribers only ever receive an actual merged contact.
    if (updatedContact != null) {
      onResult.accept(updatedContact);
    }
  }

  @Override public void closeMergingCustomersScreen() {
    Flows.goBackPast(flow,
        UpdateLoyaltyPhoneScreen.class, ViewCustomerCardScreen.class, MergingCustomersScreen.class);
  }

  @Override public boolean supportsLoyaltyDirectoryIntegration() {
    return features.isEnabled(Features.Feature.CRM_MANAGE_LOYALTY_IN_DIRECTORY);
  }

  @Override public Observable<LoyaltyAccountMapping> getTargetLoyaltyAccountMapping() {
    // Repeated equal mappings are suppressed; for example, starting the choose path twice in a row
    // emits the empty mapping only once to a live subscriber.
    return loyaltyAccountMapping.distinctUntilChanged();
  }

  /**
   * Starts the flow by letting the user choose the second contact to merge with.
   */
  public void showFirstScreen(RegisterTreeKey parentKey, Contact contactA) {
    this.parentKey = parentKey;
    this.contactA = contactA;
    // Clearing contactB and chooseResult stops a selection from an earlier run from leaking into
    // this one.
    this.contactB = null;
    this.loyaltyAccountMapping.accept(EMPTY_LOYALTY_ACCOUNT_MAPPING);
    this.chooseResult = null;
    // The MERGE_TWO key must match the filter in onEnterScope, or the chosen contact never reaches
    // this flow.
    flow.set(ChooseCustomerFlow.start(
        parentKey,
        ChooseCustomerFlow.ChooseCustomerResultKey.CUSTOMERS_APPLET_MERGE_TWO,
        R.string.crm_merge_customers_label,
        null,
        null,
        true,
        false));
  }

  /**
   * Starts the Merging Customers flow without including the selection of the second contact.
   * Allows the second contact to already be designated via a merge proposal.
   */
  public void showMergeProposalScreen(
      RegisterTreeKey parentKey,
      Contact contactA,
      Contact contactB,
      String proposedLoyaltyId) {
    this.parentKey = parentKey;
    this.contactA = contactA;
    this.contactB = contactB;
    this.chooseResult = null;

    // The loyalty phone token is kept in the second contact's app-specific data.
    AppField attribute = RolodexContactHelper.getAppSpecificData(contactB,
        AppSpecificDataType.LOYALTY_ACCOUNT_PHONE_TOKEN);
    // If the second contact has no stored phone token, the mapping gets an empty id while raw_id
    // still carries the proposed loyalty id.
    String phoneToken = attribute != null ? attribute.text_value : "";

    LoyaltyAccountMapping loyaltyAccountMapping = new LoyaltyAccountMapping.Builder()
        .type(LoyaltyAccountMapping.Type.TYPE_PHONE)
        .id(phoneToken)
        .raw_id(proposedLoyaltyId)
        .build();

    this.loyaltyAccountMapping.accept(loyaltyAccountMapping);

    // No chooser is involved, so the review screen is parented directly by parentKey, and the null
    // chooseResult makes mergeContact skip the back-out step.
    flow.set(new ReviewCustomerForMergingScreen(parentKey));
  }

  /**
   * Emits the merged contact after a successful merge.
   */
  public Observable<Contact> onResult() {
    return onResult;
  }

  @Scope
  public @interface SharedScope {
  }
}
