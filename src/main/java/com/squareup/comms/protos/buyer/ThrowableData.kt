/*
 * Carries a throwable's class name, message, stack frames and nested cause as a Wire protobuf
 * message, so an error can be serialized and rebuilt elsewhere. The cause field holds another
 * ThrowableData, so a whole cause chain nests inside one message, and ADAPTER calls itself for
 * each level. StackTraceData is the element type of the repeated frame list and follows the same
 * pattern with its own adapter. Each message is immutable, while its Builder collects values and
 * build() produces a new instance. Both companions expose ADAPTER for encoding, decoding, sizing
 * and redaction, plus a CREATOR built from that adapter for Android parcels. Tags the decoder does
 * not recognize are kept as unknownFields and written back on encode.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import java.io.IOException
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Represents the data returned by [Throwable.toString] and [Throwable.getStackTrace].
 *
 * @param original_class_name The [java.lang.Class.getName] returned by the original [Throwable].
 * @param message The detailed message returned by the original [Throwable].
 * @param stack_trace The stack trace data returned by the original [Throwable].
 * @param cause The nested [cause] [Throwable].
 */
public class ThrowableData(
  @field:WireField(
	tag = 1,
	adapter = "com.squareup.comms.protos.buyer.ThrowableData#ADAPTER"
  )
  public val cause: com.squareup.comms.protos.buyer.ThrowableData? = null,
  @field:WireField(
	tag = 2,
	adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val original_class_name: String? = null,
  @field:WireField(
	tag = 3,
	adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val message: String? = null,
  @field:WireField(
	tag = 4,
	adapter = "com.squareup.comms.protos.buyer.ThrowableData${'$'}StackTraceData#ADAPTER",
	label = WireField.Label.REPEATED
  )
  public val stack_trace: List<com.squareup.comms.protos.buyer.ThrowableData.StackTraceData> =
	  emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ThrowableData, ThrowableData.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown fields into a fresh builder, so calling build() on it
   * unchanged yields a message equal to this one. The stack_trace list reference is handed over as
   * is.
   */
  override fun newBuilder(): Builder {
	val builder = Builder()
	builder.cause = cause
	builder.original_class_name = original_class_name
	builder.message = message
	builder.stack_trace = stack_trace
	builder.addUnknownFields(unknownFields)
	return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same declared fields but
   * different unrecognized tags are not equal. The cause comparison recurses through
   * ThrowableData.equals, which compares the whole cause chain.
   */
  override fun equals(other: Any?): Boolean {
	if (other === this) return true
	if (other !is ThrowableData) return false
	return unknownFields == other.unknownFields &&
	    cause == other.cause &&
	    original_class_name == other.original_class_name &&
	    message == other.message &&
	    stack_trace == other.stack_trace
  }

  /**
   * The hash is cached in super.hashCode, and 0 means "not yet computed". A message whose computed
   * hash happens to be 0 is therefore recomputed on each call. Each step multiplies by 37 before
   * adding the next field, and a null field adds 0.
   */
  override fun hashCode(): Int {
	var result = super.hashCode
	if (result == 0) {
	  result = unknownFields.hashCode()
	  result = result * 37 + (cause?.hashCode() ?: 0)
	  result = result * 37 + (original_class_name?.hashCode() ?: 0)
	  result = result * 37 + (message?.hashCode() ?: 0)
	  result = result * 37 + stack_trace.hashCode()
	  super.hashCode = result
	}
	return result
  }

  /**
   * Null fields and an empty frame list are left out. For example, a message with only message =
   * "boom" prints ThrowableData{message=boom}. A non-null cause is printed through its own
   * toString, so nested causes appear inline.
   */
  override fun toString(): String {
	val result = mutableListOf<String>()
	if (cause != null) result += """cause=$cause"""
	if (original_class_name != null) result += """original_class_name=$original_class_name"""
	if (message != null) result += """message=$message"""
	if (stack_trace.isNotEmpty()) result += """stack_trace=$stack_trace"""
	return result.joinToString(prefix = "ThrowableData{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, including its unknown fields.
   */
  public fun copy(
	cause: com.squareup.comms.protos.buyer.ThrowableData? = this.cause,
	original_class_name: String? = this.original_class_name,
	message: String? = this.message,
	stack_trace: List<com.squareup.comms.protos.buyer.ThrowableData.StackTraceData> = this.stack_trace,
	unknownFields: ByteString = this.unknownFields
  ): ThrowableData = ThrowableData(cause, original_class_name, message, stack_trace, unknownFields)

  /**
   * Mutable counterpart used by newBuilder() and by Java callers. Its fields are public and
   * settable directly or through the chaining setters.
   */
  public class Builder :
	  Message.Builder<ThrowableData, Builder>() {
	@JvmField
	public var cause: com.squareup.comms.protos.buyer.ThrowableData? = null

	@JvmField
	public var original_class_name: String? = null

	@JvmField
	public var message: String? = null

	@JvmField
	public var stack_trace: List<com.squareup.comms.protos.buyer.ThrowableData.StackTraceData> =
		emptyList()

	/**
	 * @param cause The nested [cause] [Throwable].
	 */
	public fun cause(cause: com.squareup.comms.protos.buyer.ThrowableData?): Builder = apply {
	  this.cause = cause
	}

	/**
	 * @param original_class_name The [java.lang.Class.getName] returned by the original [Throwable].
	 */
	public fun original_class_name(original_class_name: String?): Builder = apply {
	  this.original_class_name = original_class_name
	}

	/**
	 * @param message The detailed message returned by the original [Throwable].
	 */
	public fun message(message: String?): Builder = apply {
	  this.message = message
	}

	/**
	 * @param stack_trace The stack trace data returned by the original [Throwable].
	 */
	public fun stack_trace(stack_trace: List<com.squareup.comms.protos.buyer.ThrowableData.StackTraceData>): Builder = apply {
	  // The list is checked for null elements before it is stored, so build() never receives a
	  // frame list with null entries. Assigning the field directly bypasses this check.
	  checkElementsNotNull(stack_trace)
	  this.stack_trace = stack_trace
	}

	// buildUnknownFields() supplies whatever unknown fields were added to this builder, such as
	// those copied in by newBuilder().
	override fun build(): ThrowableData = ThrowableData(cause, original_class_name, message,
		stack_trace, buildUnknownFields())
  }

  /**
   * Represents one element of the stack trace of a [Throwable].
   *
   * @param declaring_class The name of the class declaring the frame's method.
   * @param method_name The name of the frame's method.
   * @param file_name The name of the source file of the frame.
   * @param line_number The source line number of the frame.
   */
  public class StackTraceData(
    @field:WireField(
	  tag = 1,
	  adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val declaring_class: String? = null,
    @field:WireField(
	  tag = 2,
	  adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val method_name: String? = null,
    @field:WireField(
	  tag = 3,
	  adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val file_name: String? = null,
    @field:WireField(
	  tag = 4,
	  adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public val line_number: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<StackTraceData, StackTraceData.Builder>(ADAPTER, unknownFields) {
	/**
	 * Mirrors ThrowableData.newBuilder(): each frame field and the unknown fields are carried
	 * over.
	 */
	override fun newBuilder(): Builder {
	  val builder = Builder()
	  builder.declaring_class = declaring_class
	  builder.method_name = method_name
	  builder.file_name = file_name
	  builder.line_number = line_number
	  builder.addUnknownFields(unknownFields)
	  return builder
	}

	/**
	 * Frames with identical declared fields but different unknown fields compare as unequal.
	 */
	override fun equals(other: Any?): Boolean {
	  if (other === this) return true
	  if (other !is StackTraceData) return false
	  return unknownFields == other.unknownFields &&
	      declaring_class == other.declaring_class &&
	      method_name == other.method_name &&
	      file_name == other.file_name &&
	      line_number == other.line_number
	}

	/**
	 * Uses the same lazy, 0-as-unset cache and factor-37 mixing as ThrowableData.hashCode(). A
	 * null line_number adds 0, the same as a present line_number of 0.
	 */
	override fun hashCode(): Int {
	  var result = super.hashCode
	  if (result == 0) {
		result = unknownFields.hashCode()
		result = result * 37 + (declaring_class?.hashCode() ?: 0)
		result = result * 37 + (method_name?.hashCode() ?: 0)
		result = result * 37 + (file_name?.hashCode() ?: 0)
		result = result * 37 + (line_number?.hashCode() ?: 0)
		super.hashCode = result
	  }
	  return result
	}

	/**
	 * Only non-null fields are listed, so a frame with just method_name = "run" prints
	 * StackTraceData{method_name=run}.
	 */
	override fun toString(): String {
	  val result = mutableListOf<String>()
	  if (declaring_class != null) result += """declaring_class=$declaring_class"""
	  if (method_name != null) result += """method_name=$method_name"""
	  if (file_name != null) result += """file_name=$file_name"""
	  if (line_number != null) result += """line_number=$line_number"""
	  return result.joinToString(prefix = "StackTraceData{", separator = ", ", postfix = "}")
	}

	public fun copy(
	  declaring_class: String? = this.declaring_class,
	  method_name: String? = this.method_name,
	  file_name: String? = this.file_name,
	  line_number: Int? = this.line_number,
	  unknownFields: ByteString = this.unknownFields
	): StackTraceData = StackTraceData(declaring_class, method_name, file_name, line_number,
		unknownFields)

	/**
	 * Its setters only assign, and none of them validates its input.
	 */
	public class Builder :
	    Message.Builder<StackTraceData, Builder>() {
	  @JvmField
	  public var declaring_class: String? = null

	  @JvmField
	  public var method_name: String? = null

	  @JvmField
	  public var file_name: String? = null

	  @JvmField
	  public var line_number: Int? = null

	  /**
	   * @param declaring_class The name of the class declaring the frame's method.
	   */
	  public fun declaring_class(declaring_class: String?): Builder = apply {
		this.declaring_class = declaring_class
	  }

	  /**
	   * @param method_name The name of the frame's method.
	   */
	  public fun method_name(method_name: String?): Builder = apply {
		this.method_name = method_name
	  }

	  /**
	   * @param file_name The name of the source file of the frame.
	   */
	  public fun file_name(file_name: String?): Builder = apply {
		this.file_name = file_name
	  }

	  /**
	   * @param line_number The source line number of the frame.
	   */
	  public fun line_number(line_number: Int?): Builder = apply {
		this.line_number = line_number
	  }

	  override fun build(): StackTraceData = StackTraceData(declaring_class, method_name, file_name,
		  line_number, buildUnknownFields())
	}

	public companion object {
	  @JvmField
	  public val ADAPTER: ProtoAdapter<StackTraceData> = object :
	      ProtoAdapter<StackTraceData>(
	    FieldEncoding.LENGTH_DELIMITED, 
	    StackTraceData::class
	  ) {
	    // The sum must match exactly what encode() writes, because Wire sizes length-delimited
	    // fields from it. A null field contributes 0 and is not written.
	    override fun encodedSize(value: StackTraceData): Int {
	      var size = value.unknownFields.size
	      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.declaring_class)
	      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.method_name)
	      size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.file_name)
	      size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.line_number)
	      return size
	    }

	    @Throws(IOException::class)
	    override fun encode(writer: ProtoWriter, value: StackTraceData) {
	      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.declaring_class)
	      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.method_name)
	      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.file_name)
	      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.line_number)
	      // Unknown fields go out after the known ones, so tags this code did not recognize
	      // survive a decode and encode round trip.
	      writer.writeBytes(value.unknownFields)
	    }

	    @Throws(IOException::class)
	    override fun decode(reader: ProtoReader): StackTraceData {
	      var declaring_class: String? = null
	      var method_name: String? = null
	      var file_name: String? = null
	      var line_number: Int? = null
	      // forEachTag walks each field in the input. Unrecognized tags pass to readUnknownField,
	      // and their bytes are collected as the returned unknownFields.
	      val unknownFields = reader.forEachTag { tag ->
	        when (tag) {
	          1 -> declaring_class = ProtoAdapter.STRING.decode(reader)
	          2 -> method_name = ProtoAdapter.STRING.decode(reader)
	          3 -> file_name = ProtoAdapter.STRING.decode(reader)
	          4 -> line_number = ProtoAdapter.INT32.decode(reader)
	          else -> reader.readUnknownField(tag)
	        }
	      }
	      return StackTraceData(
	        declaring_class = declaring_class,
	        method_name = method_name,
	        file_name = file_name,
	        line_number = line_number,
	        unknownFields = unknownFields
	      )
	    }

	    // Only the unknown fields are dropped, because none of the four declared fields is marked
	    // for redaction.
	    override fun redact(value: StackTraceData): StackTraceData = value.copy(
	      unknownFields = ByteString.EMPTY
	    )
	  }

	  /**
	   * Lets a frame travel in an Android Parcel using the same protobuf encoding as ADAPTER.
	   */
	  @JvmField
	  public val CREATOR: Parcelable.Creator<StackTraceData> = AndroidMessage.newCreator(ADAPTER)
	}
  }

  public companion object {
	@JvmField
	public val ADAPTER: ProtoAdapter<ThrowableData> = object : ProtoAdapter<ThrowableData>(
	  FieldEncoding.LENGTH_DELIMITED, 
	  ThrowableData::class
	) {
	  // The size of cause comes from this same adapter, so nested causes are sized recursively.
	  // asRepeated() adds the size of every frame, each written as its own tag-4 entry.
	  override fun encodedSize(value: ThrowableData): Int {
	    var size = value.unknownFields.size
	    size += ThrowableData.ADAPTER.encodedSizeWithTag(1, value.cause)
	    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.original_class_name)
	    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
	    size += StackTraceData.ADAPTER.asRepeated().encodedSizeWithTag(4, value.stack_trace)
	    return size
	  }

	  @Throws(IOException::class)
	  override fun encode(writer: ProtoWriter, value: ThrowableData) {
	    // A null cause writes nothing, which ends the recursion at the deepest cause.
	    ThrowableData.ADAPTER.encodeWithTag(writer, 1, value.cause)
	    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.original_class_name)
	    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
	    // Frames are written one tag-4 entry at a time, in list order, so the decoder rebuilds the
	    // same order.
	    StackTraceData.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.stack_trace)
	    writer.writeBytes(value.unknownFields)
	  }

	  @Throws(IOException::class)
	  override fun decode(reader: ProtoReader): ThrowableData {
	    var cause: ThrowableData? = null
	    var original_class_name: String? = null
	    var message: String? = null
	    // The list starts empty and gains one frame per tag-4 entry, so a message without frames
	    // decodes to an empty list rather than null.
	    val stack_trace = mutableListOf<StackTraceData>()
	    val unknownFields = reader.forEachTag { tag ->
	      when (tag) {
	        // Tag 1 is decoded by this same adapter, so each nesting level of causes costs one
	        // recursive call. If tag 1 appears twice, the later cause replaces the earlier one.
	        1 -> cause = ThrowableData.ADAPTER.decode(reader)
	        2 -> original_class_name = ProtoAdapter.STRING.decode(reader)
	        3 -> message = ProtoAdapter.STRING.decode(reader)
	        // Each occurrence appends, so frames keep their order on the wire even if tag-4
	        // entries are interleaved with other tags.
	        4 -> stack_trace.add(StackTraceData.ADAPTER.decode(reader))
	        else -> reader.readUnknownField(tag)
	      }
	    }
	    return ThrowableData(
	      cause = cause,
	      original_class_name = original_class_name,
	      message = message,
	      stack_trace = stack_trace,
	      unknownFields = unknownFields
	    )
	  }

	  // Redaction recurses into the cause chain and into every frame, clearing unknown fields at
	  // each level while keeping the declared values.
	  override fun redact(value: ThrowableData): ThrowableData = value.copy(
	    cause = value.cause?.let(ThrowableData.ADAPTER::redact),
	    stack_trace = value.stack_trace.redactElements(StackTraceData.ADAPTER),
	    unknownFields = ByteString.EMPTY
	  )
	}

	/**
	 * Creates ThrowableData from a Parcel by decoding with ADAPTER, so the whole cause chain and
	 * all frames cross process boundaries together.
	 */
	@JvmField
	public val CREATOR: Parcelable.Creator<ThrowableData> = AndroidMessage.newCreator(ADAPTER)
  }
}
