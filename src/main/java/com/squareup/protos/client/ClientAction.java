/*
 * Models a server-sent action as optional fields on tags 1 to 29: twenty-eight nested message
 * types that carry only unknown bytes, and the FallbackBehavior enum on tag 29. Each nested type
 * has its own ADAPTER, and ProtoAdapter_ClientAction calls those adapters by tag to size, write,
 * read and redact the outer message. A field's tag must therefore agree across the @WireField
 * annotation, encodedSize, encode and decode. Instances are immutable: a change goes through
 * newBuilder, which copies every field and the unknown bytes into a mutable Builder, and then
 * through build, which creates a new instance. Tags the reader does not know, and enum numbers
 * that FallbackBehavior lacks, are kept as unknown fields rather than dropped.
 */
package com.squareup.protos.client;

import java.io.IOException;
import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * An action that a server message asks the app to take: the one field that is set names the place to
 * open. Field tags follow the order of the fields.
 */
public final class ClientAction extends Message<ClientAction, ClientAction.Builder> {
  /**
   * Each instance passes this adapter to the Message superclass through the constructor, so the
   * same adapter serves static calls and encoding a message on its own.
   */
  public static final ProtoAdapter<ClientAction> ADAPTER = new ProtoAdapter_ClientAction();

  /**
   * A fixed serialVersionUID stops Java serialization from deriving one from the class shape,
   * which would otherwise change whenever a field is added or removed.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 with key byte 10 (1×8 + 2 for a length-delimited field); when set, it is the first thing
   * encode writes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.ClientAction$ViewCheckoutApplet#ADAPTER"
  )
  public final ViewCheckoutApplet view_checkout_applet;

  /**
   * Tag 2, key byte 18; null means absent, so encode, encodedSize and toString all skip it.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.ClientAction$ViewOrdersApplet#ADAPTER"
  )
  public final ViewOrdersApplet view_orders_applet;

  /**
   * Tag 3, key byte 26; decode assigns it through its setter, so if tag 3 occurs twice in the
   * input the body read last is kept.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.ClientAction$ViewInvoicesApplet#ADAPTER"
  )
  public final ViewInvoicesApplet view_invoices_applet;

  /**
   * Tag 4, key byte 34; a set field with an empty body costs 2 bytes on the wire, the key and a
   * zero length.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.ClientAction$ViewAllInvoices#ADAPTER"
  )
  public final ViewAllInvoices view_all_invoices;

  /**
   * Tag 5, key byte 42; equals and hashCode include it through Internal.equals and a null check,
   * so an absent field and a present one never match.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.ClientAction$ViewInvoice#ADAPTER"
  )
  public final ViewInvoice view_invoice;

  /**
   * Tag 6, key byte 50; nothing links it to the other fields, and it is encoded whether or not any
   * other field is set.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.ClientAction$ViewTransactionsApplet#ADAPTER"
  )
  public final ViewTransactionsApplet view_transactions_applet;

  /**
   * Tag 7, key byte 58; its ViewReportsApplet body is written as the raw unknown bytes that body
   * holds.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.client.ClientAction$ViewReportsApplet#ADAPTER"
  )
  public final ViewReportsApplet view_reports_applet;

  /**
   * Tag 8, key byte 66; redact replaces it with a copy that has no unknown bytes.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.client.ClientAction$ViewSalesReport#ADAPTER"
  )
  public final ViewSalesReport view_sales_report;

  /**
   * Tag 9, key byte 74; decode reads its length-delimited body with ViewAllDisputes.ADAPTER.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.client.ClientAction$ViewAllDisputes#ADAPTER"
  )
  public final ViewAllDisputes view_all_disputes;

  /**
   * Tag 10, key byte 82; the tag sits in the annotation, and encodedSize, encode and decode each
   * repeat the literal 10, so all four must change together.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.client.ClientAction$ViewDispute#ADAPTER"
  )
  public final ViewDispute view_dispute;

  /**
   * Tag 11, key byte 90; like every message field here it is final and is set only by the
   * constructor.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.client.ClientAction$ViewDepositsApplet#ADAPTER"
  )
  public final ViewDepositsApplet view_deposits_applet;

  /**
   * Tag 12, key byte 98; toString prints it as "view_all_deposits=ViewAllDeposits{}" because the
   * nested toString never shows bytes.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.client.ClientAction$ViewAllDeposits#ADAPTER"
  )
  public final ViewAllDeposits view_all_deposits;

  /**
   * Tag 13, key byte 106; newBuilder copies the reference, so a builder and the original share the
   * same ViewCustomersApplet object.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.protos.client.ClientAction$ViewCustomersApplet#ADAPTER"
  )
  public final ViewCustomersApplet view_customers_applet;

  /**
   * Tag 14, key byte 114; the field name appears in toString as written here, underscores
   * included.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.protos.client.ClientAction$ViewCustomerMessageCenter#ADAPTER"
  )
  public final ViewCustomerMessageCenter view_customer_message_center;

  /**
   * Tag 15, key byte 122, the last tag whose key fits in one varint byte.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.protos.client.ClientAction$ViewCustomerConversation#ADAPTER"
  )
  public final ViewCustomerConversation view_customer_conversation;

  /**
   * Tag 16; its key 130 is above 127, so from this field onward each key takes two varint bytes
   * and an empty body costs 3 bytes instead of 2.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.protos.client.ClientAction$ViewItemsApplet#ADAPTER"
  )
  public final ViewItemsApplet view_items_applet;

  /**
   * Tag 17, key 138 in two bytes; the type name differs from the view_ pattern of its neighbours,
   * but its handling is the same.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.protos.client.ClientAction$CreateItem#ADAPTER"
  )
  public final CreateItem create_item;

  /**
   * Tag 18, key 146 in two bytes; encoded between create_item and view_bank_account because encode
   * follows tag order.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.protos.client.ClientAction$ViewSettingsApplet#ADAPTER"
  )
  public final ViewSettingsApplet view_settings_applet;

  /**
   * Tag 19, key 154 in two bytes; redact sets it to a copy without unknown bytes only when it is
   * non-null.
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.protos.client.ClientAction$ViewBankAccount#ADAPTER"
  )
  public final ViewBankAccount view_bank_account;

  /**
   * Tag 20, key 162 in two bytes; hashCode adds its hash at position 20 of the 37-multiplier
   * chain, so moving the line would change every cached hash.
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.protos.client.ClientAction$ViewSupportApplet#ADAPTER"
  )
  public final ViewSupportApplet view_support_applet;

  /**
   * Tag 21, key 170 in two bytes; decoded by ViewSupportMessageCenter.ADAPTER, which keeps every
   * inner tag as unknown bytes.
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.protos.client.ClientAction$ViewSupportMessageCenter#ADAPTER"
  )
  public final ViewSupportMessageCenter view_support_message_center;

  /**
   * Tag 22, key 178 in two bytes; like its siblings it accepts null from the constructor with no
   * check.
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.protos.client.ClientAction$ViewTutorialsAndTours#ADAPTER"
  )
  public final ViewTutorialsAndTours view_tutorials_and_tours;

  /**
   * Tag 23, key 186 in two bytes; a body with 130 unknown bytes costs 2 + 2 + 130 = 134 bytes,
   * since its length also needs two varint bytes.
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.protos.client.ClientAction$ViewDepositsSettings#ADAPTER"
  )
  public final ViewDepositsSettings view_deposits_settings;

  /**
   * Tag 24, key 194 in two bytes; equality uses the nested message's byte comparison, so two
   * bodies with the same fields in a different order differ.
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.protos.client.ClientAction$ViewOverdueInvoices#ADAPTER"
  )
  public final ViewOverdueInvoices view_overdue_invoices;

  /**
   * Tag 25, key 202 in two bytes; decoded and redacted the same way as every other message field.
   */
  @WireField(
      tag = 25,
      adapter = "com.squareup.protos.client.ClientAction$ViewFreeProcessing#ADAPTER"
  )
  public final ViewFreeProcessing view_free_processing;

  /**
   * Tag 26, key 210 in two bytes; the body type has no declared fields of its own.
   */
  @WireField(
      tag = 26,
      adapter = "com.squareup.protos.client.ClientAction$ActivateAccount#ADAPTER"
  )
  public final ActivateAccount activate_account;

  /**
   * Tag 27, key 218 in two bytes; toString prints it after activate_account because appends follow
   * declaration order.
   */
  @WireField(
      tag = 27,
      adapter = "com.squareup.protos.client.ClientAction$FinishAccountSetup#ADAPTER"
  )
  public final FinishAccountSetup finish_account_setup;

  /**
   * Tag 28, key 226 in two bytes, the last message-typed field.
   */
  @WireField(
      tag = 28,
      adapter = "com.squareup.protos.client.ClientAction$LinkBankAccount#ADAPTER"
  )
  public final LinkBankAccount link_bank_account;

  /**
   * Tag 29 is an enum, encoded as a varint rather than a length-delimited body; its key 232 takes
   * two bytes and NONE's value 0 takes one, so a set field costs 3 bytes.
   */
  @WireField(
      tag = 29,
      adapter = "com.squareup.protos.client.ClientAction$FallbackBehavior#ADAPTER"
  )
  public final FallbackBehavior fallback_behavior;

  /**
   * Passes ByteString.EMPTY as the unknown bytes, so an action made this way encodes only the
   * fields given here.
   */
  public ClientAction(ViewCheckoutApplet view_checkout_applet, ViewOrdersApplet view_orders_applet, ViewInvoicesApplet view_invoices_applet, ViewAllInvoices view_all_invoices, ViewInvoice view_invoice, ViewTransactionsApplet view_transactions_applet, ViewReportsApplet view_reports_applet, ViewSalesReport view_sales_report, ViewAllDisputes view_all_disputes, ViewDispute view_dispute, ViewDepositsApplet view_deposits_applet, ViewAllDeposits view_all_deposits, ViewCustomersApplet view_customers_applet, ViewCustomerMessageCenter view_customer_message_center, ViewCustomerConversation view_customer_conversation, ViewItemsApplet view_items_applet, CreateItem create_item, ViewSettingsApplet view_settings_applet, ViewBankAccount view_bank_account, ViewSupportApplet view_support_applet, ViewSupportMessageCenter view_support_message_center, ViewTutorialsAndTours view_tutorials_and_tours, ViewDepositsSettings view_deposits_settings, ViewOverdueInvoices view_overdue_invoices, ViewFreeProcessing view_free_processing, ActivateAccount activate_account, FinishAccountSetup finish_account_setup, LinkBankAccount link_bank_account, FallbackBehavior fallback_behavior) {
    this(view_checkout_applet, view_orders_applet, view_invoices_applet, view_all_invoices, view_invoice, view_transactions_applet, view_reports_applet, view_sales_report, view_all_disputes, view_dispute, view_deposits_applet, view_all_deposits, view_customers_applet, view_customer_message_center, view_customer_conversation, view_items_applet, create_item, view_settings_applet, view_bank_account, view_support_applet, view_support_message_center, view_tutorials_and_tours, view_deposits_settings, view_overdue_invoices, view_free_processing, activate_account, finish_account_setup, link_bank_account, fallback_behavior, ByteString.EMPTY);
  }

