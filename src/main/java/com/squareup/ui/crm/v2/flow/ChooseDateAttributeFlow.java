/*
 * Collects a custom date attribute for a contact. showFirstScreen stores the contact and the
 * attribute and shows the dialog, and the dialog reads the attribute and the locale through the
 * Runner methods. onSave or onDismiss then emits a contact on onResult and clears the stored
 * input. Only the attribute is written to the saved-state bundle; the contact is kept in memory.
 */
package com.squareup.ui.crm.v2.flow;

import android.os.Bundle;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.crm.util.RolodexContactHelper;
import com.squareup.protos.client.rolodex.AttributeSchema;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.ui.crm.flow.UpdateCustomerScope;
import com.squareup.ui.crm.rows.EditDateAttributeRow;
import com.squareup.ui.crm.v2.ChooseDateAttributeDialogScreen;
import com.squareup.util.Preconditions;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import io.reactivex.Observable;

import java.util.Locale;

import javax.inject.Inject;

import shadow.com.squareup.protos.common.time.DateTime;
import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.bundler.Bundler;

/** Encapsulates the workflow needed to display and collect data for a custom date attribute. */
public class ChooseDateAttributeFlow implements Bundler, ChooseDateAttributeDialogScreen.Runner {
  private final PublishRelay<Contact> onResult = PublishRelay.create();

  private final Flow flow;
  private final Locale locale;
  private final MaybeX2SellerScreenRunner x2SellerScreenRunner;

  // Workflow input
  private Contact contact = null;
  private EditDateAttributeRow.DateAttribute dateAttr = null;

  @Inject ChooseDateAttributeFlow(Flow flow, Locale locale,
      MaybeX2SellerScreenRunner x2SellerScreenRunner) {
    this.flow = flow;
    this.locale = locale;
    this.x2SellerScreenRunner = x2SellerScreenRunner;
  }

  /**
   * Launches the flow.
   */
  public void showFirstScreen(UpdateCustomerScope scope, Contact contact,
      EditDateAttributeRow.DateAttribute dateAttr) {
    this.dateAttr = dateAttr;
    this.contact = contact;
    flow.set(new ChooseDateAttributeDialogScreen(scope));
    x2SellerScreenRunner.sellerCreatingCustomer();
  }

  /** Emits the resulting contact whenever the flow is saved or dismissed. */
  public Observable<Contact> onResult() {
    return onResult;
  }

  @Override public String getMortarBundleKey() {
    return getClass().getName();
  }

  @Override
  public void onEnterScope(MortarScope scope) {
  }

  @Override
  public void onExitScope() {
  }

  @Override public void onLoad(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    // Restores only dateAttr, under the same key onSave uses. contact is not restored, so after a
    // restore it keeps whatever value it held, which is null for a fresh instance.
    dateAttr = EditDateAttributeRow.DateAttribute.load(savedInstanceState, "dateAttrViewData");
  }

  @Override public void onSave(Bundle outState) {
    EditDateAttributeRow.DateAttribute.save(dateAttr, outState, "dateAttrViewData");
  }

  @Override
  public EditDateAttributeRow.DateAttribute getDateAttrViewData() {
    return dateAttr;
  }

  @Override
  public Locale getLocale() {
    return locale;
  }

  @Override
  public void onSave(DateTime dateTime) {
    // Save and dismiss each require showFirstScreen first. Both clear the inputs afterwards, so a
    // second call without a new showFirstScreen fails this check.
    Preconditions.checkState(contact != null);
    AttributeSchema.Attribute newAttr = null;
    // A null dateTime leaves newAttr null, and that null is passed to withUpdatedAttribute in
    // place of an attribute holding a date.
    if (dateTime != null) {
      newAttr = RolodexContactHelper.toAttributeBuilder(dateAttr.definition).data(
          new AttributeSchema.Attribute.Data.Builder().date(dateTime).build()).build();
    }

    onResult.accept(RolodexContactHelper.withUpdatedAttribute(
        contact, dateAttr.definition.key, newAttr, dateAttr.index));

    dateAttr = null;
    contact = null;
  }

  @Override
  public void onDismiss() {
    Preconditions.checkState(contact != null);

    // Dismissing emits the contact as it was given, with no attribute change.
    onResult.accept(contact);

    dateAttr = null;
    contact = null;
  }
}
