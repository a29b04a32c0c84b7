/*
 * Authorizes the Square Mobile Payments SDK and then routes into the app's navigation graph.
 * onCreate builds the graph and, when the SDK is not yet authorized, authorizes with a token and
 * location id taken from intent extras. onResume also hands the intent's data URI to OAuthHelper.
 * On success the location is saved in shared preferences and finishWithAuthorizedResult picks the
 * readers screen or the charge screen from the card entry method count and the intent's "type"
 * extra. On failure the progress bar is hidden, and a retry or error dialog appears for some error
 * codes.
 */
package com.example.dortalin_organization.auth

import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import com.example.dortalin_organization.DEMO_APP_PREFS
import com.example.dortalin_organization.PARAM_ACCEPT_PARTIAL
import com.example.dortalin_organization.PARAM_BASE_AMOUNT
import com.example.dortalin_organization.PARAM_FEE_AMOUNT
import com.example.dortalin_organization.PARAM_LOCATION_ID
import com.example.dortalin_organization.PARAM_NOTE
import com.example.dortalin_organization.PARAM_ORDER_ID
import com.example.dortalin_organization.PREFS_AUTH_LOCATION_ID
import com.example.dortalin_organization.PREFS_AUTH_LOCATION_NAME
import com.example.dortalin_organization.payment.ChargeViewModel
import com.dortalin.boxoffice.R
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager
import com.squareup.sdk.mobilepayments.authorization.AuthorizeErrorCode
import com.squareup.sdk.mobilepayments.authorization.AuthorizedLocation
import com.squareup.sdk.mobilepayments.core.Result


class AuthorizeActivity : AppCompatActivity() {

	companion object {
		private val TAG = AuthorizeActivity::class.java.simpleName

		private const val AUTH_DATA_KEY = "AUTH_DATA_URI"
	}

	/**
	 * Authorization URI from the launching intent's data. onSaveInstanceState saves it as a
	 * string, and the Retry dialog reuses it.
	 */
	private var authData: Uri? = null
	private lateinit var environments: List<OAuthHelper.Environment>
	private lateinit var layoutProgressBar: LinearLayout
	private lateinit var prefs: SharedPreferences

	private lateinit var authorizationManager: AuthorizationManager
	private lateinit var navController: NavController
	private lateinit var viewModel: ChargeViewModel
	private lateinit var navGraph: NavGraph

