/*
 * Sends merchant profile and business-address edits to the server as multipart requests, retries
 * them with exponential backoff on the main scheduler, and reports background profile saves that
 * end without success through a system notification. Foreground saves first fire a kill-switch
 * relay, and updateProfile races that relay against its own save, so a newer user-driven save ends
 * any older background save. A profile save turns a snapshot into nullable text parts, an optional
 * JPEG logo part and an optional featured-image part read through a content resolver, then asks
 * the account service to refresh. Leaving the scope fires the kill switch and clears held
 * address-update subscriptions.
 */
package com.squareup.merchantprofile

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.Uri

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.squareup.account.PersistentAccountService
import com.squareup.address.Address
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.logging.RemoteLog
import com.squareup.notification.Channels
import com.squareup.notification.NotificationWrapper
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.receiving.retryExponentialBackoff
import com.squareup.sdk.reader.api.R
import com.squareup.server.ContentProviderImageResolver
import com.squareup.server.account.MerchantProfileResponse
import com.squareup.thread.FileThread
import com.squareup.thread.Main
import com.squareup.thread.Rpc
import com.squareup.ui.main.PosIntentParser
import com.squareup.util.AppNameFormatter
import com.squareup.util.Files

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import shadow.mortar.MortarScope
import shadow.mortar.Scoped
import shadow.okhttp3.MediaType.Companion.toMediaType
import shadow.okhttp3.MultipartBody
import shadow.okhttp3.RequestBody
import shadow.okhttp3.RequestBody.Companion.asRequestBody
import shadow.okhttp3.RequestBody.Companion.toRequestBody
import shadow.timber.log.Timber

/**
 * Fires off any updates to the Merchant Profile screen.
 *
 * When a profile update keeps failing, an error notification is shown.
 */
