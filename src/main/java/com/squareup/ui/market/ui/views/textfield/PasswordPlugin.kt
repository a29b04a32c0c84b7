/*
 * Adds a clickable icon at the end of a TextField that shows or masks the typed text. The visible
 * state is never stored: it is read from whether the field's transformation method is a
 * PasswordTransformationMethod. Setting it swaps that transformation and points the
 * DrawableWrapper given to IconPlugin at the matching icon. Every member that reads textField uses
 * !!, so attach must run before clicks or descriptions.
 */
package com.squareup.ui.market.ui.views.textfield

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.drawables.DrawableWrapper
import com.squareup.ui.mosaic.drawables.getCustomDrawable

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
class PasswordPlugin(context: Context, marginBefore: Int) :
    IconPlugin(
        SidePlugin.Side.END,
        DrawableWrapper(context.getDrawable(R.drawable.textfield_password_visibility_off)),
        marginBefore
    ),
    SidePlugin.Interaction {

    override fun attach(textField: TextField) {
        super.attach(textField)
        // Starting masked installs PasswordTransformationMethod and the visibility-off icon, which
        // matches the drawable passed to the constructor.
        visibilityOn = false
    }

    override fun onClick(): Boolean {
        visibilityOn = !visibilityOn
        // The redraw makes the swapped icon appear.
        textField!!.invalidate()
        return false // not handled
    }

    override fun description(textfieldDescription: String): String =
        textField!!.context.getString(R.string.noho_editrow_plugin_view_password)

    //region Visibility
    private var visibilityOn: Boolean
        get() = textField!!.transformationMethod !is PasswordTransformationMethod
        set(value) {
            // Setting null shows plain text; any PasswordTransformationMethod masks it, which is
            // what the getter checks.
            textField!!.keepingSelection { it.transformationMethod = if (value) null else PasswordTransformationMethod() }
            (drawable as DrawableWrapper).delegate = drawableFor(value)
        }

    // Runs the block inside a batch edit and restores the selection afterwards.
    private fun <T : EditText, R> T.keepingSelection(block: (T) -> R): R {
        beginBatchEdit()
        val selectionStart: Int = selectionStart
        val selectionEnd: Int = selectionEnd
        val result = block(this)
        // The selection is restored inside the batch edit, so TextField sends one deferred
        // text-change notification when the batch ends.
        setSelection(selectionStart, selectionEnd)
        endBatchEdit()
        return result
    }
    //endregion

    private fun drawableFor(visible: Boolean): Drawable =
        textField!!.context.getCustomDrawable(
            if (visible) {
                R.drawable.textfield_password_visibility_on
            } else {
                R.drawable.textfield_password_visibility_off
            }
        )

    /**
     * Returning itself makes isClickable true, so clicks reach onClick.
     */
    override val interaction: PasswordPlugin
        get() = this
}
