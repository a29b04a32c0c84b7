/*
 * Carries three optional 32-bit counts for a group, namely total customers, emailable customers
 * and manually entered customers, as an immutable Wire message. GroupV2 holds it in its counts
 * field. Values are set on the Builder, frozen by build() together with any unknown fields, and
 * read back through the public final fields, where null means the count was not sent. ADAPTER
 * encodes the counts as tags 1 to 3 followed by unknown fields, and decodes by filling a fresh
 * Builder.
 */
package com.squareup.protos.client.rolodex;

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
 * V2 representation of Group counts: total customers, emailable customers and manually-entered
 * customers in the group.
 */
public final class GroupV2Counts extends Message<GroupV2Counts, GroupV2Counts.Builder> {
  /**
   * Codec used by the Message superclass and by GroupV2's adapter for its nested counts field.
   */
  public static final ProtoAdapter<GroupV2Counts> ADAPTER = new ProtoAdapter_GroupV2Counts();

  private static final long serialVersionUID = 0L;

  /**
   * Unset counts stay null rather than taking these zero defaults, because decode assigns a count
   * only when its tag appears.
   */
  public static final Integer DEFAULT_NUM_CUSTOMERS = 0;

  public static final Integer DEFAULT_NUM_EMAILABLE = 0;

  public static final Integer DEFAULT_NUM_MANUAL = 0;

  /**
   * The number of customers in the group.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer num_customers;

  /**
   * Number of customers theoretically emailable in the group.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer num_emailable;

  /**
   * Number of manually-entered customers in the group.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer num_manual;

  public GroupV2Counts(Integer num_customers, Integer num_emailable, Integer num_manual) {
    this(num_customers, num_emailable, num_manual, ByteString.EMPTY);
  }

  public GroupV2Counts(Integer num_customers, Integer num_emailable, Integer num_manual,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Any Integer is accepted as given, including null and negative values; nothing ties
    // num_emailable or num_manual to num_customers.
    this.num_customers = num_customers;
    this.num_emailable = num_emailable;
    this.num_manual = num_manual;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.num_customers = num_customers;
    builder.num_emailable = num_emailable;
    builder.num_manual = num_manual;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupV2Counts)) return false;
    GroupV2Counts o = (GroupV2Counts) other;
    // Counts compare by Integer value through Internal.equals, and null equals only null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(num_customers, o.num_customers)
        && Internal.equals(num_emailable, o.num_emailable)
        && Internal.equals(num_manual, o.num_manual);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not computed. With unknown-field hash
    // u and all counts null, the result is u*37*37*37; num_customers=2 alone gives (u*37+2)*37*37,
    // and int overflow wraps silently.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (num_customers != null ? num_customers.hashCode() : 0);
      result = result * 37 + (num_emailable != null ? num_emailable.hashCode() : 0);
      result = result * 37 + (num_manual != null ? num_manual.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (num_customers != null) builder.append(", num_customers=").append(num_customers);
    if (num_emailable != null) builder.append(", num_emailable=").append(num_emailable);
    if (num_manual != null) builder.append(", num_manual=").append(num_manual);
    // With only num_manual=4 set this yields GroupV2Counts{num_manual=4}; with no counts set it
    // yields GroupV2Counts{}.
    return builder.replace(0, 2, "GroupV2Counts{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GroupV2Counts, Builder> {
    public Integer num_customers;

    public Integer num_emailable;

    public Integer num_manual;

    public Builder() {
    }

    /**
     * The number of customers in the group.
     */
    public Builder num_customers(Integer num_customers) {
      this.num_customers = num_customers;
      return this;
    }

    /**
     * Number of customers theoretically emailable in the group.
     */
    public Builder num_emailable(Integer num_emailable) {
      this.num_emailable = num_emailable;
      return this;
    }

    /**
     * Number of manually-entered customers in the group.
     */
    public Builder num_manual(Integer num_manual) {
      this.num_manual = num_manual;
      return this;
    }

    @Override
    public GroupV2Counts build() {
      return new GroupV2Counts(num_customers, num_emailable, num_manual, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GroupV2Counts extends ProtoAdapter<GroupV2Counts> {
    public ProtoAdapter_GroupV2Counts() {
      super(FieldEncoding.LENGTH_DELIMITED, GroupV2Counts.class);
    }

    @Override
    public int encodedSize(GroupV2Counts value) {
      // Example: num_customers=3 takes 2 bytes, a key and one varint byte, and num_emailable=200
      // takes 3, since 200 exceeds 127 and needs two varint bytes, giving 5 plus the unknown
      // fields. A negative INT32 is sign-extended and takes 10 value bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.num_customers)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.num_emailable)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.num_manual)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupV2Counts value) throws IOException {
      // Writes in the same tag order that encodedSize counts; a null count writes nothing.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.num_customers);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.num_emailable);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.num_manual);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupV2Counts decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a tag that repeats overwrites the earlier count.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.num_customers(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.num_emailable(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.num_manual(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Skips a field with an unrecognized tag while recording it for
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // Collects the skipped fields so build() attaches them and a later encode writes them back.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GroupV2Counts redact(GroupV2Counts value) {
      // All three counts are kept; redaction only drops unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
