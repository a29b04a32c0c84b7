/*
 * A ListView that reads a content padding type and an alert flag from its attributes and style,
 * then passes both to a NohoPaddingDelegate bound to this view.
 */
package com.squareup.noho

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView
import com.squareup.sdk.mobilepayments.builder.R

public class NohoListView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet,
  defStyleAttr: Int = R.attr.nohoListViewStyle
) : ListView(context, attrs, defStyleAttr) {

  private val paddingDelegate: NohoPaddingDelegate

  init {
    val array = context.obtainStyledAttributes(attrs, R.styleable.NohoListView, defStyleAttr,
        R.style.Widget_Noho_ListView)
    val paddingType = NohoPaddingDelegate.getEnum(array,
        R.styleable.NohoListView_sqContentPaddingType)
    val isAlert = array.getBoolean(R.styleable.NohoListView_sqIsAlert, false)
    array.recycle()
    paddingDelegate = NohoPaddingDelegate(this)
    // The delegate must exist before this forwarding call. The !! makes construction throw if no
    // padding type resolves, so the style must set one.
    setContentPadding(paddingType!!, isAlert)
  }

  internal fun setContentPadding(contentPaddingType: NohoPaddingDelegate.ContentPadding, isAlert: Boolean) {
    paddingDelegate.setContentPadding(contentPaddingType, isAlert)
  }
}
