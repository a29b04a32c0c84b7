/*
 * Builds the secure touch view factory by combining the accessibility view factory passed in with
 * an anonymous factory. That factory binds the keypad screen and the mode selection screen to
 * their layouts and layout runner factories, and binds the accessible keypad dialog screen to its
 * dialog factory. The combined result is exposed as SecureTouchViewFactory.
 */
package com.squareup.securetouch

import com.squareup.sdk.reader.api.R
import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.CompoundWorkflowViewFactory

internal class RealSecureTouchViewFactory @Inject constructor(
  secureTouchKeypadFactory: SecureTouchLayoutRunner.Factory,
  enableAccessibleKeypadDialogFactory: EnableAccessibleKeypadDialogFactory.Factory,
  secureTouchModeSelectionLayoutRunnerFactory: SecureTouchModeSelectionLayoutRunner.Factory,
  secureTouchAccessibilityViewFactory: CompoundWorkflowViewFactory
) : CompoundWorkflowViewFactory(
    secureTouchAccessibilityViewFactory,
    object : AbstractWorkflowViewFactory(
        bindLayout(SecureTouchScreen::class, R.layout.keypad_view_container) { secureTouchKeypadFactory.create(it) },
        bindLayout(
          SecureTouchModeSelectionScreen::class, R.layout.keypad_mode_selection
        ) { secureTouchModeSelectionLayoutRunnerFactory.create(it) },
        bindDialog(
            EnableAccessibleKeypadDialogScreen::class, enableAccessibleKeypadDialogFactory::create
        )
    ) { }
), SecureTouchViewFactory
