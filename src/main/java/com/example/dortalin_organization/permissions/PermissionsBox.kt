package com.example.dortalin_organization.permissions

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One row of the permissions screen: the permission's title and why payments need it, with a check
 * that is set once it is granted. Clicks go to the row itself.
 */
class PermissionsBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val check = CheckBox(context).apply { isClickable = false; isFocusable = false }
    private val titleView = TextView(context)
    private val subtitleView = TextView(context)

    var title: String
        get() = titleView.text.toString()
        set(value) { titleView.text = value }

    var subtitle: String
        get() = subtitleView.text.toString()
        set(value) { subtitleView.text = value }

    init {
        isClickable = true
        addView(check)
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(subtitleView)
        })
    }

    fun setChecked() {
        check.isChecked = true
    }
}
