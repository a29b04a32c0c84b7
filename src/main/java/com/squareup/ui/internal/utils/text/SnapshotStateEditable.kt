/*
 * Makes a SpannableStringBuilder observable through Compose snapshot state. Every read override
 * touches a private never-equal state object so the read is recorded. Every write override first
 * checks that the current snapshot is a root, then applies the change, then writes that state
 * object so readers are invalidated. The singleton factory lets a platform text view adopt this
 * same instance as its Editable, copying in new text only when the content differs.
 */
package com.squareup.ui.internal.utils.text

import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.snapshots.Snapshot

/**
 * An [Editable] implementation backed by snapshot state. This allows writes made to an [Editable],
 * such as through an [EditText] or via [Editable.replace], to be observed from Compose snapshot
 * state.
 */
class SnapshotStateEditable : SpannableStringBuilder {
  constructor() : super()
  constructor(text: CharSequence?) : super(text)

  /**
   * With neverEqualPolicy, each assignment of Unit counts as a change. Under the default
   * structural policy, writing Unit again would notify no one.
   */
  private val stateObject = mutableStateOf<Unit>(Unit, neverEqualPolicy())
  /**
   * The factory holds this instance, so every newEditable call returns this same object.
   */
  internal val singletonFactory: Editable.Factory = SingletonEditableFactory(this)

  override fun get(index: Int): Char {
    recordStateRead()
    return super.get(index)
  }

  override val length: Int
    get() {
      recordStateRead()
      return super.length
    }

  override fun subSequence(
    startIndex: Int,
    endIndex: Int
  ): CharSequence {
    recordStateRead()
    val subSequence = super.subSequence(startIndex, endIndex)
    // A Spanned result is copied into a plain SpannableStringBuilder, and anything else becomes a
    // String. Either way the caller gets a copy whose later reads are not recorded as state reads.
    return if (subSequence as? Spanned != null) {
      SpannableStringBuilder(subSequence)
    } else {
      subSequence.toString()
    }
  }

  override fun getChars(
    start: Int,
    end: Int,
    dest: CharArray?,
    destoff: Int
  ) {
    recordStateRead()
    super.getChars(start, end, dest, destoff)
  }

  @Suppress("UNCHECKED_CAST")
  override fun <T : Any?> getSpans(
    start: Int,
    end: Int,
    type: Class<T>?
  ): Array<T> {
    recordStateRead()
    return (super.getSpans(start, end, type) as kotlin.Array<T>).copyOf()
  }

  override fun getSpanStart(tag: Any?): Int {
    recordStateRead()
    return super.getSpanStart(tag)
  }

  override fun getSpanEnd(tag: Any?): Int {
    recordStateRead()
    return super.getSpanEnd(tag)
  }

  override fun getSpanFlags(tag: Any?): Int {
    recordStateRead()
    return super.getSpanFlags(tag)
  }

  override fun nextSpanTransition(
    start: Int,
    limit: Int,
    type: Class<*>?
  ): Int {
    recordStateRead()
    return super.nextSpanTransition(start, limit, type)
  }

  override fun setSpan(
    what: Any?,
    start: Int,
    end: Int,
    flags: Int
  ) {
    checkWriteSnapshot()
    super.setSpan(what, start, end, flags)
    // Readers are invalidated only after the write, so anything that re-reads sees the new
    // content. Every mutating override follows this same check, write, invalidate order.
    invalidateStateReaders()
  }

  override fun removeSpan(what: Any?) {
    checkWriteSnapshot()
    super.removeSpan(what)
    invalidateStateReaders()
  }

  override fun append(text: CharSequence?): SpannableStringBuilder {
    checkWriteSnapshot()
    super.append(text)
    invalidateStateReaders()
    return this
  }

  override fun append(
    text: CharSequence?,
    start: Int,
    end: Int
  ): SpannableStringBuilder {
    checkWriteSnapshot()
    super.append(text, start, end)
    invalidateStateReaders()
    return this
  }

  override fun append(text: Char): SpannableStringBuilder {
    checkWriteSnapshot()
    super.append(text)
    invalidateStateReaders()
    return this
  }

  override fun replace(
    st: Int,
    en: Int,
    source: CharSequence?
  ): SpannableStringBuilder {
    checkWriteSnapshot()
    super.replace(st, en, source)
    invalidateStateReaders()
    return this
  }

  override fun replace(
    st: Int,
    en: Int,
    text: CharSequence?,
    start: Int,
    end: Int
  ): SpannableStringBuilder {
    checkWriteSnapshot()
    super.replace(st, en, text, start, end)
    invalidateStateReaders()
    return this
  }

  override fun insert(
    where: Int,
    text: CharSequence?,
    start: Int,
    end: Int
  ): SpannableStringBuilder {
    checkWriteSnapshot()
    super.insert(where, text, start, end)
    invalidateStateReaders()
    return this
  }

  override fun insert(
    where: Int,
    text: CharSequence?
  ): SpannableStringBuilder {
    checkWriteSnapshot()
    super.insert(where, text)
    invalidateStateReaders()
    return this
  }

  override fun delete(st: Int, en: Int): SpannableStringBuilder {
    checkWriteSnapshot()
    super.delete(st, en)
    invalidateStateReaders()
    return this
  }

  override fun clear() {
    checkWriteSnapshot()
    super.clear()
    invalidateStateReaders()
  }

  override fun clearSpans() {
    checkWriteSnapshot()
    super.clearSpans()
    invalidateStateReaders()
  }

  override fun setFilters(filters: Array<out InputFilter>?) {
    checkWriteSnapshot()
    super.setFilters(filters)
    invalidateStateReaders()
  }

  override fun getFilters(): Array<InputFilter> {
    recordStateRead()
    return super.getFilters()
  }

  override fun toString(): String {
    recordStateRead()
    return super.toString()
  }

  private fun recordStateRead() {
    // The value itself is unused. Reading it inside an observer registers the dependency that
    // invalidateStateReaders later triggers.
    stateObject.value
  }

  private fun invalidateStateReaders() {
    stateObject.value = Unit
  }

  /**
   * Throws IllegalStateException when the current snapshot is not its own root, as inside a nested
   * snapshot.
   */
  private fun checkWriteSnapshot() {
    val snapshot = Snapshot.current
    val root = snapshot.root
    check(snapshot == root) {
      "Cannot write to SnapshotEditable from a snapshot."
    }
  }

  // Always hands out the same Editable instance, copying the source text into it when it differs.
  private class SingletonEditableFactory(
    private val editable: SnapshotStateEditable
  ) : Editable.Factory() {
    override fun newEditable(source: CharSequence?): Editable {
      // contentEquals compares characters only, so a source with the same text but different spans
      // leaves the editable as it is. For example, if the editable holds "abc" and the source is
      // "abd", replace(0, 3, "abd") runs and the same instance is returned.
      if (!source.contentEquals(editable)) {
        // This goes through the overridden replace, so the root-snapshot check and reader
        // invalidation apply here too.
        editable.replace(0, editable.length, source)
      }
      return editable
    }
  }
}
