/*
 * Renders a date-picker dialog as one dialog-layer screen and turns its callbacks into outputs for
 * the parent. It keeps no state: each render builds a new screen from the props, and each user
 * event is sent through the action sink as an action that only emits DateChanged, DateRemoved or
 * DateCanceled.
 */
package com.squareup.register.widgets

import com.squareup.container.PosLayering
import com.squareup.container.toPosLayer
import javax.inject.Inject
import org.threeten.bp.LocalDate
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.StatelessWorkflow
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen

class RealNohoDatePickerDialogWorkflow @Inject constructor()
  : StatelessWorkflow<NohoDatePickerDialogProps,
    NohoDatePickerDialogOutput, Map<PosLayering, Screen<*, *>>>()
    , NohoDatePickerDialogWorkflow {

  override fun render(
    props: NohoDatePickerDialogProps,
    context: RenderContext<Nothing, NohoDatePickerDialogOutput>
  ): Map<PosLayering, Screen<*, *>> {

    val screen = NohoDatePickerDialogScreen(
        props,
        onUpdate = { newDate: LocalDate, yearEnabled: Boolean ->
          context.actionSink.send(changeAction(newDate, yearEnabled))
        },
        onRemove = {
          context.actionSink.send(removeAction)
        },
        onClose = {
          context.actionSink.send(cancelAction)
        })

    // The screen is wrapped as a legacy screen and keyed under the DIALOG layer, so the returned
    // map holds just that one entry.
    return screen.asLegacyScreen().toPosLayer(PosLayering.DIALOG)
  }

  private fun changeAction(
    date: LocalDate,
    yearEnabled: Boolean
  ) = action {
    setOutput(NohoDatePickerDialogOutput.DateChanged(date, yearEnabled))
  }

  private val removeAction = action {
    setOutput(NohoDatePickerDialogOutput.DateRemoved)
  }

  private val cancelAction = action {
    setOutput(NohoDatePickerDialogOutput.DateCanceled)
  }
}
