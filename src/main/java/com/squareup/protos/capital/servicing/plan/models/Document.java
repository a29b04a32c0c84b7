/*
 * Models a fieldless protobuf message whose entire content is unknown-field bytes: the adapter's
 * decode gathers every field into a Builder, encode copies the bytes back out, and redact empties
 * them. equals and hashCode look at nothing else.
 */
package com.squareup.protos.capital.servicing.plan.models;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * A document of a capital plan. No field is set or read in the code: they pass as unknown fields.
 */
public final class Document extends Message<Document, Document.Builder> {
  public static final ProtoAdapter<Document> ADAPTER = new ProtoAdapter_Document();

  private static final long serialVersionUID = 0L;

  public Document() {
    this(ByteString.EMPTY);
  }

  public Document(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    // A fresh Builder followed by addUnknownFields keeps newBuilder().build() equal to this
    // document.
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Document)) return false;
    Document o = (Document) other;
    // Byte-wise comparison: the same fields serialized in another order give unequal documents.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Reuses the hash cached in Message's hashCode field; 0 marks it as not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Yields Document{} whatever the content, since the empty builder's replace only inserts the
    // prefix.
    return builder.replace(0, 2, "Document{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Document, Builder> {
    public Builder() {
    }

    @Override
    public Document build() {
      return new Document(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Document extends ProtoAdapter<Document> {
    ProtoAdapter_Document() {
      super(FieldEncoding.LENGTH_DELIMITED, Document.class);
    }

    @Override
    public int encodedSize(Document value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Document value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Document decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1, which marks the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Called after the loop so the token closes this message and the bytes buffered by
      // readUnknownField become the builder's unknown fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Document redact(Document value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
