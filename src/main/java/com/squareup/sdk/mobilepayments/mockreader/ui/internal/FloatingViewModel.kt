/*
 * Drives a floating mock-reader menu: it turns taps on menu items into calls on the mock magstripe
 * and contactless-and-chip reader managers, and rebuilds the visible item list whenever state
 * changes. Each screen builder fills a fresh list through createMenuList, which publishes it on
 * the menuItems relay. Navigation is a small state machine over Screen held in currentScreen, and
 * onItemSelected and onBackPressed move through it via goToScreen. The chosen card brand and
 * payment behaviour are stored here and packed into a MockCard on every swipe, insert or tap,
 * which only run while isActivated, fed by the magstripe manager's in-payment callback, is true.
 */
package com.squareup.sdk.mobilepayments.mockreader.ui.internal

import android.annotation.SuppressLint
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager
import com.squareup.sdk.mobilepayments.mockreader.readers.ContactlessAndChipReaderManager
import com.squareup.sdk.mobilepayments.mockreader.readers.ContactlessState
import com.squareup.sdk.mobilepayments.mockreader.readers.MagstripeReaderManager
import com.squareup.sdk.mobilepayments.mockreader.readers.MagstripeState
import com.squareup.sdk.mobilepayments.mockreader.readers.MockCard
import com.squareup.sdk.mobilepayments.mockreader.readers.MockCardBehavior
import com.squareup.sdk.mobilepayments.mockreader.readers.MockReader
import com.squareup.sdk.mobilepayments.mockreader.ui.R
import com.squareup.sdk.mobilepayments.payment.Card

