/*
 * A text view that holds its chosen date only as formatted text and opens a date picker through an
 * injected runner when tapped. A tap builds DatePickerArgs from the parsed text, the min and max
 * bounds and a random token. While attached, the view listens to the runner's picked dates and
 * applies only those that carry its own token. Applying a date sets the text and notifies
 * onDateSelectedListener. The token is saved and restored with instance state, so a pick made
 * across view recreation still matches.
 */
package com.squareup.register.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateFormat.getLongDateFormat
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.dagger.Components
import com.squareup.noho.NohoDatePicker
import com.squareup.noho.NohoEdgeController
import com.squareup.register.widgets.LegacyNohoDatePickerRunner.DatePickerArgs
import com.squareup.sdk.reader.api.R
import com.squareup.time.CurrentTime
import com.squareup.util.day
import com.squareup.util.disposeOnDetach
import com.squareup.util.month
import com.squareup.util.toCalendar
import com.squareup.util.year
import com.squareup.utilities.threeten.compat.toDate
import java.text.DateFormat
import java.util.Random
import javax.inject.Inject
import org.threeten.bp.LocalDate

/**
 * A NohoDatePickerView display the date in a AppCompatTextView and show a date picker dialog when
 * the view is clicked.
 */
@Deprecated("Use NohoDatePickerDialogWorkflow")
public class LegacyNohoDatePickerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.nohoEditTextStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

  /**
   * This format both renders and parses the text, so text in any other format can't be read back
   * as a date.
   */
  val dateFormat: DateFormat = getLongDateFormat(context)

  @Inject internal lateinit var runner: LegacyNohoDatePickerRunner
  @Inject internal lateinit var currentTime: CurrentTime

  /**
   * Tags this view's picker requests so the filter in onAttachedToWindow ignores dates picked for
   * other views sharing the runner.
   */
  private var token = Random().nextLong()
  private val edgeController: NohoEdgeController

  /**
   * Has no backing field: each read re-parses the text, and each write also fires
   * onDateSelectedListener.
   */
  var date: LocalDate?
    get() = getInternalDate()
    set(value) = setInternalDate(value)

  /**
   * Use this to define a custom min date. Must be called before the view
   * is clicked in order to take effect.
   */
  public var minDate: LocalDate? = null

  /**
   * Use this to define a custom max date. Must be called before the view
   * is clicked in order to take effect.
   */
  public var maxDate: LocalDate? = null

  public var onDateSelectedListener: ((LocalDate?) -> Unit)? = null

  init {
    edgeController = NohoEdgeController(
        hostView = this,
        attrs = attrs,
        defStyleAttr = defStyleAttr
    )

    Components.componentInParent(context, Component::class.java).inject(this)
    // Drawing of edges is handled by edgeController in onDraw instead.
    background = null

    isClickable = true
    isFocusableInTouchMode = true
    setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(v: View) {
        v.requestFocus()
        showDatePickerDialog()
      }
    })
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Subscribed again on each attach and disposed on detach.
    runner.datePicked()
        .filter { it.token == token }
        .subscribe { setInternalDate(it.date) }
        .disposeOnDetach(this)
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent): Boolean {
    // With focusableInTouchMode, a first tap only gives focus and does not click, so the click is
    // done here to open the picker on that first tap.
    if (event.action == MotionEvent.ACTION_UP && !hasFocus()) {
      performClick()
    }
    return super.onTouchEvent(event)
  }

  override fun onDraw(canvas: Canvas) {
    // Edges are drawn before super so the text paints over them.
    edgeController.onDraw(canvas)
    super.onDraw(canvas)
  }

  override fun onSaveInstanceState(): Parcelable {
    val bundle = Bundle()
    bundle.putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState())
    bundle.putLong(KEY_TOKEN, token)
    return bundle
  }

  override fun onRestoreInstanceState(state: Parcelable) {
    if (state !is Bundle) {
      // Non-Bundle states skip token restore and keep the freshly generated token.
      super.onRestoreInstanceState(state)
      return
    }

    super.onRestoreInstanceState(state.getParcelable(KEY_SUPER_STATE))
    token = state.getLong(KEY_TOKEN)
  }

  internal fun showDatePickerDialog() {
    val internalDate = getInternalDate()
    // With empty text, currentDate falls back to today and allowClear is false, so clearing is
    // offered only once a date is set.
    val args = DatePickerArgs(
        token = token,
        currentDate = internalDate ?: currentTime.localDate(),
        minDate = minDate ?: NohoDatePicker.DEFAULT_MIN_DATE,
        maxDate = maxDate ?: NohoDatePicker.DEFAULT_MAX_DATE,
        allowClear = internalDate != null
    )
    runner.showDatePickerDialog(args)
  }

  private fun getInternalDate(): LocalDate? {
    val date = text.ifEmpty { null }?.let {
      dateFormat.parse(it.toString())?.toCalendar()
    }
    return if (date != null) {
      // The month from the Calendar is offset by one before building the LocalDate, so a value of
      // 0 becomes month 1.
      LocalDate.of(date.year, date.month + 1, date.day)
    } else {
      null
    }
  }

  private fun setInternalDate(date: LocalDate?) {
    // A null date clears the text, and the listener still gets null.
    text = date?.let { dateFormat.format(it.toDate()) }
    onDateSelectedListener?.invoke(date)
  }

  interface Component {
    fun inject(target: LegacyNohoDatePickerView)
  }

  companion object {
    private const val KEY_SUPER_STATE = "parent_state"
    private const val KEY_TOKEN = "picker_token"
  }
}
