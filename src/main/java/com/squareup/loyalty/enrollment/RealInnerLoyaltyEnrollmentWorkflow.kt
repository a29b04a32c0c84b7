/*
 * Drives the buyer's loyalty screens after a sale. It waits for a loyalty event, then shows a
 * zero-point join screen, a phone entry screen, or the enrolled status directly. After sign-up it
 * accumulates points and shows the status; declining leads to a no-thanks screen. render picks the
 * screen for the current state and runs the workers for that state. Worker results and screen
 * callbacks become actions that set nextState. Every state also runs a timer worker. All
 * buyer-facing text comes from buyerLocaleOverride resources, so it follows the buyer's language
 * rather than the device's.
 */
package com.squareup.loyalty.enrollment

import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.container.toParcelable
import com.squareup.container.toSnapshot
import com.squareup.dagger.ActivityScope
import com.squareup.loyalty.AccumulateLoyaltyStatusResult
import com.squareup.loyalty.AccumulateLoyaltyStatusResult.ShowRewardProgress
import com.squareup.loyalty.LoyaltyAnalytics
import com.squareup.loyalty.LoyaltyEventPublisher
import com.squareup.loyalty.LoyaltyRulesFormatter
import com.squareup.loyalty.LoyaltySendStatusSmsPublisher
import com.squareup.loyalty.LoyaltyServiceHelper
import com.squareup.loyalty.LoyaltySettings
import com.squareup.loyalty.LoyaltyTermsOfServiceResolver
import com.squareup.loyalty.LoyaltyTermsOfServiceResolver.Companion.withCopy
import com.squareup.loyalty.LoyaltyTermsOfServiceResolver.TermsOfServiceWithCopy
import com.squareup.loyalty.MaybeLoyaltyEvent
import com.squareup.loyalty.MaybeLoyaltyEvent.CompletedLoyaltyEvent
import com.squareup.loyalty.MaybeLoyaltyEvent.LoyaltyEvent
import com.squareup.loyalty.MaybeLoyaltyEvent.NonLoyaltyEvent
import com.squareup.loyalty.MissedLoyaltyEnqueuer
import com.squareup.loyalty.PointsTermsFormatter
import com.squareup.loyalty.enrollment.LoyaltyEnrolledStatusScreen.CashAppBanner
import com.squareup.loyalty.enrollment.LoyaltyEnrolledStatusScreen.LoyaltyEnrolledStatusScreenData
import com.squareup.loyalty.enrollment.LoyaltyEnrolledStatusScreen.SendMyStatusState
import com.squareup.loyalty.enrollment.LoyaltyEnrolledStatusScreen.SendMyStatusState.Hidden
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentEntryScreen.LoyaltyEnrollmentEntryScreenData
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentScreen.BackgroundTheme
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentScreen.BackgroundTheme.MerchantHeroImage
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentScreen.BackgroundTheme.StarsAnimated
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentState.Accumulating
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentState.EnrolledStatus
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentState.EnrollmentEntry
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentState.ShowingZeroPointsEnrollment
import com.squareup.loyalty.enrollment.LoyaltyNoThanksScreen.LoyaltyNoThanksScreenData
import com.squareup.loyalty.enrollment.LoyaltyZeroPointEnrollmentScreen.LoyaltyZeroPointEnrollmentScreenData
import com.squareup.loyalty.enrollment.PhoneType.ManualPhone
import com.squareup.loyalty.enrollment.PhoneType.PrefilledPhone
import com.squareup.loyalty.enrollment.RewardProgressView.ViewData
import com.squareup.loyalty.enrollment.WaitingForLoyaltyScreen.WaitingForLoyaltyScreenData
import com.squareup.merchantimages.MerchantImageWorkflow
import com.squareup.merchantimages.WorkflowMerchantImage
import com.squareup.protos.client.bills.Tender.LoyaltyDetails.ReasonForNoStars.BUYER_DECLINED
import com.squareup.protos.client.loyalty.LoyaltyTermsOfService
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.Features
import com.squareup.text.PhoneNumberHelper
import com.squareup.thread.Main
import com.squareup.util.Clock
import io.reactivex.Scheduler
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.renderChild
import shadow.com.squareup.workflow.text.renderEditText

/**
 * The workflow is bound as InnerLoyaltyEnrollmentWorkflow in the activity scope. Its
 * loyaltyAnalytics, loyaltySendStatusSmsPublisher and missedLoyaltyEnqueuer fields are public
 * because the inner action classes call them.
 */