  /**
   * Stores every argument as given: any mix of null and non-null fields is accepted, and null
   * stands for an absent field throughout the class.
   */
  public ClientAction(ViewCheckoutApplet view_checkout_applet, ViewOrdersApplet view_orders_applet, ViewInvoicesApplet view_invoices_applet, ViewAllInvoices view_all_invoices, ViewInvoice view_invoice, ViewTransactionsApplet view_transactions_applet, ViewReportsApplet view_reports_applet, ViewSalesReport view_sales_report, ViewAllDisputes view_all_disputes, ViewDispute view_dispute, ViewDepositsApplet view_deposits_applet, ViewAllDeposits view_all_deposits, ViewCustomersApplet view_customers_applet, ViewCustomerMessageCenter view_customer_message_center, ViewCustomerConversation view_customer_conversation, ViewItemsApplet view_items_applet, CreateItem create_item, ViewSettingsApplet view_settings_applet, ViewBankAccount view_bank_account, ViewSupportApplet view_support_applet, ViewSupportMessageCenter view_support_message_center, ViewTutorialsAndTours view_tutorials_and_tours, ViewDepositsSettings view_deposits_settings, ViewOverdueInvoices view_overdue_invoices, ViewFreeProcessing view_free_processing, ActivateAccount activate_account, FinishAccountSetup finish_account_setup, LinkBankAccount link_bank_account, FallbackBehavior fallback_behavior, ByteString unknownFields) {
    // Java requires the superclass call first; Message keeps the adapter and the unknown bytes
    // that unknownFields() later returns.
    super(ADAPTER, unknownFields);
    this.view_checkout_applet = view_checkout_applet;
    this.view_orders_applet = view_orders_applet;
    this.view_invoices_applet = view_invoices_applet;
    this.view_all_invoices = view_all_invoices;
    this.view_invoice = view_invoice;
    this.view_transactions_applet = view_transactions_applet;
    this.view_reports_applet = view_reports_applet;
    this.view_sales_report = view_sales_report;
    this.view_all_disputes = view_all_disputes;
    this.view_dispute = view_dispute;
    this.view_deposits_applet = view_deposits_applet;
    this.view_all_deposits = view_all_deposits;
    this.view_customers_applet = view_customers_applet;
    this.view_customer_message_center = view_customer_message_center;
    this.view_customer_conversation = view_customer_conversation;
    this.view_items_applet = view_items_applet;
    this.create_item = create_item;
    this.view_settings_applet = view_settings_applet;
    this.view_bank_account = view_bank_account;
    this.view_support_applet = view_support_applet;
    this.view_support_message_center = view_support_message_center;
    this.view_tutorials_and_tours = view_tutorials_and_tours;
    this.view_deposits_settings = view_deposits_settings;
    this.view_overdue_invoices = view_overdue_invoices;
    this.view_free_processing = view_free_processing;
    this.activate_account = activate_account;
    this.finish_account_setup = finish_account_setup;
    this.link_bank_account = link_bank_account;
    this.fallback_behavior = fallback_behavior;
  }

  /**
   * Copies every field reference and the unknown bytes, so calling build() on the result without
   * changes yields an action equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.view_checkout_applet = view_checkout_applet;
    builder.view_orders_applet = view_orders_applet;
    builder.view_invoices_applet = view_invoices_applet;
    builder.view_all_invoices = view_all_invoices;
    builder.view_invoice = view_invoice;
    builder.view_transactions_applet = view_transactions_applet;
    builder.view_reports_applet = view_reports_applet;
    builder.view_sales_report = view_sales_report;
    builder.view_all_disputes = view_all_disputes;
    builder.view_dispute = view_dispute;
    builder.view_deposits_applet = view_deposits_applet;
    builder.view_all_deposits = view_all_deposits;
    builder.view_customers_applet = view_customers_applet;
    builder.view_customer_message_center = view_customer_message_center;
    builder.view_customer_conversation = view_customer_conversation;
    builder.view_items_applet = view_items_applet;
    builder.create_item = create_item;
    builder.view_settings_applet = view_settings_applet;
    builder.view_bank_account = view_bank_account;
    builder.view_support_applet = view_support_applet;
    builder.view_support_message_center = view_support_message_center;
    builder.view_tutorials_and_tours = view_tutorials_and_tours;
    builder.view_deposits_settings = view_deposits_settings;
    builder.view_overdue_invoices = view_overdue_invoices;
    builder.view_free_processing = view_free_processing;
    builder.activate_account = activate_account;
    builder.finish_account_setup = finish_account_setup;
    builder.link_bank_account = link_bank_account;
    builder.fallback_behavior = fallback_behavior;
    // addUnknownFields appends; the new builder holds nothing yet, so its bytes end up identical
    // to this action's.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // The identity check returns early before the field-by-field comparison below.
    if (other == this) return true;
    if (!(other instanceof ClientAction)) return false;
    ClientAction o = (ClientAction) other;
    // Unknown bytes are compared first, then each field through Internal.equals, which treats two
    // nulls as equal and null against a value as unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(view_checkout_applet, o.view_checkout_applet)
        && Internal.equals(view_orders_applet, o.view_orders_applet)
        && Internal.equals(view_invoices_applet, o.view_invoices_applet)
        && Internal.equals(view_all_invoices, o.view_all_invoices)
        && Internal.equals(view_invoice, o.view_invoice)
        && Internal.equals(view_transactions_applet, o.view_transactions_applet)
        && Internal.equals(view_reports_applet, o.view_reports_applet)
        && Internal.equals(view_sales_report, o.view_sales_report)
        && Internal.equals(view_all_disputes, o.view_all_disputes)
        && Internal.equals(view_dispute, o.view_dispute)
        && Internal.equals(view_deposits_applet, o.view_deposits_applet)
        && Internal.equals(view_all_deposits, o.view_all_deposits)
        && Internal.equals(view_customers_applet, o.view_customers_applet)
        && Internal.equals(view_customer_message_center, o.view_customer_message_center)
        && Internal.equals(view_customer_conversation, o.view_customer_conversation)
        && Internal.equals(view_items_applet, o.view_items_applet)
        && Internal.equals(create_item, o.create_item)
        && Internal.equals(view_settings_applet, o.view_settings_applet)
        && Internal.equals(view_bank_account, o.view_bank_account)
        && Internal.equals(view_support_applet, o.view_support_applet)
        && Internal.equals(view_support_message_center, o.view_support_message_center)
        && Internal.equals(view_tutorials_and_tours, o.view_tutorials_and_tours)
        && Internal.equals(view_deposits_settings, o.view_deposits_settings)
        && Internal.equals(view_overdue_invoices, o.view_overdue_invoices)
        && Internal.equals(view_free_processing, o.view_free_processing)
        && Internal.equals(activate_account, o.activate_account)
        && Internal.equals(finish_account_setup, o.finish_account_setup)
        && Internal.equals(link_bank_account, o.link_bank_account)
        && Internal.equals(fallback_behavior, o.fallback_behavior);
  }

  /**
   * The hash is computed once and cached in the inherited field; 0 means not yet computed, so an
   * action whose hash works out to 0 is recomputed on each call with the same result.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds one field's hash, or 0 when the
      // field is null, so a field's place in the chain weighs in: with start h, hashes 2 then 3
      // give (h×37+2)×37+3.
      result = result * 37 + (view_checkout_applet != null ? view_checkout_applet.hashCode() : 0);
      result = result * 37 + (view_orders_applet != null ? view_orders_applet.hashCode() : 0);
      result = result * 37 + (view_invoices_applet != null ? view_invoices_applet.hashCode() : 0);
      result = result * 37 + (view_all_invoices != null ? view_all_invoices.hashCode() : 0);
      result = result * 37 + (view_invoice != null ? view_invoice.hashCode() : 0);
      result = result * 37 + (view_transactions_applet != null ? view_transactions_applet.hashCode() : 0);
      result = result * 37 + (view_reports_applet != null ? view_reports_applet.hashCode() : 0);
      result = result * 37 + (view_sales_report != null ? view_sales_report.hashCode() : 0);
      result = result * 37 + (view_all_disputes != null ? view_all_disputes.hashCode() : 0);
      result = result * 37 + (view_dispute != null ? view_dispute.hashCode() : 0);
      result = result * 37 + (view_deposits_applet != null ? view_deposits_applet.hashCode() : 0);
      result = result * 37 + (view_all_deposits != null ? view_all_deposits.hashCode() : 0);
      result = result * 37 + (view_customers_applet != null ? view_customers_applet.hashCode() : 0);
      result = result * 37 + (view_customer_message_center != null ? view_customer_message_center.hashCode() : 0);
      result = result * 37 + (view_customer_conversation != null ? view_customer_conversation.hashCode() : 0);
      result = result * 37 + (view_items_applet != null ? view_items_applet.hashCode() : 0);
      result = result * 37 + (create_item != null ? create_item.hashCode() : 0);
      result = result * 37 + (view_settings_applet != null ? view_settings_applet.hashCode() : 0);
      result = result * 37 + (view_bank_account != null ? view_bank_account.hashCode() : 0);
      result = result * 37 + (view_support_applet != null ? view_support_applet.hashCode() : 0);
      result = result * 37 + (view_support_message_center != null ? view_support_message_center.hashCode() : 0);
      result = result * 37 + (view_tutorials_and_tours != null ? view_tutorials_and_tours.hashCode() : 0);
      result = result * 37 + (view_deposits_settings != null ? view_deposits_settings.hashCode() : 0);
      result = result * 37 + (view_overdue_invoices != null ? view_overdue_invoices.hashCode() : 0);
      result = result * 37 + (view_free_processing != null ? view_free_processing.hashCode() : 0);
      result = result * 37 + (activate_account != null ? activate_account.hashCode() : 0);
      result = result * 37 + (finish_account_setup != null ? finish_account_setup.hashCode() : 0);
      result = result * 37 + (link_bank_account != null ? link_bank_account.hashCode() : 0);
      result = result * 37 + (fallback_behavior != null ? fallback_behavior.hashCode() : 0);
      // Stored after all twenty-nine fields have been folded in, so later calls return at the
      // check above without touching the fields.
      super.hashCode = result;
    }
    return result;
  }

  /**
   * Each set field appends ", name=value", leading separator included; unset fields leave no
   * trace.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (view_checkout_applet != null) builder.append(", view_checkout_applet=").append(view_checkout_applet);
    if (view_orders_applet != null) builder.append(", view_orders_applet=").append(view_orders_applet);
    if (view_invoices_applet != null) builder.append(", view_invoices_applet=").append(view_invoices_applet);
    if (view_all_invoices != null) builder.append(", view_all_invoices=").append(view_all_invoices);
    if (view_invoice != null) builder.append(", view_invoice=").append(view_invoice);
    if (view_transactions_applet != null) builder.append(", view_transactions_applet=").append(view_transactions_applet);
    if (view_reports_applet != null) builder.append(", view_reports_applet=").append(view_reports_applet);
    if (view_sales_report != null) builder.append(", view_sales_report=").append(view_sales_report);
    if (view_all_disputes != null) builder.append(", view_all_disputes=").append(view_all_disputes);
    if (view_dispute != null) builder.append(", view_dispute=").append(view_dispute);
    if (view_deposits_applet != null) builder.append(", view_deposits_applet=").append(view_deposits_applet);
    if (view_all_deposits != null) builder.append(", view_all_deposits=").append(view_all_deposits);
    if (view_customers_applet != null) builder.append(", view_customers_applet=").append(view_customers_applet);
    if (view_customer_message_center != null) builder.append(", view_customer_message_center=").append(view_customer_message_center);
    if (view_customer_conversation != null) builder.append(", view_customer_conversation=").append(view_customer_conversation);
    if (view_items_applet != null) builder.append(", view_items_applet=").append(view_items_applet);
    if (create_item != null) builder.append(", create_item=").append(create_item);
    if (view_settings_applet != null) builder.append(", view_settings_applet=").append(view_settings_applet);
    if (view_bank_account != null) builder.append(", view_bank_account=").append(view_bank_account);
    if (view_support_applet != null) builder.append(", view_support_applet=").append(view_support_applet);
    if (view_support_message_center != null) builder.append(", view_support_message_center=").append(view_support_message_center);
    if (view_tutorials_and_tours != null) builder.append(", view_tutorials_and_tours=").append(view_tutorials_and_tours);
    if (view_deposits_settings != null) builder.append(", view_deposits_settings=").append(view_deposits_settings);
    if (view_overdue_invoices != null) builder.append(", view_overdue_invoices=").append(view_overdue_invoices);
    if (view_free_processing != null) builder.append(", view_free_processing=").append(view_free_processing);
    if (activate_account != null) builder.append(", activate_account=").append(activate_account);
    if (finish_account_setup != null) builder.append(", finish_account_setup=").append(finish_account_setup);
    if (link_bank_account != null) builder.append(", link_bank_account=").append(link_bank_account);
    if (fallback_behavior != null) builder.append(", fallback_behavior=").append(fallback_behavior);
    // replace(0, 2, ...) swaps the leading ", " for the prefix. With only view_invoice set, ",
    // view_invoice=ViewInvoice{}" becomes "ClientAction{view_invoice=ViewInvoice{}}"; with nothing
    // set, the empty builder just gains the prefix and the result is "ClientAction{}".
    return builder.replace(0, 2, "ClientAction{").append('}').toString();
  }

  /**
   * A mutable, unsynchronized holder that mirrors the twenty-nine message fields and adds the
   * unknown-byte support inherited from Message.Builder.
   */
  public static final class Builder extends Message.Builder<ClientAction, Builder> {
    /**
     * Builder fields are public and start null; redact assigns them directly and build reads them
     * all.
     */
    public ViewCheckoutApplet view_checkout_applet;

