package shadow.com.squareup.protos.common.time;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

import shadow.com.google.protobuf.AbstractMessageLite;
import shadow.com.google.protobuf.AbstractParser;
import shadow.com.google.protobuf.ByteString;
import shadow.com.google.protobuf.CodedInputStream;
import shadow.com.google.protobuf.CodedOutputStream;
import shadow.com.google.protobuf.Descriptors;
import shadow.com.google.protobuf.ExtensionRegistry;
import shadow.com.google.protobuf.ExtensionRegistryLite;
import shadow.com.google.protobuf.GeneratedMessageV3;
import shadow.com.google.protobuf.Internal;
import shadow.com.google.protobuf.InvalidProtocolBufferException;
import shadow.com.google.protobuf.LazyStringArrayList;
import shadow.com.google.protobuf.LazyStringList;
import shadow.com.google.protobuf.Message;
import shadow.com.google.protobuf.MessageOrBuilder;
import shadow.com.google.protobuf.Parser;
import shadow.com.google.protobuf.ProtocolMessageEnum;
import shadow.com.google.protobuf.ProtocolStringList;
import shadow.com.google.protobuf.SingleFieldBuilderV3;
import shadow.com.google.protobuf.UnknownFieldSet;
import shadow.com.squareup.protos.common.validation.Validation;

