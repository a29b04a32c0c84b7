/*
 * Holds cash-drawer settings as an immutable Wire protobuf message: a Money starting amount, three
 * Boolean switches and a recipient string, under tags 1, 2, 3, 5 and 6. Values go in through the
 * nested Builder and come back out through newBuilder. The private adapter exposed as ADAPTER
 * encodes, decodes and redacts them. Bytes for tags it does not recognise are kept as unknown
 * fields, count in equals and hashCode, and are written back after the known fields.
 */
package com.squareup.protos.roster.deviceprofile;

import com.squareup.protos.common.Money;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CashManagementSettings extends Message<CashManagementSettings, CashManagementSettings.Builder> {
  /**
   * Shared codec that every constructor hands to the superclass; callers also use it to encode,
   * decode and redact.
   */
  public static final ProtoAdapter<CashManagementSettings> ADAPTER = new ProtoAdapter_CashManagementSettings();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ values are not applied by decode or build: an absent tag leaves its field null,
   * so falling back to them is up to whoever reads the message.
   */
  public static final Boolean DEFAULT_PRINT_REPORT = false;

  public static final Boolean DEFAULT_EMAIL_REPORT = false;

  public static final String DEFAULT_RECIPIENT_ADDRESS = "";

  public static final Boolean DEFAULT_USE_CASH_DRAWERS = false;

  /**
   * Default amount of money in a cash drawer at the very beginning.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money default_starting_amount;

  /**
   * TODO does this mean that we print a report or ask to do a report?
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean print_report;

  /**
   * TODO does this mean that we email a report or ask to do a report?
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean email_report;

  /**
   * Email address where report should be emailed
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String recipient_address;

  /**
   * Settling cash using cash drawers.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_cash_drawers;

  /**
   * Delegates with ByteString.EMPTY, so a message built here equals one decoded from bytes holding
   * only these five fields.
   */
  public CashManagementSettings(Money default_starting_amount, Boolean print_report, Boolean email_report, String recipient_address, Boolean use_cash_drawers) {
    this(default_starting_amount, print_report, email_report, recipient_address, use_cash_drawers, ByteString.EMPTY);
  }

  public CashManagementSettings(Money default_starting_amount, Boolean print_report, Boolean email_report, String recipient_address, Boolean use_cash_drawers, ByteString unknownFields) {
    // A null field means its tag is unset. Each value is stored by plain assignment, with no
    // checks.
    super(ADAPTER, unknownFields);
    this.default_starting_amount = default_starting_amount;
    this.print_report = print_report;
    this.email_report = email_report;
    this.recipient_address = recipient_address;
    this.use_cash_drawers = use_cash_drawers;
  }

  @Override
  public Builder newBuilder() {
    // Copying the unknown bytes as well means build on an unchanged builder gives a message equal
    // to this one.
    Builder builder = new Builder();
    builder.default_starting_amount = default_starting_amount;
    builder.print_report = print_report;
    builder.email_report = email_report;
    builder.recipient_address = recipient_address;
    builder.use_cash_drawers = use_cash_drawers;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CashManagementSettings)) return false;
    CashManagementSettings o = (CashManagementSettings) other;
    // Unknown bytes must match exactly, so identical known fields still compare unequal if one
    // side was decoded with an extra tag 4. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(default_starting_amount, o.default_starting_amount)
        && Internal.equals(print_report, o.print_report)
        && Internal.equals(email_report, o.email_report)
        && Internal.equals(recipient_address, o.recipient_address)
        && Internal.equals(use_cash_drawers, o.use_cash_drawers);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. Each step
    // multiplies by 37 and adds the next field's hash, counting null as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (default_starting_amount != null ? default_starting_amount.hashCode() : 0);
      result = result * 37 + (print_report != null ? print_report.hashCode() : 0);
      result = result * 37 + (email_report != null ? email_report.hashCode() : 0);
      result = result * 37 + (recipient_address != null ? recipient_address.hashCode() : 0);
      result = result * 37 + (use_cash_drawers != null ? use_cash_drawers.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (default_starting_amount != null) builder.append(", default_starting_amount=").append(default_starting_amount);
    if (print_report != null) builder.append(", print_report=").append(print_report);
    if (email_report != null) builder.append(", email_report=").append(email_report);
    if (recipient_address != null) builder.append(", recipient_address=").append(recipient_address);
    if (use_cash_drawers != null) builder.append(", use_cash_drawers=").append(use_cash_drawers);
    // The first entry's leading ", " is replaced by the class name and brace, so print_report=true
    // alone prints CashManagementSettings{print_report=true}. With nothing set, the empty buffer
    // yields CashManagementSettings{}.
    return builder.replace(0, 2, "CashManagementSettings{").append('}').toString();
  }

  /**
   * Mutable companion whose public fields can be assigned directly or through the chaining
   * setters; build snapshots them into a new message.
   */
  public static final class Builder extends Message.Builder<CashManagementSettings, Builder> {
    public Money default_starting_amount;

    public Boolean print_report;

    public Boolean email_report;

    public String recipient_address;

    public Boolean use_cash_drawers;

    public Builder() {
    }

    /**
     * Default amount of money in a cash drawer at the very beginning.
     */
    public Builder default_starting_amount(Money default_starting_amount) {
      this.default_starting_amount = default_starting_amount;
      return this;
    }

    /**
     * TODO does this mean that we print a report or ask to do a report?
     */
    public Builder print_report(Boolean print_report) {
      this.print_report = print_report;
      return this;
    }

    /**
     * TODO does this mean that we email a report or ask to do a report?
     */
    public Builder email_report(Boolean email_report) {
      this.email_report = email_report;
      return this;
    }

    /**
     * Email address where report should be emailed
     */
    public Builder recipient_address(String recipient_address) {
      this.recipient_address = recipient_address;
      return this;
    }

    /**
     * Settling cash using cash drawers.
     */
    public Builder use_cash_drawers(Boolean use_cash_drawers) {
      this.use_cash_drawers = use_cash_drawers;
      return this;
    }

    @Override
    public CashManagementSettings build() {
      // buildUnknownFields returns the bytes added through addUnknownFields, as decode and
      // newBuilder do.
      return new CashManagementSettings(default_starting_amount, print_report, email_report, recipient_address, use_cash_drawers, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CashManagementSettings extends ProtoAdapter<CashManagementSettings> {
    public ProtoAdapter_CashManagementSettings() {
      // LENGTH_DELIMITED makes an enclosing message write this one as a length prefix followed by
      // its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CashManagementSettings.class);
    }

    @Override
    public int encodedSize(CashManagementSettings value) {
      // A null field adds 0. For example, print_report=true costs 2 bytes (key 16, value 1), and a
      // 5-character ASCII recipient_address costs 7 (key 42, length 5, then 5 bytes). That makes 9
      // bytes plus any unknown bytes, a total that must match what encode writes.
      return Money.ADAPTER.encodedSizeWithTag(1, value.default_starting_amount)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.print_report)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.email_report)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.recipient_address)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.use_cash_drawers)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CashManagementSettings value) throws IOException {
      // Fields are written in ascending tag order and null ones are skipped. Unknown bytes are
      // appended last, so re-encoding a decoded message moves unrecognised fields after the known
      // ones.
      Money.ADAPTER.encodeWithTag(writer, 1, value.default_starting_amount);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.print_report);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.email_report);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.recipient_address);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.use_cash_drawers);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CashManagementSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // endMessageAndGetUnknownFields needs this token to close the level and return the skipped
      // bytes. nextTag gives -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the setter runs again and the later value replaces the earlier
          // one, Money included.
          case 1: builder.default_starting_amount(Money.ADAPTER.decode(reader)); break;
          case 2: builder.print_report(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.email_report(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.recipient_address(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.use_cash_drawers(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Any other tag, including 4, which this message does not define, is buffered by the
            // reader rather than dropped.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CashManagementSettings redact(CashManagementSettings value) {
      // Works on a copy, so the passed message is unchanged. Only the Money amount goes through
      // its own adapter's redact, while the Booleans and recipient_address are copied as they are.
      Builder builder = value.newBuilder();
      if (builder.default_starting_amount != null) builder.default_starting_amount = Money.ADAPTER.redact(builder.default_starting_amount);
      // Dropping the unknown bytes means the redacted copy never equals a source that had any.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
