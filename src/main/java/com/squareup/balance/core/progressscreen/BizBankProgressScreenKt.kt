@file:JvmName("BizBankProgressScreenKt")

package com.squareup.balance.core.progressscreen

import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.WorkflowInput

/**
 * Both helpers wrap the same screen and differ only in the key, which decides whether it shows as
 * detail or sheet.
 */
fun BizBankProgressScreen.asDetailScreen() = asScreen(BizBankProgressScreen.DETAIL_KEY)
fun BizBankProgressScreen.asSheetScreen() = asScreen(BizBankProgressScreen.SHEET_KEY)

// The screen reports events through its own onEvent, so the workflow input stays disabled.
private fun BizBankProgressScreen.asScreen(key: Screen.Key<BizBankProgressScreen, Unit>) =
    Screen(key, this, WorkflowInput.disabled())
