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

public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

    /**
     * Holds one group of nullable Boolean flags. A null field means the flag was never set, which
     * is different from false. populateDefaults and overlay rely on that difference, so the fields
     * must stay boxed.
     */
    public static final class Terminal extends AndroidMessage<Terminal, Terminal.Builder> implements PopulatesDefaults<Terminal>, OverlaysMessage<Terminal> {
        /**
         * Every default is false. populateDefaults writes these values into fields that are still
         * null, so a filled message reads false for every flag that was unset.
         */
        public static final Boolean DEFAULT_APP_CAN_SHOW_CNP_FEES = false;
        public static final Boolean DEFAULT_APP_FEE_TUTORIAL = false;
        public static final Boolean DEFAULT_CAN_SHOW_FEES = false;
        public static final Boolean DEFAULT_DIP_CARD_FOR_CUSTOMER_COF = false;
        public static final Boolean DEFAULT_APP_DIP_COF_POST_PAYMENT = false;
        public static final Boolean DEFAULT_APP_CAN_SHOW_ORDER_READER_MENU = false;
        public static final Boolean DEFAULT_APP_CAN_ORDER_R12 = false;
        public static final Boolean DEFAULT_APP_CAN_ORDER_R4 = false;
        public static final Boolean DEFAULT_APP_CAN_ORDER_R41 = false;
        public static final Boolean DEFAULT_APP_X2_DIP_CARD_FOR_CUSTOMER_COF = false;
        public static final Boolean DEFAULT_APP_FIRST_PAYMENT_TUTORIAL_V2 = false;
        public static final Boolean DEFAULT_APP_CAN_SHOW_DISPUTES = false;
        public static final Boolean DEFAULT_APP_CAN_SHOW_DISPUTES_CHALLENGE_FLOW = false;
        public static final Boolean DEFAULT_APP_CONNECTED_TERMINAL = false;
        public static final Boolean DEFAULT_APP_COLLECT_COF_POSTAL_CODE = false;
        public static final Boolean DEFAULT_APP_COLLECT_CNP_POSTAL_CODE = false;
        public static final Boolean DEFAULT_APP_CAN_SHOW_ACCOUNT_FREEZE = false;
        public static final Boolean DEFAULT_APP_CAN_SHOW_ACCOUNT_FREEZE_NOTIFICATIONS = false;
        public static final Boolean DEFAULT_APP_CAN_SHOW_ACCOUNT_FREEZE_BANNER = false;
        public static final Boolean DEFAULT_APP_CAN_SHOW_CP_PRICING_CHANGE = false;
        public static final Boolean DEFAULT_APP_TERMINAL_API_SPM = false;
        
        
        /**
         * Each tag number here must match the same number in encodedSize, encode and decode.
         * Changing it in only one place makes the flag read from or written to a different field
         * on the wire.
         */
        @WireField(
                tag = 1,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean app_can_show_cnp_fees;

        @WireField(
                tag = 2,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean app_fee_tutorial;

        @WireField(
                tag = 3,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean can_show_fees;

        @WireField(
                tag = 4,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean dip_card_for_customer_cof;

        @WireField(
                tag = 5,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean app_dip_cof_post_payment;

        @WireField(
                tag = 6,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean app_can_show_order_reader_menu;

        @WireField(
                tag = 7,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean app_can_order_r12;

        @Override
        public Terminal populateDefaults() {
            Terminal.Builder builder = null;
            // The checks are independent, so their order does not affect the result. The first
            // null found creates the builder, and later nulls reuse it.
            if (this.app_can_show_cnp_fees == null) {
                builder = requireBuilder(builder).app_can_show_cnp_fees(DEFAULT_APP_CAN_SHOW_CNP_FEES);
            }
            if (this.app_fee_tutorial == null) {
                builder = requireBuilder(builder).app_fee_tutorial(DEFAULT_APP_FEE_TUTORIAL);
            }
            if (this.can_show_fees == null) {
                builder = requireBuilder(builder).can_show_fees(DEFAULT_CAN_SHOW_FEES);
            }
            if (this.dip_card_for_customer_cof == null) {
                builder = requireBuilder(builder).dip_card_for_customer_cof(DEFAULT_DIP_CARD_FOR_CUSTOMER_COF);
            }
            if (this.app_dip_cof_post_payment == null) {
                builder = requireBuilder(builder).app_dip_cof_post_payment(DEFAULT_APP_DIP_COF_POST_PAYMENT);
            }
            if (this.app_can_show_order_reader_menu == null) {
                builder = requireBuilder(builder).app_can_show_order_reader_menu(DEFAULT_APP_CAN_SHOW_ORDER_READER_MENU);
            }
            if (this.app_can_order_r12 == null) {
                builder = requireBuilder(builder).app_can_order_r12(DEFAULT_APP_CAN_ORDER_R12);
            }
            if (this.app_can_order_r4 == null) {
                builder = requireBuilder(builder).app_can_order_r4(DEFAULT_APP_CAN_ORDER_R4);
            }
            if (this.app_can_order_r41 == null) {
                builder = requireBuilder(builder).app_can_order_r41(DEFAULT_APP_CAN_ORDER_R41);
            }
            if (this.app_x2_dip_card_for_customer_cof == null) {
                builder = requireBuilder(builder).app_x2_dip_card_for_customer_cof(DEFAULT_APP_X2_DIP_CARD_FOR_CUSTOMER_COF);
            }
            if (this.app_first_payment_tutorial_v2 == null) {
                builder = requireBuilder(builder).app_first_payment_tutorial_v2(DEFAULT_APP_FIRST_PAYMENT_TUTORIAL_V2);
            }
            if (this.app_can_show_disputes == null) {
                builder = requireBuilder(builder).app_can_show_disputes(DEFAULT_APP_CAN_SHOW_DISPUTES);
            }
            if (this.app_can_show_disputes_challenge_flow == null) {
                builder = requireBuilder(builder).app_can_show_disputes_challenge_flow(DEFAULT_APP_CAN_SHOW_DISPUTES_CHALLENGE_FLOW);
            }
            if (this.app_connected_terminal == null) {
                builder = requireBuilder(builder).app_connected_terminal(DEFAULT_APP_CONNECTED_TERMINAL);
            }
            if (this.app_collect_cof_postal_code == null) {
                builder = requireBuilder(builder).app_collect_cof_postal_code(DEFAULT_APP_COLLECT_COF_POSTAL_CODE);
            }
            if (this.app_collect_cnp_postal_code == null) {
                builder = requireBuilder(builder).app_collect_cnp_postal_code(DEFAULT_APP_COLLECT_CNP_POSTAL_CODE);
            }
            if (this.app_can_show_account_freeze == null) {
                builder = requireBuilder(builder).app_can_show_account_freeze(DEFAULT_APP_CAN_SHOW_ACCOUNT_FREEZE);
            }
            if (this.app_can_show_account_freeze_notifications == null) {
                builder = requireBuilder(builder).app_can_show_account_freeze_notifications(DEFAULT_APP_CAN_SHOW_ACCOUNT_FREEZE_NOTIFICATIONS);
            }
            if (this.app_can_show_account_freeze_banner == null) {
                builder = requireBuilder(builder).app_can_show_account_freeze_banner(DEFAULT_APP_CAN_SHOW_ACCOUNT_FREEZE_BANNER);
            }
            if (this.app_can_show_cp_pricing_change == null) {
                builder = requireBuilder(builder).app_can_show_cp_pricing_change(DEFAULT_APP_CAN_SHOW_CP_PRICING_CHANGE);
            }
            if (this.app_terminal_api_spm == null) {
                builder = requireBuilder(builder).app_terminal_api_spm(DEFAULT_APP_TERMINAL_API_SPM);
            }
            // For example, a message with only app_can_show_cnp_fees set gets the other twenty
            // flags set to false. A message with all 21 flags set comes back unchanged.
            return builder == null ? this : builder.build();
        }

        @Override
        public Terminal overlay(Terminal template) {
            Terminal.Builder builder = null;
            // A false in template counts as set and overrides a true here. Only null is skipped.
            if (template.app_can_show_cnp_fees != null) {
                builder = requireBuilder(builder).app_can_show_cnp_fees(template.app_can_show_cnp_fees);
            }
            if (template.app_fee_tutorial != null) {
                builder = requireBuilder(builder).app_fee_tutorial(template.app_fee_tutorial);
            }
            if (template.can_show_fees != null) {
                builder = requireBuilder(builder).can_show_fees(template.can_show_fees);
            }
            if (template.dip_card_for_customer_cof != null) {
                builder = requireBuilder(builder).dip_card_for_customer_cof(template.dip_card_for_customer_cof);
            }
            if (template.app_dip_cof_post_payment != null) {
                builder = requireBuilder(builder).app_dip_cof_post_payment(template.app_dip_cof_post_payment);
            }
            if (template.app_can_show_order_reader_menu != null) {
                builder = requireBuilder(builder).app_can_show_order_reader_menu(template.app_can_show_order_reader_menu);
            }
            if (template.app_can_order_r12 != null) {
                builder = requireBuilder(builder).app_can_order_r12(template.app_can_order_r12);
            }
            if (template.app_can_order_r4 != null) {
                builder = requireBuilder(builder).app_can_order_r4(template.app_can_order_r4);
            }
            if (template.app_can_order_r41 != null) {
                builder = requireBuilder(builder).app_can_order_r41(template.app_can_order_r41);
            }
            if (template.app_x2_dip_card_for_customer_cof != null) {
                builder = requireBuilder(builder).app_x2_dip_card_for_customer_cof(template.app_x2_dip_card_for_customer_cof);
            }
            if (template.app_first_payment_tutorial_v2 != null) {
                builder = requireBuilder(builder).app_first_payment_tutorial_v2(template.app_first_payment_tutorial_v2);
            }
            if (template.app_can_show_disputes != null) {
                builder = requireBuilder(builder).app_can_show_disputes(template.app_can_show_disputes);
            }
            if (template.app_can_show_disputes_challenge_flow != null) {
                builder = requireBuilder(builder).app_can_show_disputes_challenge_flow(template.app_can_show_disputes_challenge_flow);
            }
            if (template.app_connected_terminal != null) {
                builder = requireBuilder(builder).app_connected_terminal(template.app_connected_terminal);
            }
            if (template.app_collect_cof_postal_code != null) {
                builder = requireBuilder(builder).app_collect_cof_postal_code(template.app_collect_cof_postal_code);
            }
            if (template.app_collect_cnp_postal_code != null) {
                builder = requireBuilder(builder).app_collect_cnp_postal_code(template.app_collect_cnp_postal_code);
            }
            if (template.app_can_show_account_freeze != null) {
                builder = requireBuilder(builder).app_can_show_account_freeze(template.app_can_show_account_freeze);
            }
            if (template.app_can_show_account_freeze_notifications != null) {
                builder = requireBuilder(builder).app_can_show_account_freeze_notifications(template.app_can_show_account_freeze_notifications);
            }
            if (template.app_can_show_account_freeze_banner != null) {
                builder = requireBuilder(builder).app_can_show_account_freeze_banner(template.app_can_show_account_freeze_banner);
            }
            if (template.app_can_show_cp_pricing_change != null) {
                builder = requireBuilder(builder).app_can_show_cp_pricing_change(template.app_can_show_cp_pricing_change);
            }
            if (template.app_terminal_api_spm != null) {
                builder = requireBuilder(builder).app_terminal_api_spm(template.app_terminal_api_spm);
            }
            // For example, if this has can_show_fees=true and app_fee_tutorial=null, and template
            // has can_show_fees=false and app_fee_tutorial=null, the result has
            // can_show_fees=false and app_fee_tutorial=null.
            return builder == null ? this : builder.build();
        }

        // Creates a builder from this message on the first change only.
        private Terminal.Builder requireBuilder(Terminal.Builder builder) {
            return builder == null ? newBuilder() : builder;
        }

        /**
         * Serializes Terminal as a protobuf message. LENGTH_DELIMITED is the encoding an embedded
         * message field uses, so a Terminal nested in another message is written with a length
         * prefix.
         */
        private static final class ProtoAdapter_Terminal extends ProtoAdapter<Terminal> {
            public ProtoAdapter_Terminal() {
                super(FieldEncoding.LENGTH_DELIMITED, Terminal.class);
            }

            @Override
            public int encodedSize(Terminal value) {
                // This size must equal the bytes written by encode, because the enclosing message
                // writes this number as the length prefix. In Wire a null field adds 0 and is not
                // written. A set BOOL takes 1 value byte plus its key. Tags 1 to 15 use a 1-byte
                // key and tags 16 to 21 use a 2-byte key. With all 21 flags set, the size is 15*2
                // + 6*3 = 48 bytes plus any unknown fields.
                return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.app_can_show_cnp_fees)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.app_fee_tutorial)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.can_show_fees)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.dip_card_for_customer_cof)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.app_dip_cof_post_payment)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.app_can_show_order_reader_menu)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.app_can_order_r12)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.app_can_order_r4)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.app_can_order_r41)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.app_x2_dip_card_for_customer_cof)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.app_first_payment_tutorial_v2)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.app_can_show_disputes)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.app_can_show_disputes_challenge_flow)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.app_connected_terminal)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.app_collect_cof_postal_code)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(16, value.app_collect_cnp_postal_code)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(17, value.app_can_show_account_freeze)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(18, value.app_can_show_account_freeze_notifications)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(19, value.app_can_show_account_freeze_banner)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(20, value.app_can_show_cp_pricing_change)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(21, value.app_terminal_api_spm)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Terminal value) throws IOException {
                // Fields are written in ascending tag order. Null flags are skipped, so an unset
                // flag stays unset after a round trip instead of becoming false.
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.app_can_show_cnp_fees);
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.app_fee_tutorial);
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.can_show_fees);
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.dip_card_for_customer_cof);
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.app_dip_cof_post_payment);
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.app_can_show_order_reader_menu);
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.app_can_order_r12);
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.app_can_order_r4);
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.app_can_order_r41);
                ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.app_x2_dip_card_for_customer_cof);
                ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.app_first_payment_tutorial_v2);
                ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.app_can_show_disputes);
                ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.app_can_show_disputes_challenge_flow);
                ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.app_connected_terminal);
                ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.app_collect_cof_postal_code);
                ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.app_collect_cnp_postal_code);
                ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.app_can_show_account_freeze);
                ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.app_can_show_account_freeze_notifications);
                ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.app_can_show_account_freeze_banner);
                ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.app_can_show_cp_pricing_change);
                ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.app_terminal_api_spm);
                // Unknown fields kept from decode are written back unchanged after the known tags.
                // This preserves flags this class does not define when a message is passed along.
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Terminal decode(ProtoReader reader) throws IOException {
                // Starts with every flag null. Any tag missing from the input stays null rather
                // than taking its default.
                Terminal.Builder builder = new Terminal.Builder();
                // The token marks where this nested message begins. It must be passed back to
                // endMessageAndGetUnknownFields to close the same message.
                long token = reader.beginMessage();
                // nextTag returns -1 at the end of this message. If a tag appears more than once,
                // the builder is set again, so the last value wins.
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1: builder.app_can_show_cnp_fees(ProtoAdapter.BOOL.decode(reader)); break;
                        case 2: builder.app_fee_tutorial(ProtoAdapter.BOOL.decode(reader)); break;
                        case 3: builder.can_show_fees(ProtoAdapter.BOOL.decode(reader)); break;
                        case 4: builder.dip_card_for_customer_cof(ProtoAdapter.BOOL.decode(reader)); break;
                        case 5: builder.app_dip_cof_post_payment(ProtoAdapter.BOOL.decode(reader)); break;
                        case 6: builder.app_can_show_order_reader_menu(ProtoAdapter.BOOL.decode(reader)); break;
                        case 7: builder.app_can_order_r12(ProtoAdapter.BOOL.decode(reader)); break;
                        case 8: builder.app_can_order_r4(ProtoAdapter.BOOL.decode(reader)); break;
                        case 9: builder.app_can_order_r41(ProtoAdapter.BOOL.decode(reader)); break;
                        case 10: builder.app_x2_dip_card_for_customer_cof(ProtoAdapter.BOOL.decode(reader)); break;
                        case 11: builder.app_first_payment_tutorial_v2(ProtoAdapter.BOOL.decode(reader)); break;
                        case 12: builder.app_can_show_disputes(ProtoAdapter.BOOL.decode(reader)); break;
                        case 13: builder.app_can_show_disputes_challenge_flow(ProtoAdapter.BOOL.decode(reader)); break;
                        case 14: builder.app_connected_terminal(ProtoAdapter.BOOL.decode(reader)); break;
                        case 15: builder.app_collect_cof_postal_code(ProtoAdapter.BOOL.decode(reader)); break;
                        case 16: builder.app_collect_cnp_postal_code(ProtoAdapter.BOOL.decode(reader)); break;
                        case 17: builder.app_can_show_account_freeze(ProtoAdapter.BOOL.decode(reader)); break;
                        case 18: builder.app_can_show_account_freeze_notifications(ProtoAdapter.BOOL.decode(reader)); break;
                        case 19: builder.app_can_show_account_freeze_banner(ProtoAdapter.BOOL.decode(reader)); break;
                        case 20: builder.app_can_show_cp_pricing_change(ProtoAdapter.BOOL.decode(reader)); break;
                        case 21: builder.app_terminal_api_spm(ProtoAdapter.BOOL.decode(reader)); break;
                        default: {
                            // An unrecognized tag is read past and buffered, not dropped. Those
                            // bytes are attached to the result below.
                            reader.readUnknownField(tag);
                        }
                    }
                }
                // Unknown fields are added after the loop, so they are kept in the built message
                // and encode can write them out again.
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            @Override
            public Terminal redact(Terminal value) {
                Terminal.Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

}
