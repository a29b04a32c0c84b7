/*
 * Platform Switch using the Noho switch attribute and Widget_Noho_Switch as its default styling.
 */
package com.squareup.noho

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch
import com.squareup.sdk.mobilepayments.builder.R

internal class NohoSwitch @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.nohoSwitchStyle
) : Switch(context, attrs, defStyleAttr, R.style.Widget_Noho_Switch)
