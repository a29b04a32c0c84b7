/*
 * Shows a list dialog of the states or provinces for a ChooseStateDialogScreen's country, and
 * reports the chosen entry or a cancellation back to that screen. create takes only the first
 * screen the stream emits, unwraps it, and builds one dialog from it; later emissions do not
 * rebuild it. The companion binds the screen class to this factory's constructor.
 */
package com.squareup.address.workflow

import android.app.Dialog
import android.content.Context
import com.squareup.CountryCode
import com.squareup.sdk.reader.api.R
import com.squareup.widgets.dialog.ThemedAlertDialog
import io.reactivex.Observable
import io.reactivex.Single
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.DialogFactory
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.unwrapV2Screen

class ChooseStateDialogFactory(
  private val screens: Observable<out Screen<*, *>>
) : DialogFactory {
  /**
   * The Single fails if the stream completes without a screen, and the cast throws if the
   * unwrapped screen has another type.
   */
  override fun create(context: Context): Single<out Dialog> = screens.firstOrError()
      .map { it.unwrapV2Screen as ChooseStateDialogScreen }
      .map { screen -> createDialog(context, screen) }

  private fun createDialog(
    context: Context,
    screen: ChooseStateDialogScreen
  ): Dialog {
    val states = getStates(screen.countryCode, context)
    val builder = ThemedAlertDialog.Builder(context)

    // Dialog rows follow the order of the states list, so the clicked index maps straight back to
    // the matching StateInfo.
    return builder.setItems(states.map { it.fullName }.toTypedArray()) { _, index -> screen.onSelected(states[index]) }
        .setOnCancelListener { screen.onCanceled() }
        .create()
  }

  /**
   * Only supports the US and CA; any other country fails.
   */
  private fun getStates(
    countryCode: CountryCode?,
    context: Context
  ) = when (countryCode) {
    // Names and abbreviations are paired by position. zip stops at the shorter array, so extra
    // entries in either array are dropped.
    CountryCode.US ->
      context.resources.getStringArray(R.array.us_states).zip(context.resources.getStringArray(
        R.array.us_state_abbrevs))
          .map { (name, abbrev) -> StateInfo(name, abbrev) }
    CountryCode.CA ->
      context.resources.getStringArray(R.array.ca_provinces).zip(context.resources.getStringArray(
        R.array.ca_province_abbrevs))
          .map { (name, abbrev) -> StateInfo(name, abbrev) }
    else -> error("States list supported only for USA and Canada")
  }

  /** Binds [ChooseStateDialogScreen] to this factory. */
  companion object : AbstractWorkflowViewFactory.DialogBinding<ChooseStateDialogScreen, Unit> by AbstractWorkflowViewFactory.bindDialog(
    ChooseStateDialogScreen::class,
    ::ChooseStateDialogFactory
  )
}
