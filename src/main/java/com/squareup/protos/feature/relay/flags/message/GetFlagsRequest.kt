/*
 * Defines the request for fetching several flags at once as an immutable Wire proto2 message. It
 * comes with a mutable Builder for Java-style construction and a companion ProtoAdapter that
 * sizes, encodes, decodes and redacts it. Every way of making a value (the constructor, copy,
 * Builder.build, decode and parceling through CREATOR) ends in the constructor. The constructor's
 * check keeps the two flag_project fields, project_id and project, from both being set.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

public class GetFlagsRequest(
  flag_requests: List<GetFlagRequest> = emptyList(),
  @Deprecated(message = "project_id is deprecated")
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "flag_project",
    schemaIndex = 1,
  )
  public val project_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject#ADAPTER",
    oneofName = "flag_project",
    schemaIndex = 2,
  )
  public val project: LaunchDarklyProject? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.feature.relay.common.Token#ADAPTER",
    schemaIndex = 3,
  )
  public val user_token: Token? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.feature.relay.common.UserAttributes#ADAPTER",
    schemaIndex = 4,
  )
  public val user_attributes: UserAttributes? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetFlagsRequest, GetFlagsRequest.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.GetFlagRequest#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Declared in the body rather than the constructor so that the incoming list passes through
   * immutableCopyOf under the name flag_requests. The property is never null; no requests means an
   * empty list.
   */
  public val flag_requests: List<GetFlagRequest> = immutableCopyOf("flag_requests", flag_requests)

  init {
    // Enforces the flag_project oneof: at most one of project_id and project may be non-null, or
    // require throws IllegalArgumentException. This runs on every construction path, so decoding
    // input that carries both tag 2 and tag 5 fails here.
    require(countNonNull(project_id, project) <= 1) {
      "At most one of project_id, project may be non-null"
    }
  }

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.flag_requests = flag_requests
    builder.project_id = project_id
    builder.project = project
    builder.user_token = user_token
    builder.user_attributes = user_attributes
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetFlagsRequest) return false
    // unknownFields counts toward equality, so messages with identical known fields but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (flag_requests != other.flag_requests) return false
    if (project_id != other.project_id) return false
    if (project != other.project) return false
    if (user_token != other.user_token) return false
    if (user_attributes != other.user_attributes) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a cache field inherited from the Wire base class, where 0 means not yet
    // computed. A message whose combined hash is exactly 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null adding 0. For
      // example, a running value of 2 and a field hash of 5 give 2*37+5 = 79.
      result = result * 37 + flag_requests.hashCode()
      result = result * 37 + (project_id?.hashCode() ?: 0)
      result = result * 37 + (project?.hashCode() ?: 0)
      result = result * 37 + (user_token?.hashCode() ?: 0)
      result = result * 37 + (user_attributes?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (flag_requests.isNotEmpty()) result += """flag_requests=$flag_requests"""
    // Unset fields and an empty list are omitted, so a default instance prints GetFlagsRequest{}.
    if (project_id != null) result += """project_id=${sanitize(project_id)}"""
    if (project != null) result += """project=$project"""
    if (user_token != null) result += """user_token=$user_token"""
    if (user_attributes != null) result += """user_attributes=$user_attributes"""
    return result.joinToString(prefix = "GetFlagsRequest{", separator = ", ", postfix = "}")
  }

  /**
   * copy goes through the constructor, so the oneof check applies. Calling copy(project = p) on a
   * message with project_id set throws unless project_id = null is passed too.
   */
  public fun copy(
    flag_requests: List<GetFlagRequest> = this.flag_requests,
    project_id: String? = this.project_id,
    project: LaunchDarklyProject? = this.project,
    user_token: Token? = this.user_token,
    user_attributes: UserAttributes? = this.user_attributes,
    unknownFields: ByteString = this.unknownFields,
  ): GetFlagsRequest = GetFlagsRequest(flag_requests, project_id, project, user_token,
      user_attributes, unknownFields)

  public class Builder : Message.Builder<GetFlagsRequest, Builder>() {
    // The builder fields are writable directly from Java. Setting both project_id and project this
    // way skips the clearing the setters do, and build then throws.
    @JvmField
    public var flag_requests: List<GetFlagRequest> = emptyList()

    @field:JvmField
    @Deprecated(message = "project_id is deprecated")
    public var project_id: String? = null

    @field:JvmField
    public var project: LaunchDarklyProject? = null

    @field:JvmField
    public var user_token: Token? = null

    @field:JvmField
    public var user_attributes: UserAttributes? = null

    public fun flag_requests(flag_requests: List<GetFlagRequest>): Builder {
      checkElementsNotNull(flag_requests)
      this.flag_requests = flag_requests
      return this
    }

    public fun user_token(user_token: Token?): Builder {
      this.user_token = user_token
      return this
    }

    public fun user_attributes(user_attributes: UserAttributes?): Builder {
      this.user_attributes = user_attributes
      return this
    }

    @Deprecated(message = "project_id is deprecated")
    public fun project_id(project_id: String?): Builder {
      this.project_id = project_id
      // Clearing the other oneof field means the last of project_id(...) or project(...) called
      // wins, instead of build failing.
      this.project = null
      return this
    }

    public fun project(project: LaunchDarklyProject?): Builder {
      this.project = project
      this.project_id = null
      return this
    }

    public override fun build(): GetFlagsRequest = GetFlagsRequest(
      flag_requests = flag_requests,
      project_id = project_id,
      project = project,
      user_token = user_token,
      user_attributes = user_attributes,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetFlagsRequest> = object :
        ProtoAdapter<GetFlagsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetFlagsRequest::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.GetFlagsRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/get_flags.proto"
    ) {
      public override fun encodedSize(`value`: GetFlagsRequest): Int {
        // Null fields and an empty list add 0 bytes, so a default instance sizes to just its
        // unknown bytes. This total must match what encode writes.
        var size = value.unknownFields.size
        size += GetFlagRequest.ADAPTER.asRepeated().encodedSizeWithTag(1, value.flag_requests)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.project_id)
        size += LaunchDarklyProject.ADAPTER.encodedSizeWithTag(5, value.project)
        size += Token.ADAPTER.encodedSizeWithTag(3, value.user_token)
        size += UserAttributes.ADAPTER.encodedSizeWithTag(4, value.user_attributes)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: GetFlagsRequest) {
        // The field order is tags 1, 3 and 4, then the oneof tags 2 and 5, then the unknown bytes.
        GetFlagRequest.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.flag_requests)
        Token.ADAPTER.encodeWithTag(writer, 3, value.user_token)
        UserAttributes.ADAPTER.encodeWithTag(writer, 4, value.user_attributes)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.project_id)
        LaunchDarklyProject.ADAPTER.encodeWithTag(writer, 5, value.project)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun encode(writer: ReverseProtoWriter, `value`: GetFlagsRequest) {
        // ReverseProtoWriter fills its output from the end backwards, so these steps mirror the
        // forward encode in reverse to produce the same byte sequence.
        writer.writeBytes(value.unknownFields)
        LaunchDarklyProject.ADAPTER.encodeWithTag(writer, 5, value.project)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.project_id)
        UserAttributes.ADAPTER.encodeWithTag(writer, 4, value.user_attributes)
        Token.ADAPTER.encodeWithTag(writer, 3, value.user_token)
        GetFlagRequest.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.flag_requests)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): GetFlagsRequest {
        // The list is created only when the first tag 1 arrives, and orEmpty below turns "never
        // seen" into an empty list. Repeated entries append in input order.
        var flag_requests: MutableList<GetFlagRequest>? = null
        var project_id: String? = null
        var project: LaunchDarklyProject? = null
        var user_token: Token? = null
        var user_attributes: UserAttributes? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> {
              if (flag_requests == null) {
                flag_requests = mutableListOf()
              }
              flag_requests!!.add(GetFlagRequest.ADAPTER.decode(reader))
            }
            2 -> project_id = ProtoAdapter.STRING.decode(reader)
            5 -> try {
              project = LaunchDarklyProject.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number this build does not know is kept as an unknown varint under tag 5
              // instead of failing decode, so it is written back out on re-encode. project stays
              // null in that case.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> user_token = Token.ADAPTER.decode(reader)
            4 -> user_attributes = UserAttributes.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetFlagsRequest(
          flag_requests = flag_requests.orEmpty(),
          project_id = project_id,
          project = project,
          user_token = user_token,
          user_attributes = user_attributes,
          unknownFields = unknownFields
        )
      }

      // Nested messages and list elements are redacted by their own adapters, and unknown bytes
      // are dropped. project_id and project are kept as they are.
      public override fun redact(`value`: GetFlagsRequest): GetFlagsRequest = value.copy(
        flag_requests = value.flag_requests.redactElements(GetFlagRequest.ADAPTER),
        user_token = value.user_token?.let(Token.ADAPTER::redact),
        user_attributes = value.user_attributes?.let(UserAttributes.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling encodes with ADAPTER and unparceling decodes with it, so parcels follow the same
     * rules as decode, including the oneof check.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<GetFlagsRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
