/*
 * Makes a LinearLayout act as a Checkable row by forwarding every call to an adapter that wraps
 * its child with id checkable_row, which must be a NohoSelectable or a NohoCheckableRow.
 * onFinishInflate builds the adapter, so no method here works before inflation finishes. The
 * subclasses map label, value, id, enabled state and single-select onto the matching widget.
 * Checked state, animations and click listeners go straight to the child.
 */
package com.squareup.configure.item

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.Checkable
import android.widget.LinearLayout
import com.squareup.noho.CheckType
import com.squareup.noho.NohoCheckableRow
import com.squareup.noho.NohoSelectable
import com.squareup.sdk.reader.api.R

internal class ConfigureItemCheckableRow @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet), Checkable {

  private lateinit var adapter: ConfigureItemCheckableRowAdapter

  override fun onFinishInflate() {
    super.onFinishInflate()

    // Looks up the child by id and chooses the wrapper by the child's runtime type. Any other view
    // type throws IllegalArgumentException, which fails inflation.
    adapter = findViewById<View>(R.id.checkable_row)
        .let { view ->
          when (view) {
            is NohoSelectable -> SelectableRow(view)
            is NohoCheckableRow -> CheckableRow(view)
            else -> throw IllegalArgumentException("Expected one of NohoSelectable or " +
                "NohoCheckableRow")
          }
        }
  }

  fun setLabel(text: String) {
    adapter.setLabel(text)
  }

  fun getLabel(): String {
    return adapter.getLabel()
  }

  /**
   * Sets the id on the inner child, not on this layout, so this row's own View id is unaffected.
   */
  fun setRowId(id: Int) {
    adapter.setRowId(id)
  }

  fun getRowId(): Int {
    return adapter.getRowId()
  }

  fun setValue(text: String?) {
    adapter.setValue(text)
  }

  fun getValue(): String? {
    return adapter.getValue()
  }

  // Use this instead of setEnabled, which enables or disables the entire inflated layer
  fun setChildEnabled(enabled: Boolean) {
    adapter.setEnabled(enabled)
  }

  fun getChildEnabled(): Boolean {
    return adapter.isEnabled()
  }

  /**
   * Only a NohoCheckableRow child reacts, switching between radio and check styles; a
   * NohoSelectable child ignores this call.
   */
  fun setSingleSelect(isSingleSelect: Boolean) {
    adapter.setSingleSelect(isSingleSelect)
  }

  /**
   * Animations run on the inner child rather than on this layout.
   */
  override fun startAnimation(animation: Animation?) {
    adapter.startAnimation(animation)
  }

  /**
   * The listener is set on the inner child instead of this layout, so the view handed to onClick
   * is that child.
   */
  override fun setOnClickListener(l: View.OnClickListener?) {
    adapter.setOnClickListener(l)
  }

  /**
   * Checked state lives in the child, reached through the adapter's Checkable delegation; this
   * layout stores none of its own.
   */
  override fun isChecked(): Boolean = adapter.isChecked

  override fun setChecked(checked: Boolean) {
    adapter.isChecked = checked
  }

  override fun toggle() {
    adapter.toggle()
  }

  /**
   * Base wrapper. The by clause delegates Checkable calls to the child, and animations and the
   * click listener go to the same child as a View. Subclasses supply the widget-specific
   * properties and pass the same object as both arguments.
   */
  private abstract class ConfigureItemCheckableRowAdapter(
    private val view: View,
    private val checkable: Checkable
  ) : Checkable by checkable {

    abstract fun setLabel(text: String)
    abstract fun getLabel(): String
    abstract fun setValue(text: String?)
    abstract fun getValue(): String?

    abstract fun setRowId(id: Int)
    abstract fun getRowId(): Int

    abstract fun isEnabled(): Boolean
    abstract fun setEnabled(enabled: Boolean)

    abstract fun setSingleSelect(isSingleSelect: Boolean)

    fun startAnimation(animation: Animation?) {
      view.startAnimation(animation)
    }

    fun setOnClickListener(l: View.OnClickListener?) {
      view.setOnClickListener(l)
    }
  }

  /**
   * Adapter for a NohoSelectable child; every property except single-select maps onto the widget's
   * own property.
   */
  private class SelectableRow(private val nohoSelectable: NohoSelectable) :
      ConfigureItemCheckableRowAdapter(
          view = nohoSelectable, checkable = nohoSelectable
      ) {

    override fun setSingleSelect(isSingleSelect: Boolean) {
      // do nothing
    }

    override fun setLabel(text: String) {
      nohoSelectable.label = text
    }

    override fun getLabel(): String {
      return nohoSelectable.label.toString()
    }

    override fun setRowId(id: Int) {
      nohoSelectable.id = id
    }

    override fun getRowId(): Int {
      return nohoSelectable.id
    }

    override fun setValue(text: String?) {
      nohoSelectable.value = text
    }

    /**
     * A null value stays null rather than becoming the string "null".
     */
    override fun getValue(): String? {
      return nohoSelectable.value?.toString()
    }

    override fun isEnabled(): Boolean {
      return nohoSelectable.isEnabled
    }

    override fun setEnabled(enabled: Boolean) {
      nohoSelectable.isEnabled = enabled
    }
  }

  private class CheckableRow(private val nohoCheckableRow: NohoCheckableRow) :
      ConfigureItemCheckableRowAdapter(
          view = nohoCheckableRow, checkable = nohoCheckableRow
      ) {

    override fun setSingleSelect(isSingleSelect: Boolean) {
      nohoCheckableRow.type = if (isSingleSelect) CheckType.RADIO else CheckType.CHECK
    }

    override fun setLabel(text: String) {
      nohoCheckableRow.label = text
    }

    override fun getLabel(): String {
      return nohoCheckableRow.label.toString()
    }

    override fun setRowId(id: Int) {
      nohoCheckableRow.id = id
    }

    override fun getRowId(): Int {
      return nohoCheckableRow.id
    }

    override fun setValue(text: String?) {
      nohoCheckableRow.value = text
    }

    /**
     * Like the other row type this returns null when no value is set.
     */
    override fun getValue(): String? {
      return nohoCheckableRow.value?.toString()
    }

    override fun isEnabled(): Boolean {
      return nohoCheckableRow.isEnabled
    }

    override fun setEnabled(enabled: Boolean) {
      nohoCheckableRow.isEnabled = enabled
    }
  }
}
