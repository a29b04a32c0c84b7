/*
 * Runs the loyalty check-in shown before a transaction. It identifies a customer from the contact
 * already on the sale or from an entered phone number, then shows a welcome, new-account, error or
 * reward screen. render picks the screen data for each state and starts workers: service lookups
 * that turn results into actions, timers that close each screen automatically, and listeners for
 * Done or SubmitPhoneNumber events. Actions change the state and may emit an output, such as
 * ContactCheckedIn once a loyal contact is found or Exit when the flow ends. The reward carousel
 * is a child workflow whose outputs go straight to the parent.
 */
package com.squareup.loyaltycheckin

import com.squareup.analytics.Analytics
import com.squareup.loyalty.LoyaltyServiceHelper
import com.squareup.loyalty.LoyaltySettings
import com.squareup.loyalty.LoyaltyStatusResponse.ErrorRetrievingLoyalty
import com.squareup.loyalty.LoyaltyStatusResponse.GotStatus.HasLoyalty
import com.squareup.loyalty.LoyaltyStatusResponse.GotStatus.NoLoyalty
import com.squareup.loyalty.PointsTermsFormatter
import com.squareup.loyaltycheckin.CheckInAnalyticEvent.CancelPhoneEntry
import com.squareup.loyaltycheckin.CheckInAnalyticEvent.ErrorEnteringPhone
import com.squareup.loyaltycheckin.CheckInAnalyticEvent.ViewNewAccount
import com.squareup.loyaltycheckin.CheckInAnalyticEvent.ViewRewardCarousel
import com.squareup.loyaltycheckin.FrontOfTransactionCheckInEvent.Done
import com.squareup.loyaltycheckin.FrontOfTransactionCheckInEvent.SubmitPhoneNumber
import com.squareup.loyaltycheckin.FrontOfTransactionCheckInOutput.ContactCheckedIn
import com.squareup.loyaltycheckin.FrontOfTransactionCheckInOutput.Exit
import com.squareup.loyaltycheckin.FrontOfTransactionCheckInScreenData.EnterPhoneScreenData
import com.squareup.loyaltycheckin.FrontOfTransactionCheckInScreenData.ErrorScreenData
import com.squareup.loyaltycheckin.FrontOfTransactionCheckInScreenData.LoadingScreenData
import com.squareup.loyaltycheckin.FrontOfTransactionCheckInScreenData.NewLoyaltyAccountScreenData
import com.squareup.loyaltycheckin.FrontOfTransactionCheckInScreenData.WelcomeScreenData
import com.squareup.loyaltycheckin.FrontOfTransactionCheckInState.CheckingExistingContactAddedToSale
import com.squareup.loyaltycheckin.FrontOfTransactionCheckInState.EnteringPhone
import com.squareup.loyaltycheckin.FrontOfTransactionCheckInState.ErrorCheckingExistingContactAddedToSale
import com.squareup.loyaltycheckin.FrontOfTransactionCheckInState.ErrorLookingUpPhone
import com.squareup.loyaltycheckin.FrontOfTransactionCheckInState.LookingUpPhone
import com.squareup.loyaltycheckin.FrontOfTransactionCheckInState.NewLoyaltyAccount
import com.squareup.loyaltycheckin.FrontOfTransactionCheckInState.RewardCarousel
import com.squareup.loyaltycheckin.FrontOfTransactionCheckInState.WelcomeScreen
import com.squareup.protos.client.loyalty.GetLoyaltyAccountFromMappingResponse
import com.squareup.protos.client.rolodex.Contact
import com.squareup.receiving.SuccessOrFailure
import com.squareup.sdk.reader.api.R
import com.squareup.util.Res
import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import kotlinx.coroutines.reactive.asFlow
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.asWorker
import shadow.com.squareup.workflow.rx2.asWorker
import shadow.com.squareup.workflow.workflowAction
import javax.inject.Inject
import java.util.concurrent.TimeUnit.SECONDS

/**
 * Timeouts in seconds, converted to milliseconds below: welcome 3 s (3000 ms), new-account screen
 * 15 s (15000 ms), phone entry 60 s (60000 ms).
 */
private const val CHECKED_IN_INACTIVITY_AUTOCLOSE_S = 15L
private const val PHONE_INACTIVITY_AUTOCLOSE_S = 60L
private const val WELCOME_AUTOCLOSE_S = 3L

val WELCOME_AUTOCLOSE_MS = SECONDS.toMillis(WELCOME_AUTOCLOSE_S)

val REDEEMED_REWARD_AUTOCLOSE_MS = WELCOME_AUTOCLOSE_MS