@SingleIn(LoggedInScope::class)
class RealMerchantProfileUpdater(
  private val context: Context,
  private val accountService: PersistentAccountService,
  private val service: MerchantProfileService,
  private val notificationManager: NotificationManager,
  private val fileExecutor: Executor,
  private val rpcScheduler: Scheduler,
  private val mainScheduler: Scheduler,
  private val errorNotification: Notification
) : Scoped, MerchantProfileUpdater {

  /**
   * Each emission ends every updateProfile chain subscribed at that moment with FAILURE. A
   * PublishRelay does not replay, so a chain that subscribes after the emission is not affected by
   * it.
   */
  private val updateProfileKillSwitch: Relay<Unit> = PublishRelay.create<Unit>()
  /**
   * Holds subscriptions made by updateBusinessAddressAndSubscribe so onExitScope can dispose them.
   */
  private val disposables = CompositeDisposable()

  /**
   * Builds the error notification once, at injection time, and passes it to the primary
   * constructor.
   */
  @Inject
  constructor(
    context: Application,
    accountService: PersistentAccountService,
    service: MerchantProfileService,
    notificationManager: NotificationManager,
    @FileThread fileExecutor: Executor,
    @Rpc rpcScheduler: Scheduler,
    @Main mainScheduler: Scheduler,
    notificationWrapper: NotificationWrapper,
    appNameFormatter: AppNameFormatter
  ) : this(
    context,
    accountService,
    service,
    notificationManager,
    fileExecutor,
    rpcScheduler,
    mainScheduler,
    buildErrorNotification(context, notificationWrapper, appNameFormatter)
  )

  override fun onEnterScope(scope: MortarScope) {
  }

  /**
   * The kill switch fires first so background profile chains end with FAILURE, then pending
   * address subscriptions are disposed.
   */
  override fun onExitScope() {
    stopUpdateProfile()
    disposables.clear()
  }

  /**
   * The kill switch fires when this method is called, not on subscription. updateProfile calls it
   * before its own race subscribes to the relay, so a new background save does not cancel itself.
   */
  override fun updateProfileInForeground(snapshot: MerchantProfileSnapshot):
      Single<SuccessOrFailure<MerchantProfileResponse>> {
    // Forcibly cancel any pending background updates when user attempts to save
    // their profile in the foreground.
    stopUpdateProfile()

    // Nothing runs until subscription, and the request is then built and sent on rpcScheduler.
    // Results are delivered on mainScheduler.
    val rateLimitedUpdateCall = updateCallFor(snapshot)
        .subscribeOn(rpcScheduler)
        .observeOn(mainScheduler)

    return rateLimitedUpdateCall.retryExponentialBackoff(
        2,
        5,
        TimeUnit.SECONDS,
        mainScheduler
    )
  }

  override fun updateBusinessAddress(
    mobileBusiness: Boolean,
    address: Address
  ): Single<SuccessOrFailure<MerchantProfileResponse>> {
    // Forcibly cancel any pending background updates when user attempts to save
    // their profile in the foreground.
    stopUpdateProfile()

    // Null address fields become null parts through the nullable toRequestBody extension at the
    // end of the class.
    val rateLimitedUpdateCall = service.updateBusinessAddress(
        mobileBusiness,
        address.street.toRequestBody(),
        address.apartment.toRequestBody(),
        address.city.toRequestBody(),
        address.state.toRequestBody(),
        address.postalCode.toRequestBody()
    )
        .successOrFailure()
        .subscribeOn(rpcScheduler)
        .observeOn(mainScheduler)

    return rateLimitedUpdateCall.retryExponentialBackoff(
        2,
        5,
        TimeUnit.SECONDS,
        mainScheduler
    )
  }

  override fun updateBusinessAddressAndSubscribe(
    mobileBusiness: Boolean,
    address: Address,
    action: (SuccessOrFailure<MerchantProfileResponse>) -> Unit
  ) {
    // The subscription handles only the emitted value. It is kept so that leaving the scope
    // cancels an update still in flight or waiting to retry.
    disposables.add(updateBusinessAddress(mobileBusiness, address).subscribe { response ->
      action(response)
    })
  }

  /**
   * Used for background saves. When the save emits HandleSuccess, any earlier error notification
   * is cleared. Any other result posts the notification.
   */
  override fun updateProfile(snapshot: MerchantProfileSnapshot): Single<SuccessOrFailure<MerchantProfileResponse>> {
    val saveObservable = updateProfileInForeground(snapshot)
        .doOnSuccess { response ->
          when (response) {
            is SuccessOrFailure.HandleSuccess -> cancelErrorNotification()
            else -> {
              Timber.d("[MerchantProfileUpdater] Merchant profile update failed too often, giving up and sending notification.")
              sendErrorNotification()
            }
          }
        }
        .doOnDispose { cleanupAfterUpdate(snapshot) }
        .doOnSubscribe {
          Timber.d("[MerchantProfileUpdater] Merchant profile update canceled.")
        }

    // Whichever source emits first wins. take(1) and single(FAILURE) reduce the race to one value.
    // For example, if a foreground save fires the relay during a retry delay, this returns
    // FAILURE, and no notification is sent because the save's doOnSuccess never ran.
    return updateProfileKillSwitch.map { FAILURE }
        .ambWith(saveObservable.toObservable())
        .take(1)
        .single(FAILURE)
  }

  /**
   * Applies no schedulers and no retry, so the caller chooses threads.
   */
  override fun getMerchantProfile(): Single<SuccessOrFailure<MerchantProfileResponse>> {
    return service.getMerchantProfile().successOrFailure()
  }

  private fun stopUpdateProfile() {
    // Emit event for both in-flight update call and retry delays.
    updateProfileKillSwitch.accept(Unit)
  }

  private fun cleanupAfterUpdate(snapshot: MerchantProfileSnapshot) {
    // The delete runs on the file executor. A null logo skips it.
    snapshot.logo?.let { file -> with(Files) { file.deleteSilently(fileExecutor) } }
  }

  private fun updateCallFor(snapshot: MerchantProfileSnapshot):
      Single<SuccessOrFailure<MerchantProfileResponse>> {
    // fromCallable defers building the bodies, including reading the featured image's bytes, until
    // subscription. flatMap then subscribes to the resulting service call.
    return Single.fromCallable { doUpdateProfileCall(snapshot) }
        .flatMap { it }
  }

  private fun doUpdateProfileCall(snapshot: MerchantProfileSnapshot): Single<SuccessOrFailure<MerchantProfileResponse>> {
    // The mask keeps only the low 24 bits, which drops alpha and sign. For example, 0xFF3366CC
    // becomes "3366CC" and 0xFF becomes "0000FF".
    val cardColorHex = String.format("%06X", 0xFFFFFF and snapshot.cardColor)

    val body = getJpegMultipartBody(snapshot.logo)
    val imageUriBody = getFeaturedImageMultipartBody(snapshot.pendingFeaturedImage)
    return postMerchantProfileUpdate(snapshot, cardColorHex, body, imageUriBody)
  }

  /**
   * A null logo produces no part. The file keeps its own name and is sent as image/jpeg.
   */
  private fun getJpegMultipartBody(file: File?) = file?.let {
    MultipartBody.Part.createFormData(
        "profile_image", file.name, file.asRequestBody(JPEG_MEDIA_TYPE)
    )
  }

  /**
   * Reads the whole image into memory. An IOException, a SecurityException or a null result all
   * give a null part, so the profile is still sent without a featured image. Only the
   * SecurityException is logged remotely.
   */
  private fun getFeaturedImageMultipartBody(uri: Uri?): MultipartBody.Part? {
    if (uri == null) {
      return null
    }
    val resolver = ContentProviderImageResolver(context, uri)
    val byteString = try {
      resolver.toByteString()
    } catch (ioException: IOException) {
      return null
    } catch (securityException: SecurityException) {
      logSecurityExceptionAndUri(securityException, uri)
      return null
    } ?: return null

    val requestBody = byteString.toRequestBody(
        resolver.mimeType().toMediaType()
    )

    return MultipartBody.Part.createFormData(
        "featured_image", resolver.fileName(), requestBody
    )
  }

  private fun postMerchantProfileUpdate(
    snapshot: MerchantProfileSnapshot,
    cardColorHex: String,
    profileImageTypedFile: MultipartBody.Part?,
    featuredImageTypedImageUri: MultipartBody.Part?
  ): Single<SuccessOrFailure<MerchantProfileResponse>> {
    // The refresh runs for any emitted SuccessOrFailure value, not only HandleSuccess.
    return service.updateMerchantProfile(
        snapshot.appearInMarket,
        snapshot.mobileBusiness,
        snapshot.publishItems,
        profileImageTypedFile,
        featuredImageTypedImageUri,
        cardColorHex.toRequestBody(),
        snapshot.businessName.toRequestBody(),
        snapshot.nickname.toRequestBody(),
        snapshot.address.street.toRequestBody(),
        snapshot.address.apartment.toRequestBody(),
        snapshot.address.city.toRequestBody(),
        snapshot.address.state.toRequestBody(),
        snapshot.address.postalCode.toRequestBody(),
        snapshot.contactInfo.phone.toRequestBody(),
        snapshot.contactInfo.email.toRequestBody(),
        snapshot.contactInfo.facebook.toRequestBody(),
        snapshot.contactInfo.twitter.toRequestBody(),
        snapshot.contactInfo.website.toRequestBody(),
        snapshot.contactInfo.instagram.toRequestBody(),
        snapshot.description.toRequestBody(),
        snapshot.timeZone.toRequestBody(),
        snapshot.preferredLanguage.toRequestBody()
    )
        .successOrFailure()
        .doOnSuccess { accountService.refreshAfterProfileUpdate() }
  }

  private fun sendErrorNotification() {
    // Uses the same id as cancelErrorNotification, so a later successful save removes this
    // notification.
    notificationManager.notify(R.id.notification_profile_error, errorNotification)
  }

  private fun cancelErrorNotification() {
    notificationManager.cancel(R.id.notification_profile_error)
  }

  companion object {
    /**
     * Media type for every text field sent through the nullable toRequestBody extension.
     */
    private val TEXT_PLAIN = "text/plain".toMediaType()
    private val JPEG_MEDIA_TYPE = "image/jpeg".toMediaType()
    /**
     * The shared result for a background save cut off by the kill switch, or one that emitted no
     * value.
     */
    @JvmField
    val FAILURE: SuccessOrFailure<MerchantProfileResponse> =
      SuccessOrFailure.ShowFailure<MerchantProfileResponse>(ReceivedResponse.Okay.Rejected(
          MerchantProfileResponse()))

    private fun buildErrorNotification(
      context: Context,
      notificationWrapper: NotificationWrapper,
      appNameFormatter: AppNameFormatter
    ): Notification {

      val title = appNameFormatter.getStringWithAppName(
          R.string.merchant_profile_saving_profile_failed_title
      )

      // Tapping the notification opens the app through a pending intent with the "SETTINGS"
      // argument.
      return notificationWrapper.getNotificationBuilder(context,
          Channels.MERCHANT_PROFILE)
          .setContentTitle(title)
          .setTicker(title)
          .setContentText(context.getString(R.string.merchant_profile_saving_profile_failed_text))
          .setContentIntent(PosIntentParser.createPendingIntent(context, "SETTINGS"))
          .build()
    }

    private fun logSecurityExceptionAndUri(
      securityException: SecurityException,
      featuredImageUri: Uri
    ) {
      RemoteLog.w(securityException, "Caught SecurityException: $securityException, $featuredImageUri")
    }
  }

  /**
   * Shadows the library's String extension for nullable receivers: a null string gives a null
   * part, and any other string becomes a text/plain body.
   */
  private fun String?.toRequestBody(): RequestBody? {
    return this?.toRequestBody(TEXT_PLAIN)
  }
}
