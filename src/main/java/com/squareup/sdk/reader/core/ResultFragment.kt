/*
 * Launches the in-app ApiActivity for checkout, reader settings or card storage, and turns each
 * activity result into a success or error result on the matching manager. Callers pass an
 * ActivityStartCommand to requestStartActivity. If the fragment has no activity yet, the command
 * is held in pendingCommand and run from onCreate after injection. Commands call back through the
 * ActivityStarter methods, which build an explicit Intent and start it with a request code.
 * onActivityResult then maps that code back to the checkout, reader or customer card manager.
 */
package com.squareup.sdk.reader.core

import android.app.Activity.RESULT_OK
import android.app.Application
import android.app.Fragment
import android.content.Intent
import android.os.Bundle

import com.squareup.api.ApiErrorResult
import com.squareup.dagger.Components
import com.squareup.logging.RemoteLog
import com.squareup.sdk.reader.ClientIdProvider
import com.squareup.sdk.reader.ReaderSdkAppComponent
import com.squareup.sdk.reader.checkout.CheckoutErrorResult
import com.squareup.sdk.reader.checkout.CheckoutErrorResults
import com.squareup.sdk.reader.checkout.CheckoutParameters
import com.squareup.sdk.reader.checkout.CheckoutResultParcelable
import com.squareup.sdk.reader.checkout.IntentCheckoutManager
import com.squareup.sdk.reader.crm.IntentCustomerCardManager
import com.squareup.sdk.reader.crm.StoreCardErrorResult
import com.squareup.sdk.reader.crm.StoreCardErrorResults
import com.squareup.sdk.reader.crm.StoreCardResultParcelable
import com.squareup.sdk.reader.hardware.IntentReaderManager
import com.squareup.sdk.reader.hardware.ReaderSettingsErrorResult
import com.squareup.sdk.reader.hardware.ReaderSettingsErrorResults
import com.squareup.sdk.reader.internal.AdditionalPaymentTypes

import javax.inject.Inject

import shadow.com.squareup.mortar.AppContextWrapper

class ResultFragment : Fragment(), ActivityStarter {
  init {
    // A retained fragment is kept across configuration changes, so the injected managers and any
    // held command survive activity recreation.
    retainInstance = true
  }

  /**
   * This is lazy because application is a lateinit field that is injected only in onCreate, so it
   * is read on the first Intent build rather than at construction.
   */
  private val packageName by lazy {
    application.packageName
  }

  @Inject
  lateinit var application: Application
  @Inject
  lateinit var clientIdProvider: ClientIdProvider
  @Inject
  lateinit var checkoutManager: IntentCheckoutManager
  @Inject
  lateinit var readerManager: IntentReaderManager
  @Inject
  lateinit var customerCardManager: IntentCustomerCardManager
  @Inject
  internal lateinit var resultFragmentManager: ResultFragmentManager

  // Reading the pending command also clears it.
  private var pendingCommand: ActivityStartCommand? = null
  /**
   * Each read returns the stored command and sets the field back to null, so one held command is
   * executed or canceled at most once.
   */
  private get() {
    return field.also {
      pendingCommand = null
    }
  }

  // Set once onCreate has run, so a null activity afterwards is unexpected and gets logged.
  private var created = false

