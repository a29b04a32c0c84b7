/*
 * Starts SecureTouch by setting a key on the Flow that computes its command from the history
 * current when the key is resolved. If the top screen already lies within the SecureTouch workflow
 * scope, the history is reapplied unchanged with REPLACE. Otherwise a bootstrap screen is pushed
 * carrying the PIN entry state and the current SecureTouch mode.
 */
package com.squareup.securetouch

import com.squareup.container.CalculatedKey
import com.squareup.container.Command
import com.squareup.container.ContainerTreeKey
import com.squareup.ui.main.RegisterTreeKey

import javax.inject.Inject

import shadow.flow.Direction
import shadow.flow.Flow
import shadow.flow.History

class RealSecureTouchWorkflowLauncher @Inject constructor(
  private val flow: Flow,
  private val currentSecureTouchMode: RealCurrentSecureTouchMode
) : SecureTouchWorkflowLauncher {

  override fun launch(
    parentScope: RegisterTreeKey,
    secureTouchPinRequestData: SecureTouchPinRequestData
  ) {
    flow.set(CalculatedKey(
        "launchSecureTouchWorkflow",
        object : CalculatedKey.HistoryToFlowCommand {
          override fun call(history: History): Command {
            val top = history.top<ContainerTreeKey>()
            // Reapplying the unchanged history here means a repeated launch adds no second
            // bootstrap screen and so no second workflow start.
            return if (top.isInScopeOf(RealSecureTouchWorkflowRunner.SecureTouchWorkflowScope::class.java)) {
              Command.setHistory(history, Direction.REPLACE)
            } else {
              Command.set(
                  history,
                  RealSecureTouchWorkflowRunner.SecureTouchBootstrapScreen(
                      parentScope,
                      SecureTouchInput(
                          secureTouchPinRequestData.pinEntryState,
                          currentSecureTouchMode.secureTouchMode
                      )
                  )
              )
            }
          }
        }
    ))
  }
}
