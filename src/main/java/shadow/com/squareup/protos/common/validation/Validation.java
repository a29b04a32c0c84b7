/*
 * Holds the protobuf Range message, with optional double min and max, and two extensions of
 * google.protobuf.FieldOptions: range, which carries a Range, and required, which carries a
 * Boolean. The static initializer first builds the file descriptor from embedded serialized data.
 * It then looks up the Range descriptor, builds its reflective accessor table, and binds both
 * extensions to their descriptors; later steps depend on the earlier ones. Range stores field
 * presence in a bit mask, and its Builder fills that mask while parsing or setting. Messages copy
 * the mask in buildPartial and consult it in serialization, equality and hashing.
 * registerAllExtensions adds both extensions to a registry so that parsing FieldOptions can
 * resolve them.
 */
package shadow.com.squareup.protos.common.validation;

public final class Validation {
  private Validation() {}
  /**
   * A registry passed to a FieldOptions parse must contain these two extensions for range and
   * required to come back as typed values; without them the data stays among unknown fields.
   */
  public static void registerAllExtensions(
      shadow.com.google.protobuf.ExtensionRegistryLite registry) {
    registry.add(shadow.com.squareup.protos.common.validation.Validation.range);
    registry.add(shadow.com.squareup.protos.common.validation.Validation.required);
  }

