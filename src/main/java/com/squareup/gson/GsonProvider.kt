package com.squareup.gson

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.squareup.util.Percentage
import com.squareup.util.Times
import java.io.File
import java.io.IOException
import java.text.ParseException
import java.util.Date
import java.util.TimeZone

/**
 * Object to provide an instance of GSON.
 */
object GsonProvider {
  @JvmStatic
  fun gson(): Gson = Holder.GSON

  @JvmStatic
  fun gsonBuilder(): GsonBuilder {
    // Returns a new builder on each call, so callers can add adapters without changing the shared
    // instance.
    return GsonBuilder()
        .registerTypeAdapter(Date::class.java, Iso8601DateTypeAdapter().nullSafe())
        .registerTypeAdapter(File::class.java, FileAdapter().nullSafe())
        .registerTypeAdapter(Percentage::class.java, PercentageTypeAdapter().nullSafe())
        .registerTypeAdapter(Uri::class.java, UriAdapter().nullSafe())
        .enableComplexMapKeySerialization()
        .disableHtmlEscaping()
  }

  /**
   * The time zone is captured once when the adapter is built, so later default-zone changes do not
   * affect output.
   */
  /**
   * The same configuration for the relocated Gson that the queue's task converters use: each
   * adapter above is handed the value's JSON text.
   */
  @JvmStatic
  fun relocatedGsonBuilder(): shadow.com.google.gson.GsonBuilder {
    return shadow.com.google.gson.GsonBuilder()
        .registerTypeAdapter(Date::class.java, RelocatedAdapter(Iso8601DateTypeAdapter().nullSafe()))
        .registerTypeAdapter(File::class.java, RelocatedAdapter(FileAdapter().nullSafe()))
        .registerTypeAdapter(Percentage::class.java, RelocatedAdapter(PercentageTypeAdapter().nullSafe()))
        .registerTypeAdapter(Uri::class.java, RelocatedAdapter(UriAdapter().nullSafe()))
        .enableComplexMapKeySerialization()
        .disableHtmlEscaping()
  }

  /** Writes and reads a value through [adapter], passing the JSON text between the two Gsons. */
  private class RelocatedAdapter<T>(
    private val adapter: TypeAdapter<T>
  ) : shadow.com.google.gson.TypeAdapter<T>() {
    @Throws(IOException::class)
    override fun write(
      out: shadow.com.google.gson.stream.JsonWriter,
      value: T
    ) {
      out.jsonValue(adapter.toJson(value))
    }

    @Throws(IOException::class)
    override fun read(reader: shadow.com.google.gson.stream.JsonReader): T {
      return adapter.fromJson(shadow.com.google.gson.JsonParser.parseReader(reader).toString())
    }
  }

  private class Iso8601DateTypeAdapter(private val timeZone: TimeZone = TimeZone.getDefault()) : TypeAdapter<Date?>() {
    @Throws(IOException::class)
    override fun write(
      out: JsonWriter,
      date: Date?
    ) {
      // Only reached with non-null values because the adapter is registered through nullSafe.
      out.value(Times.asIso8601(date!!, timeZone))
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Date? {
      val dateString = reader.nextString()
      try {
        // Strings containing a space or comma go to the default date parser; anything else is
        // parsed as ISO 8601.
        return if (dateString.contains(" ") || dateString.contains(",")) {
          Times.parseDefaultDate(dateString)
        } else {
          Times.parseIso8601Date(dateString)
        }
      } catch (e: ParseException) {
        // Nothing to recover; rethrow as an unchecked exception.
        throw IllegalStateException(e)
      }
    }
  }

  /**
   * The nested holder defers building the Gson until gson() is first called.
   */
  private object Holder {
    val GSON: Gson = gsonBuilder().create()
  }

  private class FileAdapter : TypeAdapter<File>() {
    @Throws(IOException::class)
    override fun write(
      out: JsonWriter,
      o: File?
    ) {
      out.beginObject()
          .name("path")
          .value(o!!.path)
          .endObject()
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): File? {
      var path: File? = null
      reader.beginObject()
      // Unknown fields are skipped, so extra keys in the object are tolerated.
      while (reader.hasNext()) {
        val name = reader.nextName()
        if (name == "path") {
          path = File(reader.nextString())
        } else {
          reader.skipValue()
        }
      }
      reader.endObject()

      // An object without a "path" key fails instead of yielding a null File.
      if (path == null) {
        throw IOException("Expected a \"path\" string value")
      }
      return path
    }
  }

  private class PercentageTypeAdapter : TypeAdapter<Percentage?>() {
    @Throws(IOException::class)
    override fun write(
      out: JsonWriter,
      value: Percentage?
    ) {
      // Written as a plain JSON number, matching nextDouble on read.
      out.value(value!!.doubleValue())
    }

    @Throws(IOException::class)
    override fun read(input: JsonReader): Percentage {
      return Percentage.fromDouble(input.nextDouble())
    }
  }

  private class UriAdapter : TypeAdapter<Uri?>() {
    @Throws(IOException::class)
    override fun write(
      out: JsonWriter,
      value: Uri?
    ) {
      out.value(value!!.toString())
    }

    @Throws(IOException::class)
    override fun read(input: JsonReader): Uri? {
      return Uri.parse(input.nextString())
    }
  }
}
