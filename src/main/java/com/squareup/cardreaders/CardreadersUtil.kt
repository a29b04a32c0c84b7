/*
 * Extension helpers that answer questions about card readers and translate their types and states
 * into other models. Lookups read the current CardreadersState synchronously by blocking on the
 * stream. Capability checks (swipes, offline payments, the R12 family) use exhaustive `when`
 * blocks over CardreaderType, so adding a type forces a decision in each. Offline capability
 * depends on a global feature flag, then a per-type flag, and for R12C also a minimum firmware
 * version. Reconnect decisions for disconnected BLE readers follow a fixed order of checks, and
 * the first that matches gives the reason.
 */
package com.squareup.cardreaders

import com.squareup.blecoroutines.Event
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.CardreaderType.ECR
import com.squareup.cardreader.CardreaderType.R12
import com.squareup.cardreader.CardreaderType.R12C
import com.squareup.cardreader.CardreaderType.R12D
import com.squareup.cardreader.CardreaderType.R4
import com.squareup.cardreader.CardreaderType.R41
import com.squareup.cardreader.CardreaderType.R42
import com.squareup.cardreader.CardreaderType.R6
import com.squareup.cardreader.CardreaderType.T2
import com.squareup.cardreader.CardreaderType.T2B
import com.squareup.cardreader.CardreaderType.T3A
import com.squareup.cardreader.CardreaderType.UNKNOWN_OR_NOT_SUPPORTED
import com.squareup.cardreader.CardreaderType.X2
import com.squareup.cardreader.CardreaderType.X2B
import com.squareup.cardreader.WirelessConnection
import com.squareup.cardreader.ble.ConnectionState
import com.squareup.cardreader.ble.Error
import com.squareup.cardreader.ble.NoReconnectReason
import com.squareup.cardreader.ble.R12State
import com.squareup.cardreader.ble.ReconnectMode
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.dipper.events.BleConnectionState
import com.squareup.protos.client.bills.CardData.ReaderType
import com.squareup.sdk.mobilepayments.builder.R as SDK_R
import com.squareup.settings.server.Features
import com.squareup.ui.model.resources.ResourceString
import com.squareup.ui.model.resources.TextModel
import com.squareup.util.HexStrings
import io.reactivex.Observable

/**
 * blockingFirst blocks the calling thread until the stream emits, then takes only that first
 * state. It returns null when no reader's identifier is equal to the one given.
 */
fun Observable<Cardreaders.CardreadersState>.getCardreader(cardreaderIdentifier: CardreaderIdentifier): Cardreader? {
    return blockingFirst().allCardreaders.firstOrNull { it.identifier == cardreaderIdentifier }
}

/** Synchronously get the current state any known readers. */
fun Cardreaders.allCardreaders(): Collection<Cardreader> {
    // Blocks until cardreadersState emits at least once, so it should not be called where blocking
    // is not allowed.
    return cardreadersState.blockingFirst().allCardreaders
}

/**
 * Any reader that is not Connected returns false whatever its type, because only a Connected
 * reader exposes a type here.
 */
fun Cardreader.supportsSwipes(): Boolean {
    if (this !is Cardreader.Connected) return false
    return when (type) {
        R4, R41, R42, R6, X2, X2B, T2, T2B -> true
        R12, R12C, R12D, ECR, T3A, UNKNOWN_OR_NOT_SUPPORTED -> false
    }
}

fun WirelessConnection.asCardreaderIdentifier(): BleCardreaderIdentifier {
    // The fallback is used only when the connection reports a null name.
    val deviceNameFallback = name ?: "Square Reader"
    // address!! throws NullPointerException for a connection without an address. The last argument
    // is false here, where asNewlyDiscoveredCardreaderIdentifier passes true.
    return BleCardreaderIdentifier(address!!, deviceNameFallback, false)
}

fun WirelessConnection.asNewlyDiscoveredCardreaderIdentifier(defaultName: String): BleCardreaderIdentifier {
    return BleCardreaderIdentifier(address!!, defaultName, true)
}

/**
 * Variants collapse onto their family's legacy value, for example R12C and R12D both become R12.
 * The R4 family has no legacy value and maps to UNKNOWN, while UNKNOWN_OR_NOT_SUPPORTED throws
 * instead of mapping.
 */
fun CardreaderType.asLegacyReaderType(): ReaderType {
    return when (this) {
        R4, R41, R42 -> ReaderType.UNKNOWN
        R6 -> ReaderType.R6
        X2 -> ReaderType.X2
        X2B -> ReaderType.X2
        T2 -> ReaderType.T2
        T2B -> ReaderType.T2
        R12 -> ReaderType.R12
        R12C -> ReaderType.R12
        R12D -> ReaderType.R12
        ECR -> ReaderType.MCR
        T3A -> ReaderType.T3
        UNKNOWN_OR_NOT_SUPPORTED -> throw UnsupportedOperationException("Unknown or unsupported reader $this")
    }
}

