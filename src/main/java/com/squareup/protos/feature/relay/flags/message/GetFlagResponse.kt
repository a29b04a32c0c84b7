/*
 * Holds one flag lookup result as an immutable protobuf message and converts it to and from the
 * wire format through the Wire library. Values enter through the constructor, copy, Builder.build
 * or ADAPTER.decode, and each of those paths ends in the constructor. The constructor's init block
 * rejects more than one set member in each of three exclusive groups: project_id or project, the
 * four typed values, and the single or multi user context. ADAPTER also sizes, writes in forward
 * or reverse order, and redacts instances, and CREATOR reuses it so that Android parcels carry the
 * same encoded bytes. Unrecognized tags are kept in unknownFields and written back out after the
 * known fields.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.common.DataType
import com.squareup.protos.feature.relay.common.Token
import com.squareup.protos.feature.relay.common.UserAttributes
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * All fields are nullable and default to null, so an absent field and a field never set look the
 * same. Fields that share a oneofName form an exclusive group. The schemaIndex order differs from
 * tag order because project (tag 11) is listed right after project_id (tag 2).
 */
class GetFlagResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.Status#ADAPTER",
    schemaIndex = 0
  )
  val status: Status? = null,
  @Deprecated(message = "project_id is deprecated")
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "flag_project",
    schemaIndex = 1
  )
  val project_id: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject#ADAPTER",
    oneofName = "flag_project",
    schemaIndex = 2
  )
  val project: LaunchDarklyProject? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  val flag_name: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.feature.relay.common.DataType#ADAPTER",
    schemaIndex = 4
  )
  val flag_type: DataType? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.feature.relay.common.Token#ADAPTER",
    schemaIndex = 5
  )
  val user_token: Token? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.feature.relay.common.UserAttributes#ADAPTER",
    schemaIndex = 6
  )
  val user_attributes: UserAttributes? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "value",
    schemaIndex = 7
  )
  val string_value: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    oneofName = "value",
    schemaIndex = 8
  )
  val int_value: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    oneofName = "value",
    schemaIndex = 9
  )
  val bool_value: Boolean? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    oneofName = "value",
    schemaIndex = 10
  )
  val double_value: Double? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 11
  )
  val flag_value_expiration_hours: Int? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.protos.feature.relay.flags.message.SingleUserContext#ADAPTER",
    oneofName = "user_context",
    schemaIndex = 12
  )
  val single_user_context: SingleUserContext? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.protos.feature.relay.flags.message.MultiUserContext#ADAPTER",
    oneofName = "user_context",
    schemaIndex = 13
  )
  val multi_user_context: MultiUserContext? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 14
  )
  val flag_value_cooldown_hours: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetFlagResponse, GetFlagResponse.Builder>(ADAPTER, unknownFields) {
  // These checks run on every construction, so a combination that breaks them throws
  // IllegalArgumentException from require whether it came from a caller, copy, build or decode.
  init {
    // Example: project_id = "p" with project = null counts 1 and passes, while setting both counts
    // 2 and throws with the message below.
    require(countNonNull(project_id, project) <= 1) {
      "At most one of project_id, project may be non-null"
    }
    // A response may carry a string, an int, a bool, a double or none of them. countNonNull treats
    // false and 0 as set, because only null counts as empty.
    require(countNonNull(string_value, int_value, bool_value, double_value) <= 1) {
      "At most one of string_value, int_value, bool_value, double_value may be non-null"
    }
    // The same rule applies to the user context pair, and having both null is allowed.
    require(
        countNonNull(single_user_context,
    multi_user_context) <= 1) {
      "At most one of single_user_context, multi_user_context may be non-null"
    }
  }

  // Copies every field straight into the builder fields, skipping the sibling-clearing setters,
  // which is sound because this instance already passed the init checks.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status = status
    builder.project_id = project_id
    builder.project = project
    builder.flag_name = flag_name
    builder.flag_type = flag_type
    builder.user_token = user_token
    builder.user_attributes = user_attributes
    builder.string_value = string_value
    builder.int_value = int_value
    builder.bool_value = bool_value
    builder.double_value = double_value
    builder.flag_value_expiration_hours = flag_value_expiration_hours
    builder.single_user_context = single_user_context
    builder.multi_user_context = multi_user_context
    builder.flag_value_cooldown_hours = flag_value_cooldown_hours
    // Unknown fields are carried over so that a message rebuilt from this builder re-encodes the
    // tags it did not recognize.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares every field plus unknownFields, so two messages with the same known fields but
  // different unrecognized bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetFlagResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (project_id != other.project_id) return false
    if (project != other.project) return false
    if (flag_name != other.flag_name) return false
    if (flag_type != other.flag_type) return false
    if (user_token != other.user_token) return false
    if (user_attributes != other.user_attributes) return false
    if (string_value != other.string_value) return false
    if (int_value != other.int_value) return false
    if (bool_value != other.bool_value) return false
    // Because double_value is typed Double?, != here uses equals semantics. NaN therefore equals
    // NaN and 0.0 differs from -0.0, which matches the Double.hashCode used below.
    if (double_value != other.double_value) return false
    if (flag_value_expiration_hours != other.flag_value_expiration_hours) return false
    if (single_user_context != other.single_user_context) return false
    if (multi_user_context != other.multi_user_context) return false
    if (flag_value_cooldown_hours != other.flag_value_cooldown_hours) return false
    return true
  }

  // The hash is computed once and cached in the superclass field super.hashCode, where 0 marks a
  // hash not yet computed.
  override fun hashCode(): Int {
    var result = super.hashCode
    // A message whose combined hash is exactly 0 is recomputed on every call, which gives the same
    // answer, only more slowly.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in with factor 37, with null counting as 0. Example: if unknownFields
      // hashes to h and only status is set, with hash s, the final result is (h*37+s)*37^14, and
      // Int overflow wraps silently.
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (project_id?.hashCode() ?: 0)
      result = result * 37 + (project?.hashCode() ?: 0)
      result = result * 37 + (flag_name?.hashCode() ?: 0)
      result = result * 37 + (flag_type?.hashCode() ?: 0)
      result = result * 37 + (user_token?.hashCode() ?: 0)
      result = result * 37 + (user_attributes?.hashCode() ?: 0)
      result = result * 37 + (string_value?.hashCode() ?: 0)
      result = result * 37 + (int_value?.hashCode() ?: 0)
      result = result * 37 + (bool_value?.hashCode() ?: 0)
      result = result * 37 + (double_value?.hashCode() ?: 0)
      result = result * 37 + (flag_value_expiration_hours?.hashCode() ?: 0)
      result = result * 37 + (single_user_context?.hashCode() ?: 0)
      result = result * 37 + (multi_user_context?.hashCode() ?: 0)
      result = result * 37 + (flag_value_cooldown_hours?.hashCode() ?: 0)
      // Caching relies on every field being a val; a Builder never writes back into an existing
      // instance.
      super.hashCode = result
    }
    return result
  }

  // Only non-null fields appear, in declaration order. With nothing set the result is
  // "GetFlagResponse{}"; with only int_value = 3 it is "GetFlagResponse{int_value=3}".
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    // String fields pass through Wire's sanitize before being joined, unlike the other fields,
    // which use their own toString.
    if (project_id != null) result += """project_id=${sanitize(project_id)}"""
    if (project != null) result += """project=$project"""
    if (flag_name != null) result += """flag_name=${sanitize(flag_name)}"""
    if (flag_type != null) result += """flag_type=$flag_type"""
    if (user_token != null) result += """user_token=$user_token"""
    if (user_attributes != null) result += """user_attributes=$user_attributes"""
    if (string_value != null) result += """string_value=${sanitize(string_value)}"""
    if (int_value != null) result += """int_value=$int_value"""
    if (bool_value != null) result += """bool_value=$bool_value"""
    if (double_value != null) result += """double_value=$double_value"""
    if (flag_value_expiration_hours != null)
        result += """flag_value_expiration_hours=$flag_value_expiration_hours"""
    if (single_user_context != null) result += """single_user_context=$single_user_context"""
    if (multi_user_context != null) result += """multi_user_context=$multi_user_context"""
    if (flag_value_cooldown_hours != null)
        result += """flag_value_cooldown_hours=$flag_value_cooldown_hours"""
    return result.joinToString(prefix = "GetFlagResponse{", separator = ", ", postfix = "}")
  }

  // Every argument defaults to the current value, and the result goes through the constructor.
  // Unlike the builder setters, copy does not clear the other members of a group, so
  // copy(int_value = 5) on a message whose string_value is set throws unless string_value = null
  // is passed too.
  fun copy(
    status: Status? = this.status,
    project_id: String? = this.project_id,
    project: LaunchDarklyProject? = this.project,
    flag_name: String? = this.flag_name,
    flag_type: DataType? = this.flag_type,
    user_token: Token? = this.user_token,
    user_attributes: UserAttributes? = this.user_attributes,
    string_value: String? = this.string_value,
    int_value: Int? = this.int_value,
    bool_value: Boolean? = this.bool_value,
    double_value: Double? = this.double_value,
    flag_value_expiration_hours: Int? = this.flag_value_expiration_hours,
    single_user_context: SingleUserContext? = this.single_user_context,
    multi_user_context: MultiUserContext? = this.multi_user_context,
    flag_value_cooldown_hours: Int? = this.flag_value_cooldown_hours,
    unknownFields: ByteString = this.unknownFields
  ): GetFlagResponse =
      GetFlagResponse(status, project_id, project, flag_name, flag_type, user_token,
      user_attributes, string_value, int_value, bool_value, double_value,
      flag_value_expiration_hours, single_user_context, multi_user_context,
      flag_value_cooldown_hours, unknownFields)

  // Assembles a message step by step. Its fields are public @JvmField vars, and only the setter
  // methods keep the oneof groups exclusive, so assigning two group fields directly makes build
  // throw.
  class Builder : Message.Builder<GetFlagResponse, Builder>() {
    @JvmField
    var status: Status? = null

    // Setting this through project_id() also clears project.
    @Deprecated(message = "project_id is deprecated")
    @JvmField
    var project_id: String? = null

    @JvmField
    var project: LaunchDarklyProject? = null

    @JvmField
    var flag_name: String? = null

    @JvmField
    var flag_type: DataType? = null

    @JvmField
    var user_token: Token? = null

    @JvmField
    var user_attributes: UserAttributes? = null

    @JvmField
    var string_value: String? = null

    @JvmField
    var int_value: Int? = null

    @JvmField
    var bool_value: Boolean? = null

    @JvmField
    var double_value: Double? = null

    @JvmField
    var flag_value_expiration_hours: Int? = null

    @JvmField
    var single_user_context: SingleUserContext? = null

    @JvmField
    var multi_user_context: MultiUserContext? = null

    @JvmField
    var flag_value_cooldown_hours: Int? = null

    // Setters for fields outside any oneof group return this for chaining and touch nothing else.
    fun status(status: Status?): Builder {
      this.status = status
      return this
    }

    fun flag_name(flag_name: String?): Builder {
      this.flag_name = flag_name
      return this
    }

    fun flag_type(flag_type: DataType?): Builder {
      this.flag_type = flag_type
      return this
    }

    fun user_token(user_token: Token?): Builder {
      this.user_token = user_token
      return this
    }

    fun user_attributes(user_attributes: UserAttributes?): Builder {
      this.user_attributes = user_attributes
      return this
    }

    fun flag_value_expiration_hours(flag_value_expiration_hours: Int?): Builder {
      this.flag_value_expiration_hours = flag_value_expiration_hours
      return this
    }

    fun flag_value_cooldown_hours(flag_value_cooldown_hours: Int?): Builder {
      this.flag_value_cooldown_hours = flag_value_cooldown_hours
      return this
    }

    // Clears project so the flag_project group never holds both members; passing null therefore
    // leaves the whole group empty.
    @Deprecated(message = "project_id is deprecated")
    fun project_id(project_id: String?): Builder {
      this.project_id = project_id
      this.project = null
      return this
    }

    // Mirrors project_id() by clearing project_id, so the last of the two setters called wins.
    fun project(project: LaunchDarklyProject?): Builder {
      this.project = project
      this.project_id = null
      return this
    }

    /**
     * This is a nested oneof: only one of string_value, int_value, bool_value, or double_value may be set
     */
    fun string_value(string_value: String?): Builder {
      // The value is set first and the three siblings are then nulled. For example, int_value(3)
      // followed by string_value("on") leaves only string_value set, and string_value(null) clears
      // the whole group.
      this.string_value = string_value
      this.int_value = null
      this.bool_value = null
      this.double_value = null
      return this
    }

    /**
     * This is a nested oneof: only one of string_value, int_value, bool_value, or double_value may be set
     */
    fun int_value(int_value: Int?): Builder {
      this.int_value = int_value
      this.string_value = null
      this.bool_value = null
      this.double_value = null
      return this
    }

    /**
     * This is a nested oneof: only one of string_value, int_value, bool_value, or double_value may be set
     */
    fun bool_value(bool_value: Boolean?): Builder {
      this.bool_value = bool_value
      this.string_value = null
      this.int_value = null
      this.double_value = null
      return this
    }

    /**
     * This is a nested oneof: only one of string_value, int_value, bool_value, or double_value may be set
     */
    fun double_value(double_value: Double?): Builder {
      this.double_value = double_value
      this.string_value = null
      this.int_value = null
      this.bool_value = null
      return this
    }

    /**
     * This is a nested oneof: only one of single_user_context or multi_user_context may be set
     */
    fun single_user_context(single_user_context: SingleUserContext?): Builder {
      // The same last-call-wins rule holds for the user context pair.
      this.single_user_context = single_user_context
      this.multi_user_context = null
      return this
    }

    /**
     * This is a nested oneof: only one of single_user_context or multi_user_context may be set
     */
    fun multi_user_context(multi_user_context: MultiUserContext?): Builder {
      this.multi_user_context = multi_user_context
      this.single_user_context = null
      return this
    }

    // Passes each field to the constructor, so the init checks are the last guard for values
    // assigned directly to the fields. buildUnknownFields supplies the bytes collected by
    // addUnknownFields.
    override fun build(): GetFlagResponse = GetFlagResponse(
      status,
      project_id,
      project,
      flag_name,
      flag_type,
      user_token,
      user_attributes,
      string_value,
      int_value,
      bool_value,
      double_value,
      flag_value_expiration_hours,
      single_user_context,
      multi_user_context,
      flag_value_cooldown_hours,
      buildUnknownFields()
    )
  }

  // Holds the shared serializer that all encoding, decoding, parceling and redaction go through.
  companion object {
    /**
     * LENGTH_DELIMITED means the message is written as a length-prefixed block when nested in
     * another message. Every encodeWithTag call below writes nothing for a null value, so an
     * absent field costs zero bytes.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<GetFlagResponse> = object : ProtoAdapter<GetFlagResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetFlagResponse::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.GetFlagResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/get_flags.proto"
    ) {
      // The size is a plain sum, so the order of these lines need not match encode. A null field
      // adds 0, and an empty message's size is just the length of its unknownFields.
      override fun encodedSize(value: GetFlagResponse): Int {
        var size = value.unknownFields.size
        size += Status.ADAPTER.encodedSizeWithTag(1, value.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.project_id)
        size += LaunchDarklyProject.ADAPTER.encodedSizeWithTag(11, value.project)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.flag_name)
        size += DataType.ADAPTER.encodedSizeWithTag(4, value.flag_type)
        size += Token.ADAPTER.encodedSizeWithTag(5, value.user_token)
        size += UserAttributes.ADAPTER.encodedSizeWithTag(6, value.user_attributes)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.string_value)
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.int_value)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.bool_value)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(10, value.double_value)
        size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.flag_value_expiration_hours)
        size += SingleUserContext.ADAPTER.encodedSizeWithTag(13, value.single_user_context)
        size += MultiUserContext.ADAPTER.encodedSizeWithTag(14, value.multi_user_context)
        size += ProtoAdapter.INT32.encodedSizeWithTag(15, value.flag_value_cooldown_hours)
        return size
      }

      // Writes the fields outside any group first, then the three exclusive groups, then the
      // unknown bytes, so a decoded message re-encodes its unrecognized tags at the end.
      override fun encode(writer: ProtoWriter, value: GetFlagResponse) {
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.flag_name)
        DataType.ADAPTER.encodeWithTag(writer, 4, value.flag_type)
        Token.ADAPTER.encodeWithTag(writer, 5, value.user_token)
        UserAttributes.ADAPTER.encodeWithTag(writer, 6, value.user_attributes)
        ProtoAdapter.INT32.encodeWithTag(writer, 12, value.flag_value_expiration_hours)
        ProtoAdapter.INT32.encodeWithTag(writer, 15, value.flag_value_cooldown_hours)
        // At most one member of each group is non-null, so each group contributes at most one
        // tagged value here.
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.project_id)
        LaunchDarklyProject.ADAPTER.encodeWithTag(writer, 11, value.project)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.string_value)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.int_value)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.bool_value)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 10, value.double_value)
        SingleUserContext.ADAPTER.encodeWithTag(writer, 13, value.single_user_context)
        MultiUserContext.ADAPTER.encodeWithTag(writer, 14, value.multi_user_context)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the back, so these calls are the exact reverse
      // of the forward encode and produce the same byte order. The unknown bytes end up last even
      // though they are written first.
      override fun encode(writer: ReverseProtoWriter, value: GetFlagResponse) {
        writer.writeBytes(value.unknownFields)
        MultiUserContext.ADAPTER.encodeWithTag(writer, 14, value.multi_user_context)
        SingleUserContext.ADAPTER.encodeWithTag(writer, 13, value.single_user_context)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 10, value.double_value)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.bool_value)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.int_value)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.string_value)
        LaunchDarklyProject.ADAPTER.encodeWithTag(writer, 11, value.project)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.project_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 15, value.flag_value_cooldown_hours)
        ProtoAdapter.INT32.encodeWithTag(writer, 12, value.flag_value_expiration_hours)
        UserAttributes.ADAPTER.encodeWithTag(writer, 6, value.user_attributes)
        Token.ADAPTER.encodeWithTag(writer, 5, value.user_token)
        DataType.ADAPTER.encodeWithTag(writer, 4, value.flag_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.flag_name)
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // Reads tags in whatever order they arrive and keeps them in local vars, so the message is
      // built once at the end. A tag seen twice keeps its last value, and a tag absent from the
      // input leaves its field null.
      override fun decode(reader: ProtoReader): GetFlagResponse {
        var status: Status? = null
        var project_id: String? = null
        var project: LaunchDarklyProject? = null
        var flag_name: String? = null
        var flag_type: DataType? = null
        var user_token: Token? = null
        var user_attributes: UserAttributes? = null
        var string_value: String? = null
        var int_value: Int? = null
        var bool_value: Boolean? = null
        var double_value: Double? = null
        var flag_value_expiration_hours: Int? = null
        var single_user_context: SingleUserContext? = null
        var multi_user_context: MultiUserContext? = null
        var flag_value_cooldown_hours: Int? = null
        // forEachTag loops until the message's bytes are consumed. It returns the bytes recorded
        // as unknown, including those added with addUnknownField below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Tags 1, 4 and 11 are read through adapters that can raise
            // EnumConstantNotFoundException for a number they do not list.
            1 -> try {
              status = Status.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Such a value is not dropped: it is recorded as an unknown VARINT field under its
              // own tag, so the field stays null but re-encoding writes the number back out.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each member of a group is a separate local, so input carrying both tag 2 and tag 11
            // reaches the constructor with both set and fails its check.
            2 -> project_id = ProtoAdapter.STRING.decode(reader)
            11 -> try {
              project = LaunchDarklyProject.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> flag_name = ProtoAdapter.STRING.decode(reader)
            4 -> try {
              flag_type = DataType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> user_token = Token.ADAPTER.decode(reader)
            6 -> user_attributes = UserAttributes.ADAPTER.decode(reader)
            7 -> string_value = ProtoAdapter.STRING.decode(reader)
            8 -> int_value = ProtoAdapter.INT32.decode(reader)
            9 -> bool_value = ProtoAdapter.BOOL.decode(reader)
            10 -> double_value = ProtoAdapter.DOUBLE.decode(reader)
            12 -> flag_value_expiration_hours = ProtoAdapter.INT32.decode(reader)
            13 -> single_user_context = SingleUserContext.ADAPTER.decode(reader)
            14 -> multi_user_context = MultiUserContext.ADAPTER.decode(reader)
            15 -> flag_value_cooldown_hours = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments keep the mapping explicit even though their order matches the
        // constructor.
        return GetFlagResponse(
          status = status,
          project_id = project_id,
          project = project,
          flag_name = flag_name,
          flag_type = flag_type,
          user_token = user_token,
          user_attributes = user_attributes,
          string_value = string_value,
          int_value = int_value,
          bool_value = bool_value,
          double_value = double_value,
          flag_value_expiration_hours = flag_value_expiration_hours,
          single_user_context = single_user_context,
          multi_user_context = multi_user_context,
          flag_value_cooldown_hours = flag_value_cooldown_hours,
          unknownFields = unknownFields
        )
      }

      // Returns a copy whose nested messages are redacted by their own adapters and whose
      // unknownFields are dropped. The flag name, the value and the other scalar fields are kept
      // as they are, and null nested fields stay null through ?.let.
      override fun redact(value: GetFlagResponse): GetFlagResponse = value.copy(
        user_token = value.user_token?.let(Token.ADAPTER::redact),
        user_attributes = value.user_attributes?.let(UserAttributes.ADAPTER::redact),
        single_user_context = value.single_user_context?.let(SingleUserContext.ADAPTER::redact),
        multi_user_context = value.multi_user_context?.let(MultiUserContext.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling runs through ADAPTER, so a GetFlagResponse written into a Parcel travels in its
     * encoded protobuf form. It is rebuilt by decode, so the init checks apply again.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<GetFlagResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixes the serialization version used when the message class is serialized with Java
     * serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