    public ViewOrdersApplet view_orders_applet;

    public ViewInvoicesApplet view_invoices_applet;

    public ViewAllInvoices view_all_invoices;

    public ViewInvoice view_invoice;

    public ViewTransactionsApplet view_transactions_applet;

    public ViewReportsApplet view_reports_applet;

    public ViewSalesReport view_sales_report;

    public ViewAllDisputes view_all_disputes;

    public ViewDispute view_dispute;

    public ViewDepositsApplet view_deposits_applet;

    public ViewAllDeposits view_all_deposits;

    public ViewCustomersApplet view_customers_applet;

    public ViewCustomerMessageCenter view_customer_message_center;

    public ViewCustomerConversation view_customer_conversation;

    public ViewItemsApplet view_items_applet;

    public CreateItem create_item;

    public ViewSettingsApplet view_settings_applet;

    public ViewBankAccount view_bank_account;

    public ViewSupportApplet view_support_applet;

    public ViewSupportMessageCenter view_support_message_center;

    public ViewTutorialsAndTours view_tutorials_and_tours;

    public ViewDepositsSettings view_deposits_settings;

    public ViewOverdueInvoices view_overdue_invoices;

    public ViewFreeProcessing view_free_processing;

    public ActivateAccount activate_account;

    public FinishAccountSetup finish_account_setup;

    public LinkBankAccount link_bank_account;

    /**
     * Unlike the fields above this one holds an enum, so redact leaves it as newBuilder copied it.
     */
    public FallbackBehavior fallback_behavior;

    public Builder() {
    }

    /**
     * Each setter assigns and returns this so that calls chain; passing null clears the field.
     */
    public Builder view_checkout_applet(ViewCheckoutApplet view_checkout_applet) {
      this.view_checkout_applet = view_checkout_applet;
      return this;
    }

    public Builder view_orders_applet(ViewOrdersApplet view_orders_applet) {
      this.view_orders_applet = view_orders_applet;
      return this;
    }

    public Builder view_invoices_applet(ViewInvoicesApplet view_invoices_applet) {
      this.view_invoices_applet = view_invoices_applet;
      return this;
    }

    public Builder view_all_invoices(ViewAllInvoices view_all_invoices) {
      this.view_all_invoices = view_all_invoices;
      return this;
    }

    public Builder view_invoice(ViewInvoice view_invoice) {
      this.view_invoice = view_invoice;
      return this;
    }

    public Builder view_transactions_applet(ViewTransactionsApplet view_transactions_applet) {
      this.view_transactions_applet = view_transactions_applet;
      return this;
    }

    public Builder view_reports_applet(ViewReportsApplet view_reports_applet) {
      this.view_reports_applet = view_reports_applet;
      return this;
    }

    public Builder view_sales_report(ViewSalesReport view_sales_report) {
      this.view_sales_report = view_sales_report;
      return this;
    }

    public Builder view_all_disputes(ViewAllDisputes view_all_disputes) {
      this.view_all_disputes = view_all_disputes;
      return this;
    }

    public Builder view_dispute(ViewDispute view_dispute) {
      this.view_dispute = view_dispute;
      return this;
    }

    public Builder view_deposits_applet(ViewDepositsApplet view_deposits_applet) {
      this.view_deposits_applet = view_deposits_applet;
      return this;
    }

    public Builder view_all_deposits(ViewAllDeposits view_all_deposits) {
      this.view_all_deposits = view_all_deposits;
      return this;
    }

    public Builder view_customers_applet(ViewCustomersApplet view_customers_applet) {
      this.view_customers_applet = view_customers_applet;
      return this;
    }

    public Builder view_customer_message_center(ViewCustomerMessageCenter view_customer_message_center) {
      this.view_customer_message_center = view_customer_message_center;
      return this;
    }

    public Builder view_customer_conversation(ViewCustomerConversation view_customer_conversation) {
      this.view_customer_conversation = view_customer_conversation;
      return this;
    }

    public Builder view_items_applet(ViewItemsApplet view_items_applet) {
      this.view_items_applet = view_items_applet;
      return this;
    }

    /**
     * No setter touches any other field, so setting create_item after view_items_applet leaves
     * both set, and encode writes both.
     */
    public Builder create_item(CreateItem create_item) {
      this.create_item = create_item;
      return this;
    }

    public Builder view_settings_applet(ViewSettingsApplet view_settings_applet) {
      this.view_settings_applet = view_settings_applet;
      return this;
    }

    public Builder view_bank_account(ViewBankAccount view_bank_account) {
      this.view_bank_account = view_bank_account;
      return this;
    }

    public Builder view_support_applet(ViewSupportApplet view_support_applet) {
      this.view_support_applet = view_support_applet;
      return this;
    }

    public Builder view_support_message_center(ViewSupportMessageCenter view_support_message_center) {
      this.view_support_message_center = view_support_message_center;
      return this;
    }

    public Builder view_tutorials_and_tours(ViewTutorialsAndTours view_tutorials_and_tours) {
      this.view_tutorials_and_tours = view_tutorials_and_tours;
      return this;
    }

    public Builder view_deposits_settings(ViewDepositsSettings view_deposits_settings) {
      this.view_deposits_settings = view_deposits_settings;
      return this;
    }

    public Builder view_overdue_invoices(ViewOverdueInvoices view_overdue_invoices) {
      this.view_overdue_invoices = view_overdue_invoices;
      return this;
    }

    public Builder view_free_processing(ViewFreeProcessing view_free_processing) {
      this.view_free_processing = view_free_processing;
      return this;
    }

    public Builder activate_account(ActivateAccount activate_account) {
      this.activate_account = activate_account;
      return this;
    }

    public Builder finish_account_setup(FinishAccountSetup finish_account_setup) {
      this.finish_account_setup = finish_account_setup;
      return this;
    }

    public Builder link_bank_account(LinkBankAccount link_bank_account) {
      this.link_bank_account = link_bank_account;
      return this;
    }

    /**
     * Accepts any FallbackBehavior or null; numbers without a constant can reach a decoded action
     * only as unknown bytes, not through this setter.
     */
    public Builder fallback_behavior(FallbackBehavior fallback_behavior) {
      this.fallback_behavior = fallback_behavior;
      return this;
    }

    /**
     * Passes the fields in constructor order together with the collected unknown bytes; the
     * builder stays usable, and a second build gives a new instance that shares the same nested
     * objects.
     */
    @Override
    public ClientAction build() {
      return new ClientAction(view_checkout_applet, view_orders_applet, view_invoices_applet, view_all_invoices, view_invoice, view_transactions_applet, view_reports_applet, view_sales_report, view_all_disputes, view_dispute, view_deposits_applet, view_all_deposits, view_customers_applet, view_customer_message_center, view_customer_conversation, view_items_applet, create_item, view_settings_applet, view_bank_account, view_support_applet, view_support_message_center, view_tutorials_and_tours, view_deposits_settings, view_overdue_invoices, view_free_processing, activate_account, finish_account_setup, link_bank_account, fallback_behavior, super.buildUnknownFields());
    }
  }

  /**
   * What the app does with an action that it cannot take in-app.
   */
  public enum FallbackBehavior implements WireEnum {
    /**
     * NONE carries the wire value 0 and is the only constant, so any other number read from tag 29
     * has no constant to map to.
     */
    NONE(0);

    /**
     * Used by ProtoAdapter_ClientAction to size, write and read tag 29 as a varint.
     */
    public static final ProtoAdapter<FallbackBehavior> ADAPTER = new ProtoAdapter_FallbackBehavior();

    /**
     * The number written on the wire, which getValue returns.
     */
    private final int value;

    FallbackBehavior(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static FallbackBehavior fromValue(int value) {
      // The switch maps wire numbers back to constants. An unmatched number returns null, and
      // EnumAdapter turns that null into an EnumConstantNotFoundException during decode.
      switch (value) {
        case 0: return NONE;
        default: return null;
      }
    }

    /**
     * encode writes this number as the varint body of tag 29.
     */
    @Override
    public int getValue() {
      return value;
    }

    /**
     * The EnumAdapter base class handles reading and writing the varint; it needs only the
     * number-to-constant mapping below.
     */
    private static final class ProtoAdapter_FallbackBehavior extends EnumAdapter<FallbackBehavior> {
      ProtoAdapter_FallbackBehavior() {
        super(FallbackBehavior.class);
      }

      /**
       * Delegates to the static switch, so a constant added to the enum needs a matching case
       * there to become decodable.
       */
      @Override
      protected FallbackBehavior fromValue(int value) {
        return FallbackBehavior.fromValue(value);
      }
    }
  }

  /**
   * Opens the place that {@code view_checkout_applet} names. It carries no fields that the app reads.
   */
  public static final class ViewCheckoutApplet extends Message<ViewCheckoutApplet, ViewCheckoutApplet.Builder> {
    /**
     * The adapter the parent calls for tag 1; when set, the field goes out as key byte 10, a
     * length varint, and then this message's bytes.
     */
    public static final ProtoAdapter<ViewCheckoutApplet> ADAPTER = new ProtoAdapter_ViewCheckoutApplet();

    private static final long serialVersionUID = 0L;

    /**
     * Starts with no bytes, so every instance made here equals every other one made here and
     * encodes to an empty body.
     */
    public ViewCheckoutApplet() {
      this(ByteString.EMPTY);
    }

    /**
     * The byte string is this class's whole state; the superclass keeps it and returns it from
     * unknownFields().
     */
    public ViewCheckoutApplet(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * Copies the bytes into a new Builder, so newBuilder().build() yields an instance equal to
     * this one.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equality is exact byte equality of the unknown fields, so bodies carrying the same fields in
     * a different order compare unequal.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ViewCheckoutApplet)) return false;
      return unknownFields().equals(((ViewCheckoutApplet) other).unknownFields());
    }

