/*
 * Base coordinator for bank-account entry forms. Subclasses register their text fields so that
 * debounced edits flow as FieldChange events into one shared relay. They then subscribe to
 * per-field slices of that relay to show validation icons. attach stores the view's context, which
 * icon loading needs. detach clears every subscription and drops the context, so anything a
 * subclass wires up in attach lasts only until the next detach.
 */
package com.squareup.banklinking.widgets

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.banklinking.widgets.BankAccountFieldsView.FieldChange
import com.squareup.banklinking.widgets.BankAccountFieldsView.FieldType
import com.squareup.sdk.reader.api.R
import com.squareup.util.Views.getValue
import com.squareup.util.rx2.debouncedOnChanged
import com.squareup.util.rx2.plusAssign

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import shadow.com.squareup.coordinators.Coordinator

internal abstract class BankFieldsCoordinator internal constructor(
  @LayoutRes val layoutId: Int
) : Coordinator() {
  private var context: Context? = null

  /**
   * One relay is shared by all registered fields. A PublishRelay keeps no last value, so
   * subscribers only see changes made after they subscribe.
   */
  private val fieldChanged = PublishRelay.create<FieldChange>()
  private val disposables = CompositeDisposable()

  override fun attach(view: View) {
    super.attach(view)
    context = view.context
  }

  override fun detach(view: View) {
    super.detach(view)
    // clear rather than dispose leaves the CompositeDisposable usable, so a later attach can add
    // new subscriptions to it.
    disposables.clear()
    context = null
  }

  abstract fun getField(fieldType: FieldType): String

  abstract fun setField(
    fieldType: FieldType,
    fieldText: String
  )

  protected fun registerFieldChange(
    field: TextView,
    fieldType: FieldType
  ) {
    // The text is read from the field with getValue when the debounced change fires, so each event
    // carries the field's current value.
    disposables += field.debouncedOnChanged()
        .subscribe { fieldChanged.accept(FieldChange(fieldType, getValue(field))) }
  }

  protected fun fieldChanged(fieldType: FieldType): Observable<String> {
    // For example, a listener for ACCOUNT drops INSTITUTION events and receives only the account
    // text.
    return fieldChanged
        .filter { it.field == fieldType }
        .map { it.text }
  }

  protected fun fieldChanged(
    fieldType: FieldType,
    listener: (String) -> Unit
  ) {
    disposables += fieldChanged(fieldType).subscribe(listener)
  }

  protected fun observeValidation(
    validationResult: Observable<ValidationResult>,
    vararg destinationViews: TextView
  ) {
    // Repeated identical results do not redraw. Since each ValidationResult is a singleton object,
    // an equal result is the same instance.
    disposables += validationResult
        .distinctUntilChanged()
        .subscribe { result ->
          val icon = context?.let { getIcon(it, result) }
          // The icon is null once detached (no context) or for NotApplicable, which removes any
          // previous end drawable.
          destinationViews.forEach {
            it.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
          }
        }
  }

  fun fieldChanged(): Observable<FieldChange> = fieldChanged

  abstract fun emptyField(): View?

  private fun getIcon(
    context: Context,
    result: ValidationResult
  ): Drawable? =
    if (result.iconRes == 0) {
      // An iconRes of 0 is how NotApplicable asks for no icon.
      null
    } else {
      ContextCompat.getDrawable(context, result.iconRes)
          ?.also {
            val colorInt = ContextCompat.getColor(context, result.colorRes)
            // SRC_ATOP tints only the icon's opaque pixels with the result colour, keeping its
            // shape.
            it.colorFilter =
              PorterDuffColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP)
          }
    }

  sealed class ValidationResult(
    @DrawableRes val iconRes: Int,
    @ColorRes val colorRes: Int
  ) {
    object Failure : ValidationResult(R.drawable.icon_x, R.color.bank_fields_icon_failure)
    object Success : ValidationResult(R.drawable.icon_check, R.color.bank_fields_icon_success)
    object NotApplicable : ValidationResult(0, android.R.color.transparent)
  }
}
