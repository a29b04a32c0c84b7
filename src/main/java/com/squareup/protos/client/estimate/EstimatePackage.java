/*
 * Represents one estimate as a Wire protobuf message holding a token, a title, a description, file
 * attachments, a cart and payment requests, together with any field numbers it does not know. The
 * nested adapter turns an instance into wire bytes and back: encode writes the fields in tag
 * order, decode fills a Builder, and redact returns a copy with sensitive data removed. The
 * Builder is mutable and is used both by callers and by decode, while the message itself exposes
 * only final fields. equals, hashCode and toString all cover the same six fields plus the
 * unknown-field bytes.
 */
package com.squareup.protos.client.estimate;

import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.invoice.FileAttachmentMetadata;
import com.squareup.protos.client.invoice.PaymentRequest;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class EstimatePackage extends Message<EstimatePackage, EstimatePackage.Builder> {
  /**
   * This single adapter instance is handed to the Message superclass in the full constructor, so
   * any serialization through the message itself ends up in ProtoAdapter_EstimatePackage below.
   */
  public static final ProtoAdapter<EstimatePackage> ADAPTER = new ProtoAdapter_EstimatePackage();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TOKEN = "";

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_DESCRIPTION = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  /**
   * Because this field is marked redacted, toString prints a fixed marker in place of its text and
   * redact sets it to null; description follows the same rule.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String title;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String description;

  /**
   * Repeated: each element is written as its own tag-4 entry, and decode appends one element each
   * time it meets tag 4, so element order is kept.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.invoice.FileAttachmentMetadata#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FileAttachmentMetadata> attachment;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.bills.Cart#ADAPTER"
  )
  public final Cart cart;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.invoice.PaymentRequest#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PaymentRequest> payment_requests;

  public EstimatePackage(String token, String title, String description,
      List<FileAttachmentMetadata> attachment, Cart cart, List<PaymentRequest> payment_requests) {
    // Messages built in code start with no unknown fields; only decode supplies a non-empty
    // ByteString through the longer constructor.
    this(token, title, description, attachment, cart, payment_requests, ByteString.EMPTY);
  }

  public EstimatePackage(String token, String title, String description,
      List<FileAttachmentMetadata> attachment, Cart cart, List<PaymentRequest> payment_requests,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
    this.title = title;
    this.description = description;
    this.attachment = Internal.immutableCopyOf("attachment", attachment);
    this.cart = cart;
    this.payment_requests = Internal.immutableCopyOf("payment_requests", payment_requests);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.title = title;
    builder.description = description;
    builder.attachment = Internal.copyOf(attachment);
    builder.cart = cart;
    builder.payment_requests = Internal.copyOf(payment_requests);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EstimatePackage)) return false;
    EstimatePackage o = (EstimatePackage) other;
    // Unknown-field bytes take part in equality, so two messages with the same known fields still
    // differ if one carried extra tags off the wire; the single-valued fields may be null and go
    // through Internal.equals, while the lists are compared with their own equals.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(title, o.title)
        && Internal.equals(description, o.description)
        && attachment.equals(o.attachment)
        && Internal.equals(cart, o.cart)
        && payment_requests.equals(o.payment_requests);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means "not yet computed"; a
    // message whose real hash is 0 is recomputed on every call, which still gives the same answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + attachment.hashCode();
      result = result * 37 + (cart != null ? cart.hashCode() : 0);
      result = result * 37 + payment_requests.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    // Only the presence of title and description is shown, never their text, which keeps redacted
    // data out of logs.
    if (title != null) builder.append(", title=██");
    if (description != null) builder.append(", description=██");
    if (!attachment.isEmpty()) builder.append(", attachment=").append(attachment);
    if (cart != null) builder.append(", cart=").append(cart);
    if (!payment_requests.isEmpty()) builder.append(", payment_requests=").append(payment_requests);
    // Each part starts with ", ", so replacing the first two characters drops the leading
    // separator: with only token "t" set, ", token=t" becomes "EstimatePackage{token=t}". With
    // nothing set the buffer is empty, replace just inserts the prefix, and the result is
    // "EstimatePackage{}".
    return builder.replace(0, 2, "EstimatePackage{").append('}').toString();
  }

  private static final class ProtoAdapter_EstimatePackage extends ProtoAdapter<EstimatePackage> {
    public ProtoAdapter_EstimatePackage() {
      super(FieldEncoding.LENGTH_DELIMITED, EstimatePackage.class);
    }

    @Override
    public int encodedSize(EstimatePackage value) {
      // Must sum the same fields with the same tags that encode writes, because a writer relies on
      // this size for the length prefix; adding a field to one method without the other corrupts
      // the output.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
          + FileAttachmentMetadata.ADAPTER.asRepeated().encodedSizeWithTag(4, value.attachment)
          + Cart.ADAPTER.encodedSizeWithTag(5, value.cart)
          + PaymentRequest.ADAPTER.asRepeated().encodedSizeWithTag(6, value.payment_requests)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EstimatePackage value) throws IOException {
      // Known fields go out in ascending tag order, and the preserved unknown bytes are appended
      // last so a round trip keeps fields this class does not know.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description);
      FileAttachmentMetadata.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.attachment);
      Cart.ADAPTER.encodeWithTag(writer, 5, value.cart);
      PaymentRequest.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.payment_requests);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EstimatePackage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when the message's bytes are used up; a scalar tag seen twice keeps the
      // last value, because each setter call overwrites the one before.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          // add works here because the Builder constructor has already created mutable lists.
          case 4: builder.attachment.add(FileAttachmentMetadata.ADAPTER.decode(reader)); break;
          case 5: builder.cart(Cart.ADAPTER.decode(reader)); break;
          case 6: builder.payment_requests.add(PaymentRequest.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognized tag is not dropped: the reader keeps it, and
            // endMessageAndGetUnknownFields hands the saved bytes to the builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EstimatePackage redact(EstimatePackage value) {
      // Starts from a builder copy, so the original value is left as it is; the two redacted
      // strings are nulled and nested messages are redacted by their own adapters.
      Builder builder = value.newBuilder();
      builder.title = null;
      builder.description = null;
      Internal.redactElements(builder.attachment, FileAttachmentMetadata.ADAPTER);
      if (builder.cart != null) builder.cart = Cart.ADAPTER.redact(builder.cart);
      Internal.redactElements(builder.payment_requests, PaymentRequest.ADAPTER);
      // Unknown fields are dropped as well, because their contents cannot be checked for sensitive
      // data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<EstimatePackage, Builder> {
    public String token;

    public String title;

    public String description;

    public List<FileAttachmentMetadata> attachment;

    public Cart cart;

    public List<PaymentRequest> payment_requests;

    public Builder() {
      // Both lists start empty and mutable so decode can append elements one at a time.
      attachment = Internal.newMutableList();
      payment_requests = Internal.newMutableList();
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder attachment(List<FileAttachmentMetadata> attachment) {
      // Rejects a list that contains null elements before storing it; the list object itself is
      // kept, not copied, so later changes to it before build are picked up.
      Internal.checkElementsNotNull(attachment);
      this.attachment = attachment;
      return this;
    }

    public Builder cart(Cart cart) {
      this.cart = cart;
      return this;
    }

    public Builder payment_requests(List<PaymentRequest> payment_requests) {
      Internal.checkElementsNotNull(payment_requests);
      this.payment_requests = payment_requests;
      return this;
    }

    @Override
    public EstimatePackage build() {
      // buildUnknownFields collects the bytes gathered through addUnknownFields, such as those
      // decode read or those newBuilder carried over.
      return new EstimatePackage(token, title, description, attachment, cart, payment_requests,
          super.buildUnknownFields());
    }
  }
}