    /**
     * The hash is cached after the first call; 0 stands for not computed, so a hash that is 0 is
     * recomputed each time with the same result.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * On an empty StringBuilder, replace(0, 2, ...) clamps its end to 0 and only inserts, so the
     * text is "ViewCheckoutApplet{}" whatever bytes are held.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "ViewCheckoutApplet{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ViewCheckoutApplet, Builder> {
      public Builder() {
      }

      @Override
      public ViewCheckoutApplet build() {
        return new ViewCheckoutApplet(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ViewCheckoutApplet extends ProtoAdapter<ViewCheckoutApplet> {
      public ProtoAdapter_ViewCheckoutApplet() {
        super(FieldEncoding.LENGTH_DELIMITED, ViewCheckoutApplet.class);
      }

      /**
       * The body is only the unknown bytes, so its size is their count; the parent adds the key
       * and the length, so 3 bytes under tag 1 cost 1 + 1 + 3 = 5.
       */
      @Override
      public int encodedSize(ViewCheckoutApplet value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ViewCheckoutApplet value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads to the end of this message; with no declared fields, every tag goes to
       * readUnknownField.
       */
      @Override
      public ViewCheckoutApplet decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        // Must come after the loop reaches -1; the token closes the scope opened by beginMessage
        // and returns the bytes that readUnknownField buffered.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Drops all unknown bytes, so the redacted copy equals new ViewCheckoutApplet().
       */
      @Override
      public ViewCheckoutApplet redact(ViewCheckoutApplet value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Opens the place that {@code view_orders_applet} names. It carries no fields that the app reads.
   */
  public static final class ViewOrdersApplet extends Message<ViewOrdersApplet, ViewOrdersApplet.Builder> {
    /**
     * Called by the parent for tag 2, key byte 18; a set field with an empty body costs 2 bytes
     * there.
     */
    public static final ProtoAdapter<ViewOrdersApplet> ADAPTER = new ProtoAdapter_ViewOrdersApplet();

    private static final long serialVersionUID = 0L;

    public ViewOrdersApplet() {
      this(ByteString.EMPTY);
    }

    /**
     * Keeps the given bytes unchanged; nothing checks that they parse as protobuf fields.
     */
    public ViewOrdersApplet(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * The new Builder starts with these bytes, and bytes added to it later are appended after
     * them.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Only unknown bytes are compared; the final class and the instanceof check keep other message
     * types from ever comparing equal.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ViewOrdersApplet)) return false;
      return unknownFields().equals(((ViewOrdersApplet) other).unknownFields());
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * The text never shows the held bytes, so two unequal instances print the same.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "ViewOrdersApplet{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ViewOrdersApplet, Builder> {
      public Builder() {
      }

      /**
       * Wraps whatever addUnknownFields collected, or an empty string when nothing was added.
       */
      @Override
      public ViewOrdersApplet build() {
        return new ViewOrdersApplet(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ViewOrdersApplet extends ProtoAdapter<ViewOrdersApplet> {
      public ProtoAdapter_ViewOrdersApplet() {
        super(FieldEncoding.LENGTH_DELIMITED, ViewOrdersApplet.class);
      }

      /**
       * Matches encode byte for byte, which matters because the writer puts the length before the
       * body: 130 unknown bytes under tag 2 cost 1 + 2 + 130 = 133, since the length 130 needs two
       * varint bytes.
       */
      @Override
      public int encodedSize(ViewOrdersApplet value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ViewOrdersApplet value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Unknown tags are kept rather than skipped, so fields that a newer sender adds survive a
       * decode and re-encode.
       */
      @Override
      public ViewOrdersApplet decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * With the unknown bytes cleared nothing remains, so every redacted instance is the empty
       * one.
       */
      @Override
      public ViewOrdersApplet redact(ViewOrdersApplet value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Opens the place that {@code view_invoices_applet} names. It carries no fields that the app reads.
   */
  public static final class ViewInvoicesApplet extends Message<ViewInvoicesApplet, ViewInvoicesApplet.Builder> {
    /**
     * The parent's tag 3 adapter; key byte 26.
     */
    public static final ProtoAdapter<ViewInvoicesApplet> ADAPTER = new ProtoAdapter_ViewInvoicesApplet();

    private static final long serialVersionUID = 0L;

    /**
     * Empty bytes give an empty body; the parent still writes the key and a zero length when the
     * field is set.
     */
    public ViewInvoicesApplet() {
      this(ByteString.EMPTY);
    }

    public ViewInvoicesApplet(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * Shares nothing mutable with the Builder, which holds its own buffer seeded with these bytes.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equal only to another ViewInvoicesApplet holding the same bytes in the same order.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ViewInvoicesApplet)) return false;
      return unknownFields().equals(((ViewInvoicesApplet) other).unknownFields());
    }

    /**
     * Computed from the bytes alone and cached in the inherited field, with 0 meaning not yet
     * computed.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * The prefix is inserted into an empty builder, giving "ViewInvoicesApplet{}" for every
     * instance.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "ViewInvoicesApplet{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ViewInvoicesApplet, Builder> {
      public Builder() {
      }

      @Override
      public ViewInvoicesApplet build() {
        return new ViewInvoicesApplet(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ViewInvoicesApplet extends ProtoAdapter<ViewInvoicesApplet> {
      public ProtoAdapter_ViewInvoicesApplet() {
        super(FieldEncoding.LENGTH_DELIMITED, ViewInvoicesApplet.class);
      }

      /**
       * Returns the body size without key or length; encodedSizeWithTag in the parent adds those.
       */
      @Override
      public int encodedSize(ViewInvoicesApplet value) {
        return value.unknownFields().size();
      }

      /**
       * Writes the held bytes exactly as decode collected them, so a decode followed by an encode
       * reproduces the body.
       */
      @Override
      public void encode(ProtoWriter writer, ViewInvoicesApplet value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * beginMessage marks the end of this length-delimited body, so nextTag returns -1 there
       * rather than at the end of the outer message.
       */
      @Override
      public ViewInvoicesApplet decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * The newBuilder copy is cleared before build, so the original keeps its bytes.
       */
      @Override
      public ViewInvoicesApplet redact(ViewInvoicesApplet value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Opens the place that {@code view_all_invoices} names. It carries no fields that the app reads.
   */
  public static final class ViewAllInvoices extends Message<ViewAllInvoices, ViewAllInvoices.Builder> {
    /**
     * The parent's tag 4 adapter; key byte 34.
     */
    public static final ProtoAdapter<ViewAllInvoices> ADAPTER = new ProtoAdapter_ViewAllInvoices();

    private static final long serialVersionUID = 0L;

    /**
     * Builds the empty instance that redact also produces.
     */
    public ViewAllInvoices() {
      this(ByteString.EMPTY);
    }

    /**
     * The only state is the byte string; no field is parsed out of it.
     */
    public ViewAllInvoices(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * Seeds the Builder with the current bytes so that additions extend rather than replace them.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * A byte-for-byte comparison; bodies with the same content but differently ordered fields
     * compare unequal.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ViewAllInvoices)) return false;
      return unknownFields().equals(((ViewAllInvoices) other).unknownFields());
    }

    /**
     * Cached after the first computation, so later calls skip hashing the bytes.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Shows only the type name in braces, never the bytes.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "ViewAllInvoices{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ViewAllInvoices, Builder> {
      public Builder() {
      }

      /**
       * build hands the collected bytes to the byte-string constructor.
       */
      @Override
      public ViewAllInvoices build() {
        return new ViewAllInvoices(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ViewAllInvoices extends ProtoAdapter<ViewAllInvoices> {
      /**
       * Declared length-delimited so the parent writes a length before this body.
       */
      public ProtoAdapter_ViewAllInvoices() {
        super(FieldEncoding.LENGTH_DELIMITED, ViewAllInvoices.class);
      }

      /**
       * 10 held bytes give a body of 10, and under tag 4 the field costs 1 + 1 + 10 = 12 bytes.
       */
      @Override
      public int encodedSize(ViewAllInvoices value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ViewAllInvoices value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Every tag inside the body is read with readUnknownField, whatever its wire type.
       */
      @Override
      public ViewAllInvoices decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        // Collects the buffered unknown fields only after the loop has consumed the whole body.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Returns a copy with no bytes; the original is left unchanged.
       */
      @Override
      public ViewAllInvoices redact(ViewAllInvoices value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Opens the place that {@code view_invoice} names. It carries no fields that the app reads.
   */
  public static final class ViewInvoice extends Message<ViewInvoice, ViewInvoice.Builder> {
    /**
     * The parent's tag 5 adapter, key byte 42; set with no bytes, it costs 2 bytes in the parent.
     */
    public static final ProtoAdapter<ViewInvoice> ADAPTER = new ProtoAdapter_ViewInvoice();

    private static final long serialVersionUID = 0L;

    /**
     * Default instance with an empty body.
     */
    public ViewInvoice() {
      this(ByteString.EMPTY);
    }

    /**
     * Stores the bytes; unknownFields() returns them for encode, equals and hashCode.
     */
    public ViewInvoice(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * newBuilder().build() gives back an equal instance because only the bytes make up the state.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Identity short-cut, then a type check, then byte comparison.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ViewInvoice)) return false;
      return unknownFields().equals(((ViewInvoice) other).unknownFields());
    }

    /**
     * Recomputes when the cached value is 0, which covers both the first call and a hash that
     * equals 0.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Fixed text, so logs cannot tell instances with different bytes apart.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "ViewInvoice{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ViewInvoice, Builder> {
      public Builder() {
      }

      /**
       * Each build creates a new instance from the Builder's current bytes.
       */
      @Override
      public ViewInvoice build() {
        return new ViewInvoice(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ViewInvoice extends ProtoAdapter<ViewInvoice> {
      public ProtoAdapter_ViewInvoice() {
        super(FieldEncoding.LENGTH_DELIMITED, ViewInvoice.class);
      }

      /**
       * Size equals the held byte count because the body has no declared fields to add.
       */
      @Override
      public int encodedSize(ViewInvoice value) {
        return value.unknownFields().size();
      }

      /**
       * Writes only the body; the key and the length come from the parent's encodeWithTag.
       */
      @Override
      public void encode(ProtoWriter writer, ViewInvoice value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * A body the parent decodes under tag 5 lands here; its inner tags, say a varint on tag 1,
       * are all buffered as unknown fields.
       */
      @Override
      public ViewInvoice decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        // The token from beginMessage must be the one passed here, or the reader cannot match the
        // end of this body.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Clearing the bytes leaves an instance equal to new ViewInvoice().
       */
      @Override
      public ViewInvoice redact(ViewInvoice value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Opens the place that {@code view_transactions_applet} names. It carries no fields that the app reads.
   */
  public static final class ViewTransactionsApplet extends Message<ViewTransactionsApplet, ViewTransactionsApplet.Builder> {
    /**
     * The parent's tag 6 adapter, key byte 50.
     */
    public static final ProtoAdapter<ViewTransactionsApplet> ADAPTER = new ProtoAdapter_ViewTransactionsApplet();

    private static final long serialVersionUID = 0L;

    /**
     * An empty body: encodedSize returns 0 for it.
     */
    public ViewTransactionsApplet() {
      this(ByteString.EMPTY);
    }

    /**
     * Any bytes are accepted as given, including ones that would not parse.
     */
    public ViewTransactionsApplet(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * The Builder gets a copy of the bytes to build on.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Two instances are equal only when their unknown bytes match exactly.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ViewTransactionsApplet)) return false;
      return unknownFields().equals(((ViewTransactionsApplet) other).unknownFields());
    }

    /**
     * The cache lives in the Message superclass's hashCode field, which this method both reads and
     * writes.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Every instance prints "ViewTransactionsApplet{}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "ViewTransactionsApplet{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ViewTransactionsApplet, Builder> {
      public Builder() {
      }

      /**
       * Empty collected bytes produce the default instance.
       */
      @Override
      public ViewTransactionsApplet build() {
        return new ViewTransactionsApplet(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ViewTransactionsApplet extends ProtoAdapter<ViewTransactionsApplet> {
      public ProtoAdapter_ViewTransactionsApplet() {
        super(FieldEncoding.LENGTH_DELIMITED, ViewTransactionsApplet.class);
      }

      /**
       * 4 bytes held give a body of 4, and 6 bytes under tag 6 (key, length, body).
       */
      @Override
      public int encodedSize(ViewTransactionsApplet value) {
        return value.unknownFields().size();
      }

      /**
       * The bytes are written as one block, in the order they were read.
       */
      @Override
      public void encode(ProtoWriter writer, ViewTransactionsApplet value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * A body with no inner fields reaches -1 at once and builds the empty instance.
       */
      @Override
      public ViewTransactionsApplet decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        // Runs after the loop so that every unknown field in the body is included.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * All content is unknown bytes, so redacting removes everything.
       */
      @Override
      public ViewTransactionsApplet redact(ViewTransactionsApplet value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Opens the place that {@code view_reports_applet} names. It carries no fields that the app reads.
   */
  public static final class ViewReportsApplet extends Message<ViewReportsApplet, ViewReportsApplet.Builder> {
    /**
     * The parent's tag 7 adapter, key byte 58.
     */
    public static final ProtoAdapter<ViewReportsApplet> ADAPTER = new ProtoAdapter_ViewReportsApplet();

    private static final long serialVersionUID = 0L;

    /**
     * Delegates to the byte-string constructor with an empty string.
     */
    public ViewReportsApplet() {
      this(ByteString.EMPTY);
    }

    public ViewReportsApplet(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * Copies the bytes so the Builder can add more before build.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Compares only the byte strings; there are no declared fields.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ViewReportsApplet)) return false;
      return unknownFields().equals(((ViewReportsApplet) other).unknownFields());
    }

    /**
     * Cached; repeated calls cost one field read unless the stored value is 0.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Prefix inserted into an empty builder gives a fixed string.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "ViewReportsApplet{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ViewReportsApplet, Builder> {
      public Builder() {
      }

      /**
       * The collected bytes become the new instance's whole state.
       */
      @Override
      public ViewReportsApplet build() {
        return new ViewReportsApplet(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ViewReportsApplet extends ProtoAdapter<ViewReportsApplet> {
      public ProtoAdapter_ViewReportsApplet() {
        super(FieldEncoding.LENGTH_DELIMITED, ViewReportsApplet.class);
      }

      /**
       * The body size equals the byte count; when the byte count is 127 the length still fits in
       * one byte, and at 128 it needs two.
       */
      @Override
      public int encodedSize(ViewReportsApplet value) {
        return value.unknownFields().size();
      }

      /**
       * Writes the held bytes unchanged.
       */
      @Override
      public void encode(ProtoWriter writer, ViewReportsApplet value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Loops until nextTag returns -1, sending each tag to readUnknownField.
       */
      @Override
      public ViewReportsApplet decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        // The unknown fields gathered during the loop are added in one call after it.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Returns an instance without bytes, equal to new ViewReportsApplet().
       */
      @Override
      public ViewReportsApplet redact(ViewReportsApplet value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Opens the place that {@code view_sales_report} names. It carries no fields that the app reads.
   */
  public static final class ViewSalesReport extends Message<ViewSalesReport, ViewSalesReport.Builder> {
    /**
     * The parent's tag 8 adapter, key byte 66.
     */
    public static final ProtoAdapter<ViewSalesReport> ADAPTER = new ProtoAdapter_ViewSalesReport();

    private static final long serialVersionUID = 0L;

    /**
     * No bytes, so encode writes nothing for the body.
     */
    public ViewSalesReport() {
      this(ByteString.EMPTY);
    }

    /**
     * The superclass stores the bytes and returns them from unknownFields().
     */
    public ViewSalesReport(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * Builder plus the same bytes yields an equal instance on build.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Exact byte equality; there is no field-by-field comparison.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ViewSalesReport)) return false;
      return unknownFields().equals(((ViewSalesReport) other).unknownFields());
    }

    /**
     * A 0 in the cache means not computed, so the hash is computed on first use.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Output never includes content.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "ViewSalesReport{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ViewSalesReport, Builder> {
      public Builder() {
      }

      @Override
      public ViewSalesReport build() {
        return new ViewSalesReport(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ViewSalesReport extends ProtoAdapter<ViewSalesReport> {
      public ProtoAdapter_ViewSalesReport() {
        super(FieldEncoding.LENGTH_DELIMITED, ViewSalesReport.class);
      }

      /**
       * The parent adds its key (1 byte for tag 8) and a length varint to this count.
       */
      @Override
      public int encodedSize(ViewSalesReport value) {
        return value.unknownFields().size();
      }

      /**
       * The body is the unknown bytes, nothing else.
       */
      @Override
      public void encode(ProtoWriter writer, ViewSalesReport value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Inner tags of any number are kept, so the body round-trips through decode and encode.
       */
      @Override
      public ViewSalesReport decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        // Must follow the loop; the reader releases the buffered unknown bytes only at the end of
        // the message.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Clearing leaves the empty instance.
       */
      @Override
      public ViewSalesReport redact(ViewSalesReport value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Opens the place that {@code view_all_disputes} names. It carries no fields that the app reads.
   */
  public static final class ViewAllDisputes extends Message<ViewAllDisputes, ViewAllDisputes.Builder> {
    /**
     * The parent's tag 9 adapter, key byte 74.
     */
    public static final ProtoAdapter<ViewAllDisputes> ADAPTER = new ProtoAdapter_ViewAllDisputes();

    private static final long serialVersionUID = 0L;

    /**
     * Empty body instance.
     */
    public ViewAllDisputes() {
      this(ByteString.EMPTY);
    }

    /**
     * Bytes kept as given.
     */
    public ViewAllDisputes(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * The Builder inherits these bytes.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Only byte equality counts; instances of another type never compare equal.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ViewAllDisputes)) return false;
      return unknownFields().equals(((ViewAllDisputes) other).unknownFields());
    }

    /**
     * Cached per instance.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Always "ViewAllDisputes{}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "ViewAllDisputes{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ViewAllDisputes, Builder> {
      public Builder() {
      }

      @Override
      public ViewAllDisputes build() {
        return new ViewAllDisputes(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ViewAllDisputes extends ProtoAdapter<ViewAllDisputes> {
      public ProtoAdapter_ViewAllDisputes() {
        super(FieldEncoding.LENGTH_DELIMITED, ViewAllDisputes.class);
      }

      /**
       * 20 held bytes give a body of 20, and the field costs 22 bytes in the parent.
       */
      @Override
      public int encodedSize(ViewAllDisputes value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ViewAllDisputes value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * No case labels exist, so the switch always takes default.
       */
      @Override
      public ViewAllDisputes decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        // Collected after the whole body is read.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Returns the empty instance.
       */
      @Override
      public ViewAllDisputes redact(ViewAllDisputes value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Opens the place that {@code view_dispute} names. It carries no fields that the app reads.
   */
  public static final class ViewDispute extends Message<ViewDispute, ViewDispute.Builder> {
    /**
     * The parent's tag 10 adapter, key byte 82.
     */
    public static final ProtoAdapter<ViewDispute> ADAPTER = new ProtoAdapter_ViewDispute();

    private static final long serialVersionUID = 0L;

    /**
     * Empty instance, equal to any other made this way.
     */
    public ViewDispute() {
      this(ByteString.EMPTY);
    }

    public ViewDispute(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Same fields in a different byte order make instances unequal.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ViewDispute)) return false;
      return unknownFields().equals(((ViewDispute) other).unknownFields());
    }

    /**
     * The hash comes from the bytes only.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Fixed text regardless of bytes.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "ViewDispute{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ViewDispute, Builder> {
      public Builder() {
      }

      @Override
      public ViewDispute build() {
        return new ViewDispute(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ViewDispute extends ProtoAdapter<ViewDispute> {
      public ProtoAdapter_ViewDispute() {
        super(FieldEncoding.LENGTH_DELIMITED, ViewDispute.class);
      }

      /**
       * Returns the byte count; the parent's key for tag 10 adds 1 byte and the length varint adds
       * at least 1.
       */
      @Override
      public int encodedSize(ViewDispute value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ViewDispute value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Buffers each inner field as unknown.
       */
      @Override
      public ViewDispute decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        // The token ties this call to the beginMessage above.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * The empty result drops every byte the dispute body carried.
       */
      @Override
      public ViewDispute redact(ViewDispute value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Opens the place that {@code view_deposits_applet} names. It carries no fields that the app reads.
   */
  public static final class ViewDepositsApplet extends Message<ViewDepositsApplet, ViewDepositsApplet.Builder> {
    /**
     * The parent's tag 11 adapter, key byte 90.
     */
    public static final ProtoAdapter<ViewDepositsApplet> ADAPTER = new ProtoAdapter_ViewDepositsApplet();

    private static final long serialVersionUID = 0L;

    /**
     * Builds the empty body.
     */
    public ViewDepositsApplet() {
      this(ByteString.EMPTY);
    }

    public ViewDepositsApplet(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * The Builder starts with these bytes.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Byte equality only.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ViewDepositsApplet)) return false;
      return unknownFields().equals(((ViewDepositsApplet) other).unknownFields());
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Always "ViewDepositsApplet{}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "ViewDepositsApplet{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ViewDepositsApplet, Builder> {
      public Builder() {
      }

      @Override
      public ViewDepositsApplet build() {
        return new ViewDepositsApplet(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ViewDepositsApplet extends ProtoAdapter<ViewDepositsApplet> {
      public ProtoAdapter_ViewDepositsApplet() {
        super(FieldEncoding.LENGTH_DELIMITED, ViewDepositsApplet.class);
      }

      /**
       * Body size is the byte count.
       */
      @Override
      public int encodedSize(ViewDepositsApplet value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ViewDepositsApplet value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Every inner tag is kept as unknown.
       */
      @Override
      public ViewDepositsApplet decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        // The unknown bytes are attached after the loop ends.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Produces the empty instance.
       */
      @Override
      public ViewDepositsApplet redact(ViewDepositsApplet value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Opens the place that {@code view_all_deposits} names. It carries no fields that the app reads.
   */
  public static final class ViewAllDeposits extends Message<ViewAllDeposits, ViewAllDeposits.Builder> {
    /**
     * The parent's tag 12 adapter, key byte 98.
     */
    public static final ProtoAdapter<ViewAllDeposits> ADAPTER = new ProtoAdapter_ViewAllDeposits();

    private static final long serialVersionUID = 0L;

    /**
     * No bytes held.
     */
    public ViewAllDeposits() {
      this(ByteString.EMPTY);
    }

    public ViewAllDeposits(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * Copies the bytes into the Builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equal only with identical bytes.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ViewAllDeposits)) return false;
      return unknownFields().equals(((ViewAllDeposits) other).unknownFields());
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Fixed text.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "ViewAllDeposits{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ViewAllDeposits, Builder> {
      public Builder() {
      }

      @Override
      public ViewAllDeposits build() {
        return new ViewAllDeposits(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ViewAllDeposits extends ProtoAdapter<ViewAllDeposits> {
      public ProtoAdapter_ViewAllDeposits() {
        super(FieldEncoding.LENGTH_DELIMITED, ViewAllDeposits.class);
      }

      /**
       * 0 for an empty body, so the set field costs 2 bytes in the parent.
       */
      @Override
      public int encodedSize(ViewAllDeposits value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ViewAllDeposits value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads the whole body into unknown fields.
       */
      @Override
      public ViewAllDeposits decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Redacted copy holds no bytes.
       */
      @Override
      public ViewAllDeposits redact(ViewAllDeposits value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Opens the place that {@code view_customers_applet} names. It carries no fields that the app reads.
   */
  public static final class ViewCustomersApplet extends Message<ViewCustomersApplet, ViewCustomersApplet.Builder> {
    /**
     * The parent's tag 13 adapter, key byte 106.
     */
    public static final ProtoAdapter<ViewCustomersApplet> ADAPTER = new ProtoAdapter_ViewCustomersApplet();

    private static final long serialVersionUID = 0L;

    /**
     * Empty body.
     */
    public ViewCustomersApplet() {
      this(ByteString.EMPTY);
    }

    public ViewCustomersApplet(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * The Builder starts with the current bytes.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Compared by bytes.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ViewCustomersApplet)) return false;
      return unknownFields().equals(((ViewCustomersApplet) other).unknownFields());
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Never shows content.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "ViewCustomersApplet{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ViewCustomersApplet, Builder> {
      public Builder() {
      }

      @Override
      public ViewCustomersApplet build() {
        return new ViewCustomersApplet(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ViewCustomersApplet extends ProtoAdapter<ViewCustomersApplet> {
      public ProtoAdapter_ViewCustomersApplet() {
        super(FieldEncoding.LENGTH_DELIMITED, ViewCustomersApplet.class);
      }

      /**
       * Returns the byte count the parent's length varint will carry.
       */
      @Override
      public int encodedSize(ViewCustomersApplet value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ViewCustomersApplet value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Every tag is unknown here.
       */
      @Override
      public ViewCustomersApplet decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Clears all bytes.
       */
      @Override
      public ViewCustomersApplet redact(ViewCustomersApplet value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Opens the place that {@code view_customer_message_center} names. It carries no fields that the app reads.
   */
  public static final class ViewCustomerMessageCenter extends Message<ViewCustomerMessageCenter, ViewCustomerMessageCenter.Builder> {
    /**
     * The parent's tag 14 adapter, key byte 114.
     */
    public static final ProtoAdapter<ViewCustomerMessageCenter> ADAPTER = new ProtoAdapter_ViewCustomerMessageCenter();

    private static final long serialVersionUID = 0L;

    /**
     * Default, empty instance.
     */
    public ViewCustomerMessageCenter() {
      this(ByteString.EMPTY);
    }

    public ViewCustomerMessageCenter(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * Bytes are carried into the Builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Byte-for-byte equality.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ViewCustomerMessageCenter)) return false;
      return unknownFields().equals(((ViewCustomerMessageCenter) other).unknownFields());
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Constant text.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "ViewCustomerMessageCenter{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ViewCustomerMessageCenter, Builder> {
      public Builder() {
      }

      @Override
      public ViewCustomerMessageCenter build() {
        return new ViewCustomerMessageCenter(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ViewCustomerMessageCenter extends ProtoAdapter<ViewCustomerMessageCenter> {
      public ProtoAdapter_ViewCustomerMessageCenter() {
        super(FieldEncoding.LENGTH_DELIMITED, ViewCustomerMessageCenter.class);
      }

      /**
       * The byte count; the length prefix the parent writes must match it.
       */
      @Override
      public int encodedSize(ViewCustomerMessageCenter value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ViewCustomerMessageCenter value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Each inner field is buffered unknown.
       */
      @Override
      public ViewCustomerMessageCenter decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Returns the empty instance.
       */
      @Override
      public ViewCustomerMessageCenter redact(ViewCustomerMessageCenter value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Opens the place that {@code view_customer_conversation} names. It carries no fields that the app reads.
   */
  public static final class ViewCustomerConversation extends Message<ViewCustomerConversation, ViewCustomerConversation.Builder> {
    /**
     * The parent's tag 15 adapter, key byte 122, the last single-byte key.
     */
    public static final ProtoAdapter<ViewCustomerConversation> ADAPTER = new ProtoAdapter_ViewCustomerConversation();

    private static final long serialVersionUID = 0L;

    /**
     * Empty body.
     */
    public ViewCustomerConversation() {
      this(ByteString.EMPTY);
    }

    public ViewCustomerConversation(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * The Builder gets the bytes.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equal only with the same bytes.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ViewCustomerConversation)) return false;
      return unknownFields().equals(((ViewCustomerConversation) other).unknownFields());
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Fixed "ViewCustomerConversation{}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "ViewCustomerConversation{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ViewCustomerConversation, Builder> {
      public Builder() {
      }

      @Override
      public ViewCustomerConversation build() {
        return new ViewCustomerConversation(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ViewCustomerConversation extends ProtoAdapter<ViewCustomerConversation> {
      public ProtoAdapter_ViewCustomerConversation() {
        super(FieldEncoding.LENGTH_DELIMITED, ViewCustomerConversation.class);
      }

      /**
       * Under tag 15, an empty body costs 2 bytes in the parent.
       */
      @Override
      public int encodedSize(ViewCustomerConversation value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ViewCustomerConversation value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads all inner tags as unknown.
       */
      @Override
      public ViewCustomerConversation decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Empty result.
       */
      @Override
      public ViewCustomerConversation redact(ViewCustomerConversation value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Opens the place that {@code view_items_applet} names. It carries no fields that the app reads.
   */
  public static final class ViewItemsApplet extends Message<ViewItemsApplet, ViewItemsApplet.Builder> {
    /**
     * The parent's tag 16 adapter; its key 130 needs two varint bytes, so an empty body costs 3
     * bytes in the parent.
     */
    public static final ProtoAdapter<ViewItemsApplet> ADAPTER = new ProtoAdapter_ViewItemsApplet();

    private static final long serialVersionUID = 0L;

    /**
     * Empty body.
     */
    public ViewItemsApplet() {
      this(ByteString.EMPTY);
    }

    public ViewItemsApplet(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * Seeds the Builder with these bytes.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Byte equality only.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ViewItemsApplet)) return false;
      return unknownFields().equals(((ViewItemsApplet) other).unknownFields());
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Fixed text.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "ViewItemsApplet{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ViewItemsApplet, Builder> {
      public Builder() {
      }

      @Override
      public ViewItemsApplet build() {
        return new ViewItemsApplet(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ViewItemsApplet extends ProtoAdapter<ViewItemsApplet> {
      public ProtoAdapter_ViewItemsApplet() {
        super(FieldEncoding.LENGTH_DELIMITED, ViewItemsApplet.class);
      }

      /**
       * The byte count, to which the parent adds 2 key bytes and the length.
       */
      @Override
      public int encodedSize(ViewItemsApplet value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ViewItemsApplet value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Unknown-only decoding.
       */
      @Override
      public ViewItemsApplet decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Clears all bytes.
       */
      @Override
      public ViewItemsApplet redact(ViewItemsApplet value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Opens the place that {@code create_item} names. It carries no fields that the app reads.
   */
  public static final class CreateItem extends Message<CreateItem, CreateItem.Builder> {
    /**
     * The parent's tag 17 adapter, key 138 in two bytes.
     */
    public static final ProtoAdapter<CreateItem> ADAPTER = new ProtoAdapter_CreateItem();

    private static final long serialVersionUID = 0L;

    /**
     * Empty body.
     */
    public CreateItem() {
      this(ByteString.EMPTY);
    }

    public CreateItem(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * The Builder gets the bytes.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equal when the bytes are identical.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CreateItem)) return false;
      return unknownFields().equals(((CreateItem) other).unknownFields());
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Prints "CreateItem{}" always.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "CreateItem{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CreateItem, Builder> {
      public Builder() {
      }

      @Override
      public CreateItem build() {
        return new CreateItem(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CreateItem extends ProtoAdapter<CreateItem> {
      public ProtoAdapter_CreateItem() {
        super(FieldEncoding.LENGTH_DELIMITED, CreateItem.class);
      }

      /**
       * 5 held bytes cost 2 + 1 + 5 = 8 bytes under tag 17.
       */
      @Override
      public int encodedSize(CreateItem value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CreateItem value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Every inner tag is unknown.
       */
      @Override
      public CreateItem decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * The result holds no bytes.
       */
      @Override
      public CreateItem redact(CreateItem value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Opens the place that {@code view_settings_applet} names. It carries no fields that the app reads.
   */
  public static final class ViewSettingsApplet extends Message<ViewSettingsApplet, ViewSettingsApplet.Builder> {
    /**
     * The parent's tag 18 adapter, key 146 in two bytes.
     */
    public static final ProtoAdapter<ViewSettingsApplet> ADAPTER = new ProtoAdapter_ViewSettingsApplet();

    private static final long serialVersionUID = 0L;

    /**
     * Empty body.
     */
    public ViewSettingsApplet() {
      this(ByteString.EMPTY);
    }

    public ViewSettingsApplet(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * Copies the bytes into a Builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Compared by bytes.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ViewSettingsApplet)) return false;
      return unknownFields().equals(((ViewSettingsApplet) other).unknownFields());
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Fixed text.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "ViewSettingsApplet{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ViewSettingsApplet, Builder> {
      public Builder() {
      }

      @Override
      public ViewSettingsApplet build() {
        return new ViewSettingsApplet(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ViewSettingsApplet extends ProtoAdapter<ViewSettingsApplet> {
      public ProtoAdapter_ViewSettingsApplet() {
        super(FieldEncoding.LENGTH_DELIMITED, ViewSettingsApplet.class);
      }

      /**
       * Returns the byte count.
       */
      @Override
      public int encodedSize(ViewSettingsApplet value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ViewSettingsApplet value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Every inner tag is buffered as unknown.
       */
      @Override
      public ViewSettingsApplet decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Returns the empty instance.
       */
      @Override
      public ViewSettingsApplet redact(ViewSettingsApplet value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Opens the place that {@code view_bank_account} names. It carries no fields that the app reads.
   */
  public static final class ViewBankAccount extends Message<ViewBankAccount, ViewBankAccount.Builder> {
    /**
     * The parent's tag 19 adapter, key 154 in two bytes.
     */
    public static final ProtoAdapter<ViewBankAccount> ADAPTER = new ProtoAdapter_ViewBankAccount();

    private static final long serialVersionUID = 0L;

    /**
     * Empty body.
     */
    public ViewBankAccount() {
      this(ByteString.EMPTY);
    }

    public ViewBankAccount(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * The Builder starts from these bytes.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Byte equality.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ViewBankAccount)) return false;
      return unknownFields().equals(((ViewBankAccount) other).unknownFields());
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Fixed text.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "ViewBankAccount{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ViewBankAccount, Builder> {
      public Builder() {
      }

      @Override
      public ViewBankAccount build() {
        return new ViewBankAccount(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ViewBankAccount extends ProtoAdapter<ViewBankAccount> {
      public ProtoAdapter_ViewBankAccount() {
        super(FieldEncoding.LENGTH_DELIMITED, ViewBankAccount.class);
      }

      /**
       * Byte count of the body.
       */
      @Override
      public int encodedSize(ViewBankAccount value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ViewBankAccount value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Unknown-only read.
       */
      @Override
      public ViewBankAccount decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * All bytes dropped.
       */
      @Override
      public ViewBankAccount redact(ViewBankAccount value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Opens the place that {@code view_support_applet} names. It carries no fields that the app reads.
   */
  public static final class ViewSupportApplet extends Message<ViewSupportApplet, ViewSupportApplet.Builder> {
    /**
     * The parent's tag 20 adapter, key 162 in two bytes.
     */
    public static final ProtoAdapter<ViewSupportApplet> ADAPTER = new ProtoAdapter_ViewSupportApplet();

    private static final long serialVersionUID = 0L;

    /**
     * Empty body.
     */
    public ViewSupportApplet() {
      this(ByteString.EMPTY);
    }

    public ViewSupportApplet(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * The Builder gets the bytes.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equal only with identical bytes.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ViewSupportApplet)) return false;
      return unknownFields().equals(((ViewSupportApplet) other).unknownFields());
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Fixed text.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "ViewSupportApplet{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ViewSupportApplet, Builder> {
      public Builder() {
      }

      @Override
      public ViewSupportApplet build() {
        return new ViewSupportApplet(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ViewSupportApplet extends ProtoAdapter<ViewSupportApplet> {
      public ProtoAdapter_ViewSupportApplet() {
        super(FieldEncoding.LENGTH_DELIMITED, ViewSupportApplet.class);
      }

      /**
       * The byte count of the body.
       */
      @Override
      public int encodedSize(ViewSupportApplet value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ViewSupportApplet value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Every inner tag is unknown here.
       */
      @Override
      public ViewSupportApplet decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Empty result.
       */
      @Override
      public ViewSupportApplet redact(ViewSupportApplet value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Opens the place that {@code view_support_message_center} names. It carries no fields that the app reads.
   */
  public static final class ViewSupportMessageCenter extends Message<ViewSupportMessageCenter, ViewSupportMessageCenter.Builder> {
    /**
     * The parent's tag 21 adapter, key 170 in two bytes.
     */
    public static final ProtoAdapter<ViewSupportMessageCenter> ADAPTER = new ProtoAdapter_ViewSupportMessageCenter();

    private static final long serialVersionUID = 0L;

    /**
     * Empty body.
     */
    public ViewSupportMessageCenter() {
      this(ByteString.EMPTY);
    }

    public ViewSupportMessageCenter(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * Carries the bytes into the Builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Byte comparison.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ViewSupportMessageCenter)) return false;
      return unknownFields().equals(((ViewSupportMessageCenter) other).unknownFields());
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Fixed text.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "ViewSupportMessageCenter{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ViewSupportMessageCenter, Builder> {
      public Builder() {
      }

      @Override
      public ViewSupportMessageCenter build() {
        return new ViewSupportMessageCenter(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ViewSupportMessageCenter extends ProtoAdapter<ViewSupportMessageCenter> {
      public ProtoAdapter_ViewSupportMessageCenter() {
        super(FieldEncoding.LENGTH_DELIMITED, ViewSupportMessageCenter.class);
      }

      /**
       * The byte count of the body.
       */
      @Override
      public int encodedSize(ViewSupportMessageCenter value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ViewSupportMessageCenter value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Inner tags are buffered.
       */
      @Override
      public ViewSupportMessageCenter decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Bytes cleared.
       */
      @Override
      public ViewSupportMessageCenter redact(ViewSupportMessageCenter value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Opens the place that {@code view_tutorials_and_tours} names. It carries no fields that the app reads.
   */
  public static final class ViewTutorialsAndTours extends Message<ViewTutorialsAndTours, ViewTutorialsAndTours.Builder> {
    /**
     * The parent's tag 22 adapter, key 178 in two bytes.
     */
    public static final ProtoAdapter<ViewTutorialsAndTours> ADAPTER = new ProtoAdapter_ViewTutorialsAndTours();

    private static final long serialVersionUID = 0L;

    /**
     * Empty body.
     */
    public ViewTutorialsAndTours() {
      this(ByteString.EMPTY);
    }

    public ViewTutorialsAndTours(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * The Builder starts with these bytes.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Byte equality.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ViewTutorialsAndTours)) return false;
      return unknownFields().equals(((ViewTutorialsAndTours) other).unknownFields());
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Fixed text.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "ViewTutorialsAndTours{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ViewTutorialsAndTours, Builder> {
      public Builder() {
      }

      @Override
      public ViewTutorialsAndTours build() {
        return new ViewTutorialsAndTours(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ViewTutorialsAndTours extends ProtoAdapter<ViewTutorialsAndTours> {
      public ProtoAdapter_ViewTutorialsAndTours() {
        super(FieldEncoding.LENGTH_DELIMITED, ViewTutorialsAndTours.class);
      }

      /**
       * The byte count of the body.
       */
      @Override
      public int encodedSize(ViewTutorialsAndTours value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ViewTutorialsAndTours value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Unknown-only read.
       */
      @Override
      public ViewTutorialsAndTours decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Empty copy.
       */
      @Override
      public ViewTutorialsAndTours redact(ViewTutorialsAndTours value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Opens the place that {@code view_deposits_settings} names. It carries no fields that the app reads.
   */
  public static final class ViewDepositsSettings extends Message<ViewDepositsSettings, ViewDepositsSettings.Builder> {
    /**
     * The parent's tag 23 adapter, key 186 in two bytes.
     */
    public static final ProtoAdapter<ViewDepositsSettings> ADAPTER = new ProtoAdapter_ViewDepositsSettings();

    private static final long serialVersionUID = 0L;

    /**
     * Empty body.
     */
    public ViewDepositsSettings() {
      this(ByteString.EMPTY);
    }

    public ViewDepositsSettings(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * The bytes go to the Builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Compared by bytes.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ViewDepositsSettings)) return false;
      return unknownFields().equals(((ViewDepositsSettings) other).unknownFields());
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Fixed text.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "ViewDepositsSettings{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ViewDepositsSettings, Builder> {
      public Builder() {
      }

      @Override
      public ViewDepositsSettings build() {
        return new ViewDepositsSettings(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ViewDepositsSettings extends ProtoAdapter<ViewDepositsSettings> {
      public ProtoAdapter_ViewDepositsSettings() {
        super(FieldEncoding.LENGTH_DELIMITED, ViewDepositsSettings.class);
      }

      /**
       * 130 bytes here give a parent field of 2 + 2 + 130 = 134 bytes.
       */
      @Override
      public int encodedSize(ViewDepositsSettings value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ViewDepositsSettings value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Every inner tag is unknown.
       */
      @Override
      public ViewDepositsSettings decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Clears all bytes.
       */
      @Override
      public ViewDepositsSettings redact(ViewDepositsSettings value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Opens the place that {@code view_overdue_invoices} names. It carries no fields that the app reads.
   */
  public static final class ViewOverdueInvoices extends Message<ViewOverdueInvoices, ViewOverdueInvoices.Builder> {
    /**
     * The parent's tag 24 adapter, key 194 in two bytes.
     */
    public static final ProtoAdapter<ViewOverdueInvoices> ADAPTER = new ProtoAdapter_ViewOverdueInvoices();

    private static final long serialVersionUID = 0L;

    /**
     * Empty body.
     */
    public ViewOverdueInvoices() {
      this(ByteString.EMPTY);
    }

    public ViewOverdueInvoices(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * The Builder gets the bytes.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Byte equality.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ViewOverdueInvoices)) return false;
      return unknownFields().equals(((ViewOverdueInvoices) other).unknownFields());
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Fixed text.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "ViewOverdueInvoices{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ViewOverdueInvoices, Builder> {
      public Builder() {
      }

      @Override
      public ViewOverdueInvoices build() {
        return new ViewOverdueInvoices(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ViewOverdueInvoices extends ProtoAdapter<ViewOverdueInvoices> {
      public ProtoAdapter_ViewOverdueInvoices() {
        super(FieldEncoding.LENGTH_DELIMITED, ViewOverdueInvoices.class);
      }

      /**
       * The byte count of the body.
       */
      @Override
      public int encodedSize(ViewOverdueInvoices value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ViewOverdueInvoices value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Unknown-only decoding.
       */
      @Override
      public ViewOverdueInvoices decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Empty result.
       */
      @Override
      public ViewOverdueInvoices redact(ViewOverdueInvoices value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Opens the place that {@code view_free_processing} names. It carries no fields that the app reads.
   */
  public static final class ViewFreeProcessing extends Message<ViewFreeProcessing, ViewFreeProcessing.Builder> {
    /**
     * The parent's tag 25 adapter, key 202 in two bytes.
     */
    public static final ProtoAdapter<ViewFreeProcessing> ADAPTER = new ProtoAdapter_ViewFreeProcessing();

    private static final long serialVersionUID = 0L;

    /**
     * Empty body.
     */
    public ViewFreeProcessing() {
      this(ByteString.EMPTY);
    }

    public ViewFreeProcessing(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * Copies the bytes.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Byte comparison.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ViewFreeProcessing)) return false;
      return unknownFields().equals(((ViewFreeProcessing) other).unknownFields());
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Fixed text.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "ViewFreeProcessing{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ViewFreeProcessing, Builder> {
      public Builder() {
      }

      @Override
      public ViewFreeProcessing build() {
        return new ViewFreeProcessing(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ViewFreeProcessing extends ProtoAdapter<ViewFreeProcessing> {
      public ProtoAdapter_ViewFreeProcessing() {
        super(FieldEncoding.LENGTH_DELIMITED, ViewFreeProcessing.class);
      }

      /**
       * The byte count of the body.
       */
      @Override
      public int encodedSize(ViewFreeProcessing value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ViewFreeProcessing value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Inner tags are kept as unknown.
       */
      @Override
      public ViewFreeProcessing decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Empty copy.
       */
      @Override
      public ViewFreeProcessing redact(ViewFreeProcessing value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Opens the place that {@code activate_account} names. It carries no fields that the app reads.
   */
  public static final class ActivateAccount extends Message<ActivateAccount, ActivateAccount.Builder> {
    /**
     * The parent's tag 26 adapter, key 210 in two bytes.
     */
    public static final ProtoAdapter<ActivateAccount> ADAPTER = new ProtoAdapter_ActivateAccount();

    private static final long serialVersionUID = 0L;

    /**
     * Empty body.
     */
    public ActivateAccount() {
      this(ByteString.EMPTY);
    }

    public ActivateAccount(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * The Builder starts with these bytes.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Byte equality.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ActivateAccount)) return false;
      return unknownFields().equals(((ActivateAccount) other).unknownFields());
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Fixed text.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "ActivateAccount{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ActivateAccount, Builder> {
      public Builder() {
      }

      @Override
      public ActivateAccount build() {
        return new ActivateAccount(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ActivateAccount extends ProtoAdapter<ActivateAccount> {
      public ProtoAdapter_ActivateAccount() {
        super(FieldEncoding.LENGTH_DELIMITED, ActivateAccount.class);
      }

      /**
       * The byte count of the body.
       */
      @Override
      public int encodedSize(ActivateAccount value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ActivateAccount value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Unknown-only read.
       */
      @Override
      public ActivateAccount decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Bytes cleared.
       */
      @Override
      public ActivateAccount redact(ActivateAccount value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Opens the place that {@code finish_account_setup} names. It carries no fields that the app reads.
   */
  public static final class FinishAccountSetup extends Message<FinishAccountSetup, FinishAccountSetup.Builder> {
    /**
     * The parent's tag 27 adapter, key 218 in two bytes.
     */
    public static final ProtoAdapter<FinishAccountSetup> ADAPTER = new ProtoAdapter_FinishAccountSetup();

    private static final long serialVersionUID = 0L;

    /**
     * Empty body.
     */
    public FinishAccountSetup() {
      this(ByteString.EMPTY);
    }

    public FinishAccountSetup(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * The bytes go to the Builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Compared by bytes.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof FinishAccountSetup)) return false;
      return unknownFields().equals(((FinishAccountSetup) other).unknownFields());
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Fixed text.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "FinishAccountSetup{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<FinishAccountSetup, Builder> {
      public Builder() {
      }

      @Override
      public FinishAccountSetup build() {
        return new FinishAccountSetup(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_FinishAccountSetup extends ProtoAdapter<FinishAccountSetup> {
      public ProtoAdapter_FinishAccountSetup() {
        super(FieldEncoding.LENGTH_DELIMITED, FinishAccountSetup.class);
      }

      /**
       * The byte count of the body.
       */
      @Override
      public int encodedSize(FinishAccountSetup value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, FinishAccountSetup value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Every inner tag is unknown.
       */
      @Override
      public FinishAccountSetup decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Empty result.
       */
      @Override
      public FinishAccountSetup redact(FinishAccountSetup value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Opens the place that {@code link_bank_account} names. It carries no fields that the app reads.
   */
  public static final class LinkBankAccount extends Message<LinkBankAccount, LinkBankAccount.Builder> {
    /**
     * The parent's tag 28 adapter, key 226 in two bytes.
     */
    public static final ProtoAdapter<LinkBankAccount> ADAPTER = new ProtoAdapter_LinkBankAccount();

    private static final long serialVersionUID = 0L;

    /**
     * Empty body.
     */
    public LinkBankAccount() {
      this(ByteString.EMPTY);
    }

    public LinkBankAccount(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * The Builder gets the bytes.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Byte equality.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof LinkBankAccount)) return false;
      return unknownFields().equals(((LinkBankAccount) other).unknownFields());
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Fixed text.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "LinkBankAccount{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LinkBankAccount, Builder> {
      public Builder() {
      }

      @Override
      public LinkBankAccount build() {
        return new LinkBankAccount(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_LinkBankAccount extends ProtoAdapter<LinkBankAccount> {
      public ProtoAdapter_LinkBankAccount() {
        super(FieldEncoding.LENGTH_DELIMITED, LinkBankAccount.class);
      }

      /**
       * The byte count of the body.
       */
      @Override
      public int encodedSize(LinkBankAccount value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, LinkBankAccount value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Unknown-only decoding.
       */
      @Override
      public LinkBankAccount decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Bytes cleared.
       */
      @Override
      public LinkBankAccount redact(LinkBankAccount value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Converts ClientAction to and from the wire by calling each field's own adapter under that
   * field's tag, plus the outer unknown bytes.
   */
  private static final class ProtoAdapter_ClientAction extends ProtoAdapter<ClientAction> {
    public ProtoAdapter_ClientAction() {
      // Length-delimited, so wherever a ClientAction is nested it is preceded by its size as
      // computed by encodedSize below.
      super(FieldEncoding.LENGTH_DELIMITED, ClientAction.class);
    }

    /**
     * Must add up to exactly what encode writes, since the length prefix is taken from it. Null
     * fields add 0. With view_invoice set to an empty ViewInvoice (2 bytes) and fallback_behavior
     * set to NONE (3 bytes), the total is 5 plus the unknown byte count.
     */
    @Override
    public int encodedSize(ClientAction value) {
      return ViewCheckoutApplet.ADAPTER.encodedSizeWithTag(1, value.view_checkout_applet)
          + ViewOrdersApplet.ADAPTER.encodedSizeWithTag(2, value.view_orders_applet)
          + ViewInvoicesApplet.ADAPTER.encodedSizeWithTag(3, value.view_invoices_applet)
          + ViewAllInvoices.ADAPTER.encodedSizeWithTag(4, value.view_all_invoices)
          + ViewInvoice.ADAPTER.encodedSizeWithTag(5, value.view_invoice)
          + ViewTransactionsApplet.ADAPTER.encodedSizeWithTag(6, value.view_transactions_applet)
          + ViewReportsApplet.ADAPTER.encodedSizeWithTag(7, value.view_reports_applet)
          + ViewSalesReport.ADAPTER.encodedSizeWithTag(8, value.view_sales_report)
          + ViewAllDisputes.ADAPTER.encodedSizeWithTag(9, value.view_all_disputes)
          + ViewDispute.ADAPTER.encodedSizeWithTag(10, value.view_dispute)
          + ViewDepositsApplet.ADAPTER.encodedSizeWithTag(11, value.view_deposits_applet)
          + ViewAllDeposits.ADAPTER.encodedSizeWithTag(12, value.view_all_deposits)
          + ViewCustomersApplet.ADAPTER.encodedSizeWithTag(13, value.view_customers_applet)
          + ViewCustomerMessageCenter.ADAPTER.encodedSizeWithTag(14, value.view_customer_message_center)
          + ViewCustomerConversation.ADAPTER.encodedSizeWithTag(15, value.view_customer_conversation)
          + ViewItemsApplet.ADAPTER.encodedSizeWithTag(16, value.view_items_applet)
          + CreateItem.ADAPTER.encodedSizeWithTag(17, value.create_item)
          + ViewSettingsApplet.ADAPTER.encodedSizeWithTag(18, value.view_settings_applet)
          + ViewBankAccount.ADAPTER.encodedSizeWithTag(19, value.view_bank_account)
          + ViewSupportApplet.ADAPTER.encodedSizeWithTag(20, value.view_support_applet)
          + ViewSupportMessageCenter.ADAPTER.encodedSizeWithTag(21, value.view_support_message_center)
          + ViewTutorialsAndTours.ADAPTER.encodedSizeWithTag(22, value.view_tutorials_and_tours)
          + ViewDepositsSettings.ADAPTER.encodedSizeWithTag(23, value.view_deposits_settings)
          + ViewOverdueInvoices.ADAPTER.encodedSizeWithTag(24, value.view_overdue_invoices)
          + ViewFreeProcessing.ADAPTER.encodedSizeWithTag(25, value.view_free_processing)
          + ActivateAccount.ADAPTER.encodedSizeWithTag(26, value.activate_account)
          + FinishAccountSetup.ADAPTER.encodedSizeWithTag(27, value.finish_account_setup)
          + LinkBankAccount.ADAPTER.encodedSizeWithTag(28, value.link_bank_account)
          + FallbackBehavior.ADAPTER.encodedSizeWithTag(29, value.fallback_behavior)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in tag order 1 to 29, skipping null ones, then appends the outer unknown
     * bytes.
     */
    @Override
    public void encode(ProtoWriter writer, ClientAction value) throws IOException {
      ViewCheckoutApplet.ADAPTER.encodeWithTag(writer, 1, value.view_checkout_applet);
      ViewOrdersApplet.ADAPTER.encodeWithTag(writer, 2, value.view_orders_applet);
      ViewInvoicesApplet.ADAPTER.encodeWithTag(writer, 3, value.view_invoices_applet);
      ViewAllInvoices.ADAPTER.encodeWithTag(writer, 4, value.view_all_invoices);
      ViewInvoice.ADAPTER.encodeWithTag(writer, 5, value.view_invoice);
      ViewTransactionsApplet.ADAPTER.encodeWithTag(writer, 6, value.view_transactions_applet);
      ViewReportsApplet.ADAPTER.encodeWithTag(writer, 7, value.view_reports_applet);
      ViewSalesReport.ADAPTER.encodeWithTag(writer, 8, value.view_sales_report);
      ViewAllDisputes.ADAPTER.encodeWithTag(writer, 9, value.view_all_disputes);
      ViewDispute.ADAPTER.encodeWithTag(writer, 10, value.view_dispute);
      ViewDepositsApplet.ADAPTER.encodeWithTag(writer, 11, value.view_deposits_applet);
      ViewAllDeposits.ADAPTER.encodeWithTag(writer, 12, value.view_all_deposits);
      ViewCustomersApplet.ADAPTER.encodeWithTag(writer, 13, value.view_customers_applet);
      ViewCustomerMessageCenter.ADAPTER.encodeWithTag(writer, 14, value.view_customer_message_center);
      ViewCustomerConversation.ADAPTER.encodeWithTag(writer, 15, value.view_customer_conversation);
      ViewItemsApplet.ADAPTER.encodeWithTag(writer, 16, value.view_items_applet);
      CreateItem.ADAPTER.encodeWithTag(writer, 17, value.create_item);
      ViewSettingsApplet.ADAPTER.encodeWithTag(writer, 18, value.view_settings_applet);
      ViewBankAccount.ADAPTER.encodeWithTag(writer, 19, value.view_bank_account);
      ViewSupportApplet.ADAPTER.encodeWithTag(writer, 20, value.view_support_applet);
      ViewSupportMessageCenter.ADAPTER.encodeWithTag(writer, 21, value.view_support_message_center);
      ViewTutorialsAndTours.ADAPTER.encodeWithTag(writer, 22, value.view_tutorials_and_tours);
      ViewDepositsSettings.ADAPTER.encodeWithTag(writer, 23, value.view_deposits_settings);
      ViewOverdueInvoices.ADAPTER.encodeWithTag(writer, 24, value.view_overdue_invoices);
      ViewFreeProcessing.ADAPTER.encodeWithTag(writer, 25, value.view_free_processing);
      ActivateAccount.ADAPTER.encodeWithTag(writer, 26, value.activate_account);
      FinishAccountSetup.ADAPTER.encodeWithTag(writer, 27, value.finish_account_setup);
      LinkBankAccount.ADAPTER.encodeWithTag(writer, 28, value.link_bank_account);
      FallbackBehavior.ADAPTER.encodeWithTag(writer, 29, value.fallback_behavior);
      // Unknown bytes always go last, so after a decode and re-encode any unknown fields that sat
      // between known ones now follow them.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Fills a fresh Builder as tags arrive, in whatever order the input uses.
     */
    @Override
    public ClientAction decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag calls the same setter again, so the body read last replaces the earlier
      // one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested adapter reads the length prefix and then the body, leaving the reader at
          // the next outer tag.
          case 1: builder.view_checkout_applet(ViewCheckoutApplet.ADAPTER.decode(reader)); break;
          case 2: builder.view_orders_applet(ViewOrdersApplet.ADAPTER.decode(reader)); break;
          case 3: builder.view_invoices_applet(ViewInvoicesApplet.ADAPTER.decode(reader)); break;
          case 4: builder.view_all_invoices(ViewAllInvoices.ADAPTER.decode(reader)); break;
          case 5: builder.view_invoice(ViewInvoice.ADAPTER.decode(reader)); break;
          case 6: builder.view_transactions_applet(ViewTransactionsApplet.ADAPTER.decode(reader)); break;
          case 7: builder.view_reports_applet(ViewReportsApplet.ADAPTER.decode(reader)); break;
          case 8: builder.view_sales_report(ViewSalesReport.ADAPTER.decode(reader)); break;
          case 9: builder.view_all_disputes(ViewAllDisputes.ADAPTER.decode(reader)); break;
          case 10: builder.view_dispute(ViewDispute.ADAPTER.decode(reader)); break;
          case 11: builder.view_deposits_applet(ViewDepositsApplet.ADAPTER.decode(reader)); break;
          case 12: builder.view_all_deposits(ViewAllDeposits.ADAPTER.decode(reader)); break;
          case 13: builder.view_customers_applet(ViewCustomersApplet.ADAPTER.decode(reader)); break;
          case 14: builder.view_customer_message_center(ViewCustomerMessageCenter.ADAPTER.decode(reader)); break;
          case 15: builder.view_customer_conversation(ViewCustomerConversation.ADAPTER.decode(reader)); break;
          case 16: builder.view_items_applet(ViewItemsApplet.ADAPTER.decode(reader)); break;
          case 17: builder.create_item(CreateItem.ADAPTER.decode(reader)); break;
          case 18: builder.view_settings_applet(ViewSettingsApplet.ADAPTER.decode(reader)); break;
          case 19: builder.view_bank_account(ViewBankAccount.ADAPTER.decode(reader)); break;
          case 20: builder.view_support_applet(ViewSupportApplet.ADAPTER.decode(reader)); break;
          case 21: builder.view_support_message_center(ViewSupportMessageCenter.ADAPTER.decode(reader)); break;
          case 22: builder.view_tutorials_and_tours(ViewTutorialsAndTours.ADAPTER.decode(reader)); break;
          case 23: builder.view_deposits_settings(ViewDepositsSettings.ADAPTER.decode(reader)); break;
          case 24: builder.view_overdue_invoices(ViewOverdueInvoices.ADAPTER.decode(reader)); break;
          case 25: builder.view_free_processing(ViewFreeProcessing.ADAPTER.decode(reader)); break;
          case 26: builder.activate_account(ActivateAccount.ADAPTER.decode(reader)); break;
          case 27: builder.finish_account_setup(FinishAccountSetup.ADAPTER.decode(reader)); break;
          case 28: builder.link_bank_account(LinkBankAccount.ADAPTER.decode(reader)); break;
          // Tag 29 needs the try because the enum has a single constant. A value such as 5 makes
          // fromValue return null and EnumAdapter throw, instead of the whole decode failing.
          case 29: {
            try {
              FallbackBehavior value = FallbackBehavior.ADAPTER.decode(reader);
              builder.fallback_behavior(value);
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unmatched number is stored as a varint unknown field on tag 29, so it is
              // written back on encode while fallback_behavior stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Unknown outer tags are buffered by the reader instead of being skipped.
          default: reader.readUnknownField(tag); break;
        }
      }
      // Must follow the loop: the reader hands back the buffered unknown fields only once the
      // message's end is reached.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Replaces each set message field with its redacted copy, which holds no bytes, so every set
     * nested field becomes equal to its type's empty instance.
     */
    @Override
    public ClientAction redact(ClientAction value) {
      Builder builder = value.newBuilder();
      if (builder.view_checkout_applet != null) builder.view_checkout_applet = ViewCheckoutApplet.ADAPTER.redact(builder.view_checkout_applet);
      if (builder.view_orders_applet != null) builder.view_orders_applet = ViewOrdersApplet.ADAPTER.redact(builder.view_orders_applet);
      if (builder.view_invoices_applet != null) builder.view_invoices_applet = ViewInvoicesApplet.ADAPTER.redact(builder.view_invoices_applet);
      if (builder.view_all_invoices != null) builder.view_all_invoices = ViewAllInvoices.ADAPTER.redact(builder.view_all_invoices);
      if (builder.view_invoice != null) builder.view_invoice = ViewInvoice.ADAPTER.redact(builder.view_invoice);
      if (builder.view_transactions_applet != null) builder.view_transactions_applet = ViewTransactionsApplet.ADAPTER.redact(builder.view_transactions_applet);
      if (builder.view_reports_applet != null) builder.view_reports_applet = ViewReportsApplet.ADAPTER.redact(builder.view_reports_applet);
      if (builder.view_sales_report != null) builder.view_sales_report = ViewSalesReport.ADAPTER.redact(builder.view_sales_report);
      if (builder.view_all_disputes != null) builder.view_all_disputes = ViewAllDisputes.ADAPTER.redact(builder.view_all_disputes);
      if (builder.view_dispute != null) builder.view_dispute = ViewDispute.ADAPTER.redact(builder.view_dispute);
      if (builder.view_deposits_applet != null) builder.view_deposits_applet = ViewDepositsApplet.ADAPTER.redact(builder.view_deposits_applet);
      if (builder.view_all_deposits != null) builder.view_all_deposits = ViewAllDeposits.ADAPTER.redact(builder.view_all_deposits);
      if (builder.view_customers_applet != null) builder.view_customers_applet = ViewCustomersApplet.ADAPTER.redact(builder.view_customers_applet);
      if (builder.view_customer_message_center != null) builder.view_customer_message_center = ViewCustomerMessageCenter.ADAPTER.redact(builder.view_customer_message_center);
      if (builder.view_customer_conversation != null) builder.view_customer_conversation = ViewCustomerConversation.ADAPTER.redact(builder.view_customer_conversation);
      if (builder.view_items_applet != null) builder.view_items_applet = ViewItemsApplet.ADAPTER.redact(builder.view_items_applet);
      if (builder.create_item != null) builder.create_item = CreateItem.ADAPTER.redact(builder.create_item);
      if (builder.view_settings_applet != null) builder.view_settings_applet = ViewSettingsApplet.ADAPTER.redact(builder.view_settings_applet);
      if (builder.view_bank_account != null) builder.view_bank_account = ViewBankAccount.ADAPTER.redact(builder.view_bank_account);
      if (builder.view_support_applet != null) builder.view_support_applet = ViewSupportApplet.ADAPTER.redact(builder.view_support_applet);
      if (builder.view_support_message_center != null) builder.view_support_message_center = ViewSupportMessageCenter.ADAPTER.redact(builder.view_support_message_center);
      if (builder.view_tutorials_and_tours != null) builder.view_tutorials_and_tours = ViewTutorialsAndTours.ADAPTER.redact(builder.view_tutorials_and_tours);
      if (builder.view_deposits_settings != null) builder.view_deposits_settings = ViewDepositsSettings.ADAPTER.redact(builder.view_deposits_settings);
      if (builder.view_overdue_invoices != null) builder.view_overdue_invoices = ViewOverdueInvoices.ADAPTER.redact(builder.view_overdue_invoices);
      if (builder.view_free_processing != null) builder.view_free_processing = ViewFreeProcessing.ADAPTER.redact(builder.view_free_processing);
      if (builder.activate_account != null) builder.activate_account = ActivateAccount.ADAPTER.redact(builder.activate_account);
      if (builder.finish_account_setup != null) builder.finish_account_setup = FinishAccountSetup.ADAPTER.redact(builder.finish_account_setup);
      if (builder.link_bank_account != null) builder.link_bank_account = LinkBankAccount.ADAPTER.redact(builder.link_bank_account);
      // The outer unknown bytes are dropped as well; fallback_behavior is not touched and keeps
      // the value copied by newBuilder.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
