/*
 * Carries up to four optional BankAccount messages under tags 1 to 4 plus an optional Boolean
 * under tag 5, and maps them to and from Wire protocol buffer bytes. Encoding writes the accounts
 * through BankAccount.ADAPTER and the Boolean as a bool, then the unknown fields. Decoding
 * dispatches on each tag in a switch and collects any other tag as unknown. Changes go through
 * newBuilder, which copies every field reference, and Builder.build, which passes them to the full
 * constructor. Redaction goes into each present BankAccount but leaves the Boolean unchanged.
 */
package com.squareup.protos.client.bankaccount;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetBankAccountsResponse extends Message<GetBankAccountsResponse, GetBankAccountsResponse.Builder> {
    public static final ProtoAdapter<GetBankAccountsResponse> ADAPTER = new ProtoAdapter_GetBankAccountsResponse();
    /**
     * Build and decode never fill this in: an absent tag 5 leaves password_required_to_link null,
     * so readers see null rather than false.
     */
    public static final Boolean DEFAULT_PASSWORD_REQUIRED_TO_LINK = Boolean.valueOf(false);
    private static final long serialVersionUID = 0;
    /**
     * All four account fields share BankAccount.ADAPTER and differ only in tag; swapping tags
     * would change which field an encoded account decodes into.
     */
    @WireField(adapter = "com.squareup.protos.client.bankaccount.BankAccount#ADAPTER", tag = 1)
    public final BankAccount active_bank_account;
    @WireField(adapter = "com.squareup.protos.client.bankaccount.BankAccount#ADAPTER", tag = 2)
    public final BankAccount pending_bank_account;
    @WireField(adapter = "com.squareup.protos.client.bankaccount.BankAccount#ADAPTER", tag = 3)
    public final BankAccount recently_failed_bank_account;
    @WireField(adapter = "com.squareup.protos.client.bankaccount.BankAccount#ADAPTER", tag = 4)
    public final BankAccount recently_failed_verification_bank_account;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
    public final Boolean password_required_to_link;

    public GetBankAccountsResponse(BankAccount active_bank_account, BankAccount pending_bank_account, BankAccount recently_failed_bank_account, BankAccount recently_failed_verification_bank_account, Boolean password_required_to_link) {
        this(active_bank_account, pending_bank_account, recently_failed_bank_account, recently_failed_verification_bank_account, password_required_to_link, ByteString.EMPTY);
    }

    /**
     * Stores references as given, including null for any absent field; unknownFields is kept for
     * re-encoding.
     */
    public GetBankAccountsResponse(BankAccount active_bank_account, BankAccount pending_bank_account, BankAccount recently_failed_bank_account, BankAccount recently_failed_verification_bank_account, Boolean password_required_to_link, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.active_bank_account = active_bank_account;
        this.pending_bank_account = pending_bank_account;
        this.recently_failed_bank_account = recently_failed_bank_account;
        this.recently_failed_verification_bank_account = recently_failed_verification_bank_account;
        this.password_required_to_link = password_required_to_link;
    }

    /**
     * The builder gets the same BankAccount references, so the new instance shares its nested
     * messages with this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.active_bank_account = this.active_bank_account;
        builder.pending_bank_account = this.pending_bank_account;
        builder.recently_failed_bank_account = this.recently_failed_bank_account;
        builder.recently_failed_verification_bank_account = this.recently_failed_verification_bank_account;
        builder.password_required_to_link = this.password_required_to_link;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetBankAccountsResponse)) {
            return false;
        }
        GetBankAccountsResponse o = (GetBankAccountsResponse) other;
        // All five fields and the unknown fields must match. Internal.equals lets null equal null,
        // and a null Boolean does not equal false.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.active_bank_account, o.active_bank_account) && Internal.equals(this.pending_bank_account, o.pending_bank_account) && Internal.equals(this.recently_failed_bank_account, o.recently_failed_bank_account) && Internal.equals(this.recently_failed_verification_bank_account, o.recently_failed_verification_bank_account) && Internal.equals(this.password_required_to_link, o.password_required_to_link)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // i stays 0 unless the Boolean is present, which gives a null Boolean a contribution of 0;
        // i2 is reused for each account field.
        int i = 0;
        // Cached in the inherited hashCode field, with 0 meaning not yet computed.
        int result = this.hashCode;
        if (result == 0) {
            int i2;
            int hashCode = unknownFields().hashCode() * 37;
            if (this.active_bank_account != null) {
                i2 = this.active_bank_account.hashCode();
            } else {
                i2 = 0;
            }
            // Each step multiplies by 37 before adding the next field: h = ((((u*37 + a)*37 +
            // p)*37 + r)*37 + v)*37 + b. Here u is the unknown fields hash, a, p, r and v are the
            // account hashes in tag order, and b is the Boolean hash, each 0 when null. If u is 1
            // and every field is null, the result is 37^5 = 69343957.
            int i3 = (hashCode + i2) * 37;
            if (this.pending_bank_account != null) {
                i2 = this.pending_bank_account.hashCode();
            } else {
                i2 = 0;
            }
            i3 = (i3 + i2) * 37;
            if (this.recently_failed_bank_account != null) {
                i2 = this.recently_failed_bank_account.hashCode();
            } else {
                i2 = 0;
            }
            i3 = (i3 + i2) * 37;
            if (this.recently_failed_verification_bank_account != null) {
                i2 = this.recently_failed_verification_bank_account.hashCode();
            } else {
                i2 = 0;
            }
            i3 = (i3 + i2) * 37;
            if (this.password_required_to_link != null) {
                i = this.password_required_to_link.hashCode();
            }
            result = i3 + i;
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.active_bank_account != null) {
            builder.append(", active_bank_account=").append(this.active_bank_account);
        }
        if (this.pending_bank_account != null) {
            builder.append(", pending_bank_account=").append(this.pending_bank_account);
        }
        if (this.recently_failed_bank_account != null) {
            builder.append(", recently_failed_bank_account=").append(this.recently_failed_bank_account);
        }
        if (this.recently_failed_verification_bank_account != null) {
            builder.append(", recently_failed_verification_bank_account=").append(this.recently_failed_verification_bank_account);
        }
        if (this.password_required_to_link != null) {
            builder.append(", password_required_to_link=").append(this.password_required_to_link);
        }
        // Only present fields are listed, in tag order, and replace drops the first ", ". A
        // response with only password_required_to_link false prints
        // GetBankAccountsResponse{password_required_to_link=false}.
        return builder.replace(0, 2, "GetBankAccountsResponse{").append('}').toString();
    }

    private static final class ProtoAdapter_GetBankAccountsResponse extends ProtoAdapter<GetBankAccountsResponse> {
        public ProtoAdapter_GetBankAccountsResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetBankAccountsResponse.class);
        }

        public int encodedSize(GetBankAccountsResponse value) {
            // Each encodedSizeWithTag returns 0 for a null field, so absent fields cost nothing.
            // This sum must stay in step with encode, because an enclosing message's length prefix
            // is computed from it.
            return ((((BankAccount.ADAPTER.encodedSizeWithTag(1, value.active_bank_account) + BankAccount.ADAPTER.encodedSizeWithTag(2, value.pending_bank_account)) + BankAccount.ADAPTER.encodedSizeWithTag(3, value.recently_failed_bank_account)) + BankAccount.ADAPTER.encodedSizeWithTag(4, value.recently_failed_verification_bank_account)) + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.password_required_to_link)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetBankAccountsResponse value) throws IOException {
            // Fields are written in tag order 1 to 5, followed by the kept unknown bytes, so a
            // decode and re-encode puts unknown fields after the known ones.
            BankAccount.ADAPTER.encodeWithTag(writer, 1, value.active_bank_account);
            BankAccount.ADAPTER.encodeWithTag(writer, 2, value.pending_bank_account);
            BankAccount.ADAPTER.encodeWithTag(writer, 3, value.recently_failed_bank_account);
            BankAccount.ADAPTER.encodeWithTag(writer, 4, value.recently_failed_verification_bank_account);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.password_required_to_link);
            writer.writeBytes(value.unknownFields());
        }

        public GetBankAccountsResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // At the end of the message, attach the unknown fields gathered so far and build.
                // A tag seen twice overwrites the earlier value, so the last one wins.
                if (tag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.active_bank_account(BankAccount.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.pending_bank_account(BankAccount.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.recently_failed_bank_account(BankAccount.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.recently_failed_verification_bank_account(BankAccount.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.password_required_to_link(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Any other tag is skipped and kept, so extra fields from a newer sender
                        // survive a decode and re-encode.
                        reader.readUnknownField(tag);
                        break;
                }
            }
        }

        public GetBankAccountsResponse redact(GetBankAccountsResponse value) {
            Builder builder = value.newBuilder();
            // Each present account is replaced by its redacted form from BankAccount.ADAPTER; null
            // ones stay null.
            if (builder.active_bank_account != null) {
                builder.active_bank_account = BankAccount.ADAPTER.redact(builder.active_bank_account);
            }
            if (builder.pending_bank_account != null) {
                builder.pending_bank_account = BankAccount.ADAPTER.redact(builder.pending_bank_account);
            }
            if (builder.recently_failed_bank_account != null) {
                builder.recently_failed_bank_account = BankAccount.ADAPTER.redact(builder.recently_failed_bank_account);
            }
            if (builder.recently_failed_verification_bank_account != null) {
                builder.recently_failed_verification_bank_account = BankAccount.ADAPTER.redact(builder.recently_failed_verification_bank_account);
            }
            // password_required_to_link is kept unchanged; only the unknown fields are removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart used by decode and newBuilder. Fields may be set directly or through the
     * chained setters, and build does no checks, so any mix of nulls is allowed.
     */
    public static final class Builder extends Message.Builder<GetBankAccountsResponse, Builder> {
        public BankAccount active_bank_account;
        public Boolean password_required_to_link;
        public BankAccount pending_bank_account;
        public BankAccount recently_failed_bank_account;
        public BankAccount recently_failed_verification_bank_account;

        public Builder active_bank_account(BankAccount active_bank_account) {
            this.active_bank_account = active_bank_account;
            return this;
        }

        public Builder pending_bank_account(BankAccount pending_bank_account) {
            this.pending_bank_account = pending_bank_account;
            return this;
        }

        public Builder recently_failed_bank_account(BankAccount recently_failed_bank_account) {
            this.recently_failed_bank_account = recently_failed_bank_account;
            return this;
        }

        public Builder recently_failed_verification_bank_account(BankAccount recently_failed_verification_bank_account) {
            this.recently_failed_verification_bank_account = recently_failed_verification_bank_account;
            return this;
        }

        public Builder password_required_to_link(Boolean password_required_to_link) {
            this.password_required_to_link = password_required_to_link;
            return this;
        }

        /**
         * Passes the collected unknown fields. The argument order must follow the constructor: the
         * four BankAccount parameters share a type, so the compiler would not catch a swap.
         */
        public GetBankAccountsResponse build() {
            return new GetBankAccountsResponse(this.active_bank_account, this.pending_bank_account, this.recently_failed_bank_account, this.recently_failed_verification_bank_account, this.password_required_to_link, super.buildUnknownFields());
        }
    }
}