  fun requestStartActivity(command: ActivityStartCommand) {
    // Any command still waiting is taken out and told it was overridden before the new command
    // runs or takes its place.
    pendingCommand?.onExecutionCanceled(ActivityStartCancelReason.OVERRIDE_PENDING_COMMAND)

    // The activity is null until the fragment is attached, so the command waits and onCreate runs
    // it.
    if (activity != null) {
      command.execute(this)
    } else {
      if (created) {
        RemoteLog.w(RuntimeException("Unexpected null activity after being created."))
      }
      // Executed from onCreate once the fragment is created.
      pendingCommand = command
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Injection has to happen before anything below, because executing a command reaches start
    // methods that read packageName and clientIdProvider.
    val component = Components.component(AppContextWrapper.appContext(), ReaderSdkAppComponent::class.java)
    component.inject(this)
    resultFragmentManager.resultFragmentCreated(this)
    // Taking the held command here clears it, so a later cancelPendingCommand finds nothing.
    pendingCommand?.execute(this)
    created = true
  }

  /**
   * Reading clears the field, so a command canceled here can no longer run from onCreate.
   */
  fun cancelPendingCommand() {
    pendingCommand?.onExecutionCanceled(ActivityStartCancelReason.ACTIVITY_DESTROYED_BEFORE_COMMIT)
  }

  override fun startCheckoutActivity(checkoutParameters: CheckoutParameters) {
    startActivityForResult(createCheckoutIntent(checkoutParameters), CHECKOUT_REQUEST)
  }

  override fun startReaderSettingsActivity() {
    startActivityForResult(createReaderSettingsIntent(), READER_SETTINGS_REQUEST)
  }

  override fun startStoreCardActivity(customerId: String) {
    startActivityForResult(createStoreCardIntent(customerId), STORE_CARD_REQUEST)
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    // Results for any other request code are ignored.
    when (requestCode) {
      CHECKOUT_REQUEST, READER_SETTINGS_REQUEST, STORE_CARD_REQUEST -> {
        // Only RESULT_OK counts as success; every other result code, including cancellation, goes
        // through sendError.
        if (resultCode == RESULT_OK) {
          sendSuccess(data, requestCode)
        } else {
          sendError(data, requestCode)
        }
      }
    }
  }

  /**
   * Reader settings succeed with no payload, so data is not read. Checkout and store card need
   * data, and a null Intent is reported as NULL_RESULT even though the result code was OK.
   */
  private fun sendSuccess(data: Intent?, requestCode: Int) {
    when (requestCode) {
      CHECKOUT_REQUEST ->
        if (data == null) {
          checkoutManager.sendErrorResult(CheckoutErrorResult.NULL_RESULT)
        } else {
          val result = CheckoutResultParcelable.readCheckoutResultFromIntent(data)
          checkoutManager.sendResult(Result.newSuccess(result))
        }
      READER_SETTINGS_REQUEST ->
        readerManager.sendResult(Result.newSuccess())
      STORE_CARD_REQUEST ->
        if (data == null) {
          customerCardManager.sendStoreCardErrorResult(StoreCardErrorResult.NULL_RESULT)
        } else {
          val card = StoreCardResultParcelable.readStoredCardFromIntent(data)
          customerCardManager.sendStoreCardResult(Result.newSuccess(card))
        }
    }
  }

  private fun sendError(
    data: Intent?,
    requestCode: Int
  ) {
    // Without data there is no error code to read, so each flow gets its own NULL_RESULT.
    if (data == null) {
      when (requestCode) {
        CHECKOUT_REQUEST -> checkoutManager.sendErrorResult(CheckoutErrorResult.NULL_RESULT)
        READER_SETTINGS_REQUEST -> readerManager.sendErrorResult(ReaderSettingsErrorResult.NULL_RESULT)
        STORE_CARD_REQUEST -> customerCardManager.sendStoreCardErrorResult(StoreCardErrorResult.NULL_RESULT)
      }
    } else {
      // The error extra holds the name of an ApiErrorResult constant, and each flow's parse maps
      // that shared error onto its own error type.
      val error = ApiErrorResult.valueOf(data.getStringExtra("com.squareup.pos.ERROR_CODE")!!)

      when (requestCode) {
        CHECKOUT_REQUEST -> {
          val result = CheckoutErrorResults.parse(error)
          checkoutManager.sendErrorResult(result)
        }

        READER_SETTINGS_REQUEST -> {
          val result = ReaderSettingsErrorResults.parse(error)
          readerManager.sendErrorResult(result)
        }

        STORE_CARD_REQUEST -> {
          val result = StoreCardErrorResults.parse(error)
          customerCardManager.sendStoreCardErrorResult(result)
        }
      }
    }
  }

  private fun createCheckoutIntent(checkoutParameters: CheckoutParameters): Intent {
    val intent = Intent()
    // The class is named explicitly inside this app's package, and ensureLaunchWithinApp pins the
    // package as well.
    intent.setClassName(packageName, "com.squareup.ui.ApiActivity")
    intent.action = "com.squareup.pos.action.CHARGE"
    intent.putExtra(
      "com.squareup.pos.CLIENT_ID",
      clientIdProvider.clientId
    )
    intent.putExtra("com.squareup.pos.TOTAL_AMOUNT_LONG", checkoutParameters.amountMoney.amount)
    intent.putExtra("com.squareup.pos.CURRENCY_CODE", checkoutParameters.amountMoney.currencyCode.name)
    intent.putExtra("com.squareup.pos.NOTE", checkoutParameters.note)
    intent.putExtra("com.squareup.pos.API_VERSION", "v2.0")
    intent.putExtra("com.squareup.pos.SDK_VERSION", "1.4.3")
    intent.putExtra("com.squareup.pos.AUTO_RETURN_TIMEOUT_MS", 2000L)

    intent.putExtra("com.squareup.pos.ALLOW_SPLIT_TENDER", checkoutParameters.allowSplitTender)
    intent.putExtra("com.squareup.pos.DELAY_CAPTURE", checkoutParameters.delayCapture)
    // Delayed capture overrides the caller's choices: tipping is off and receipt and signature are
    // skipped, whatever tipSettings, skipReceipt or collectSignature say.
    if (checkoutParameters.delayCapture) {
      intent.putExtra("com.squareup.pos.ENABLE_TIPPING", false)
      intent.putExtra("com.squareup.pos.SKIP_RECEIPT", true)
      intent.putExtra("com.squareup.pos.SKIP_SIGNATURE", true)
    } else {
      // Tipping is enabled only when tipSettings is given. For example, tipSettings null and
      // collectSignature true give ENABLE_TIPPING false and SKIP_SIGNATURE false, and no tip
      // extras are added.
      intent.putExtra("com.squareup.pos.ENABLE_TIPPING", checkoutParameters.tipSettings != null)
      intent.putExtra("com.squareup.pos.SKIP_RECEIPT", checkoutParameters.skipReceipt)
      intent.putExtra("com.squareup.pos.SKIP_SIGNATURE", !checkoutParameters.collectSignature)
      val tipSettings = checkoutParameters.tipSettings
      if (tipSettings != null) {
        intent.putExtra("com.squareup.pos.SEPARATE_TIP_SCREEN", tipSettings.showSeparateTipScreen)
        intent.putExtra("com.squareup.pos.SHOW_CUSTOM_TIP", tipSettings.showCustomTipField)
        intent.putExtra("com.squareup.pos.CUSTOM_TIP_PERCENTAGES", tipSettings.tipPercentages.toIntArray())
      }
    }

    // The marker extra is only added when the caller used the deprecated signature parameter;
    // otherwise the key is absent.
    if (checkoutParameters.usedDeprecatedAlwaysRequireSignature) {
      intent.putExtra("com.squareup.pos.USED_DEPRECATED_PARAMETERS", " alwaysRequireSignature ")
    }

    // Add supported tender types.
    intent.putExtra(
      "com.squareup.pos.TENDER_TYPES",
      ArrayList(checkoutParameters.additionalPaymentTypes.map {
        // Each additional payment type is mapped to its extra key, and the list is copied into an
        // ArrayList to be stored as the TENDER_TYPES extra.
        AdditionalPaymentTypes.paymentTypeToExtraKey(it)
      })
    )

    // This must run before the Intent is returned, since all three builders rely on it to keep the
    // launch inside this package.
    ensureLaunchWithinApp(intent)

    return intent
  }

  private fun createReaderSettingsIntent(): Intent {
    val intent = Intent()
    intent.setClassName(packageName, "com.squareup.ui.ApiActivity")
    intent.action = "com.squareup.pos.action.CONNECT_READER"
    intent.putExtra(
      "com.squareup.pos.CLIENT_ID",
      clientIdProvider.clientId
    )
    intent.putExtra("com.squareup.pos.API_VERSION", "v2.0")
    intent.putExtra("com.squareup.pos.SDK_VERSION", "1.4.3")

    ensureLaunchWithinApp(intent)

    return intent
  }

  /**
   * The contactId argument is sent under the CUSTOMER_ID key.
   */
  private fun createStoreCardIntent(contactId: String): Intent {
    val intent = Intent()
    intent.setClassName(packageName, "com.squareup.ui.ApiActivity")
    intent.action = "com.squareup.pos.action.STORE_CARD"
    intent.putExtra("com.squareup.pos.CLIENT_ID", clientIdProvider.clientId)
    intent.putExtra("com.squareup.pos.API_VERSION", "v2.0")
    intent.putExtra("com.squareup.pos.CUSTOMER_ID", contactId)
    intent.putExtra("com.squareup.pos.SDK_VERSION", "1.4.3")

    ensureLaunchWithinApp(intent)

    return intent
  }

  /** Ensure the Intent to be launched refers to an application within this app. */
  private fun ensureLaunchWithinApp(intent: Intent) {
    intent.setPackage(packageName)
  }

  companion object {
    /**
     * These codes tie each started activity to its result in onActivityResult. They must stay
     * distinct, or results would be routed to the wrong manager.
     */
    private const val CHECKOUT_REQUEST = 1
    private const val READER_SETTINGS_REQUEST = 2
    private const val STORE_CARD_REQUEST = 3
  }
}
