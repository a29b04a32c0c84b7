/*
 * A dialog screen shown when the gatekeeper reports a missing permission; it either asks for a
 * four-digit passcode or shows an access-denied message. Presenter collects digits in a
 * StringBuilder, mirrors the count as stars in the view, and submits an attempt once four digits
 * are entered, keeping input off until the gatekeeper calls back. When the gatekeeper's stream
 * reports that the screen should not be showing, the presenter navigates back past it, and on
 * scope exit it tells the gatekeeper to dismiss. Factory inflates the view, injects it and wraps
 * it in a dialog whose cancel reports failure.
 */
package com.squareup.ui.permissions;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import com.squareup.container.Flows;
import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.DialogScreen;
import com.squareup.dagger.Components;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.sdk.reader.api.R;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.InMainActivityScope;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import dagger.Subcomponent;

import io.reactivex.Single;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.com.squareup.workflow.DialogFactory;
import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * Screen for when the user tries to do an action they don't have the proper permission for.
 *
 * Most commonly this will request passcode entry but it could also just show an
 * "Access Denied" dialog.
 */
@DialogScreen(PermissionDeniedScreen.Factory.class)
@WithComponent(PermissionDeniedScreen.Component.class)
public class PermissionDeniedScreen extends InMainActivityScope implements MaybePersistent {

  /**
   * The one shared instance; the constructor is private, so no other can be made.
   */
  public static final PermissionDeniedScreen INSTANCE = new PermissionDeniedScreen();

  private PermissionDeniedScreen() {
  }

  @Override public boolean isPersistent() {
    return false;
  }

  public static class Presenter extends ViewPresenter<PermissionDeniedView> {
    /**
     * The number of digits that triggers an attempt, also passed to the view as the expected star
     * count.
     */
    private static final int PASSCODE_LENGTH = 4;

    private final PermissionGatekeeper gatekeeper;
    private final Flow flow;
    /**
     * Holds the digits entered so far in the presenter, so a reattached view can rebuild its stars
     * from it.
     */
    private final StringBuilder digits = new StringBuilder();
    /**
     * False while an attempt is pending; onKeyPressed and onClearPressed return early until the
     * callback sets it back.
     */
    private boolean enabled = true;
    /**
     * Saved so passcodeAttempt can tie its subscription to this scope.
     */
    private MortarScope scope;

    @Inject public Presenter(PermissionGatekeeper gatekeeper, Flow flow) {
      this.gatekeeper = gatekeeper;
      this.flow = flow;
    }

    @Override public void onEnterScope(MortarScope scope) {
      this.scope = scope;
      // The subscription is disposed on scope exit; each false emission navigates back past
      // PermissionDeniedScreen.
      MortarScopes.disposeOnExit(scope,
          gatekeeper
              .shouldBeShowingPermissionDeniedScreen()
              .subscribe(shouldShowPermissionDeniedScreen -> {
                if (!shouldShowPermissionDeniedScreen) {
                  Flows.goBackPast(flow, PermissionDeniedScreen.class);
                }
              }));

    }

    @Override protected void onExitScope() {
      // Reset the gatekeeper's state whenever this screen's scope goes away.
      gatekeeper.dismissPermissionDeniedScreen();
    }

    void initPasscodePad() {
      // Precondition: this may only be called when the gatekeeper wants a passcode; otherwise it
      // throws.
      if (!gatekeeper.shouldAskForPasscode()) {
        throw new UnsupportedOperationException("Should not ask for passcode for this employee.");
      }
      PermissionDeniedView permissionDeniedView = getView();
      permissionDeniedView.setExpectedStars(PASSCODE_LENGTH);
      // Rebuilds the view from presenter state, for example two digits while enabled gives two
      // stars and clear on, while a pending attempt leaves pad and clear off.
      int digits = this.digits.length();
      permissionDeniedView.setStarCount(digits);
      permissionDeniedView.setPasscodePadEnabled(enabled);
      permissionDeniedView.setClearEnabled(enabled && digits > 0);
    }

