package com.example.dortalin_organization.auth

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

/**
 * A progress dialog shown over the activity while authorization runs.
 */
class Loader(activity: Activity, cancelable: Boolean) {
    private val dialog = Dialog(activity).apply {
        setContentView(ProgressBar(activity))
        setCancelable(cancelable)
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}