/**
 * Each R12State maps to the BleConnectionState constant of the same name, one to one.
 */
fun R12State.toLegacyState(): BleConnectionState {
    return when (this) {
        R12State.CREATED -> BleConnectionState.CREATED
        R12State.WAITING_FOR_CONNECTION_TO_READER -> BleConnectionState.WAITING_FOR_CONNECTION_TO_READER
        R12State.WAITING_FOR_SERVICE_DISCOVERY -> BleConnectionState.WAITING_FOR_SERVICE_DISCOVERY
        R12State.WAITING_FOR_SERVICE_CHARACTERISTIC_VERSION -> BleConnectionState.WAITING_FOR_SERVICE_CHARACTERISTIC_VERSION
        R12State.WAITING_FOR_SERIAL_NUMBER -> BleConnectionState.WAITING_FOR_SERIAL_NUMBER
        R12State.WAITING_FOR_HARDWARE_REVISION_IDENTIFIER -> BleConnectionState.WAITING_FOR_HARDWARE_REVISION_IDENTIFIER
        R12State.WAITING_FOR_BOND_STATUS_FROM_READER -> BleConnectionState.WAITING_FOR_BOND_STATUS_FROM_READER
        R12State.WAITING_FOR_REMOVE_BOND -> BleConnectionState.WAITING_FOR_REMOVE_BOND
        R12State.WAITING_FOR_BOND -> BleConnectionState.WAITING_FOR_BOND
        R12State.WAITING_FOR_MTU_REQUEST -> BleConnectionState.WAITING_FOR_MTU_REQUEST
        R12State.WAITING_FOR_CONNECTION_CONTROL -> BleConnectionState.WAITING_FOR_CONNECTION_CONTROL
        R12State.WAITING_FOR_COMMS_VERSION -> BleConnectionState.WAITING_FOR_COMMS_VERSION
        R12State.WAITING_FOR_MTU_NOTIFICATIONS -> BleConnectionState.WAITING_FOR_MTU_NOTIFICATIONS
        R12State.WAITING_FOR_DATA_NOTIFICATIONS -> BleConnectionState.WAITING_FOR_DATA_NOTIFICATIONS
        R12State.READY -> BleConnectionState.READY
        R12State.WAITING_FOR_DISCONNECTION -> BleConnectionState.WAITING_FOR_DISCONNECTION
        R12State.DISCONNECTED -> BleConnectionState.DISCONNECTED
        R12State.WAITING_FOR_APP_FOREGROUNDED -> BleConnectionState.WAITING_FOR_APP_FOREGROUNDED
        R12State.WAITING_FOR_ANOTHER_PROCESS_TO_DISCONNECT -> BleConnectionState.WAITING_FOR_ANOTHER_PROCESS_TO_DISCONNECT
        R12State.WAITING_FOR_DISCONNECTION_REQUESTED_BY_ANOTHER_APP -> BleConnectionState.WAITING_FOR_DISCONNECTION_REQUESTED_BY_ANOTHER_APP
        R12State.BLE_LOCK_BROADCAST_TIMED_OUT -> BleConnectionState.BLE_LOCK_BROADCAST_TIMED_OUT
    }
}

/**
 * Branches are checked top to bottom and the first match wins. For example, with Bluetooth off and
 * a requested disconnect, the result is BLUETOOTH_DISABLED, not REQUESTED_DISCONNECTION.
 */
fun ConnectionState.Disconnected.toReconnectMode(
    bluetoothUtils: BluetoothUtils,
    disconnectRequested: Boolean,
    autoConnect: Boolean
): ReconnectMode {
    return when {
        !bluetoothUtils.isEnabled() -> {
            ReconnectMode(NoReconnectReason.BLUETOOTH_DISABLED)
        }
        disconnectRequested -> {
            ReconnectMode(NoReconnectReason.REQUESTED_DISCONNECTION)
        }
        // A failure before connection without autoConnect counts as pairing mode. A REMOVED_BOND
        // error is excluded, so it falls through to the later checks.
        !autoConnect &&
                this.connectionError?.connectionEvent != Error.REMOVED_BOND &&
                this.errorBeforeConnection -> {
            ReconnectMode(NoReconnectReason.PAIRING_MODE)
        }
        this.bleError?.event == Event.CREATE_BOND_FAILED -> {
            ReconnectMode(NoReconnectReason.ERROR_BONDING)
        }
        this.connectionError?.connectionEvent == Error.SERVICE_CHARACTERISTIC_VERSION -> {
            ReconnectMode(NoReconnectReason.SERVICE_VERSION)
        }
        else -> {
            // Only this branch gives no reason, and it passes true as the second argument.
            ReconnectMode(null, true)
        }
    }
}

