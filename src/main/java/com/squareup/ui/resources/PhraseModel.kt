/*
 * Builds Phrase-formatted text from a pattern model plus a map from placeholder keys to value
 * models, all evaluated lazily against a Context. Callers fill the map through the set operators
 * or chained with calls, which store Strings as FixedText and Int resource ids as
 * ResourceCharSequence. evaluate then evaluates the pattern, puts each evaluated value, and
 * formats the result. The map is mutated in place, and parceling writes the pattern, the count and
 * then the key-value pairs in insertion order, which are read back in that same order.
 */
package com.squareup.ui.resources

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.squareup.phrase.Phrase
import java.util.LinkedHashMap

data class PhraseModel(
  val pattern: TextModel<CharSequence>,
  private val values: MutableMap<String, TextModel<CharSequence>>
) : TextModel<CharSequence> {

  constructor (pattern: TextModel<CharSequence>) : this(pattern, LinkedHashMap())
  constructor (patternId: Int) : this(ResourceCharSequence(patternId))

  operator fun set(
    key: String,
    value: TextModel<CharSequence>
  ) {
    values[key] = value
  }

  operator fun set(
    key: String,
    value: String
  ) {
    this[key] = FixedText(value)
  }

  operator fun set(
    key: String,
    valueId: Int
  ) {
    this[key] = ResourceCharSequence(valueId)
  }

  operator fun get(key: String) = values[key]

  fun with(
    key: String,
    value: TextModel<CharSequence>
  ): PhraseModel {
    this[key] = value
    // Returns this same instance, not a copy, so chained calls all fill one shared map.
    return this
  }

  fun with(
    key: String,
    valueId: Int
  ): PhraseModel {
    this[key] = valueId
    return this
  }

  fun with(
    key: String,
    value: String
  ): PhraseModel {
    this[key] = value
    return this
  }

  fun with(
    key: String,
    value: CharSequence
  ): PhraseModel = with(key, FixedText(value))

  override fun evaluate(context: Context): CharSequence {
    val from = Phrase.from(pattern.evaluate(context))
    // Phrase rejects keys absent from the pattern, and format fails if a placeholder has no value.
    for ((key, valueModel) in values) {
      from.put(key, valueModel.evaluate(context))
    }
    return from.format()
  }

  override fun describeContents() = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeParcelable(pattern, flags)
    dest.writeInt(values.size)
    for ((key, value) in values) {
      dest.writeString(key)
      dest.writeParcelable(value, flags)
    }
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<PhraseModel> {
      override fun createFromParcel(source: Parcel): PhraseModel {
        val pattern =
          source.readParcelable<TextModel<CharSequence>>(PhraseModel::class.java.classLoader)
        val n = source.readInt()
        val data = LinkedHashMap<String, TextModel<CharSequence>>(n)
        repeat(n) {
          data[source.readString()] = source.readParcelable(PhraseModel::class.java.classLoader)
        }
        return PhraseModel(pattern, data)
      }

      override fun newArray(size: Int): Array<PhraseModel?> = arrayOfNulls(size)
    }
  }
}
