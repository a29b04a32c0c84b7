package com.squareup.blecoroutines

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.squareup.cardreader.WirelessConnection
import com.squareup.util.Contexts
import java.io.Closeable
import java.lang.reflect.InvocationTargetException
import kotlin.io.use
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

@Suppress("EXPERIMENTAL_API_USAGE_FUTURE_ERROR", "EXPERIMENTAL_API_USAGE")
internal object RealBonding : Bonding {
    private const val POLL_BOND_STATE_INTERVAL_MS = 1000L
    private const val EXTRA_REASON = "android.bluetooth.device.extra.REASON"

    /**
     * Polls the bond state of the device until it is no longer
     * [BluetoothDevice.BOND_BONDING] and reports the state it ended in.
     */
    private suspend fun WirelessConnection.pollForBondingResultAsync(
        startingBondState: Int
    ): Deferred<BondResult> = with(CoroutineScope(coroutineContext)) {
        async {
            while (bluetoothDevice.bondState == BluetoothDevice.BOND_BONDING) {
                delay(POLL_BOND_STATE_INTERVAL_MS)
            }
            // The reason is always 0 here because polling has no broadcast to read it from.
            BondResult(startingBondState, bluetoothDevice.bondState, 0)
        }
    }

    /**
     * Bonds with the device and waits up to [timeoutMs] for it to end up bonded.
     */
    override suspend fun createBond(
        wirelessConnection: WirelessConnection,
        timeoutMs: Long,
        context: Context
    ) {
        if (wirelessConnection.bluetoothDevice == null) {
            throw BleError(Event.CREATE_BOND_FAILED)
        }

        val bondingResult = CompletableDeferred<BondResult>()

        // The receiver is registered before reading the bond state or calling createBond, so a
        // broadcast sent in between is not lost; use unregisters it on every exit, including
        // timeouts and thrown errors.
        BondingReceiver(bondingResult, context, wirelessConnection.address).use {
            it.register()

            val initialBondState = wirelessConnection.bluetoothDevice.bondState

            // We have to call createBond if the device is not currently bonding
            val bondingDeferred: Deferred<BondResult> = if (initialBondState != BluetoothDevice.BOND_BONDING) {
                if (!wirelessConnection.bluetoothDevice.createBond()) {
                    throw BleError(Event.CREATE_BOND_FAILED)
                }

                bondingResult
            } else {
                // A bond already in progress may have announced BONDING before registration, and
                // the receiver ignores BONDING anyway, so polling is used instead of waiting on
                // the broadcast.
                wirelessConnection.pollForBondingResultAsync(initialBondState)
            }

            val connectionState = withTimeoutOrNull(timeoutMs) {
                bondingDeferred.await()
            }
            bondingDeferred.cancel()

            // A timeout gives null; any end state other than BONDED, such as BOND_NONE after a
            // rejected pairing, also fails.
            if (connectionState == null || connectionState.newState != BluetoothDevice.BOND_BONDED) {
                throw BleError(Event.CREATE_BOND_FAILED, bondResult = connectionState)
            }
        }
    }

    override suspend fun removeBond(
        wirelessConnection: WirelessConnection,
        timeoutMs: Long,
        context: Context
    ) {
        val connectionState = CompletableDeferred<BondResult>()
        BondingReceiver(connectionState, context, wirelessConnection.address).use {
            it.register()

            // Registration happens first so the BOND_NONE broadcast cannot arrive before the
            // receiver listens.
            if (!wirelessConnection.bluetoothDevice.removeBondUsingReflection()) {
                throw BleError(Event.REMOVE_BOND_FAILED)
            }

            val connectionStateResult = withTimeoutOrNull(timeoutMs) {
                connectionState.await()
            }

            if (connectionStateResult == null || connectionStateResult.newState != BluetoothDevice.BOND_NONE) {
                throw BleError(Event.REMOVE_BOND_FAILED, bondResult = connectionStateResult)
            }
        }
    }

    /**
     * removeBond is looked up by reflection; a missing method, a refused access or an exception
     * thrown inside it all report false, so the caller raises REMOVE_BOND_FAILED.
     */
    private fun BluetoothDevice.removeBondUsingReflection(): Boolean {
        try {
            val method = BluetoothDevice::class.java.getMethod("removeBond")
            return method(this) as Boolean
        } catch (e: NoSuchMethodException) {
            // No recourse but to return false here.
        } catch (e: SecurityException) {
            // No recourse but to return false here.
        } catch (e: InvocationTargetException) {
            // No recourse but to return false here.
        }

        return false
    }

    /**
     * Listens for bond state changes of the device with [macAddress] and completes
     * [deferredBondingResult] once bonding is no longer in progress.
     */
    private class BondingReceiver(
        private val deferredBondingResult: CompletableDeferred<BondResult>,
        private val context: Context,
        private val macAddress: String
    ) : BroadcastReceiver(), Closeable {

        fun register() {
            Contexts.safeRegisterReceiver(context, this, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
        }

        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) {
                return
            }

            val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
            // this receiver also gets bond state changes of other Bluetooth devices
            if (device?.address != macAddress) {
                return
            }
            // -Integer.MIN_VALUE overflows back to Integer.MIN_VALUE, so a missing extra yields
            // MIN_VALUE, which matches no bond state.
            val previousState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -Integer.MIN_VALUE)
            val state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -Integer.MIN_VALUE)
            val reason = intent.getIntExtra(EXTRA_REASON, -Integer.MIN_VALUE)

            //if the bonding is just starting don't update the bonding result just yet.
            if (state == BluetoothDevice.BOND_BONDING) {
                return
            }

            val connectionState = BondResult(previousState, state, reason)

            // This should only ever be set once - when the device truly is bonded or not.
            deferredBondingResult.complete(connectionState)
        }

        override fun close() {
            context.unregisterReceiver(this)
        }

    }
}
