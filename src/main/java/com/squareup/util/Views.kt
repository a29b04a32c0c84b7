package com.squareup.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.ViewTreeObserver
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

/** View helpers, called as `Views.x(view, ...)` from Java and Kotlin; the extensions below call them. */
object Views {
  private const val VIBRATE_MS = 50L

  /** The view with [id] under [view]; throws when there is none, as every caller expects one. */
  @JvmStatic fun <T : View> findById(view: View, @IdRes id: Int): T =
    requireNotNull(view.findViewById<T>(id)) {
      "No view with id ${view.resources.getResourceEntryName(id)} in $view"
    }

  /** The view with [id] in [activity]'s content; throws when there is none, as above. */
  @JvmStatic fun <T : View> findById(activity: Activity, @IdRes id: Int): T =
    requireNotNull(activity.findViewById<T>(id)) {
      "No view with id ${activity.resources.getResourceEntryName(id)} in $activity"
    }

  @JvmStatic fun <T : View> inflate(@LayoutRes layoutId: Int, parent: ViewGroup): T {
    @Suppress("UNCHECKED_CAST")
    return LayoutInflater.from(parent.context).inflate(layoutId, parent, false) as T
  }

  /** Inflates [layoutId] into [parent]; with [attachToRoot] the result is [parent] itself. */
  @JvmStatic fun <T : View> inflate(@LayoutRes layoutId: Int, parent: ViewGroup, attachToRoot: Boolean): T {
    @Suppress("UNCHECKED_CAST")
    return LayoutInflater.from(parent.context).inflate(layoutId, parent, attachToRoot) as T
  }

  @JvmStatic fun setVisibleOrGone(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
  }

