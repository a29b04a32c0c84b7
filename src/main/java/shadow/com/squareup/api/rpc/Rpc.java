/*
 * Defines protobuf message classes for a batched call protocol. Request and RequestBatch carry
 * calls out, Response, ResponseBatch and Error carry results back, and Request, Error and Response
 * also accept extensions. Each message is read-only once built and is assembled through its nested
 * Builder, which parsing also uses: PARSER creates a builder, mergeFrom(CodedInputStream) reads
 * tags into it, and buildPartial copies the set fields into a new message. A bitField0_ in every
 * message and builder records which fields are present, and sizes, hashes and initialization
 * results are cached in the message after their first computation. The static block at the end
 * builds the descriptors that every getDescriptor and reflection table reads.
 */
package shadow.com.squareup.api.rpc;

/**
 * Only holds the nested types and the shared descriptor state; the private constructor keeps it
 * from being instantiated.
 */
public final class Rpc {
  private Rpc() {}
  /**
   * The body is empty, so any registry passed here comes back unchanged.
   */
  public static void registerAllExtensions(
      shadow.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      shadow.com.google.protobuf.ExtensionRegistry registry) {
    // The full registry is a subtype of the lite one, and the cast sends this overload to the lite
    // version so both entry points behave the same.
    registerAllExtensions(
        (shadow.com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Read side shared by Request and Request.Builder, so code can inspect a finished message or one
   * still being filled through one type; the extendable base interface adds the extension getters.
   */
  public interface RequestOrBuilder extends
      // @@protoc_insertion_point(interface_extends:squareup.api.rpc.Request)
      shadow.com.google.protobuf.GeneratedMessageV3.
          ExtendableMessageOrBuilder<Request> {

    /**
     * <code>optional int64 id = 1;</code>
     * @return Whether the id field is set.
     */
    boolean hasId();
    /**
     * <code>optional int64 id = 1;</code>
     * @return The id.
     */
    long getId();

    /**
     * <code>optional string service_name = 2;</code>
     * @return Whether the serviceName field is set.
     */
    boolean hasServiceName();
    /**
     * <code>optional string service_name = 2;</code>
     * @return The serviceName.
     */
    java.lang.String getServiceName();
    /**
     * <code>optional string service_name = 2;</code>
     * @return The bytes for serviceName.
     */
    shadow.com.google.protobuf.ByteString
        getServiceNameBytes();

    /**
     * <code>optional string method_name = 3;</code>
     * @return Whether the methodName field is set.
     */
    boolean hasMethodName();
    /**
     * <code>optional string method_name = 3;</code>
     * @return The methodName.
     */
    java.lang.String getMethodName();
    /**
     * <code>optional string method_name = 3;</code>
     * @return The bytes for methodName.
     */
    shadow.com.google.protobuf.ByteString
        getMethodNameBytes();
  }
  /**
   * <pre>
   * One call in a request batch: the service and method it names and its id for pairing the
   * response; the services add their fields as extensions.
   * </pre>
   *
   * Protobuf type {@code squareup.api.rpc.Request}
   */
  public static final class Request extends
      shadow.com.google.protobuf.GeneratedMessageV3.ExtendableMessage<
        Request> implements
      // @@protoc_insertion_point(message_implements:squareup.api.rpc.Request)
      RequestOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Request.newBuilder() to construct.
    private Request(shadow.com.google.protobuf.GeneratedMessageV3.ExtendableBuilder<shadow.com.squareup.api.rpc.Rpc.Request, ?> builder) {
      // Builder path: the superclass constructor takes state from the builder, and buildPartial0
      // then copies the set fields in, so a field stays at its default until that copy.
      super(builder);
    }
    private Request() {
      // Default-instance path: both names start empty and bitField0_ stays 0, so every hasX()
      // returns false.
      serviceName_ = "";
      methodName_ = "";
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      // Returns a fresh blank Request, built the same way as DEFAULT_INSTANCE.
      return new Request();
    }

    @java.lang.Override
    public final shadow.com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    public static final shadow.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // The descriptor sits in a static field of Rpc, so reading it here runs Rpc's static block
      // first if it has not run yet.
      return shadow.com.squareup.api.rpc.Rpc.internal_static_squareup_api_rpc_Request_descriptor;
    }

    @java.lang.Override
    protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The table resolves its accessor methods on the first call and returns the same table
      // afterwards, for reflective reads and writes by field descriptor.
      return shadow.com.squareup.api.rpc.Rpc.internal_static_squareup_api_rpc_Request_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              shadow.com.squareup.api.rpc.Rpc.Request.class, shadow.com.squareup.api.rpc.Rpc.Request.Builder.class);
    }

    /**
     * Presence bits: 0x1 id, 0x2 serviceName, 0x4 methodName. A field keeps its default while its
     * bit is clear, so getId() returns 0 both for an unset id and for an id set to 0, and only
     * hasId() tells the two apart.
     */
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private long id_ = 0L;
    /**
     * <code>optional int64 id = 1;</code>
     * @return Whether the id field is set.
     */
    @java.lang.Override
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int64 id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public long getId() {
      return id_;
    }

