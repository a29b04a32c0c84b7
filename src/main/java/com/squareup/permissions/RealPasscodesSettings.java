/*
 * Keeps the passcode settings screen's State in a replaying relay, loaded from the employee
 * management settings and two boolean preferences when the scope is entered or the state is first
 * read. Each switch method writes the new value to its store first, then builds the next State
 * from the latest one and pushes it through update, which must run on the main thread. Typed team,
 * owner and confirmation digits collect in unsaved fields of the State, capped at PASSCODE_LENGTH.
 * A complete passcode is sent through the employees service, and the reply, observed on the main
 * thread, is mapped to a RequestState. Replies still pending when the scope exits are dropped.
 */
package com.squareup.permissions;

import com.f2prateek.rx.preferences2.Preference;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.server.employees.EmployeesService;
import com.squareup.server.employees.SetPasscodeRequest;
import com.squareup.server.employees.SetPasscodeResponse;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.EmployeeManagementSettings;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

import static com.squareup.settings.server.EmployeeManagementSettings.FieldName.GUEST_MODE;
import static com.squareup.settings.server.EmployeeManagementSettings.FieldName.PASSCODE_EMPLOYEE_MANAGEMENT;
import static com.squareup.settings.server.EmployeeManagementSettings.FieldName.TRANSACTION_LOCK;

/**
 * The passcode settings of the logged-in session. The switches are read from and written to the
 * employee management settings (which save them to the server) and to two device preferences; the
 * team and owner passcodes are typed digit by digit and saved through the employees service.
 */
public class RealPasscodesSettings implements PasscodesSettings, Scoped {
  private final EmployeeManagementSettings employeeManagementSettings;
  private final EmployeesService employeesService;
  private final AccountStatusSettings accountStatusSettings;
  private final Preference<Boolean> requirePasscodeWhenBackingOutOfSale;
  private final Preference<Boolean> requirePasscodeAfterLogout;
  private final ThreadEnforcer mainThreadEnforcer;

  /**
   * Replays the latest State to each new subscriber; it is empty until onEnterScope, state() or
   * getLatestState() fills it.
   */
  private final BehaviorRelay<State> state = BehaviorRelay.create();
  /**
   * Holds the passcode save subscriptions so onExitScope can dispose them; a reply arriving after
   * that never touches the state.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Null until setAccountOwnerEmployee is called; an owner passcode save with it still null fails
   * with FAILED_ERROR and sends no request.
   */
  private Employee accountOwnerEmployee;

  @Inject public RealPasscodesSettings(EmployeeManagementSettings employeeManagementSettings,
      EmployeesService employeesService, AccountStatusSettings accountStatusSettings,
      @BackingOutOfSaleSetting Preference<Boolean> requirePasscodeWhenBackingOutOfSale,
      @AfterLogOutSetting Preference<Boolean> requirePasscodeAfterLogout,
      @Main ThreadEnforcer mainThreadEnforcer) {
    this.employeeManagementSettings = employeeManagementSettings;
    this.employeesService = employeesService;
    this.accountStatusSettings = accountStatusSettings;
    this.requirePasscodeWhenBackingOutOfSale = requirePasscodeWhenBackingOutOfSale;
    this.requirePasscodeAfterLogout = requirePasscodeAfterLogout;
    this.mainThreadEnforcer = mainThreadEnforcer;
  }

  @Override public void onEnterScope(MortarScope scope) {
    // Reloads on every entry, so typed digits and any request state from before are replaced by
    // the stored settings.
    state.accept(loadState());
  }

  @Override public void onExitScope() {
    disposables.clear();
  }

  /** The settings as stored now, with nothing typed and no request running. */
  private State loadState() {
    return new State.Builder()
        .setRequestState(RequestState.SUCCESS)
        .setPasscodesEnabled(employeeManagementSettings.isPasscodeEmployeeManagementEnabled())
        .setTeamPasscodeEnabled(employeeManagementSettings.isGuestModeEnabled())
        .setRequirePasscodeAfterEachSale(employeeManagementSettings.isTransactionLockModeEnabled())
        .setRequirePasscodeWhenBackingOutOfSale(requirePasscodeWhenBackingOutOfSale.get())
        .setPasscodeTimeout(Timeout.fromOldTimeout(employeeManagementSettings.getTimeout()))
        .setRequirePasscodeAfterLogout(requirePasscodeAfterLogout.get())
        .setAccountStatusFields(accountStatusSettings)
        .build();
  }

  @Override public Observable<State> state() {
    // The lazy load lets callers read the state before the scope is entered; later calls reuse the
    // relay's value instead of reloading.
    if (!state.hasValue()) state.accept(loadState());
    return state;
  }

