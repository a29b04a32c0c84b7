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
 * Top-level protobuf message. Each field is matched to the wire by its tag number, not its name or
 * position, so a tag must never be reused or renumbered once data using it exists.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
    /**
     * Tag 136 is above 15, so its key (136 << 3 | 2 = 1090) needs a two-byte varint. The adapter
     * string uses the binary name with '$' and is resolved by reflection, so renaming or moving
     * Invoices means updating this string too.
     */
    @WireField(
            tag = 136,
            adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Invoices#ADAPTER"
    )
    public final Invoices invoices;

    /**
     * Flag group. Every field is a nullable Boolean, and null means "not sent", which is different
     * from false. Readers must not unbox these without a null check.
     */
    public static final class Invoices extends AndroidMessage<Invoices, Invoices.Builder> implements PopulatesDefaults<Invoices>, OverlaysMessage<Invoices> {
        /**
         * The tag here must equal the tag the adapter below uses for this field in encodedSize,
         * encode and decode. If they differ, reflection-based and hand-written paths disagree on
         * the wire.
         */
        @WireField(
                tag = 1,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean invoice_preview_android;

        @WireField(
                tag = 2,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean invoice_share_link_android;

        @WireField(
                tag = 3,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean default_message_android;

        @WireField(
                tag = 4,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean invoice_event_history_android;

        @WireField(
                tag = 5,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean first_invoice_tutorial_android;

        @WireField(
                tag = 6,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean file_attachment_android;

        @WireField(
                tag = 7,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean mobile_analytics_android;

        @WireField(
                tag = 8,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean recurring_mobile;

        @WireField(
                tag = 9,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean shipping_address_mobile;

        @WireField(
                tag = 10,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean customer_invoice_linking_mobile;

        @WireField(
                tag = 11,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean custom_send_reminder_message_mobile;

        @WireField(
                tag = 12,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean invoice_cof_mobile;

        @WireField(
                tag = 13,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean reduce_state_filters_mobile;

        @WireField(
                tag = 14,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean automatic_payment_mobile;

        @WireField(
                tag = 15,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean automatic_reminders_mobile;

        /**
         * Tag 16 is the first field whose key takes two bytes (16 << 3 = 128 does not fit in one
         * varint byte). From here on, each set flag costs 3 bytes on the wire instead of 2.
         */
        @WireField(
                tag = 16,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean recurring_cancel_next;

        @WireField(
                tag = 17,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean ipos_onboarding_merchant_customization;

        @WireField(
                tag = 18,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean use_invoice_defaults_mobile;

        @WireField(
                tag = 19,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean payment_request_editing;

        @WireField(
                tag = 20,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean record_payment;

        @WireField(
                tag = 21,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean estimates_mobile_alpha;

        @WireField(
                tag = 22,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean estimates_mobile_ga;

        @WireField(
                tag = 23,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean estimates_file_attachments;

        @WireField(
                tag = 24,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean timeline_cta_linking;

        @WireField(
                tag = 25,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean visible_push;

        @WireField(
                tag = 26,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean invoice_app_banner;

        @WireField(
                tag = 27,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean estimate_defaults_mobile;

        @WireField(
                tag = 28,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean edit_flow_v2;

        @WireField(
                tag = 29,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean allow_archive;

        @WireField(
                tag = 30,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean download_invoice;

        /**
         * Hand-written codec for Invoices. encodedSize, encode and decode must list the same
         * tag-to-field pairs. A field added to one but not the others is silently dropped or
         * mis-sized.
         */
        private static final class ProtoAdapter_Invoices extends ProtoAdapter<Invoices> {
            public ProtoAdapter_Invoices() {
                // LENGTH_DELIMITED because an embedded message travels as a length prefix followed
                // by its bytes. That is how the parent writes it under tag 136.
                super(FieldEncoding.LENGTH_DELIMITED, Invoices.class);
            }

            /**
             * Must return exactly the byte count encode writes, because the enclosing writer emits
             * it as the length prefix before calling encode.
             */
            @Override
            public int encodedSize(Invoices value) {
                // A null flag adds 0 bytes. A set flag adds key plus one value byte: tag 5 = true
                // costs 2 bytes, and tag 20 = false costs 3, since false is still written when
                // non-null. Example: only tags 1 and 20 set, with no unknown fields, gives 2 + 3 =
                // 5.
                return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.invoice_preview_android) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.invoice_share_link_android) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.default_message_android) + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.invoice_event_history_android) + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.first_invoice_tutorial_android) + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.file_attachment_android) + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.mobile_analytics_android) + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.recurring_mobile) + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.shipping_address_mobile) + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.customer_invoice_linking_mobile) + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.custom_send_reminder_message_mobile) + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.invoice_cof_mobile) + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.reduce_state_filters_mobile) + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.automatic_payment_mobile) + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.automatic_reminders_mobile) + ProtoAdapter.BOOL.encodedSizeWithTag(16, value.recurring_cancel_next) + ProtoAdapter.BOOL.encodedSizeWithTag(17, value.ipos_onboarding_merchant_customization) + ProtoAdapter.BOOL.encodedSizeWithTag(18, value.use_invoice_defaults_mobile) + ProtoAdapter.BOOL.encodedSizeWithTag(19, value.payment_request_editing) + ProtoAdapter.BOOL.encodedSizeWithTag(20, value.record_payment) + ProtoAdapter.BOOL.encodedSizeWithTag(21, value.estimates_mobile_alpha) + ProtoAdapter.BOOL.encodedSizeWithTag(22, value.estimates_mobile_ga) + ProtoAdapter.BOOL.encodedSizeWithTag(23, value.estimates_file_attachments) + ProtoAdapter.BOOL.encodedSizeWithTag(24, value.timeline_cta_linking) + ProtoAdapter.BOOL.encodedSizeWithTag(25, value.visible_push) + ProtoAdapter.BOOL.encodedSizeWithTag(26, value.invoice_app_banner) + ProtoAdapter.BOOL.encodedSizeWithTag(27, value.estimate_defaults_mobile) + ProtoAdapter.BOOL.encodedSizeWithTag(28, value.edit_flow_v2) + ProtoAdapter.BOOL.encodedSizeWithTag(29, value.allow_archive) + ProtoAdapter.BOOL.encodedSizeWithTag(30, value.download_invoice) + ProtoAdapter.BOOL.encodedSizeWithTag(31, value.home_tab) + ProtoAdapter.BOOL.encodedSizeWithTag(32, value.payment_schedule) + ProtoAdapter.BOOL.encodedSizeWithTag(33, value.ipos_rating_prompt) + ProtoAdapter.BOOL.encodedSizeWithTag(34, value.partially_pay_invoice) + ProtoAdapter.BOOL.encodedSizeWithTag(36, value.creation_flow_v2_widgets) + ProtoAdapter.BOOL.encodedSizeWithTag(37, value.payment_schedule_reminders) + ProtoAdapter.BOOL.encodedSizeWithTag(38, value.allow_pdf_attachments) + ProtoAdapter.BOOL.encodedSizeWithTag(39, value.edit_estimate_flow_v2) + ProtoAdapter.BOOL.encodedSizeWithTag(40, value.allow_edit_flow_v2_in_checkout) + ProtoAdapter.BOOL.encodedSizeWithTag(41, value.estimates_package_support_mobile_readonly) + ProtoAdapter.BOOL.encodedSizeWithTag(42, value.allow_cof_with_payment_schedule) + ProtoAdapter.BOOL.encodedSizeWithTag(43, value.creation_flow_v2_widgets_estimates) + ProtoAdapter.BOOL.encodedSizeWithTag(44, value.estimates_package_editing_mobile) + ProtoAdapter.BOOL.encodedSizeWithTag(45, value.remove_email_requirement) + ProtoAdapter.BOOL.encodedSizeWithTag(46, value.support_pending_payment_state) + ProtoAdapter.BOOL.encodedSizeWithTag(47, value.allow_autoconvert_estimate) + value.unknownFields().size();
            }

            /**
             * Writes fields in ascending tag order, skipping nulls, then the retained unknown
             * bytes. Decoders accept any order, but keeping this order makes the output match
             * encodedSize and stay stable across round trips.
             */
            @Override
            public void encode(ProtoWriter writer, Invoices value) throws IOException {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.invoice_preview_android);
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.invoice_share_link_android);
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.default_message_android);
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.invoice_event_history_android);
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.first_invoice_tutorial_android);
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.file_attachment_android);
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.mobile_analytics_android);
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.recurring_mobile);
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.shipping_address_mobile);
                ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.customer_invoice_linking_mobile);
                ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.custom_send_reminder_message_mobile);
                ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.invoice_cof_mobile);
                ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.reduce_state_filters_mobile);
                ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.automatic_payment_mobile);
                ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.automatic_reminders_mobile);
                ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.recurring_cancel_next);
                ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.ipos_onboarding_merchant_customization);
                ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.use_invoice_defaults_mobile);
                ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.payment_request_editing);
                ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.record_payment);
                ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.estimates_mobile_alpha);
                ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.estimates_mobile_ga);
                ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.estimates_file_attachments);
                ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.timeline_cta_linking);
                ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.visible_push);
                ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.invoice_app_banner);
                ProtoAdapter.BOOL.encodeWithTag(writer, 27, value.estimate_defaults_mobile);
                ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.edit_flow_v2);
                ProtoAdapter.BOOL.encodeWithTag(writer, 29, value.allow_archive);
                ProtoAdapter.BOOL.encodeWithTag(writer, 30, value.download_invoice);
                ProtoAdapter.BOOL.encodeWithTag(writer, 31, value.home_tab);
                ProtoAdapter.BOOL.encodeWithTag(writer, 32, value.payment_schedule);
                ProtoAdapter.BOOL.encodeWithTag(writer, 33, value.ipos_rating_prompt);
                ProtoAdapter.BOOL.encodeWithTag(writer, 34, value.partially_pay_invoice);
                // Tag 35 is not written. A value for it can only reappear through unknownFields.
                ProtoAdapter.BOOL.encodeWithTag(writer, 36, value.creation_flow_v2_widgets);
                ProtoAdapter.BOOL.encodeWithTag(writer, 37, value.payment_schedule_reminders);
                ProtoAdapter.BOOL.encodeWithTag(writer, 38, value.allow_pdf_attachments);
                ProtoAdapter.BOOL.encodeWithTag(writer, 39, value.edit_estimate_flow_v2);
                ProtoAdapter.BOOL.encodeWithTag(writer, 40, value.allow_edit_flow_v2_in_checkout);
                ProtoAdapter.BOOL.encodeWithTag(writer, 41, value.estimates_package_support_mobile_readonly);
                ProtoAdapter.BOOL.encodeWithTag(writer, 42, value.allow_cof_with_payment_schedule);
                ProtoAdapter.BOOL.encodeWithTag(writer, 43, value.creation_flow_v2_widgets_estimates);
                ProtoAdapter.BOOL.encodeWithTag(writer, 44, value.estimates_package_editing_mobile);
                ProtoAdapter.BOOL.encodeWithTag(writer, 45, value.remove_email_requirement);
                ProtoAdapter.BOOL.encodeWithTag(writer, 46, value.support_pending_payment_state);
                ProtoAdapter.BOOL.encodeWithTag(writer, 47, value.allow_autoconvert_estimate);
                // Unknown fields go last, so tags this version does not recognise, including ones
                // from newer senders, survive a decode-encode round trip unchanged.
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Invoices decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                // The token marks the end of this message in the stream. It must be passed back to
                // endMessageAndGetUnknownFields after the loop, or the reader loses its position
                // for the enclosing message.
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int tag = nextTag;
                    // -1 means the reader has reached the end of this message's bytes, not the end
                    // of the whole input.
                    if (nextTag == -1) {
                        break;
                    }
                    // If a tag appears more than once, each occurrence overwrites the builder
                    // field, so the last value wins.
                    switch (tag) {
                        case 1:
                            builder.invoice_preview_android(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 2:
                            builder.invoice_share_link_android(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 3:
                            builder.default_message_android(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 4:
                            builder.invoice_event_history_android(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 5:
                            builder.first_invoice_tutorial_android(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 6:
                            builder.file_attachment_android(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 7:
                            builder.mobile_analytics_android(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 8:
                            builder.recurring_mobile(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 9:
                            builder.shipping_address_mobile(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 10:
                            builder.customer_invoice_linking_mobile(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 11:
                            builder.custom_send_reminder_message_mobile(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 12:
                            builder.invoice_cof_mobile(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 13:
                            builder.reduce_state_filters_mobile(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 14:
                            builder.automatic_payment_mobile(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 15:
                            builder.automatic_reminders_mobile(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 16:
                            builder.recurring_cancel_next(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 17:
                            builder.ipos_onboarding_merchant_customization(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 18:
                            builder.use_invoice_defaults_mobile(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 19:
                            builder.payment_request_editing(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 20:
                            builder.record_payment(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 21:
                            builder.estimates_mobile_alpha(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 22:
                            builder.estimates_mobile_ga(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 23:
                            builder.estimates_file_attachments(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 24:
                            builder.timeline_cta_linking(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 25:
                            builder.visible_push(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 26:
                            builder.invoice_app_banner(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 27:
                            builder.estimate_defaults_mobile(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 28:
                            builder.edit_flow_v2(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 29:
                            builder.allow_archive(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 30:
                            builder.download_invoice(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 31:
                            builder.home_tab(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 32:
                            builder.payment_schedule(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 33:
                            builder.ipos_rating_prompt(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 34:
                            builder.partially_pay_invoice(ProtoAdapter.BOOL.decode(reader));
                            break;
                        // No case for 35, so a field 35 in the input goes to the default branch
                        // and is kept as an unknown field rather than lost.
                        case 36:
                            builder.creation_flow_v2_widgets(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 37:
                            builder.payment_schedule_reminders(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 38:
                            builder.allow_pdf_attachments(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 39:
                            builder.edit_estimate_flow_v2(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 40:
                            builder.allow_edit_flow_v2_in_checkout(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 41:
                            builder.estimates_package_support_mobile_readonly(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 42:
                            builder.allow_cof_with_payment_schedule(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 43:
                            builder.creation_flow_v2_widgets_estimates(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 44:
                            builder.estimates_package_editing_mobile(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 45:
                            builder.remove_email_requirement(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 46:
                            builder.support_pending_payment_state(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 47:
                            builder.allow_autoconvert_estimate(ProtoAdapter.BOOL.decode(reader));
                            break;
                        // Any unrecognised tag is consumed here and buffered by the reader.
                        // Skipping the read would leave its bytes in the stream and corrupt every
                        // following field.
                        default:
                            reader.readUnknownField(tag);
                            break;
                    }
                }
                // Attaches everything buffered by readUnknownField. This must run after the loop
                // and before build so the built message carries those bytes for re-encoding.
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            /**
             * Produces a copy for logging or display. Every declared flag keeps its value, and
             * only the raw unknown-field bytes are removed, since their contents cannot be
             * inspected.
             */
            @Override
            public Invoices redact(Invoices value) {
                Builder builder = value.newBuilder();
                // Without this, redacted output would still carry unparsed bytes from unrecognised
                // tags.
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