  public static void registerAllExtensions(
      shadow.com.google.protobuf.ExtensionRegistry registry) {
    // The full registry is also a lite registry, so this overload simply adds the same two
    // extensions.
    registerAllExtensions(
        (shadow.com.google.protobuf.ExtensionRegistryLite) registry);
  }
  public interface RangeOrBuilder extends
      // @@protoc_insertion_point(interface_extends:squareup.common.validation.Range)
      shadow.com.google.protobuf.MessageOrBuilder {

    /**
     * <code>optional double min = 1;</code>
     * @return Whether the min field is set.
     */
    boolean hasMin();
    /**
     * <code>optional double min = 1;</code>
     * @return The min.
     */
    double getMin();

    /**
     * <code>optional double max = 2;</code>
     * @return Whether the max field is set.
     */
    boolean hasMax();
    /**
     * <code>optional double max = 2;</code>
     * @return The max.
     */
    double getMax();
  }
  /**
   * <pre>
   * The range a numeric field's value must lie in.
   * </pre>
   *
   * Protobuf type {@code squareup.common.validation.Range}
   */
  public static final class Range extends
      shadow.com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:squareup.common.validation.Range)
      RangeOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Range.newBuilder() to construct.
    private Range(shadow.com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private Range() {
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new Range();
    }

    @java.lang.Override
    public final shadow.com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    public static final shadow.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return shadow.com.squareup.protos.common.validation.Validation.internal_static_squareup_common_validation_Range_descriptor;
    }

    @java.lang.Override
    protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return shadow.com.squareup.protos.common.validation.Validation.internal_static_squareup_common_validation_Range_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              shadow.com.squareup.protos.common.validation.Validation.Range.class, shadow.com.squareup.protos.common.validation.Validation.Range.Builder.class);
    }

    /**
     * Presence mask: bit 0x1 means min was set and bit 0x2 means max was set. A field whose bit is
     * clear is treated as absent even though its value is 0.
     */
    private int bitField0_;
    public static final int MIN_FIELD_NUMBER = 1;
    /**
     * Reads as 0 when unset, so only hasMin() can tell "unset" from an explicit 0.
     */
    private double min_ = 0D;
    /**
     * <code>optional double min = 1;</code>
     * @return Whether the min field is set.
     */
    @java.lang.Override
    public boolean hasMin() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional double min = 1;</code>
     * @return The min.
     */
    @java.lang.Override
    public double getMin() {
      return min_;
    }

    public static final int MAX_FIELD_NUMBER = 2;
    private double max_ = 0D;
    /**
     * <code>optional double max = 2;</code>
     * @return Whether the max field is set.
     */
    @java.lang.Override
    public boolean hasMax() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional double max = 2;</code>
     * @return The max.
     */
    @java.lang.Override
    public double getMax() {
      return max_;
    }

    /**
     * -1 means not yet checked, 1 means initialized and 0 means not; the result is cached after
     * the first call.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Range has no required fields, so the check always succeeds and build() never throws for a
      // missing field.
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(shadow.com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Only fields whose presence bit is set are written, min before max, followed by the
      // preserved unknown fields.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeDouble(1, min_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeDouble(2, max_);
      }
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // memoizedSize is -1 until first computed. With both fields set, each costs a 1-byte tag
      // plus 8 bytes of double, giving 18 bytes before unknown fields.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += shadow.com.google.protobuf.CodedOutputStream
          .computeDoubleSize(1, min_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += shadow.com.google.protobuf.CodedOutputStream
          .computeDoubleSize(2, max_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof shadow.com.squareup.protos.common.validation.Validation.Range)) {
        // Objects that are not Range fall back to the superclass comparison instead of returning
        // false directly.
        return super.equals(obj);
      }
      shadow.com.squareup.protos.common.validation.Validation.Range other = (shadow.com.squareup.protos.common.validation.Validation.Range) obj;

      // Presence must match first, so a min explicitly set to 0 is not equal to an unset min.
      if (hasMin() != other.hasMin()) return false;
      if (hasMin()) {
        // Comparing bit patterns makes NaN equal to NaN but 0.0 unequal to -0.0, unlike ==.
        if (java.lang.Double.doubleToLongBits(getMin())
            != java.lang.Double.doubleToLongBits(
                other.getMin())) return false;
      }
      if (hasMax() != other.hasMax()) return false;
      if (hasMax()) {
        if (java.lang.Double.doubleToLongBits(getMax())
            != java.lang.Double.doubleToLongBits(
                other.getMax())) return false;
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      // Cached in memoizedHashCode, where 0 means not computed yet.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // The descriptor and each present field's number are mixed in alongside the value. Min=1
      // with max unset therefore hashes differently from max=1 with min unset.
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasMin()) {
        hash = (37 * hash) + MIN_FIELD_NUMBER;
        hash = (53 * hash) + shadow.com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getMin()));
      }
      if (hasMax()) {
        hash = (37 * hash) + MAX_FIELD_NUMBER;
        hash = (53 * hash) + shadow.com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getMax()));
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static shadow.com.squareup.protos.common.validation.Validation.Range parseFrom(
        java.nio.ByteBuffer data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      // Every byte-based overload delegates to PARSER, which throws InvalidProtocolBufferException
      // on malformed input.
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.protos.common.validation.Validation.Range parseFrom(
        java.nio.ByteBuffer data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.protos.common.validation.Validation.Range parseFrom(
        shadow.com.google.protobuf.ByteString data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.protos.common.validation.Validation.Range parseFrom(
        shadow.com.google.protobuf.ByteString data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.protos.common.validation.Validation.Range parseFrom(byte[] data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.protos.common.validation.Validation.Range parseFrom(
        byte[] data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.protos.common.validation.Validation.Range parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Stream overloads use parseWithIOException so that read failures from the stream surface as
      // plain IOException.
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.protos.common.validation.Validation.Range parseFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.protos.common.validation.Validation.Range parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix first and then exactly that many bytes, so several messages
      // can share one stream.
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.protos.common.validation.Validation.Range parseDelimitedFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.protos.common.validation.Validation.Range parseFrom(
        shadow.com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.protos.common.validation.Validation.Range parseFrom(
        shadow.com.google.protobuf.CodedInputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starts from the default instance, which toBuilder() turns into an empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(shadow.com.squareup.protos.common.validation.Validation.Range prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // The shared default instance has nothing to copy, so it skips mergeFrom and returns a fresh
      // Builder.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      // A builder with a parent is used when this message is nested inside another builder, so
      // changes here reach the parent through onChanged().
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * The range a numeric field's value must lie in.
     * </pre>
     *
     * Protobuf type {@code squareup.common.validation.Range}
     */
    public static final class Builder extends
        shadow.com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:squareup.common.validation.Range)
        shadow.com.squareup.protos.common.validation.Validation.RangeOrBuilder {
      public static final shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return shadow.com.squareup.protos.common.validation.Validation.internal_static_squareup_common_validation_Range_descriptor;
      }

      @java.lang.Override
      protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return shadow.com.squareup.protos.common.validation.Validation.internal_static_squareup_common_validation_Range_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                shadow.com.squareup.protos.common.validation.Validation.Range.class, shadow.com.squareup.protos.common.validation.Validation.Range.Builder.class);
      }

      // Construct using shadow.com.squareup.protos.common.validation.Validation.Range.newBuilder()
      private Builder() {

      }

      private Builder(
          shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      @java.lang.Override
      public Builder clear() {
        super.clear();
        // Clearing the mask as well as the values makes both fields read as absent again, not as
        // explicitly set to 0.
        bitField0_ = 0;
        min_ = 0D;
        max_ = 0D;
        return this;
      }

      @java.lang.Override
      public shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return shadow.com.squareup.protos.common.validation.Validation.internal_static_squareup_common_validation_Range_descriptor;
      }

      @java.lang.Override
      public shadow.com.squareup.protos.common.validation.Validation.Range getDefaultInstanceForType() {
        return shadow.com.squareup.protos.common.validation.Validation.Range.getDefaultInstance();
      }

      @java.lang.Override
      public shadow.com.squareup.protos.common.validation.Validation.Range build() {
        shadow.com.squareup.protos.common.validation.Validation.Range result = buildPartial();
        // Range has no required fields, so this check always passes and build() behaves like
        // buildPartial().
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public shadow.com.squareup.protos.common.validation.Validation.Range buildPartial() {
        shadow.com.squareup.protos.common.validation.Validation.Range result = new shadow.com.squareup.protos.common.validation.Validation.Range(this);
        // When no bit is set there is nothing to copy, and the new message keeps its 0 defaults
        // and empty mask.
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartial0(shadow.com.squareup.protos.common.validation.Validation.Range result) {
        // Copies only fields whose bit is set, collecting their bits into to_bitField0_, so the
        // message's presence matches the builder's exactly.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.min_ = min_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.max_ = max_;
          to_bitField0_ |= 0x00000002;
        }
        // The bits are ORed into the result rather than assigned, which keeps any bits the result
        // already holds.
        result.bitField0_ |= to_bitField0_;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
      @java.lang.Override
      public Builder setField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @java.lang.Override
      public Builder clearOneof(
          shadow.com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @java.lang.Override
      public Builder setRepeatedField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder mergeFrom(shadow.com.google.protobuf.Message other) {
        // A Range is merged field by field below; any other message type goes through the
        // reflective merge in the superclass.
        if (other instanceof shadow.com.squareup.protos.common.validation.Validation.Range) {
          return mergeFrom((shadow.com.squareup.protos.common.validation.Validation.Range)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(shadow.com.squareup.protos.common.validation.Validation.Range other) {
        // Merging the default instance changes nothing, so it returns early without calling
        // onChanged().
        if (other == shadow.com.squareup.protos.common.validation.Validation.Range.getDefaultInstance()) return this;
        // Only fields set in other overwrite this builder. For example, a builder with min=1
        // merged with a Range that has only max=5 ends up with min=1 and max=5.
        if (other.hasMin()) {
          setMin(other.getMin());
        }
        if (other.hasMax()) {
          setMax(other.getMax());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A null registry is rejected up front rather than failing later when an unknown field is
        // parsed.
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // Each tag packs (field number << 3) | wire type, and a tag of 0 means end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Field 1 with wire type 1 (64-bit): (1 << 3) | 1 = 9. A repeated tag overwrites the
              // earlier value, so the last one wins.
              case 9: {
                min_ = input.readDouble();
                bitField0_ |= 0x00000001;
                break;
              } // case 9
              // Field 2 with wire type 1: (2 << 3) | 1 = 17.
              case 17: {
                max_ = input.readDouble();
                bitField0_ |= 0x00000002;
                break;
              } // case 17
              default: {
                // Any other tag, including field 1 or 2 sent with a different wire type, is stored
                // as an unknown field. A false return means an end-group tag ended this message.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse errors that wrap an IOException are rethrown as that IOException.
          throw e.unwrapIOException();
        } finally {
          // Runs even after a parse failure, so listeners see the fields read before the error.
          onChanged();
        } // finally
        return this;
      }
      private int bitField0_;

      private double min_ ;
      /**
       * <code>optional double min = 1;</code>
       * @return Whether the min field is set.
       */
      @java.lang.Override
      public boolean hasMin() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional double min = 1;</code>
       * @return The min.
       */
      @java.lang.Override
      public double getMin() {
        return min_;
      }
      /**
       * <code>optional double min = 1;</code>
       * @param value The min to set.
       * @return This builder for chaining.
       */
      public Builder setMin(double value) {
        
        // Setting any value, 0 included, marks the field present, and writeTo will then emit it.
        min_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>optional double min = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearMin() {
        // Clears the presence bit and resets the value, so the field is no longer serialized.
        bitField0_ = (bitField0_ & ~0x00000001);
        min_ = 0D;
        onChanged();
        return this;
      }

      private double max_ ;
      /**
       * <code>optional double max = 2;</code>
       * @return Whether the max field is set.
       */
      @java.lang.Override
      public boolean hasMax() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional double max = 2;</code>
       * @return The max.
       */
      @java.lang.Override
      public double getMax() {
        return max_;
      }
      /**
       * <code>optional double max = 2;</code>
       * @param value The max to set.
       * @return This builder for chaining.
       */
      public Builder setMax(double value) {
        
        max_ = value;
        // Marks max as present, so the value is serialized even when it is 0.
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>optional double max = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearMax() {
        // Like clearMin: the bit and the value are both reset.
        bitField0_ = (bitField0_ & ~0x00000002);
        max_ = 0D;
        onChanged();
        return this;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final shadow.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final shadow.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:squareup.common.validation.Range)
    }

    // @@protoc_insertion_point(class_scope:squareup.common.validation.Range)
    private static final shadow.com.squareup.protos.common.validation.Validation.Range DEFAULT_INSTANCE;
    static {
      // The shared empty message: both bits clear and both values 0. newBuilder() and mergeFrom
      // compare against it by identity.
      DEFAULT_INSTANCE = new shadow.com.squareup.protos.common.validation.Validation.Range();
    }

    public static shadow.com.squareup.protos.common.validation.Validation.Range getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Deprecated public static final shadow.com.google.protobuf.Parser<Range>
        PARSER = new shadow.com.google.protobuf.AbstractParser<Range>() {
      @java.lang.Override
      public Range parsePartialFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws shadow.com.google.protobuf.InvalidProtocolBufferException {
        // Parsing goes through a Builder. On any failure the exception carries buildPartial(),
        // which holds whatever fields were read so far.
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (shadow.com.google.protobuf.UninitializedMessageException e) {
          // Missing-required-field errors are converted into InvalidProtocolBufferException, so
          // callers handle a single exception type.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new shadow.com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // Returns without the initialization check. Range has no required fields, so this makes no
        // difference to its result.
        return builder.buildPartial();
      }
    };

    public static shadow.com.google.protobuf.Parser<Range> parser() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.google.protobuf.Parser<Range> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.squareup.protos.common.validation.Validation.Range getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Extension number under which a Range is attached to FieldOptions. The range extension defaults
   * to the empty Range, so reading it from options that lack it yields min and max unset.
   */
  public static final int RANGE_FIELD_NUMBER = 22301;
  /**
   * <code>extend .google.protobuf.FieldOptions { ... }</code>
   */
  public static final
    shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
      shadow.com.google.protobuf.DescriptorProtos.FieldOptions,
      shadow.com.squareup.protos.common.validation.Validation.Range> range = shadow.com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        shadow.com.squareup.protos.common.validation.Validation.Range.class,
        shadow.com.squareup.protos.common.validation.Validation.Range.getDefaultInstance());
  /**
   * Extension number for the Boolean required option. Its default value is passed as null to
   * newFileScopedGeneratedExtension.
   */
  public static final int REQUIRED_FIELD_NUMBER = 22302;
  /**
   * <code>extend .google.protobuf.FieldOptions { ... }</code>
   */
  public static final
    shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
      shadow.com.google.protobuf.DescriptorProtos.FieldOptions,
      java.lang.Boolean> required = shadow.com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        java.lang.Boolean.class,
        null);
  /**
   * Both fields are set once in the static initializer and used by Range and Range.Builder for
   * getDescriptor and reflection.
   */
  private static final shadow.com.google.protobuf.Descriptors.Descriptor
    internal_static_squareup_common_validation_Range_descriptor;
  private static final 
    shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_squareup_common_validation_Range_fieldAccessorTable;

  /**
   * Returns the file descriptor built in the static block below, which must finish before any
   * Range descriptor lookup.
   */
  public static shadow.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  shadow.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of this proto file. It is parsed by internalBuildGeneratedFileFrom,
    // and the Range message type and extension entries are taken from it by index below.
    java.lang.String[] descriptorData = {
      "\n squareup/common/validation.proto\022\032squa" +
      "reup.common.validation\032 google/protobuf/" +
      "descriptor.proto\"!\n\005Range\022\013\n\003min\030\001 \001(\001\022\013" +
      "\n\003max\030\002 \001(\001:Q\n\005range\022\035.google.protobuf.F" +
      "ieldOptions\030\235\256\001 \001(\0132!.squareup.common.va" +
      "lidation.Range:1\n\010required\022\035.google.prot" +
      "obuf.FieldOptions\030\236\256\001 \001(\010B\'\n%com.squareu" +
      "p.protos.common.validation"
    };
    // The FieldOptions dependency is passed in so the extensions can be resolved against that
    // descriptor while this file is built.
    descriptor = shadow.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new shadow.com.google.protobuf.Descriptors.FileDescriptor[] {
          shadow.com.google.protobuf.DescriptorProtos.getDescriptor(),
        });
    // Range is the only message type read from this descriptor, at index 0.
    internal_static_squareup_common_validation_Range_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names "Min" and "Max" are matched to the getter and setter methods on Range and Builder,
    // giving setField/getField reflective access to them.
    internal_static_squareup_common_validation_Range_fieldAccessorTable = new
      shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_squareup_common_validation_Range_descriptor,
        new java.lang.String[] { "Min", "Max", });
    // Binds each extension to its descriptor entry by position: index 0 is range and index 1 is
    // required. Reordering the descriptor entries would bind the wrong one.
    range.internalInit(descriptor.getExtensions().get(0));
    required.internalInit(descriptor.getExtensions().get(1));
    // Calling a static method of DescriptorProtos forces that class to initialize along with this
    // one.
    shadow.com.google.protobuf.DescriptorProtos.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