  @Override public State getLatestState() {
    if (!state.hasValue()) state.accept(loadState());
    return state.getValue();
  }

  @Override public boolean isTeamPermissionsEnabled() {
    return accountStatusSettings.getMerchantRegisterSettings().useTeamPermissions();
  }

  @Override public Employee getAccountOwnerEmployee() {
    return accountOwnerEmployee;
  }

  @Override public void setAccountOwnerEmployee(Employee employee) {
    accountOwnerEmployee = employee;
  }

  /** On, and with a saved team passcode to compare against. */
  @Override public boolean isTeamPasscodeEnabled(State state) {
    return state.teamPasscodeEnabled && state.teamPasscode != null && !state.teamPasscode.isEmpty();
  }

  @Override public void addTeamPasscodeDigit(char digit) {
    State latest = getLatestState();
    // addDigit ignores digits past PASSCODE_LENGTH, so extra key presses leave a full passcode
    // unchanged.
    update(latest.builder().setUnsavedTeamPasscode(addDigit(latest.unsavedTeamPasscode, digit)));
  }

  @Override public void removeTeamPasscodeDigit() {
    State latest = getLatestState();
    update(latest.builder().setUnsavedTeamPasscode(removeDigit(latest.unsavedTeamPasscode)));
  }

  @Override public void clearUnsavedTeamPasscode() {
    update(getLatestState().builder().clearUnsavedTeamPasscode());
  }

  /**
   * Sends the typed team passcode for the team role. A full passcode is required; one that another
   * employee already has fails as not unique.
   */
  @Override public void saveTeamPasscode() {
    State latest = getLatestState();
    String passcode = latest.unsavedTeamPasscode;
    // A missing or short passcode fails at once, with no request sent.
    if (passcode == null || passcode.length() != PASSCODE_LENGTH) {
      setFailedRequest(RequestState.FAILED_ERROR);
      return;
    }
    setLoadingRequestState();
    // The passcode is captured before sending, so a success stores exactly the value that was sent
    // even if digits change while the request runs.
    disposables.add(send(SetPasscodeRequest.createSetRolePasscodeRequest(latest.teamRoleToken,
        passcode)).subscribe(result -> {
          RequestState outcome = outcome(result);
          // The next State starts from the latest state, not from the one read before the request,
          // so changes made while it ran are kept.
          State.Builder next = getLatestState().builder().setRequestState(outcome);
          if (outcome == RequestState.SUCCESS) {
            next.setPreviousTeamPasscode(passcode).setTeamPasscode(passcode)
                .clearUnsavedTeamPasscode();
          }
          update(next);
        }));
  }

  @Override public void addOwnerPasscodeDigit(char digit) {
    State latest = getLatestState();
    update(latest.builder().setUnsavedOwnerPasscode(addDigit(latest.unsavedOwnerPasscode, digit)));
  }

  @Override public void removeOwnerPasscodeDigit() {
    State latest = getLatestState();
    update(latest.builder().setUnsavedOwnerPasscode(removeDigit(latest.unsavedOwnerPasscode)));
  }

  @Override public void clearUnsavedOwnerPasscode() {
    update(getLatestState().builder().clearUnsavedOwnerPasscode()
        .clearUnsavedOwnerPasscodeConfirmation());
  }

  /**
   * Once the confirmation is complete it is compared with the owner passcode: a match is saved for
   * the account owner, a mismatch fails and both are cleared.
   */
  @Override public void addOwnerPasscodeConfirmationDigit(char digit) {
    State latest = getLatestState();
    // The digit is recorded first, so the screen shows the full confirmation before the comparison
    // below clears or sends it.
    String confirmation = addDigit(latest.unsavedOwnerPasscodeConfirmation, digit);
    update(latest.builder().setUnsavedOwnerPasscodeConfirmation(confirmation));
    // Nothing is compared until the confirmation reaches full length.
    if (confirmation.length() < PASSCODE_LENGTH) return;
    String passcode = latest.unsavedOwnerPasscode;
    // If no owner passcode was typed, passcode is null and equals returns false, so this case is
    // handled as a mismatch.
    if (!confirmation.equals(passcode)) {
      update(getLatestState().builder().clearUnsavedOwnerPasscode()
          .clearUnsavedOwnerPasscodeConfirmation()
          .setRequestState(RequestState.FAILED_PASSCODES_DO_NOT_MATCH));
      return;
    }
    // This check runs only after the two entries match, so a mismatch is reported even when no
    // owner is set.
    if (accountOwnerEmployee == null) {
      setFailedRequest(RequestState.FAILED_ERROR);
      return;
    }
    setLoadingRequestState();
    disposables.add(send(SetPasscodeRequest.createSetEmployeePasscodeRequest(
        accountOwnerEmployee.token, passcode)).subscribe(result -> {
          RequestState outcome = outcome(result);
          State.Builder next = getLatestState().builder().setRequestState(outcome);
          if (outcome == RequestState.SUCCESS) {
            next.clearUnsavedOwnerPasscode().clearUnsavedOwnerPasscodeConfirmation();
          }
          update(next);
        }));
  }

