/*
 * Saves and restores the select-method workflow state through a workflow Snapshot. snapshotState
 * writes the concrete state's class name and then that state's own fields. fromSnapshot reads the
 * name back, picks the matching branch and reads the same fields in the same order. Only
 * showSecondaryMethods survives from the underlying select state; the rest is rebuilt from the
 * caller's provider, so the two methods must be changed together.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowState.CancellingBillCheckingPermissionsState
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowState.CancellingBillState
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowState.ConfirmingChargeCardOnFileState
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowState.SelectMethodState
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowState.ShowingCashDialogState
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowState.SplitTenderWarningState
import com.squareup.protos.common.Money
import shadow.com.squareup.wire.ProtoAdapter
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.readBooleanFromInt
import shadow.com.squareup.workflow.readProtoWithLength
import shadow.com.squareup.workflow.readUtf8WithLength
import shadow.com.squareup.workflow.writeBooleanAsInt
import shadow.com.squareup.workflow.writeProtoWithLength
import shadow.com.squareup.workflow.writeUtf8WithLength
import shadow.okio.Buffer
import shadow.okio.BufferedSource

object SelectMethodWorkflowStateSerializer {

	/**
	 * The length-prefixed class name comes first so the reader can choose a branch before reading
	 * anything else. Renaming or moving a state class changes this string, and older snapshots
	 * then match no branch.
	 */
	fun snapshotState(state: SelectMethodWorkflowState): Snapshot = Snapshot.write { sink ->
		val stateClassName = state::class.java.name
		sink.writeUtf8WithLength(stateClassName)
		// Every variant records showSecondaryMethods; the nested variants take it from
		// previousSelectMethodState.
		when (state) {
			is SelectMethodWorkflowState.SelectMethodState -> {
				sink.writeBooleanAsInt(state.showSecondaryMethods)
			}
			is ConfirmingChargeCardOnFileState -> {
				// The write order is flag, Money proto, token, card label. For example, a state
				// with the flag true writes the name, the int for true, then the three
				// length-prefixed values, and fromSnapshot must read them in exactly that order.
				sink.writeBooleanAsInt(state.previousSelectMethodState.showSecondaryMethods)
				sink.writeProtoWithLength(state.tenderedAmount)
				sink.writeUtf8WithLength(state.instrumentToken)
				sink.writeUtf8WithLength(state.cardNameAndNumber)
			}
			is SelectMethodWorkflowState.CancellingBillState -> {
				sink.writeBooleanAsInt(state.previousSelectMethodState.showSecondaryMethods)
			}
			is SelectMethodWorkflowState.CancellingBillCheckingPermissionsState -> {
				sink.writeBooleanAsInt(state.previousSelectMethodState.showSecondaryMethods)
			}
			is SelectMethodWorkflowState.SplitTenderWarningState -> {
				sink.writeBooleanAsInt(state.previousSelectMethodState.showSecondaryMethods)
			}
			is SelectMethodWorkflowState.ShowingCashDialogState -> {
				sink.writeBooleanAsInt(state.previousSelectMethodState.showSecondaryMethods)
			}
		}
	}

	/**
	 * initialSelectMethodStateProvider supplies a SelectMethodState for every branch, and only its
	 * showSecondaryMethods is replaced with the stored value.
	 */
	fun fromSnapshot(
		snapshot: Snapshot,
		initialSelectMethodStateProvider: () -> SelectMethodState
	): SelectMethodWorkflowState {
		// Reads go through an Okio buffer filled from the snapshot bytes.
		val source: BufferedSource = Buffer().write(snapshot.bytes)
		// Declared without a value; this compiles because each branch either assigns it exactly
		// once or throws.
		val result: SelectMethodWorkflowState
		val stateClassName = source.readUtf8WithLength()
		// Class.forName throws ClassNotFoundException when the stored name cannot be loaded, so
		// the else branch below is never reached in that case.
		val stateClass = Class.forName(stateClassName).kotlin
		// Compares against exact Kotlin class objects, so any class not listed, such as a renamed
		// one, falls through to else.
		when (stateClass) {
			SelectMethodState::class -> {
				val showSecondaryMethods = source.readBooleanFromInt()
				result =
					initialSelectMethodStateProvider()
						.copy(showSecondaryMethods = showSecondaryMethods)
			}
			ConfirmingChargeCardOnFileState::class -> {
				val showSecondaryMethods = source.readBooleanFromInt()
				val previousSelectMethodState =
					initialSelectMethodStateProvider().copy(showSecondaryMethods = showSecondaryMethods)
				// Kotlin evaluates these named arguments in the order they are written. That keeps
				// the reads aligned with the write order: amount, then token, then card label.
				result =
					ConfirmingChargeCardOnFileState(
						previousSelectMethodState = previousSelectMethodState,
						tenderedAmount = source.readProtoWithLength(ProtoAdapter.get(Money::class.java)),
						instrumentToken = source.readUtf8WithLength(),
						cardNameAndNumber = source.readUtf8WithLength()
					)
			}
			CancellingBillState::class -> {
				val showSecondaryMethods = source.readBooleanFromInt()
				result =
					SelectMethodWorkflowState.CancellingBillState(
						initialSelectMethodStateProvider()
							.copy(showSecondaryMethods = showSecondaryMethods)
					)
			}
			SelectMethodWorkflowState.CancellingBillCheckingPermissionsState::class -> {
				val showSecondaryMethods = source.readBooleanFromInt()
				result = CancellingBillCheckingPermissionsState(
					initialSelectMethodStateProvider().copy(
						showSecondaryMethods = showSecondaryMethods
					)
				)
			}
			SplitTenderWarningState::class -> {
				val showSecondaryMethods = source.readBooleanFromInt()
				result = SplitTenderWarningState(initialSelectMethodStateProvider().copy(
					showSecondaryMethods = showSecondaryMethods))
			}
			ShowingCashDialogState::class -> {
				// The cash dialog is not restored; only the underlying select method state is.
				val showSecondaryMethods = source.readBooleanFromInt()
				result = initialSelectMethodStateProvider().copy(
					showSecondaryMethods = showSecondaryMethods)
			}
			else -> throw IllegalStateException(
				"Unrecognized state $stateClassName while deserializing SelectMethodWorkflowState"
			)
		}
		return result
	}
}
