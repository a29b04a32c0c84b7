/*
 * Defines a single full-sheet screen that grows over the current content and asks for a four-digit
 * passcode, plus the Presenter that drives its view. The Presenter buffers digits as keys are
 * pressed and shows them as stars. On the fourth digit it calls PasscodeEmployeeManagement.unlock
 * and, through the enabled flag, ignores input until the resulting stream finishes. It also
 * decides whether the guest button appears, unlocks guests, and at most once per day shows a
 * legacy guest-expiry dialog. Clock-in/out is handed to TimecardsLauncher, and a curated
 * background image is loaded while the view is attached.
 */
package com.squareup.ui.permissions;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.Flows;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.FullSheet;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.merchantimages.CuratedImage;
import com.squareup.permissions.PasscodeEmployeeManagement;
import com.squareup.permissions.PasscodesSettings;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.EmployeeManagementSettings;
import com.squareup.settings.server.Features;
import com.squareup.tutorialv2.TutorialCore;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.InMainActivityScope;
import com.squareup.ui.timecards.api.TimecardsLauncher;
import com.squareup.util.OptionalExtensionsKt;
import com.squareup.util.Times;
import com.squareup.util.rx2.Rx2Views;

import dagger.Subcomponent;

import java.util.Date;

import javax.inject.Inject;

import shadow.flow.Direction;
import shadow.flow.Flow;
import shadow.mortar.ViewPresenter;

/**
 * Shows an overlay that prompts for a passcode.
 * Can result in a call to {@link PasscodeEmployeeManagement#unlock(String)}.
 */