  @Override public void removeOwnerPasscodeConfirmationDigit() {
    State latest = getLatestState();
    update(latest.builder().setUnsavedOwnerPasscodeConfirmation(
        removeDigit(latest.unsavedOwnerPasscodeConfirmation)));
  }

  @Override public void enableOrDisablePasscodes(Boolean isEnabled) {
    // The setting is written to the store and mirrored into the State; the State is not reloaded
    // from the store afterwards.
    employeeManagementSettings.setBoolean(PASSCODE_EMPLOYEE_MANAGEMENT, isEnabled);
    update(getLatestState().builder().setPasscodesEnabled(isEnabled));
  }

  @Override public void enableOrDisableTeamPasscode(Boolean isEnabled) {
    employeeManagementSettings.setBoolean(GUEST_MODE, isEnabled);
    update(getLatestState().builder().setTeamPasscodeEnabled(isEnabled));
  }

  @Override public void enableOrDisableRequirePasscodeAfterEachSale(Boolean isEnabled) {
    employeeManagementSettings.setBoolean(TRANSACTION_LOCK, isEnabled);
    update(getLatestState().builder().setRequirePasscodeAfterEachSale(isEnabled));
  }

  @Override public void enableOrDisableRequirePasscodeWhenBackingOutOfASale(Boolean isEnabled) {
    requirePasscodeWhenBackingOutOfSale.set(isEnabled);
    update(getLatestState().builder().setRequirePasscodeWhenBackingOutOfSale(isEnabled));
  }

  @Override public void changeTimeout(Timeout timeout) {
    // The timeout is stored in its old form; loadState converts it back with
    // Timeout.fromOldTimeout.
    employeeManagementSettings.setTimeout(timeout.oldTimeoutSetting);
    update(getLatestState().builder().setPasscodeTimeout(timeout));
  }

  @Override public void enableOrDisableRequirePasscodeAfterLogout(Boolean isEnabled) {
    requirePasscodeAfterLogout.set(isEnabled);
    update(getLatestState().builder().setRequirePasscodeAfterLogout(isEnabled));
  }

  @Override public void setLoadingRequestState() {
    update(getLatestState().builder().setRequestState(RequestState.LOADING));
  }

  @Override public void setSuccessRequestState() {
    update(getLatestState().builder().setRequestState(RequestState.SUCCESS));
  }

  @Override public void setFailedRequest(RequestState requestState) {
    update(getLatestState().builder().setRequestState(requestState));
  }

  private void update(State.Builder builder) {
    // update runs both from UI calls and from request replies, which send moves to the main
    // thread, so both paths pass this check.
    mainThreadEnforcer.confine();
    state.accept(builder.build());
  }

  private Single<SuccessOrFailure<SetPasscodeResponse>> send(SetPasscodeRequest request) {
    // successOrFailure turns transport errors into a value instead of an error signal, so the
    // subscribers above need no error handler.
    return employeesService.setPasscode(request).successOrFailure()
        .observeOn(AndroidSchedulers.mainThread());
  }

  /** A reply the server accepted may still refuse the passcode: taken by someone else, or not. */
  private static RequestState outcome(SuccessOrFailure<SetPasscodeResponse> result) {
    // Any result that is not HandleSuccess, such as a network or server failure, becomes
    // FAILED_ERROR.
    if (!(result instanceof SuccessOrFailure.HandleSuccess)) return RequestState.FAILED_ERROR;
    SetPasscodeResponse response =
        ((SuccessOrFailure.HandleSuccess<SetPasscodeResponse>) result).getResponse();
    if (response.isSuccessful()) return RequestState.SUCCESS;
    // For example, a reply that is not successful and reports duplicatePasscode gives
    // FAILED_NOT_UNIQUE; any other refusal gives FAILED_ERROR.
    return response.duplicatePasscode() ? RequestState.FAILED_NOT_UNIQUE : RequestState.FAILED_ERROR;
  }

  private static String addDigit(String passcode, char digit) {
    String current = passcode == null ? "" : passcode;
    // Example: null plus '5' gives "5"; a passcode already PASSCODE_LENGTH long comes back
    // unchanged.
    return current.length() < PASSCODE_LENGTH ? current + digit : current;
  }

  private static String removeDigit(String passcode) {
    // Example: "123" gives "12"; null or "" gives "".
    return passcode == null || passcode.isEmpty() ? "" : passcode.substring(0, passcode.length() - 1);
  }
}
