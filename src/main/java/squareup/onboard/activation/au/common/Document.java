/*
 * Holds one identity document as a protobuf message: a type tag plus optional driver's licence,
 * passport and Medicare sub-messages, each handled by its own adapter. Instances are immutable;
 * changes go through newBuilder, which copies every field and the unknown bytes into a mutable
 * Builder whose build makes a new instance. ProtoAdapter_Document writes fields in tag order 1 to
 * 4 followed by unknown bytes, reads them back in any order, and makes redacted copies by
 * delegating to each sub-message's adapter.
 */
package squareup.onboard.activation.au.common;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Document extends Message<Document, Document.Builder> {
  public static final ProtoAdapter<Document> ADAPTER = new ProtoAdapter_Document();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructors or the Builder; an unset document_type stays null rather than
   * becoming NONE.
   */
  public static final DocumentType DEFAULT_DOCUMENT_TYPE = DocumentType.NONE;

  @WireField(
      tag = 1,
      adapter = "squareup.onboard.activation.au.common.DocumentType#ADAPTER"
  )
  public final DocumentType document_type;

  @WireField(
      tag = 2,
      adapter = "squareup.onboard.activation.au.common.DriversLicense#ADAPTER"
  )
  public final DriversLicense drivers_license;

  @WireField(
      tag = 3,
      adapter = "squareup.onboard.activation.au.common.Passport#ADAPTER"
  )
  public final Passport passport;

  @WireField(
      tag = 4,
      adapter = "squareup.onboard.activation.au.common.Medicare#ADAPTER"
  )
  public final Medicare medicare;

  public Document(DocumentType document_type, DriversLicense drivers_license,
      Passport passport, Medicare medicare) {
    // Starts with no unknown fields, so a message built in code encodes only its four declared
    // fields.
    this(document_type, drivers_license, passport, medicare, ByteString.EMPTY);
  }

  public Document(DocumentType document_type, DriversLicense drivers_license,
      Passport passport, Medicare medicare, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.document_type = document_type;
    this.drivers_license = drivers_license;
    this.passport = passport;
    this.medicare = medicare;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.document_type = document_type;
    builder.drivers_license = drivers_license;
    builder.passport = passport;
    builder.medicare = medicare;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Document)) return false;
    Document o = (Document) other;
    // Unknown bytes count toward equality, so two messages whose declared fields match but were
    // decoded from input with different extra fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(document_type, o.document_type)
        && Internal.equals(drivers_license, o.drivers_license)
        && Internal.equals(passport, o.passport)
        && Internal.equals(medicare, o.medicare);
  }

  @Override
  public int hashCode() {
    // The Message base caches the hash in hashCode, with 0 meaning not yet computed; a result that
    // happens to be 0 is simply recomputed on each call, which is consistent because every field
    // is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (document_type != null ? document_type.hashCode() : 0);
      result = result * 37 + (drivers_license != null ? drivers_license.hashCode() : 0);
      result = result * 37 + (passport != null ? passport.hashCode() : 0);
      result = result * 37 + (medicare != null ? medicare.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (document_type != null) builder.append(", document_type=").append(document_type);
    if (drivers_license != null) builder.append(", drivers_license=").append(drivers_license);
    if (passport != null) builder.append(", passport=").append(passport);
    if (medicare != null) builder.append(", medicare=").append(medicare);
    // Each part starts with ", ", so replacing the first two characters swaps the leading
    // separator for the class name; with every field null the empty builder still yields
    // Document{}.
    return builder.replace(0, 2, "Document{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Document, Builder> {
    public DocumentType document_type;

    public DriversLicense drivers_license;

    public Passport passport;

    public Medicare medicare;

    public Builder() {
    }

    public Builder document_type(DocumentType document_type) {
      this.document_type = document_type;
      return this;
    }

    public Builder drivers_license(DriversLicense drivers_license) {
      this.drivers_license = drivers_license;
      return this;
    }

    public Builder passport(Passport passport) {
      this.passport = passport;
      return this;
    }

    public Builder medicare(Medicare medicare) {
      this.medicare = medicare;
      return this;
    }

    @Override
    public Document build() {
      return new Document(document_type, drivers_license, passport, medicare, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Document extends ProtoAdapter<Document> {
    public ProtoAdapter_Document() {
      super(FieldEncoding.LENGTH_DELIMITED, Document.class);
    }

    @Override
    public int encodedSize(Document value) {
      // Wire's encodedSizeWithTag returns 0 for a null value, so absent fields add nothing; this
      // sum must match exactly what encode writes.
      return DocumentType.ADAPTER.encodedSizeWithTag(1, value.document_type)
          + DriversLicense.ADAPTER.encodedSizeWithTag(2, value.drivers_license)
          + Passport.ADAPTER.encodedSizeWithTag(3, value.passport)
          + Medicare.ADAPTER.encodedSizeWithTag(4, value.medicare)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Document value) throws IOException {
      DocumentType.ADAPTER.encodeWithTag(writer, 1, value.document_type);
      DriversLicense.ADAPTER.encodeWithTag(writer, 2, value.drivers_license);
      Passport.ADAPTER.encodeWithTag(writer, 3, value.passport);
      Medicare.ADAPTER.encodeWithTag(writer, 4, value.medicare);
      // Unknown bytes go last, after the known fields, in the same place encodedSize counted them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Document decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, so fields are accepted in any order; a
      // repeated tag overwrites the value read earlier.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.document_type(DocumentType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number without a constant, such as 7, is kept as an unknown varint under
              // tag 1 instead of failing, so re-encoding preserves it; document_type keeps its
              // earlier value, null if none was read.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.drivers_license(DriversLicense.ADAPTER.decode(reader)); break;
          case 3: builder.passport(Passport.ADAPTER.decode(reader)); break;
          case 4: builder.medicare(Medicare.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Merges the raw bytes gathered by readUnknownField into the builder so they survive a later
      // encode.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Document redact(Document value) {
      // document_type is kept as is; each present sub-message is replaced by its adapter's
      // redacted copy, and all unknown bytes are dropped.
      Builder builder = value.newBuilder();
      if (builder.drivers_license != null) builder.drivers_license = DriversLicense.ADAPTER.redact(builder.drivers_license);
      if (builder.passport != null) builder.passport = Passport.ADAPTER.redact(builder.passport);
      if (builder.medicare != null) builder.medicare = Medicare.ADAPTER.redact(builder.medicare);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