@FullSheet
@WithComponent(EnterPasscodeToUnlockScreen.Component.class)
public final class EnterPasscodeToUnlockScreen extends InMainActivityScope
    implements LayoutScreen, HasSpot {
  /**
   * Tutorial events. SHOWN is posted on every onLoad; DISMISSED is posted after a successful
   * unlock and on a guest unlock.
   */
  public static final String SHOWN = "Shown EnterPasscodeToUnlockScreen";
  public static final String DISMISSED = "Dismissed EnterPasscodeToUnlockScreen";

  /**
   * The private constructor makes this the only instance, and CREATOR is built from it, so a
   * parceled copy of the screen resolves to this same object.
   */
  public static final EnterPasscodeToUnlockScreen INSTANCE = new EnterPasscodeToUnlockScreen();

  public static final Parcelable.Creator<EnterPasscodeToUnlockScreen> CREATOR =
      ContainerTreeKey.PathCreator.forSingleton(INSTANCE);

  @Override public int screenLayout() {
    return R.layout.enter_passcode_to_unlock_view;
  }

  @Override public Spot getSpot(Context context) {
    // We sit on top of whatever is currently there, rather than replacing it.
    return Spots.GROW_OVER;
  }

  private EnterPasscodeToUnlockScreen() {
  }

  @Subcomponent
  public interface Component {
    void inject(EnterPasscodeToUnlockView view);
  }

  @SuppressWarnings("UnnecessaryInterfaceModifier")
  public static interface ParentComponent {
    Component enterPasscodeToUnlockScreenComponent();
  }

  public static class Presenter extends ViewPresenter<EnterPasscodeToUnlockView> {
    /**
     * Serves both as the number of stars the view expects and as the buffer length that triggers
     * an unlock attempt.
     */
    private static final int PASSCODE_LENGTH = 4;

    private final PasscodeEmployeeManagement passcodeEmployeeManagement;
    private final PasscodesSettings passcodesSettings;
    private final EmployeeManagementSettings employeeManagementSettings;
    private final AccountStatusSettings settings;
    private final Flow flow;
    private final CuratedImage curatedImage;
    private final Features features;
    private final TutorialCore tutorialCore;
    private final TimecardsLauncher timecardsLauncher;

    /**
     * Lives in the presenter rather than the view, so digits typed before the view reloads
     * survive, and onLoad restores the star count from it.
     */
    private final StringBuilder digits = new StringBuilder();
    /**
     * False only while an unlock attempt is pending. Key and clear handlers return early while it
     * is false, and each of the three stream callbacks sets it back to true.
     */
    private boolean enabled = true;

    /**
     * Stays null until the expiry dialog is first shown. It is an instance field, so the
     * once-per-day limit starts over whenever a new Presenter is created.
     */
    private Date guestModeExpiryLastShownAt;

    @Inject public Presenter(PasscodeEmployeeManagement passcodeEmployeeManagement,
        PasscodesSettings passcodesSettings, EmployeeManagementSettings employeeManagementSettings,
        AccountStatusSettings settings, Flow flow, CuratedImage curatedImage,
        Features features, TutorialCore tutorialCore, TimecardsLauncher timecardsLauncher) {
      this.passcodeEmployeeManagement = passcodeEmployeeManagement;
      this.passcodesSettings = passcodesSettings;
      this.employeeManagementSettings = employeeManagementSettings;
      this.settings = settings;
      this.flow = flow;
      this.curatedImage = curatedImage;
      this.features = features;
      this.tutorialCore = tutorialCore;
      this.timecardsLauncher = timecardsLauncher;
    }

    @Override public void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);

      tutorialCore.post(SHOWN);

      EnterPasscodeToUnlockView view = getView();
      view.setExpectedStars(PASSCODE_LENGTH);

      int length = digits.length();

      // Passcode title becomes the business name.
      view.setTitleText(settings.getUserSettings().getBusinessName());

      subscribeToBackgroundImage();

      view.setStarCount(length);
      view.setPasscodePadEnabled(enabled); // may already be disabled
      // Clear is offered only when input is accepted and at least one digit is buffered.
      view.setClearEnabled(enabled && length > 0);

      view.setGuestButtonVisible(showGuestButton());
      view.setClockInOutButtonVisible(employeeManagementSettings.isTimecardEnabled());
      view.setLegacyHeaderVisible(
          !features.isEnabled(Features.Feature.USE_UPDATED_GUEST_ACCESS));
    }

    /**
     * With guest mode on and team permissions on, the button shows only if there is no team
     * passcode or a legacy expiry is still ahead. For example, an expiry that parses to three days
     * away gives 4 and shows the button, while an unparsable expiry gives 0 and hides it.
     */
    boolean showGuestButton() {

      if (!employeeManagementSettings.isGuestModeEnabled()) {
        return false;
      }

      // If team passcodes are off, no further checking needs to be done.
      if (!passcodesSettings.isTeamPermissionsEnabled()) {
        return true;
      }

      return passcodesSettings.getLatestState().teamPasscode == null
          || getLegacyGuestModeExpirationDays(new Date()) > 0;
    }

    /**
     * Adds one to the day count, so a countDaysBetween result of 0 still returns 1. A missing or
     * unparsable expiry returns 0, which every caller treats as no active legacy expiry.
     */
    long getLegacyGuestModeExpirationDays(Date now) {
      Date legacyExpiryDate = Times.tryParseIso8601Date(
          settings.getMerchantRegisterSettings().getLegacyGuestModeExpiration());
      if (legacyExpiryDate == null) {
        return 0;
      }

      return Times.countDaysBetween(now, legacyExpiryDate) + 1;
    }

    /**
     * For example, pressing 1, 2, 3 and 4 shows 1, 2, 3 and then 4 stars; the fourth press sends
     * "1234" to passcodeAttempt and then empties the buffer.
     */
    void onKeyPressed(char c) {
      if (!enabled) return;

      digits.append(c);
      int length = digits.length();

      updateStars();

      if (length == PASSCODE_LENGTH) {
        passcodeAttempt(digits.toString());
        digits.setLength(0);
      }
    }

    /**
     * Clears the whole entry at once rather than removing the last digit.
     */
    void onClearPressed() {
      if (!enabled) return;

      int length = digits.length();
      digits.delete(0, length);

      updateStars();
    }

    /**
     * Disables input until the unlock stream ends. A success re-enables it through onSuccess,
     * while an empty result means a wrong passcode and re-enables it through onComplete. Errors
     * re-enable the pad through onError.
     */
    void passcodeAttempt(String passcode) {
      // The flag is set before subscribing, so keys pressed while unlock is pending are dropped
      // rather than added to the now-empty buffer.
      enabled = false;
      EnterPasscodeToUnlockView view = getView();
      view.setPasscodePadEnabled(false);
      view.setClearEnabled(false);

      passcodeEmployeeManagement.unlock(passcode).subscribe(employee -> {
        // The success path only resets the flag and does not touch the view.
        tutorialCore.post(DISMISSED);
        enabled = true;
      }, error -> {
        // Fetches the view again because it may have detached while unlock was pending.
        EnterPasscodeToUnlockView view2 = getView();
        if (view2 != null) view2.setPasscodePadEnabled(true);
        enabled = true;
      }, () -> {
        EnterPasscodeToUnlockView view1 = getView();
        if (view1 != null) view1.incorrectPasscode();
        enabled = true;
      });
    }

    /**
     * Discards any partly typed digits so they do not carry over to the next passcode entry.
     */
    void onGuestUnlockClicked() {
      tutorialCore.post(DISMISSED);
      passcodeEmployeeManagement.unlockGuest();
      digits.setLength(0);

      Date now = new Date();
      long legacyGuestModeExpirationDays = getLegacyGuestModeExpirationDays(now);

      // Only show the expiration dialog if the guest user is actually a
      // guest, i.e. team mode is on and there's an expiration date in
      // the future.
      if (passcodesSettings.isTeamPermissionsEnabled() //
          && legacyGuestModeExpirationDays > 0) {
        // Show the expiration dialog at most once per day.
        if (guestModeExpiryLastShownAt == null
            || Times.countDaysBetween(guestModeExpiryLastShownAt, now) > 0) {
          guestModeExpiryLastShownAt = now;
          Flows.goToDialogScreen(flow,
              new LegacyGuestModeExpirationDialogScreen(legacyGuestModeExpirationDays),
              Direction.FORWARD);
        }
      }
    }

    private void updateStars() {
      int length = digits.length();

      EnterPasscodeToUnlockView view = getView();
      view.setStarCount(length);
      // Does not check enabled itself, because its only callers have already returned early when
      // input is disabled.
      view.setClearEnabled(length != 0);
    }

    /**
     * The subscription is disposed when the view detaches. Only present images reach the view, and
     * each one is set on whatever view is current when it arrives.
     */
    private void subscribeToBackgroundImage() {
      Rx2Views.disposeOnDetach(getView(), () ->
          curatedImage.load()
              .compose(OptionalExtensionsKt.mapIfPresentObservable())
              .subscribe(creator -> getView().setBackgroundImage(creator)));
   }

    void onClockInOutClicked() {
      timecardsLauncher.showClockInOutFromPasscode();
    }
  }
}