/**
 * Compared with FirmwareSemver ordering, so an R12C needs firmware at or above 3.45.69 to list
 * offline payments.
 */
private val R12C_MINIMUM_FIRMWARE_SUPPORTING_OFFLINE_MODE =
        FirmwareSemver(3, 45, 69)

/**
 * Entries are added in a fixed order: the offline line first, then the badge line. Types other
 * than R12C and R12D give an empty list. For example, R12C with the alert flag on, firmware
 * "3.45.68" and canUseRecords true yields only the badge entry, because 3.45.68 is below the
 * minimum.
 */
fun cardreaderToSupportsText(
    showUnsupportedEmvSfAlert: Boolean,
    canUseRecords: Boolean,
    cardreaderType: CardreaderType,
    firmwareVersion: String
) = buildList<TextModel<CharSequence>> {
    when (cardreaderType) {
        R12C -> {
            if (showUnsupportedEmvSfAlert &&
                r12cFirmwareVersionSupportsOfflineMode(firmwareVersion)
            ) {
                add(ResourceString(SDK_R.string.reader_supports_offline_payments))
            }
            if (canUseRecords) {
                add(ResourceString(SDK_R.string.reader_supports_employee_badge_reading))
            }
        }

        R12D -> {
            if (showUnsupportedEmvSfAlert) {
                add(ResourceString(SDK_R.string.reader_supports_offline_payments))
            }
            if (canUseRecords) {
                add(ResourceString(SDK_R.string.reader_supports_employee_badge_reading))
            }
        }
        else -> Unit
    }
}

private fun r12cFirmwareVersionSupportsOfflineMode(firmwareVersion: String): Boolean {
    return FirmwareSemver.parseString(firmwareVersion) >= R12C_MINIMUM_FIRMWARE_SUPPORTING_OFFLINE_MODE
}

/**
 * The global flag is checked first and short-circuits everything else. With no readers, any
 * returns false.
 */
fun Cardreaders.CardreadersState.hasOfflineCapableCardreader(features: Features): Boolean {
    val supportsOfflineMode = features.latest(Features.Feature.SUPPORTS_STORE_AND_FORWARD_PAYMENTS).value
    return supportsOfflineMode && allCardreaders.any { it.supportsOfflinePayments(features) }
}

/**
 * Only connected readers can support offline payments; for R12C and R12D it depends on a
 * feature flag.
 */
private fun Cardreader.supportsOfflinePayments(features: Features): Boolean {
    // A reader that is not Connected gives null from the safe cast, and null == true is false.
    return (this as? Cardreader.Connected)?.type?.supportsOfflinePayments(features) == true
}

private fun CardreaderType.supportsOfflinePayments(features: Features): Boolean {
    return when (this) {
        // The flag is read on every call, so the answer follows the flag's latest value.
        R12C, R12D -> features.latest(Features.Feature.CAN_USE_EMV_STORE_AND_FORWARD_R12).value
        R4, R41, R42, R6, X2, X2B, T2, T2B, T3A -> true
        R12, ECR, UNKNOWN_OR_NOT_SUPPORTED -> false
    }
}

fun CardDescription.getEmvApplicationIdAsString(): String? {
    // Each byte becomes two uppercase hex digits with no prefix, suffix or separator, so bytes
    // 0xA0, 0x00 give "A000". A null application id gives null.
    return emvApplicationId?.let { HexStrings.toHexString(it, "", "", "", "%02X") }
}

/**
 * Only BLE and USB identifiers can have an alternative, so every other identifier kind returns
 * false.
 */
fun Cardreader.canHaveAlternativeIdentifier() =
    identifier is BleCardreaderIdentifier || identifier is UsbCardreaderIdentifier

/**
 * Every identifier that is not BLE counts as dominant, including USB ones.
 */
fun Cardreader.hasDominantIdentifier() =
    identifier !is BleCardreaderIdentifier

/**
 * True only for R12, R12C and R12D; every other type, including UNKNOWN_OR_NOT_SUPPORTED, is
 * false.
 */
fun CardreaderType.isR12(): Boolean {
    return when (this) {
        R12, R12C, R12D -> true
        R4, R41, R42, R6, X2, X2B, T2, T2B, ECR, T3A, UNKNOWN_OR_NOT_SUPPORTED -> false
    }
}
