package com.squareup.cashdrawer

import io.reactivex.Observable

/**
 * Tracks all connected [CashDrawer]s.
 */
interface CashDrawerTracker {
    /**
     * Whether any known cash drawer may be available.
     *
     * For drawers that report closed status, see [getAvailableCashDrawers].
     */
    fun mayHaveAvailableCashDrawers(): Boolean

    /**
     * Whether there are any cash drawers in closed state. This returns the case when the number
     * of [getAvailableCashDrawers] is positive.
     */
    fun hasAvailableCashDrawers(): Boolean

    /**
     * Returns a subset of [cashDrawers] that are in closed state. This is the condition for opening
     * drawers.
     */
    fun getAvailableCashDrawers(): List<CashDrawer>

    /**
     * Number of printer cash drawers in closed state.
     */
    val availablePrinterCashDrawerCount: Int

    /**
     * Number of USB cash drawers in closed state.
     */
    val availableUsbCashDrawerCount: Int

    /**
     * Emits the current list of connected drawers; the no-op tracker completes without emitting
     * anything.
     */
    fun cashDrawers(): Observable<List<CashDrawer>>
    /** Opens all connected cash drawers. */
    fun openAllCashDrawers()
    /**
     * Listeners receive connect, disconnect and open events until removed with removeListener.
     */
    fun addListener(listener: Listener)
    fun removeListener(listener: Listener)

    interface Listener {
        fun cashDrawerConnected(drawer: CashDrawer)
        // The reason tells why the drawer went away, so listeners can react differently.
        fun cashDrawerDisconnected(
            drawer: CashDrawer,
            disconnectReason: CashDrawer.DisconnectReason
        )

        /**
         * Called when `openAllCashDrawers` is called.
         */
        fun cashDrawersOpened()
    }
}
