/*
 * Represents a response that carries two repeated, message-typed lists: errors under tag 1 and
 * locations under tag 2. Their elements are encoded and decoded by the ERROR and LOCATION adapters
 * on ShadowWire4Adapter. Decoding appends each occurrence of a tag to the matching list in a fresh
 * Builder, and encoding writes the errors, then the locations, then the retained unknown bytes.
 * Redaction also redacts each element through its own adapter. Error here is the imported
 * resources class, which shadows java.lang.Error throughout this file.
 */
package com.squareup.protos.connect.v2.actions;

import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;
import com.squareup.protos.connect.v2.resources.Error;
import com.squareup.protos.connect.v2.resources.Location;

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

public final class ListLocationsResponse extends Message<ListLocationsResponse, ListLocationsResponse.Builder> {
    public static final ProtoAdapter<ListLocationsResponse> ADAPTER = new ProtoAdapter_ListLocationsResponse();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#ERROR",
            label = WireField.Label.REPEATED
    )
    public final List<Error> errors;

    @WireField(
            tag = 2,
            adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#LOCATION",
            label = WireField.Label.REPEATED
    )
    public final List<Location> locations;

    public ListLocationsResponse(List<Error> errors, List<Location> locations) {
        this(errors, locations, ByteString.EMPTY);
    }

    public ListLocationsResponse(List<Error> errors, List<Location> locations, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Both lists are stored through Internal.immutableCopyOf with their field names. When
        // nothing was added, the Builder supplies empty lists, so an absent field appears as an
        // empty list rather than null.
        this.errors = Internal.immutableCopyOf("errors", errors);
        this.locations = Internal.immutableCopyOf("locations", locations);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // redact calls this method and then edits builder.errors and builder.locations in place,
        // so these lists must accept changes.
        builder.errors = Internal.copyOf(errors);
        builder.locations = Internal.copyOf(locations);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ListLocationsResponse)) return false;
        ListLocationsResponse o = (ListLocationsResponse) other;
        // The lists compare with List.equals, so element order matters: the same locations in a
        // different order make the two responses unequal.
        return unknownFields().equals(o.unknownFields())
                && errors.equals(o.errors)
                && locations.equals(o.locations);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Because the errors hash is multiplied by 37 once more than the locations hash,
            // swapping the lists changes the result. With errors hashing to 1 and locations to 2,
            // the last two steps add 37+2=39, versus 74+1=75 when swapped.
            result = result * 37 + errors.hashCode();
            result = result * 37 + locations.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-empty lists are printed; with both lists empty the output is
        // "ListLocationsResponse{}".
        if (!errors.isEmpty()) builder.append(", errors=").append(errors);
        if (!locations.isEmpty()) builder.append(", locations=").append(locations);
        return builder.replace(0, 2, "ListLocationsResponse{").append('}').toString();
    }

    private static final class ProtoAdapter_ListLocationsResponse extends ProtoAdapter<ListLocationsResponse> {
        public ProtoAdapter_ListLocationsResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, ListLocationsResponse.class);
        }

        @Override
        public int encodedSize(ListLocationsResponse value) {
            // asRepeated() sizes each list entry as a separately tagged, length-prefixed record.
            // This must match what encode writes.
            return ShadowWire4Adapter.ERROR.asRepeated().encodedSizeWithTag(1, value.errors)
                    + ShadowWire4Adapter.LOCATION.asRepeated().encodedSizeWithTag(2, value.locations)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ListLocationsResponse value) throws IOException {
            ShadowWire4Adapter.ERROR.asRepeated().encodeWithTag(writer, 1, value.errors);
            ShadowWire4Adapter.LOCATION.asRepeated().encodeWithTag(writer, 2, value.locations);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ListLocationsResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 or tag-2 record holds one element and is appended in arrival
                    // order, so interleaved errors and locations still end up in their own lists.
                    case 1: builder.errors.add(ShadowWire4Adapter.ERROR.decode(reader)); break;
                    case 2: builder.locations.add(ShadowWire4Adapter.LOCATION.decode(reader)); break;
                    default: {
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public ListLocationsResponse redact(ListLocationsResponse value) {
            Builder builder = value.newBuilder();
            // Each element in the builder's lists is replaced in place by its adapter's redacted
            // form before the unknown bytes are cleared.
            Internal.redactElements(builder.errors, ShadowWire4Adapter.ERROR);
            Internal.redactElements(builder.locations, ShadowWire4Adapter.LOCATION);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ListLocationsResponse, Builder> {
        public List<Error> errors;

        public List<Location> locations;

        public Builder() {
            errors = Internal.newMutableList();
            locations = Internal.newMutableList();
        }

        /**
         * Runs Internal.checkElementsNotNull, then keeps the caller's list object itself. The same
         * applies to the locations setter below.
         */
        public Builder errors(List<Error> errors) {
            Internal.checkElementsNotNull(errors);
            this.errors = errors;
            return this;
        }

        public Builder locations(List<Location> locations) {
            Internal.checkElementsNotNull(locations);
            this.locations = locations;
            return this;
        }

        @Override
        public ListLocationsResponse build() {
            return new ListLocationsResponse(errors, locations, super.buildUnknownFields());
        }
    }
}