public final class Time {
  private Time() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Protobuf enum {@code squareup.common.time.DayOfWeek}
   */
  public enum DayOfWeek
      implements ProtocolMessageEnum {
    /**
     * <code>UNKNOWN_DO_NOT_USE = 0;</code>
     */
    UNKNOWN_DO_NOT_USE(0),
    /**
     * <code>MONDAY = 1;</code>
     */
    MONDAY(1),
    /**
     * <code>TUESDAY = 2;</code>
     */
    TUESDAY(2),
    /**
     * <code>WEDNESDAY = 3;</code>
     */
    WEDNESDAY(3),
    /**
     * <code>THURSDAY = 4;</code>
     */
    THURSDAY(4),
    /**
     * <code>FRIDAY = 5;</code>
     */
    FRIDAY(5),
    /**
     * <code>SATURDAY = 6;</code>
     */
    SATURDAY(6),
    /**
     * <code>SUNDAY = 7;</code>
     */
    SUNDAY(7),
    ;

    /**
     * <code>UNKNOWN_DO_NOT_USE = 0;</code>
     */
    public static final int UNKNOWN_DO_NOT_USE_VALUE = 0;
    /**
     * <code>MONDAY = 1;</code>
     */
    public static final int MONDAY_VALUE = 1;
    /**
     * <code>TUESDAY = 2;</code>
     */
    public static final int TUESDAY_VALUE = 2;
    /**
     * <code>WEDNESDAY = 3;</code>
     */
    public static final int WEDNESDAY_VALUE = 3;
    /**
     * <code>THURSDAY = 4;</code>
     */
    public static final int THURSDAY_VALUE = 4;
    /**
     * <code>FRIDAY = 5;</code>
     */
    public static final int FRIDAY_VALUE = 5;
    /**
     * <code>SATURDAY = 6;</code>
     */
    public static final int SATURDAY_VALUE = 6;
    /**
     * <code>SUNDAY = 7;</code>
     */
    public static final int SUNDAY_VALUE = 7;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static DayOfWeek valueOf(int value) {
      return forNumber(value);
    }

    public static DayOfWeek forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_DO_NOT_USE;
        case 1: return MONDAY;
        case 2: return TUESDAY;
        case 3: return WEDNESDAY;
        case 4: return THURSDAY;
        case 5: return FRIDAY;
        case 6: return SATURDAY;
        case 7: return SUNDAY;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<DayOfWeek>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        DayOfWeek> internalValueMap =
          new Internal.EnumLiteMap<DayOfWeek>() {
            public DayOfWeek findValueByNumber(int number) {
              return DayOfWeek.forNumber(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return Time.getDescriptor().getEnumTypes().get(0);
    }

    private static final DayOfWeek[] VALUES = values();

    public static DayOfWeek valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private DayOfWeek(int value) {
      this.value = value;
    }
  }

  public interface DateTimeOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>optional int64 instant_usec = 1;</code>
     */
    boolean hasInstantUsec();
    /**
     * <code>optional int64 instant_usec = 1;</code>
     */
    long getInstantUsec();

    /**
     * <code>optional sint32 timezone_offset_min = 2;</code>
     */
    boolean hasTimezoneOffsetMin();
    /**
     * <code>optional sint32 timezone_offset_min = 2;</code>
     */
    int getTimezoneOffsetMin();

    /**
     * <code>optional string posix_tz = 3;</code>
     */
    boolean hasPosixTz();
    /**
     * <code>optional string posix_tz = 3;</code>
     */
    java.lang.String getPosixTz();
    /**
     * <code>optional string posix_tz = 3;</code>
     */
    ByteString
        getPosixTzBytes();

    /**
     * <code>repeated string tz_name = 4;</code>
     */
    List<java.lang.String>
        getTzNameList();
    /**
     * <code>repeated string tz_name = 4;</code>
     */
    int getTzNameCount();
    /**
     * <code>repeated string tz_name = 4;</code>
     */
    java.lang.String getTzName(int index);
    /**
     * <code>repeated string tz_name = 4;</code>
     */
    ByteString
        getTzNameBytes(int index);

    /**
     * <code>optional int64 ordinal = 5;</code>
     */
    boolean hasOrdinal();
    /**
     * <code>optional int64 ordinal = 5;</code>
     */
    long getOrdinal();
  }
  /**
   * Protobuf type {@code squareup.common.time.DateTime}
   */
  public static final class DateTime extends
      GeneratedMessageV3 implements
      DateTimeOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use DateTime.newBuilder() to construct.
    private DateTime(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private DateTime() {
      posixTz_ = "";
      tzName_ = LazyStringArrayList.EMPTY;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new DateTime();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private DateTime(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              instantUsec_ = input.readInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              timezoneOffsetMin_ = input.readSInt32();
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              posixTz_ = bs;
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 0x00000008) != 0)) {
                tzName_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000008;
              }
              tzName_.add(bs);
              break;
            }
            case 40: {
              bitField0_ |= 0x00000008;
              ordinal_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000008) != 0)) {
          tzName_ = tzName_.getUnmodifiableView();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Time.internal_static_squareup_common_time_DateTime_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Time.internal_static_squareup_common_time_DateTime_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DateTime.class, Builder.class);
    }

    private int bitField0_;
    public static final int INSTANT_USEC_FIELD_NUMBER = 1;
    private long instantUsec_;
    /**
     * <code>optional int64 instant_usec = 1;</code>
     */
    public boolean hasInstantUsec() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int64 instant_usec = 1;</code>
     */
    public long getInstantUsec() {
      return instantUsec_;
    }

    public static final int TIMEZONE_OFFSET_MIN_FIELD_NUMBER = 2;
    private int timezoneOffsetMin_;
    /**
     * <code>optional sint32 timezone_offset_min = 2;</code>
     */
    public boolean hasTimezoneOffsetMin() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional sint32 timezone_offset_min = 2;</code>
     */
    public int getTimezoneOffsetMin() {
      return timezoneOffsetMin_;
    }

    public static final int POSIX_TZ_FIELD_NUMBER = 3;
    private volatile Object posixTz_;
    /**
     * <code>optional string posix_tz = 3;</code>
     */
    public boolean hasPosixTz() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string posix_tz = 3;</code>
     */
    public String getPosixTz() {
      Object ref = posixTz_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          posixTz_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string posix_tz = 3;</code>
     */
    public ByteString
        getPosixTzBytes() {
      Object ref = posixTz_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        posixTz_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TZ_NAME_FIELD_NUMBER = 4;
    private LazyStringList tzName_;
    /**
     * <code>repeated string tz_name = 4;</code>
     */
    public ProtocolStringList
        getTzNameList() {
      return tzName_;
    }
    /**
     * <code>repeated string tz_name = 4;</code>
     */
    public int getTzNameCount() {
      return tzName_.size();
    }
    /**
     * <code>repeated string tz_name = 4;</code>
     */
    public String getTzName(int index) {
      return tzName_.get(index);
    }
    /**
     * <code>repeated string tz_name = 4;</code>
     */
    public ByteString
        getTzNameBytes(int index) {
      return tzName_.getByteString(index);
    }

    public static final int ORDINAL_FIELD_NUMBER = 5;
    private long ordinal_;
    /**
     * <code>optional int64 ordinal = 5;</code>
     */
    public boolean hasOrdinal() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional int64 ordinal = 5;</code>
     */
    public long getOrdinal() {
      return ordinal_;
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt64(1, instantUsec_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeSInt32(2, timezoneOffsetMin_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        GeneratedMessageV3.writeString(output, 3, posixTz_);
      }
      for (int i = 0; i < tzName_.size(); i++) {
        GeneratedMessageV3.writeString(output, 4, tzName_.getRaw(i));
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeInt64(5, ordinal_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeInt64Size(1, instantUsec_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeSInt32Size(2, timezoneOffsetMin_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += GeneratedMessageV3.computeStringSize(3, posixTz_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < tzName_.size(); i++) {
          dataSize += computeStringSizeNoTag(tzName_.getRaw(i));
        }
        size += dataSize;
        size += 1 * getTzNameList().size();
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputStream
          .computeInt64Size(5, ordinal_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof DateTime)) {
        return super.equals(obj);
      }
      DateTime other = (DateTime) obj;

      if (hasInstantUsec() != other.hasInstantUsec()) return false;
      if (hasInstantUsec()) {
        if (getInstantUsec()
            != other.getInstantUsec()) return false;
      }
      if (hasTimezoneOffsetMin() != other.hasTimezoneOffsetMin()) return false;
      if (hasTimezoneOffsetMin()) {
        if (getTimezoneOffsetMin()
            != other.getTimezoneOffsetMin()) return false;
      }
      if (hasPosixTz() != other.hasPosixTz()) return false;
      if (hasPosixTz()) {
        if (!getPosixTz()
            .equals(other.getPosixTz())) return false;
      }
      if (!getTzNameList()
          .equals(other.getTzNameList())) return false;
      if (hasOrdinal() != other.hasOrdinal()) return false;
      if (hasOrdinal()) {
        if (getOrdinal()
            != other.getOrdinal()) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779 + getDescriptor().hashCode();
      if (hasInstantUsec()) {
        hash = (37 * hash) + INSTANT_USEC_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getInstantUsec());
      }
      if (hasTimezoneOffsetMin()) {
        hash = (37 * hash) + TIMEZONE_OFFSET_MIN_FIELD_NUMBER;
        hash = (53 * hash) + getTimezoneOffsetMin();
      }
      if (hasPosixTz()) {
        hash = (37 * hash) + POSIX_TZ_FIELD_NUMBER;
        hash = (53 * hash) + getPosixTz().hashCode();
      }
      if (getTzNameCount() > 0) {
        hash = (37 * hash) + TZ_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getTzNameList().hashCode();
      }
      if (hasOrdinal()) {
        hash = (37 * hash) + ORDINAL_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getOrdinal());
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static DateTime parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DateTime parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DateTime parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DateTime parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DateTime parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DateTime parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DateTime parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static DateTime parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static DateTime parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static DateTime parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static DateTime parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static DateTime parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DateTime prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code squareup.common.time.DateTime}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        DateTimeOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Time.internal_static_squareup_common_time_DateTime_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Time.internal_static_squareup_common_time_DateTime_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DateTime.class, Builder.class);
      }

      // Construct using DateTime.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        instantUsec_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        timezoneOffsetMin_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        posixTz_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        tzName_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        ordinal_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Time.internal_static_squareup_common_time_DateTime_descriptor;
      }

      @Override
      public DateTime getDefaultInstanceForType() {
        return DateTime.getDefaultInstance();
      }

      @Override
      public DateTime build() {
        DateTime result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public DateTime buildPartial() {
        DateTime result = new DateTime(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.instantUsec_ = instantUsec_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.timezoneOffsetMin_ = timezoneOffsetMin_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          to_bitField0_ |= 0x00000004;
        }
        result.posixTz_ = posixTz_;
        if (((bitField0_ & 0x00000008) != 0)) {
          tzName_ = tzName_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.tzName_ = tzName_;
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.ordinal_ = ordinal_;
          to_bitField0_ |= 0x00000008;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof DateTime) {
          return mergeFrom((DateTime)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(DateTime other) {
        if (other == DateTime.getDefaultInstance()) return this;
        if (other.hasInstantUsec()) {
          setInstantUsec(other.getInstantUsec());
        }
        if (other.hasTimezoneOffsetMin()) {
          setTimezoneOffsetMin(other.getTimezoneOffsetMin());
        }
        if (other.hasPosixTz()) {
          bitField0_ |= 0x00000004;
          posixTz_ = other.posixTz_;
          onChanged();
        }
        if (!other.tzName_.isEmpty()) {
          if (tzName_.isEmpty()) {
            tzName_ = other.tzName_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureTzNameIsMutable();
            tzName_.addAll(other.tzName_);
          }
          onChanged();
        }
        if (other.hasOrdinal()) {
          setOrdinal(other.getOrdinal());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        DateTime parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (DateTime) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private long instantUsec_ ;
      /**
       * <code>optional int64 instant_usec = 1;</code>
       */
      public boolean hasInstantUsec() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional int64 instant_usec = 1;</code>
       */
      public long getInstantUsec() {
        return instantUsec_;
      }
      /**
       * <code>optional int64 instant_usec = 1;</code>
       */
      public Builder setInstantUsec(long value) {
        bitField0_ |= 0x00000001;
        instantUsec_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 instant_usec = 1;</code>
       */
      public Builder clearInstantUsec() {
        bitField0_ = (bitField0_ & ~0x00000001);
        instantUsec_ = 0L;
        onChanged();
        return this;
      }

      private int timezoneOffsetMin_ ;
      /**
       * <code>optional sint32 timezone_offset_min = 2;</code>
       */
      public boolean hasTimezoneOffsetMin() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional sint32 timezone_offset_min = 2;</code>
       */
      public int getTimezoneOffsetMin() {
        return timezoneOffsetMin_;
      }
      /**
       * <code>optional sint32 timezone_offset_min = 2;</code>
       */
      public Builder setTimezoneOffsetMin(int value) {
        bitField0_ |= 0x00000002;
        timezoneOffsetMin_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional sint32 timezone_offset_min = 2;</code>
       */
      public Builder clearTimezoneOffsetMin() {
        bitField0_ = (bitField0_ & ~0x00000002);
        timezoneOffsetMin_ = 0;
        onChanged();
        return this;
      }

      private Object posixTz_ = "";
      /**
       * <code>optional string posix_tz = 3;</code>
       */
      public boolean hasPosixTz() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional string posix_tz = 3;</code>
       */
      public String getPosixTz() {
        Object ref = posixTz_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            posixTz_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string posix_tz = 3;</code>
       */
      public ByteString
          getPosixTzBytes() {
        Object ref = posixTz_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          posixTz_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string posix_tz = 3;</code>
       */
      public Builder setPosixTz(
          String value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000004;
        posixTz_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string posix_tz = 3;</code>
       */
      public Builder clearPosixTz() {
        bitField0_ = (bitField0_ & ~0x00000004);
        posixTz_ = getDefaultInstance().getPosixTz();
        onChanged();
        return this;
      }
      /**
       * <code>optional string posix_tz = 3;</code>
       */
      public Builder setPosixTzBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000004;
        posixTz_ = value;
        onChanged();
        return this;
      }

      private LazyStringList tzName_ = LazyStringArrayList.EMPTY;
      private void ensureTzNameIsMutable() {
        if (!((bitField0_ & 0x00000008) != 0)) {
          tzName_ = new LazyStringArrayList(tzName_);
          bitField0_ |= 0x00000008;
         }
      }
      /**
       * <code>repeated string tz_name = 4;</code>
       */
      public ProtocolStringList
          getTzNameList() {
        return tzName_.getUnmodifiableView();
      }
      /**
       * <code>repeated string tz_name = 4;</code>
       */
      public int getTzNameCount() {
        return tzName_.size();
      }
      /**
       * <code>repeated string tz_name = 4;</code>
       */
      public String getTzName(int index) {
        return tzName_.get(index);
      }
      /**
       * <code>repeated string tz_name = 4;</code>
       */
      public ByteString
          getTzNameBytes(int index) {
        return tzName_.getByteString(index);
      }
      /**
       * <code>repeated string tz_name = 4;</code>
       */
      public Builder setTzName(
          int index, String value) {
        Objects.requireNonNull(value);
        ensureTzNameIsMutable();
        tzName_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string tz_name = 4;</code>
       */
      public Builder addTzName(
          String value) {
        Objects.requireNonNull(value);
        ensureTzNameIsMutable();
        tzName_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string tz_name = 4;</code>
       */
      public Builder addAllTzName(
          Iterable<String> values) {
        ensureTzNameIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, tzName_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string tz_name = 4;</code>
       */
      public Builder clearTzName() {
        tzName_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string tz_name = 4;</code>
       */
      public Builder addTzNameBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        ensureTzNameIsMutable();
        tzName_.add(value);
        onChanged();
        return this;
      }

      private long ordinal_ ;
      /**
       * <code>optional int64 ordinal = 5;</code>
       */
      public boolean hasOrdinal() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>optional int64 ordinal = 5;</code>
       */
      public long getOrdinal() {
        return ordinal_;
      }
      /**
       * <code>optional int64 ordinal = 5;</code>
       */
      public Builder setOrdinal(long value) {
        bitField0_ |= 0x00000010;
        ordinal_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 ordinal = 5;</code>
       */
      public Builder clearOrdinal() {
        bitField0_ = (bitField0_ & ~0x00000010);
        ordinal_ = 0L;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    private static final DateTime DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DateTime();
    }

    public static DateTime getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final Parser<DateTime>
        PARSER = new AbstractParser<DateTime>() {
      @Override
      public DateTime parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new DateTime(input, extensionRegistry);
      }
    };

    public static Parser<DateTime> parser() {
      return PARSER;
    }

    @Override
    public Parser<DateTime> getParserForType() {
      return PARSER;
    }

    @Override
    public DateTime getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  public interface DateTimeIntervalOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>optional .squareup.common.time.DateTime inclusive_start = 1;</code>
     */
    boolean hasInclusiveStart();
    /**
     * <code>optional .squareup.common.time.DateTime inclusive_start = 1;</code>
     */
    DateTime getInclusiveStart();
    /**
     * <code>optional .squareup.common.time.DateTime inclusive_start = 1;</code>
     */
    DateTimeOrBuilder getInclusiveStartOrBuilder();

    /**
     * <code>optional .squareup.common.time.DateTime exclusive_end = 2;</code>
     */
    boolean hasExclusiveEnd();
    /**
     * <code>optional .squareup.common.time.DateTime exclusive_end = 2;</code>
     */
    DateTime getExclusiveEnd();
    /**
     * <code>optional .squareup.common.time.DateTime exclusive_end = 2;</code>
     */
    DateTimeOrBuilder getExclusiveEndOrBuilder();
  }
  /**
   * Protobuf type {@code squareup.common.time.DateTimeInterval}
   */
  public static final class DateTimeInterval extends
      GeneratedMessageV3 implements
      DateTimeIntervalOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use DateTimeInterval.newBuilder() to construct.
    private DateTimeInterval(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private DateTimeInterval() {
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new DateTimeInterval();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private DateTimeInterval(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              DateTime.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) != 0)) {
                subBuilder = inclusiveStart_.toBuilder();
              }
              inclusiveStart_ = input.readMessage(DateTime.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(inclusiveStart_);
                inclusiveStart_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              DateTime.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) != 0)) {
                subBuilder = exclusiveEnd_.toBuilder();
              }
              exclusiveEnd_ = input.readMessage(DateTime.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(exclusiveEnd_);
                exclusiveEnd_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Time.internal_static_squareup_common_time_DateTimeInterval_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Time.internal_static_squareup_common_time_DateTimeInterval_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DateTimeInterval.class, Builder.class);
    }

    private int bitField0_;
    public static final int INCLUSIVE_START_FIELD_NUMBER = 1;
    private DateTime inclusiveStart_;
    /**
     * <code>optional .squareup.common.time.DateTime inclusive_start = 1;</code>
     */
    public boolean hasInclusiveStart() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional .squareup.common.time.DateTime inclusive_start = 1;</code>
     */
    public DateTime getInclusiveStart() {
      return inclusiveStart_ == null ? DateTime.getDefaultInstance() : inclusiveStart_;
    }
    /**
     * <code>optional .squareup.common.time.DateTime inclusive_start = 1;</code>
     */
    public DateTimeOrBuilder getInclusiveStartOrBuilder() {
      return inclusiveStart_ == null ? DateTime.getDefaultInstance() : inclusiveStart_;
    }

    public static final int EXCLUSIVE_END_FIELD_NUMBER = 2;
    private DateTime exclusiveEnd_;
    /**
     * <code>optional .squareup.common.time.DateTime exclusive_end = 2;</code>
     */
    public boolean hasExclusiveEnd() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional .squareup.common.time.DateTime exclusive_end = 2;</code>
     */
    public DateTime getExclusiveEnd() {
      return exclusiveEnd_ == null ? DateTime.getDefaultInstance() : exclusiveEnd_;
    }
    /**
     * <code>optional .squareup.common.time.DateTime exclusive_end = 2;</code>
     */
    public DateTimeOrBuilder getExclusiveEndOrBuilder() {
      return exclusiveEnd_ == null ? DateTime.getDefaultInstance() : exclusiveEnd_;
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeMessage(1, getInclusiveStart());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getExclusiveEnd());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(1, getInclusiveStart());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(2, getExclusiveEnd());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof DateTimeInterval)) {
        return super.equals(obj);
      }
      DateTimeInterval other = (DateTimeInterval) obj;

      if (hasInclusiveStart() != other.hasInclusiveStart()) return false;
      if (hasInclusiveStart()) {
        if (!getInclusiveStart()
            .equals(other.getInclusiveStart())) return false;
      }
      if (hasExclusiveEnd() != other.hasExclusiveEnd()) return false;
      if (hasExclusiveEnd()) {
        if (!getExclusiveEnd()
            .equals(other.getExclusiveEnd())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779 + getDescriptor().hashCode();
      if (hasInclusiveStart()) {
        hash = (37 * hash) + INCLUSIVE_START_FIELD_NUMBER;
        hash = (53 * hash) + getInclusiveStart().hashCode();
      }
      if (hasExclusiveEnd()) {
        hash = (37 * hash) + EXCLUSIVE_END_FIELD_NUMBER;
        hash = (53 * hash) + getExclusiveEnd().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static DateTimeInterval parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DateTimeInterval parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DateTimeInterval parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DateTimeInterval parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DateTimeInterval parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DateTimeInterval parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DateTimeInterval parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static DateTimeInterval parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static DateTimeInterval parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static DateTimeInterval parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static DateTimeInterval parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static DateTimeInterval parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DateTimeInterval prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code squareup.common.time.DateTimeInterval}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        DateTimeIntervalOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Time.internal_static_squareup_common_time_DateTimeInterval_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Time.internal_static_squareup_common_time_DateTimeInterval_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DateTimeInterval.class, Builder.class);
      }

      // Construct using DateTimeInterval.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getInclusiveStartFieldBuilder();
          getExclusiveEndFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        if (inclusiveStartBuilder_ == null) {
          inclusiveStart_ = null;
        } else {
          inclusiveStartBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        if (exclusiveEndBuilder_ == null) {
          exclusiveEnd_ = null;
        } else {
          exclusiveEndBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Time.internal_static_squareup_common_time_DateTimeInterval_descriptor;
      }

      @Override
      public DateTimeInterval getDefaultInstanceForType() {
        return DateTimeInterval.getDefaultInstance();
      }

      @Override
      public DateTimeInterval build() {
        DateTimeInterval result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public DateTimeInterval buildPartial() {
        DateTimeInterval result = new DateTimeInterval(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          if (inclusiveStartBuilder_ == null) {
            result.inclusiveStart_ = inclusiveStart_;
          } else {
            result.inclusiveStart_ = inclusiveStartBuilder_.build();
          }
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          if (exclusiveEndBuilder_ == null) {
            result.exclusiveEnd_ = exclusiveEnd_;
          } else {
            result.exclusiveEnd_ = exclusiveEndBuilder_.build();
          }
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof DateTimeInterval) {
          return mergeFrom((DateTimeInterval)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(DateTimeInterval other) {
        if (other == DateTimeInterval.getDefaultInstance()) return this;
        if (other.hasInclusiveStart()) {
          mergeInclusiveStart(other.getInclusiveStart());
        }
        if (other.hasExclusiveEnd()) {
          mergeExclusiveEnd(other.getExclusiveEnd());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        DateTimeInterval parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (DateTimeInterval) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private DateTime inclusiveStart_;
      private SingleFieldBuilderV3<
          DateTime, DateTime.Builder, DateTimeOrBuilder> inclusiveStartBuilder_;
      /**
       * <code>optional .squareup.common.time.DateTime inclusive_start = 1;</code>
       */
      public boolean hasInclusiveStart() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional .squareup.common.time.DateTime inclusive_start = 1;</code>
       */
      public DateTime getInclusiveStart() {
        if (inclusiveStartBuilder_ == null) {
          return inclusiveStart_ == null ? DateTime.getDefaultInstance() : inclusiveStart_;
        } else {
          return inclusiveStartBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .squareup.common.time.DateTime inclusive_start = 1;</code>
       */
      public Builder setInclusiveStart(DateTime value) {
        if (inclusiveStartBuilder_ == null) {
          Objects.requireNonNull(value);
          inclusiveStart_ = value;
          onChanged();
        } else {
          inclusiveStartBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .squareup.common.time.DateTime inclusive_start = 1;</code>
       */
      public Builder setInclusiveStart(
          DateTime.Builder builderForValue) {
        if (inclusiveStartBuilder_ == null) {
          inclusiveStart_ = builderForValue.build();
          onChanged();
        } else {
          inclusiveStartBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .squareup.common.time.DateTime inclusive_start = 1;</code>
       */
      public Builder mergeInclusiveStart(DateTime value) {
        if (inclusiveStartBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0) &&
              inclusiveStart_ != null &&
              inclusiveStart_ != DateTime.getDefaultInstance()) {
            inclusiveStart_ =
              DateTime.newBuilder(inclusiveStart_).mergeFrom(value).buildPartial();
          } else {
            inclusiveStart_ = value;
          }
          onChanged();
        } else {
          inclusiveStartBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .squareup.common.time.DateTime inclusive_start = 1;</code>
       */
      public Builder clearInclusiveStart() {
        if (inclusiveStartBuilder_ == null) {
          inclusiveStart_ = null;
          onChanged();
        } else {
          inclusiveStartBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * <code>optional .squareup.common.time.DateTime inclusive_start = 1;</code>
       */
      public DateTime.Builder getInclusiveStartBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getInclusiveStartFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .squareup.common.time.DateTime inclusive_start = 1;</code>
       */
      public DateTimeOrBuilder getInclusiveStartOrBuilder() {
        if (inclusiveStartBuilder_ != null) {
          return inclusiveStartBuilder_.getMessageOrBuilder();
        } else {
          return inclusiveStart_ == null ?
              DateTime.getDefaultInstance() : inclusiveStart_;
        }
      }
      /**
       * <code>optional .squareup.common.time.DateTime inclusive_start = 1;</code>
       */
      private SingleFieldBuilderV3<
          DateTime, DateTime.Builder, DateTimeOrBuilder>
          getInclusiveStartFieldBuilder() {
        if (inclusiveStartBuilder_ == null) {
          inclusiveStartBuilder_ = 
              new SingleFieldBuilderV3<
                  DateTime, DateTime.Builder, DateTimeOrBuilder>(
                      getInclusiveStart(),
                      getParentForChildren(),
                      isClean());
          inclusiveStart_ = null;
        }
        return inclusiveStartBuilder_;
      }

      private DateTime exclusiveEnd_;
      private SingleFieldBuilderV3<
          DateTime, DateTime.Builder, DateTimeOrBuilder> exclusiveEndBuilder_;
      /**
       * <code>optional .squareup.common.time.DateTime exclusive_end = 2;</code>
       */
      public boolean hasExclusiveEnd() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional .squareup.common.time.DateTime exclusive_end = 2;</code>
       */
      public DateTime getExclusiveEnd() {
        if (exclusiveEndBuilder_ == null) {
          return exclusiveEnd_ == null ? DateTime.getDefaultInstance() : exclusiveEnd_;
        } else {
          return exclusiveEndBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .squareup.common.time.DateTime exclusive_end = 2;</code>
       */
      public Builder setExclusiveEnd(DateTime value) {
        if (exclusiveEndBuilder_ == null) {
          Objects.requireNonNull(value);
          exclusiveEnd_ = value;
          onChanged();
        } else {
          exclusiveEndBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .squareup.common.time.DateTime exclusive_end = 2;</code>
       */
      public Builder setExclusiveEnd(
          DateTime.Builder builderForValue) {
        if (exclusiveEndBuilder_ == null) {
          exclusiveEnd_ = builderForValue.build();
          onChanged();
        } else {
          exclusiveEndBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .squareup.common.time.DateTime exclusive_end = 2;</code>
       */
      public Builder mergeExclusiveEnd(DateTime value) {
        if (exclusiveEndBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0) &&
              exclusiveEnd_ != null &&
              exclusiveEnd_ != DateTime.getDefaultInstance()) {
            exclusiveEnd_ =
              DateTime.newBuilder(exclusiveEnd_).mergeFrom(value).buildPartial();
          } else {
            exclusiveEnd_ = value;
          }
          onChanged();
        } else {
          exclusiveEndBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .squareup.common.time.DateTime exclusive_end = 2;</code>
       */
      public Builder clearExclusiveEnd() {
        if (exclusiveEndBuilder_ == null) {
          exclusiveEnd_ = null;
          onChanged();
        } else {
          exclusiveEndBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * <code>optional .squareup.common.time.DateTime exclusive_end = 2;</code>
       */
      public DateTime.Builder getExclusiveEndBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getExclusiveEndFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .squareup.common.time.DateTime exclusive_end = 2;</code>
       */
      public DateTimeOrBuilder getExclusiveEndOrBuilder() {
        if (exclusiveEndBuilder_ != null) {
          return exclusiveEndBuilder_.getMessageOrBuilder();
        } else {
          return exclusiveEnd_ == null ?
              DateTime.getDefaultInstance() : exclusiveEnd_;
        }
      }
      /**
       * <code>optional .squareup.common.time.DateTime exclusive_end = 2;</code>
       */
      private SingleFieldBuilderV3<
          DateTime, DateTime.Builder, DateTimeOrBuilder>
          getExclusiveEndFieldBuilder() {
        if (exclusiveEndBuilder_ == null) {
          exclusiveEndBuilder_ = 
              new SingleFieldBuilderV3<
                  DateTime, DateTime.Builder, DateTimeOrBuilder>(
                      getExclusiveEnd(),
                      getParentForChildren(),
                      isClean());
          exclusiveEnd_ = null;
        }
        return exclusiveEndBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    private static final DateTimeInterval DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DateTimeInterval();
    }

    public static DateTimeInterval getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final Parser<DateTimeInterval>
        PARSER = new AbstractParser<DateTimeInterval>() {
      @Override
      public DateTimeInterval parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new DateTimeInterval(input, extensionRegistry);
      }
    };

    public static Parser<DateTimeInterval> parser() {
      return PARSER;
    }

    @Override
    public Parser<DateTimeInterval> getParserForType() {
      return PARSER;
    }

    @Override
    public DateTimeInterval getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  public interface YearMonthOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>optional int32 year = 1;</code>
     */
    boolean hasYear();
    /**
     * <code>optional int32 year = 1;</code>
     */
    int getYear();

    /**
     * <code>optional int32 month_of_year = 2;</code>
     */
    boolean hasMonthOfYear();
    /**
     * <code>optional int32 month_of_year = 2;</code>
     */
    int getMonthOfYear();
  }
  /**
   * Protobuf type {@code squareup.common.time.YearMonth}
   */
  public static final class YearMonth extends
      GeneratedMessageV3 implements
      YearMonthOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use YearMonth.newBuilder() to construct.
    private YearMonth(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private YearMonth() {
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new YearMonth();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private YearMonth(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              year_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              monthOfYear_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Time.internal_static_squareup_common_time_YearMonth_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Time.internal_static_squareup_common_time_YearMonth_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              YearMonth.class, Builder.class);
    }

    private int bitField0_;
    public static final int YEAR_FIELD_NUMBER = 1;
    private int year_;
    /**
     * <code>optional int32 year = 1;</code>
     */
    public boolean hasYear() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int32 year = 1;</code>
     */
    public int getYear() {
      return year_;
    }

    public static final int MONTH_OF_YEAR_FIELD_NUMBER = 2;
    private int monthOfYear_;
    /**
     * <code>optional int32 month_of_year = 2;</code>
     */
    public boolean hasMonthOfYear() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional int32 month_of_year = 2;</code>
     */
    public int getMonthOfYear() {
      return monthOfYear_;
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, year_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt32(2, monthOfYear_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(1, year_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(2, monthOfYear_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof YearMonth)) {
        return super.equals(obj);
      }
      YearMonth other = (YearMonth) obj;

      if (hasYear() != other.hasYear()) return false;
      if (hasYear()) {
        if (getYear()
            != other.getYear()) return false;
      }
      if (hasMonthOfYear() != other.hasMonthOfYear()) return false;
      if (hasMonthOfYear()) {
        if (getMonthOfYear()
            != other.getMonthOfYear()) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779 + getDescriptor().hashCode();
      if (hasYear()) {
        hash = (37 * hash) + YEAR_FIELD_NUMBER;
        hash = (53 * hash) + getYear();
      }
      if (hasMonthOfYear()) {
        hash = (37 * hash) + MONTH_OF_YEAR_FIELD_NUMBER;
        hash = (53 * hash) + getMonthOfYear();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static YearMonth parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static YearMonth parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static YearMonth parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static YearMonth parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static YearMonth parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static YearMonth parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static YearMonth parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static YearMonth parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static YearMonth parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static YearMonth parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static YearMonth parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static YearMonth parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(YearMonth prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code squareup.common.time.YearMonth}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        YearMonthOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Time.internal_static_squareup_common_time_YearMonth_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Time.internal_static_squareup_common_time_YearMonth_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                YearMonth.class, Builder.class);
      }

      // Construct using YearMonth.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        year_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        monthOfYear_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Time.internal_static_squareup_common_time_YearMonth_descriptor;
      }

      @Override
      public YearMonth getDefaultInstanceForType() {
        return YearMonth.getDefaultInstance();
      }

      @Override
      public YearMonth build() {
        YearMonth result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public YearMonth buildPartial() {
        YearMonth result = new YearMonth(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.year_ = year_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.monthOfYear_ = monthOfYear_;
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof YearMonth) {
          return mergeFrom((YearMonth)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(YearMonth other) {
        if (other == YearMonth.getDefaultInstance()) return this;
        if (other.hasYear()) {
          setYear(other.getYear());
        }
        if (other.hasMonthOfYear()) {
          setMonthOfYear(other.getMonthOfYear());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        YearMonth parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (YearMonth) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int year_ ;
      /**
       * <code>optional int32 year = 1;</code>
       */
      public boolean hasYear() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional int32 year = 1;</code>
       */
      public int getYear() {
        return year_;
      }
      /**
       * <code>optional int32 year = 1;</code>
       */
      public Builder setYear(int value) {
        bitField0_ |= 0x00000001;
        year_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 year = 1;</code>
       */
      public Builder clearYear() {
        bitField0_ = (bitField0_ & ~0x00000001);
        year_ = 0;
        onChanged();
        return this;
      }

      private int monthOfYear_ ;
      /**
       * <code>optional int32 month_of_year = 2;</code>
       */
      public boolean hasMonthOfYear() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional int32 month_of_year = 2;</code>
       */
      public int getMonthOfYear() {
        return monthOfYear_;
      }
      /**
       * <code>optional int32 month_of_year = 2;</code>
       */
      public Builder setMonthOfYear(int value) {
        bitField0_ |= 0x00000002;
        monthOfYear_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 month_of_year = 2;</code>
       */
      public Builder clearMonthOfYear() {
        bitField0_ = (bitField0_ & ~0x00000002);
        monthOfYear_ = 0;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    private static final YearMonth DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YearMonth();
    }

    public static YearMonth getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final Parser<YearMonth>
        PARSER = new AbstractParser<YearMonth>() {
      @Override
      public YearMonth parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new YearMonth(input, extensionRegistry);
      }
    };

    public static Parser<YearMonth> parser() {
      return PARSER;
    }

    @Override
    public Parser<YearMonth> getParserForType() {
      return PARSER;
    }

    @Override
    public YearMonth getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  public interface YearMonthDayOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>optional int32 year = 1;</code>
     */
    boolean hasYear();
    /**
     * <code>optional int32 year = 1;</code>
     */
    int getYear();

    /**
     * <code>optional int32 month_of_year = 2;</code>
     */
    boolean hasMonthOfYear();
    /**
     * <code>optional int32 month_of_year = 2;</code>
     */
    int getMonthOfYear();

    /**
     * <code>optional int32 day_of_month = 3;</code>
     */
    boolean hasDayOfMonth();
    /**
     * <code>optional int32 day_of_month = 3;</code>
     */
    int getDayOfMonth();
  }
  /**
   * Protobuf type {@code squareup.common.time.YearMonthDay}
   */
  public static final class YearMonthDay extends
      GeneratedMessageV3 implements
      YearMonthDayOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use YearMonthDay.newBuilder() to construct.
    private YearMonthDay(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private YearMonthDay() {
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new YearMonthDay();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private YearMonthDay(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              year_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              monthOfYear_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              dayOfMonth_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Time.internal_static_squareup_common_time_YearMonthDay_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Time.internal_static_squareup_common_time_YearMonthDay_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              YearMonthDay.class, Builder.class);
    }

    private int bitField0_;
    public static final int YEAR_FIELD_NUMBER = 1;
    private int year_;
    /**
     * <code>optional int32 year = 1;</code>
     */
    public boolean hasYear() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int32 year = 1;</code>
     */
    public int getYear() {
      return year_;
    }

    public static final int MONTH_OF_YEAR_FIELD_NUMBER = 2;
    private int monthOfYear_;
    /**
     * <code>optional int32 month_of_year = 2;</code>
     */
    public boolean hasMonthOfYear() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional int32 month_of_year = 2;</code>
     */
    public int getMonthOfYear() {
      return monthOfYear_;
    }

    public static final int DAY_OF_MONTH_FIELD_NUMBER = 3;
    private int dayOfMonth_;
    /**
     * <code>optional int32 day_of_month = 3;</code>
     */
    public boolean hasDayOfMonth() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional int32 day_of_month = 3;</code>
     */
    public int getDayOfMonth() {
      return dayOfMonth_;
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, year_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt32(2, monthOfYear_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeInt32(3, dayOfMonth_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(1, year_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(2, monthOfYear_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(3, dayOfMonth_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof YearMonthDay)) {
        return super.equals(obj);
      }
      YearMonthDay other = (YearMonthDay) obj;

      if (hasYear() != other.hasYear()) return false;
      if (hasYear()) {
        if (getYear()
            != other.getYear()) return false;
      }
      if (hasMonthOfYear() != other.hasMonthOfYear()) return false;
      if (hasMonthOfYear()) {
        if (getMonthOfYear()
            != other.getMonthOfYear()) return false;
      }
      if (hasDayOfMonth() != other.hasDayOfMonth()) return false;
      if (hasDayOfMonth()) {
        if (getDayOfMonth()
            != other.getDayOfMonth()) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779 + getDescriptor().hashCode();
      if (hasYear()) {
        hash = (37 * hash) + YEAR_FIELD_NUMBER;
        hash = (53 * hash) + getYear();
      }
      if (hasMonthOfYear()) {
        hash = (37 * hash) + MONTH_OF_YEAR_FIELD_NUMBER;
        hash = (53 * hash) + getMonthOfYear();
      }
      if (hasDayOfMonth()) {
        hash = (37 * hash) + DAY_OF_MONTH_FIELD_NUMBER;
        hash = (53 * hash) + getDayOfMonth();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static YearMonthDay parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static YearMonthDay parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static YearMonthDay parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static YearMonthDay parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static YearMonthDay parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static YearMonthDay parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static YearMonthDay parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static YearMonthDay parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static YearMonthDay parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static YearMonthDay parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static YearMonthDay parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static YearMonthDay parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(YearMonthDay prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code squareup.common.time.YearMonthDay}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        YearMonthDayOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Time.internal_static_squareup_common_time_YearMonthDay_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Time.internal_static_squareup_common_time_YearMonthDay_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                YearMonthDay.class, Builder.class);
      }

      // Construct using YearMonthDay.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        year_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        monthOfYear_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        dayOfMonth_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Time.internal_static_squareup_common_time_YearMonthDay_descriptor;
      }

      @Override
      public YearMonthDay getDefaultInstanceForType() {
        return YearMonthDay.getDefaultInstance();
      }

      @Override
      public YearMonthDay build() {
        YearMonthDay result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public YearMonthDay buildPartial() {
        YearMonthDay result = new YearMonthDay(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.year_ = year_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.monthOfYear_ = monthOfYear_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.dayOfMonth_ = dayOfMonth_;
          to_bitField0_ |= 0x00000004;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof YearMonthDay) {
          return mergeFrom((YearMonthDay)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(YearMonthDay other) {
        if (other == YearMonthDay.getDefaultInstance()) return this;
        if (other.hasYear()) {
          setYear(other.getYear());
        }
        if (other.hasMonthOfYear()) {
          setMonthOfYear(other.getMonthOfYear());
        }
        if (other.hasDayOfMonth()) {
          setDayOfMonth(other.getDayOfMonth());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        YearMonthDay parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (YearMonthDay) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int year_ ;
      /**
       * <code>optional int32 year = 1;</code>
       */
      public boolean hasYear() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional int32 year = 1;</code>
       */
      public int getYear() {
        return year_;
      }
      /**
       * <code>optional int32 year = 1;</code>
       */
      public Builder setYear(int value) {
        bitField0_ |= 0x00000001;
        year_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 year = 1;</code>
       */
      public Builder clearYear() {
        bitField0_ = (bitField0_ & ~0x00000001);
        year_ = 0;
        onChanged();
        return this;
      }

      private int monthOfYear_ ;
      /**
       * <code>optional int32 month_of_year = 2;</code>
       */
      public boolean hasMonthOfYear() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional int32 month_of_year = 2;</code>
       */
      public int getMonthOfYear() {
        return monthOfYear_;
      }
      /**
       * <code>optional int32 month_of_year = 2;</code>
       */
      public Builder setMonthOfYear(int value) {
        bitField0_ |= 0x00000002;
        monthOfYear_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 month_of_year = 2;</code>
       */
      public Builder clearMonthOfYear() {
        bitField0_ = (bitField0_ & ~0x00000002);
        monthOfYear_ = 0;
        onChanged();
        return this;
      }

      private int dayOfMonth_ ;
      /**
       * <code>optional int32 day_of_month = 3;</code>
       */
      public boolean hasDayOfMonth() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional int32 day_of_month = 3;</code>
       */
      public int getDayOfMonth() {
        return dayOfMonth_;
      }
      /**
       * <code>optional int32 day_of_month = 3;</code>
       */
      public Builder setDayOfMonth(int value) {
        bitField0_ |= 0x00000004;
        dayOfMonth_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 day_of_month = 3;</code>
       */
      public Builder clearDayOfMonth() {
        bitField0_ = (bitField0_ & ~0x00000004);
        dayOfMonth_ = 0;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    private static final YearMonthDay DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YearMonthDay();
    }

    public static YearMonthDay getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final Parser<YearMonthDay>
        PARSER = new AbstractParser<YearMonthDay>() {
      @Override
      public YearMonthDay parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new YearMonthDay(input, extensionRegistry);
      }
    };

    public static Parser<YearMonthDay> parser() {
      return PARSER;
    }

    @Override
    public Parser<YearMonthDay> getParserForType() {
      return PARSER;
    }

    @Override
    public YearMonthDay getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  public interface LocalTimeOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>optional int32 hour_of_day = 1;</code>
     */
    boolean hasHourOfDay();
    /**
     * <code>optional int32 hour_of_day = 1;</code>
     */
    int getHourOfDay();

    /**
     * <code>optional int32 minute_of_hour = 2;</code>
     */
    boolean hasMinuteOfHour();
    /**
     * <code>optional int32 minute_of_hour = 2;</code>
     */
    int getMinuteOfHour();

    /**
     * <code>optional int32 second_of_minute = 3;</code>
     */
    boolean hasSecondOfMinute();
    /**
     * <code>optional int32 second_of_minute = 3;</code>
     */
    int getSecondOfMinute();

    /**
     * <code>optional int32 millis_of_second = 4;</code>
     */
    boolean hasMillisOfSecond();
    /**
     * <code>optional int32 millis_of_second = 4;</code>
     */
    int getMillisOfSecond();
  }
  /**
   * Protobuf type {@code squareup.common.time.LocalTime}
   */
  public static final class LocalTime extends
      GeneratedMessageV3 implements
      LocalTimeOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use LocalTime.newBuilder() to construct.
    private LocalTime(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private LocalTime() {
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new LocalTime();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private LocalTime(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              hourOfDay_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              minuteOfHour_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              secondOfMinute_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              millisOfSecond_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Time.internal_static_squareup_common_time_LocalTime_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Time.internal_static_squareup_common_time_LocalTime_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LocalTime.class, Builder.class);
    }

    private int bitField0_;
    public static final int HOUR_OF_DAY_FIELD_NUMBER = 1;
    private int hourOfDay_;
    /**
     * <code>optional int32 hour_of_day = 1;</code>
     */
    public boolean hasHourOfDay() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int32 hour_of_day = 1;</code>
     */
    public int getHourOfDay() {
      return hourOfDay_;
    }

    public static final int MINUTE_OF_HOUR_FIELD_NUMBER = 2;
    private int minuteOfHour_;
    /**
     * <code>optional int32 minute_of_hour = 2;</code>
     */
    public boolean hasMinuteOfHour() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional int32 minute_of_hour = 2;</code>
     */
    public int getMinuteOfHour() {
      return minuteOfHour_;
    }

    public static final int SECOND_OF_MINUTE_FIELD_NUMBER = 3;
    private int secondOfMinute_;
    /**
     * <code>optional int32 second_of_minute = 3;</code>
     */
    public boolean hasSecondOfMinute() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional int32 second_of_minute = 3;</code>
     */
    public int getSecondOfMinute() {
      return secondOfMinute_;
    }

    public static final int MILLIS_OF_SECOND_FIELD_NUMBER = 4;
    private int millisOfSecond_;
    /**
     * <code>optional int32 millis_of_second = 4;</code>
     */
    public boolean hasMillisOfSecond() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional int32 millis_of_second = 4;</code>
     */
    public int getMillisOfSecond() {
      return millisOfSecond_;
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, hourOfDay_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt32(2, minuteOfHour_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeInt32(3, secondOfMinute_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeInt32(4, millisOfSecond_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(1, hourOfDay_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(2, minuteOfHour_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(3, secondOfMinute_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(4, millisOfSecond_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof LocalTime)) {
        return super.equals(obj);
      }
      LocalTime other = (LocalTime) obj;

      if (hasHourOfDay() != other.hasHourOfDay()) return false;
      if (hasHourOfDay()) {
        if (getHourOfDay()
            != other.getHourOfDay()) return false;
      }
      if (hasMinuteOfHour() != other.hasMinuteOfHour()) return false;
      if (hasMinuteOfHour()) {
        if (getMinuteOfHour()
            != other.getMinuteOfHour()) return false;
      }
      if (hasSecondOfMinute() != other.hasSecondOfMinute()) return false;
      if (hasSecondOfMinute()) {
        if (getSecondOfMinute()
            != other.getSecondOfMinute()) return false;
      }
      if (hasMillisOfSecond() != other.hasMillisOfSecond()) return false;
      if (hasMillisOfSecond()) {
        if (getMillisOfSecond()
            != other.getMillisOfSecond()) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779 + getDescriptor().hashCode();
      if (hasHourOfDay()) {
        hash = (37 * hash) + HOUR_OF_DAY_FIELD_NUMBER;
        hash = (53 * hash) + getHourOfDay();
      }
      if (hasMinuteOfHour()) {
        hash = (37 * hash) + MINUTE_OF_HOUR_FIELD_NUMBER;
        hash = (53 * hash) + getMinuteOfHour();
      }
      if (hasSecondOfMinute()) {
        hash = (37 * hash) + SECOND_OF_MINUTE_FIELD_NUMBER;
        hash = (53 * hash) + getSecondOfMinute();
      }
      if (hasMillisOfSecond()) {
        hash = (37 * hash) + MILLIS_OF_SECOND_FIELD_NUMBER;
        hash = (53 * hash) + getMillisOfSecond();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static LocalTime parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static LocalTime parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static LocalTime parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static LocalTime parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static LocalTime parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static LocalTime parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static LocalTime parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static LocalTime parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static LocalTime parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static LocalTime parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static LocalTime parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static LocalTime parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(LocalTime prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code squareup.common.time.LocalTime}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        LocalTimeOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Time.internal_static_squareup_common_time_LocalTime_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Time.internal_static_squareup_common_time_LocalTime_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                LocalTime.class, Builder.class);
      }

      // Construct using LocalTime.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        hourOfDay_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        minuteOfHour_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        secondOfMinute_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        millisOfSecond_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Time.internal_static_squareup_common_time_LocalTime_descriptor;
      }

      @Override
      public LocalTime getDefaultInstanceForType() {
        return LocalTime.getDefaultInstance();
      }

      @Override
      public LocalTime build() {
        LocalTime result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public LocalTime buildPartial() {
        LocalTime result = new LocalTime(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.hourOfDay_ = hourOfDay_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.minuteOfHour_ = minuteOfHour_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.secondOfMinute_ = secondOfMinute_;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.millisOfSecond_ = millisOfSecond_;
          to_bitField0_ |= 0x00000008;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof LocalTime) {
          return mergeFrom((LocalTime)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(LocalTime other) {
        if (other == LocalTime.getDefaultInstance()) return this;
        if (other.hasHourOfDay()) {
          setHourOfDay(other.getHourOfDay());
        }
        if (other.hasMinuteOfHour()) {
          setMinuteOfHour(other.getMinuteOfHour());
        }
        if (other.hasSecondOfMinute()) {
          setSecondOfMinute(other.getSecondOfMinute());
        }
        if (other.hasMillisOfSecond()) {
          setMillisOfSecond(other.getMillisOfSecond());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        LocalTime parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (LocalTime) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int hourOfDay_ ;
      /**
       * <code>optional int32 hour_of_day = 1;</code>
       */
      public boolean hasHourOfDay() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional int32 hour_of_day = 1;</code>
       */
      public int getHourOfDay() {
        return hourOfDay_;
      }
      /**
       * <code>optional int32 hour_of_day = 1;</code>
       */
      public Builder setHourOfDay(int value) {
        bitField0_ |= 0x00000001;
        hourOfDay_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 hour_of_day = 1;</code>
       */
      public Builder clearHourOfDay() {
        bitField0_ = (bitField0_ & ~0x00000001);
        hourOfDay_ = 0;
        onChanged();
        return this;
      }

      private int minuteOfHour_ ;
      /**
       * <code>optional int32 minute_of_hour = 2;</code>
       */
      public boolean hasMinuteOfHour() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional int32 minute_of_hour = 2;</code>
       */
      public int getMinuteOfHour() {
        return minuteOfHour_;
      }
      /**
       * <code>optional int32 minute_of_hour = 2;</code>
       */
      public Builder setMinuteOfHour(int value) {
        bitField0_ |= 0x00000002;
        minuteOfHour_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 minute_of_hour = 2;</code>
       */
      public Builder clearMinuteOfHour() {
        bitField0_ = (bitField0_ & ~0x00000002);
        minuteOfHour_ = 0;
        onChanged();
        return this;
      }

      private int secondOfMinute_ ;
      /**
       * <code>optional int32 second_of_minute = 3;</code>
       */
      public boolean hasSecondOfMinute() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional int32 second_of_minute = 3;</code>
       */
      public int getSecondOfMinute() {
        return secondOfMinute_;
      }
      /**
       * <code>optional int32 second_of_minute = 3;</code>
       */
      public Builder setSecondOfMinute(int value) {
        bitField0_ |= 0x00000004;
        secondOfMinute_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 second_of_minute = 3;</code>
       */
      public Builder clearSecondOfMinute() {
        bitField0_ = (bitField0_ & ~0x00000004);
        secondOfMinute_ = 0;
        onChanged();
        return this;
      }

      private int millisOfSecond_ ;
      /**
       * <code>optional int32 millis_of_second = 4;</code>
       */
      public boolean hasMillisOfSecond() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>optional int32 millis_of_second = 4;</code>
       */
      public int getMillisOfSecond() {
        return millisOfSecond_;
      }
      /**
       * <code>optional int32 millis_of_second = 4;</code>
       */
      public Builder setMillisOfSecond(int value) {
        bitField0_ |= 0x00000008;
        millisOfSecond_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 millis_of_second = 4;</code>
       */
      public Builder clearMillisOfSecond() {
        bitField0_ = (bitField0_ & ~0x00000008);
        millisOfSecond_ = 0;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    private static final LocalTime DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LocalTime();
    }

    public static LocalTime getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final Parser<LocalTime>
        PARSER = new AbstractParser<LocalTime>() {
      @Override
      public LocalTime parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new LocalTime(input, extensionRegistry);
      }
    };

    public static Parser<LocalTime> parser() {
      return PARSER;
    }

    @Override
    public Parser<LocalTime> getParserForType() {
      return PARSER;
    }

    @Override
    public LocalTime getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  public interface DayTimeOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>optional int32 day_of_week = 1;</code>
     */
    boolean hasDayOfWeek();
    /**
     * <code>optional int32 day_of_week = 1;</code>
     */
    int getDayOfWeek();

    /**
     * <code>optional .squareup.common.time.LocalTime time_at = 2;</code>
     */
    boolean hasTimeAt();
    /**
     * <code>optional .squareup.common.time.LocalTime time_at = 2;</code>
     */
    LocalTime getTimeAt();
    /**
     * <code>optional .squareup.common.time.LocalTime time_at = 2;</code>
     */
    LocalTimeOrBuilder getTimeAtOrBuilder();
  }
  /**
   * Protobuf type {@code squareup.common.time.DayTime}
   */
  public static final class DayTime extends
      GeneratedMessageV3 implements
      DayTimeOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use DayTime.newBuilder() to construct.
    private DayTime(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private DayTime() {
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new DayTime();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private DayTime(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              dayOfWeek_ = input.readInt32();
              break;
            }
            case 18: {
              LocalTime.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) != 0)) {
                subBuilder = timeAt_.toBuilder();
              }
              timeAt_ = input.readMessage(LocalTime.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(timeAt_);
                timeAt_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Time.internal_static_squareup_common_time_DayTime_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Time.internal_static_squareup_common_time_DayTime_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DayTime.class, Builder.class);
    }

    private int bitField0_;
    public static final int DAY_OF_WEEK_FIELD_NUMBER = 1;
    private int dayOfWeek_;
    /**
     * <code>optional int32 day_of_week = 1;</code>
     */
    public boolean hasDayOfWeek() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int32 day_of_week = 1;</code>
     */
    public int getDayOfWeek() {
      return dayOfWeek_;
    }

    public static final int TIME_AT_FIELD_NUMBER = 2;
    private LocalTime timeAt_;
    /**
     * <code>optional .squareup.common.time.LocalTime time_at = 2;</code>
     */
    public boolean hasTimeAt() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional .squareup.common.time.LocalTime time_at = 2;</code>
     */
    public LocalTime getTimeAt() {
      return timeAt_ == null ? LocalTime.getDefaultInstance() : timeAt_;
    }
    /**
     * <code>optional .squareup.common.time.LocalTime time_at = 2;</code>
     */
    public LocalTimeOrBuilder getTimeAtOrBuilder() {
      return timeAt_ == null ? LocalTime.getDefaultInstance() : timeAt_;
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, dayOfWeek_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getTimeAt());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(1, dayOfWeek_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(2, getTimeAt());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof DayTime)) {
        return super.equals(obj);
      }
      DayTime other = (DayTime) obj;

      if (hasDayOfWeek() != other.hasDayOfWeek()) return false;
      if (hasDayOfWeek()) {
        if (getDayOfWeek()
            != other.getDayOfWeek()) return false;
      }
      if (hasTimeAt() != other.hasTimeAt()) return false;
      if (hasTimeAt()) {
        if (!getTimeAt()
            .equals(other.getTimeAt())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779 + getDescriptor().hashCode();
      if (hasDayOfWeek()) {
        hash = (37 * hash) + DAY_OF_WEEK_FIELD_NUMBER;
        hash = (53 * hash) + getDayOfWeek();
      }
      if (hasTimeAt()) {
        hash = (37 * hash) + TIME_AT_FIELD_NUMBER;
        hash = (53 * hash) + getTimeAt().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static DayTime parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DayTime parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DayTime parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DayTime parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DayTime parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DayTime parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DayTime parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static DayTime parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static DayTime parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static DayTime parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static DayTime parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static DayTime parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DayTime prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code squareup.common.time.DayTime}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        DayTimeOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Time.internal_static_squareup_common_time_DayTime_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Time.internal_static_squareup_common_time_DayTime_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DayTime.class, Builder.class);
      }

      // Construct using DayTime.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getTimeAtFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        dayOfWeek_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (timeAtBuilder_ == null) {
          timeAt_ = null;
        } else {
          timeAtBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Time.internal_static_squareup_common_time_DayTime_descriptor;
      }

      @Override
      public DayTime getDefaultInstanceForType() {
        return DayTime.getDefaultInstance();
      }

      @Override
      public DayTime build() {
        DayTime result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public DayTime buildPartial() {
        DayTime result = new DayTime(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.dayOfWeek_ = dayOfWeek_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          if (timeAtBuilder_ == null) {
            result.timeAt_ = timeAt_;
          } else {
            result.timeAt_ = timeAtBuilder_.build();
          }
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof DayTime) {
          return mergeFrom((DayTime)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(DayTime other) {
        if (other == DayTime.getDefaultInstance()) return this;
        if (other.hasDayOfWeek()) {
          setDayOfWeek(other.getDayOfWeek());
        }
        if (other.hasTimeAt()) {
          mergeTimeAt(other.getTimeAt());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        DayTime parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (DayTime) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int dayOfWeek_ ;
      /**
       * <code>optional int32 day_of_week = 1;</code>
       */
      public boolean hasDayOfWeek() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional int32 day_of_week = 1;</code>
       */
      public int getDayOfWeek() {
        return dayOfWeek_;
      }
      /**
       * <code>optional int32 day_of_week = 1;</code>
       */
      public Builder setDayOfWeek(int value) {
        bitField0_ |= 0x00000001;
        dayOfWeek_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 day_of_week = 1;</code>
       */
      public Builder clearDayOfWeek() {
        bitField0_ = (bitField0_ & ~0x00000001);
        dayOfWeek_ = 0;
        onChanged();
        return this;
      }

      private LocalTime timeAt_;
      private SingleFieldBuilderV3<
          LocalTime, LocalTime.Builder, LocalTimeOrBuilder> timeAtBuilder_;
      /**
       * <code>optional .squareup.common.time.LocalTime time_at = 2;</code>
       */
      public boolean hasTimeAt() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional .squareup.common.time.LocalTime time_at = 2;</code>
       */
      public LocalTime getTimeAt() {
        if (timeAtBuilder_ == null) {
          return timeAt_ == null ? LocalTime.getDefaultInstance() : timeAt_;
        } else {
          return timeAtBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .squareup.common.time.LocalTime time_at = 2;</code>
       */
      public Builder setTimeAt(LocalTime value) {
        if (timeAtBuilder_ == null) {
          Objects.requireNonNull(value);
          timeAt_ = value;
          onChanged();
        } else {
          timeAtBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .squareup.common.time.LocalTime time_at = 2;</code>
       */
      public Builder setTimeAt(
          LocalTime.Builder builderForValue) {
        if (timeAtBuilder_ == null) {
          timeAt_ = builderForValue.build();
          onChanged();
        } else {
          timeAtBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .squareup.common.time.LocalTime time_at = 2;</code>
       */
      public Builder mergeTimeAt(LocalTime value) {
        if (timeAtBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0) &&
              timeAt_ != null &&
              timeAt_ != LocalTime.getDefaultInstance()) {
            timeAt_ =
              LocalTime.newBuilder(timeAt_).mergeFrom(value).buildPartial();
          } else {
            timeAt_ = value;
          }
          onChanged();
        } else {
          timeAtBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .squareup.common.time.LocalTime time_at = 2;</code>
       */
      public Builder clearTimeAt() {
        if (timeAtBuilder_ == null) {
          timeAt_ = null;
          onChanged();
        } else {
          timeAtBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * <code>optional .squareup.common.time.LocalTime time_at = 2;</code>
       */
      public LocalTime.Builder getTimeAtBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getTimeAtFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .squareup.common.time.LocalTime time_at = 2;</code>
       */
      public LocalTimeOrBuilder getTimeAtOrBuilder() {
        if (timeAtBuilder_ != null) {
          return timeAtBuilder_.getMessageOrBuilder();
        } else {
          return timeAt_ == null ?
              LocalTime.getDefaultInstance() : timeAt_;
        }
      }
      /**
       * <code>optional .squareup.common.time.LocalTime time_at = 2;</code>
       */
      private SingleFieldBuilderV3<
          LocalTime, LocalTime.Builder, LocalTimeOrBuilder>
          getTimeAtFieldBuilder() {
        if (timeAtBuilder_ == null) {
          timeAtBuilder_ = 
              new SingleFieldBuilderV3<
                  LocalTime, LocalTime.Builder, LocalTimeOrBuilder>(
                      getTimeAt(),
                      getParentForChildren(),
                      isClean());
          timeAt_ = null;
        }
        return timeAtBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    private static final DayTime DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DayTime();
    }

    public static DayTime getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final Parser<DayTime>
        PARSER = new AbstractParser<DayTime>() {
      @Override
      public DayTime parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new DayTime(input, extensionRegistry);
      }
    };

    public static Parser<DayTime> parser() {
      return PARSER;
    }

    @Override
    public Parser<DayTime> getParserForType() {
      return PARSER;
    }

    @Override
    public DayTime getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  private static final Descriptors.Descriptor
    internal_static_squareup_common_time_DateTime_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_squareup_common_time_DateTime_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_squareup_common_time_DateTimeInterval_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_squareup_common_time_DateTimeInterval_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_squareup_common_time_YearMonth_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_squareup_common_time_YearMonth_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_squareup_common_time_YearMonthDay_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_squareup_common_time_YearMonthDay_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_squareup_common_time_LocalTime_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_squareup_common_time_LocalTime_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_squareup_common_time_DayTime_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_squareup_common_time_DayTime_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n\u001asquareup/common/time.proto\u0012\u0014squareup.common.time\u001a squareup/common/validation.proto\"q\n\bDateTime\u0012\u0014\n\finstant_usec\u0018\u0001 \u0001(\u0003\u0012\u001b\n\u0013timezone_offset_min\u0018\u0002 \u0001(\u0011\u0012\u0010\n\bposix_tz\u0018\u0003 \u0001(\t\u0012\u000f\n\u0007tz_name\u0018\u0004 \u0003(\t\u0012\u000f\n\u0007ordinal\u0018\u0005 \u0001(\u0003\"\u008e\u0001\n\u0010DateTimeInterval\u0012=\n\u000finclusive_start\u0018\u0001 \u0001(\u000b2\u001e.squareup.common.time.DateTimeB\u0004\u00f0\u00f1\n\u0001\u0012;\n\rexclusive_end\u0018\u0002 \u0001(\u000b2\u001e.squareup.common.time.DateTimeB\u0004\u00f0\u00f1\n\u0001\"0\n\tYearMonth\u0012\f\n\u0004year\u0018\u0001 \u0001(\u0005\u0012\u0015\n\rmonth_of_year\u0018\u0002 \u0001(\u0005\"I\n\fYearMonthDay\u0012\f\n\u0004year\u0018\u0001 \u0001(\u0005\u0012\u0015\n\rmonth_of_year\u0018\u0002 \u0001(\u0005\u0012\u0014\n\fday_of_month\u0018\u0003 \u0001(\u0005\"\u00dc\u0001\n\tLocalTime\u0012/\n\u000bhour_of_day\u0018\u0001 \u0001(\u0005B\u001a\u00ea\u00f1\n\t\t\0\0\0\0\0\0\0\0\u00ea\u00f1\n\t\u0011\0\0\0\0\0\u00007@\u00122\n\u000eminute_of_hour\u0018\u0002 \u0001(\u0005B\u001a\u00ea\u00f1\n\t\t\0\0\0\0\0\0\0\0\u00ea\u00f1\n\t\u0011\0\0\0\0\0\u0080M@\u00124\n\u0010second_of_minute\u0018\u0003 \u0001(\u0005B\u001a\u00ea\u00f1\n\t\t\0\0\0\0\0\0\0\0\u00ea\u00f1\n\t\u0011\0\0\0\0\0\u0080M@\u00124\n\u0010millis_of_second\u0018\u0004 \u0001(\u0005B\u001a\u00ea\u00f1\n\t\t\0\0\0\0\0\0\0\0\u00ea\u00f1\n\t\u0011\0\0\0\0\08\u008f@\"v\n\u0007DayTime\u00123\n\u000bday_of_week\u0018\u0001 \u0001(\u0005B\u001e\u00f0\u00f1\n\u0001\u00ea\u00f1\n\t\t\0\0\0\0\0\0\u00f0?\u00ea\u00f1\n\t\u0011\0\0\0\0\0\0\u001c@\u00126\n\u0007time_at\u0018\u0002 \u0001(\u000b2\u001f.squareup.common.time.LocalTimeB\u0004\u00f0\u00f1\n\u0001*\u007f\n\tDayOfWeek\u0012\u0016\n\u0012UNKNOWN_DO_NOT_USE\u0010\0\u0012\n\n\u0006MONDAY\u0010\u0001\u0012\u000b\n\u0007TUESDAY\u0010\u0002\u0012\r\n\tWEDNESDAY\u0010\u0003\u0012\f\n\bTHURSDAY\u0010\u0004\u0012\n\n\u0006FRIDAY\u0010\u0005\u0012\f\n\bSATURDAY\u0010\u0006\u0012\n\n\u0006SUNDAY\u0010\u0007B!\n\u001fcom.squareup.protos.common.time"
    };
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          Validation.getDescriptor(),
        });
    internal_static_squareup_common_time_DateTime_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_squareup_common_time_DateTime_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_squareup_common_time_DateTime_descriptor,
        new String[] { "InstantUsec", "TimezoneOffsetMin", "PosixTz", "TzName", "Ordinal", });
    internal_static_squareup_common_time_DateTimeInterval_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_squareup_common_time_DateTimeInterval_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_squareup_common_time_DateTimeInterval_descriptor,
        new String[] { "InclusiveStart", "ExclusiveEnd", });
    internal_static_squareup_common_time_YearMonth_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_squareup_common_time_YearMonth_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_squareup_common_time_YearMonth_descriptor,
        new String[] { "Year", "MonthOfYear", });
    internal_static_squareup_common_time_YearMonthDay_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_squareup_common_time_YearMonthDay_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_squareup_common_time_YearMonthDay_descriptor,
        new String[] { "Year", "MonthOfYear", "DayOfMonth", });
    internal_static_squareup_common_time_LocalTime_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_squareup_common_time_LocalTime_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_squareup_common_time_LocalTime_descriptor,
        new String[] { "HourOfDay", "MinuteOfHour", "SecondOfMinute", "MillisOfSecond", });
    internal_static_squareup_common_time_DayTime_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_squareup_common_time_DayTime_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_squareup_common_time_DayTime_descriptor,
        new String[] { "DayOfWeek", "TimeAt", });
    ExtensionRegistry registry =
        ExtensionRegistry.newInstance();
    registry.add(Validation.range);
    registry.add(Validation.required);
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    Validation.getDescriptor();
  }
}
