package com.squareup.server.account.status.features;

import java.io.IOException;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Outer message; the payment flags live in the nested PaymentFlow message below.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

  /**
   * Flags relating to payment.
   */
  public static final class PaymentFlow extends AndroidMessage<PaymentFlow, PaymentFlow.Builder>
      implements PopulatesDefaults<PaymentFlow>, OverlaysMessage<PaymentFlow> {

    /**
     * Every flag is a boxed Boolean, so null means "not sent". Wire writes nothing for a null
     * field and counts it as zero bytes, which keeps an unset flag distinct from an explicit
     * false.
     */
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 1
    )
    public final Boolean allow_cnp_signatures;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 2
    )
    public final Boolean allow_cof_signatures;

    /**
     * Deprecated flags keep their tag and are still encoded and decoded. If one were deleted,
     * incoming values under its tag would fall into unknown fields instead of vanishing.
     */
    @Deprecated
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 3
    )
    public final Boolean can_use_payment_method_v2;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 4
    )
    public final Boolean can_use_jp_formal_printed_receipts;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 5
    )
    public final Boolean print_tax_percentage;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 6
    )
    public final Boolean portrait_signature;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 7
    )
    public final Boolean buyer_checkout;

    @Deprecated
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 8
    )
    public final Boolean even_splits_android_v2;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 9
    )
    public final Boolean can_use_buyer_language_selection;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 10
    )
    public final Boolean can_always_skip_signatures;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 11
    )
    public final Boolean can_use_tender_in_edit_refactor;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 12
    )
    public final Boolean show_accidental_cash_other_modal;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 13
    )
    public final Boolean emoney;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 14
    )
    public final Boolean prefer_sqlite_tasks_queue;

    @Deprecated
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 15
    )
    public final Boolean show_noho_receipt_android;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 16
    )
    public final Boolean use_auth_workflow_android;

    /**
     * Tags jump from 16 to 21, and later skip 24 and 29. Values arriving under those numbers go to
     * unknown fields. A new flag given one of them would reinterpret whatever a sender already
     * puts there.
     */
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 21
    )
    public final Boolean can_use_separate_local_payments_queue_android;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 22
    )
    public final Boolean do_not_user_task_queue_for_payments_android;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 23
    )
    public final Boolean always_show_itemized_cart;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 25
    )
    public final Boolean can_use_cash_qr_codes;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 26
    )
    public final Boolean can_split_emoney;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 27
    )
    public final Boolean android_use_payment_config;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 28
    )
    public final Boolean orders_integration_process_cnp_via_orders;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 30
    )
    public final Boolean can_use_signature_settings_v2;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 31
    )
    public final Boolean x2_monitor_emulation;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 32
    )
    public final Boolean allow_sign_on_receipt_for_contactless;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 33
    )
    public final Boolean orders_integration_fallback;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
        tag = 34
    )
    public final Boolean can_use_emoney_with_pos_api;

    private static final class ProtoAdapter_PaymentFlow extends ProtoAdapter<PaymentFlow> {
      public ProtoAdapter_PaymentFlow() {
        // LENGTH_DELIMITED because this message is embedded in its parent as a length-prefixed run
        // of bytes.
        super(FieldEncoding.LENGTH_DELIMITED, PaymentFlow.class);
      }

      @Override
      public int encodedSize(PaymentFlow value) {
        // Must cover exactly the same fields and tags as encode(). The parent writes this result
        // as the length prefix, so any mismatch corrupts every byte after this message. Tags 1 to
        // 15 need a one-byte key and tags 16 to 34 a two-byte key, and each bool value is one
        // byte. For example, flags 1, 2 and 21 set gives 2 + 2 + 3 = 7 bytes, plus the
        // unknown-field bytes.
        return BOOL.encodedSizeWithTag(1, value.allow_cnp_signatures)
            + BOOL.encodedSizeWithTag(2, value.allow_cof_signatures)
            + BOOL.encodedSizeWithTag(3, value.can_use_payment_method_v2)
            + BOOL.encodedSizeWithTag(4, value.can_use_jp_formal_printed_receipts)
            + BOOL.encodedSizeWithTag(5, value.print_tax_percentage)
            + BOOL.encodedSizeWithTag(6, value.portrait_signature)
            + BOOL.encodedSizeWithTag(7, value.buyer_checkout)
            + BOOL.encodedSizeWithTag(8, value.even_splits_android_v2)
            + BOOL.encodedSizeWithTag(9, value.can_use_buyer_language_selection)
            + BOOL.encodedSizeWithTag(10, value.can_always_skip_signatures)
            + BOOL.encodedSizeWithTag(11, value.can_use_tender_in_edit_refactor)
            + BOOL.encodedSizeWithTag(12, value.show_accidental_cash_other_modal)
            + BOOL.encodedSizeWithTag(13, value.emoney)
            + BOOL.encodedSizeWithTag(14, value.prefer_sqlite_tasks_queue)
            + BOOL.encodedSizeWithTag(15, value.show_noho_receipt_android)
            + BOOL.encodedSizeWithTag(16, value.use_auth_workflow_android)
            + BOOL.encodedSizeWithTag(21, value.can_use_separate_local_payments_queue_android)
            + BOOL.encodedSizeWithTag(22, value.do_not_user_task_queue_for_payments_android)
            + BOOL.encodedSizeWithTag(23, value.always_show_itemized_cart)
            + BOOL.encodedSizeWithTag(25, value.can_use_cash_qr_codes)
            + BOOL.encodedSizeWithTag(26, value.can_split_emoney)
            + BOOL.encodedSizeWithTag(27, value.android_use_payment_config)
            + BOOL.encodedSizeWithTag(28, value.orders_integration_process_cnp_via_orders)
            + BOOL.encodedSizeWithTag(30, value.can_use_signature_settings_v2)
            + BOOL.encodedSizeWithTag(31, value.x2_monitor_emulation)
            + BOOL.encodedSizeWithTag(32, value.allow_sign_on_receipt_for_contactless)
            + BOOL.encodedSizeWithTag(33, value.orders_integration_fallback)
            + BOOL.encodedSizeWithTag(34, value.can_use_emoney_with_pos_api)
            + value.unknownFields().size();
      }

      /**
       * Writes only non-null flags, in ascending tag order, with no length prefix of its own; the
       * caller adds that from encodedSize().
       */
      @Override
      public void encode(ProtoWriter writer, PaymentFlow value) throws IOException {
        BOOL.encodeWithTag(writer, 1, value.allow_cnp_signatures);
        BOOL.encodeWithTag(writer, 2, value.allow_cof_signatures);
        BOOL.encodeWithTag(writer, 3, value.can_use_payment_method_v2);
        BOOL.encodeWithTag(writer, 4, value.can_use_jp_formal_printed_receipts);
        BOOL.encodeWithTag(writer, 5, value.print_tax_percentage);
        BOOL.encodeWithTag(writer, 6, value.portrait_signature);
        BOOL.encodeWithTag(writer, 7, value.buyer_checkout);
        BOOL.encodeWithTag(writer, 8, value.even_splits_android_v2);
        BOOL.encodeWithTag(writer, 9, value.can_use_buyer_language_selection);
        BOOL.encodeWithTag(writer, 10, value.can_always_skip_signatures);
        BOOL.encodeWithTag(writer, 11, value.can_use_tender_in_edit_refactor);
        BOOL.encodeWithTag(writer, 12, value.show_accidental_cash_other_modal);
        BOOL.encodeWithTag(writer, 13, value.emoney);
        BOOL.encodeWithTag(writer, 14, value.prefer_sqlite_tasks_queue);
        BOOL.encodeWithTag(writer, 15, value.show_noho_receipt_android);
        BOOL.encodeWithTag(writer, 16, value.use_auth_workflow_android);
        BOOL.encodeWithTag(writer, 21, value.can_use_separate_local_payments_queue_android);
        BOOL.encodeWithTag(writer, 22, value.do_not_user_task_queue_for_payments_android);
        BOOL.encodeWithTag(writer, 23, value.always_show_itemized_cart);
        BOOL.encodeWithTag(writer, 25, value.can_use_cash_qr_codes);
        BOOL.encodeWithTag(writer, 26, value.can_split_emoney);
        BOOL.encodeWithTag(writer, 27, value.android_use_payment_config);
        BOOL.encodeWithTag(writer, 28, value.orders_integration_process_cnp_via_orders);
        BOOL.encodeWithTag(writer, 30, value.can_use_signature_settings_v2);
        BOOL.encodeWithTag(writer, 31, value.x2_monitor_emulation);
        BOOL.encodeWithTag(writer, 32, value.allow_sign_on_receipt_for_contactless);
        BOOL.encodeWithTag(writer, 33, value.orders_integration_fallback);
        BOOL.encodeWithTag(writer, 34, value.can_use_emoney_with_pos_api);
        // Unknown fields are written after all known ones. A decode-then-encode round trip keeps
        // their bytes but can move them relative to the known fields.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PaymentFlow decode(ProtoReader reader) throws IOException {
        PaymentFlow.Builder builder = new PaymentFlow.Builder();
        // The token pairs with endMessageAndGetUnknownFields below. nextTag() returns -1 at the
        // end of this message's bytes, not the end of the whole stream.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // If a tag appears more than once in the input, its setter runs again, so the last
            // value read wins.
            case 1: builder.allow_cnp_signatures(BOOL.decode(reader)); break;
            case 2: builder.allow_cof_signatures(BOOL.decode(reader)); break;
            case 3: builder.can_use_payment_method_v2(BOOL.decode(reader)); break;
            case 4: builder.can_use_jp_formal_printed_receipts(BOOL.decode(reader)); break;
            case 5: builder.print_tax_percentage(BOOL.decode(reader)); break;
            case 6: builder.portrait_signature(BOOL.decode(reader)); break;
            case 7: builder.buyer_checkout(BOOL.decode(reader)); break;
            case 8: builder.even_splits_android_v2(BOOL.decode(reader)); break;
            case 9: builder.can_use_buyer_language_selection(BOOL.decode(reader)); break;
            case 10: builder.can_always_skip_signatures(BOOL.decode(reader)); break;
            case 11: builder.can_use_tender_in_edit_refactor(BOOL.decode(reader)); break;
            case 12: builder.show_accidental_cash_other_modal(BOOL.decode(reader)); break;
            case 13: builder.emoney(BOOL.decode(reader)); break;
            case 14: builder.prefer_sqlite_tasks_queue(BOOL.decode(reader)); break;
            case 15: builder.show_noho_receipt_android(BOOL.decode(reader)); break;
            case 16: builder.use_auth_workflow_android(BOOL.decode(reader)); break;
            case 21: builder.can_use_separate_local_payments_queue_android(BOOL.decode(reader)); break;
            case 22: builder.do_not_user_task_queue_for_payments_android(BOOL.decode(reader)); break;
            case 23: builder.always_show_itemized_cart(BOOL.decode(reader)); break;
            case 25: builder.can_use_cash_qr_codes(BOOL.decode(reader)); break;
            case 26: builder.can_split_emoney(BOOL.decode(reader)); break;
            case 27: builder.android_use_payment_config(BOOL.decode(reader)); break;
            case 28: builder.orders_integration_process_cnp_via_orders(BOOL.decode(reader)); break;
            case 30: builder.can_use_signature_settings_v2(BOOL.decode(reader)); break;
            case 31: builder.x2_monitor_emulation(BOOL.decode(reader)); break;
            case 32: builder.allow_sign_on_receipt_for_contactless(BOOL.decode(reader)); break;
            case 33: builder.orders_integration_fallback(BOOL.decode(reader)); break;
            case 34: builder.can_use_emoney_with_pos_api(BOOL.decode(reader)); break;
            default: {
              // Unrecognised tags, including the skipped numbers, are read and buffered rather
              // than dropped, so they survive re-encoding.
              reader.readUnknownField(tag);
            }
          }
        }
        // Must run after the loop, because the token only closes once every field of this message
        // has been consumed.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public PaymentFlow redact(PaymentFlow value) {
        // No flag is marked for redaction, so every flag value is kept. Only unknown fields are
        // cleared, since nothing is known about what they hold.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
