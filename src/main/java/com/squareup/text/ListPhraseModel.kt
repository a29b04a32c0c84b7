/*
 * Builds a list phrase from three string resource ids and a list of nested TextModels, evaluating
 * every argument against the same Context before formatting. The secondary constructor uses one
 * pattern for all three cases. Parceling writes the three ids, then the argument count, then each
 * argument; Creator reads them back in that exact order, so both sides must change together.
 */
package com.squareup.text

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.squareup.ui.model.resources.TextModel
import com.squareup.util.ListPhrase

/**
 * A TextModel whose value is a CharSequence representing a list phrase with elements that
 * are themselves TextModels which are evaluated and inlined into the phrase.
 */
data class ListPhraseModel(
  val twoElementPattern: Int,
  val nonFinalElementPattern: Int,
  val finalElementPattern: Int,
  val arguments: List<TextModel<out CharSequence>>
) : TextModel<CharSequence> {
  constructor(
    pattern: Int,
    arguments: List<TextModel<out CharSequence>>
  ) : this(pattern, pattern, pattern, arguments)

  override fun evaluate(context: Context): CharSequence {
    val listPhrase = ListPhrase.from(
        context.getText(twoElementPattern),
        context.getText(nonFinalElementPattern),
        context.getText(finalElementPattern))
    // Arguments are evaluated in list order, and ListPhrase then joins the resulting texts.
    return listPhrase.format(arguments.map { it.evaluate(context) })
  }

  override fun describeContents() = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeInt(twoElementPattern)
    dest.writeInt(nonFinalElementPattern)
    dest.writeInt(finalElementPattern)
    dest.writeInt(arguments.size)
    arguments.forEach { dest.writeParcelable(it, flags) }
  }

  class Creator : Parcelable.Creator<ListPhraseModel> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): ListPhraseModel {
      return ListPhraseModel(
          source.readInt(),
          source.readInt(),
          source.readInt(),
          run {
            // The stored count sizes the list and bounds the reads; for example, 3 means exactly
            // three readParcelable calls.
            val count = source.readInt()
            ArrayList<TextModel<out CharSequence>?>(count).apply {
              repeat(count) {
                // The class's own loader is passed so nested TextModel classes can be resolved.
                add(source.readParcelable<TextModel<CharSequence>>(ListPhraseModel::class.java.classLoader))
              }
            } as List<TextModel<out CharSequence>>
          })
    }

    override fun newArray(size: Int) = arrayOfNulls<ListPhraseModel>(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ListPhraseModel> = Creator()
  }
}
