/*
 * Defines the immutable request message that confirms a card issue: an issue token, a shipping
 * address, a customization token and a flag about pausing deposits. Callers fill a Builder and
 * call build(), or call a constructor directly, and newBuilder() copies an instance back into a
 * Builder for edits. The nested adapter converts instances to protocol buffer bytes and back,
 * keeping tags 1 to 4 fixed and carrying unrecognized fields through so they are written out
 * again. The address is the one redacted field, so toString masks it and redact() removes it.
 */
package com.squareup.protos.client.bizbank;

import com.squareup.protos.common.location.GlobalAddress;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Instances never change after construction, and any field may be null to mean "not set".
 */
public final class ConfirmIssueCardRequest extends Message<ConfirmIssueCardRequest, ConfirmIssueCardRequest.Builder> {
  /**
   * Single shared adapter; the constructor hands it to the base class, and enclosing messages use
   * it to encode this type.
   */
  public static final ProtoAdapter<ConfirmIssueCardRequest> ADAPTER = new ProtoAdapter_ConfirmIssueCardRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CARD_ISSUE_TOKEN = "";

  public static final String DEFAULT_CUSTOMIZATION_TOKEN = "";

  /**
   * The constructors do not apply these DEFAULT_ constants, so a field that was never set stays
   * null rather than taking the default.
   */
  public static final Boolean DEFAULT_SHOULD_PAUSE_DEPOSITS = false;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String card_issue_token;

  /**
   * The redacted flag is what makes toString print a mask for this field and makes redact() set it
   * to null.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.common.location.GlobalAddress#ADAPTER",
      redacted = true
  )
  public final GlobalAddress shipping_address;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String customization_token;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean should_pause_deposits;

  public ConfirmIssueCardRequest(String card_issue_token, GlobalAddress shipping_address,
      String customization_token, Boolean should_pause_deposits) {
    // Starts with no unknown fields, so an instance built this way encodes only the four known
    // fields.
    this(card_issue_token, shipping_address, customization_token, should_pause_deposits, ByteString.EMPTY);
  }

  public ConfirmIssueCardRequest(String card_issue_token, GlobalAddress shipping_address,
      String customization_token, Boolean should_pause_deposits, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.card_issue_token = card_issue_token;
    this.shipping_address = shipping_address;
    this.customization_token = customization_token;
    this.should_pause_deposits = should_pause_deposits;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.card_issue_token = card_issue_token;
    builder.shipping_address = shipping_address;
    builder.customization_token = customization_token;
    builder.should_pause_deposits = should_pause_deposits;
    // Copies the unknown fields too, so newBuilder().build() yields an equal message that still
    // re-emits bytes this code does not recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ConfirmIssueCardRequest)) return false;
    ConfirmIssueCardRequest o = (ConfirmIssueCardRequest) other;
    // Unknown fields count toward equality, so two requests with identical known fields but
    // different unrecognized bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(card_issue_token, o.card_issue_token)
        && Internal.equals(shipping_address, o.shipping_address)
        && Internal.equals(customization_token, o.customization_token)
        && Internal.equals(should_pause_deposits, o.should_pause_deposits);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed; a message
    // whose hash truly comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (card_issue_token != null ? card_issue_token.hashCode() : 0);
      result = result * 37 + (shipping_address != null ? shipping_address.hashCode() : 0);
      result = result * 37 + (customization_token != null ? customization_token.hashCode() : 0);
      // Each step multiplies by 37 and adds the next field's hash, e.g. a running value of 10 with
      // should_pause_deposits true gives 10*37 + 1231 = 1601.
      result = result * 37 + (should_pause_deposits != null ? should_pause_deposits.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (card_issue_token != null) builder.append(", card_issue_token=").append(card_issue_token);
    if (shipping_address != null) builder.append(", shipping_address=██");
    if (customization_token != null) builder.append(", customization_token=").append(customization_token);
    if (should_pause_deposits != null) builder.append(", should_pause_deposits=").append(should_pause_deposits);
    // Each present field adds ", name=value", and replace swaps the first ", " for the class name;
    // with every field null the buffer is empty and the result is "ConfirmIssueCardRequest{}".
    return builder.replace(0, 2, "ConfirmIssueCardRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ConfirmIssueCardRequest, Builder> {
    public String card_issue_token;

    public GlobalAddress shipping_address;

    public String customization_token;

    public Boolean should_pause_deposits;

    public Builder() {
    }

    public Builder card_issue_token(String card_issue_token) {
      this.card_issue_token = card_issue_token;
      return this;
    }

    public Builder shipping_address(GlobalAddress shipping_address) {
      this.shipping_address = shipping_address;
      return this;
    }

    public Builder customization_token(String customization_token) {
      this.customization_token = customization_token;
      return this;
    }

    public Builder should_pause_deposits(Boolean should_pause_deposits) {
      this.should_pause_deposits = should_pause_deposits;
      return this;
    }

    @Override
    public ConfirmIssueCardRequest build() {
      // buildUnknownFields() hands over whatever unknown bytes were added to the builder, so
      // decoded messages keep them.
      return new ConfirmIssueCardRequest(card_issue_token, shipping_address, customization_token, should_pause_deposits, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ConfirmIssueCardRequest extends ProtoAdapter<ConfirmIssueCardRequest> {
    public ProtoAdapter_ConfirmIssueCardRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ConfirmIssueCardRequest.class);
    }

    @Override
    public int encodedSize(ConfirmIssueCardRequest value) {
      // Null fields add 0 bytes; for example, should_pause_deposits = true costs 2 bytes (a
      // one-byte key for tag 4 plus one byte for the value) and card_issue_token "abc" costs 5
      // (key, length, three bytes).
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.card_issue_token)
          + GlobalAddress.ADAPTER.encodedSizeWithTag(2, value.shipping_address)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.customization_token)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.should_pause_deposits)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ConfirmIssueCardRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.card_issue_token);
      GlobalAddress.ADAPTER.encodeWithTag(writer, 2, value.shipping_address);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.customization_token);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.should_pause_deposits);
      // Unknown fields are written after the known ones, so re-encoded bytes can come out in a
      // different order than they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ConfirmIssueCardRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message, which ends the loop; fields may arrive in
      // any order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the later value replaces the earlier one through the setter.
          case 1: builder.card_issue_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.shipping_address(GlobalAddress.ADAPTER.decode(reader)); break;
          case 3: builder.customization_token(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.should_pause_deposits(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Skips and records a field whose tag is not 1 to 4, so newer senders can add fields
            // without breaking this decoder.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ConfirmIssueCardRequest redact(ConfirmIssueCardRequest value) {
      Builder builder = value.newBuilder();
      // Only the address is removed; both tokens and the flag are kept, and unknown fields are
      // dropped because their contents cannot be checked.
      builder.shipping_address = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
