/*
 * Defines a proto2 request message for fetching one flag, together with its Builder and a
 * ProtoAdapter that sizes, encodes, decodes and redacts it. Values come from the constructor,
 * copy, Builder.build or ADAPTER.decode, and each of those paths ends in the constructor. The
 * constructor's init block enforces two oneof groups: flag_project (project_id, project) and
 * composite_user_token (single_user_context, multi_user_context, multipass_session_user_context).
 * Fields are read-only vals, and the only state written after construction is the hash cached in
 * super.hashCode. CREATOR carries instances through Android Parcels using the same adapter.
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
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is nullable and defaults to null, which means absent on the wire. unknownFields
 * keeps the bytes of tags this class does not recognise, so they survive a decode followed by a
 * re-encode. The tag numbers in the annotations decide the wire layout, not the constructor order,
 * while schemaIndex follows declaration order.
 */
class GetFlagRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "flag_project",
    schemaIndex = 0,
  )
  @Deprecated(
    message = "project_id is deprecated",
  )
  val project_id: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject#ADAPTER",
    oneofName = "flag_project",
    schemaIndex = 1,
  )
  val project: LaunchDarklyProject? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  val flag_name: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.feature.relay.common.DataType#ADAPTER",
    schemaIndex = 3,
  )
  val flag_type: DataType? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.feature.relay.common.Token#ADAPTER",
    schemaIndex = 4,
  )
  val user_token: Token? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.feature.relay.common.UserAttributes#ADAPTER",
    schemaIndex = 5,
  )
  val user_attributes: UserAttributes? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 6,
  )
  val include_value_expiration: Boolean? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.protos.feature.relay.flags.message.SingleUserContext#ADAPTER",
    oneofName = "composite_user_token",
    schemaIndex = 7,
  )
  val single_user_context: SingleUserContext? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.protos.feature.relay.flags.message.MultiUserContext#ADAPTER",
    oneofName = "composite_user_token",
    schemaIndex = 8,
  )
  val multi_user_context: MultiUserContext? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.protos.feature.relay.flags.message.MultipassSessionUserContext#ADAPTER",
    oneofName = "composite_user_token",
    schemaIndex = 9,
  )
  val multipass_session_user_context: MultipassSessionUserContext? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.protos.feature.relay.flags.message.FlagConfig#ADAPTER",
    schemaIndex = 10,
  )
  val flag_config: FlagConfig? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 11,
  )
  val revert_previously_seen_value: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetFlagRequest, GetFlagRequest.Builder>(ADAPTER, unknownFields) {
  // Runs on every construction path, so no instance can hold two members of the same oneof.
  // Breaking either check makes require throw IllegalArgumentException.
  init {
    // countNonNull counts its non-null arguments. For example, project_id="a" with project=null
    // gives 1 and passes, but setting both gives 2 and fails.
    require(countNonNull(project_id, project) <= 1) {
      "At most one of project_id, project may be non-null"
    }
    // Same rule for the three user-context alternatives: setting any two of them, such as single
    // and multi, gives a count of 2 and throws.
    require(
            countNonNull(single_user_context, multi_user_context,
                    multipass_session_user_context) <= 1
        ) {
      "At most one of single_user_context, multi_user_context, multipass_session_user_context may be non-null"
    }
  }

  // Copies every field, unknown fields included, into a fresh Builder, so calling build() on an
  // unmodified builder yields an equal message. The builder vars are assigned directly here,
  // bypassing the setters that clear sibling oneof members; this instance has already passed init,
  // so at most one member per group is set.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.project_id = project_id
    builder.project = project
    builder.flag_name = flag_name
    builder.flag_type = flag_type
    builder.user_token = user_token
    builder.user_attributes = user_attributes
    builder.include_value_expiration = include_value_expiration
    builder.single_user_context = single_user_context
    builder.multi_user_context = multi_user_context
    builder.multipass_session_user_context = multipass_session_user_context
    builder.flag_config = flag_config
    builder.revert_previously_seen_value = revert_previously_seen_value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal when their unknown fields and all twelve declared fields match; the
  // unknown fields are compared first.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetFlagRequest) return false
    if (unknownFields != other.unknownFields) return false
    // project and flag_type are compared by identity (===). Both are decoded through adapters that
    // can throw EnumConstantNotFoundException, so their values are enum constants. The other
    // fields use structural equality.
    return project_id == other.project_id &&
        project === other.project &&
        flag_name == other.flag_name &&
        flag_type === other.flag_type &&
        user_token == other.user_token &&
        user_attributes == other.user_attributes &&
        include_value_expiration == other.include_value_expiration &&
        single_user_context == other.single_user_context &&
        multi_user_context == other.multi_user_context &&
        multipass_session_user_context == other.multipass_session_user_context &&
        flag_config == other.flag_config &&
        revert_previously_seen_value == other.revert_previously_seen_value
  }

  // Computes the hash lazily and caches it in super.hashCode, where 0 means not yet computed. A
  // message whose hash really is 0 is simply recomputed on every call and gives the same answer.
  // Null fields contribute 0 through Kotlin's nullable hashCode.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, so field
      // order matters. For example, if unknownFields hashes to 1 and project_id is null, the
      // result after this line is 37.
      result = result * 37 + project_id.hashCode()
      result = result * 37 + project.hashCode()
      result = result * 37 + flag_name.hashCode()
      result = result * 37 + flag_type.hashCode()
      result = result * 37 + user_token.hashCode()
      result = result * 37 + user_attributes.hashCode()
      result = result * 37 + include_value_expiration.hashCode()
      result = result * 37 + single_user_context.hashCode()
      result = result * 37 + multi_user_context.hashCode()
      result = result * 37 + multipass_session_user_context.hashCode()
      result = result * 37 + flag_config.hashCode()
      result = result * 37 + revert_previously_seen_value.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in declaration order. For example, a message with only
  // include_value_expiration=true prints GetFlagRequest{include_value_expiration=true}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields pass through sanitize before they are embedded, while nested messages and
    // enums use their own toString.
    if (project_id != null) result += """project_id=${sanitize(project_id)}"""
    if (project != null) result += """project=$project"""
    if (flag_name != null) result += """flag_name=${sanitize(flag_name)}"""
    if (flag_type != null) result += """flag_type=$flag_type"""
    if (user_token != null) result += """user_token=$user_token"""
    if (user_attributes != null) result += """user_attributes=$user_attributes"""
    if (include_value_expiration != null) result +=
        """include_value_expiration=$include_value_expiration"""
    if (single_user_context != null) result += """single_user_context=$single_user_context"""
    if (multi_user_context != null) result += """multi_user_context=$multi_user_context"""
    if (multipass_session_user_context != null) result +=
        """multipass_session_user_context=$multipass_session_user_context"""
    if (flag_config != null) result += """flag_config=$flag_config"""
    if (revert_previously_seen_value != null) result +=
        """revert_previously_seen_value=$revert_previously_seen_value"""
    return result.joinToString(prefix = "GetFlagRequest{", separator = ", ", postfix = "}")
  }

  // Returns a new instance with the chosen fields replaced and the rest taken from this one.
  // Because it calls the constructor, the oneof checks apply. So copy(project = p) on a message
  // that already has project_id throws unless project_id = null is passed as well.
  fun copy(
    project_id: String? = this.project_id,
    project: LaunchDarklyProject? = this.project,
    flag_name: String? = this.flag_name,
    flag_type: DataType? = this.flag_type,
    user_token: Token? = this.user_token,
    user_attributes: UserAttributes? = this.user_attributes,
    include_value_expiration: Boolean? = this.include_value_expiration,
    single_user_context: SingleUserContext? = this.single_user_context,
    multi_user_context: MultiUserContext? = this.multi_user_context,
    multipass_session_user_context: MultipassSessionUserContext? =
        this.multipass_session_user_context,
    flag_config: FlagConfig? = this.flag_config,
    revert_previously_seen_value: Boolean? = this.revert_previously_seen_value,
    unknownFields: ByteString = this.unknownFields,
  ): GetFlagRequest = GetFlagRequest(project_id, project, flag_name, flag_type, user_token,
      user_attributes, include_value_expiration, single_user_context, multi_user_context,
      multipass_session_user_context, flag_config, revert_previously_seen_value, unknownFields)

  // Mutable counterpart used to assemble a message step by step. Its fields are public @JvmField
  // vars for Java callers, and nothing is validated until build().
  class Builder : Message.Builder<GetFlagRequest, Builder>() {
    // Assigning these vars directly does not clear the other members of the same oneof, unlike the
    // setter methods below. Two direct assignments within one group therefore make build() throw.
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
    var include_value_expiration: Boolean? = null

    @JvmField
    var single_user_context: SingleUserContext? = null

    @JvmField
    var multi_user_context: MultiUserContext? = null

    @JvmField
    var multipass_session_user_context: MultipassSessionUserContext? = null

    @JvmField
    var flag_config: FlagConfig? = null

    @JvmField
    var revert_previously_seen_value: Boolean? = null

    // Setters for fields outside any oneof just store the value and return this for chaining;
    // passing null clears the field.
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

    fun include_value_expiration(include_value_expiration: Boolean?): Builder {
      this.include_value_expiration = include_value_expiration
      return this
    }

    fun flag_config(flag_config: FlagConfig?): Builder {
      this.flag_config = flag_config
      return this
    }

    fun revert_previously_seen_value(revert_previously_seen_value: Boolean?): Builder {
      this.revert_previously_seen_value = revert_previously_seen_value
      return this
    }

    // Setting a flag_project member clears the other one, so the last call wins. For example,
    // project_id("a") followed by project(p) leaves project=p and project_id=null.
    @Deprecated(
      message = "project_id is deprecated",
    )
    fun project_id(project_id: String?): Builder {
      this.project_id = project_id
      this.project = null
      return this
    }

    // Mirror of project_id(): it stores project and clears project_id. Passing null leaves both
    // null.
    fun project(project: LaunchDarklyProject?): Builder {
      this.project = project
      this.project_id = null
      return this
    }

    // Each composite_user_token setter stores its own value and nulls the other two, which keeps
    // the builder within the init rule.
    fun single_user_context(single_user_context: SingleUserContext?): Builder {
      this.single_user_context = single_user_context
      this.multi_user_context = null
      this.multipass_session_user_context = null
      return this
    }

    fun multi_user_context(multi_user_context: MultiUserContext?): Builder {
      this.multi_user_context = multi_user_context
      this.single_user_context = null
      this.multipass_session_user_context = null
      return this
    }

    fun multipass_session_user_context(multipass_session_user_context:
        MultipassSessionUserContext?): Builder {
      this.multipass_session_user_context = multipass_session_user_context
      this.single_user_context = null
      this.multi_user_context = null
      return this
    }

    // Hands all fields to the constructor, so oneof violations caused by direct var assignment
    // surface here as IllegalArgumentException. buildUnknownFields collects any bytes added
    // through addUnknownFields.
    override fun build(): GetFlagRequest = GetFlagRequest(
      project_id = project_id,
      project = project,
      flag_name = flag_name,
      flag_type = flag_type,
      user_token = user_token,
      user_attributes = user_attributes,
      include_value_expiration = include_value_expiration,
      single_user_context = single_user_context,
      multi_user_context = multi_user_context,
      multipass_session_user_context = multipass_session_user_context,
      flag_config = flag_config,
      revert_previously_seen_value = revert_previously_seen_value,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Single adapter shared by sizing, both encoders, decode, redact and the Parcelable CREATOR.
     * LENGTH_DELIMITED is how this message is framed when nested inside another one. The type URL
     * and .proto path identify its schema.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<GetFlagRequest> = object : ProtoAdapter<GetFlagRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetFlagRequest::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.GetFlagRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/get_flags.proto"
    ) {
      // Must agree byte for byte with both encode methods. encodedSizeWithTag returns 0 for a null
      // value, so absent fields add nothing.
      override fun encodedSize(`value`: GetFlagRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.project_id)
        size += LaunchDarklyProject.ADAPTER.encodedSizeWithTag(6, value.project)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.flag_name)
        size += DataType.ADAPTER.encodedSizeWithTag(3, value.flag_type)
        size += Token.ADAPTER.encodedSizeWithTag(4, value.user_token)
        size += UserAttributes.ADAPTER.encodedSizeWithTag(5, value.user_attributes)
        // For example, include_value_expiration=true adds 2 bytes: one key byte for tag 7 with the
        // varint wire type, and one byte for the value.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.include_value_expiration)
        size += SingleUserContext.ADAPTER.encodedSizeWithTag(8, value.single_user_context)
        size += MultiUserContext.ADAPTER.encodedSizeWithTag(9, value.multi_user_context)
        size += MultipassSessionUserContext.ADAPTER.encodedSizeWithTag(10,
            value.multipass_session_user_context)
        size += FlagConfig.ADAPTER.encodedSizeWithTag(11, value.flag_config)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.revert_previously_seen_value)
        return size
      }

      // Forward writer order is the non-oneof fields in tag order first, then the oneof members,
      // then the preserved unknown-field bytes. Null fields write nothing.
      override fun encode(writer: ProtoWriter, `value`: GetFlagRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.flag_name)
        DataType.ADAPTER.encodeWithTag(writer, 3, value.flag_type)
        Token.ADAPTER.encodeWithTag(writer, 4, value.user_token)
        UserAttributes.ADAPTER.encodeWithTag(writer, 5, value.user_attributes)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.include_value_expiration)
        FlagConfig.ADAPTER.encodeWithTag(writer, 11, value.flag_config)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.revert_previously_seen_value)
        // Oneof members come after the regular fields. Init allows at most one non-null member per
        // group, so at most one of the pair and one of the trio is written.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.project_id)
        LaunchDarklyProject.ADAPTER.encodeWithTag(writer, 6, value.project)
        SingleUserContext.ADAPTER.encodeWithTag(writer, 8, value.single_user_context)
        MultiUserContext.ADAPTER.encodeWithTag(writer, 9, value.multi_user_context)
        MultipassSessionUserContext.ADAPTER.encodeWithTag(writer, 10,
            value.multipass_session_user_context)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run in exactly the opposite
      // order of the forward encode to produce the same byte sequence. Unknown fields are written
      // first here so that they land last.
      override fun encode(writer: ReverseProtoWriter, `value`: GetFlagRequest) {
        writer.writeBytes(value.unknownFields)
        MultipassSessionUserContext.ADAPTER.encodeWithTag(writer, 10,
            value.multipass_session_user_context)
        MultiUserContext.ADAPTER.encodeWithTag(writer, 9, value.multi_user_context)
        SingleUserContext.ADAPTER.encodeWithTag(writer, 8, value.single_user_context)
        LaunchDarklyProject.ADAPTER.encodeWithTag(writer, 6, value.project)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.project_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.revert_previously_seen_value)
        FlagConfig.ADAPTER.encodeWithTag(writer, 11, value.flag_config)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.include_value_expiration)
        UserAttributes.ADAPTER.encodeWithTag(writer, 5, value.user_attributes)
        Token.ADAPTER.encodeWithTag(writer, 4, value.user_token)
        DataType.ADAPTER.encodeWithTag(writer, 3, value.flag_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.flag_name)
      }

      // Collects fields in locals and constructs the message once at the end. A tag seen twice
      // keeps its last value, because each branch simply reassigns.
      override fun decode(reader: ProtoReader): GetFlagRequest {
        var project_id: String? = null
        var project: LaunchDarklyProject? = null
        var flag_name: String? = null
        var flag_type: DataType? = null
        var user_token: Token? = null
        var user_attributes: UserAttributes? = null
        var include_value_expiration: Boolean? = null
        var single_user_context: SingleUserContext? = null
        var multi_user_context: MultiUserContext? = null
        var multipass_session_user_context: MultipassSessionUserContext? = null
        var flag_config: FlagConfig? = null
        var revert_previously_seen_value: Boolean? = null
        // forEachTag loops over every field in the input and returns the bytes recorded as
        // unknown, whether they came from readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> project_id = ProtoAdapter.STRING.decode(reader)
            // An enum number this code does not know is kept as a varint unknown field instead of
            // being dropped. project stays null, but re-encoding the message reproduces the
            // number.
            6 -> try {
              project = LaunchDarklyProject.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> flag_name = ProtoAdapter.STRING.decode(reader)
            // Same preservation for unrecognised flag_type numbers.
            3 -> try {
              flag_type = DataType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> user_token = Token.ADAPTER.decode(reader)
            5 -> user_attributes = UserAttributes.ADAPTER.decode(reader)
            7 -> include_value_expiration = ProtoAdapter.BOOL.decode(reader)
            8 -> single_user_context = SingleUserContext.ADAPTER.decode(reader)
            9 -> multi_user_context = MultiUserContext.ADAPTER.decode(reader)
            10 -> multipass_session_user_context =
                MultipassSessionUserContext.ADAPTER.decode(reader)
            11 -> flag_config = FlagConfig.ADAPTER.decode(reader)
            12 -> revert_previously_seen_value = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // If the input carries two members of one oneof, for example both tag 1 and tag 6, this
        // constructor call throws IllegalArgumentException from init instead of returning a
        // message.
        return GetFlagRequest(
          project_id = project_id,
          project = project,
          flag_name = flag_name,
          flag_type = flag_type,
          user_token = user_token,
          user_attributes = user_attributes,
          include_value_expiration = include_value_expiration,
          single_user_context = single_user_context,
          multi_user_context = multi_user_context,
          multipass_session_user_context = multipass_session_user_context,
          flag_config = flag_config,
          revert_previously_seen_value = revert_previously_seen_value,
          unknownFields = unknownFields
        )
      }

      // Replaces each nested message field with its own adapter's redacted form and drops the
      // unknown fields. project_id, project, flag_name, flag_type and the two booleans are kept as
      // they are. No field changes between null and non-null, so the oneof checks in copy still
      // pass.
      override fun redact(`value`: GetFlagRequest): GetFlagRequest = value.copy(
        user_token = value.user_token?.let(Token.ADAPTER::redact),
        user_attributes = value.user_attributes?.let(UserAttributes.ADAPTER::redact),
        single_user_context = value.single_user_context?.let(SingleUserContext.ADAPTER::redact),
        multi_user_context = value.multi_user_context?.let(MultiUserContext.ADAPTER::redact),
        multipass_session_user_context =
            value.multipass_session_user_context?.let(MultipassSessionUserContext.ADAPTER::redact),
        flag_config = value.flag_config?.let(FlagConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable support built on ADAPTER, so parcelling goes through the same encoding as the
     * wire format.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<GetFlagRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed version number used by Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
