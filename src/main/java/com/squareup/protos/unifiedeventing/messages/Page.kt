/*
 * Holds five optional page strings as an immutable protobuf message, together with the bytes of
 * any fields it does not recognize. The companion ADAPTER sizes, encodes, decodes and redacts it
 * using tags 1 to 5, and CREATOR reuses that adapter for Android parceling. Builder and copy both
 * produce new instances, so an existing Page is never changed. equals and hashCode cover the five
 * strings plus the unknown bytes, while toString shows only the non-null strings.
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
import kotlin.jvm.JvmField

class Page(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val path: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val referrer: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val search: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val title: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val url: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Page, Page.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh builder, so calling build() on it
   * without changes yields an equal Page.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.path = path
    builder.referrer = referrer
    builder.search = search
    builder.title = title
    builder.url = url
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown field bytes count toward equality, so two pages with identical strings but different
   * retained unknown data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Page) return false
    if (unknownFields != other.unknownFields) return false
    if (path != other.path) return false
    if (referrer != other.referrer) return false
    if (search != other.search) return false
    if (title != other.title) return false
    if (url != other.url) return false
    return true
  }

  override fun hashCode(): Int {
    // Caches the result in the inherited hashCode field, where zero means not yet computed. A hash
    // that really comes out as zero is recomputed on every call. The cached value stays valid only
    // because every field is immutable.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (path?.hashCode() ?: 0)
      result = result * 37 + (referrer?.hashCode() ?: 0)
      result = result * 37 + (search?.hashCode() ?: 0)
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Null fields are left out entirely, so a page with only path and title set gives two entries,
    // joined by a comma, inside Page{...}.
    val result = mutableListOf<String>()
    if (path != null) result += """path=${sanitize(path)}"""
    if (referrer != null) result += """referrer=${sanitize(referrer)}"""
    if (search != null) result += """search=${sanitize(search)}"""
    if (title != null) result += """title=${sanitize(title)}"""
    if (url != null) result += """url=${sanitize(url)}"""
    return result.joinToString(prefix = "Page{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to this instance's value, so copy(title = x) changes only the title
   * and keeps the unknown bytes.
   */
  fun copy(
    path: String? = this.path,
    referrer: String? = this.referrer,
    search: String? = this.search,
    title: String? = this.title,
    url: String? = this.url,
    unknownFields: ByteString = this.unknownFields,
  ): Page = Page(path, referrer, search, title, url, unknownFields)

  /**
   * Mutable counterpart for assembling a Page step by step. Each setter returns the builder so
   * calls can be chained, and fields left unset stay null.
   */
  class Builder : Message.Builder<Page, Builder>() {
    var path: String? = null

    var referrer: String? = null

    var search: String? = null

    var title: String? = null

    var url: String? = null

    fun path(path: String?): Builder {
      this.path = path
      return this
    }

    fun referrer(referrer: String?): Builder {
      this.referrer = referrer
      return this
    }

    fun search(search: String?): Builder {
      this.search = search
      return this
    }

    fun title(title: String?): Builder {
      this.title = title
      return this
    }

    fun url(url: String?): Builder {
      this.url = url
      return this
    }

    override fun build(): Page = Page(
      path,
      referrer,
      search,
      title,
      url,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Page> = object : ProtoAdapter<Page>(
      FieldEncoding.LENGTH_DELIMITED, 
      Page::class, 
      "type.googleapis.com/squareup.unifiedeventing.messages.Page", 
      Syntax.PROTO_3, 
      null, 
      "squareup/unifiedeventing/messages/context.proto"
    ) {
      // Adds each string's tagged size to the size of the retained unknown bytes. A null string
      // adds nothing. For example, a path of "abc" adds 5 bytes: one tag byte, one length byte and
      // three data bytes.
      override fun encodedSize(`value`: Page): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.path)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.referrer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.search)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.url)
        return size
      }

      // Writes the known fields in ascending tag order and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: Page) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.path)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.referrer)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.search)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.url)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output from the end backwards. Writing the fields in the
      // opposite order therefore yields the same byte sequence as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: Page) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.url)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.search)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.referrer)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.path)
      }

      override fun decode(reader: ProtoReader): Page {
        var path: String? = null
        var referrer: String? = null
        var search: String? = null
        var title: String? = null
        var url: String? = null
        // Reads tags until the message ends. A tag seen twice keeps its last value, and any tag
        // other than 1 to 5 is kept as unknown bytes, which forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> path = ProtoAdapter.STRING.decode(reader)
            2 -> referrer = ProtoAdapter.STRING.decode(reader)
            3 -> search = ProtoAdapter.STRING.decode(reader)
            4 -> title = ProtoAdapter.STRING.decode(reader)
            5 -> url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Page(
          path = path,
          referrer = referrer,
          search = search,
          title = title,
          url = url,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so only the unknown bytes are dropped and every
      // string is kept as it is.
      override fun redact(`value`: Page): Page = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Page> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