    boolean shouldAskForPasscode() {
      return gatekeeper.shouldAskForPasscode();
    }

    boolean allowAccountOwnerPasscodeOnly() {
      return gatekeeper.allowAccountOwnerPasscodeOnly();
    }

    boolean allowAccountOwnerOrAdminPasscodeOnly() {
      return gatekeeper.allowAccountOwnerOrAdminPasscodeOnly();
    }

    /**
     * Example: a fourth digit makes four stars, sends the four-digit string, then empties the
     * buffer without redrawing, so four stars stay until the result arrives.
     */
    void onKeyPressed(char key) {
      if (!enabled) return;
      digits.append(key);
      int digitCount = digits.length();
      updateStars();
      if (digitCount == PASSCODE_LENGTH) {
        passcodeAttempt(digits.toString());
        digits.setLength(0);
      }
    }

    void onClearPressed() {
      if (!enabled) return;
      int digitCount = digits.length();
      // Clear removes every digit, not just the last one.
      digits.delete(0, digitCount);
      updateStars();
    }

    void cancel() {
      dismiss(false);
    }

    /**
     * Empties the buffer so the next session starts from zero, then reports the outcome to the
     * gatekeeper.
     */
    private void dismiss(boolean success) {
      digits.setLength(0);
      gatekeeper.dismiss(success);
    }

    private void passcodeAttempt(String passcode) {
      // Asserts the main thread here and in the callback, since enabled and the view are touched
      // without synchronization.
      AndroidMainThreadEnforcer.checkMainThread();
      enabled = false;
      PermissionDeniedView permissionDeniedView = getView();
      permissionDeniedView.setPasscodePadEnabled(false);
      permissionDeniedView.setClearEnabled(false);
      // The disposable returned by attemptPasscode is disposed when the scope exits; success
      // dismisses, and failure re-enables the digits through the view.
      MortarScopes.disposeOnExit(scope, gatekeeper.attemptPasscode(passcode, (success) -> {
        AndroidMainThreadEnforcer.checkMainThread();
        enabled = true;
        if (success) {
          dismiss(true);
        } else {
          getView().incorrectPasscode();
        }
      }));
    }

    private void updateStars() {
      int digitCount = digits.length();
      PermissionDeniedView permissionDeniedView = getView();
      permissionDeniedView.setStarCount(digitCount);
      // Clear is on only when at least one digit is present.
      permissionDeniedView.setClearEnabled(digitCount != 0);
    }
  }

  public static class Factory implements DialogFactory {
    @Override public Single<Dialog> create(Context context) {
      Component daggerComponent = Components.component(context, Component.class);
      PermissionDeniedView permissionDeniedView = createContentView(context);
      // Injects the inflated view through the component, then gets the presenter the cancel
      // listener calls.
      daggerComponent.inject(permissionDeniedView);
      Presenter presenter = daggerComponent.presenter();
      // Cancelling with back reports failure, the same as cancel().
      DialogInterface.OnCancelListener listener = dialogInterface -> presenter.dismiss(false);
      Dialog dialog = new ThemedAlertDialog.Builder(context)
          .setCancelable(true)
          .setOnCancelListener(listener)
          .setView(permissionDeniedView)
          .create();
      // Touches outside the dialog do not cancel it, so only back or the view's own buttons close
      // it.
      dialog.setCanceledOnTouchOutside(false);
      Window window = dialog.getWindow();
      // Sizes the dialog window to its content in both directions.
      window.setLayout(WRAP_CONTENT, WRAP_CONTENT);
      return Single.just(dialog);
    }

    private PermissionDeniedView createContentView(Context context) {
      return (PermissionDeniedView) View.inflate(context, R.layout.permission_denied_view, null);
    }
  }

  @Subcomponent
  public interface Component {
    Presenter presenter();

    void inject(PermissionDeniedView view);
  }

  public interface ParentComponent {
    Component permissionDeniedScreenComponent();
  }
}
