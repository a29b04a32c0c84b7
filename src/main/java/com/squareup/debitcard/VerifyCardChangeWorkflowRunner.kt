/*
 * Runs the card-change workflow within a Mortar scope and connects it to the POS container. Once
 * the scope is entered, each rendered screen set is pushed onto the container stack, and a
 * workflow result navigates back past VerifyCardChangeScope.
 */
package com.squareup.debitcard

import com.squareup.container.DynamicPropsWorkflowV2Runner
import com.squareup.container.getWorkflowRunner
import com.squareup.ui.main.PosContainer
import javax.inject.Inject
import shadow.com.squareup.mortar.subscribeWith
import shadow.mortar.MortarScope

class VerifyCardChangeWorkflowRunner @Inject constructor(
    viewFactory: VerifyCardChangeViewFactory,
    override val workflow: VerifyCardChangeWorkflow,
    private val container: PosContainer,
    ) : DynamicPropsWorkflowV2Runner<VerifyCardChangeProps, Unit>(
        serviceName = NAME,
        nextHistory = container.nextHistory(),
        viewFactory = viewFactory,
    )  {
    override fun onEnterScope(newScope: MortarScope) {
        super.onEnterScope(newScope)
        onUpdateScreens().subscribeWith(newScope) { screens -> container.pushStack(screens) }

        onResult().subscribeWith(newScope) {
            container.goBackPast(VerifyCardChangeScope::class.java)
        }
    }

    companion object {
        @JvmStatic
        fun startNewWorkflow(
            scope: MortarScope,
            props: VerifyCardChangeProps,
        ) {
            // The runner is found by NAME, the same service name it is constructed with, so the
            // lookup and the registration must match.
            val runner =
                scope.getWorkflowRunner<VerifyCardChangeWorkflowRunner>(NAME)
            runner.props = props
            runner.ensureWorkflow()
        }
        private val NAME: String = VerifyCardChangeWorkflowRunner::class.java.name
    }
}
