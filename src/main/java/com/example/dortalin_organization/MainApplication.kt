/*
 * Application class that starts the Square Mobile Payments SDK and Flutter when the process
 * starts. It also makes sure receivers whose class lies in a com.squareup package are registered
 * as exported on newer Android versions.
 */
package com.example.dortalin_organization

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.example.dortalin_organization.auth.OAuthHelper
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import io.flutter.app.FlutterApplication
import io.flutter.view.FlutterMain

class MainApplication : FlutterApplication() {
	override fun onCreate() {
		super.onCreate()
		// Runs in Application.onCreate, before any activity exists, so the SDK is ready when
		// AuthorizeActivity asks it for its authorization manager.
		MobilePaymentsSdk.initialize(OAuthHelper.getAppId(this), this)
		FlutterMain.startInitialization(this);
	}
	
	// On API 33 (Android 13) and above, Square SDK receivers are registered
	// with the RECEIVER_EXPORTED flag that registerReceiver would otherwise lack.
	override fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter?): Intent? {
		// Only Square SDK receivers get the flag; every other receiver goes through the unchanged
		// two-argument call.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && receiver != null
			&& receiver::class.java.name.startsWith("com.squareup.")){
			return super.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
		} else {
			return super.registerReceiver(receiver, filter);
		}
	}
}
