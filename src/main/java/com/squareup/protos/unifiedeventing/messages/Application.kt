/*
 * Defines an immutable proto3 message, built on Wire's AndroidMessage, that carries fifteen fields
 * describing a running application: version strings, build and browser details, screen size in
 * pixels and two enums. Values flow one way: a Builder (or copy, or newBuilder on an existing
 * instance) collects fields, build produces the immutable message, and the companion ADAPTER turns
 * it to and from protobuf bytes. The adapter's encodedSize and both encode methods must agree byte
 * for byte, because they share the rules that decide which fields reach the wire. Unrecognised
 * tags and unknown enum numbers seen by decode are kept in unknownFields and written back out, and
 * CREATOR moves the message across Android Parcels through the same adapter.
 */
package com.squareup.protos.unifiedeventing.messages

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Wire tags run from 3 to 17 in declaration order. The thirteen nullable fields use null for "not
 * set". build_type and environment are non-null and default to their UNKNOWN constant, and
 * OMIT_IDENTITY means that constant is never written to the wire. unknownFields holds the raw
 * bytes of fields this class does not model.
 */
class Application(
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "publicVersion",
  )
  @JvmField
  val public_version: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "buildSha",
  )
  @JvmField
  val build_sha: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.unifiedeventing.messages.BuildType#ADAPTER",
    jsonName = "buildType",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val build_type: BuildType = BuildType.UNKNOWN_BUILD_TYPE,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "browserName",
  )
  @JvmField
  val browser_name: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "browserVersion",
  )
  @JvmField
  val browser_version: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "heightPx",
  )
  @JvmField
  val height_px: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "widthPx",
  )
  @JvmField
  val width_px: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.protos.unifiedeventing.messages.Environment#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val environment: Environment = Environment.UNKNOWN_ENVIRONMENT,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "sqAppId",
  )
  @JvmField
  val sq_app_id: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isSuperPos",
  )
  @JvmField
  val is_super_pos: Boolean? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "userAgent",
  )
  @JvmField
  val user_agent: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "modeId",
  )
  @JvmField
  val mode_id: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val engine: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "registryName",
  )
  @JvmField
  val registry_name: String? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "packageId",
  )
  @JvmField
  val package_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Application, Application.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so newBuilder().build() equals
  // the original. A new field must be added here as well as to Builder, build, copy, equals,
  // hashCode, toString and each adapter method, or it will be silently dropped on one of those
  // paths.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.public_version = public_version
    builder.build_sha = build_sha
    builder.build_type = build_type
    builder.browser_name = browser_name
    builder.browser_version = browser_version
    builder.height_px = height_px
    builder.width_px = width_px
    builder.environment = environment
    builder.sq_app_id = sq_app_id
    builder.is_super_pos = is_super_pos
    builder.user_agent = user_agent
    builder.mode_id = mode_id
    builder.engine = engine
    builder.registry_name = registry_name
    builder.package_id = package_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields is checked first, so two messages that agree on every modelled field still
  // differ if one was decoded with extra bytes the other lacks. Enum fields compare by constant,
  // and nullable fields treat two nulls as equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Application) return false
    if (unknownFields != other.unknownFields) return false
    if (public_version != other.public_version) return false
    if (build_sha != other.build_sha) return false
    if (build_type != other.build_type) return false
    if (browser_name != other.browser_name) return false
    if (browser_version != other.browser_version) return false
    if (height_px != other.height_px) return false
    if (width_px != other.width_px) return false
    if (environment != other.environment) return false
    if (sq_app_id != other.sq_app_id) return false
    if (is_super_pos != other.is_super_pos) return false
    if (user_agent != other.user_agent) return false
    if (mode_id != other.mode_id) return false
    if (engine != other.engine) return false
    if (registry_name != other.registry_name) return false
    if (package_id != other.package_id) return false
    return true
  }

  // The inherited hashCode field caches the result, with 0 meaning "not yet computed". Each field
  // is folded in with a multiplier of 37, and a null field contributes 0. Int overflow simply
  // wraps. If the folded value happens to be 0, nothing is cached and the hash is recomputed on
  // every call.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (public_version?.hashCode() ?: 0)
      result = result * 37 + (build_sha?.hashCode() ?: 0)
      result = result * 37 + build_type.hashCode()
      result = result * 37 + (browser_name?.hashCode() ?: 0)
      result = result * 37 + (browser_version?.hashCode() ?: 0)
      result = result * 37 + (height_px?.hashCode() ?: 0)
      result = result * 37 + (width_px?.hashCode() ?: 0)
      result = result * 37 + environment.hashCode()
      result = result * 37 + (sq_app_id?.hashCode() ?: 0)
      result = result * 37 + (is_super_pos?.hashCode() ?: 0)
      result = result * 37 + (user_agent?.hashCode() ?: 0)
      result = result * 37 + (mode_id?.hashCode() ?: 0)
      result = result * 37 + (engine?.hashCode() ?: 0)
      result = result * 37 + (registry_name?.hashCode() ?: 0)
      result = result * 37 + (package_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only the nullable fields that are set, but always includes both enums. A message with
  // only build_sha = "abc" prints as Application{build_sha=abc, build_type=UNKNOWN_BUILD_TYPE,
  // environment=UNKNOWN_ENVIRONMENT}. String values pass through sanitize before being joined.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (public_version != null) result += """public_version=${sanitize(public_version)}"""
    if (build_sha != null) result += """build_sha=${sanitize(build_sha)}"""
    result += """build_type=$build_type"""
    if (browser_name != null) result += """browser_name=${sanitize(browser_name)}"""
    if (browser_version != null) result += """browser_version=${sanitize(browser_version)}"""
    if (height_px != null) result += """height_px=$height_px"""
    if (width_px != null) result += """width_px=$width_px"""
    result += """environment=$environment"""
    if (sq_app_id != null) result += """sq_app_id=${sanitize(sq_app_id)}"""
    if (is_super_pos != null) result += """is_super_pos=$is_super_pos"""
    if (user_agent != null) result += """user_agent=${sanitize(user_agent)}"""
    if (mode_id != null) result += """mode_id=${sanitize(mode_id)}"""
    if (engine != null) result += """engine=${sanitize(engine)}"""
    if (registry_name != null) result += """registry_name=${sanitize(registry_name)}"""
    if (package_id != null) result += """package_id=${sanitize(package_id)}"""
    return result.joinToString(prefix = "Application{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to this instance's value, so copy(height_px = 1080) changes one field
  // and keeps the rest, including unknownFields. The result is a new instance; the receiver is
  // never modified.
  fun copy(
    public_version: String? = this.public_version,
    build_sha: String? = this.build_sha,
    build_type: BuildType = this.build_type,
    browser_name: String? = this.browser_name,
    browser_version: String? = this.browser_version,
    height_px: Int? = this.height_px,
    width_px: Int? = this.width_px,
    environment: Environment = this.environment,
    sq_app_id: String? = this.sq_app_id,
    is_super_pos: Boolean? = this.is_super_pos,
    user_agent: String? = this.user_agent,
    mode_id: String? = this.mode_id,
    engine: String? = this.engine,
    registry_name: String? = this.registry_name,
    package_id: String? = this.package_id,
    unknownFields: ByteString = this.unknownFields,
  ) = Application(public_version, build_sha, build_type, browser_name, browser_version, height_px,
      width_px, environment, sq_app_id, is_super_pos, user_agent, mode_id, engine, registry_name,
      package_id, unknownFields)

  // Mutable counterpart of Application whose public fields start at the same defaults as the
  // constructor parameters. Fields may be set directly or through the chaining setters below.
  class Builder : Message.Builder<Application, Builder>() {
    @JvmField
    var public_version: String? = null

    @JvmField
    var build_sha: String? = null

    // Leaving this at UNKNOWN_BUILD_TYPE means the field is omitted when the built message is
    // encoded.
    @JvmField
    var build_type: BuildType = BuildType.UNKNOWN_BUILD_TYPE

    @JvmField
    var browser_name: String? = null

    @JvmField
    var browser_version: String? = null

    @JvmField
    var height_px: Int? = null

    @JvmField
    var width_px: Int? = null

    // Like build_type, the UNKNOWN_ENVIRONMENT default is the identity value that the adapter
    // skips when encoding.
    @JvmField
    var environment: Environment = Environment.UNKNOWN_ENVIRONMENT

    @JvmField
    var sq_app_id: String? = null

    @JvmField
    var is_super_pos: Boolean? = null

    @JvmField
    var user_agent: String? = null

    @JvmField
    var mode_id: String? = null

    @JvmField
    var engine: String? = null

    @JvmField
    var registry_name: String? = null

    @JvmField
    var package_id: String? = null

    // Each setter stores its argument and returns the same Builder for chaining. Passing null
    // clears an optional field, so it is neither encoded nor printed.
    fun public_version(public_version: String?): Builder {
      this.public_version = public_version
      return this
    }

    fun build_sha(build_sha: String?): Builder {
      this.build_sha = build_sha
      return this
    }

    fun build_type(build_type: BuildType): Builder {
      this.build_type = build_type
      return this
    }

    fun browser_name(browser_name: String?): Builder {
      this.browser_name = browser_name
      return this
    }

    fun browser_version(browser_version: String?): Builder {
      this.browser_version = browser_version
      return this
    }

    fun height_px(height_px: Int?): Builder {
      this.height_px = height_px
      return this
    }

    fun width_px(width_px: Int?): Builder {
      this.width_px = width_px
      return this
    }

    fun environment(environment: Environment): Builder {
      this.environment = environment
      return this
    }

    fun sq_app_id(sq_app_id: String?): Builder {
      this.sq_app_id = sq_app_id
      return this
    }

    fun is_super_pos(is_super_pos: Boolean?): Builder {
      this.is_super_pos = is_super_pos
      return this
    }

    fun user_agent(user_agent: String?): Builder {
      this.user_agent = user_agent
      return this
    }

    fun mode_id(mode_id: String?): Builder {
      this.mode_id = mode_id
      return this
    }

    fun engine(engine: String?): Builder {
      this.engine = engine
      return this
    }

    fun registry_name(registry_name: String?): Builder {
      this.registry_name = registry_name
      return this
    }

    fun package_id(package_id: String?): Builder {
      this.package_id = package_id
      return this
    }

    // Snapshots the current field values into a new message. buildUnknownFields gathers any bytes
    // added through addUnknownFields, such as those carried over by newBuilder. The Builder
    // remains usable afterwards.
    override fun build(): Application = Application(
      public_version = public_version,
      build_sha = build_sha,
      build_type = build_type,
      browser_name = browser_name,
      browser_version = browser_version,
      height_px = height_px,
      width_px = width_px,
      environment = environment,
      sq_app_id = sq_app_id,
      is_super_pos = is_super_pos,
      user_agent = user_agent,
      mode_id = mode_id,
      engine = engine,
      registry_name = registry_name,
      package_id = package_id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The adapter is built with LENGTH_DELIMITED encoding, because the message nests as a byte
     * block, together with its type URL, proto3 syntax, a null identity value and its source
     * .proto path.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Application> = object : ProtoAdapter<Application>(
      FieldEncoding.LENGTH_DELIMITED, 
      Application::class, 
      "type.googleapis.com/squareup.unifiedeventing.messages.Application", 
      Syntax.PROTO_3, 
      null, 
      "squareup/unifiedeventing/messages/context.proto"
    ) {
      // Must return exactly the number of bytes encode writes. Null fields add 0. A public_version
      // of "1.2" costs 5 bytes: one for the key of tag 3, one for the length and three for the
      // characters. A height_px of 1080 costs 3 bytes: one key byte plus a two-byte varint. A
      // negative INT32 takes a 10-byte varint.
      override fun encodedSize(value: Application): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.public_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.build_sha)
        // The UNKNOWN check mirrors the one in both encode methods. Dropping it here alone would
        // make the size disagree with the bytes actually written.
        if (value.build_type != BuildType.UNKNOWN_BUILD_TYPE) size +=
            BuildType.ADAPTER.encodedSizeWithTag(5, value.build_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.browser_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.browser_version)
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.height_px)
        size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.width_px)
        if (value.environment != Environment.UNKNOWN_ENVIRONMENT) size +=
            Environment.ADAPTER.encodedSizeWithTag(10, value.environment)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.sq_app_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.is_super_pos)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.user_agent)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.mode_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.engine)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.registry_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.package_id)
        return size
      }

      // Writes the fields in ascending tag order and skips null values and UNKNOWN enum constants,
      // so decode rebuilds the same message.
      override fun encode(writer: ProtoWriter, value: Application) {
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.public_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.build_sha)
        if (value.build_type != BuildType.UNKNOWN_BUILD_TYPE) BuildType.ADAPTER.encodeWithTag(
            writer, 5, value.build_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.browser_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.browser_version)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.height_px)
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.width_px)
        if (value.environment != Environment.UNKNOWN_ENVIRONMENT) Environment.ADAPTER.encodeWithTag(
            writer, 10, value.environment)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.sq_app_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.is_super_pos)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.user_agent)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.mode_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.engine)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.registry_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.package_id)
        // Unknown bytes go after all known fields, so every field dropped or not understood at
        // decode time is passed through unchanged.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so every step here runs in the
      // opposite order to the forward encode. The final byte layout comes out identical to the
      // forward one.
      override fun encode(writer: ReverseProtoWriter, value: Application) {
        // Written first so that, in the reversed buffer, the unknown bytes end up after tag 17,
        // just as in the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.package_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.registry_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.engine)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.mode_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.user_agent)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.is_super_pos)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.sq_app_id)
        if (value.environment != Environment.UNKNOWN_ENVIRONMENT) Environment.ADAPTER.encodeWithTag(
            writer, 10, value.environment)
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.width_px)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.height_px)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.browser_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.browser_name)
        if (value.build_type != BuildType.UNKNOWN_BUILD_TYPE) BuildType.ADAPTER.encodeWithTag(
            writer, 5, value.build_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.build_sha)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.public_version)
      }

      // Starts every local at the same default the constructor uses, so tags missing from the
      // input leave fields null or UNKNOWN. When a tag appears more than once, the last value read
      // wins.
      override fun decode(reader: ProtoReader): Application {
        var public_version: String? = null
        var build_sha: String? = null
        var build_type: BuildType = BuildType.UNKNOWN_BUILD_TYPE
        var browser_name: String? = null
        var browser_version: String? = null
        var height_px: Int? = null
        var width_px: Int? = null
        var environment: Environment = Environment.UNKNOWN_ENVIRONMENT
        var sq_app_id: String? = null
        var is_super_pos: Boolean? = null
        var user_agent: String? = null
        var mode_id: String? = null
        var engine: String? = null
        var registry_name: String? = null
        var package_id: String? = null
        // forEachTag calls the lambda once per field key and returns the bytes recorded through
        // readUnknownField and addUnknownField as a ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            3 -> public_version = ProtoAdapter.STRING.decode(reader)
            4 -> build_sha = ProtoAdapter.STRING.decode(reader)
            // An enum number with no matching BuildType constant throws
            // EnumConstantNotFoundException. The raw number is then saved as a VARINT unknown
            // field under tag 5, and build_type stays UNKNOWN_BUILD_TYPE. For example, a value of
            // 7 with no constant is re-emitted as tag 5 = 7 when the message is encoded again.
            5 -> try {
              build_type = BuildType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> browser_name = ProtoAdapter.STRING.decode(reader)
            7 -> browser_version = ProtoAdapter.STRING.decode(reader)
            8 -> height_px = ProtoAdapter.INT32.decode(reader)
            9 -> width_px = ProtoAdapter.INT32.decode(reader)
            // Same fallback as tag 5. An unrecognised Environment number is preserved under tag 10
            // instead of failing the whole decode.
            10 -> try {
              environment = Environment.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            11 -> sq_app_id = ProtoAdapter.STRING.decode(reader)
            12 -> is_super_pos = ProtoAdapter.BOOL.decode(reader)
            13 -> user_agent = ProtoAdapter.STRING.decode(reader)
            14 -> mode_id = ProtoAdapter.STRING.decode(reader)
            15 -> engine = ProtoAdapter.STRING.decode(reader)
            16 -> registry_name = ProtoAdapter.STRING.decode(reader)
            17 -> package_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Tags outside 3 to 17 were routed to readUnknownField in the else branch, so their bytes
        // arrive here in unknownFields, not in any named field.
        return Application(
          public_version = public_version,
          build_sha = build_sha,
          build_type = build_type,
          browser_name = browser_name,
          browser_version = browser_version,
          height_px = height_px,
          width_px = width_px,
          environment = environment,
          sq_app_id = sq_app_id,
          is_super_pos = is_super_pos,
          user_agent = user_agent,
          mode_id = mode_id,
          engine = engine,
          registry_name = registry_name,
          package_id = package_id,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared. Every modelled field, strings and enums included, is
      // returned unchanged.
      override fun redact(value: Application): Application = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER, so a parcelled message goes through the same
     * encode and decode path as any other bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Application> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed at 0 for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
