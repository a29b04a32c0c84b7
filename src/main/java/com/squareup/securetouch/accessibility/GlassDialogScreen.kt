/*
 * Defines a singleton screen and the factory that turns it into a GlassDialog styled with
 * Theme_Noho_Dialog_NoBackground.
 */
package com.squareup.securetouch.accessibility

import android.app.Dialog
import android.content.Context

import com.squareup.dialog.GlassDialog
import com.squareup.sdk.reader.api.R

import io.reactivex.Single

import shadow.com.squareup.workflow.DialogFactory
import shadow.com.squareup.workflow.legacy.V2Screen

object GlassDialogScreen : V2Screen {
  object Factory : DialogFactory {
    /**
     * Builds the dialog at once on each call and wraps it in a Single that has already succeeded.
     */
    override fun create(context: Context): Single<out Dialog> = Single.just(GlassDialog(
        context,
        R.style.Theme_Noho_Dialog_NoBackground
    ))
  }
}
