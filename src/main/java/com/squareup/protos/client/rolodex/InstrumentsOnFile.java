/*
 * Wraps a list of instrument summaries as a protobuf message with its own adapter. Decoding adds
 * one summary to the Builder's mutable list for each tag-1 entry, and build turns that list into
 * the message's immutable copy. Encoding writes each element as its own tag-1 entry, then the
 * unknown fields. An absent field is an empty list, so equals, hashCode and toString use the list
 * without null checks.
 */
package com.squareup.protos.client.rolodex;

import com.squareup.protos.client.instruments.InstrumentSummary;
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

/**
 * The instruments on file for a contact.
 */
public final class InstrumentsOnFile extends Message<InstrumentsOnFile, InstrumentsOnFile.Builder> {
  public static final ProtoAdapter<InstrumentsOnFile> ADAPTER = new ProtoAdapter_InstrumentsOnFile();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.squareup.protos.client.instruments.InstrumentSummary#ADAPTER",
      tag = 1,
      label = WireField.Label.REPEATED
  )
  public final List<InstrumentSummary> instrument;

  public InstrumentsOnFile(List<InstrumentSummary> instrument) {
    this(instrument, ByteString.EMPTY);
  }

  public InstrumentsOnFile(List<InstrumentSummary> instrument, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // An immutable copy, so later edits to the caller's or the builder's list do not reach the
    // message; a null list is rejected here.
    this.instrument = Internal.immutableCopyOf("instrument", instrument);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so edits made through the builder leave this message alone.
    builder.instrument = Internal.copyOf(instrument);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InstrumentsOnFile)) return false;
    InstrumentsOnFile o = (InstrumentsOnFile) other;
    // List equality depends on order, so the same summaries in another order make a different
    // message.
    return unknownFields().equals(o.unknownFields())
        && instrument.equals(o.instrument);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // An empty list contributes its List hash of 1.
      result = result * 37 + instrument.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a message with no instruments prints as InstrumentsOnFile{}.
    if (!instrument.isEmpty()) builder.append(", instrument=").append(instrument);
    return builder.replace(0, 2, "InstrumentsOnFile{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InstrumentsOnFile, Builder> {
    public List<InstrumentSummary> instrument;

    public Builder() {
      // Starts as an empty mutable list because decode appends to this field directly instead of
      // going through the setter.
      instrument = Internal.newMutableList();
    }

    public Builder instrument(List<InstrumentSummary> instrument) {
      // Throws on a null element; the list passed in is stored as is and is only copied at build.
      Internal.checkElementsNotNull(instrument);
      this.instrument = instrument;
      return this;
    }

    @Override
    public InstrumentsOnFile build() {
      return new InstrumentsOnFile(instrument, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InstrumentsOnFile extends ProtoAdapter<InstrumentsOnFile> {
    public ProtoAdapter_InstrumentsOnFile() {
      super(FieldEncoding.LENGTH_DELIMITED, InstrumentsOnFile.class);
    }

    @Override
    public int encodedSize(InstrumentsOnFile value) {
      // asRepeated sizes each element with its own tag header, so three summaries carry three
      // headers.
      return InstrumentSummary.ADAPTER.asRepeated().encodedSizeWithTag(1, value.instrument)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InstrumentsOnFile value) throws IOException {
      InstrumentSummary.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.instrument);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InstrumentsOnFile decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence appends one element, keeping wire order.
          case 1: builder.instrument.add(InstrumentSummary.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public InstrumentsOnFile redact(InstrumentsOnFile value) {
      Builder builder = value.newBuilder();
      // Replaces each element in the builder's copy with its redacted form; the original message's
      // list is untouched.
      Internal.redactElements(builder.instrument, InstrumentSummary.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
