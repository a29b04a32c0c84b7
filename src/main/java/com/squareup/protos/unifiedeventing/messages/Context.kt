/*
 * Protobuf message grouping seven optional nested messages under tags 1 to 7 (Application, Device,
 * Geo, Library, OperatingSystem, Session and Subject), plus unknown bytes. Kotlin code builds it
 * with the constructor, whose parameters default to null, and edits it with copy, whose parameters
 * default to the current values. Java code can use Builder, which newBuilder fills from an
 * instance. The companion ADAPTER hands each field to the matching nested adapter for sizing,
 * forward and reverse encoding, decoding and redaction. equals, hashCode and toString walk the
 * same seven fields in tag order.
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
import okio.ByteString

/**
 * Where an event happened: the app, device, location, library, operating system, session and
 * subject (ContextCurrentState fills it for each message).
 */
public class Context(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.unifiedeventing.messages.Application#ADAPTER",
  )
  public val app: Application? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.unifiedeventing.messages.Device#ADAPTER",
  )
  public val device: Device? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.unifiedeventing.messages.Geo#ADAPTER",
  )
  public val geo: Geo? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.unifiedeventing.messages.Library#ADAPTER",
  )
  public val library: Library? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.unifiedeventing.messages.OperatingSystem#ADAPTER",
  )
  public val os: OperatingSystem? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.unifiedeventing.messages.Session#ADAPTER",
  )
  public val session: Session? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.protos.unifiedeventing.messages.Subject#ADAPTER",
  )
  public val subject: Subject? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Context, Context.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin, this copies all seven fields and the unknown bytes, so a Java caller can
   * change one field and build again.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.app = app
    builder.device = device
    builder.geo = geo
    builder.library = library
    builder.os = os
    builder.session = session
    builder.subject = subject
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Context) return false
    // Unknown bytes count, so two contexts with equal fields but different unknown tags are
    // unequal. Each nested comparison uses that message's own equals.
    if (unknownFields != other.unknownFields) return false
    if (app != other.app) return false
    if (device != other.device) return false
    if (geo != other.geo) return false
    if (library != other.library) return false
    if (os != other.os) return false
    if (session != other.session) return false
    if (subject != other.subject) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, and a
    // true hash of 0 is recomputed each call. A null field adds 0 but still multiplies the running
    // sum by 37, so the same nested hash in app or in subject gives different totals. The Int
    // arithmetic wraps on overflow.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + (app?.hashCode() ?: 0)
    result = result * 37 + (device?.hashCode() ?: 0)
    result = result * 37 + (geo?.hashCode() ?: 0)
    result = result * 37 + (library?.hashCode() ?: 0)
    result = result * 37 + (os?.hashCode() ?: 0)
    result = result * 37 + (session?.hashCode() ?: 0)
    result = result * 37 + (subject?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  public override fun toString(): String {
    // Only present fields appear, so a Context with every field null prints Context{}.
    val result = mutableListOf<String>()
    if (app != null) result += """app=$app"""
    if (device != null) result += """device=$device"""
    if (geo != null) result += """geo=$geo"""
    if (library != null) result += """library=$library"""
    if (os != null) result += """os=$os"""
    if (session != null) result += """session=$session"""
    if (subject != null) result += """subject=$subject"""
    return result.joinToString(prefix = "Context{", separator = ", ", postfix = "}")
  }

  /**
   * Called with no arguments, copy returns a new Context equal to this one.
   */
  public fun copy(
    app: Application? = this.app,
    device: Device? = this.device,
    geo: Geo? = this.geo,
    library: Library? = this.library,
    os: OperatingSystem? = this.os,
    session: Session? = this.session,
    subject: Subject? = this.subject,
    unknownFields: ByteString = this.unknownFields,
  ): Context = Context(app, device, geo, library, os, session, subject, unknownFields)

  /**
   * Builder has one public field and one chained setter per Context field, and build checks
   * nothing because every field may be null.
   */
  public class Builder : Message.Builder<Context, Builder>() {
    @JvmField
    public var app: Application? = null

    @JvmField
    public var device: Device? = null

    @JvmField
    public var geo: Geo? = null

    @JvmField
    public var library: Library? = null

    @JvmField
    public var os: OperatingSystem? = null

    @JvmField
    public var session: Session? = null

    @JvmField
    public var subject: Subject? = null

    public fun app(app: Application?): Builder {
      this.app = app
      return this
    }

    public fun device(device: Device?): Builder {
      this.device = device
      return this
    }

    public fun geo(geo: Geo?): Builder {
      this.geo = geo
      return this
    }

    public fun library(library: Library?): Builder {
      this.library = library
      return this
    }

    public fun os(os: OperatingSystem?): Builder {
      this.os = os
      return this
    }

    public fun session(session: Session?): Builder {
      this.session = session
      return this
    }

    public fun subject(subject: Subject?): Builder {
      this.subject = subject
      return this
    }

    // buildUnknownFields returns whatever addUnknownFields was given, such as the bytes newBuilder
    // copies from an existing Context.
    public override fun build(): Context = Context(
      app = app,
      device = device,
      geo = geo,
      library = library,
      os = os,
      session = session,
      subject = subject,
      unknownFields = buildUnknownFields(),
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Context> = object : ProtoAdapter<Context>(
      FieldEncoding.LENGTH_DELIMITED,
      Context::class,
      "type.googleapis.com/squareup.unifiedeventing.messages.Context",
      Syntax.PROTO_3,
      null,
      "squareup/unifiedeventing/messages/context.proto"
    ) {
      public override fun encodedSize(`value`: Context): Int {
        // The total starts from the unknown bytes and adds each field's tagged size. It has to
        // equal what encode writes, since it becomes the length prefix whenever a Context is
        // nested.
        var size = value.unknownFields.size
        size += com.squareup.protos.unifiedeventing.messages.Application.ADAPTER.encodedSizeWithTag(1, value.app)
        size += com.squareup.protos.unifiedeventing.messages.Device.ADAPTER.encodedSizeWithTag(2, value.device)
        size += com.squareup.protos.unifiedeventing.messages.Geo.ADAPTER.encodedSizeWithTag(3, value.geo)
        size += com.squareup.protos.unifiedeventing.messages.Library.ADAPTER.encodedSizeWithTag(4, value.library)
        size += com.squareup.protos.unifiedeventing.messages.OperatingSystem.ADAPTER.encodedSizeWithTag(5, value.os)
        size += com.squareup.protos.unifiedeventing.messages.Session.ADAPTER.encodedSizeWithTag(6, value.session)
        size += com.squareup.protos.unifiedeventing.messages.Subject.ADAPTER.encodedSizeWithTag(7, value.subject)
        return size
      }

      // Fields go out in ascending tag order, then the unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: Context) {
        com.squareup.protos.unifiedeventing.messages.Application.ADAPTER.encodeWithTag(writer, 1, value.app)
        com.squareup.protos.unifiedeventing.messages.Device.ADAPTER.encodeWithTag(writer, 2, value.device)
        com.squareup.protos.unifiedeventing.messages.Geo.ADAPTER.encodeWithTag(writer, 3, value.geo)
        com.squareup.protos.unifiedeventing.messages.Library.ADAPTER.encodeWithTag(writer, 4, value.library)
        com.squareup.protos.unifiedeventing.messages.OperatingSystem.ADAPTER.encodeWithTag(writer, 5, value.os)
        com.squareup.protos.unifiedeventing.messages.Session.ADAPTER.encodeWithTag(writer, 6, value.session)
        com.squareup.protos.unifiedeventing.messages.Subject.ADAPTER.encodeWithTag(writer, 7, value.subject)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: Context) {
        // The reverse writer fills from the end, so the unknown bytes come first here and tags 7
        // down to 1 follow. The resulting bytes are in the same order as the forward encode.
        writer.writeBytes(value.unknownFields)
        com.squareup.protos.unifiedeventing.messages.Subject.ADAPTER.encodeWithTag(writer, 7, value.subject)
        com.squareup.protos.unifiedeventing.messages.Session.ADAPTER.encodeWithTag(writer, 6, value.session)
        com.squareup.protos.unifiedeventing.messages.OperatingSystem.ADAPTER.encodeWithTag(writer, 5, value.os)
        com.squareup.protos.unifiedeventing.messages.Library.ADAPTER.encodeWithTag(writer, 4, value.library)
        com.squareup.protos.unifiedeventing.messages.Geo.ADAPTER.encodeWithTag(writer, 3, value.geo)
        com.squareup.protos.unifiedeventing.messages.Device.ADAPTER.encodeWithTag(writer, 2, value.device)
        com.squareup.protos.unifiedeventing.messages.Application.ADAPTER.encodeWithTag(writer, 1, value.app)
      }

      public override fun decode(reader: ProtoReader): Context {
        var app: Application? = null
        var device: Device? = null
        var geo: Geo? = null
        var library: Library? = null
        var os: OperatingSystem? = null
        var session: Session? = null
        var subject: Subject? = null
        // Each tag replaces the variable for its field, so a repeated tag keeps its last
        // occurrence. A tag outside 1 to 7 is kept in the bytes forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> app = com.squareup.protos.unifiedeventing.messages.Application.ADAPTER.decode(reader)
            2 -> device = com.squareup.protos.unifiedeventing.messages.Device.ADAPTER.decode(reader)
            3 -> geo = com.squareup.protos.unifiedeventing.messages.Geo.ADAPTER.decode(reader)
            4 -> library = com.squareup.protos.unifiedeventing.messages.Library.ADAPTER.decode(reader)
            5 -> os = com.squareup.protos.unifiedeventing.messages.OperatingSystem.ADAPTER.decode(reader)
            6 -> session = com.squareup.protos.unifiedeventing.messages.Session.ADAPTER.decode(reader)
            7 -> subject = com.squareup.protos.unifiedeventing.messages.Subject.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Context(
          app = app,
          device = device,
          geo = geo,
          library = library,
          os = os,
          session = session,
          subject = subject,
          unknownFields = unknownFields
        )
      }

      // Each present field is passed to its own adapter's redact through ?.let, so a null field
      // stays null, and the unknown bytes are dropped.
      public override fun redact(`value`: Context): Context = value.copy(
        app = value.app?.let(com.squareup.protos.unifiedeventing.messages.Application.ADAPTER::redact),
        device = value.device?.let(com.squareup.protos.unifiedeventing.messages.Device.ADAPTER::redact),
        geo = value.geo?.let(com.squareup.protos.unifiedeventing.messages.Geo.ADAPTER::redact),
        library = value.library?.let(com.squareup.protos.unifiedeventing.messages.Library.ADAPTER::redact),
        os = value.os?.let(com.squareup.protos.unifiedeventing.messages.OperatingSystem.ADAPTER::redact),
        session = value.session?.let(com.squareup.protos.unifiedeventing.messages.Session.ADAPTER::redact),
        subject = value.subject?.let(com.squareup.protos.unifiedeventing.messages.Subject.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Context> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