	private var isReaderConnect: Boolean = false
	/**
	 * Number of card entry methods in the view model's current value, read once in onCreate, with
	 * 0 when that value is null. Zero sends finishWithAuthorizedResult to the readers screen
	 * whatever the type extra says.
	 */
	private var cardEntryMethod: Int = 0


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		authorizationManager = MobilePaymentsSdk.authorizationManager()
		setContentView(R.layout.main_activity)
		layoutProgressBar = findViewById(R.id.layout_progressBar)
		layoutProgressBar.visibility = View.VISIBLE
		prefs = getSharedPreferences(DEMO_APP_PREFS, MODE_PRIVATE)
		environments = OAuthHelper.getAllEnvironments(this)
		viewModel = ViewModelProvider(this)[ChargeViewModel::class.java]
		cardEntryMethod = viewModel.cardEntryMethods.value?.size ?: 0
		// Must follow the viewModel and cardEntryMethod setup, because setupNavigation can call
		// finishWithAuthorizedResult straight away, and that method reads cardEntryMethod.
		setupNavigation()
		if (savedInstanceState != null) {
			// On recreation, an authorized SDK with no current navigation destination routes again
			// through finishWithAuthorizedResult.
			if (authorizationManager.authorizationState.isAuthorized && navController.currentDestination == null) {
				finishWithAuthorizedResult()
			}
			authData = savedInstanceState.getString(AUTH_DATA_KEY, null)?.let { Uri.parse(it) }
		}
	}

	private fun setupNavigation() {
		navController = findNavController(R.id.nav_host_fragment)
		val inflater = navController.navInflater
		navGraph = inflater.inflate(R.navigation.navigation_graph)
		Log.d("data", "setupNavigation getCardEntryMethods${viewModel.cardEntryMethods.value?.size}")

		// Redirect if we're not authorized
		if (!authorizationManager.authorizationState.isAuthorized) {
			authorizeWithPAT()
		} else {
			finishWithAuthorizedResult()
		}
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so the URI restored in onCreate is replaced by the launching
		// intent's data before OAuthHelper sees it.
		authData = intent.data
		OAuthHelper.authorizeIfPossible(authorizationManager, authData, ::onAuthorizeResult)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putString(AUTH_DATA_KEY, authData.toString())
	}

	private fun authorizeWithPAT() {
		// The token and location id come from the intent extras "token" and "locationId", and the
		// SDK reports back through onAuthorizeResult.
		authorizationManager.authorize(intent.getStringExtra("token").toString(),
			intent.getStringExtra("locationId").toString(),
			::onAuthorizeResult)
	}

	/**
	 * Handles the result of an authorization attempt: stores the authorized location
	 * on success, or shows a dialog for network and usage errors.
	 */
	private fun onAuthorizeResult(result: Result<AuthorizedLocation, AuthorizeErrorCode>) {
		when (result) {
			is Result.Success -> {
				prefs.edit {
					putString(PREFS_AUTH_LOCATION_NAME, result.value.name)
					putString(PREFS_AUTH_LOCATION_ID, result.value.locationId)
				}
				finishWithAuthorizedResult()
			}

			is Result.Failure -> {
				when (result.errorCode) {

					// Retry goes through OAuthHelper with authData, not through the token path of
					// authorizeWithPAT.
					AuthorizeErrorCode.NO_NETWORK -> showRetryDialog(result)

					AuthorizeErrorCode.USAGE_ERROR,
					AuthorizeErrorCode.UNSUPPORTED_COUNTRY -> showUsageErrorDialog(result)

					else -> {}
				}
				// Runs for every failure code, including those that show no dialog, so the spinner
				// does not stay up after a failure.
				layoutProgressBar.visibility = View.GONE
			}
		}
	}

	private fun showRetryDialog(result: Result.Failure<AuthorizedLocation, AuthorizeErrorCode>) {
		AlertDialog.Builder(this).setTitle("Network Error").setMessage(result.errorMessage)
			.setPositiveButton("Retry") { _, _ ->
				OAuthHelper.authorizeIfPossible(authorizationManager, authData, ::onAuthorizeResult)
			}.show()
	}

	private fun showUsageErrorDialog(result: Result.Failure<AuthorizedLocation, AuthorizeErrorCode>) {
		val errorMessage = result.errorMessage
		// Dismissing the dialog clears authData, and onResume sets it again from intent.data.
		AlertDialog.Builder(this).setTitle("Error").setMessage(errorMessage).setNeutralButton("ok") { _, _ ->
			authData = null
		}.show()
	}

	private fun finishWithAuthorizedResult() {
		layoutProgressBar.visibility = View.GONE
		Log.d("finishWithAuthorizedResult ","isReaderConnect $isReaderConnect  type ${intent.getStringExtra("type")}")
		// The "setting" type or zero card entry methods opens readers_dest. Otherwise "checkout"
		// opens the charge screen without partial authorization and "squareGiftCard" opens it with
		// partial authorization, both compared ignoring case. Any other type only hides the
		// progress bar.
		if (cardEntryMethod == 0 || intent.getStringExtra("type").toString() == "setting") {
			// The start destination is changed before the graph is assigned so the controller
			// picks it up, and then navigate opens the screen.
			navGraph.setStartDestination(R.id.readers_dest)
			navController.graph = navGraph
			navController.navigate(R.id.readers_dest)
		} else if (intent.getStringExtra("type").equals("checkout", true)) {
			openChargeFragment(false)
		} else if (intent.getStringExtra("type").equals("squareGiftCard", true)) {
			openChargeFragment(true)
		}
	}

	private fun openChargeFragment(isPartialPayment: Boolean) {
		val args = Bundle()
		// Amounts arrive as doubles in major units and become minor units, e.g. 12.34 becomes
		// 1234. The product is rounded, so a product like 1233.9999 gives 1234. A missing extra gives 0.
		args.putLong(PARAM_BASE_AMOUNT, Math.round(intent.getDoubleExtra("amount", 0.00) * 100))
		args.putLong(PARAM_FEE_AMOUNT, Math.round(intent.getDoubleExtra("appFee", 0.00) * 100))
		// These string extras pass through toString, so a missing extra arrives as the text
		// "null".
		args.putString(PARAM_LOCATION_ID, intent.getStringExtra("locationId").toString())
		args.putString(PARAM_ORDER_ID, intent.getStringExtra("squareReaderOrderId").toString())
		args.putString(PARAM_NOTE, intent.getStringExtra("orderNumber").toString())
		// True only when called for the squareGiftCard type.
		args.putBoolean(PARAM_ACCEPT_PARTIAL,isPartialPayment)
		navGraph.setStartDestination(R.id.charge_dest)
		navController.graph = navGraph
		navController.navigate(R.id.charge_dest, args)

	}

}