/**
 * Both aliases chain back to WELCOME_AUTOCLOSE_MS, so changing the welcome timeout also changes
 * the redeemed-reward and error timeouts, all 3000 ms now.
 */
val ERROR_AUTOCLOSE_MS = REDEEMED_REWARD_AUTOCLOSE_MS
val PHONE_INACTIVITY_AUTOCLOSE_MS = SECONDS.toMillis(PHONE_INACTIVITY_AUTOCLOSE_S)
val CHECKED_IN_INACTIVITY_AUTOCLOSE_MS = SECONDS.toMillis(CHECKED_IN_INACTIVITY_AUTOCLOSE_S)

internal class FrontOfTransactionCheckInWorkflow @Inject constructor(
  private val rewardCarouselWorkflow: RewardCarouselWorkflow,
  private val loyaltyServiceHelper: LoyaltyServiceHelper,
  private val loyaltyFrontOfTransactionEvents: LoyaltyFrontOfTransactionEvents,
  private val loyaltySettings: LoyaltySettings,
  private val res: Res,
  val analytics: Analytics,
  private val pointsTermsFormatter: PointsTermsFormatter
) : StatefulWorkflow<FrontOfTransactionCheckInInput, FrontOfTransactionCheckInState,
    FrontOfTransactionCheckInOutput, FrontOfTransactionCheckInScreenData>() {

  // The snapshot is ignored, so a restarted flow begins again from props alone.
  override fun initialState(
    props: FrontOfTransactionCheckInInput,
    snapshot: Snapshot?
  ): FrontOfTransactionCheckInState {
    // A contact on the sale skips phone entry and is looked up directly; with no contact the phone
    // field starts empty.
    return props.contactAddedToSale?.let(::CheckingExistingContactAddedToSale)
        ?: EnteringPhone(previouslyEnteredPhoneNumber = null)
  }

  // The state is not snapshotted.
  override fun snapshotState(state: FrontOfTransactionCheckInState) = Snapshot.EMPTY

  override fun render(
    props: FrontOfTransactionCheckInInput,
    state: FrontOfTransactionCheckInState,
    context: RenderContext<FrontOfTransactionCheckInState, FrontOfTransactionCheckInOutput>
  ): FrontOfTransactionCheckInScreenData {
    // Runs on every render, so the flow throws IllegalStateException as soon as it renders while
    // the loyalty program is inactive.
    check(loyaltySettings.isLoyaltyProgramActive) {
      "FrontOfTransactionCheckInWorkflow should never be started if loyalty program isn't active"
    }

    return when (state) {
      is CheckingExistingContactAddedToSale -> {
        // The worker already emits finished actions, so the handler returns each one unchanged.
        context.runningWorker(checkExistingContactAddedToSale(state)) { it }
        LoadingScreenData
      }
      is ErrorCheckingExistingContactAddedToSale -> {
        onReceivedEvent<Done>(context) {
          exitAction
        }
        // Whichever comes first, Done or the 3000 ms timer, ends the flow.
        onTimer(context, state, ERROR_AUTOCLOSE_MS) {
          exitAction
        }
        ErrorScreenData(
            res.getString(R.string.loyalty_check_in_error_check_in))
      }
      is EnteringPhone -> {
        // Phone entry exits after 60000 ms in this state, logging CancelPhoneEntry just as tapping
        // Done does.
        onTimer(context, state, PHONE_INACTIVITY_AUTOCLOSE_MS) {
          cancelPhoneEntryAction
        }
        onReceivedEvent<Done>(context) {
          cancelPhoneEntryAction
        }
        onReceivedEvent<SubmitPhoneNumber>(context) {
          WorkflowAction.enterState(LookingUpPhone(phoneNumber = it.phoneNumber))
        }

        EnterPhoneScreenData(
            previouslyEnteredPhoneNumber = state.previouslyEnteredPhoneNumber,
            legalText = ""
        )
      }
      is LookingUpPhone -> {
        context.runningWorker(lookupPhone(state)) { it }
        LoadingScreenData
      }
      is ErrorLookingUpPhone -> {
        onReceivedEvent<Done>(context) {
          showEnteringPhone(state.phoneNumber)
        }
        onTimer(context, state, ERROR_AUTOCLOSE_MS) {
          showEnteringPhone(state.phoneNumber)
        }
        ErrorScreenData(
            res.getString(R.string.loyalty_check_in_error_check_in))
      }
      is WelcomeScreen -> {
        // rewardTiers() must be non-null whenever a welcome screen renders, because the `!!`
        // throws otherwise. Rewards count as available when getAvailableRewards for the current
        // points returns more than 0.
        val hasRewardsAvailable = state.data.run {
          val availableRewards = LoyaltyServiceHelper.getAvailableRewards(this.points,
              loyaltySettings.rewardTiers()!!)
          availableRewards > 0
        }

        // After 3000 ms a customer with rewards moves on to the carousel and anyone else exits;
        // this screen listens for no events.
        onTimer(context, state, WELCOME_AUTOCLOSE_MS) {
          if (hasRewardsAvailable) {
            showRewardCarouselScreenAction(state)
          } else {
            exitAction
          }
        }

        WelcomeScreenData(
            subtitle = if (hasRewardsAvailable) {
              res.getString(R.string.loyalty_check_in_welcome_back_rewards_subtitle)
            } else {
              pointsTermsFormatter.points(
                  state.data.points,
                  R.string.loyalty_check_in_balance_text
              )
            },
            autoTimeoutDurationMs = WELCOME_AUTOCLOSE_MS
        )
      }
      is NewLoyaltyAccount -> {
        onTimer(context, state, CHECKED_IN_INACTIVITY_AUTOCLOSE_MS) {
          exitAction
        }
        onReceivedEvent<Done>(context) {
          exitAction
        }
        NewLoyaltyAccountScreenData
      }
      is RewardCarousel -> context.renderChild(
          rewardCarouselWorkflow,
          RewardCarouselProps(
              state.data.phoneToken,
              state.data.points,
              state.data.contact,
              // Pass along a reward from a previous transaction if one is already applied.
              cartRewardState = props.cartRewardState
          )
      ) {
        // Every child output goes to the parent. RemoveCoupon also stores newPointsTotal, so the
        // next render passes the reduced points back to the child.
        action {
          if (it is FrontOfTransactionCheckInOutput.RemoveCoupon) {
            // If the reward is removed, update the points total.
            nextState = state.copy(data = state.data.copy(points = it.newPointsTotal))
          }
          setOutput(it)
        }
      }
    }
  }

  /**
   * Looks up the loyalty status of the contact that was already added to the sale.
   */
  private fun checkExistingContactAddedToSale(
    state: CheckingExistingContactAddedToSale
  ): Worker<WorkflowAction<FrontOfTransactionCheckInState, FrontOfTransactionCheckInOutput>> {
    // Status lookup for the sale's contact. HasLoyalty goes straight to the carousel without the
    // welcome screen and emits ContactCheckedIn. NoLoyalty falls back to an empty phone entry. An
    // error logs ErrorEnteringPhone and shows the error screen, which only exits.
    return loyaltyServiceHelper.getLoyaltyStatusForContact(state.contact)
        .map {
          when (it) {
            is HasLoyalty -> showRewardCarouselScreenAction(state, checkedInDataOf(it, state.contact))
            is NoLoyalty -> showEnteringPhone()
            ErrorRetrievingLoyalty -> action {
              analytics.logEvent(ErrorEnteringPhone)
              nextState = ErrorCheckingExistingContactAddedToSale
            }
          }
        }
        .asWorker()
  }

  private fun lookupPhone(
    state: LookingUpPhone
  ): Worker<WorkflowAction<FrontOfTransactionCheckInState, FrontOfTransactionCheckInOutput>> {
    // Two-step lookup: the phone number is first mapped to a loyalty account. Only a HandleSuccess
    // result goes on to the status lookup; any other result shows the phone error with the number
    // kept.
    return loyaltyServiceHelper.getLoyaltyAccountFromMapping(state.phoneNumber)
        .flatMap {
          if (it is SuccessOrFailure.HandleSuccess) {
            lookupPhoneGetStatus(state, it.response)
          } else {
            Single.just(showErrorLookingUpPhone(state))
          }
        }
        .asWorker()
  }

  private fun lookupPhoneGetStatus(
    state: LookingUpPhone,
    it: GetLoyaltyAccountFromMappingResponse
  ): Single<WorkflowAction<FrontOfTransactionCheckInState, FrontOfTransactionCheckInOutput>> {
    // A missing account, missing contact or missing contact_token all lead to the new-account
    // screen. Otherwise the contact's status decides: HasLoyalty leads to the welcome screen,
    // NoLoyalty to the new-account screen, and an error to the phone error.
    return (it.loyalty_account?.contact).let {
      if (it?.contact_token == null) {
        // If there is no Contact in the Loyalty Account, assume that means we can
        // create a new Loyalty account.
        Single.just(showNewLoyaltyAccount)
      } else {
        // Non-null here because the check above needed a non-null contact_token, which means a
        // non-null contact.
        loyaltyServiceHelper.getLoyaltyStatusForContact(it!!)
            .map { status ->
              return@map when (status) {
                is HasLoyalty -> showWelcomeScreenAction(checkedInDataOf(status, it))
                is NoLoyalty -> showNewLoyaltyAccount
                ErrorRetrievingLoyalty -> showErrorLookingUpPhone(state)
              }
            }
      }
    }
  }

  // Gathers the phone token and current points from the status, plus the contact, for the welcome
  // and carousel states.
  private fun checkedInDataOf(
    result: HasLoyalty,
    contact: Contact
  ) = CheckedInData(result.phoneToken, result.currentPoints, contact)

  // Shared by the phone-entry timeout and the Done event; it leaves the state as it is and emits
  // Exit.
  private val cancelPhoneEntryAction =
    workflowAction {
      analytics.logEvent(CancelPhoneEntry)
      Exit
    }

  // With the default null the phone field starts empty; after a lookup error it carries the failed
  // number. No output is emitted.
  private fun showEnteringPhone(phoneNumber: String? = null): WorkflowAction<FrontOfTransactionCheckInState, FrontOfTransactionCheckInOutput> =
    workflowAction {
      state = EnteringPhone(previouslyEnteredPhoneNumber = phoneNumber)
      null
    }

  // Reports the contact to the parent as soon as the welcome screen is entered.
  private fun showWelcomeScreenAction(data: CheckedInData): WorkflowAction<FrontOfTransactionCheckInState, FrontOfTransactionCheckInOutput> =
    workflowAction {
      state = WelcomeScreen(data)
      ContactCheckedIn(data.contact)
    }

  // No output is emitted, so the parent learns nothing until the screen exits.
  private val showNewLoyaltyAccount =
    workflowAction {
      analytics.logEvent(ViewNewAccount)
      state = NewLoyaltyAccount
      null
    }

  private fun showErrorLookingUpPhone(state: LookingUpPhone): WorkflowAction<FrontOfTransactionCheckInState, FrontOfTransactionCheckInOutput> =
    workflowAction {
      analytics.logEvent(ErrorEnteringPhone)
      this.state = ErrorLookingUpPhone(state.phoneNumber)
      null
    }

  // Emits Exit and leaves the state unchanged.
  private val exitAction = workflowAction {
    Exit
  }

  // Used only for a contact already on the sale, so it has to emit ContactCheckedIn itself because
  // no welcome screen came before.
  private fun showRewardCarouselScreenAction(
    state: CheckingExistingContactAddedToSale,
    data: CheckedInData
  ): WorkflowAction<FrontOfTransactionCheckInState, FrontOfTransactionCheckInOutput> =
    workflowAction {
      analytics.logEvent(ViewRewardCarousel)
      this.state = RewardCarousel(data)
      ContactCheckedIn(data.contact)
    }

  // Emits no output, because WelcomeScreen is entered through showWelcomeScreenAction, which
  // already emitted ContactCheckedIn for the same contact.
  private fun showRewardCarouselScreenAction(
    state: WelcomeScreen
  ): WorkflowAction<FrontOfTransactionCheckInState, FrontOfTransactionCheckInOutput> =
    workflowAction {
      analytics.logEvent(ViewRewardCarousel)
      this.state = RewardCarousel(state.data)
      null
    }

  // Listens on the shared event stream and keeps only events of the reified type, so other event
  // types are dropped by this listener. A buffered backpressure strategy holds events that arrive
  // faster than they are handled.
  private inline fun <reified Event : FrontOfTransactionCheckInEvent> onReceivedEvent(
    context: RenderContext<FrontOfTransactionCheckInState, FrontOfTransactionCheckInOutput>,
    noinline function: (Event) -> WorkflowAction<FrontOfTransactionCheckInState, FrontOfTransactionCheckInOutput>
  ) = context.runningWorker(
      loyaltyFrontOfTransactionEvents.events()
          .ofType(Event::class.java)
          .toFlowable(BackpressureStrategy.BUFFER)
          .asFlow()
          .asWorker(),
      handler = function
  )

  private fun onTimer(
    context: RenderContext<FrontOfTransactionCheckInState, FrontOfTransactionCheckInOutput>,
    state: FrontOfTransactionCheckInState,
    timeout: Long,
    function: (Unit) -> WorkflowAction<FrontOfTransactionCheckInState, FrontOfTransactionCheckInOutput>
  ) {
    // Using the state's string form as the key keeps one timer running across re-renders of the
    // same state value. A new state value gets a fresh timer even when the delay matches, for
    // example when ErrorLookingUpPhone and WelcomeScreen both use 3000 ms.
    return context.runningWorker(
        Worker.timer(timeout),
        key = state.toString(), // one timer per state
        handler = function
    )
  }
}