@SuppressLint("CheckResult")
internal class FloatingViewModel(
    sdkReaderManager: ReaderManager,
    private val sdkAuthorizationManager: AuthorizationManager,
    private val contactlessReaderManager: ContactlessAndChipReaderManager,
    private val magstripeReaderManager: MagstripeReaderManager
) {

    /**
     * Starts empty and is replaced whole by createMenuList; as a BehaviorRelay it replays the
     * latest list to each new subscriber.
     */
    val menuItems: BehaviorRelay<List<FloatingMenuItem>> =
        BehaviorRelay.createDefault(emptyList())

    /**
     * Swipe, InsertCard and TapCard are ignored while this is false, and that gate also applies to
     * the contactless reader even though only the magstripe manager sets it.
     */
    val isActivated: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    /**
     * Read from the authorization manager on every access rather than cached, so it follows
     * authorization changes.
     */
    val canShowMenu: Boolean
        get() = sdkAuthorizationManager.authorizationState.isAuthorized

    /**
     * Starts at (0, 0); any new value must pass PercentPosition's range check when it is built.
     */
    var floaterPosition = PercentPosition(0f, 0f)
    /**
     * Only the first reader each manager lists is driven, so each manager must expose at least one
     * reader for construction to succeed; these objects are read again for their state each time
     * the main screen is built.
     */
    private val magstripeReader = magstripeReaderManager.magstripeReaders.first()
    // TODO Add support for multiple readers
    private val contactlessReader = contactlessReaderManager.contactlessAndChipReaders.first()

    /**
     * Defaults used until the user picks otherwise: the main screen, a Visa card and an approving
     * payment.
     */
    private var currentScreen: Screen = Screen.MAIN_SCREEN
    private var cardBrandSelected: Card.Brand = Card.Brand.VISA
    private var paymentBehaviour: MockCardBehavior = MockCardBehavior.Success

    /**
     * Runs after the property initializers above, since Kotlin runs initializers and init blocks
     * in textual order, so the reader fields and defaults are set before resetMenu reads them;
     * moving this block higher would read them before assignment.
     */
    init {
        resetMenu()
        // Mirrors the manager's in-payment flag, so card actions become possible only while a
        // payment is running.
        magstripeReaderManager.addInPaymentCallback { isInPayment -> isActivated.accept(isInPayment) }
    }

    /**
     * Branches are equality checks tried in order and the first match wins; SelectableItem is
     * matched by type, and its meaning depends on currentScreen.
     */
    fun onItemSelected(menuItem: FloatingMenuItem) {
        when {
            menuItem == FloatingMenuItem.Item.MagstripeItem.Connect -> {
                magstripeReaderManager.connect(MockReader.MagstripeReader)
                // Connecting or removing changes the reader state, so the main screen is rebuilt
                // to swap the Connect item for the reader's action items or back.
                resetMenu()
            }
            menuItem == FloatingMenuItem.Item.MagstripeItem.Remove -> {
                magstripeReaderManager.disconnect(MockReader.MagstripeReader)
                resetMenu()
            }
            // A swipe leaves the menu unchanged, so no rebuild follows it; when isActivated is
            // false the tap does nothing.
            menuItem == FloatingMenuItem.Item.MagstripeItem.Swipe -> if (isActivated.value == true) {
                magstripeReaderManager.swipe(
                    MockReader.MagstripeReader,
                    MockCard(paymentBehaviour, cardBrandSelected)
                )
            }
            menuItem == FloatingMenuItem.Item.ContactlessItem.Connect -> {
                contactlessReaderManager.connect(MockReader.ContactlessAndChipReader)
                resetMenu()
            }
            menuItem == FloatingMenuItem.Item.ContactlessItem.Remove -> {
                contactlessReaderManager.disconnect(MockReader.ContactlessAndChipReader)
                resetMenu()
            }
            menuItem == FloatingMenuItem.Item.ContactlessItem.InsertCard -> if (isActivated.value == true) {
                contactlessReaderManager.insert(
                    MockReader.ContactlessAndChipReader,
                    MockCard(paymentBehaviour, cardBrandSelected)
                )
                // Rebuilding makes addContactlessSection read cardInserted again, so RemoveCard
                // replaces InsertCard and TapCard once the reader reports a card; it also returns
                // to the main screen.
                resetMenu()
            }
            menuItem == FloatingMenuItem.Item.ContactlessItem.RemoveCard -> {
                contactlessReaderManager.removeInsertedCard(MockReader.ContactlessAndChipReader)
                resetMenu()
            }
            menuItem == FloatingMenuItem.Item.ContactlessItem.TapCard -> if (isActivated.value == true) {
                contactlessReaderManager.tap(
                    MockReader.ContactlessAndChipReader,
                    MockCard(paymentBehaviour, cardBrandSelected)
                )
            }
            // These three items only navigate: the details entry opens the details screen, and
            // each preview opens its picker.
            menuItem == FloatingMenuItem.Item.PaymentDetailsMenuItem -> goToScreen(Screen.PAYMENT_DETAILS)
            menuItem == FloatingMenuItem.PreviewSelectedItem.CardBrand -> goToScreen(Screen.CARD_BRANDS_SELECTION)
            menuItem == FloatingMenuItem.PreviewSelectedItem.PaymentBehavior -> goToScreen(Screen.PAYMENT_BEHAVIOR_SELECTION)
            // On the main or details screens a SelectableItem has no effect.
            menuItem is FloatingMenuItem.SelectableItem -> when (currentScreen) {
                Screen.PAYMENT_BEHAVIOR_SELECTION -> {
                    // An unknown id keeps the current behaviour; for example id 1 gives
                    // CardDeclined, and the picker then closes back to the details screen.
                    paymentBehaviour = when (menuItem.id) {
                        PAYMENT_SUCCESSFUL_MENU_ID -> MockCardBehavior.Success
                        PAYMENT_DECLINED_MENU_ID -> MockCardBehavior.Failure.CardDeclined
                        else -> paymentBehaviour
                    }
                    goToScreen(Screen.PAYMENT_DETAILS)
                }
                Screen.CARD_BRANDS_SELECTION -> {
                    // An id with no branch leaves the brand unchanged, and the screen still
                    // returns to payment details.
                    when (menuItem.id) {
                        VISA_MENU_ID -> cardBrandSelected = Card.Brand.VISA
                        MASTERCARD_MENU_ID -> cardBrandSelected = Card.Brand.MASTERCARD
                        AMERICAN_EXPRESS_MENU_ID -> cardBrandSelected = Card.Brand.AMERICAN_EXPRESS
                        DISCOVER_MENU_ID -> cardBrandSelected = Card.Brand.DISCOVER
                        DISCOVER_DINER_MENU_ID -> cardBrandSelected = Card.Brand.DISCOVER_DINERS
                        JCB_MENU_ID -> cardBrandSelected = Card.Brand.JCB
                        CHINA_UNIONPAY_MENU_ID -> cardBrandSelected = Card.Brand.CHINA_UNIONPAY
                        SQUARE_GIFTCARD_MENU_ID -> cardBrandSelected = Card.Brand.SQUARE_GIFT_CARD
                        INTERAC_MENU_ID -> cardBrandSelected = Card.Brand.INTERAC
                        SQUARE_CAPITAL_CARD_MENU_ID -> cardBrandSelected = Card.Brand.SQUARE_CAPITAL_CARD
                    }
                    goToScreen(Screen.PAYMENT_DETAILS)
                }
                else -> {}
            }
            // Dividers, headers and pairing items trigger no action
            menuItem == FloatingMenuItem.Divider ||
                    menuItem == FloatingMenuItem.Header.ContactlessHeader ||
                    menuItem == FloatingMenuItem.Header.MagstripeHeader ||
                    menuItem == FloatingMenuItem.Header.PaymentDetailsHeader ||
                    menuItem == FloatingMenuItem.Header.CardBrandHeader ||
                    menuItem == FloatingMenuItem.Header.PaymentBehaviorHeader ||
                    menuItem == FloatingMenuItem.Item.ContactlessItem.Pair -> {
                // Returning early from a Unit method is the same as doing nothing, so these items
                // leave state and menu untouched.
                return
            }
            menuItem == FloatingMenuItem.Item.ContactlessItem.StopPairing -> return
        }
    }

    /**
     * Returns true when it handled the press by stepping one screen up: a picker goes to payment
     * details, details go to the main screen. On the main screen it returns false so the caller
     * can treat the press as unhandled.
     */
    fun onBackPressed(): Boolean = when (currentScreen) {
        Screen.CARD_BRANDS_SELECTION,
        Screen.PAYMENT_BEHAVIOR_SELECTION -> {
            goToScreen(Screen.PAYMENT_DETAILS)
            true
        }
        Screen.PAYMENT_DETAILS -> {
            goToScreen(Screen.MAIN_SCREEN)
            true
        }
        else -> false
    }

    private fun goToScreen(newScreen: Screen) {
        // Set before building, so later SelectableItem taps are read against the screen now shown.
        currentScreen = newScreen
        when (currentScreen) {
            Screen.CARD_BRANDS_SELECTION -> showCardBrands()
            Screen.PAYMENT_BEHAVIOR_SELECTION -> showPaymentBehavior()
            Screen.PAYMENT_DETAILS -> showPaymentDetails()
            Screen.MAIN_SCREEN -> showMainScreen()
            else -> return
        }
    }

    /**
     * Section order depends on which readers are connected: with neither, the two Connect items
     * and the details entry follow with no dividers; with only contactless, its section comes
     * first; otherwise magstripe comes first, with dividers between sections.
     */
    private fun showMainScreen() {
        createMenuList { menuItems ->
            when {
                !magstripeReader.isConnected && !contactlessReader.isConnected -> {
                    addMagstripeSection(menuItems)
                    addContactlessSection(menuItems)
                    addPaymentDetailsSection(menuItems)
                }
                !magstripeReader.isConnected && contactlessReader.isConnected -> {
                    addContactlessSection(menuItems)
                    menuItems += FloatingMenuItem.Divider
                    addMagstripeSection(menuItems)
                    menuItems += FloatingMenuItem.Divider
                    addPaymentDetailsSection(menuItems)
                }
                else -> {
                    addMagstripeSection(menuItems)
                    menuItems += FloatingMenuItem.Divider
                    addContactlessSection(menuItems)
                    menuItems += FloatingMenuItem.Divider
                    addPaymentDetailsSection(menuItems)
                }
            }
        }
    }

    /**
     * A connected reader gets a header followed by Swipe and Remove; a disconnected one gets a
     * single Connect item.
     */
    private fun addMagstripeSection(menuItems: MutableList<FloatingMenuItem>) {
        when {
            magstripeReader.isConnected -> {
                menuItems += FloatingMenuItem.Header.MagstripeHeader
                menuItems += FloatingMenuItem.Item.MagstripeItem.Swipe
                menuItems += FloatingMenuItem.Item.MagstripeItem.Remove
            }
            else -> {
                menuItems += FloatingMenuItem.Item.MagstripeItem.Connect
            }
        }
    }

    /**
     * While a card is inserted only RemoveCard is offered, so a second insert or a tap cannot be
     * chosen until the card is removed.
     */
    private fun addContactlessSection(menuItems: MutableList<FloatingMenuItem>) {
        when {
            contactlessReader.isConnected -> {
                menuItems += FloatingMenuItem.Header.ContactlessHeader
                when {
                    contactlessReader.cardInserted -> menuItems += FloatingMenuItem.Item.ContactlessItem.RemoveCard
                    else -> {
                        menuItems += FloatingMenuItem.Item.ContactlessItem.InsertCard
                        menuItems += FloatingMenuItem.Item.ContactlessItem.TapCard
                    }
                }
                menuItems += FloatingMenuItem.Item.ContactlessItem.Remove
            }
            else -> {
                menuItems += FloatingMenuItem.Item.ContactlessItem.Connect
            }
        }
    }

    private fun addPaymentDetailsSection(menuItems: MutableList<FloatingMenuItem>) {
        menuItems += FloatingMenuItem.Item.PaymentDetailsMenuItem
    }

    /**
     * Connected means exactly the CONNECTED state; every other state counts as disconnected.
     */
    private val MockReader.MagstripeReader.isConnected: Boolean
        get() = this.state == MagstripeState.CONNECTED

    private val MockReader.ContactlessAndChipReader.isConnected: Boolean
        get() = this.state == ContactlessState.CONNECTED

    /**
     * Header, then the brand preview and the behaviour preview separated by a divider; each
     * preview routes to its picker in onItemSelected.
     */
    private fun showPaymentDetails() {
        createMenuList { menuItems ->
            menuItems += FloatingMenuItem.Header.PaymentDetailsHeader
            menuItems += FloatingMenuItem.PreviewSelectedItem.CardBrand
            menuItems += FloatingMenuItem.Divider
            menuItems += FloatingMenuItem.PreviewSelectedItem.PaymentBehavior
        }

    }

    /**
     * Each brand row carries its menu id and is checked when it equals cardBrandSelected, so at
     * most one row is checked.
     */
    private fun showCardBrands() {
        createMenuList { menuItems ->
            menuItems += FloatingMenuItem.Header.CardBrandHeader
            menuItems +=
                FloatingMenuItem.SelectableItem(
                    R.string.mpsdk_visa,
                    cardBrandSelected == Card.Brand.VISA,
                    VISA_MENU_ID
                )
            menuItems += FloatingMenuItem.SelectableItem(
                R.string.mpsdk_mastercard,
                cardBrandSelected == Card.Brand.MASTERCARD,
                MASTERCARD_MENU_ID
            )
            menuItems += FloatingMenuItem.SelectableItem(
                R.string.mpsdk_american_express,
                cardBrandSelected == Card.Brand.AMERICAN_EXPRESS,
                AMERICAN_EXPRESS_MENU_ID
            )
            menuItems += FloatingMenuItem.SelectableItem(
                R.string.mpsdk_discover,
                cardBrandSelected == Card.Brand.DISCOVER,
                DISCOVER_MENU_ID
            )
            menuItems += FloatingMenuItem.SelectableItem(
                R.string.mpsdk_discover_diner,
                cardBrandSelected == Card.Brand.DISCOVER_DINERS,
                DISCOVER_DINER_MENU_ID
            )
            menuItems += FloatingMenuItem.SelectableItem(
                R.string.mpsdk_jcb,
                cardBrandSelected == Card.Brand.JCB,
                JCB_MENU_ID
            )
            menuItems += FloatingMenuItem.SelectableItem(
                R.string.mpsdk_unionpay_international,
                cardBrandSelected == Card.Brand.CHINA_UNIONPAY,
                CHINA_UNIONPAY_MENU_ID
            )
            menuItems += FloatingMenuItem.SelectableItem(
                R.string.mpsdk_square_gift_card,
                cardBrandSelected == Card.Brand.SQUARE_GIFT_CARD,
                SQUARE_GIFTCARD_MENU_ID
            )
        }
    }

    /**
     * Decline is checked whenever the behaviour is anything but Success, so exactly one of the two
     * rows is checked.
     */
    private fun showPaymentBehavior() {
        createMenuList { menuItems ->
            menuItems += FloatingMenuItem.Header.PaymentBehaviorHeader
            menuItems +=
                FloatingMenuItem.SelectableItem(
                    R.string.mpsdk_card_approve,
                    paymentBehaviour == MockCardBehavior.Success,
                    PAYMENT_SUCCESSFUL_MENU_ID
                )
            menuItems += FloatingMenuItem.SelectableItem(
                R.string.mpsdk_card_decline,
                paymentBehaviour != MockCardBehavior.Success,
                PAYMENT_DECLINED_MENU_ID
            )
        }
    }

    /**
     * Builds into a new list and publishes it once, so subscribers only see complete menus, never
     * a half-filled one.
     */
    private fun createMenuList(action: (MutableList<FloatingMenuItem>) -> Unit) {
        val menuList = mutableListOf<FloatingMenuItem>()
        action(menuList)
        menuItems.accept(menuList)
    }

    /**
     * Delegates to both reader managers; menu state and relays are left as they are.
     */
    fun clear() {
        magstripeReaderManager.clear()
        contactlessReaderManager.clear()
    }

    /**
     * Rebuilds the main screen from the readers' current states, leaving any picker open.
     */
    fun resetMenu() = goToScreen(Screen.MAIN_SCREEN)

    /**
     * Position of the floater held as two coordinates; the check below limits each to the closed
     * range -2 to 2.
     */
    data class PercentPosition(
        val x: Float,
        val y: Float
    ) {
        init {
            // Throws IllegalArgumentException on bad input; for example PercentPosition(2.5f, 0f)
            // fails while PercentPosition(-2f, 2f) passes.
            require(x in -2.0..2.0 && y in -2.0..2.0)
        }
    }

    /**
     * Pickers go back to PAYMENT_DETAILS, which goes back to MAIN_SCREEN.
     */
    private enum class Screen {
        MAIN_SCREEN, PAYMENT_DETAILS, CARD_BRANDS_SELECTION, PAYMENT_BEHAVIOR_SELECTION
    }

    companion object {
        /**
         * Each id is unique so the id checks in onItemSelected select one branch; the ids for
         * behaviour and for brands are read on different screens.
         */
        const val PAYMENT_SUCCESSFUL_MENU_ID = 0
        const val PAYMENT_DECLINED_MENU_ID = 1
        const val VISA_MENU_ID = 2
        const val MASTERCARD_MENU_ID = 3
        const val AMERICAN_EXPRESS_MENU_ID = 4
        const val DISCOVER_MENU_ID = 5
        const val DISCOVER_DINER_MENU_ID = 6
        const val JCB_MENU_ID = 7
        const val CHINA_UNIONPAY_MENU_ID = 8
        const val SQUARE_GIFTCARD_MENU_ID = 9
        const val INTERAC_MENU_ID = 10
        const val SQUARE_CAPITAL_CARD_MENU_ID = 11
    }
}