  @JvmStatic fun setVisibleOrInvisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
  }

  @JvmStatic fun setVisible(view: View) {
    view.visibility = View.VISIBLE
  }

  @JvmStatic fun setGone(view: View) {
    view.visibility = View.GONE
  }

  @JvmStatic fun isVisible(view: View): Boolean = view.visibility == View.VISIBLE

  @JvmStatic fun isGone(view: View): Boolean = view.visibility == View.GONE

  /** Shows [text] in [view], and hides the view when there is no text. */
  @JvmStatic fun setTextAndVisibility(view: TextView, text: CharSequence?) {
    view.text = text
    setVisibleOrGone(view, !text.isNullOrEmpty())
  }

  /** Shows the string [textId] in [view], and hides the view when [textId] is 0 or null. */
  @JvmStatic fun setTextAndVisibility(view: TextView, textId: Int?) {
    if (textId == null || textId == 0) {
      view.text = null
      setGone(view)
    } else {
      view.setText(textId)
      setVisible(view)
    }
  }

  /** The trimmed text of [view]. */
  @JvmStatic fun getValue(view: TextView): String = view.text?.toString()?.trim().orEmpty()

  /** Whether every one of [views] holds some text that isn't blank. */
  @JvmStatic fun isSet(vararg views: TextView): Boolean = views.all { getValue(it).isNotEmpty() }

  @JvmStatic fun requireText(view: TextView): String =
    getValue(view).also { require(it.isNotEmpty()) { "$view holds no text" } }

  @JvmStatic fun hideSoftKeyboard(view: View) {
    inputMethodManager(view.context).hideSoftInputFromWindow(view.windowToken, 0)
  }

  /** Hides the soft keyboard of the activity's focused view, if there is one. */
  @JvmStatic fun hideSoftKeyboard(activity: Activity) {
    val focus = activity.currentFocus ?: activity.window.decorView
    hideSoftKeyboard(focus)
  }

  @JvmStatic @JvmOverloads fun showSoftKeyboard(view: View, forced: Boolean = false) {
    view.requestFocus()
    inputMethodManager(view.context)
      .showSoftInput(view, if (forced) InputMethodManager.SHOW_FORCED else InputMethodManager.SHOW_IMPLICIT)
  }

  /** Whether the window of [view] is covered by the soft keyboard (its visible frame is shorter). */
  @JvmStatic fun isSoftKeyboardShowing(view: View): Boolean {
    val frame = Rect()
    view.getWindowVisibleDisplayFrame(frame)
    val screenHeight = view.rootView.height
    return screenHeight - frame.bottom > screenHeight * 0.15
  }

  /** Calls [callback] once [view] has a measured, non-zero width and height. */
  @JvmStatic fun waitForMeasure(view: View, callback: OnMeasuredCallback) {
    waitForMeasure(view, callback, heightOnly = false)
  }

  /** Calls [callback] once [view] has a measured, non-zero height. */
  @JvmStatic fun waitForHeightMeasure(view: View, callback: OnMeasuredCallback) {
    waitForMeasure(view, callback, heightOnly = true)
  }

  private fun waitForMeasure(view: View, callback: OnMeasuredCallback, heightOnly: Boolean) {
    fun measured() = view.height > 0 && (heightOnly || view.width > 0)
    if (measured()) {
      callback.onMeasured(view, view.width, view.height)
      return
    }
    view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
      override fun onPreDraw(): Boolean {
        if (!measured()) return true
        val observer = view.viewTreeObserver
        if (observer.isAlive) observer.removeOnPreDrawListener(this)
        callback.onMeasured(view, view.width, view.height)
        return true
      }
    })
  }

  @JvmStatic @JvmOverloads fun fadeIn(view: View, durationMs: Int, delayMs: Int = 0) {
    if (noAnimationsForInstrumentation()) {
      view.alpha = 1f
      setVisible(view)
      return
    }
    if (!isVisible(view)) view.alpha = 0f
    setVisible(view)
    view.animate().alpha(1f).setDuration(durationMs.toLong()).setStartDelay(delayMs.toLong())
  }

  /** Fades [view] out, then runs [endAction]. */
  @JvmStatic fun fadeOut(view: View, durationMs: Int, endAction: Runnable) {
    if (noAnimationsForInstrumentation()) {
      view.alpha = 0f
      endAction.run()
      return
    }
    view.animate().alpha(0f).setDuration(durationMs.toLong()).setStartDelay(0)
      .withEndAction(endAction)
  }

  @JvmStatic fun fadeOutToGone(view: View, durationMs: Int) {
    if (isGone(view)) return
    fadeOut(view, durationMs) {
      setGone(view)
      view.alpha = 1f
    }
  }

  @JvmStatic fun slideInFromLeft(view: View, durationMs: Int) {
    setVisible(view)
    if (noAnimationsForInstrumentation()) return
    val slide = TranslateAnimation(-view.width.toFloat(), 0f, 0f, 0f)
    slide.duration = durationMs.toLong()
    view.startAnimation(slide)
  }

  /** Whether the device's animator duration scale is 0, as in instrumentation runs. */
  @JvmStatic fun noAnimationsForInstrumentation(): Boolean = !ValueAnimator.areAnimatorsEnabled()

  /** Ends [animator] when [view] is detached from its window. */
  @JvmStatic fun endOnDetach(animator: Animator, view: View) {
    onDetach(view) { animator.end() }
  }

  /** Runs [action] once, when [view] is next detached from its window. */
  @JvmStatic fun onDetach(view: View, action: Runnable) {
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) = Unit

      override fun onViewDetachedFromWindow(v: View) {
        v.removeOnAttachStateChangeListener(this)
        action.run()
      }
    })
  }

  /** The enum constant of [values] whose ordinal the attribute at [index] holds, else [default]. */
  @JvmStatic fun <T : Enum<T>> getEnum(array: TypedArray, index: Int, values: Array<T>, default: T?): T? =
    getEnum(array, index, values.asList(), default)

  @JvmStatic fun <T : Enum<T>> getEnum(array: TypedArray, index: Int, values: List<T>, default: T?): T? {
    val ordinal = array.getInt(index, -1)
    return if (ordinal < 0) default else values[ordinal]
  }

  @JvmStatic fun dpToPxRounded(dp: Float, densityDpi: Int): Int =
    (dp * densityDpi / android.util.DisplayMetrics.DENSITY_DEFAULT).roundToInt()

  @JvmStatic fun dpToPxRounded(dp: Int, densityDpi: Int): Int = dpToPxRounded(dp.toFloat(), densityDpi)

  @JvmStatic fun setBackgroundResourceCompat(view: View, @DrawableRes backgroundId: Int) {
    val padding = Rect(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
    view.setBackgroundResource(backgroundId)
    view.setPadding(padding.left, padding.top, padding.right, padding.bottom)
  }

  @JvmStatic fun getDrawableCompat(context: Context, @DrawableRes id: Int): Drawable =
    checkNotNull(ContextCompat.getDrawable(context, id))

  /** The activity that [view]'s context wraps. */
  @JvmStatic fun getActivity(view: View): Activity = getActivity(view.context)

  @JvmStatic fun getActivity(context: Context): Activity {
    var c: Context? = context
    while (c is ContextWrapper) {
      if (c is Activity) return c
      c = c.baseContext
    }
    throw IllegalStateException("No activity in $context")
  }

  @JvmStatic fun isPortrait(context: Context): Boolean =
    context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

  @JvmStatic fun getDisplaySize(context: Context): Point {
    val metrics = context.resources.displayMetrics
    return Point(metrics.widthPixels, metrics.heightPixels)
  }

  @JvmStatic fun getVerticalMargins(view: View): Int {
    val params = view.layoutParams as? MarginLayoutParams ?: return 0
    return params.topMargin + params.bottomMargin
  }

  /** The tag [key] on [view] or the nearest of its parents that holds one. */
  @JvmStatic fun findInheritedTag(view: View, key: Int): Any? {
    var v: View? = view
    while (v != null) {
      v.getTag(key)?.let { return it }
      v = v.parent as? View
    }
    return null
  }

  /** Lets touches on [parent] within the bounds of [child] (extended to [parent]'s height) reach it. */
  @JvmStatic fun expandTouchArea(parent: View, child: View) {
    parent.post {
      val bounds = Rect()
      child.getHitRect(bounds)
      bounds.top = 0
      bounds.bottom = parent.height
      parent.touchDelegate = TouchDelegate(bounds, child)
    }
  }

  @JvmStatic fun scrollToVisible(view: View) {
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height))
  }

  /** Whether a raw screen point lies within [view]. */
  @JvmStatic fun pointInViewRaw(view: View, rawX: Float, rawY: Float): Boolean {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    return rawX >= location[0] && rawX < location[0] + view.width &&
      rawY >= location[1] && rawY < location[1] + view.height
  }

  /** Makes [view] click when a touch is lifted on it, rather than on the framework's own terms. */
  @JvmStatic fun performClickOnUp(view: View) {
    view.setOnTouchListener { v, event ->
      if (event.action == MotionEvent.ACTION_UP && pointInViewRaw(v, event.rawX, event.rawY)) v.performClick()
      true
    }
  }

  /** Sends a back key press through the window of [view]. */
  @JvmStatic fun onBackPressed(view: View) {
    view.rootView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
    view.rootView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
  }

  /** Drops the drawables of [view] and its descendants, so the bitmaps can be freed. */
  @JvmStatic fun nullViewDrawablesRecursive(view: View?) {
    if (view == null) return
    view.background = null
    if (view is ViewGroup) for (i in 0 until view.childCount) nullViewDrawablesRecursive(view.getChildAt(i))
  }

  @JvmStatic fun vibrate(context: Context) {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_MS, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
      @Suppress("DEPRECATION") vibrator.vibrate(VIBRATE_MS)
    }
  }

  /** An empty view for adapters that must return one. */
  @JvmStatic fun getEmptyView(context: Context): View = View(context).apply { visibility = View.GONE }

  /** The first of [views] that holds no text, or null when all are filled. */
  @JvmStatic fun getEmptyView(vararg views: TextView): TextView? = views.firstOrNull { getValue(it).isEmpty() }

  /**
   * A drawable holding a snapshot of [view] as drawn now, or null when the view has no size yet
   * or the bitmap can't be had.
   */
  @JvmStatic fun tryCopyToBitmapDrawable(view: View): Drawable? {
    if (view.width <= 0 || view.height <= 0) return null
    return try {
      val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
      view.draw(Canvas(bitmap))
      BitmapDrawable(view.resources, bitmap)
    } catch (e: OutOfMemoryError) {
      null
    }
  }

  /** [bitmap] with the drawable [overlayId] drawn over it, as one drawable. */
  @JvmStatic fun createOverlaidDrawable(resources: Resources, bitmap: Bitmap, @DrawableRes overlayId: Int): LayerDrawable =
    createOverlaidDrawable(resources, BitmapDrawable(resources, bitmap), overlayId)

  /** [drawable] with the drawable [overlayId] drawn over it, as one drawable. */
  @JvmStatic fun createOverlaidDrawable(resources: Resources, drawable: Drawable, @DrawableRes overlayId: Int): LayerDrawable =
    LayerDrawable(arrayOf(drawable, resources.getDrawable(overlayId, null)))

  private fun inputMethodManager(context: Context) =
    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

}