    public static final int SERVICE_NAME_FIELD_NUMBER = 2;
    @SuppressWarnings("serial")
    private volatile java.lang.Object serviceName_ = "";
    /**
     * <code>optional string service_name = 2;</code>
     * @return Whether the serviceName field is set.
     */
    @java.lang.Override
    public boolean hasServiceName() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string service_name = 2;</code>
     * @return The serviceName.
     */
    @java.lang.Override
    public java.lang.String getServiceName() {
      // A parsed message starts with bytes, which the first call decodes. The String replaces the
      // bytes only if they are valid UTF-8, so invalid input keeps its exact bytes for writeTo and
      // is decoded again on each call.
      java.lang.Object ref = serviceName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        shadow.com.google.protobuf.ByteString bs = 
            (shadow.com.google.protobuf.ByteString) ref;
        // The decoded text is returned even when the bytes are invalid; only the caching depends
        // on the validity check.
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          serviceName_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string service_name = 2;</code>
     * @return The bytes for serviceName.
     */
    @java.lang.Override
    public shadow.com.google.protobuf.ByteString
        getServiceNameBytes() {
      java.lang.Object ref = serviceName_;
      if (ref instanceof java.lang.String) {
        // Encodes the String once and keeps the ByteString in its place, so later byte reads and
        // writes need no new encoding; a later getServiceName decodes it back and caches the
        // String again.
        shadow.com.google.protobuf.ByteString b = 
            shadow.com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        serviceName_ = b;
        return b;
      } else {
        return (shadow.com.google.protobuf.ByteString) ref;
      }
    }

    public static final int METHOD_NAME_FIELD_NUMBER = 3;
    @SuppressWarnings("serial")
    private volatile java.lang.Object methodName_ = "";
    /**
     * <code>optional string method_name = 3;</code>
     * @return Whether the methodName field is set.
     */
    @java.lang.Override
    public boolean hasMethodName() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string method_name = 3;</code>
     * @return The methodName.
     */
    @java.lang.Override
    public java.lang.String getMethodName() {
      // Same two-form handling as getServiceName, for field 3; valid bytes are replaced by their
      // String on the first read.
      java.lang.Object ref = methodName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        shadow.com.google.protobuf.ByteString bs = 
            (shadow.com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          methodName_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string method_name = 3;</code>
     * @return The bytes for methodName.
     */
    @java.lang.Override
    public shadow.com.google.protobuf.ByteString
        getMethodNameBytes() {
      // Encodes the cached String once; repeated calls return the stored ByteString itself.
      java.lang.Object ref = methodName_;
      if (ref instanceof java.lang.String) {
        shadow.com.google.protobuf.ByteString b = 
            shadow.com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        methodName_ = b;
        return b;
      } else {
        return (shadow.com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Cache for isInitialized: -1 unchecked, 0 false, 1 true. A built message can't change, so the
     * first answer holds for its lifetime.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Request has no required fields of its own, so only its set extensions decide; one
      // extension message missing a required field makes the whole Request uninitialized.
      if (!extensionsAreInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(shadow.com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // The extension writer is created before the regular fields are written and then flushed
      // once at the end, so extension records come after fields 1 to 3.
      shadow.com.google.protobuf.GeneratedMessageV3
        .ExtendableMessage<shadow.com.squareup.api.rpc.Rpc.Request>.ExtensionWriter
          extensionWriter = newExtensionWriter();
      if (((bitField0_ & 0x00000001) != 0)) {
        // Tag byte 8 is field 1 << 3 with wire type 0 (varint). Id 5 takes one tag byte and one
        // value byte, while a negative id such as -1 takes ten value bytes as an int64.
        output.writeInt64(1, id_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        // writeString accepts either stored form and writes the bytes it holds, so bytes that were
        // never decoded, valid UTF-8 or not, go out unchanged.
        shadow.com.google.protobuf.GeneratedMessageV3.writeString(output, 2, serviceName_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        shadow.com.google.protobuf.GeneratedMessageV3.writeString(output, 3, methodName_);
      }
      // 536870912 is 2^29, one above the largest field number protobuf allows, so every set
      // extension is written here.
      extensionWriter.writeUntil(536870912, output);
      // Unknown fields go last, so parsing and rewriting a Request passes through fields this
      // class doesn't know.
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // memoizedSize is -1 until the first computation, and because the message can't change
      // afterwards the cached value stays correct.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        // Example: id 300 costs 1 tag byte plus 2 varint bytes, 3 in all.
        size += shadow.com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, id_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        // computeStringSize(2, "abc") is 1 tag byte, 1 length byte and 3 content bytes, 5 in all;
        // for a ByteString the length is the stored byte count.
        size += shadow.com.google.protobuf.GeneratedMessageV3.computeStringSize(2, serviceName_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += shadow.com.google.protobuf.GeneratedMessageV3.computeStringSize(3, methodName_);
      }
      // Must equal what the extension writer emits; otherwise a parent that writes this Request
      // with a length prefix would write a wrong length.
      size += extensionsSerializedSize();
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      // An object that isn't a Request goes to the superclass comparison instead of being rejected
      // at once.
      if (!(obj instanceof shadow.com.squareup.api.rpc.Rpc.Request)) {
        return super.equals(obj);
      }
      shadow.com.squareup.api.rpc.Rpc.Request other = (shadow.com.squareup.api.rpc.Rpc.Request) obj;

      // Presence is compared before value, so an id set to 0 and an absent id are unequal even
      // though getId() returns 0 for both.
      if (hasId() != other.hasId()) return false;
      if (hasId()) {
        if (getId()
            != other.getId()) return false;
      }
      if (hasServiceName() != other.hasServiceName()) return false;
      if (hasServiceName()) {
        // Compared as Strings, which decodes stored bytes on either side if needed.
        if (!getServiceName()
            .equals(other.getServiceName())) return false;
      }
      if (hasMethodName() != other.hasMethodName()) return false;
      if (hasMethodName()) {
        if (!getMethodName()
            .equals(other.getMethodName())) return false;
      }
      // Unknown fields and extension fields must match as well, so two Requests that differ only
      // in an extension are unequal.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      if (!getExtensionFields().equals(other.getExtensionFields()))
        return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      // 0 means not cached yet; a Request whose hash comes out as 0 is recomputed on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from 41 and the descriptor's hash. Each present field then adds 37 × hash + its
      // field number and 53 × hash + its value hash, so absent fields contribute nothing and equal
      // messages get equal hashes.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasId()) {
        hash = (37 * hash) + ID_FIELD_NUMBER;
        // hashLong folds the 64-bit id into an int by XOR of its high and low halves; id 1 hashes
        // to 1.
        hash = (53 * hash) + shadow.com.google.protobuf.Internal.hashLong(
            getId());
      }
      if (hasServiceName()) {
        hash = (37 * hash) + SERVICE_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getServiceName().hashCode();
      }
      if (hasMethodName()) {
        hash = (37 * hash) + METHOD_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getMethodName().hashCode();
      }
      // Extension values are mixed in by the superclass helper, after the regular fields.
      hash = hashFields(hash, getExtensionFields());
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static shadow.com.squareup.api.rpc.Rpc.Request parseFrom(
        java.nio.ByteBuffer data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      // Every parseFrom overload hands off to PARSER. The in-memory forms throw
      // InvalidProtocolBufferException directly, and without a registry, extensions arrive as
      // unknown fields.
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Request parseFrom(
        java.nio.ByteBuffer data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      // With a registry, extensions it knows are parsed into typed extension values; any others
      // still land in the unknown fields.
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Request parseFrom(
        shadow.com.google.protobuf.ByteString data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Request parseFrom(
        shadow.com.google.protobuf.ByteString data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Request parseFrom(byte[] data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      // A byte array is parsed from start to end, and the result must be initialized or the parser
      // throws.
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Request parseFrom(
        byte[] data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Request parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // The stream forms go through parseWithIOException so that a plain IOException from the
      // stream reaches the caller as itself rather than wrapped.
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Request parseFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Request parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length first and then exactly that many bytes, so several Requests can be
      // read one after another from one stream; at end of stream it returns null.
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Request parseDelimitedFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Request parseFrom(
        shadow.com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      // For a CodedInputStream the parse reads until the stream's end or current limit.
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Request parseFrom(
        shadow.com.google.protobuf.CodedInputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // DEFAULT_INSTANCE.toBuilder() takes the this == DEFAULT_INSTANCE branch, so this simply
      // returns an empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(shadow.com.squareup.api.rpc.Rpc.Request prototype) {
      // Merging into an empty builder copies only the fields set in prototype, together with its
      // extensions and unknown fields.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // A non-default message is copied field by field through mergeFrom, so the builder never
      // edits this message's state.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      // A builder with a parent reports its changes to that parent through onChanged, which is how
      // a nested builder inside a field builder marks its container dirty.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * One call in a request batch: the service and method it names and its id for pairing the
     * response; the services add their fields as extensions.
     * </pre>
     *
     * Protobuf type {@code squareup.api.rpc.Request}
     */
    public static final class Builder extends
        shadow.com.google.protobuf.GeneratedMessageV3.ExtendableBuilder<
          shadow.com.squareup.api.rpc.Rpc.Request, Builder> implements
        // @@protoc_insertion_point(builder_implements:squareup.api.rpc.Request)
        shadow.com.squareup.api.rpc.Rpc.RequestOrBuilder {
      public static final shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return shadow.com.squareup.api.rpc.Rpc.internal_static_squareup_api_rpc_Request_descriptor;
      }

      @java.lang.Override
      protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return shadow.com.squareup.api.rpc.Rpc.internal_static_squareup_api_rpc_Request_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                shadow.com.squareup.api.rpc.Rpc.Request.class, shadow.com.squareup.api.rpc.Rpc.Request.Builder.class);
      }

      // Construct using shadow.com.squareup.api.rpc.Rpc.Request.newBuilder()
      private Builder() {

      }

      private Builder(
          shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        // The parent link is kept by the superclass; every onChanged call below reaches it.
        super(parent);

      }
      @java.lang.Override
      public Builder clear() {
        super.clear();
        // Resets presence bits and values together; super.clear() handles extensions and unknown
        // fields, so a cleared builder builds a Request equal to the default instance.
        bitField0_ = 0;
        id_ = 0L;
        serviceName_ = "";
        methodName_ = "";
        return this;
      }

      @java.lang.Override
      public shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return shadow.com.squareup.api.rpc.Rpc.internal_static_squareup_api_rpc_Request_descriptor;
      }

      @java.lang.Override
      public shadow.com.squareup.api.rpc.Rpc.Request getDefaultInstanceForType() {
        return shadow.com.squareup.api.rpc.Rpc.Request.getDefaultInstance();
      }

      @java.lang.Override
      public shadow.com.squareup.api.rpc.Rpc.Request build() {
        // build is buildPartial plus the initialization check, and for Request that check can only
        // fail through extensions.
        shadow.com.squareup.api.rpc.Rpc.Request result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public shadow.com.squareup.api.rpc.Rpc.Request buildPartial() {
        // The message constructor takes the builder's extension and unknown-field state before any
        // regular field is copied.
        shadow.com.squareup.api.rpc.Rpc.Request result = new shadow.com.squareup.api.rpc.Rpc.Request(this);
        // With no bit set there is nothing to copy, since the new message already holds the
        // defaults.
        if (bitField0_ != 0) { buildPartial0(result); }
        // Resets the builder's change tracking so the next edit notifies the parent again.
        onBuilt();
        return result;
      }

      /**
       * Copies only fields whose bits are set and ORs the same bits into the result; builder bits
       * 0x5 give a Request with id and methodName set and no service name.
       */
      private void buildPartial0(shadow.com.squareup.api.rpc.Rpc.Request result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.id_ = id_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          // The name moves over in whichever form the builder holds, so a name set as bytes stays
          // bytes until someone reads it as a String.
          result.serviceName_ = serviceName_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.methodName_ = methodName_;
          to_bitField0_ |= 0x00000004;
        }
        result.bitField0_ |= to_bitField0_;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
      /**
       * This override and the reflective ones after it only narrow the return type to this Builder
       * for chaining; the superclass does the work.
       */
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
      /**
       * Extension setters check that the extension belongs to Request and then store the value in
       * the builder's extension set.
       */
      @java.lang.Override
      public <Type> Builder setExtension(
          shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
              shadow.com.squareup.api.rpc.Rpc.Request, Type> extension,
          Type value) {
        return super.setExtension(extension, value);
      }
      @java.lang.Override
      public <Type> Builder setExtension(
          shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
              shadow.com.squareup.api.rpc.Rpc.Request, java.util.List<Type>> extension,
          int index, Type value) {
        return super.setExtension(extension, index, value);
      }
      @java.lang.Override
      public <Type> Builder addExtension(
          shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
              shadow.com.squareup.api.rpc.Rpc.Request, java.util.List<Type>> extension,
          Type value) {
        return super.addExtension(extension, value);
      }
      @java.lang.Override
      public <Type> Builder clearExtension(
          shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
              shadow.com.squareup.api.rpc.Rpc.Request, Type> extension) {
        return super.clearExtension(extension);
      }
      @java.lang.Override
      public Builder mergeFrom(shadow.com.google.protobuf.Message other) {
        // Any other message type goes to the superclass's descriptor-driven merge.
        if (other instanceof shadow.com.squareup.api.rpc.Rpc.Request) {
          return mergeFrom((shadow.com.squareup.api.rpc.Rpc.Request)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(shadow.com.squareup.api.rpc.Rpc.Request other) {
        // Merging the default instance changes nothing, so it returns early without calling
        // onChanged.
        if (other == shadow.com.squareup.api.rpc.Rpc.Request.getDefaultInstance()) return this;
        if (other.hasId()) {
          // Goes through setId so the bit and onChanged are handled there; an id of 0 set in other
          // still overwrites ours, because presence decides and not the value.
          setId(other.getId());
        }
        if (other.hasServiceName()) {
          // Copies the other message's stored form directly, String or bytes, with no UTF-8
          // conversion.
          serviceName_ = other.serviceName_;
          bitField0_ |= 0x00000002;
          onChanged();
        }
        if (other.hasMethodName()) {
          methodName_ = other.methodName_;
          bitField0_ |= 0x00000004;
          onChanged();
        }
        // Extensions merge field by field and the other message's unknown fields are added to
        // ours.
        this.mergeExtensionFields(other);
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        // Unlike the message, the builder can't cache this, since its contents may still change.
        if (!extensionsAreInitialized()) {
          return false;
        }
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A null registry is refused before any input is read; callers without extensions pass an
        // empty registry.
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of the input or at the limit of the current nested
            // message, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // 8 is field 1 << 3 with wire type 0. If the id appears twice, the later value wins.
              case 8: {
                id_ = input.readInt64();
                bitField0_ |= 0x00000001;
                break;
              } // case 8
              // 18 is field 2 << 3 with wire type 2 (length-delimited). The bytes are stored
              // undecoded, and UTF-8 is only looked at when getServiceName runs.
              case 18: {
                serviceName_ = input.readBytes();
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              // 26 is field 3 << 3 with wire type 2; as with the service name, a repeated record
              // replaces the earlier one.
              case 26: {
                methodName_ = input.readBytes();
                bitField0_ |= 0x00000004;
                break;
              } // case 26
              default: {
                // Any other tag goes to parseUnknownField, including a known field number sent
                // with another wire type and any extension. That call stores an extension the
                // registry knows and keeps everything else as an unknown field.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          // If the exception only wraps an IOException from the stream, the original IOException
          // is rethrown instead.
          throw e.unwrapIOException();
        } finally {
          // Runs even when parsing fails, so a parent builder learns of the fields read before the
          // error.
          onChanged();
        } // finally
        return this;
      }
      /**
       * Same bit layout as the message, 0x1 id, 0x2 serviceName and 0x4 methodName, so
       * buildPartial0 can copy bits one for one.
       */
      private int bitField0_;

      private long id_ ;
      /**
       * <code>optional int64 id = 1;</code>
       * @return Whether the id field is set.
       */
      @java.lang.Override
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional int64 id = 1;</code>
       * @return The id.
       */
      @java.lang.Override
      public long getId() {
        return id_;
      }
      /**
       * <code>optional int64 id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(long value) {
        
        // Any long is accepted, including 0 and negatives; the bit is set either way.
        id_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        // Clears both the bit and the value, so hasId() becomes false and getId() returns 0.
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Same String-or-ByteString storage as the message field, and it starts out empty.
       */
      private java.lang.Object serviceName_ = "";
      /**
       * <code>optional string service_name = 2;</code>
       * @return Whether the serviceName field is set.
       */
      public boolean hasServiceName() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional string service_name = 2;</code>
       * @return The serviceName.
       */
      public java.lang.String getServiceName() {
        java.lang.Object ref = serviceName_;
        if (!(ref instanceof java.lang.String)) {
          shadow.com.google.protobuf.ByteString bs =
              (shadow.com.google.protobuf.ByteString) ref;
          // Invalid UTF-8 stays stored as bytes, so building passes them on to the message
          // unchanged.
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            serviceName_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string service_name = 2;</code>
       * @return The bytes for serviceName.
       */
      public shadow.com.google.protobuf.ByteString
          getServiceNameBytes() {
        java.lang.Object ref = serviceName_;
        if (ref instanceof String) {
          shadow.com.google.protobuf.ByteString b = 
              shadow.com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          // After this call the builder holds bytes, and buildPartial0 hands the message that
          // form.
          serviceName_ = b;
          return b;
        } else {
          return (shadow.com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string service_name = 2;</code>
       * @param value The serviceName to set.
       * @return This builder for chaining.
       */
      public Builder setServiceName(
          java.lang.String value) {
        // Null is refused; clearServiceName is the way to unset the field, and it also clears the
        // presence bit.
        if (value == null) { throw new NullPointerException(); }
        serviceName_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>optional string service_name = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearServiceName() {
        // Takes the default instance's value instead of a literal, then clears bit 0x2.
        serviceName_ = getDefaultInstance().getServiceName();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      /**
       * <code>optional string service_name = 2;</code>
       * @param value The bytes for serviceName to set.
       * @return This builder for chaining.
       */
      public Builder setServiceNameBytes(
          shadow.com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Stores the bytes as given with no UTF-8 check; an invalid sequence is written back out
        // byte for byte and is decoded only when read as a String.
        serviceName_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      private java.lang.Object methodName_ = "";
      /**
       * <code>optional string method_name = 3;</code>
       * @return Whether the methodName field is set.
       */
      public boolean hasMethodName() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional string method_name = 3;</code>
       * @return The methodName.
       */
      public java.lang.String getMethodName() {
        // Builder twin of the message getter: bytes are decoded and cached as a String only if
        // they are valid UTF-8.
        java.lang.Object ref = methodName_;
        if (!(ref instanceof java.lang.String)) {
          shadow.com.google.protobuf.ByteString bs =
              (shadow.com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            methodName_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string method_name = 3;</code>
       * @return The bytes for methodName.
       */
      public shadow.com.google.protobuf.ByteString
          getMethodNameBytes() {
        java.lang.Object ref = methodName_;
        if (ref instanceof String) {
          shadow.com.google.protobuf.ByteString b = 
              shadow.com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          // The builder now holds bytes for the method name; a later getMethodName converts them
          // back.
          methodName_ = b;
          return b;
        } else {
          return (shadow.com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string method_name = 3;</code>
       * @param value The methodName to set.
       * @return This builder for chaining.
       */
      public Builder setMethodName(
          java.lang.String value) {
        // Null is refused here; clearMethodName unsets the field.
        if (value == null) { throw new NullPointerException(); }
        methodName_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <code>optional string method_name = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearMethodName() {
        // Falls back to the default instance's method name and clears bit 0x4, so hasMethodName()
        // is false afterwards.
        methodName_ = getDefaultInstance().getMethodName();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }
      /**
       * <code>optional string method_name = 3;</code>
       * @param value The bytes for methodName to set.
       * @return This builder for chaining.
       */
      public Builder setMethodNameBytes(
          shadow.com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Bytes are kept without validation; a caller that needs valid text must check it before
        // setting.
        methodName_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final shadow.com.google.protobuf.UnknownFieldSet unknownFields) {
        // Overridden only to make the method final and return this Builder type.
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final shadow.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:squareup.api.rpc.Request)
    }

    // @@protoc_insertion_point(class_scope:squareup.api.rpc.Request)
    private static final shadow.com.squareup.api.rpc.Rpc.Request DEFAULT_INSTANCE;
    static {
      // Built by the no-argument constructor: no bits set and empty names. newBuilder, the parser
      // and mergeFrom's early return all use this instance, the last one by identity.
      DEFAULT_INSTANCE = new shadow.com.squareup.api.rpc.Rpc.Request();
    }

    public static shadow.com.squareup.api.rpc.Rpc.Request getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * parser() and getParserForType() return this same object.
     */
    @java.lang.Deprecated public static final shadow.com.google.protobuf.Parser<Request>
        PARSER = new shadow.com.google.protobuf.AbstractParser<Request>() {
      @java.lang.Override
      public Request parsePartialFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws shadow.com.google.protobuf.InvalidProtocolBufferException {
        // Each parse starts from its own empty Builder, so parses running at the same time share
        // no state.
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly filled message travels with the exception, so a caller can look at the
          // fields read before the failure.
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (shadow.com.google.protobuf.UninitializedMessageException e) {
          // An initialization failure is recast as a parse error that still carries the partial
          // message.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          // Any other I/O failure is wrapped in the same way.
          throw new shadow.com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // buildPartial, not build: parsePartialFrom must be able to return Requests that aren't
        // initialized, and the checking parseFrom entry points test that afterwards.
        return builder.buildPartial();
      }
    };

    public static shadow.com.google.protobuf.Parser<Request> parser() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.google.protobuf.Parser<Request> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.squareup.api.rpc.Rpc.Request getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read side of RequestBatch for both the message and its Builder; the OrBuilder list forms let a
   * builder hand out nested builders or finished Requests through one type.
   */
  public interface RequestBatchOrBuilder extends
      // @@protoc_insertion_point(interface_extends:squareup.api.rpc.RequestBatch)
      shadow.com.google.protobuf.MessageOrBuilder {

    /**
     * <code>repeated .squareup.api.rpc.Request request = 1;</code>
     */
    java.util.List<shadow.com.squareup.api.rpc.Rpc.Request> 
        getRequestList();
    /**
     * <code>repeated .squareup.api.rpc.Request request = 1;</code>
     */
    shadow.com.squareup.api.rpc.Rpc.Request getRequest(int index);
    /**
     * <code>repeated .squareup.api.rpc.Request request = 1;</code>
     */
    int getRequestCount();
    /**
     * <code>repeated .squareup.api.rpc.Request request = 1;</code>
     */
    java.util.List<? extends shadow.com.squareup.api.rpc.Rpc.RequestOrBuilder> 
        getRequestOrBuilderList();
    /**
     * <code>repeated .squareup.api.rpc.Request request = 1;</code>
     */
    shadow.com.squareup.api.rpc.Rpc.RequestOrBuilder getRequestOrBuilder(
        int index);
  }
  /**
   * <pre>
   * Calls sent to the server together, answered in one response batch.
   * </pre>
   *
   * Protobuf type {@code squareup.api.rpc.RequestBatch}
   */
  public static final class RequestBatch extends
      shadow.com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:squareup.api.rpc.RequestBatch)
      RequestBatchOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use RequestBatch.newBuilder() to construct.
    private RequestBatch(shadow.com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private RequestBatch() {
      // A default batch uses the immutable empty list, so reads on it never see null.
      request_ = java.util.Collections.emptyList();
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new RequestBatch();
    }

    @java.lang.Override
    public final shadow.com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    public static final shadow.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return shadow.com.squareup.api.rpc.Rpc.internal_static_squareup_api_rpc_RequestBatch_descriptor;
    }

    @java.lang.Override
    protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return shadow.com.squareup.api.rpc.Rpc.internal_static_squareup_api_rpc_RequestBatch_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              shadow.com.squareup.api.rpc.Rpc.RequestBatch.class, shadow.com.squareup.api.rpc.Rpc.RequestBatch.Builder.class);
    }

    public static final int REQUEST_FIELD_NUMBER = 1;
    /**
     * Unmodifiable once built. It is the builder's list wrapped by unmodifiableList, the shared
     * empty list, another batch's list taken over by mergeFrom, or the list a field builder
     * produced, so the getters below can return it without copying.
     */
    @SuppressWarnings("serial")
    private java.util.List<shadow.com.squareup.api.rpc.Rpc.Request> request_;
    /**
     * <code>repeated .squareup.api.rpc.Request request = 1;</code>
     */
    @java.lang.Override
    public java.util.List<shadow.com.squareup.api.rpc.Rpc.Request> getRequestList() {
      return request_;
    }
    /**
     * <code>repeated .squareup.api.rpc.Request request = 1;</code>
     */
    @java.lang.Override
    public java.util.List<? extends shadow.com.squareup.api.rpc.Rpc.RequestOrBuilder> 
        getRequestOrBuilderList() {
      return request_;
    }
    /**
     * <code>repeated .squareup.api.rpc.Request request = 1;</code>
     */
    @java.lang.Override
    public int getRequestCount() {
      return request_.size();
    }
    /**
     * <code>repeated .squareup.api.rpc.Request request = 1;</code>
     */
    @java.lang.Override
    public shadow.com.squareup.api.rpc.Rpc.Request getRequest(int index) {
      // An index outside 0 to getRequestCount() - 1 throws IndexOutOfBoundsException from the
      // list.
      return request_.get(index);
    }
    /**
     * <code>repeated .squareup.api.rpc.Request request = 1;</code>
     */
    @java.lang.Override
    public shadow.com.squareup.api.rpc.Rpc.RequestOrBuilder getRequestOrBuilder(
        int index) {
      return request_.get(index);
    }

    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // A batch is initialized only if every Request in it is, so one bad element fails the whole
      // batch, and that answer is cached like any other.
      for (int i = 0; i < getRequestCount(); i++) {
        if (!getRequest(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(shadow.com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < request_.size(); i++) {
        // Each Request is written as its own record with tag byte 10 (field 1, length-delimited),
        // in list order; an empty list writes nothing.
        output.writeMessage(1, request_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < request_.size(); i++) {
        // Each element costs 1 tag byte, its length as a varint, and its own size, so a Request of
        // 5 bytes adds 7.
        size += shadow.com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, request_.get(i));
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
      if (!(obj instanceof shadow.com.squareup.api.rpc.Rpc.RequestBatch)) {
        return super.equals(obj);
      }
      shadow.com.squareup.api.rpc.Rpc.RequestBatch other = (shadow.com.squareup.api.rpc.Rpc.RequestBatch) obj;

      // List equality is ordered and element by element, so the same requests in another order
      // make a different batch.
      if (!getRequestList()
          .equals(other.getRequestList())) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // An empty list contributes nothing, so a batch with no requests hashes from only the seed,
      // the descriptor and the unknown fields.
      if (getRequestCount() > 0) {
        hash = (37 * hash) + REQUEST_FIELD_NUMBER;
        hash = (53 * hash) + getRequestList().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static shadow.com.squareup.api.rpc.Rpc.RequestBatch parseFrom(
        java.nio.ByteBuffer data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      // Like Request's, every parseFrom form goes through PARSER, and this one needs the result to
      // be initialized or it throws.
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.rpc.Rpc.RequestBatch parseFrom(
        java.nio.ByteBuffer data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.rpc.Rpc.RequestBatch parseFrom(
        shadow.com.google.protobuf.ByteString data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.rpc.Rpc.RequestBatch parseFrom(
        shadow.com.google.protobuf.ByteString data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      // The registry is passed down to each nested Request, so their extensions can be parsed into
      // typed values.
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.rpc.Rpc.RequestBatch parseFrom(byte[] data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.rpc.Rpc.RequestBatch parseFrom(
        byte[] data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.rpc.Rpc.RequestBatch parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.rpc.Rpc.RequestBatch parseFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.rpc.Rpc.RequestBatch parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads one varint-length-prefixed batch from the stream, and returns null if the stream is
      // already at its end.
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.rpc.Rpc.RequestBatch parseDelimitedFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.rpc.Rpc.RequestBatch parseFrom(
        shadow.com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.rpc.Rpc.RequestBatch parseFrom(
        shadow.com.google.protobuf.CodedInputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Returns an empty Builder, because the default instance's toBuilder skips the merge.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(shadow.com.squareup.api.rpc.Rpc.RequestBatch prototype) {
      // Starts empty and merges prototype; the request list is taken by reference, as explained at
      // the list merge below.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      // The parent link lets a batch builder nested in a larger builder report its changes upward.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * Calls sent to the server together, answered in one response batch.
     * </pre>
     *
     * Protobuf type {@code squareup.api.rpc.RequestBatch}
     */
    public static final class Builder extends
        shadow.com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:squareup.api.rpc.RequestBatch)
        shadow.com.squareup.api.rpc.Rpc.RequestBatchOrBuilder {
      public static final shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return shadow.com.squareup.api.rpc.Rpc.internal_static_squareup_api_rpc_RequestBatch_descriptor;
      }

      @java.lang.Override
      protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return shadow.com.squareup.api.rpc.Rpc.internal_static_squareup_api_rpc_RequestBatch_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                shadow.com.squareup.api.rpc.Rpc.RequestBatch.class, shadow.com.squareup.api.rpc.Rpc.RequestBatch.Builder.class);
      }

      // Construct using shadow.com.squareup.api.rpc.Rpc.RequestBatch.newBuilder()
      private Builder() {

      }

      private Builder(
          shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      @java.lang.Override
      public Builder clear() {
        // Request elements live in one of two places: a plain list in request_, or a
        // RepeatedFieldBuilderV3 in requestBuilder_ once a nested builder has been asked for.
        // Clearing keeps whichever place is in use.
        super.clear();
        bitField0_ = 0;
        if (requestBuilder_ == null) {
          request_ = java.util.Collections.emptyList();
        } else {
          // In builder mode request_ stays null, and the field builder is emptied instead.
          request_ = null;
          requestBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @java.lang.Override
      public shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return shadow.com.squareup.api.rpc.Rpc.internal_static_squareup_api_rpc_RequestBatch_descriptor;
      }

      @java.lang.Override
      public shadow.com.squareup.api.rpc.Rpc.RequestBatch getDefaultInstanceForType() {
        return shadow.com.squareup.api.rpc.Rpc.RequestBatch.getDefaultInstance();
      }

      @java.lang.Override
      public shadow.com.squareup.api.rpc.Rpc.RequestBatch build() {
        // Throws if any Request in the list is uninitialized, carrying the built batch with the
        // exception.
        shadow.com.squareup.api.rpc.Rpc.RequestBatch result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public shadow.com.squareup.api.rpc.Rpc.RequestBatch buildPartial() {
        shadow.com.squareup.api.rpc.Rpc.RequestBatch result = new shadow.com.squareup.api.rpc.Rpc.RequestBatch(this);
        // Must run before the bitField0_ test because it clears bit 0x1. When only that bit was
        // set, the test then sees 0 and skips buildPartial0, which has nothing else to copy.
        buildPartialRepeatedFields(result);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartialRepeatedFields(shadow.com.squareup.api.rpc.Rpc.RequestBatch result) {
        if (requestBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0)) {
            // Seals the builder's own list into the message and clears bit 0x1, so the next edit
            // on this builder copies the list instead of changing the built batch.
            request_ = java.util.Collections.unmodifiableList(request_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          // With bit 0x1 already clear the list is shared and already unmodifiable, such as the
          // empty list or another batch's list, so it is handed over as it is.
          result.request_ = request_;
        } else {
          // In builder mode the field builder produces the list and builds any nested Request
          // builders on the way.
          result.request_ = requestBuilder_.build();
        }
      }

      private void buildPartial0(shadow.com.squareup.api.rpc.Rpc.RequestBatch result) {
        int from_bitField0_ = bitField0_;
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
        if (other instanceof shadow.com.squareup.api.rpc.Rpc.RequestBatch) {
          return mergeFrom((shadow.com.squareup.api.rpc.Rpc.RequestBatch)other);
        } else {
          // Any other message type is merged by descriptor through the superclass.
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(shadow.com.squareup.api.rpc.Rpc.RequestBatch other) {
        // Merging the default batch is a no-op that skips onChanged too.
        if (other == shadow.com.squareup.api.rpc.Rpc.RequestBatch.getDefaultInstance()) return this;
        if (requestBuilder_ == null) {
          if (!other.request_.isEmpty()) {
            // Cheap path: when ours is empty it takes the other batch's unmodifiable list by
            // reference and marks it as not owned, so the next add copies it first. Example: ours
            // empty and other with 3 means no copy; ours with 2 means a private ArrayList of 5.
            if (request_.isEmpty()) {
              request_ = other.request_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureRequestIsMutable();
              request_.addAll(other.request_);
            }
            onChanged();
          }
        } else {
          if (!other.request_.isEmpty()) {
            // In builder mode an empty field builder is disposed and replaced by the other list
            // taken by reference. The field builder is recreated right away only when the library
            // flag alwaysUseFieldBuilders is set; a non-empty one appends the messages instead.
            if (requestBuilder_.isEmpty()) {
              requestBuilder_.dispose();
              requestBuilder_ = null;
              request_ = other.request_;
              bitField0_ = (bitField0_ & ~0x00000001);
              requestBuilder_ = 
                shadow.com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getRequestFieldBuilder() : null;
            } else {
              requestBuilder_.addAllMessages(other.request_);
            }
          }
        }
        // Unknown fields of the other batch are added to this builder's own.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        // Checks each element on every call, since the list can still change; no answer is cached
        // on a builder.
        for (int i = 0; i < getRequestCount(); i++) {
          if (!getRequest(i).isInitialized()) {
            return false;
          }
        }
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // 10 is field 1 << 3 with wire type 2. Each record is parsed into its own Request
              // with the same registry and then appended, in whichever storage mode is active.
              case 10: {
                shadow.com.squareup.api.rpc.Rpc.Request m =
                    input.readMessage(
                        shadow.com.squareup.api.rpc.Rpc.Request.PARSER,
                        extensionRegistry);
                if (requestBuilder_ == null) {
                  // Makes the list private before the first append, so a list taken from another
                  // batch is never changed in place.
                  ensureRequestIsMutable();
                  request_.add(m);
                } else {
                  requestBuilder_.addMessage(m);
                }
                break;
              } // case 10
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } // finally
        return this;
      }
      /**
       * In this builder bit 0x1 doesn't mark presence. It means request_ is a private ArrayList
       * this builder may change in place.
       */
      private int bitField0_;

      private java.util.List<shadow.com.squareup.api.rpc.Rpc.Request> request_ =
        java.util.Collections.emptyList();
      /**
       * Copy on write: the first change after build, after clearRequest, or after taking another
       * batch's list copies the current elements into a new ArrayList and sets the bit; later
       * changes reuse that list.
       */
      private void ensureRequestIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          request_ = new java.util.ArrayList<shadow.com.squareup.api.rpc.Rpc.Request>(request_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null until a nested-builder method is called. From then on it owns the elements and
       * request_ stays null, which is why every accessor checks which mode is active.
       */
      private shadow.com.google.protobuf.RepeatedFieldBuilderV3<
          shadow.com.squareup.api.rpc.Rpc.Request, shadow.com.squareup.api.rpc.Rpc.Request.Builder, shadow.com.squareup.api.rpc.Rpc.RequestOrBuilder> requestBuilder_;

      /**
       * <code>repeated .squareup.api.rpc.Request request = 1;</code>
       */
      public java.util.List<shadow.com.squareup.api.rpc.Rpc.Request> getRequestList() {
        if (requestBuilder_ == null) {
          // Wrapped so callers can't change the builder's list through it; the view still shows
          // changes made later through the builder.
          return java.util.Collections.unmodifiableList(request_);
        } else {
          return requestBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .squareup.api.rpc.Request request = 1;</code>
       */
      public int getRequestCount() {
        if (requestBuilder_ == null) {
          return request_.size();
        } else {
          return requestBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .squareup.api.rpc.Request request = 1;</code>
       */
      public shadow.com.squareup.api.rpc.Rpc.Request getRequest(int index) {
        if (requestBuilder_ == null) {
          return request_.get(index);
        } else {
          return requestBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .squareup.api.rpc.Request request = 1;</code>
       */
      public Builder setRequest(
          int index, shadow.com.squareup.api.rpc.Rpc.Request value) {
        if (requestBuilder_ == null) {
          // In list mode null is refused before the copy-on-write step, so a failed call leaves
          // the list untouched.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRequestIsMutable();
          request_.set(index, value);
          onChanged();
        } else {
          requestBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.rpc.Request request = 1;</code>
       */
      public Builder setRequest(
          int index, shadow.com.squareup.api.rpc.Rpc.Request.Builder builderForValue) {
        if (requestBuilder_ == null) {
          ensureRequestIsMutable();
          // build() checks initialization first; if it throws, the list may already have been
          // copied, but no element has changed.
          request_.set(index, builderForValue.build());
          onChanged();
        } else {
          requestBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.rpc.Request request = 1;</code>
       */
      public Builder addRequest(shadow.com.squareup.api.rpc.Rpc.Request value) {
        if (requestBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRequestIsMutable();
          request_.add(value);
          onChanged();
        } else {
          requestBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.rpc.Request request = 1;</code>
       */
      public Builder addRequest(
          int index, shadow.com.squareup.api.rpc.Rpc.Request value) {
        if (requestBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRequestIsMutable();
          // The index may range from 0 to the current size, and a larger one throws from the list.
          request_.add(index, value);
          onChanged();
        } else {
          requestBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.rpc.Request request = 1;</code>
       */
      public Builder addRequest(
          shadow.com.squareup.api.rpc.Rpc.Request.Builder builderForValue) {
        if (requestBuilder_ == null) {
          ensureRequestIsMutable();
          request_.add(builderForValue.build());
          onChanged();
        } else {
          requestBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.rpc.Request request = 1;</code>
       */
      public Builder addRequest(
          int index, shadow.com.squareup.api.rpc.Rpc.Request.Builder builderForValue) {
        if (requestBuilder_ == null) {
          ensureRequestIsMutable();
          request_.add(index, builderForValue.build());
          onChanged();
        } else {
          requestBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.rpc.Request request = 1;</code>
       */
      public Builder addAllRequest(
          java.lang.Iterable<? extends shadow.com.squareup.api.rpc.Rpc.Request> values) {
        if (requestBuilder_ == null) {
          ensureRequestIsMutable();
          // The library helper appends every value into the list, which the line above has just
          // made private.
          shadow.com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, request_);
          onChanged();
        } else {
          requestBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.rpc.Request request = 1;</code>
       */
      public Builder clearRequest() {
        if (requestBuilder_ == null) {
          // Goes back to the shared empty list instead of clearing in place, since the current
          // list may belong to another message; clearing the bit makes the next add copy.
          request_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          requestBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.rpc.Request request = 1;</code>
       */
      public Builder removeRequest(int index) {
        if (requestBuilder_ == null) {
          ensureRequestIsMutable();
          // remove shifts the later elements down by one, so the indices after it change.
          request_.remove(index);
          onChanged();
        } else {
          requestBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.rpc.Request request = 1;</code>
       */
      public shadow.com.squareup.api.rpc.Rpc.Request.Builder getRequestBuilder(
          int index) {
        // Switches the builder to builder mode for good. The returned Request.Builder edits that
        // element in place, and its changes reach this builder through the parent link.
        return getRequestFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .squareup.api.rpc.Request request = 1;</code>
       */
      public shadow.com.squareup.api.rpc.Rpc.RequestOrBuilder getRequestOrBuilder(
          int index) {
        if (requestBuilder_ == null) {
          return request_.get(index);  } else {
          return requestBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .squareup.api.rpc.Request request = 1;</code>
       */
      public java.util.List<? extends shadow.com.squareup.api.rpc.Rpc.RequestOrBuilder> 
           getRequestOrBuilderList() {
        if (requestBuilder_ != null) {
          return requestBuilder_.getMessageOrBuilderList();
        } else {
          // The unmodifiable view matches what getRequestList returns in list mode.
          return java.util.Collections.unmodifiableList(request_);
        }
      }
      /**
       * <code>repeated .squareup.api.rpc.Request request = 1;</code>
       */
      public shadow.com.squareup.api.rpc.Rpc.Request.Builder addRequestBuilder() {
        // Appends an element that starts as the default Request and returns its builder; the
        // element is only built when this batch is built.
        return getRequestFieldBuilder().addBuilder(
            shadow.com.squareup.api.rpc.Rpc.Request.getDefaultInstance());
      }
      /**
       * <code>repeated .squareup.api.rpc.Request request = 1;</code>
       */
      public shadow.com.squareup.api.rpc.Rpc.Request.Builder addRequestBuilder(
          int index) {
        return getRequestFieldBuilder().addBuilder(
            index, shadow.com.squareup.api.rpc.Rpc.Request.getDefaultInstance());
      }
      /**
       * <code>repeated .squareup.api.rpc.Request request = 1;</code>
       */
      public java.util.List<shadow.com.squareup.api.rpc.Rpc.Request.Builder> 
           getRequestBuilderList() {
        return getRequestFieldBuilder().getBuilderList();
      }
      private shadow.com.google.protobuf.RepeatedFieldBuilderV3<
          shadow.com.squareup.api.rpc.Rpc.Request, shadow.com.squareup.api.rpc.Rpc.Request.Builder, shadow.com.squareup.api.rpc.Rpc.RequestOrBuilder> 
          getRequestFieldBuilder() {
        if (requestBuilder_ == null) {
          // Hands the current list and whether this builder owns it (bit 0x1) to the field
          // builder, so a shared list gets copied there before being changed.
          requestBuilder_ = new shadow.com.google.protobuf.RepeatedFieldBuilderV3<
              shadow.com.squareup.api.rpc.Rpc.Request, shadow.com.squareup.api.rpc.Rpc.Request.Builder, shadow.com.squareup.api.rpc.Rpc.RequestOrBuilder>(
                  request_,
                  ((bitField0_ & 0x00000001) != 0),
                  getParentForChildren(),
                  isClean());
          // Nulled so that no code reads a stale list after the field builder takes over.
          request_ = null;
        }
        return requestBuilder_;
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


      // @@protoc_insertion_point(builder_scope:squareup.api.rpc.RequestBatch)
    }

    // @@protoc_insertion_point(class_scope:squareup.api.rpc.RequestBatch)
    private static final shadow.com.squareup.api.rpc.Rpc.RequestBatch DEFAULT_INSTANCE;
    static {
      // The empty batch: no requests and no unknown fields. Several builder methods compare
      // against it by identity.
      DEFAULT_INSTANCE = new shadow.com.squareup.api.rpc.Rpc.RequestBatch();
    }

    public static shadow.com.squareup.api.rpc.Rpc.RequestBatch getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Deprecated public static final shadow.com.google.protobuf.Parser<RequestBatch>
        PARSER = new shadow.com.google.protobuf.AbstractParser<RequestBatch>() {
      @java.lang.Override
      public RequestBatch parsePartialFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws shadow.com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          // Reads into a fresh builder; on failure each catch below builds what was read so far
          // and attaches it.
          builder.mergeFrom(input, extensionRegistry);
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (shadow.com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new shadow.com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // Returned without the initialization check; the public checking entry points run that
        // afterwards.
        return builder.buildPartial();
      }
    };

    public static shadow.com.google.protobuf.Parser<RequestBatch> parser() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.google.protobuf.Parser<RequestBatch> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.squareup.api.rpc.Rpc.RequestBatch getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read side of Error shared by the message and its Builder, with the extension getters from the
   * extendable base.
   */
  public interface ErrorOrBuilder extends
      // @@protoc_insertion_point(interface_extends:squareup.api.rpc.Error)
      shadow.com.google.protobuf.GeneratedMessageV3.
          ExtendableMessageOrBuilder<Error> {

    /**
     * <code>optional .squareup.api.rpc.Error.ServerErrorCode server_error_code = 1;</code>
     * @return Whether the serverErrorCode field is set.
     */
    boolean hasServerErrorCode();
    /**
     * <code>optional .squareup.api.rpc.Error.ServerErrorCode server_error_code = 1;</code>
     * @return The serverErrorCode.
     */
    shadow.com.squareup.api.rpc.Rpc.Error.ServerErrorCode getServerErrorCode();

    /**
     * <code>optional string description = 2;</code>
     * @return Whether the description field is set.
     */
    boolean hasDescription();
    /**
     * <code>optional string description = 2;</code>
     * @return The description.
     */
    java.lang.String getDescription();
    /**
     * <code>optional string description = 2;</code>
     * @return The bytes for description.
     */
    shadow.com.google.protobuf.ByteString
        getDescriptionBytes();
  }
  /**
   * <pre>
   * Error of one call or of a whole batch: the server's error code and a description for people;
   * the services add their own codes as extensions.
   * </pre>
   *
   * Protobuf type {@code squareup.api.rpc.Error}
   */
  public static final class Error extends
      shadow.com.google.protobuf.GeneratedMessageV3.ExtendableMessage<
        Error> implements
      // @@protoc_insertion_point(message_implements:squareup.api.rpc.Error)
      ErrorOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Error.newBuilder() to construct.
    private Error(shadow.com.google.protobuf.GeneratedMessageV3.ExtendableBuilder<shadow.com.squareup.api.rpc.Rpc.Error, ?> builder) {
      super(builder);
    }
    private Error() {
      // The code is stored as its raw number, 0 by default, and not as the enum constant.
      serverErrorCode_ = 0;
      description_ = "";
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new Error();
    }

    @java.lang.Override
    public final shadow.com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    public static final shadow.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return shadow.com.squareup.api.rpc.Rpc.internal_static_squareup_api_rpc_Error_descriptor;
    }

    @java.lang.Override
    protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return shadow.com.squareup.api.rpc.Rpc.internal_static_squareup_api_rpc_Error_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              shadow.com.squareup.api.rpc.Rpc.Error.class, shadow.com.squareup.api.rpc.Rpc.Error.Builder.class);
    }

    /**
     * Protobuf enum {@code squareup.api.rpc.Error.ServerErrorCode}
     */
    public enum ServerErrorCode
        implements shadow.com.google.protobuf.ProtocolMessageEnum {
      /**
       * <code>UNKNOWN = 0;</code>
       */
      UNKNOWN(0),
      /**
       * <code>INTERNAL_SERVER_ERROR = 1;</code>
       */
      INTERNAL_SERVER_ERROR(1),
      /**
       * <code>UNKNOWN_SERVICE_ERROR = 2;</code>
       */
      UNKNOWN_SERVICE_ERROR(2),
      /**
       * <code>UNKNOWN_METHOD_ERROR = 3;</code>
       */
      UNKNOWN_METHOD_ERROR(3),
      /**
       * Ends the constants, each of which carries its wire number for getNumber() to return.
       */
      ;

      /**
       * <code>UNKNOWN = 0;</code>
       */
      public static final int UNKNOWN_VALUE = 0;
      /**
       * <code>INTERNAL_SERVER_ERROR = 1;</code>
       */
      public static final int INTERNAL_SERVER_ERROR_VALUE = 1;
      /**
       * <code>UNKNOWN_SERVICE_ERROR = 2;</code>
       */
      public static final int UNKNOWN_SERVICE_ERROR_VALUE = 2;
      /**
       * <code>UNKNOWN_METHOD_ERROR = 3;</code>
       */
      public static final int UNKNOWN_METHOD_ERROR_VALUE = 3;


      /**
       * The number sent on the wire; for these four constants it equals the ordinal, 0 to 3.
       */
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static ServerErrorCode valueOf(int value) {
        // Old name for forNumber and behaves the same, including null for numbers with no
        // constant.
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static ServerErrorCode forNumber(int value) {
        // Any number other than 0 to 3 gives null, not UNKNOWN; callers such as getServerErrorCode
        // map null themselves.
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return INTERNAL_SERVER_ERROR;
          case 2: return UNKNOWN_SERVICE_ERROR;
          case 3: return UNKNOWN_METHOD_ERROR;
          default: return null;
        }
      }

      public static shadow.com.google.protobuf.Internal.EnumLiteMap<ServerErrorCode>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Number-to-constant lookup the library uses when it handles this enum generically; it
       * delegates to forNumber, so it also returns null for numbers with no constant.
       */
      private static final shadow.com.google.protobuf.Internal.EnumLiteMap<
          ServerErrorCode> internalValueMap =
            new shadow.com.google.protobuf.Internal.EnumLiteMap<ServerErrorCode>() {
              public ServerErrorCode findValueByNumber(int number) {
                return ServerErrorCode.forNumber(number);
              }
            };

      public final shadow.com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Indexes the descriptor's values by ordinal(), so the order of the constants must match
        // the order of values in the descriptor.
        return getDescriptor().getValues().get(ordinal());
      }
      public final shadow.com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final shadow.com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        // The enum descriptor is the first enum type nested in Error's descriptor.
        return shadow.com.squareup.api.rpc.Rpc.Error.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * values() copies the array on every call; this copy is made once for the lookups in
       * valueOf(descriptor).
       */
      private static final ServerErrorCode[] VALUES = values();

      public static ServerErrorCode valueOf(
          shadow.com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // Rejects a value descriptor from another enum, whose index would pick the wrong constant
        // here.
        if (desc.getType() != getDescriptor()) {
          throw new java.lang.IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // The descriptor's index is its position among the values, which lines up with VALUES
        // because the order matches.
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private ServerErrorCode(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:squareup.api.rpc.Error.ServerErrorCode)
    }

    /**
     * Presence bits: 0x1 serverErrorCode, 0x2 description.
     */
    private int bitField0_;
    public static final int SERVER_ERROR_CODE_FIELD_NUMBER = 1;
    private int serverErrorCode_ = 0;
    /**
     * <code>optional .squareup.api.rpc.Error.ServerErrorCode server_error_code = 1;</code>
     * @return Whether the serverErrorCode field is set.
     */
    @java.lang.Override public boolean hasServerErrorCode() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional .squareup.api.rpc.Error.ServerErrorCode server_error_code = 1;</code>
     * @return The serverErrorCode.
     */
    @java.lang.Override public shadow.com.squareup.api.rpc.Rpc.Error.ServerErrorCode getServerErrorCode() {
      // A stored number with no constant would read as UNKNOWN. The parser keeps such numbers out
      // of this field, so hasServerErrorCode() true together with UNKNOWN means UNKNOWN (0) was
      // set on purpose.
      shadow.com.squareup.api.rpc.Rpc.Error.ServerErrorCode result = shadow.com.squareup.api.rpc.Rpc.Error.ServerErrorCode.forNumber(serverErrorCode_);
      return result == null ? shadow.com.squareup.api.rpc.Rpc.Error.ServerErrorCode.UNKNOWN : result;
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    @SuppressWarnings("serial")
    private volatile java.lang.Object description_ = "";
    /**
     * <code>optional string description = 2;</code>
     * @return Whether the description field is set.
     */
    @java.lang.Override
    public boolean hasDescription() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string description = 2;</code>
     * @return The description.
     */
    @java.lang.Override
    public java.lang.String getDescription() {
      java.lang.Object ref = description_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        shadow.com.google.protobuf.ByteString bs = 
            (shadow.com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        // Only valid UTF-8 replaces the stored bytes, so invalid bytes survive for writeTo and are
        // decoded again on every call.
        if (bs.isValidUtf8()) {
          description_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string description = 2;</code>
     * @return The bytes for description.
     */
    @java.lang.Override
    public shadow.com.google.protobuf.ByteString
        getDescriptionBytes() {
      java.lang.Object ref = description_;
      if (ref instanceof java.lang.String) {
        shadow.com.google.protobuf.ByteString b = 
            shadow.com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        // The encoded form replaces the String, so the next writeTo or size computation uses it
        // directly.
        description_ = b;
        return b;
      } else {
        return (shadow.com.google.protobuf.ByteString) ref;
      }
    }

    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Error has no required fields of its own, so only extensions can make it uninitialized.
      if (!extensionsAreInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(shadow.com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      shadow.com.google.protobuf.GeneratedMessageV3
        .ExtendableMessage<shadow.com.squareup.api.rpc.Rpc.Error>.ExtensionWriter
          extensionWriter = newExtensionWriter();
      if (((bitField0_ & 0x00000001) != 0)) {
        // writeEnum writes the raw number as a varint after tag byte 8; code 3 goes out as the two
        // bytes 8 and 3.
        output.writeEnum(1, serverErrorCode_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        // Whatever form description_ holds goes out as length-delimited field 2.
        shadow.com.google.protobuf.GeneratedMessageV3.writeString(output, 2, description_);
      }
      // Extensions are written after the regular fields; the bound covers every legal field
      // number.
      extensionWriter.writeUntil(536870912, output);
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        // An enum value costs 1 tag byte plus its varint, so any of codes 0 to 3 adds 2.
        size += shadow.com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, serverErrorCode_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += shadow.com.google.protobuf.GeneratedMessageV3.computeStringSize(2, description_);
      }
      size += extensionsSerializedSize();
      // Unknown fields are counted too, including any enum number the parser could not map.
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof shadow.com.squareup.api.rpc.Rpc.Error)) {
        return super.equals(obj);
      }
      shadow.com.squareup.api.rpc.Rpc.Error other = (shadow.com.squareup.api.rpc.Rpc.Error) obj;

      if (hasServerErrorCode() != other.hasServerErrorCode()) return false;
      if (hasServerErrorCode()) {
        // Compares raw numbers rather than enum constants.
        if (serverErrorCode_ != other.serverErrorCode_) return false;
      }
      if (hasDescription() != other.hasDescription()) return false;
      if (hasDescription()) {
        if (!getDescription()
            .equals(other.getDescription())) return false;
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      if (!getExtensionFields().equals(other.getExtensionFields()))
        return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasServerErrorCode()) {
        hash = (37 * hash) + SERVER_ERROR_CODE_FIELD_NUMBER;
        // Adds the raw number itself, with no separate hash of the enum.
        hash = (53 * hash) + serverErrorCode_;
      }
      if (hasDescription()) {
        hash = (37 * hash) + DESCRIPTION_FIELD_NUMBER;
        hash = (53 * hash) + getDescription().hashCode();
      }
      hash = hashFields(hash, getExtensionFields());
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static shadow.com.squareup.api.rpc.Rpc.Error parseFrom(
        java.nio.ByteBuffer data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      // Parsing needs the result to be initialized, so an Error with uninitialized extensions
      // fails here.
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Error parseFrom(
        java.nio.ByteBuffer data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Error parseFrom(
        shadow.com.google.protobuf.ByteString data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Error parseFrom(
        shadow.com.google.protobuf.ByteString data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Error parseFrom(byte[] data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Error parseFrom(
        byte[] data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Error parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Error parseFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Error parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Error parseDelimitedFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Error parseFrom(
        shadow.com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Error parseFrom(
        shadow.com.google.protobuf.CodedInputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(shadow.com.squareup.api.rpc.Rpc.Error prototype) {
      // Copies only the set fields of prototype into an empty builder, together with its
      // extensions and unknown fields.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // The default Error needs no merge; any other Error is copied into a new builder.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * Error of one call or of a whole batch: the server's error code and a description for people;
     * the services add their own codes as extensions.
     * </pre>
     *
     * Protobuf type {@code squareup.api.rpc.Error}
     */
    public static final class Builder extends
        shadow.com.google.protobuf.GeneratedMessageV3.ExtendableBuilder<
          shadow.com.squareup.api.rpc.Rpc.Error, Builder> implements
        // @@protoc_insertion_point(builder_implements:squareup.api.rpc.Error)
        shadow.com.squareup.api.rpc.Rpc.ErrorOrBuilder {
      public static final shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return shadow.com.squareup.api.rpc.Rpc.internal_static_squareup_api_rpc_Error_descriptor;
      }

      @java.lang.Override
      protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return shadow.com.squareup.api.rpc.Rpc.internal_static_squareup_api_rpc_Error_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                shadow.com.squareup.api.rpc.Rpc.Error.class, shadow.com.squareup.api.rpc.Rpc.Error.Builder.class);
      }

      // Construct using shadow.com.squareup.api.rpc.Rpc.Error.newBuilder()
      private Builder() {

      }

      private Builder(
          shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        // Resets the raw code to 0 together with its bit, so getServerErrorCode() on the built
        // result gives UNKNOWN and hasServerErrorCode() gives false.
        serverErrorCode_ = 0;
        description_ = "";
        return this;
      }

      @java.lang.Override
      public shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return shadow.com.squareup.api.rpc.Rpc.internal_static_squareup_api_rpc_Error_descriptor;
      }

      @java.lang.Override
      public shadow.com.squareup.api.rpc.Rpc.Error getDefaultInstanceForType() {
        return shadow.com.squareup.api.rpc.Rpc.Error.getDefaultInstance();
      }

      @java.lang.Override
      public shadow.com.squareup.api.rpc.Rpc.Error build() {
        shadow.com.squareup.api.rpc.Rpc.Error result = buildPartial();
        // Only the extensions can fail this check for Error.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public shadow.com.squareup.api.rpc.Rpc.Error buildPartial() {
        shadow.com.squareup.api.rpc.Rpc.Error result = new shadow.com.squareup.api.rpc.Rpc.Error(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      /**
       * Builder and message share the bit layout, so each set bit copies its field and carries
       * over one for one.
       */
      private void buildPartial0(shadow.com.squareup.api.rpc.Rpc.Error result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.serverErrorCode_ = serverErrorCode_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          // description moves over in whichever form the builder holds.
          result.description_ = description_;
          to_bitField0_ |= 0x00000002;
        }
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
      /**
       * Extension setters are typed to Error, so an extension meant for another message doesn't
       * compile here.
       */
      @java.lang.Override
      public <Type> Builder setExtension(
          shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
              shadow.com.squareup.api.rpc.Rpc.Error, Type> extension,
          Type value) {
        return super.setExtension(extension, value);
      }
      @java.lang.Override
      public <Type> Builder setExtension(
          shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
              shadow.com.squareup.api.rpc.Rpc.Error, java.util.List<Type>> extension,
          int index, Type value) {
        return super.setExtension(extension, index, value);
      }
      @java.lang.Override
      public <Type> Builder addExtension(
          shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
              shadow.com.squareup.api.rpc.Rpc.Error, java.util.List<Type>> extension,
          Type value) {
        return super.addExtension(extension, value);
      }
      @java.lang.Override
      public <Type> Builder clearExtension(
          shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
              shadow.com.squareup.api.rpc.Rpc.Error, Type> extension) {
        return super.clearExtension(extension);
      }
      @java.lang.Override
      public Builder mergeFrom(shadow.com.google.protobuf.Message other) {
        if (other instanceof shadow.com.squareup.api.rpc.Rpc.Error) {
          return mergeFrom((shadow.com.squareup.api.rpc.Rpc.Error)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(shadow.com.squareup.api.rpc.Rpc.Error other) {
        // Merging the default Error returns at once and doesn't call onChanged.
        if (other == shadow.com.squareup.api.rpc.Rpc.Error.getDefaultInstance()) return this;
        if (other.hasServerErrorCode()) {
          // Goes through the enum; since parsing only stores numbers that map to a constant, the
          // value survives the round trip.
          setServerErrorCode(other.getServerErrorCode());
        }
        if (other.hasDescription()) {
          // The other message's description is copied in its stored form, with no UTF-8
          // conversion.
          description_ = other.description_;
          bitField0_ |= 0x00000002;
          onChanged();
        }
        // Extensions merge field by field, and the other message's unknown fields, including any
        // enum numbers it could not map, are added to ours.
        this.mergeExtensionFields(other);
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        if (!extensionsAreInitialized()) {
          return false;
        }
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // Tag 0 marks the end of input or of the current nested limit.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                // A number this code doesn't know, such as 7, isn't stored: forNumber returns null
                // and the raw value goes to the unknown fields as field 1. hasServerErrorCode()
                // stays false, but writeTo still writes the value.
                int tmpRaw = input.readEnum();
                shadow.com.squareup.api.rpc.Rpc.Error.ServerErrorCode tmpValue =
                    shadow.com.squareup.api.rpc.Rpc.Error.ServerErrorCode.forNumber(tmpRaw);
                if (tmpValue == null) {
                  mergeUnknownVarintField(1, tmpRaw);
                } else {
                  // Only a known number sets the field and bit 0x1; a repeated record replaces the
                  // earlier code.
                  serverErrorCode_ = tmpRaw;
                  bitField0_ |= 0x00000001;
                }
                break;
              } // case 8
              case 18: {
                // Stored as bytes until someone reads the description as a String.
                description_ = input.readBytes();
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } // finally
        return this;
      }
      /**
       * Same layout as the message: 0x1 code, 0x2 description.
       */
      private int bitField0_;

      /**
       * Raw number, as in the message, so buildPartial0 copies it without conversion.
       */
      private int serverErrorCode_ = 0;
      /**
       * <code>optional .squareup.api.rpc.Error.ServerErrorCode server_error_code = 1;</code>
       * @return Whether the serverErrorCode field is set.
       */
      @java.lang.Override public boolean hasServerErrorCode() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional .squareup.api.rpc.Error.ServerErrorCode server_error_code = 1;</code>
       * @return The serverErrorCode.
       */
      @java.lang.Override
      public shadow.com.squareup.api.rpc.Rpc.Error.ServerErrorCode getServerErrorCode() {
        // Maps the number back to a constant and falls back to UNKNOWN if none matches.
        shadow.com.squareup.api.rpc.Rpc.Error.ServerErrorCode result = shadow.com.squareup.api.rpc.Rpc.Error.ServerErrorCode.forNumber(serverErrorCode_);
        return result == null ? shadow.com.squareup.api.rpc.Rpc.Error.ServerErrorCode.UNKNOWN : result;
      }
      /**
       * <code>optional .squareup.api.rpc.Error.ServerErrorCode server_error_code = 1;</code>
       * @param value The serverErrorCode to set.
       * @return This builder for chaining.
       */
      public Builder setServerErrorCode(shadow.com.squareup.api.rpc.Rpc.Error.ServerErrorCode value) {
        // Null is refused; clearServerErrorCode unsets the field.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        // Stores the constant's number, so UNKNOWN_METHOD_ERROR becomes 3.
        serverErrorCode_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>optional .squareup.api.rpc.Error.ServerErrorCode server_error_code = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearServerErrorCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Unsetting also puts the raw number back to 0, so the builder's state matches a fresh
        // one.
        serverErrorCode_ = 0;
        onChanged();
        return this;
      }

      private java.lang.Object description_ = "";
      /**
       * <code>optional string description = 2;</code>
       * @return Whether the description field is set.
       */
      public boolean hasDescription() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional string description = 2;</code>
       * @return The description.
       */
      public java.lang.String getDescription() {
        java.lang.Object ref = description_;
        if (!(ref instanceof java.lang.String)) {
          shadow.com.google.protobuf.ByteString bs =
              (shadow.com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            description_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string description = 2;</code>
       * @return The bytes for description.
       */
      public shadow.com.google.protobuf.ByteString
          getDescriptionBytes() {
        java.lang.Object ref = description_;
        if (ref instanceof String) {
          shadow.com.google.protobuf.ByteString b = 
              shadow.com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          description_ = b;
          return b;
        } else {
          return (shadow.com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string description = 2;</code>
       * @param value The description to set.
       * @return This builder for chaining.
       */
      public Builder setDescription(
          java.lang.String value) {
        // Null is refused before anything changes, so a failed call leaves the builder as it was.
        if (value == null) { throw new NullPointerException(); }
        description_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>optional string description = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearDescription() {
        // Takes the default instance's description and clears bit 0x2.
        description_ = getDefaultInstance().getDescription();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      /**
       * <code>optional string description = 2;</code>
       * @param value The bytes for description to set.
       * @return This builder for chaining.
       */
      public Builder setDescriptionBytes(
          shadow.com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Stored without a UTF-8 check and passed on byte for byte.
        description_ = value;
        bitField0_ |= 0x00000002;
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


      // @@protoc_insertion_point(builder_scope:squareup.api.rpc.Error)
    }

    // @@protoc_insertion_point(class_scope:squareup.api.rpc.Error)
    private static final shadow.com.squareup.api.rpc.Rpc.Error DEFAULT_INSTANCE;
    static {
      // The empty Error, with no code, no description and no extensions.
      DEFAULT_INSTANCE = new shadow.com.squareup.api.rpc.Rpc.Error();
    }

    public static shadow.com.squareup.api.rpc.Rpc.Error getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Deprecated public static final shadow.com.google.protobuf.Parser<Error>
        PARSER = new shadow.com.google.protobuf.AbstractParser<Error>() {
      @java.lang.Override
      public Error parsePartialFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws shadow.com.google.protobuf.InvalidProtocolBufferException {
        // A fresh builder for every parse; nothing is shared between calls.
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (shadow.com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new shadow.com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // The partial build skips the initialization check; the public checking entry points apply
        // it afterwards.
        return builder.buildPartial();
      }
    };

    public static shadow.com.google.protobuf.Parser<Error> parser() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.google.protobuf.Parser<Error> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.squareup.api.rpc.Rpc.Error getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read side of Response shared by the message and its Builder; getErrorOrBuilder lets a builder
   * expose its nested Error.Builder without building it.
   */
  public interface ResponseOrBuilder extends
      // @@protoc_insertion_point(interface_extends:squareup.api.rpc.Response)
      shadow.com.google.protobuf.GeneratedMessageV3.
          ExtendableMessageOrBuilder<Response> {

    /**
     * <code>optional int64 id = 1;</code>
     * @return Whether the id field is set.
     */
    boolean hasId();
    /**
     * <code>optional int64 id = 1;</code>
     * @return The id.
     */
    long getId();

    /**
     * <code>optional .squareup.api.rpc.Error error = 2;</code>
     * @return Whether the error field is set.
     */
    boolean hasError();
    /**
     * <code>optional .squareup.api.rpc.Error error = 2;</code>
     * @return The error.
     */
    shadow.com.squareup.api.rpc.Rpc.Error getError();
    /**
     * <code>optional .squareup.api.rpc.Error error = 2;</code>
     */
    shadow.com.squareup.api.rpc.Rpc.ErrorOrBuilder getErrorOrBuilder();
  }
  /**
   * <pre>
   * The answer to one call of a request batch, with the id of that call: an error, or the service's
   * result as an extension.
   * </pre>
   *
   * Protobuf type {@code squareup.api.rpc.Response}
   */
  public static final class Response extends
      shadow.com.google.protobuf.GeneratedMessageV3.ExtendableMessage<
        Response> implements
      // @@protoc_insertion_point(message_implements:squareup.api.rpc.Response)
      ResponseOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Response.newBuilder() to construct.
    private Response(shadow.com.google.protobuf.GeneratedMessageV3.ExtendableBuilder<shadow.com.squareup.api.rpc.Rpc.Response, ?> builder) {
      super(builder);
    }
    /**
     * No initializers are needed: id_ is 0 and error_ null until a builder copies values in.
     */
    private Response() {
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new Response();
    }

    @java.lang.Override
    public final shadow.com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    public static final shadow.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return shadow.com.squareup.api.rpc.Rpc.internal_static_squareup_api_rpc_Response_descriptor;
    }

    @java.lang.Override
    protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return shadow.com.squareup.api.rpc.Rpc.internal_static_squareup_api_rpc_Response_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              shadow.com.squareup.api.rpc.Rpc.Response.class, shadow.com.squareup.api.rpc.Rpc.Response.Builder.class);
    }

    /**
     * Presence bits: 0x1 id, 0x2 error.
     */
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private long id_ = 0L;
    /**
     * <code>optional int64 id = 1;</code>
     * @return Whether the id field is set.
     */
    @java.lang.Override
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int64 id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public long getId() {
      return id_;
    }

    public static final int ERROR_FIELD_NUMBER = 2;
    /**
     * Null when unset. The getters return Error's default instance instead, so callers never see
     * null but must use hasError() to tell absence from an empty error.
     */
    private shadow.com.squareup.api.rpc.Rpc.Error error_;
    /**
     * <code>optional .squareup.api.rpc.Error error = 2;</code>
     * @return Whether the error field is set.
     */
    @java.lang.Override
    public boolean hasError() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional .squareup.api.rpc.Error error = 2;</code>
     * @return The error.
     */
    @java.lang.Override
    public shadow.com.squareup.api.rpc.Rpc.Error getError() {
      // Returns the default Error both when the field is unset and when it holds an empty Error,
      // and only hasError() separates those cases.
      return error_ == null ? shadow.com.squareup.api.rpc.Rpc.Error.getDefaultInstance() : error_;
    }
    /**
     * <code>optional .squareup.api.rpc.Error error = 2;</code>
     */
    @java.lang.Override
    public shadow.com.squareup.api.rpc.Rpc.ErrorOrBuilder getErrorOrBuilder() {
      return error_ == null ? shadow.com.squareup.api.rpc.Rpc.Error.getDefaultInstance() : error_;
    }

    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // A set error that is not initialized through its extensions makes the Response
      // uninitialized; it is checked before this message's own extensions.
      if (hasError()) {
        if (!getError().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (!extensionsAreInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(shadow.com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      shadow.com.google.protobuf.GeneratedMessageV3
        .ExtendableMessage<shadow.com.squareup.api.rpc.Rpc.Response>.ExtensionWriter
          extensionWriter = newExtensionWriter();
      if (((bitField0_ & 0x00000001) != 0)) {
        // Tag byte 8 carries the id as a varint, so a response for call 42 starts with the bytes 8
        // and 42.
        output.writeInt64(1, id_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        // Writes tag byte 18, the error's size, and then the error; the bit guarantees that
        // getError() returns the stored error here and not the default.
        output.writeMessage(2, getError());
      }
      // Every set extension, which can carry a service's result, is written after the regular
      // fields.
      extensionWriter.writeUntil(536870912, output);
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += shadow.com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, id_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        // The nested error costs 1 tag byte, its length varint and its own size, which the error
        // itself caches.
        size += shadow.com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getError());
      }
      size += extensionsSerializedSize();
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof shadow.com.squareup.api.rpc.Rpc.Response)) {
        return super.equals(obj);
      }
      shadow.com.squareup.api.rpc.Rpc.Response other = (shadow.com.squareup.api.rpc.Rpc.Response) obj;

      if (hasId() != other.hasId()) return false;
      if (hasId()) {
        if (getId()
            != other.getId()) return false;
      }
      if (hasError() != other.hasError()) return false;
      if (hasError()) {
        // Errors compare with Error.equals, so their extensions and unknown fields count too.
        if (!getError()
            .equals(other.getError())) return false;
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      if (!getExtensionFields().equals(other.getExtensionFields()))
        return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasId()) {
        hash = (37 * hash) + ID_FIELD_NUMBER;
        hash = (53 * hash) + shadow.com.google.protobuf.Internal.hashLong(
            getId());
      }
      if (hasError()) {
        hash = (37 * hash) + ERROR_FIELD_NUMBER;
        // The error's own cached hash is mixed in.
        hash = (53 * hash) + getError().hashCode();
      }
      hash = hashFields(hash, getExtensionFields());
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static shadow.com.squareup.api.rpc.Rpc.Response parseFrom(
        java.nio.ByteBuffer data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      // The checking parse fails when the error or an extension is uninitialized, and the partial
      // message travels with the exception.
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Response parseFrom(
        java.nio.ByteBuffer data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Response parseFrom(
        shadow.com.google.protobuf.ByteString data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Response parseFrom(
        shadow.com.google.protobuf.ByteString data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Response parseFrom(byte[] data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Response parseFrom(
        byte[] data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Response parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Response parseFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Response parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads one varint-length-prefixed Response from the stream, or returns null at end of
      // stream.
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Response parseDelimitedFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Response parseFrom(
        shadow.com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.rpc.Rpc.Response parseFrom(
        shadow.com.google.protobuf.CodedInputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // An empty builder; the constructor may still create the error field builder, as
      // maybeForceBuilderInitialization shows.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(shadow.com.squareup.api.rpc.Rpc.Response prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // The default Response returns an empty builder; any other is merged in field by field.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * The answer to one call of a request batch, with the id of that call: an error, or the service's
     * result as an extension.
     * </pre>
     *
     * Protobuf type {@code squareup.api.rpc.Response}
     */
    public static final class Builder extends
        shadow.com.google.protobuf.GeneratedMessageV3.ExtendableBuilder<
          shadow.com.squareup.api.rpc.Rpc.Response, Builder> implements
        // @@protoc_insertion_point(builder_implements:squareup.api.rpc.Response)
        shadow.com.squareup.api.rpc.Rpc.ResponseOrBuilder {
      public static final shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return shadow.com.squareup.api.rpc.Rpc.internal_static_squareup_api_rpc_Response_descriptor;
      }

      @java.lang.Override
      protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return shadow.com.squareup.api.rpc.Rpc.internal_static_squareup_api_rpc_Response_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                shadow.com.squareup.api.rpc.Rpc.Response.class, shadow.com.squareup.api.rpc.Rpc.Response.Builder.class);
      }

      // Construct using shadow.com.squareup.api.rpc.Rpc.Response.newBuilder()
      private Builder() {
        // Under the library flag the field builder exists from the start; otherwise it is created
        // on first need.
        maybeForceBuilderInitialization();
      }

      private Builder(
          shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Only when the library flag alwaysUseFieldBuilders is set does this create the error field
       * builder up front; normally the Error stays a plain reference until a builder is requested.
       */
      private void maybeForceBuilderInitialization() {
        if (shadow.com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getErrorFieldBuilder();
        }
      }
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        id_ = 0L;
        // Drops the error in both forms: the plain reference here, the field builder just below.
        error_ = null;
        if (errorBuilder_ != null) {
          // Detaches the field builder from this parent before dropping it, so an Error.Builder
          // still held elsewhere no longer reports into this builder.
          errorBuilder_.dispose();
          errorBuilder_ = null;
        }
        return this;
      }

      @java.lang.Override
      public shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return shadow.com.squareup.api.rpc.Rpc.internal_static_squareup_api_rpc_Response_descriptor;
      }

      @java.lang.Override
      public shadow.com.squareup.api.rpc.Rpc.Response getDefaultInstanceForType() {
        return shadow.com.squareup.api.rpc.Rpc.Response.getDefaultInstance();
      }

      @java.lang.Override
      public shadow.com.squareup.api.rpc.Rpc.Response build() {
        shadow.com.squareup.api.rpc.Rpc.Response result = buildPartial();
        if (!result.isInitialized()) {
          // Fails when the error or an extension isn't initialized, carrying the built Response
          // with the exception.
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public shadow.com.squareup.api.rpc.Rpc.Response buildPartial() {
        shadow.com.squareup.api.rpc.Rpc.Response result = new shadow.com.squareup.api.rpc.Rpc.Response(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartial0(shadow.com.squareup.api.rpc.Rpc.Response result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.id_ = id_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          // In builder mode the nested Error.Builder is built now, so edits made through
          // getErrorBuilder() end up in the result.
          result.error_ = errorBuilder_ == null
              ? error_
              : errorBuilder_.build();
          to_bitField0_ |= 0x00000002;
        }
        // Builder and message use the same bits here, 0x1 id and 0x2 error.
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
      public <Type> Builder setExtension(
          shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
              shadow.com.squareup.api.rpc.Rpc.Response, Type> extension,
          Type value) {
        return super.setExtension(extension, value);
      }
      @java.lang.Override
      public <Type> Builder setExtension(
          shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
              shadow.com.squareup.api.rpc.Rpc.Response, java.util.List<Type>> extension,
          int index, Type value) {
        return super.setExtension(extension, index, value);
      }
      @java.lang.Override
      public <Type> Builder addExtension(
          shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
              shadow.com.squareup.api.rpc.Rpc.Response, java.util.List<Type>> extension,
          Type value) {
        return super.addExtension(extension, value);
      }
      @java.lang.Override
      public <Type> Builder clearExtension(
          shadow.com.google.protobuf.GeneratedMessage.GeneratedExtension<
              shadow.com.squareup.api.rpc.Rpc.Response, Type> extension) {
        return super.clearExtension(extension);
      }
      @java.lang.Override
      public Builder mergeFrom(shadow.com.google.protobuf.Message other) {
        if (other instanceof shadow.com.squareup.api.rpc.Rpc.Response) {
          return mergeFrom((shadow.com.squareup.api.rpc.Rpc.Response)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(shadow.com.squareup.api.rpc.Rpc.Response other) {
        if (other == shadow.com.squareup.api.rpc.Rpc.Response.getDefaultInstance()) return this;
        if (other.hasId()) {
          // Routed through setId so presence is set even for an id of 0.
          setId(other.getId());
        }
        if (other.hasError()) {
          // Uses mergeError, not setError, so an error already in this builder is combined with
          // the incoming one.
          mergeError(other.getError());
        }
        // Extensions, such as a service's result, merge field by field; unknown fields are added
        // to ours.
        this.mergeExtensionFields(other);
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        // The builder can't cache this and checks on every call, first the error and then the
        // extensions.
        if (hasError()) {
          if (!getError().isInitialized()) {
            return false;
          }
        }
        if (!extensionsAreInitialized()) {
          return false;
        }
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                // A second id record replaces the first.
                id_ = input.readInt64();
                bitField0_ |= 0x00000001;
                break;
              } // case 8
              case 18: {
                // Parses into the nested builder instead of replacing it, so two error records in
                // one input merge into one Error, as protobuf requires for message fields.
                input.readMessage(
                    getErrorFieldBuilder().getBuilder(),
                    extensionRegistry);
                // Set after the read; if the read throws, the bit stays as it was, but
                // getErrorFieldBuilder has already switched to builder mode.
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } // finally
        return this;
      }
      /**
       * Same layout as the message: 0x1 id, 0x2 error.
       */
      private int bitField0_;

      private long id_ ;
      /**
       * <code>optional int64 id = 1;</code>
       * @return Whether the id field is set.
       */
      @java.lang.Override
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional int64 id = 1;</code>
       * @return The id.
       */
      @java.lang.Override
      public long getId() {
        return id_;
      }
      /**
       * <code>optional int64 id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(long value) {
        
        id_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Two storage forms, as with the batch lists: error_ while no nested builder exists,
       * errorBuilder_ afterwards. getErrorFieldBuilder moves the value across and nulls error_.
       */
      private shadow.com.squareup.api.rpc.Rpc.Error error_;
      private shadow.com.google.protobuf.SingleFieldBuilderV3<
          shadow.com.squareup.api.rpc.Rpc.Error, shadow.com.squareup.api.rpc.Rpc.Error.Builder, shadow.com.squareup.api.rpc.Rpc.ErrorOrBuilder> errorBuilder_;
      /**
       * <code>optional .squareup.api.rpc.Error error = 2;</code>
       * @return Whether the error field is set.
       */
      public boolean hasError() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional .squareup.api.rpc.Error error = 2;</code>
       * @return The error.
       */
      public shadow.com.squareup.api.rpc.Rpc.Error getError() {
        // Reads whichever form is active and returns the default Error when nothing is stored.
        if (errorBuilder_ == null) {
          return error_ == null ? shadow.com.squareup.api.rpc.Rpc.Error.getDefaultInstance() : error_;
        } else {
          return errorBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .squareup.api.rpc.Error error = 2;</code>
       */
      public Builder setError(shadow.com.squareup.api.rpc.Rpc.Error value) {
        if (errorBuilder_ == null) {
          if (value == null) {
            // In plain mode null is refused; the field and its bit stay unchanged.
            throw new NullPointerException();
          }
          error_ = value;
        } else {
          // In builder mode the value replaces what the field builder holds, dropping any nested
          // builder edits.
          errorBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>optional .squareup.api.rpc.Error error = 2;</code>
       */
      public Builder setError(
          shadow.com.squareup.api.rpc.Rpc.Error.Builder builderForValue) {
        if (errorBuilder_ == null) {
          // build() may throw for an uninitialized Error, and it runs before any field here
          // changes.
          error_ = builderForValue.build();
        } else {
          errorBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>optional .squareup.api.rpc.Error error = 2;</code>
       */
      public Builder mergeError(shadow.com.squareup.api.rpc.Rpc.Error value) {
        // Merges only when a real, non-default error is already set; otherwise the value is taken
        // as it is. Example: no error yet and merge E gives error_ = E; error A set and merge B
        // gives B's set fields overwriting A's while A's other fields stay.
        if (errorBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0) &&
            error_ != null &&
            error_ != shadow.com.squareup.api.rpc.Rpc.Error.getDefaultInstance()) {
            // Getting the builder switches to builder mode, so from here on the merged error lives
            // in errorBuilder_.
            getErrorBuilder().mergeFrom(value);
          } else {
            error_ = value;
          }
        } else {
          errorBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>optional .squareup.api.rpc.Error error = 2;</code>
       */
      public Builder clearError() {
        // Clears the bit and both storage forms, so hasError() is false and getError() is the
        // default.
        bitField0_ = (bitField0_ & ~0x00000002);
        error_ = null;
        if (errorBuilder_ != null) {
          errorBuilder_.dispose();
          errorBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>optional .squareup.api.rpc.Error error = 2;</code>
       */
      public shadow.com.squareup.api.rpc.Rpc.Error.Builder getErrorBuilder() {
        // Marks the field present before returning the builder, so hasError() is true even if the
        // caller never edits it, and building then gives an empty Error rather than none.
        bitField0_ |= 0x00000002;
        onChanged();
        return getErrorFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .squareup.api.rpc.Error error = 2;</code>
       */
      public shadow.com.squareup.api.rpc.Rpc.ErrorOrBuilder getErrorOrBuilder() {
        if (errorBuilder_ != null) {
          return errorBuilder_.getMessageOrBuilder();
        } else {
          return error_ == null ?
              shadow.com.squareup.api.rpc.Rpc.Error.getDefaultInstance() : error_;
        }
      }
      /**
       * <code>optional .squareup.api.rpc.Error error = 2;</code>
       */
      private shadow.com.google.protobuf.SingleFieldBuilderV3<
          shadow.com.squareup.api.rpc.Rpc.Error, shadow.com.squareup.api.rpc.Rpc.Error.Builder, shadow.com.squareup.api.rpc.Rpc.ErrorOrBuilder> 
          getErrorFieldBuilder() {
        if (errorBuilder_ == null) {
          // Seeded with getError(), which is the default Error when unset; error_ is nulled
          // because the field builder now holds the value.
          errorBuilder_ = new shadow.com.google.protobuf.SingleFieldBuilderV3<
              shadow.com.squareup.api.rpc.Rpc.Error, shadow.com.squareup.api.rpc.Rpc.Error.Builder, shadow.com.squareup.api.rpc.Rpc.ErrorOrBuilder>(
                  getError(),
                  getParentForChildren(),
                  isClean());
          error_ = null;
        }
        return errorBuilder_;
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


      // @@protoc_insertion_point(builder_scope:squareup.api.rpc.Response)
    }

    // @@protoc_insertion_point(class_scope:squareup.api.rpc.Response)
    private static final shadow.com.squareup.api.rpc.Rpc.Response DEFAULT_INSTANCE;
    static {
      // The empty Response: no id, no error, no extensions.
      DEFAULT_INSTANCE = new shadow.com.squareup.api.rpc.Rpc.Response();
    }

    public static shadow.com.squareup.api.rpc.Rpc.Response getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Deprecated public static final shadow.com.google.protobuf.Parser<Response>
        PARSER = new shadow.com.google.protobuf.AbstractParser<Response>() {
      @java.lang.Override
      public Response parsePartialFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws shadow.com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          // Fills a fresh builder; whatever was read before a failure is built and attached to the
          // exception.
          builder.mergeFrom(input, extensionRegistry);
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (shadow.com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new shadow.com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // Skips the initialization check; the checking parse methods run it afterwards.
        return builder.buildPartial();
      }
    };

    public static shadow.com.google.protobuf.Parser<Response> parser() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.google.protobuf.Parser<Response> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.squareup.api.rpc.Rpc.Response getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read side of ResponseBatch shared by the message and its Builder, covering the response list
   * and the batch-wide error.
   */
  public interface ResponseBatchOrBuilder extends
      // @@protoc_insertion_point(interface_extends:squareup.api.rpc.ResponseBatch)
      shadow.com.google.protobuf.MessageOrBuilder {

    /**
     * <code>repeated .squareup.api.rpc.Response response = 1;</code>
     */
    java.util.List<shadow.com.squareup.api.rpc.Rpc.Response> 
        getResponseList();
    /**
     * <code>repeated .squareup.api.rpc.Response response = 1;</code>
     */
    shadow.com.squareup.api.rpc.Rpc.Response getResponse(int index);
    /**
     * <code>repeated .squareup.api.rpc.Response response = 1;</code>
     */
    int getResponseCount();
    /**
     * <code>repeated .squareup.api.rpc.Response response = 1;</code>
     */
    java.util.List<? extends shadow.com.squareup.api.rpc.Rpc.ResponseOrBuilder> 
        getResponseOrBuilderList();
    /**
     * <code>repeated .squareup.api.rpc.Response response = 1;</code>
     */
    shadow.com.squareup.api.rpc.Rpc.ResponseOrBuilder getResponseOrBuilder(
        int index);

    /**
     * <code>optional .squareup.api.rpc.Error error = 2;</code>
     * @return Whether the error field is set.
     */
    boolean hasError();
    /**
     * <code>optional .squareup.api.rpc.Error error = 2;</code>
     * @return The error.
     */
    shadow.com.squareup.api.rpc.Rpc.Error getError();
    /**
     * <code>optional .squareup.api.rpc.Error error = 2;</code>
     */
    shadow.com.squareup.api.rpc.Rpc.ErrorOrBuilder getErrorOrBuilder();
  }
  /**
   * <pre>
   * The responses to a request batch, and an error when the batch as a whole failed.
   * </pre>
   *
   * Protobuf type {@code squareup.api.rpc.ResponseBatch}
   */
  public static final class ResponseBatch extends
      shadow.com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:squareup.api.rpc.ResponseBatch)
      ResponseBatchOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use ResponseBatch.newBuilder() to construct.
    private ResponseBatch(shadow.com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private ResponseBatch() {
      // A default batch uses the immutable empty list, so response reads never see null.
      response_ = java.util.Collections.emptyList();
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new ResponseBatch();
    }

    @java.lang.Override
    public final shadow.com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    public static final shadow.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return shadow.com.squareup.api.rpc.Rpc.internal_static_squareup_api_rpc_ResponseBatch_descriptor;
    }

    @java.lang.Override
    protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return shadow.com.squareup.api.rpc.Rpc.internal_static_squareup_api_rpc_ResponseBatch_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              shadow.com.squareup.api.rpc.Rpc.ResponseBatch.class, shadow.com.squareup.api.rpc.Rpc.ResponseBatch.Builder.class);
    }

    /**
     * Message bit 0x1 marks the error. The response list needs no bit, because an empty list
     * stands for absence; the builder uses a different layout.
     */
    private int bitField0_;
    public static final int RESPONSE_FIELD_NUMBER = 1;
    @SuppressWarnings("serial")
    private java.util.List<shadow.com.squareup.api.rpc.Rpc.Response> response_;
    /**
     * <code>repeated .squareup.api.rpc.Response response = 1;</code>
     */
    @java.lang.Override
    public java.util.List<shadow.com.squareup.api.rpc.Rpc.Response> getResponseList() {
      return response_;
    }
    /**
     * <code>repeated .squareup.api.rpc.Response response = 1;</code>
     */
    @java.lang.Override
    public java.util.List<? extends shadow.com.squareup.api.rpc.Rpc.ResponseOrBuilder> 
        getResponseOrBuilderList() {
      return response_;
    }
    /**
     * <code>repeated .squareup.api.rpc.Response response = 1;</code>
     */
    @java.lang.Override
    public int getResponseCount() {
      return response_.size();
    }
    /**
     * <code>repeated .squareup.api.rpc.Response response = 1;</code>
     */
    @java.lang.Override
    public shadow.com.squareup.api.rpc.Rpc.Response getResponse(int index) {
      return response_.get(index);
    }
    /**
     * <code>repeated .squareup.api.rpc.Response response = 1;</code>
     */
    @java.lang.Override
    public shadow.com.squareup.api.rpc.Rpc.ResponseOrBuilder getResponseOrBuilder(
        int index) {
      return response_.get(index);
    }

    public static final int ERROR_FIELD_NUMBER = 2;
    /**
     * Null when unset; as in Response, getError() returns the default Error in that case.
     */
    private shadow.com.squareup.api.rpc.Rpc.Error error_;
    /**
     * <code>optional .squareup.api.rpc.Error error = 2;</code>
     * @return Whether the error field is set.
     */
    @java.lang.Override
    public boolean hasError() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional .squareup.api.rpc.Error error = 2;</code>
     * @return The error.
     */
    @java.lang.Override
    public shadow.com.squareup.api.rpc.Rpc.Error getError() {
      return error_ == null ? shadow.com.squareup.api.rpc.Rpc.Error.getDefaultInstance() : error_;
    }
    /**
     * <code>optional .squareup.api.rpc.Error error = 2;</code>
     */
    @java.lang.Override
    public shadow.com.squareup.api.rpc.Rpc.ErrorOrBuilder getErrorOrBuilder() {
      return error_ == null ? shadow.com.squareup.api.rpc.Rpc.Error.getDefaultInstance() : error_;
    }

    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Every response and the batch error must be initialized; the first failure caches 0 and
      // returns.
      for (int i = 0; i < getResponseCount(); i++) {
        if (!getResponse(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasError()) {
        if (!getError().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(shadow.com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < response_.size(); i++) {
        // Each response goes out as a record with tag byte 10, in list order, then the error with
        // tag byte 18 if set, then the unknown fields.
        output.writeMessage(1, response_.get(i));
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeMessage(2, getError());
      }
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < response_.size(); i++) {
        // Each response costs 1 tag byte, its length varint and its own size, so a 20-byte
        // response adds 22.
        size += shadow.com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, response_.get(i));
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        size += shadow.com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getError());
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
      if (!(obj instanceof shadow.com.squareup.api.rpc.Rpc.ResponseBatch)) {
        return super.equals(obj);
      }
      shadow.com.squareup.api.rpc.Rpc.ResponseBatch other = (shadow.com.squareup.api.rpc.Rpc.ResponseBatch) obj;

      // Responses must match in the same order, and then the error presence and value.
      if (!getResponseList()
          .equals(other.getResponseList())) return false;
      if (hasError() != other.hasError()) return false;
      if (hasError()) {
        if (!getError()
            .equals(other.getError())) return false;
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // An empty list adds nothing, and a set error adds 37 × hash + 2 and then 53 × hash + its
      // hash.
      if (getResponseCount() > 0) {
        hash = (37 * hash) + RESPONSE_FIELD_NUMBER;
        hash = (53 * hash) + getResponseList().hashCode();
      }
      if (hasError()) {
        hash = (37 * hash) + ERROR_FIELD_NUMBER;
        hash = (53 * hash) + getError().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static shadow.com.squareup.api.rpc.Rpc.ResponseBatch parseFrom(
        java.nio.ByteBuffer data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      // The checking parse rejects a batch with any uninitialized response or error and attaches
      // the partial result.
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.rpc.Rpc.ResponseBatch parseFrom(
        java.nio.ByteBuffer data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.rpc.Rpc.ResponseBatch parseFrom(
        shadow.com.google.protobuf.ByteString data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.rpc.Rpc.ResponseBatch parseFrom(
        shadow.com.google.protobuf.ByteString data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.rpc.Rpc.ResponseBatch parseFrom(byte[] data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static shadow.com.squareup.api.rpc.Rpc.ResponseBatch parseFrom(
        byte[] data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static shadow.com.squareup.api.rpc.Rpc.ResponseBatch parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.rpc.Rpc.ResponseBatch parseFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.rpc.Rpc.ResponseBatch parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.rpc.Rpc.ResponseBatch parseDelimitedFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static shadow.com.squareup.api.rpc.Rpc.ResponseBatch parseFrom(
        shadow.com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static shadow.com.squareup.api.rpc.Rpc.ResponseBatch parseFrom(
        shadow.com.google.protobuf.CodedInputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Returns an empty builder, because the default instance skips the merge.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(shadow.com.squareup.api.rpc.Rpc.ResponseBatch prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * The responses to a request batch, and an error when the batch as a whole failed.
     * </pre>
     *
     * Protobuf type {@code squareup.api.rpc.ResponseBatch}
     */
    public static final class Builder extends
        shadow.com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:squareup.api.rpc.ResponseBatch)
        shadow.com.squareup.api.rpc.Rpc.ResponseBatchOrBuilder {
      public static final shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return shadow.com.squareup.api.rpc.Rpc.internal_static_squareup_api_rpc_ResponseBatch_descriptor;
      }

      @java.lang.Override
      protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return shadow.com.squareup.api.rpc.Rpc.internal_static_squareup_api_rpc_ResponseBatch_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                shadow.com.squareup.api.rpc.Rpc.ResponseBatch.class, shadow.com.squareup.api.rpc.Rpc.ResponseBatch.Builder.class);
      }

      // Construct using shadow.com.squareup.api.rpc.Rpc.ResponseBatch.newBuilder()
      private Builder() {
        // Under the library flag both field builders exist from construction on.
        maybeForceBuilderInitialization();
      }

      private Builder(
          shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * With the library flag alwaysUseFieldBuilders set, both the response list and the error
       * start in builder mode; otherwise each stays plain until a nested builder is asked for.
       */
      private void maybeForceBuilderInitialization() {
        if (shadow.com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getResponseFieldBuilder();
          getErrorFieldBuilder();
        }
      }
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        // Keeps the current storage mode for the responses, as RequestBatch's builder does, while
        // the error goes back to a plain null reference.
        if (responseBuilder_ == null) {
          response_ = java.util.Collections.emptyList();
        } else {
          response_ = null;
          responseBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        error_ = null;
        if (errorBuilder_ != null) {
          // Detaches the error's field builder so an Error.Builder handed out earlier no longer
          // reports here.
          errorBuilder_.dispose();
          errorBuilder_ = null;
        }
        return this;
      }

      @java.lang.Override
      public shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return shadow.com.squareup.api.rpc.Rpc.internal_static_squareup_api_rpc_ResponseBatch_descriptor;
      }

      @java.lang.Override
      public shadow.com.squareup.api.rpc.Rpc.ResponseBatch getDefaultInstanceForType() {
        return shadow.com.squareup.api.rpc.Rpc.ResponseBatch.getDefaultInstance();
      }

      @java.lang.Override
      public shadow.com.squareup.api.rpc.Rpc.ResponseBatch build() {
        shadow.com.squareup.api.rpc.Rpc.ResponseBatch result = buildPartial();
        if (!result.isInitialized()) {
          // Fails when any response or the error isn't initialized.
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public shadow.com.squareup.api.rpc.Rpc.ResponseBatch buildPartial() {
        shadow.com.squareup.api.rpc.Rpc.ResponseBatch result = new shadow.com.squareup.api.rpc.Rpc.ResponseBatch(this);
        // Runs first because it can clear bit 0x1, which belongs to the list, before buildPartial0
        // reads the bits.
        buildPartialRepeatedFields(result);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartialRepeatedFields(shadow.com.squareup.api.rpc.Rpc.ResponseBatch result) {
        if (responseBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0)) {
            // Seals the private list into the message and clears the ownership bit, so the next
            // edit copies rather than changing the built batch.
            response_ = java.util.Collections.unmodifiableList(response_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.response_ = response_;
        } else {
          // In builder mode nested Response builders are built at this point.
          result.response_ = responseBuilder_.build();
        }
      }

      private void buildPartial0(shadow.com.squareup.api.rpc.Rpc.ResponseBatch result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Builder bit 0x2 (the error) becomes message bit 0x1, because the builder spends bit 0x1
        // on list ownership and the message doesn't. Example: builder bits 0x3 become 0x2 after
        // the list step and give result bits 0x1.
        if (((from_bitField0_ & 0x00000002) != 0)) {
          // In builder mode the nested Error.Builder is built now, so its edits reach the batch.
          result.error_ = errorBuilder_ == null
              ? error_
              : errorBuilder_.build();
          to_bitField0_ |= 0x00000001;
        }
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
        if (other instanceof shadow.com.squareup.api.rpc.Rpc.ResponseBatch) {
          return mergeFrom((shadow.com.squareup.api.rpc.Rpc.ResponseBatch)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(shadow.com.squareup.api.rpc.Rpc.ResponseBatch other) {
        // Merging the default batch returns at once without onChanged.
        if (other == shadow.com.squareup.api.rpc.Rpc.ResponseBatch.getDefaultInstance()) return this;
        if (responseBuilder_ == null) {
          if (!other.response_.isEmpty()) {
            if (response_.isEmpty()) {
              // Takes the other batch's unmodifiable list by reference while ours is empty and
              // marks it as not owned; an append later copies it first.
              response_ = other.response_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              // Ours is not empty, so the list is made private and the other batch's responses are
              // appended after our own.
              ensureResponseIsMutable();
              response_.addAll(other.response_);
            }
            onChanged();
          }
        } else {
          if (!other.response_.isEmpty()) {
            // An empty field builder is disposed and replaced by the other list taken by
            // reference, and it is recreated at once only under alwaysUseFieldBuilders.
            if (responseBuilder_.isEmpty()) {
              responseBuilder_.dispose();
              responseBuilder_ = null;
              response_ = other.response_;
              bitField0_ = (bitField0_ & ~0x00000001);
              responseBuilder_ = 
                shadow.com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getResponseFieldBuilder() : null;
            } else {
              responseBuilder_.addAllMessages(other.response_);
            }
          }
        }
        // The batch error merges into any existing one rather than replacing it.
        if (other.hasError()) {
          mergeError(other.getError());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        // Checked on every call, because a builder's responses and error can still change.
        for (int i = 0; i < getResponseCount(); i++) {
          if (!getResponse(i).isInitialized()) {
            return false;
          }
        }
        if (hasError()) {
          if (!getError().isInitialized()) {
            return false;
          }
        }
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // 10 is field 1 << 3 with wire type 2. Each record becomes its own Response, parsed
              // with the registry so its extensions are typed, and is appended in whichever mode
              // is active.
              case 10: {
                shadow.com.squareup.api.rpc.Rpc.Response m =
                    input.readMessage(
                        shadow.com.squareup.api.rpc.Rpc.Response.PARSER,
                        extensionRegistry);
                if (responseBuilder_ == null) {
                  ensureResponseIsMutable();
                  response_.add(m);
                } else {
                  responseBuilder_.addMessage(m);
                }
                break;
              } // case 10
              // As in Response, a second error record merges into the first through the nested
              // builder. The bit set is 0x2 because this builder keeps the error there.
              case 18: {
                input.readMessage(
                    getErrorFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } // finally
        return this;
      }
      /**
       * In this builder 0x1 means response_ is a private ArrayList and 0x2 means the error is set;
       * buildPartial0 maps 0x2 to the message's 0x1.
       */
      private int bitField0_;

      private java.util.List<shadow.com.squareup.api.rpc.Rpc.Response> response_ =
        java.util.Collections.emptyList();
      /**
       * Copy on write, as in the request batch builder: the first change after build, clear or a
       * merge by reference copies the elements into a new ArrayList and sets 0x1.
       */
      private void ensureResponseIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          response_ = new java.util.ArrayList<shadow.com.squareup.api.rpc.Rpc.Response>(response_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null until a nested Response builder is requested; then it holds the elements and
       * response_ stays null.
       */
      private shadow.com.google.protobuf.RepeatedFieldBuilderV3<
          shadow.com.squareup.api.rpc.Rpc.Response, shadow.com.squareup.api.rpc.Rpc.Response.Builder, shadow.com.squareup.api.rpc.Rpc.ResponseOrBuilder> responseBuilder_;

      /**
       * <code>repeated .squareup.api.rpc.Response response = 1;</code>
       */
      public java.util.List<shadow.com.squareup.api.rpc.Rpc.Response> getResponseList() {
        if (responseBuilder_ == null) {
          // Read-only view of the builder's list; it still shows changes made later through the
          // builder.
          return java.util.Collections.unmodifiableList(response_);
        } else {
          return responseBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .squareup.api.rpc.Response response = 1;</code>
       */
      public int getResponseCount() {
        if (responseBuilder_ == null) {
          return response_.size();
        } else {
          return responseBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .squareup.api.rpc.Response response = 1;</code>
       */
      public shadow.com.squareup.api.rpc.Rpc.Response getResponse(int index) {
        if (responseBuilder_ == null) {
          return response_.get(index);
        } else {
          return responseBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .squareup.api.rpc.Response response = 1;</code>
       */
      public Builder setResponse(
          int index, shadow.com.squareup.api.rpc.Rpc.Response value) {
        if (responseBuilder_ == null) {
          // In list mode null is refused before the copy-on-write step, so a failed call leaves
          // the list as it was.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureResponseIsMutable();
          response_.set(index, value);
          onChanged();
        } else {
          responseBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.rpc.Response response = 1;</code>
       */
      public Builder setResponse(
          int index, shadow.com.squareup.api.rpc.Rpc.Response.Builder builderForValue) {
        if (responseBuilder_ == null) {
          ensureResponseIsMutable();
          // build() runs after the list was made private; if it throws, no element has changed.
          response_.set(index, builderForValue.build());
          onChanged();
        } else {
          responseBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.rpc.Response response = 1;</code>
       */
      public Builder addResponse(shadow.com.squareup.api.rpc.Rpc.Response value) {
        if (responseBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureResponseIsMutable();
          // Appends at the end, after the list has been made private.
          response_.add(value);
          onChanged();
        } else {
          responseBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.rpc.Response response = 1;</code>
       */
      public Builder addResponse(
          int index, shadow.com.squareup.api.rpc.Rpc.Response value) {
        if (responseBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureResponseIsMutable();
          // Inserts at index, from 0 to the current size, and shifts later elements up by one.
          response_.add(index, value);
          onChanged();
        } else {
          responseBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.rpc.Response response = 1;</code>
       */
      public Builder addResponse(
          shadow.com.squareup.api.rpc.Rpc.Response.Builder builderForValue) {
        if (responseBuilder_ == null) {
          ensureResponseIsMutable();
          response_.add(builderForValue.build());
          onChanged();
        } else {
          responseBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.rpc.Response response = 1;</code>
       */
      public Builder addResponse(
          int index, shadow.com.squareup.api.rpc.Rpc.Response.Builder builderForValue) {
        if (responseBuilder_ == null) {
          ensureResponseIsMutable();
          response_.add(index, builderForValue.build());
          onChanged();
        } else {
          responseBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.rpc.Response response = 1;</code>
       */
      public Builder addAllResponse(
          java.lang.Iterable<? extends shadow.com.squareup.api.rpc.Rpc.Response> values) {
        if (responseBuilder_ == null) {
          ensureResponseIsMutable();
          // Appends all the values to the private list, as the request batch does.
          shadow.com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, response_);
          onChanged();
        } else {
          responseBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.rpc.Response response = 1;</code>
       */
      public Builder clearResponse() {
        if (responseBuilder_ == null) {
          // Goes back to the shared empty list and clears the ownership bit, so the next add
          // copies.
          response_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          responseBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.rpc.Response response = 1;</code>
       */
      public Builder removeResponse(int index) {
        if (responseBuilder_ == null) {
          ensureResponseIsMutable();
          // Removing shifts the later responses down, so indices held by callers move.
          response_.remove(index);
          onChanged();
        } else {
          responseBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .squareup.api.rpc.Response response = 1;</code>
       */
      public shadow.com.squareup.api.rpc.Rpc.Response.Builder getResponseBuilder(
          int index) {
        // Switches to builder mode for good. The returned Response.Builder edits that element in
        // place and reports back through the parent link.
        return getResponseFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .squareup.api.rpc.Response response = 1;</code>
       */
      public shadow.com.squareup.api.rpc.Rpc.ResponseOrBuilder getResponseOrBuilder(
          int index) {
        if (responseBuilder_ == null) {
          return response_.get(index);  } else {
          return responseBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .squareup.api.rpc.Response response = 1;</code>
       */
      public java.util.List<? extends shadow.com.squareup.api.rpc.Rpc.ResponseOrBuilder> 
           getResponseOrBuilderList() {
        if (responseBuilder_ != null) {
          return responseBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(response_);
        }
      }
      /**
       * <code>repeated .squareup.api.rpc.Response response = 1;</code>
       */
      public shadow.com.squareup.api.rpc.Rpc.Response.Builder addResponseBuilder() {
        // Appends an element that starts as the default Response and returns its builder, so a
        // service's result can be filled in place before the batch is built.
        return getResponseFieldBuilder().addBuilder(
            shadow.com.squareup.api.rpc.Rpc.Response.getDefaultInstance());
      }
      /**
       * <code>repeated .squareup.api.rpc.Response response = 1;</code>
       */
      public shadow.com.squareup.api.rpc.Rpc.Response.Builder addResponseBuilder(
          int index) {
        return getResponseFieldBuilder().addBuilder(
            index, shadow.com.squareup.api.rpc.Rpc.Response.getDefaultInstance());
      }
      /**
       * <code>repeated .squareup.api.rpc.Response response = 1;</code>
       */
      public java.util.List<shadow.com.squareup.api.rpc.Rpc.Response.Builder> 
           getResponseBuilderList() {
        return getResponseFieldBuilder().getBuilderList();
      }
      private shadow.com.google.protobuf.RepeatedFieldBuilderV3<
          shadow.com.squareup.api.rpc.Rpc.Response, shadow.com.squareup.api.rpc.Rpc.Response.Builder, shadow.com.squareup.api.rpc.Rpc.ResponseOrBuilder> 
          getResponseFieldBuilder() {
        if (responseBuilder_ == null) {
          // Passes the list and the ownership bit (0x1) to the field builder, which copies a
          // shared list before changing it.
          responseBuilder_ = new shadow.com.google.protobuf.RepeatedFieldBuilderV3<
              shadow.com.squareup.api.rpc.Rpc.Response, shadow.com.squareup.api.rpc.Rpc.Response.Builder, shadow.com.squareup.api.rpc.Rpc.ResponseOrBuilder>(
                  response_,
                  ((bitField0_ & 0x00000001) != 0),
                  getParentForChildren(),
                  isClean());
          // Nulled so that no accessor reads the list after the hand-over.
          response_ = null;
        }
        return responseBuilder_;
      }

      /**
       * Two storage forms, as in Response: error_ while plain, errorBuilder_ once a nested builder
       * exists; bit 0x2 marks presence in both.
       */
      private shadow.com.squareup.api.rpc.Rpc.Error error_;
      private shadow.com.google.protobuf.SingleFieldBuilderV3<
          shadow.com.squareup.api.rpc.Rpc.Error, shadow.com.squareup.api.rpc.Rpc.Error.Builder, shadow.com.squareup.api.rpc.Rpc.ErrorOrBuilder> errorBuilder_;
      /**
       * <code>optional .squareup.api.rpc.Error error = 2;</code>
       * @return Whether the error field is set.
       */
      public boolean hasError() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional .squareup.api.rpc.Error error = 2;</code>
       * @return The error.
       */
      public shadow.com.squareup.api.rpc.Rpc.Error getError() {
        if (errorBuilder_ == null) {
          // Returns the default Error when nothing is stored; only hasError() tells whether the
          // field is set.
          return error_ == null ? shadow.com.squareup.api.rpc.Rpc.Error.getDefaultInstance() : error_;
        } else {
          return errorBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .squareup.api.rpc.Error error = 2;</code>
       */
      public Builder setError(shadow.com.squareup.api.rpc.Rpc.Error value) {
        if (errorBuilder_ == null) {
          if (value == null) {
            // In plain mode null is refused and nothing changes.
            throw new NullPointerException();
          }
          error_ = value;
        } else {
          errorBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>optional .squareup.api.rpc.Error error = 2;</code>
       */
      public Builder setError(
          shadow.com.squareup.api.rpc.Rpc.Error.Builder builderForValue) {
        if (errorBuilder_ == null) {
          // The Error is built before any field changes, so a failure leaves the builder as it
          // was.
          error_ = builderForValue.build();
        } else {
          errorBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>optional .squareup.api.rpc.Error error = 2;</code>
       */
      public Builder mergeError(shadow.com.squareup.api.rpc.Rpc.Error value) {
        if (errorBuilder_ == null) {
          // Merges into an existing, non-default error; otherwise the incoming one is stored as it
          // is.
          if (((bitField0_ & 0x00000002) != 0) &&
            error_ != null &&
            error_ != shadow.com.squareup.api.rpc.Rpc.Error.getDefaultInstance()) {
            getErrorBuilder().mergeFrom(value);
          } else {
            error_ = value;
          }
        } else {
          errorBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>optional .squareup.api.rpc.Error error = 2;</code>
       */
      public Builder clearError() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Clears bit 0x2 and both storage forms of the error.
        error_ = null;
        if (errorBuilder_ != null) {
          errorBuilder_.dispose();
          errorBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>optional .squareup.api.rpc.Error error = 2;</code>
       */
      public shadow.com.squareup.api.rpc.Rpc.Error.Builder getErrorBuilder() {
        // Marks the batch error present before handing out its builder, so a batch built right
        // after carries an empty Error.
        bitField0_ |= 0x00000002;
        onChanged();
        return getErrorFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .squareup.api.rpc.Error error = 2;</code>
       */
      public shadow.com.squareup.api.rpc.Rpc.ErrorOrBuilder getErrorOrBuilder() {
        if (errorBuilder_ != null) {
          return errorBuilder_.getMessageOrBuilder();
        } else {
          return error_ == null ?
              shadow.com.squareup.api.rpc.Rpc.Error.getDefaultInstance() : error_;
        }
      }
      /**
       * <code>optional .squareup.api.rpc.Error error = 2;</code>
       */
      private shadow.com.google.protobuf.SingleFieldBuilderV3<
          shadow.com.squareup.api.rpc.Rpc.Error, shadow.com.squareup.api.rpc.Rpc.Error.Builder, shadow.com.squareup.api.rpc.Rpc.ErrorOrBuilder> 
          getErrorFieldBuilder() {
        if (errorBuilder_ == null) {
          // Seeded with the current error, or the default when unset; error_ is nulled because the
          // field builder now holds it.
          errorBuilder_ = new shadow.com.google.protobuf.SingleFieldBuilderV3<
              shadow.com.squareup.api.rpc.Rpc.Error, shadow.com.squareup.api.rpc.Rpc.Error.Builder, shadow.com.squareup.api.rpc.Rpc.ErrorOrBuilder>(
                  getError(),
                  getParentForChildren(),
                  isClean());
          error_ = null;
        }
        return errorBuilder_;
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


      // @@protoc_insertion_point(builder_scope:squareup.api.rpc.ResponseBatch)
    }

    // @@protoc_insertion_point(class_scope:squareup.api.rpc.ResponseBatch)
    private static final shadow.com.squareup.api.rpc.Rpc.ResponseBatch DEFAULT_INSTANCE;
    static {
      // The empty batch, with no responses, no error and no unknown fields.
      DEFAULT_INSTANCE = new shadow.com.squareup.api.rpc.Rpc.ResponseBatch();
    }

    public static shadow.com.squareup.api.rpc.Rpc.ResponseBatch getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Deprecated public static final shadow.com.google.protobuf.Parser<ResponseBatch>
        PARSER = new shadow.com.google.protobuf.AbstractParser<ResponseBatch>() {
      @java.lang.Override
      public ResponseBatch parsePartialFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws shadow.com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          // Fills a fresh builder; each catch below attaches what was read before the failure.
          builder.mergeFrom(input, extensionRegistry);
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (shadow.com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new shadow.com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // Returned unchecked; the checking parse entry points test initialization afterwards.
        return builder.buildPartial();
      }
    };

    public static shadow.com.google.protobuf.Parser<ResponseBatch> parser() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.google.protobuf.Parser<ResponseBatch> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.squareup.api.rpc.Rpc.ResponseBatch getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * One descriptor and one reflection table per message type, all set exactly once by the static
   * block below.
   */
  private static final shadow.com.google.protobuf.Descriptors.Descriptor
    internal_static_squareup_api_rpc_Request_descriptor;
  private static final 
    shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_squareup_api_rpc_Request_fieldAccessorTable;
  private static final shadow.com.google.protobuf.Descriptors.Descriptor
    internal_static_squareup_api_rpc_RequestBatch_descriptor;
  private static final 
    shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_squareup_api_rpc_RequestBatch_fieldAccessorTable;
  private static final shadow.com.google.protobuf.Descriptors.Descriptor
    internal_static_squareup_api_rpc_Error_descriptor;
  private static final 
    shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_squareup_api_rpc_Error_fieldAccessorTable;
  private static final shadow.com.google.protobuf.Descriptors.Descriptor
    internal_static_squareup_api_rpc_Response_descriptor;
  private static final 
    shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_squareup_api_rpc_Response_fieldAccessorTable;
  private static final shadow.com.google.protobuf.Descriptors.Descriptor
    internal_static_squareup_api_rpc_ResponseBatch_descriptor;
  private static final 
    shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_squareup_api_rpc_ResponseBatch_fieldAccessorTable;

  /**
   * The file-level descriptor from which every message descriptor above is taken.
   */
  public static shadow.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  shadow.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the proto definition, split into string pieces that are joined at
    // compile time; only the protobuf library reads its contents.
    java.lang.String[] descriptorData = {
      "\n\032squareup/api/rpc/rpc.proto\022\020squareup.a" +
      "pi.rpc\"K\n\007Request\022\n\n\002id\030\001 \001(\003\022\024\n\014service" +
      "_name\030\002 \001(\t\022\023\n\013method_name\030\003 \001(\t*\t\010\350\007\020\200\200" +
      "\200\200\002\":\n\014RequestBatch\022*\n\007request\030\001 \003(\0132\031.s" +
      "quareup.api.rpc.Request\"\333\001\n\005Error\022B\n\021ser" +
      "ver_error_code\030\001 \001(\0162\'.squareup.api.rpc." +
      "Error.ServerErrorCode\022\023\n\013description\030\002 \001" +
      "(\t\"n\n\017ServerErrorCode\022\013\n\007UNKNOWN\020\000\022\031\n\025IN" +
      "TERNAL_SERVER_ERROR\020\001\022\031\n\025UNKNOWN_SERVICE" +
      "_ERROR\020\002\022\030\n\024UNKNOWN_METHOD_ERROR\020\003*\t\010\350\007\020" +
      "\200\200\200\200\002\"I\n\010Response\022\n\n\002id\030\001 \001(\003\022&\n\005error\030\002" +
      " \001(\0132\027.squareup.api.rpc.Error*\t\010\350\007\020\200\200\200\200\002" +
      "\"e\n\rResponseBatch\022,\n\010response\030\001 \003(\0132\032.sq" +
      "uareup.api.rpc.Response\022&\n\005error\030\002 \001(\0132\027" +
      ".squareup.api.rpc.ErrorB\026\n\024com.squareup." +
      "api.rpc"
    };
    // The empty array means no other file descriptors are supplied as dependencies.
    descriptor = shadow.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new shadow.com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // getMessageTypes() follows declaration order. Each index from 0 to 4 ties one class to its
    // descriptor, so the indices must stay in step with the order of messages in the serialized
    // data.
    internal_static_squareup_api_rpc_Request_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are the camel-case forms reflection uses to find accessors: "ServiceName" resolves to
    // getServiceName, hasServiceName, setServiceName and clearServiceName. The order must follow
    // the field order in the descriptor.
    internal_static_squareup_api_rpc_Request_fieldAccessorTable = new
      shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_squareup_api_rpc_Request_descriptor,
        new java.lang.String[] { "Id", "ServiceName", "MethodName", });
    internal_static_squareup_api_rpc_RequestBatch_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // "Request" here resolves the list accessors of RequestBatch, such as getRequestList and
    // addRequest.
    internal_static_squareup_api_rpc_RequestBatch_fieldAccessorTable = new
      shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_squareup_api_rpc_RequestBatch_descriptor,
        new java.lang.String[] { "Request", });
    internal_static_squareup_api_rpc_Error_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // "ServerErrorCode" resolves the enum accessors, and "Description" resolves the string ones
    // together with getDescriptionBytes.
    internal_static_squareup_api_rpc_Error_fieldAccessorTable = new
      shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_squareup_api_rpc_Error_descriptor,
        new java.lang.String[] { "ServerErrorCode", "Description", });
    internal_static_squareup_api_rpc_Response_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // "Error" resolves the message-field accessors, including getErrorBuilder for reflective
    // nested edits.
    internal_static_squareup_api_rpc_Response_fieldAccessorTable = new
      shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_squareup_api_rpc_Response_descriptor,
        new java.lang.String[] { "Id", "Error", });
    internal_static_squareup_api_rpc_ResponseBatch_descriptor =
      getDescriptor().getMessageTypes().get(4);
    // The last table, for ResponseBatch; after this line every message type can be used by
    // reflection.
    internal_static_squareup_api_rpc_ResponseBatch_fieldAccessorTable = new
      shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_squareup_api_rpc_ResponseBatch_descriptor,
        new java.lang.String[] { "Response", "Error", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
