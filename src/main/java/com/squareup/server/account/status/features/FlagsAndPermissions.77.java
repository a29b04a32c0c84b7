package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Every field is a nullable box. Null means the sender left the field out, which is different from
 * an explicit false or zero. Check for null before unboxing, or a missing flag throws
 * NullPointerException.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements OverlaysMessage<FlagsAndPermissions>, PopulatesDefaults<FlagsAndPermissions> {
    /**
     * The tag identifies this value on the wire, not the field name or its declaration order.
     * Changing or reusing a tag makes older payloads decode into the wrong field, so tags stay
     * fixed even though they are not declared in numeric order. Renaming the shaded package also
     * means updating these adapter strings.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 75)
    public final Boolean use_open_tickets_android;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 76)
    public final Boolean use_open_tickets_mobile_android;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 77)
    public final Boolean use_paper_signature_android;

    /**
     * The annotation affects only Java callers. Tag 131 is still read and written, so payloads
     * carrying it keep round-tripping. If the field is ever removed, keep the tag unused.
     */
    @Deprecated
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 131)
    public final Boolean use_pre_tax_tipping_android;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 78)
    public final Boolean use_predefined_tickets_android;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 80)
    public final Boolean use_r12;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 81)
    public final Boolean use_r12_pairing_v2;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 82)
    public final Boolean use_r6;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 83)
    public final Boolean use_safetynet;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 84)
    public final Boolean use_split_tickets_android;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 85)
    public final Boolean use_split_tender;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 87)
    public final Boolean use_v3_catalog;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 88)
    public final Boolean use_void_comp_android;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 89)
    public final Boolean use_zero_amount_tender;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 163)
    public final Boolean uses_device_profile;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 150)
    public final Boolean using_time_tracking;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 104)
    public final Boolean zero_amount_contactless_arqc_experiment;

    /**
     * Decoded as a signed 64-bit integer, and null when absent, so callers need their own
     * fallback. This message does not fix the unit.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64", tag = 174)
    public final Long order_hub_sync_period_with_notifications;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64", tag = 175)
    public final Long order_hub_sync_period_without_notifications;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 186)
    public final Boolean has_bazaar_online_store;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 191)
    public final Boolean display_learn_more_r4;

    /**
     * The adapter is named by a string and resolved by reflection. Renaming the nested Loyalty
     * class or its ADAPTER field breaks encoding with no compile error, and the same holds for
     * Onboard and Catalog below.
     */
    @WireField(adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Loyalty#ADAPTER", tag = 129)
    public final Loyalty loyalty;

    @WireField(adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Onboard#ADAPTER", tag = 132)
    public final Onboard onboard;

    @WireField(adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Catalog#ADAPTER", tag = 127)
    public final Catalog catalog;

    /**
     * The builder has public mutable fields and no synchronization, so share one across threads
     * only with outside locking. The message it builds keeps its values in final fields.
     */
    public static final class Builder extends Message.Builder<FlagsAndPermissions, Builder> {
        public Boolean use_open_tickets_android;

        public Boolean use_open_tickets_mobile_android;

        public Boolean use_paper_signature_android;

        public Boolean use_pre_tax_tipping_android;

        public Boolean use_predefined_tickets_android;

        public Boolean use_r12;

        public Boolean use_r12_pairing_v2;

        public Boolean use_r6;

        public Boolean use_safetynet;

        public Boolean use_split_tickets_android;

        public Boolean use_split_tender;

        public Boolean use_v3_catalog;

        public Boolean use_void_comp_android;

        public Boolean use_zero_amount_tender;

        public Boolean uses_device_profile;

        public Boolean using_time_tracking;

        public Boolean zero_amount_contactless_arqc_experiment;

        public Long order_hub_sync_period_with_notifications;

        public Long order_hub_sync_period_without_notifications;

        public Boolean has_bazaar_online_store;

        public Boolean display_learn_more_r4;

        public Catalog catalog;

        public Loyalty loyalty;

        public Onboard onboard;

        public Crm crm;

        public RegEx regex;

        public Reports reports;

        public Invoices invoices;

        public Deposits deposits;

        /**
         * Setters may be called in any order and more than once; the last value set wins. Each one
         * stores the argument as given, including null.
         */
        public Builder use_open_tickets_android(Boolean use_open_tickets_android) {
            this.use_open_tickets_android = use_open_tickets_android;
            return this;
        }

        public Builder use_open_tickets_mobile_android(Boolean use_open_tickets_mobile_android) {
            this.use_open_tickets_mobile_android = use_open_tickets_mobile_android;
            return this;
        }

        public Builder use_paper_signature_android(Boolean use_paper_signature_android) {
            this.use_paper_signature_android = use_paper_signature_android;
            return this;
        }

        /**
         * This setter is kept so tag 131 can still be set for payload compatibility. It carries
         * the same deprecation as the message field.
         */
        @Deprecated
        public Builder use_pre_tax_tipping_android(Boolean use_pre_tax_tipping_android) {
            this.use_pre_tax_tipping_android = use_pre_tax_tipping_android;
            return this;
        }

        public Builder use_predefined_tickets_android(Boolean use_predefined_tickets_android) {
            this.use_predefined_tickets_android = use_predefined_tickets_android;
            return this;
        }

        public Builder use_r12(Boolean use_r12) {
            this.use_r12 = use_r12;
            return this;
        }

        public Builder use_r12_pairing_v2(Boolean use_r12_pairing_v2) {
            this.use_r12_pairing_v2 = use_r12_pairing_v2;
            return this;
        }

        public Builder use_r6(Boolean use_r6) {
            this.use_r6 = use_r6;
            return this;
        }

        public Builder use_safetynet(Boolean use_safetynet) {
            this.use_safetynet = use_safetynet;
            return this;
        }

        public Builder use_split_tickets_android(Boolean use_split_tickets_android) {
            this.use_split_tickets_android = use_split_tickets_android;
            return this;
        }

        public Builder use_split_tender(Boolean use_split_tender) {
            this.use_split_tender = use_split_tender;
            return this;
        }

        public Builder use_v3_catalog(Boolean use_v3_catalog) {
            this.use_v3_catalog = use_v3_catalog;
            return this;
        }

        public Builder use_void_comp_android(Boolean use_void_comp_android) {
            this.use_void_comp_android = use_void_comp_android;
            return this;
        }

        public Builder use_zero_amount_tender(Boolean use_zero_amount_tender) {
            this.use_zero_amount_tender = use_zero_amount_tender;
            return this;
        }

        public Builder uses_device_profile(Boolean uses_device_profile) {
            this.uses_device_profile = uses_device_profile;
            return this;
        }

        public Builder using_time_tracking(Boolean using_time_tracking) {
            this.using_time_tracking = using_time_tracking;
            return this;
        }

        public Builder zero_amount_contactless_arqc_experiment(Boolean zero_amount_contactless_arqc_experiment) {
            this.zero_amount_contactless_arqc_experiment = zero_amount_contactless_arqc_experiment;
            return this;
        }

        /**
         * This value is independent of the without-notifications period below. Setting one does
         * not fill in the other.
         */
        public Builder order_hub_sync_period_with_notifications(Long order_hub_sync_period_with_notifications) {
            this.order_hub_sync_period_with_notifications = order_hub_sync_period_with_notifications;
            return this;
        }

        public Builder order_hub_sync_period_without_notifications(Long order_hub_sync_period_without_notifications) {
            this.order_hub_sync_period_without_notifications = order_hub_sync_period_without_notifications;
            return this;
        }

        public Builder has_bazaar_online_store(Boolean has_bazaar_online_store) {
            this.has_bazaar_online_store = has_bazaar_online_store;
            return this;
        }

        public Builder display_learn_more_r4(Boolean display_learn_more_r4) {
            this.display_learn_more_r4 = display_learn_more_r4;
            return this;
        }

        /**
         * Stores the reference as given. Passing null leaves the submessage unset in the built
         * message.
         */
        public Builder catalog(Catalog catalog) {
            this.catalog = catalog;
            return this;
        }

        public Builder loyalty(Loyalty loyalty) {
            this.loyalty = loyalty;
            return this;
        }

        public Builder onboard(Onboard onboard) {
            this.onboard = onboard;
            return this;
        }

        public Builder crm(Crm crm) {
            this.crm = crm;
            return this;
        }

        public Builder regex(RegEx regex) {
            this.regex = regex;
            return this;
        }

        public Builder reports(Reports reports) {
            this.reports = reports;
            return this;
        }

        public Builder invoices(Invoices invoices) {
            this.invoices = invoices;
            return this;
        }

        public Builder deposits(Deposits deposits) {
            this.deposits = deposits;
            return this;
        }

        public Builder giftcard(Giftcard giftcard) {
            this.giftcard = giftcard;
            return this;
        }

        public Builder paymentflow(PaymentFlow paymentflow) {
            this.paymentflow = paymentflow;
            return this;
        }

        public Builder pos(Pos pos) {
            this.pos = pos;
            return this;
        }

        public Builder posfeatures(Posfeatures posfeatures) {
            this.posfeatures = posfeatures;
            return this;
        }

        public Builder employee(Employee employee) {
            this.employee = employee;
            return this;
        }

        public Builder terminal(Terminal terminal) {
            this.terminal = terminal;
            return this;
        }

        public Builder timecards(Timecards timecards) {
            this.timecards = timecards;
            return this;
        }

        public Builder devplatmobile(Devplatmobile devplatmobile) {
            this.devplatmobile = devplatmobile;
            return this;
        }

        public Builder bfd(Bfd bfd) {
            this.bfd = bfd;
            return this;
        }

        public Builder bizbank(Bizbank bizbank) {
            this.bizbank = bizbank;
            return this;
        }

        public Builder fees(Fees fees) {
            this.fees = fees;
            return this;
        }

        public Builder readerfw(ReaderFw readerfw) {
            this.readerfw = readerfw;
            return this;
        }

        public Builder support(Support support) {
            this.support = support;
            return this;
        }

        public Builder billing(Billing billing) {
            this.billing = billing;
            return this;
        }

        public Builder items(Items items) {
            this.items = items;
            return this;
        }

        public Builder squaredevice(SquareDevice squaredevice) {
            this.squaredevice = squaredevice;
            return this;
        }

        public Builder employeejobs(EmployeeJobs employeejobs) {
            this.employeejobs = employeejobs;
            return this;
        }

        public Builder restaurants(Restaurants restaurants) {
            this.restaurants = restaurants;
            return this;
        }

        public Builder appointments(Appointments appointments) {
            this.appointments = appointments;
            return this;
        }

        public Builder discount(Discount discount) {
            this.discount = discount;
            return this;
        }

        public Builder spoc(SPoC spoc) {
            this.spoc = spoc;
            return this;
        }

        public Builder retailer(Retailer retailer) {
            this.retailer = retailer;
            return this;
        }

        public Builder prices(Prices prices) {
            this.prices = prices;
            return this;
        }

        public Builder orderhub(OrderHub orderhub) {
            this.orderhub = orderhub;
            return this;
        }

        public Builder payments(Payments payments) {
            this.payments = payments;
            return this;
        }

        public Builder ecom(Ecom ecom) {
            this.ecom = ecom;
            return this;
        }

        public Builder printers(Printers printers) {
            this.printers = printers;
            return this;
        }

        public Builder capital(Capital capital) {
            this.capital = capital;
            return this;
        }

        public Builder marketing(Marketing marketing) {
            this.marketing = marketing;
            return this;
        }

        public Builder auth(Auth auth) {
            this.auth = auth;
            return this;
        }

        public Builder externalpayments(ExternalPayments externalpayments) {
            this.externalpayments = externalpayments;
            return this;
        }

        public Builder ackpush(AckPush ackpush) {
            this.ackpush = ackpush;
            return this;
        }

        public Builder kds(Kds kds) {
            this.kds = kds;
            return this;
        }

        public Builder mobileabtesting(MobileAbTesting mobileabtesting) {
            this.mobileabtesting = mobileabtesting;
            return this;
        }

        public Builder regis(Regis regis) {
            this.regis = regis;
            return this;
        }

        public Builder coupons(Coupons coupons) {
            this.coupons = coupons;
            return this;
        }

        @Override
        public FlagsAndPermissions build() {
            return new FlagsAndPermissions(this, buildUnknownFields());
        }
    }
}