fun <T : View> View.findById(@IdRes id: Int): T = Views.findById(this, id)

fun View.setVisibleOrGone(visible: Boolean) = Views.setVisibleOrGone(this, visible)

fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View =
  LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)

/** Inflates [layoutId] with this context, without a parent. */
fun Context.inflate(@LayoutRes layoutId: Int): View =
  LayoutInflater.from(this).inflate(layoutId, null)

var View.visibleOrGone: Boolean
  @JvmName("isVisibleOrGone") get() = Views.isVisible(this)
  @JvmName("putVisibleOrGone") set(value) = Views.setVisibleOrGone(this, value)

fun View.setVisible() = Views.setVisible(this)

fun View.setInvisible() = Views.setVisibleOrInvisible(this, false)

fun View.setGone() = Views.setGone(this)

fun View.hideSoftKeyboard() = Views.hideSoftKeyboard(this)

fun View.scrollToVisible() = Views.scrollToVisible(this)

fun View.onDetach(action: () -> Unit) = Views.onDetach(this, action)

fun View.waitForHeightMeasure(callback: OnMeasuredCallback) = Views.waitForHeightMeasure(this, callback)

fun View.getActivity(): Activity = Views.getActivity(this)

val View.activity: Activity
  @JvmName("activityOf") get() = Views.getActivity(this)

fun Context.vibrate() = Views.vibrate(this)

fun <T : Enum<T>> TypedArray.getEnum(index: Int, values: List<T>, default: T?): T? =
  Views.getEnum(this, index, values, default)

fun <T : Enum<T>> TypedArray.getEnum(index: Int, values: Array<T>, default: T?): T? =
  Views.getEnum(this, index, values, default)

fun View.getVerticalMargins(): Int = Views.getVerticalMargins(this)

fun View.getHorizontalMargins(): Int {
  val params = layoutParams as? MarginLayoutParams ?: return 0
  return params.leftMargin + params.rightMargin
}

fun noAnimationsForInstrumentation(): Boolean = Views.noAnimationsForInstrumentation()