@ContributesBinding(ActivityScope::class, boundType = InnerLoyaltyEnrollmentWorkflow::class)
class RealInnerLoyaltyEnrollmentWorkflow @Inject constructor(
  private val buyerLocaleOverride: BuyerLocaleOverride,
  private val clock: Clock,
  private val features: Features,
  val loyaltyAnalytics: LoyaltyAnalytics,
  private val loyaltyEventPublisher: LoyaltyEventPublisher,
  private val loyaltyRulesFormatter: LoyaltyRulesFormatter,
  val loyaltySendStatusSmsPublisher: LoyaltySendStatusSmsPublisher,
  private val loyaltyServiceHelper: LoyaltyServiceHelper,
  private val loyaltySettings: LoyaltySettings,
  @Main private val mainScheduler: Scheduler,
  private val merchantImageWorkflow: MerchantImageWorkflow,
  val missedLoyaltyEnqueuer: MissedLoyaltyEnqueuer,
  private val phoneNumberHelper: PhoneNumberHelper,
  private val pointsTermsFormatter: PointsTermsFormatter,
  private val loyaltyTermsOfServiceResolver: LoyaltyTermsOfServiceResolver
) : StatefulWorkflow<
    LoyaltyEnrollmentProps,
    LoyaltyEnrollmentState,
    LoyaltyEnrollmentOutput,
    LoyaltyEnrollmentScreen>(),
  InnerLoyaltyEnrollmentWorkflow {

  /**
   * Restores the snapshot only when it holds WaitingForLoyaltyEvent. Any other saved state, or no
   * snapshot, also yields WaitingForLoyaltyEvent, so the flow always restarts by waiting for an
   * event.
   */
  override fun initialState(
    props: LoyaltyEnrollmentProps,
    snapshot: Snapshot?
  ): LoyaltyEnrollmentState.WaitingForLoyaltyEvent =
    snapshot?.toParcelable<LoyaltyEnrollmentState>() as? LoyaltyEnrollmentState.WaitingForLoyaltyEvent
      ?: LoyaltyEnrollmentState.WaitingForLoyaltyEvent

  /**
   * Called on each state change. It returns the screen for the current state and starts or keeps
   * the workers that state needs. Workers are kept alive only while a render keeps requesting them
   * with the same key.
   */
  override fun render(
    props: LoyaltyEnrollmentProps,
    state: LoyaltyEnrollmentState,
    context: RenderContext<LoyaltyEnrollmentState, LoyaltyEnrollmentOutput>
  ): LoyaltyEnrollmentScreen {
    // The merchant image child is rendered once per pass, and the same value is handed to
    // whichever screen is built below.
    val merchantImage = context.renderChild(merchantImageWorkflow)
    // The key includes the state, so the timer restarts whenever the state changes.
    context.runningWorker(
        Worker.timer(loyaltySettings.loyaltyScreenTimeoutMillis.toLong()),
        key = "timer$state",
        handler = RenderStateAction(this, state, props)
    )
    return when (state) {
      is LoyaltyEnrollmentState.WaitingForLoyaltyEvent -> {
        // Keyed by props.toString(), so new props start a fresh event worker while unchanged props
        // keep the running one. Each event it emits is turned into a state change by
        // handleLoyaltyEvent.
        context.runningWorker(
            LoyaltyEventWorker(mainScheduler, loyaltySettings, loyaltyEventPublisher, props),
            key = props.toString()
        ) { handleLoyaltyEvent(props, it) }
        // Until an event arrives, the buyer sees a loading message and a new-sale action.
        createWaitingForLoyaltyScreen(props, context, merchantImage)
      }
      is LoyaltyEnrollmentState.ShowingZeroPointsEnrollment -> {
        createScreen(state, props, context, merchantImage)
      }
      is LoyaltyEnrollmentState.EnrollmentEntry -> {
        createScreen(state, props, context, merchantImage)
      }
      is LoyaltyEnrollmentState.Accumulating -> {
        // Keyed by the state's string form, so a different event, phone or terms starts a new
        // accumulate request. The same Accumulating state keeps the request in flight across
        // renders.
        context.runningWorker(
            LoyaltyAccumulateStatusWorker(
                state,
                mainScheduler,
                loyaltyServiceHelper,
                loyaltyRulesFormatter
            ),
            key = state.toString()
        ) { accumulateResult: AccumulateLoyaltyStatusResult ->
          handleAccumulateResult(accumulateResult)
        }
        // While points are accumulating, the same loading screen as the waiting state is shown.
        createWaitingForLoyaltyScreen(props, context, merchantImage)
      }
      is LoyaltyEnrollmentState.EnrolledStatus -> {
        createScreen(state, props, context, merchantImage)
      }
      // DeclinedLoyalty starts no worker of its own beyond the timer. Its only action is the
      // new-sale callback.
      LoyaltyEnrollmentState.DeclinedLoyalty -> {
        val buyerRes = buyerLocaleOverride.buyerRes
        LoyaltyNoThanksScreen(
            data = LoyaltyNoThanksScreenData(
                backgroundTheme = backgroundTheme(),
                receiptSent = receiptSent(props.receiptSentToDestination),
                newSaleText = buyerRes.getString(
                    R.string.loyalty_enrollment_new_sale_action
                ),
                noThanksText = buyerRes.getString(
                    R.string.loyalty_no_thanks_all_done)
            ),
            workflowMerchantImage = merchantImage,
            onNewSale = NewSaleSend(context)
        )
      }
    }
  }

  /**
   * Shared by the WaitingForLoyaltyEvent and Accumulating states. Its new-sale callback is the
   * same sender type the entry screen uses for its back action.
   */
  private fun createWaitingForLoyaltyScreen(
    props: LoyaltyEnrollmentProps,
    context: RenderContext<LoyaltyEnrollmentState, LoyaltyEnrollmentOutput>,
    merchantImage: WorkflowMerchantImage
  ) = WaitingForLoyaltyScreen(
      data = WaitingForLoyaltyScreenData(
          backgroundTheme = backgroundTheme(),
          receiptSent = receiptSent(props.receiptSentToDestination),
          newSaleText = buyerLocaleOverride.buyerRes.getString(
              R.string.loyalty_enrollment_new_sale_action
          ),
          message = buyerLocaleOverride.buyerRes.getString(
              R.string.loyalty_loading_message
          )
      ),
      workflowMerchantImage = merchantImage,
      onNewSale = WaitingForLoyaltyScreenSend(this, context, props))

  /**
   * Builds the phone entry screen from the entry state. It supplies terms text, a title chosen by
   * points earned, the phone field, and the check-in enabled flag. Its callbacks lead to NoThanks,
   * TermsOfServiceSelected or WaitingForLoyaltyScreenSend.
   */
  private fun createScreen(
    enrollmentState: EnrollmentEntry,
    props: LoyaltyEnrollmentProps,
    context: RenderContext<LoyaltyEnrollmentState, LoyaltyEnrollmentOutput>,
    merchantImage: WorkflowMerchantImage
  ): LoyaltyEnrollmentEntryScreen {
    val buyerRes = buyerLocaleOverride.buyerRes
    val loyaltyTermsOfService = enrollmentState.loyaltyTermsOfService
    val termsOfServiceWithCopy = if (loyaltyTermsOfService != null) {
      // The localized copy is resolved here and also handed to TermsOfServiceSelected, so
      // accumulation carries the same terms copy the buyer was shown.
      loyaltyTermsOfService.withCopy(buyerLocaleOverride.buyerLocale)
    } else {
      null
    }
    val companyTerms = if (termsOfServiceWithCopy != null) {
      termsOfServiceWithCopy.chosenCopy.content
    } else {
      // Without terms of service in the state, the program's generic legal text from the rules
      // formatter is shown instead.
      loyaltyRulesFormatter.legalText(buyerRes)
    }

    val screenData = LoyaltyEnrollmentEntryScreenData(
        backgroundTheme = backgroundTheme(),
        merchantName = loyaltySettings.merchantName,
        merchantProfileImageUrl = loyaltySettings.merchantProfileImageUrl,
        title = if (enrollmentState.loyaltyEvent.pointsEarnedInTransaction > 0) {
          // Points earned in this sale go into the title. For example, an event with 5 points
          // formats the points title with 5.
          pointsTermsFormatter.points(
              enrollmentState.loyaltyEvent.pointsEarnedInTransaction.toLong(),
              R.string.loyalty_enrollment_screen_title,
              buyerRes,
              buyerLocaleOverride.buyerLocale
          )
        } else if (props.zeroPointEnrollmentAsSeparateScreen) {
          // Zero points while the zero-point screen is a separate step: the plural zero-points
          // title is shown.
          pointsTermsFormatter.plural(
              R.string.loyalty_enrollment_screen_title_zero_points,
              buyerRes
          )
        } else {
          // Zero points with no separate zero-point screen: this screen reuses the zero-point
          // subtitle as its title.
          buyerRes.getString(R.string.loyalty_zero_point_enrollment_subtitle)
        },
        subtitle = loyaltyRulesFormatter.loyaltyProgramRequirements(
            buyerRes
        ),
        termsOfServiceText = companyTerms,
        newSaleText = buyerRes.getString(R.string.loyalty_enrollment_new_sale_action),
        phoneTextHint = buyerRes.getString(R.string.loyalty_enrollment_phone_number_hint),
        checkInText = buyerRes.getString(R.string.loyalty_enrollment_button_sign_up),
        noThanksText = buyerRes.getString(R.string.loyalty_enrollment_button_no_thanks),
        phoneNumberLabel = buyerRes.getString(R.string.loyalty_enrollment_phone_number_label),
        prefilledPhone = enrollmentState.phoneType as? PrefilledPhone,
        checkInButtonEnabled = when (enrollmentState.phoneType) {
          is PrefilledPhone -> true
          is ManualPhone -> {
            // A typed number enables check-in only once phoneNumberHelper accepts it. The empty
            // ManualPhone set by showEnrollmentAction keeps the button disabled until then. A
            // prefilled phone enables it at once.
            val phone = (enrollmentState.phoneType as ManualPhone).phone
            phoneNumberHelper.isValid(phone)
          }
        },
        receiptSent = receiptSent(props.receiptSentToDestination))

    // The field starts from the typed phone, or empty when the phone is prefilled. Any edit
    // produces PhoneNumberUpdated, which turns phoneType into ManualPhone, so a prefilled phone is
    // dropped as soon as the buyer types.
    val phoneNumberEditText = context.renderEditText(
        text = when (val phoneType = enrollmentState.phoneType) {
          is ManualPhone -> phoneType.phone ?: ""
          else -> ""
        },
        key = "phone"
    ) { text ->
      PhoneNumberUpdated(enrollmentState, text.toString())
    }

    // The entry screen's new-sale action uses the same sender as the waiting screen.
    val onBack = WaitingForLoyaltyScreenSend(this, context, props)
    // NoThanks captures this render's entry state, so its elapsed time is measured from that
    // state's screenCreationTimeMillis.
    val onNoThanks = { context.actionSink.send(NoThanks(enrollmentState, props)) }
    // The phone type comes from the screen at tap time, not from the state. It travels with the
    // terms copy into the Accumulating state.
    val onTermsOfServiceSelected = { selectedTerms: PhoneType ->
      context.actionSink.send(
          TermsOfServiceSelected(
              selectedTerms,
              enrollmentState,
              termsOfServiceWithCopy
          )
      )
    }
    return LoyaltyEnrollmentEntryScreen(
        data = screenData,
        workflowMerchantImage = merchantImage,
        phoneText = phoneNumberEditText,
        onNewSale = onBack,
        onNoThanks = onNoThanks,
        onCheckIn = onTermsOfServiceSelected
    )
  }

  /**
   * Seconds since the entry screen state was created, as a fraction. For example, created at
   * 10,000 ms with the clock at 14,500 ms gives 4.5. NoThanks and TermsOfServiceSelected log this
   * value.
   */
  fun EnrollmentEntry.getElapsedTimeSeconds(): Double =
    (clock.currentTimeMillis - screenCreationTimeMillis) / 1000.0

  /**
   * Builds the zero-point join screen, which lists every reward tier with its points and name.
   * rewardTiers() must not be null here, since the !! throws otherwise. A tier with no name shows
   * an empty string.
   */
  private fun createScreen(
    enrollment: ShowingZeroPointsEnrollment,
    props: LoyaltyEnrollmentProps,
    context: RenderContext<LoyaltyEnrollmentState, LoyaltyEnrollmentOutput>,
    merchantImage: WorkflowMerchantImage
  ): LoyaltyZeroPointEnrollmentScreen {
    val buyerRes = buyerLocaleOverride.buyerRes

    val screenData = LoyaltyZeroPointEnrollmentScreenData(
        backgroundTheme = backgroundTheme(),
        title = buyerRes.getString(R.string.loyalty_zero_point_enrollment_title),
        subtitle = buyerRes.getString(R.string.loyalty_zero_point_enrollment_subtitle),
        loyaltyProgramRequirements =
        loyaltyRulesFormatter.loyaltyProgramRequirements(buyerRes),
        rewardTierDescriptions = loyaltySettings.rewardTiers()!!.map { rewardTier ->
          LoyaltyZeroPointEnrollmentScreen.RewardTierDescription(
              pointsTermsFormatter.pointsWithSuffix(
                  rewardTier.points,
                  buyerRes,
                  buyerLocaleOverride.buyerLocale
              ),
              rewardTier.name ?: ""
          )
        },
        joinButtonText =
        buyerLocaleOverride.buyerRes
            .phrase(R.string.loyalty_zero_point_enrollment_join_action)
            .put("program_name", loyaltyProgramName())
            .format()
            .toString(),
        receiptSent = receiptSent(props.receiptSentToDestination),
        newSaleText = buyerRes.getString(R.string.loyalty_enrollment_new_sale_action))

    val onNewSale = NewSaleSend(context)
    // Joining moves to the phone entry screen with the same event and terms, and logs the enroll
    // view.
    val onJoin = {
      context.actionSink.send(
          showEnrollmentAction(props, enrollment.loyaltyEvent, enrollment.loyaltyTermsOfService)
      )
    }
    return LoyaltyZeroPointEnrollmentScreen(
        screenData,
        workflowMerchantImage = merchantImage,
        onNewSale = onNewSale,
        onJoin = onJoin)
  }

  /**
   * Builds the enrolled status screen: the progress bar, point totals, reachable reward tiers, the
   * Cash App banner and the send-my-status controls. Its callbacks send SendStatusSmsButtonTapped
   * and SentStatusDialogDismissed.
   */
  private fun createScreen(
    state: EnrolledStatus,
    props: LoyaltyEnrollmentProps,
    context: RenderContext<LoyaltyEnrollmentState, LoyaltyEnrollmentOutput>,
    merchantImage: WorkflowMerchantImage
  ): LoyaltyEnrolledStatusScreen {
    val buyerRes = buyerLocaleOverride.buyerRes
    val data = LoyaltyEnrolledStatusScreenData(
        backgroundTheme = backgroundTheme(),
        rewardProgressViewData = ViewData(
            currentPoints = state.currentPoints ?: state.pointsEarned,
            pointsForThisTransaction = state.pointsEarned,
            pointsForFirstTier = pointsForFirstTier(),
            pointsBubbleText = pointsTermsFormatter.points(
                state.pointsEarned.toLong(),
                R.string.loyalty_enrolled_status_plus_points,
                buyerRes,
                buyerLocaleOverride.buyerLocale
            )
        ),
        merchantName = loyaltySettings.merchantName,
        merchantProfileImageUrl = loyaltySettings.merchantProfileImageUrl,
        pointsTotal = enrolledStatusPointsTotal(state.currentPoints),
        pointsEarned = enrolledStatusPointsEarned(state.pointsEarned, shorterVersion = false),
        pointsEarnedShorter = enrolledStatusPointsEarned(state.pointsEarned, shorterVersion = true),
        availableRewardTiers = createListOfAvailableRewardTiers(state.currentPoints),
        cashAppBannerState = getCashAppBannerState(),
        sendMyStatusState = state.sendMyStatusState,
        receiptSent = receiptSent(props.receiptSentToDestination),
        newSaleText = buyerRes.getString(R.string.loyalty_enrollment_new_sale_action),
        welcomeBackText = welcomeBackText(state))

    // The two send-status callbacks capture this render's EnrolledStatus. Their actions copy that
    // state, so other fields are kept.
    val onNewSale = NewSaleSend(context)
    val sendMyStatus = { context.actionSink.send(SendStatusSmsButtonTapped(state)) }
    val onSentDialogDismissed = { context.actionSink.send(SentStatusDialogDismissed(state)) }

    return LoyaltyEnrolledStatusScreen(
        data = data,
        workflowMerchantImage = merchantImage,
        onNewSale = onNewSale,
        onSendMyStatus = sendMyStatus,
        onSendMyStatusDialogDismissed = onSentDialogDismissed
    )
  }

  /**
   * With no known total, the total text is null instead of a zero count.
   */
  private fun enrolledStatusPointsTotal(currentPoints: Int?): String? =
    currentPoints?.let {
      pointsTermsFormatter.points(
          it.toLong(),
          R.string.loyalty_enrolled_status_points_total,
          buyerLocaleOverride.buyerRes,
          buyerLocaleOverride.buyerLocale
      )
    }

  /**
   * Chooses the earned-points line. Positive points use the earned text, long or short. At zero, a
   * spend-based program's long version explains the spend reason. Every other zero case, including
   * the spend-based short version, uses the item-or-visit reason.
   */
  private fun enrolledStatusPointsEarned(
    pointsEarned: Int,
    shorterVersion: Boolean
  ): String =
    if (pointsEarned > 0) {
      pointsTermsFormatter.points(
          pointsEarned.toLong(),
          if (shorterVersion)
            R.string.loyalty_enrolled_status_points_subtitle_earned_points_shorter
          else
            R.string.loyalty_enrolled_status_points_subtitle_earned_points,
          buyerLocaleOverride.buyerRes,
          buyerLocaleOverride.buyerLocale
      )
    } else if (isSpendBasedProgram() && !shorterVersion) {
      pointsTermsFormatter.plural(
          R.string.loyalty_zero_point_reason_spend_based,
          buyerLocaleOverride.buyerRes
      )
    } else {
      pointsTermsFormatter.plural(
          R.string.loyalty_zero_point_reason_item_or_visit_based,
          buyerLocaleOverride.buyerRes
      )
    }

  /**
   * The greeting appears only when no points were earned. For example, 0 points with
   * isNewlyEnrolled true gives the new-account text, while 3 points gives null.
   */
  private fun welcomeBackText(state: EnrolledStatus): String? {
    val buyerRes = buyerLocaleOverride.buyerRes
    return when {
      state.pointsEarned > 0 -> {
        null
      }
      state.isNewlyEnrolled -> {
        buyerRes.getString(R.string.loyalty_enrolled_status_welcome_new_account)
      }
      else -> {
        buyerRes.getString(R.string.loyalty_enrolled_status_welcome_existing_account)
      }
    }
  }

  /**
   * Lists the tiers the buyer's total already reaches, under a title row. For example, tiers at 10
   * and 25 with 12 points give the title plus the 10-point tier. A null total or no reachable tier
   * gives an empty list, so the title never appears alone.
   */
  private fun createListOfAvailableRewardTiers(
    currentPoints: Int?
  ): List<LoyaltyEnrolledStatusScreen.AvailableRewardTiers> =
    if (currentPoints != null &&
        loyaltySettings.rewardTiers()!!.any {
          currentPoints.toLong() >= it.points
        }) {
      listOf(
          LoyaltyEnrolledStatusScreen.AvailableRewardTiers.Title(
              buyerLocaleOverride.buyerRes.getString(R.string.loyalty_enrolled_rewards_title)
          )
      ) +
          loyaltySettings.rewardTiers()!!
              .filter { currentPoints.toLong() >= it.points }
              .map { rewardTier ->
                LoyaltyEnrolledStatusScreen.AvailableRewardTiers.RewardTier(
                    pointsTermsFormatter.pointsWithSuffix(
                        rewardTier.points,
                        buyerLocaleOverride.buyerRes,
                        buyerLocaleOverride.buyerLocale
                    ),
                    rewardTier.name ?: ""
                )
              }
    } else {
      emptyList()
    }

  /**
   * Logs the enroll view, then enters EnrollmentEntry with the props' prefilled phone or an empty
   * manual phone. It stamps the creation time that the elapsed-seconds analytics use later.
   */
  private fun showEnrollmentAction(
    props: LoyaltyEnrollmentProps,
    loyaltyEvent: LoyaltyEvent,
    loyaltyTermsOfService: LoyaltyTermsOfService?
  ): WorkflowAction<LoyaltyEnrollmentState, LoyaltyEnrollmentOutput> = action {
    loyaltyAnalytics.logViewEnroll(loyaltyEvent)
    val enrollmentState = EnrollmentEntry(
        loyaltyEvent,
        props.prefilledPhone ?: ManualPhone(""),
        clock.currentTimeMillis,
        loyaltyTermsOfService
    )
    nextState = enrollmentState
  }

  /**
   * Maps a published event to a state change. A loyalty event leads to enrollment, a completed
   * event goes straight to the status screen, and a non-loyalty event changes nothing.
   */
  private fun handleLoyaltyEvent(
    props: LoyaltyEnrollmentProps,
    event: MaybeLoyaltyEvent
  ): WorkflowAction<LoyaltyEnrollmentState, LoyaltyEnrollmentOutput> =
    when (event) {
      is LoyaltyEvent -> {
        // Terms are looked up only while the consent-system feature is on; otherwise they stay
        // null.
        val termsOfService = when {
          useConsentSysTermsOfService() -> loyaltyTermsOfServiceResolver.getTermsOfService(event)
          else -> null
        }
        when {
          // Feature on but no terms resolved: the action is empty, so the state stays
          // WaitingForLoyaltyEvent.
          useConsentSysTermsOfService() && termsOfService == null -> action {}
          // Zero points with a separate zero-point screen goes to the join screen first. Otherwise
          // the entry screen opens directly.
          event.pointsEarnedInTransaction == 0 &&
              props.zeroPointEnrollmentAsSeparateScreen ->
            action {
              nextState = ShowingZeroPointsEnrollment(
                  event,
                  termsOfService
              )
            }
          else -> showEnrollmentAction(props, event, termsOfService)
        }
      }
      is CompletedLoyaltyEvent -> action {
        // An already-completed event skips entry and accumulation, and takes its points and total
        // from the event used for accumulation.
        loyaltyAnalytics.logViewStatusProgressReward(event.loyaltyEventUsedForAccumulate)
        nextState = EnrolledStatus(
            pointsEarned = event.loyaltyEventUsedForAccumulate.pointsEarnedInTransaction,
            currentPoints = event.loyaltyEventUsedForAccumulate.pointsEarnedTotal,
            sendMyStatusState = if (event.phoneToken.isNullOrBlank()) {
              // A null or blank phone token hides the send-my-status control, since there is
              // nothing to send to.
              Hidden
            } else {
              SendMyStatusState.Enabled(
                  event.phoneToken!!,
                  buyerLocaleOverride.buyerRes
                      .getString(R.string.loyalty_enrolled_send_status_sms_action)
              )
            },
            isNewlyEnrolled = event.loyaltyEventUsedForAccumulate.isNewlyEnrolled
        )
      }
      is NonLoyaltyEvent -> action {}
    }

  /**
   * Turns the accumulate worker's result into EnrolledStatus. Only a ShowRewardProgress result is
   * handed to the event publisher and supplies a total. Any other result leaves currentPoints
   * null, which hides the total and reward tiers; the progress view then uses the points earned.
   */
  private fun handleAccumulateResult(
    performEarnLoyaltyResult: AccumulateLoyaltyStatusResult
  ): WorkflowAction<LoyaltyEnrollmentState, LoyaltyEnrollmentOutput> = action {
    if (performEarnLoyaltyResult is ShowRewardProgress) {
      loyaltyEventPublisher.manuallyTriggerLoyaltyCompleteEvent(performEarnLoyaltyResult)
    }
    loyaltyAnalytics.logViewStatusProgressReward(performEarnLoyaltyResult.loyaltyEvent)
    nextState = EnrolledStatus(
        pointsEarned = performEarnLoyaltyResult.loyaltyEvent.pointsEarnedInTransaction,
        currentPoints = (performEarnLoyaltyResult as? ShowRewardProgress)?.loyaltyEvent?.pointsEarnedTotal,
        sendMyStatusState = if (performEarnLoyaltyResult.phoneToken.isNullOrBlank()) {
          // Same rule as for completed events: with no usable phone token, sending the status is
          // hidden.
          Hidden
        } else {
          SendMyStatusState.Enabled(
              performEarnLoyaltyResult.phoneToken!!,
              buyerLocaleOverride.buyerRes
                  .getString(R.string.loyalty_enrolled_send_status_sms_action)
          )
        },
        isNewlyEnrolled = if (performEarnLoyaltyResult is ShowRewardProgress) {
          // For reward progress, newly enrolled follows the response's is_first_star. Every other
          // result counts as newly enrolled.
          performEarnLoyaltyResult.response.is_first_star
        } else {
          true
        }
    )
  }

  /**
   * The lowest tier's points. For example, tiers of 25 and 10 give 10. The !! calls throw when the
   * tiers are null or empty.
   */
  private fun pointsForFirstTier(): Int =
    loyaltySettings.rewardTiers()!!.minBy { it.points }!!.points.toInt()

  /**
   * The program name is the merchant name put into a localized phrase. The join button uses it.
   */
  private fun loyaltyProgramName(): String =
    buyerLocaleOverride.buyerRes.phrase(R.string.loyalty_enrollment_program_name)
        .put("merchant_name", loyaltySettings.merchantName)
        .format().toString()

  /**
   * A program counts as spend-based when its accrual rules carry spend rate rules. accrualRules()
   * must not be null.
   */
  private fun isSpendBasedProgram(): Boolean =
    loyaltySettings.accrualRules()!!.spend_rate_rules != null

  /**
   * The merchant's hero image is used when the settings allow it; otherwise the animated stars.
   */
  private fun backgroundTheme(): BackgroundTheme =
    if (loyaltySettings.shouldShowMerchantBackgroundInCheckout()) {
      MerchantHeroImage
    } else {
      StarsAnimated
    }

  /**
   * The Cash App banner, with a long and a short text, shows only while the cash integration
   * feature is on.
   */
  private fun getCashAppBannerState(): CashAppBanner =
    if (features.isEnabled(Features.Feature.LOYALTY_CASH_INTEGRATION)) {
      CashAppBanner.Showing(
          text = pointsTermsFormatter.plural(
              R.string.loyalty_enrolled_cash_banner_text,
              buyerLocaleOverride.buyerRes
          ),
          shortText = pointsTermsFormatter.plural(
              R.string.loyalty_enrolled_cash_banner_text_shorter,
              buyerLocaleOverride.buyerRes
          )
      )
    } else {
      CashAppBanner.Hidden
    }

  /**
   * A null destination gives null, so screens show no receipt line.
   */
  private fun receiptSent(receiptSentToDestination: String?): String? = receiptSentToDestination?.let {
    buyerLocaleOverride.buyerRes
        .phrase(R.string.loyalty_enrollment_receipt_sent_to)
        .put("destination", it)
        .format()
        .toString()
  }

  /**
   * The whole state is saved, but initialState restores only the waiting state.
   */
  override fun snapshotState(state: LoyaltyEnrollmentState): Snapshot = state.toSnapshot()

  /**
   * Read on each call, so a feature flip takes effect for the next loyalty event.
   */
  private fun useConsentSysTermsOfService(): Boolean {
    return features.isEnabled(Features.Feature.LOYALTY_TERMS_OF_SERVICE_CONSENTSYS)
  }

  /** Each edit of the phone field becomes the entry's manually typed phone. */
  private inner class PhoneNumberUpdated(
    private val enrollmentState: EnrollmentEntry,
    private val phone: String
  ) : WorkflowAction<LoyaltyEnrollmentState, LoyaltyEnrollmentOutput> {
    /**
     * Any typed text replaces the phone type, even when the text is not yet a valid number.
     */
    override fun WorkflowAction.Updater<LoyaltyEnrollmentState, in LoyaltyEnrollmentOutput>.apply() {
      nextState = enrollmentState.copy(phoneType = ManualPhone(phone))
    }
  }

  /**
   * The buyer declined: logged with the time spent on the entry screen, recorded as the tender's
   * reason for no stars, then the decline update.
   */
  private inner class NoThanks(
    private val enrollmentState: EnrollmentEntry,
    private val props: LoyaltyEnrollmentProps
  ) : WorkflowAction<LoyaltyEnrollmentState, LoyaltyEnrollmentOutput> {
    /**
     * Logs first, so the elapsed time is measured at the moment of the tap.
     */
    override fun WorkflowAction.Updater<LoyaltyEnrollmentState, in LoyaltyEnrollmentOutput>.apply() {
      loyaltyAnalytics.logActionNoThanks(
          enrollmentState.loyaltyEvent,
          enrollmentState.getElapsedTimeSeconds()
      )
      // Records a missed opportunity with the buyer-declined reason for this sale's tender pair,
      // before the decline update.
      missedLoyaltyEnqueuer.enqueueMissedLoyaltyOpportunity(BUYER_DECLINED, props.tenderIdPair)
      DeclineLoyaltyUpdate(this)
    }
  }

  /** The buyer signed up with this phone: logged, then points are accumulated under the terms. */
  private inner class TermsOfServiceSelected(
    private val phoneType: PhoneType,
    private val enrollmentState: EnrollmentEntry,
    private val termsOfServiceWithCopy: TermsOfServiceWithCopy?
  ) : WorkflowAction<LoyaltyEnrollmentState, LoyaltyEnrollmentOutput> {
    /**
     * The elapsed time logged here uses the entry state captured at render.
     */
    override fun WorkflowAction.Updater<LoyaltyEnrollmentState, in LoyaltyEnrollmentOutput>.apply() {
      loyaltyAnalytics.logActionEnrollSubmit(
          enrollmentState.loyaltyEvent,
          enrollmentState.getElapsedTimeSeconds()
      )
      // The captured event, the tapped phone and the shown terms copy make up the Accumulating
      // state. That state's string form keys the accumulate worker.
      nextState = Accumulating(enrollmentState.loyaltyEvent, phoneType, termsOfServiceWithCopy)
    }
  }

  /** Sends the status to the buyer's phone token and shows the sent dialog. */
  private inner class SendStatusSmsButtonTapped(
    private val state: EnrolledStatus
  ) : WorkflowAction<LoyaltyEnrollmentState, LoyaltyEnrollmentOutput> {
    /**
     * Sends nothing unless sending is Enabled. The dialog-showing, sent and hidden states return
     * with the state unchanged.
     */
    override fun WorkflowAction.Updater<LoyaltyEnrollmentState, in LoyaltyEnrollmentOutput>.apply() {
      val sendMyStatusState = state.sendMyStatusState as? SendMyStatusState.Enabled ?: return
      loyaltySendStatusSmsPublisher.sendStatusTo(sendMyStatusState.phoneToken)
      nextState = state.copy(sendMyStatusState = SendMyStatusState.ShowingSentDialog)
    }
  }

  /** Once the sent dialog is dismissed, the status section says it was sent. */
  private inner class SentStatusDialogDismissed(
    private val state: EnrolledStatus
  ) : WorkflowAction<LoyaltyEnrollmentState, LoyaltyEnrollmentOutput> {
    override fun WorkflowAction.Updater<LoyaltyEnrollmentState, in LoyaltyEnrollmentOutput>.apply() {
      // Replaces the dialog state with a Sent state that carries the localized sent text.
      nextState = state.copy(
          sendMyStatusState = SendMyStatusState.Sent(
              buyerLocaleOverride.buyerRes.getString(R.string.loyalty_enrolled_send_status_sms_sent)
          )
      )
    }
  }
}
