/*
 * Drives the box office app's first screens under Robolectric: splash, login, password reset,
 * two-step sign-up, the event list, settings and logout. Most scenarios run twice, once in the
 * phone layout set by the class's Config and once under the TABLET qualifier. Each public test
 * passes its screen classes to a private scenario method, so phone and tablet share one script and
 * differ only in which activities must open. A scenario starts an activity, acts on its views with
 * the inherited type and click helpers, and then passes it to next to get the activity it
 * launched. The tests check what outlasts a screen by reading it back from SessionManager and from
 * the server's outbox.
 */
package com.dortalin.boxoffice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Build;
import android.widget.AutoCompleteTextView;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.SplashActivity;
import com.dortalin.boxoffice.activities.mobile.HomeScreenActivity;
import com.dortalin.boxoffice.activities.mobile.LoginActivity;
import com.dortalin.boxoffice.activities.tab.HomeScreenActivityTab;
import com.dortalin.boxoffice.activities.tab.LoginActivityTab;
import com.dortalin.boxoffice.activities.mobile.CreateAccountFirstActivity;
import com.dortalin.boxoffice.activities.mobile.CreateAccountSecondActivity;
import com.dortalin.boxoffice.activities.mobile.ForgotPasswordActivity;
import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.activities.mobile.AdmittedTicketDetailActivity;
import com.dortalin.boxoffice.activities.tab.AdmittedTicketDetailActivityTab;
import com.dortalin.boxoffice.activities.tab.CreateAccountFirstActivityTab;
import com.dortalin.boxoffice.activities.tab.CreateAccountSecondActivityTab;
import com.dortalin.boxoffice.activities.tab.ForgotPasswordActivityTab;
import com.dortalin.boxoffice.models.LoginSignUpResponseModel;
import com.dortalin.boxoffice.models.SettingModel;
import com.dortalin.boxoffice.retrofit.RestClient;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.utils.Utility;
import com.google.android.material.tabs.TabLayout;
import com.dortalin.boxoffice.utils.barcode.BarcodeReaderFragment;
import com.google.android.gms.vision.CameraSource;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.material.textfield.TextInputLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Splash, sign-in and account, events, settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.PHONE)
public class StartJobsTest extends Screens {

    /** The splash asks the app store (the host's stand-in, no update offered) and goes on to login and finishes. */
    @Test
    public void splashOpensTheLoginScreen() {
        splash(LoginActivity.class);
    }

    @Test
    @Config(qualifiers = TABLET)
    public void splashOpensTheTabletLoginScreen() {
        splash(LoginActivityTab.class);
    }

    /**
     * Shared by both splash tests: with no update offered, the splash must open the given login
     * class and then finish.
     */
    private void splash(Class<? extends Activity> loginScreen) {
        Activity splash = start(SplashActivity.class);
        next(splash, loginScreen);
        assertTrue(splash.isFinishing());
    }

    /** An update that the store offers starts the immediate update flow; the splash stays up and opens no login. */
    @Test
    public void anUpdateOnTheStoreStartsTheUpdateFlowAndKeepsTheSplash() {
        // The result of AppUpdateManagerFactory is cast to FakeAppUpdateManager, so the test setup
        // must supply the fake; a real manager would make this cast throw ClassCastException.
        FakeAppUpdateManager store = (FakeAppUpdateManager) AppUpdateManagerFactory.create(context);
        // Marks an update as available with version code 23 before the splash starts, so the
        // splash's first query to the store already sees it.
        store.setUpdateAvailable(23);
        Activity splash = start(SplashActivity.class);
        // Time is moved on with later(5000) so that any delayed step of the splash has had its
        // chance to run; the asserts then show that no login was started and that the splash is
        // still open.
        later(5000);
        assertTrue(store.isImmediateFlowVisible());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void loginFindsTheBoxOfficeRefusesAWrongPasswordAndRemembersTheUser() {
        login(LoginActivity.class, HomeScreenActivity.class);
    }

    @Test
    @Config(qualifiers = TABLET)
    public void loginOnATablet() {
        login(LoginActivityTab.class, HomeScreenActivityTab.class);
    }

    @Test
    public void forgotPasswordAsksTheServerAndShowsItsAnswer() {
        forgot(LoginActivity.class, ForgotPasswordActivity.class);
    }

    @Test
    @Config(qualifiers = TABLET)
    public void forgotPasswordOnATablet() {
        forgot(LoginActivityTab.class, ForgotPasswordActivityTab.class);
    }

    /**
     * Submits three times: an empty email gives an error on the field, an unknown email gives the
     * server's refusal in an alert, and the admin's email gives the success message and a mail
     * addressed to that admin.
     */
    private void forgot(Class<? extends Activity> loginScreen, Class<? extends Activity> forgotScreen) {
        Activity login = start(loginScreen);
        click(login, R.id.forgot_password);
        Activity forgot = next(login, forgotScreen);
        click(forgot, R.id.txtSubmit);
        assertEquals(forgot.getString(R.string.str_please_enter_email), ((TextInputLayout) forgot.findViewById(R.id.tilEmail)).getError());
        type(forgot, R.id.edtEmail, "nobody@riverside.test");
        click(forgot, R.id.txtSubmit);
        assertEquals("No account uses the email nobody@riverside.test.", alert());
        type(forgot, R.id.edtEmail, ADMIN);
        click(forgot, R.id.txtSubmit);
        assertEquals(forgot.getString(R.string.str_forgot_success_msg), alert());
        // Reads the To field of the newest outbox entry, so a mail sent to any other address fails
        // the check.
        assertEquals(ADMIN, last(server.outbox()).get("To").getAsString());
    }

    @Test
    public void createAccountInTwoStepsOpensANewBoxOffice() {
        createAccount(LoginActivity.class, CreateAccountFirstActivity.class, CreateAccountSecondActivity.class);
    }

    @Test
    @Config(qualifiers = TABLET)
    public void createAccountOnATablet() {
        createAccount(LoginActivityTab.class, CreateAccountFirstActivityTab.class, CreateAccountSecondActivityTab.class);
    }

    /**
     * Signs up through both steps. The app returns to the login class with a toast about the
     * verification link and mails the new address. RestClient is then called directly to check
     * that the new website can be found and that the new user logs in as Admin.
     */
    private void createAccount(Class<? extends Activity> loginScreen, Class<? extends Activity> firstStep, Class<? extends Activity> secondStep) {
        Activity login = start(loginScreen);
        click(login, R.id.txtSignUp);
        Activity first = next(login, firstStep);
        firstStep(first, "curtain9");
        Activity second = secondStep(first, secondStep);
        // "555 123 45" has only eight digits; it is used to trigger the phone-number error
        // asserted below, and the ten-digit formatted number that follows is accepted.
        type(second, R.id.edtPhoneNumber, "555 123 45");
        type(second, R.id.edtOrganization, "New Stage");
        type(second, R.id.edtWebsiteUrl, "new-stage");
        click(second, R.id.txtCreateAccount);
        assertEquals(second.getString(R.string.str_please_enter_valid_phone_number), ((TextInputLayout) second.findViewById(R.id.tilPhoneNumber)).getError());
        type(second, R.id.edtPhoneNumber, "(555) 123-4567");
        click(second, R.id.txtCreateAccount);
        next(second, loginScreen);
        assertEquals(second.getString(R.string.str_varification_link_sent), ShadowToast.getTextOfLatestToast());
        assertEquals("noor@stage.test", last(server.outbox()).get("To").getAsString());
        // Constructed only for its effect: the object is discarded, and the next lines reach the
        // API through the static RestClient.getApiInterface.
        new RestClient(context);
        // The expected list holds only "new-stage", which contains "stage" after its first
        // character, so the domain search must match inside a name and not only at its start.
        assertEquals("[\"new-stage\"]", body(RestClient.getApiInterface().searchDomain("stage")).toString());
        assertEquals("Admin", body(RestClient.getApiInterface().login("noor@stage.test", "curtain9", "new-stage", "device", "1")).getRole());
    }

    /** The first step's fields filled (the password typed again as given) and its next pressed. */
    private static void firstStep(Activity first, String passwordAgain) {
        // The values line up by index with ids below. The fifth value is the repeated password, so
        // "curtain8" fails the match with "curtain9" and "curtain9" passes.
        String[] fields = {"Noor", "Wade", "noor@stage.test", "curtain9", passwordAgain};
        int[] ids = {R.id.edtFirstName, R.id.edtLastName, R.id.edtEmail, R.id.edtPassword, R.id.edtRePassword};
        for (int i = 0; i < ids.length; i++) type(first, ids[i], fields[i]);
        click(first, R.id.txtNext);
    }

    /** The second step that the first opened, its currency and time zone (lists from the server) chosen. */
    private static Activity secondStep(Activity first, Class<? extends Activity> secondStep) {
        Activity second = next(first, secondStep);
        Spinner currency = second.findViewById(R.id.spiCurrency), zone = second.findViewById(R.id.spiTimeZone);
        // Both spinners hold lists from the server; waiting for more than 100 entries in each
        // means the full lists are present before position searches them.
        await(() -> currency.getCount() > 100 && zone.getCount() > 100);
        currency.setSelection(position(currency, "EUR"));
        zone.setSelection(position(zone, "Europe/Dublin"));
        // Choosing a spinner row should copy its Key into the matching text field; the test waits
        // for both texts instead of reading them once.
        await(() -> text(second, R.id.edtCurrency).equals("EUR") && text(second, R.id.edtTimeZone).equals("Europe/Dublin"));
        return second;
    }

    @Test
    public void eventsListUpcomingAndPastSearchPageRefreshAndOpenShowTimes() {
        events(HomeScreenActivity.class);
    }

    @Test
    @Config(qualifiers = TABLET)
    public void eventsOnATablet() {
        events(HomeScreenActivityTab.class);
    }

    /**
     * Covers the home list: refreshing, switching to the past tab, searching with and without a
     * match, cancelling the search, and the first row opening its show times in a new instance of
     * the same home class.
     */
    private void events(Class<? extends Activity> homeScreen) {
        Activity home = signIn(homeScreen);
        await(() -> titles(home).size() == 3);
        assertEquals(Arrays.asList("The Winter Quartet", "Hamlet", "Family Puppet Morning"), titles(home));
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipeContainer);
        // setRefreshing(true) does not call the listener, so the test sets the refreshing state
        // itself and calls onRefresh as a pull would; isRefreshing returning to false shows that
        // the reload cleared it.
        swipe.setRefreshing(true);
        refreshListener(swipe).onRefresh();
        await(() -> !swipe.isRefreshing());
        assertEquals(3, titles(home).size());
        TabLayout tabs = home.findViewById(R.id.tlEventTypes);
        tabs.getTabAt(1).select();
        await(() -> titles(home).size() == 1);
        // The past event is checked only by year, computed from today minus 12 days, so in the
        // first days of January the expected year is the previous one.
        assertTrue(text(rows(home).get(0), R.id.tv_ticket_details).contains(String.valueOf(LocalDate.now().minusDays(12).getYear())));
        tabs.getTabAt(0).select();
        await(() -> titles(home).size() == 3);
        click(home, R.id.imgSearch);
        EditText search = home.findViewById(R.id.edtSearchTicket);
        search.setText("ballet");
        // IME_ACTION_SEARCH stands for the keyboard's search key, which is the action that runs
        // the search on the typed text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> shown(home, R.id.txtNoItemFound) && !shown(home, R.id.swipeContainer));
        search.setText("hamlet");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> titles(home).equals(Arrays.asList("Hamlet")));
        click(home, R.id.tvCancelSearch);
        await(() -> titles(home).size() == 3);
        // Row 0 has several show times, so its detail line shows the multiple-times text instead
        // of a single date.
        assertEquals(home.getString(R.string.str_multiple_event_times), text(rows(home).get(0), R.id.tv_ticket_details));
        row(home, 0).performClick();
        Activity times = next(home, homeScreen);
        await(() -> titles(times).size() == 2);
        // The expected first show time is seven days from today at 19:30, passed as an ISO date
        // followed by T19:30:00 through the app's own Utility.formatTimeEEEMMM, so the assert
        // follows whatever format that method produces.
        assertEquals(Utility.formatTimeEEEMMM(LocalDate.now().plusDays(7) + "T19:30:00"), text(rows(times).get(0), R.id.tv_ticket_details));
    }

    @Test
    public void settingsAreKeptInTheSessionAndReadBackThenLogout() throws Exception {
        settings(HomeScreenActivity.class, AdmittedTicketDetailActivity.class);
    }

    @Test
    @Config(qualifiers = TABLET)
    public void settingsOnATablet() throws Exception {
        settings(HomeScreenActivityTab.class, AdmittedTicketDetailActivityTab.class);
    }

    /**
     * Opens the dashboard from a ticket row and changes settings there. It checks that each change
     * is already in the session, that a rebuilt dashboard reads the settings back, and that logout
     * clears the user and makes the old token fail.
     */
    private void settings(Class<? extends Activity> homeScreen, Class<? extends Activity> dashboard) throws Exception {
        Activity home = signIn(homeScreen);
        // Saved before logout clears the session, because its access token is needed at the end to
        // show that the server no longer accepts it.
        LoginSignUpResponseModel user = new SessionManager(home).getLoginData();
        // With the default settings, a completed cash sale shows no print button; after the Star
        // printer is chosen, the same sale must show one.
        assertFalse(shown(saleCompleted(10101, 1, "Cash"), R.id.txtPrint));
        await(() -> titles(home).size() == 3);
        ((TabLayout) home.findViewById(R.id.tlTicketTypes)).getTabAt(1).select();
        row(home, 1).performClick();
        Activity board = next(home, dashboard);
        settingsPage(board);
        type(board, R.id.edtDeviceName, "Front desk");
        click(board, R.id.rbtnFrontCamera);
        click(board, R.id.rbtnPOS);
        click(board, R.id.rbtnStarPrinter);
        // Read straight after the clicks with no save step, so the name field and each radio
        // button must write to the session as soon as they change.
        SettingModel kept = new SessionManager(board).getSettingModel();
        assertEquals("Front desk", kept.getDeviceName());
        assertTrue(kept.getFrontCamera() && kept.getPosApi() && !kept.getReaderSDK() && kept.getStartPrinter() && !kept.getNoPrinter());
        // Emptied before the dashboard is rebuilt, so the name shown afterwards must come from the
        // fallback, Build.MODEL.
        type(board, R.id.edtDeviceName, "");
        assertTrue(shown(saleCompleted(10101, 1, "Cash"), R.id.txtPrint));
        // A second dashboard built from the same intent starts without the first one's view state,
        // so what it shows must come from the session.
        Activity again = Robolectric.buildActivity(dashboard, board.getIntent()).setup().get();
        assertEquals(CameraSource.CAMERA_FACING_FRONT, camera(again).getCameraFacing());
        settingsPage(again);
        assertEquals(Build.MODEL, text(again, R.id.edtDeviceName));
        for (int id : new int[]{R.id.rbtnFrontCamera, R.id.rbtnPOS, R.id.rbtnStarPrinter}) assertTrue(((RadioButton) again.findViewById(id)).isChecked());
        // Logout sits in a vertical side item on tablets and as an icon inside the toolbar on
        // phones; both lead to a confirm dialog.
        if (BoxOfficeApp.getTablet()) again.findViewById(R.id.llLogout_Vertical).performClick();
        else again.findViewById(R.id.llToolbarLogout).findViewById(R.id.imgLogout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The expected login class is picked by whether the home class's simple name ends in Tab,
        // as the tablet classes in this package are named.
        next(again, home.getClass().getSimpleName().endsWith("Tab") ? LoginActivityTab.class : LoginActivity.class);
        assertNull(new SessionManager(again).getLoginData());
        assertEquals(401, status(RestClient.getApiInterface().getApplicationDetails(user.getApplicationId(), "Bearer " + user.getAccessToken())));
    }

    /** The camera that the dashboard's barcode reader opens (the phone's reader screen, or the tablet's panel). */
    private CameraSource camera(Activity board) throws ReflectiveOperationException {
        // The camera permission is granted before the barcode icon is pressed, so no permission
        // request stands between the click and the reader.
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA);
        await(() -> board.findViewById(R.id.imgBarcode) != null);
        click(board, R.id.imgBarcode);
        // On tablets the reader is hosted inside the dashboard itself; on phones the click opens a
        // separate activity, which next returns.
        Activity scanner = BoxOfficeApp.getTablet() ? board : next(board);
        FragmentManager fragments = ((FragmentActivity) scanner).getSupportFragmentManager();
        await("the reader", () -> fragments.findFragmentById(R.id.frameContainerQrCode) != null);
        // cameraSource is a private field of BarcodeReaderFragment and is read by reflection; if
        // that field is renamed, getDeclaredField throws NoSuchFieldException, which this method
        // passes on.
        Field camera = BarcodeReaderFragment.class.getDeclaredField("cameraSource");
        camera.setAccessible(true);
        return (CameraSource) camera.get(fragments.findFragmentById(R.id.frameContainerQrCode));
    }

    private static Activity settingsPage(Activity board) {
        // The menu is vertical on tablets and horizontal on phones. The wait requires
        // edtDeviceName to be shown, not merely present, so a settings page that is inflated but
        // hidden does not count.
        click(board, BoxOfficeApp.getTablet() ? R.id.llSetting_Vertical : R.id.llSetting_Horizontal);
        await(() -> board.findViewById(R.id.edtDeviceName) != null && board.findViewById(R.id.edtDeviceName).isShown());
        return board;
    }

    // ---- the rules and branches these jobs rest on

    /** Customers are refused; a check-in account gets the check-in panel instead of the sell and admit tabs; no remember-me, no filled fields. */
    @Test
    public void theAccountsRoleDecidesWhatLoginOpens() {
        Activity login = start(LoginActivity.class);
        type(login, R.id.autocompleteEnterEmail, "fan@riverside.test");
        type(login, R.id.edtPassword, "encore42");
        type(login, R.id.autocompleteEditTextView, SITE);
        click(login, R.id.btnLogin);
        // The customer's credentials are correct, yet the role check refuses them with the
        // no-access snackbar and opens nothing.
        assertTrue(snackbar(login).endsWith(login.getString(R.string.str_sorry_you_do_not_have_access)));
        assertNull(shadowOf(login).getNextStartedActivity());
        type(login, R.id.autocompleteEnterEmail, "door@riverside.test");
        type(login, R.id.edtPassword, "scanner42");
        // The website typed for the first attempt stays in its field, so only the email and
        // password change for the check-in account.
        click(login, R.id.btnLogin);
        Activity home = next(login, HomeScreenActivity.class);
        assertTrue(shown(home, R.id.llAdminCheckIn));
        assertFalse(shown(home, R.id.tlTicketTypes));
        // Remember-me was never ticked, so a fresh login screen starts with an empty email.
        assertEquals("", text(start(LoginActivity.class), R.id.autocompleteEnterEmail));
    }

    /**
     * The login screen's own checks (a short password, a web address for the box office name) and the sign-up's (the
     * password typed again differently), then a sign-up that the server refuses (a website already taken): each shows
     * why and opens nothing.
     */
    @Test
    public void loginAndSignUpCheckWhatIsTyped() {
        Activity login = start(LoginActivity.class);
        type(login, R.id.autocompleteEnterEmail, ADMIN);
        // "mat42" fails the login screen's password check, and the error appears on the password
        // field.
        type(login, R.id.edtPassword, "mat42");
        type(login, R.id.autocompleteEditTextView, SITE);
        click(login, R.id.btnLogin);
        assertEquals(login.getString(R.string.str_please_enter_valid_password), ((TextInputLayout) login.findViewById(R.id.labelPassword)).getError());
        type(login, R.id.edtPassword, PASSWORD);
        type(login, R.id.autocompleteEditTextView, "www." + SITE + ".test");
        click(login, R.id.btnLogin);
        assertTrue(snackbar(login).endsWith(login.getString(R.string.str_domain_err)));
        assertNull(shadowOf(login).getNextStartedActivity());
        click(login, R.id.txtSignUp);
        Activity first = next(login, CreateAccountFirstActivity.class);
        firstStep(first, "curtain8");
        assertEquals(first.getString(R.string.str_password_and_confirm_password_must_be_same), ((TextInputLayout) first.findViewById(R.id.tilRePassword)).getError());
        assertNull(shadowOf(first).getNextStartedActivity());
        type(first, R.id.edtRePassword, "curtain9");
        click(first, R.id.txtNext);
        Activity second = secondStep(first, CreateAccountSecondActivity.class);
        type(second, R.id.edtPhoneNumber, "(555) 123-4567");
        type(second, R.id.edtOrganization, "Riverside Two");
        // SITE already belongs to an existing box office, so the server refuses the sign-up and
        // its message appears in an alert.
        type(second, R.id.edtWebsiteUrl, SITE);
        click(second, R.id.txtCreateAccount);
        assertEquals("The website " + SITE + " is already taken.", alert());
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    /** The listener that a pull on the list calls. */
    private static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout swipe) {
        // SwipeRefreshLayout keeps its listener in the private mListener field with no getter. Any
        // reflection failure is rethrown as an AssertionError, so callers need no throws clause.
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            return (SwipeRefreshLayout.OnRefreshListener) listener.get(swipe);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Spinner items are JsonObjects; the index of the first item whose Key equals key is returned.
     * A missing key fails the test with that key as the message, so "EUR" finds the row keyed EUR
     * whatever its label says.
     */
    private static int position(Spinner spinner, String key) {
        for (int i = 0; i < spinner.getCount(); i++) if (((JsonObject) spinner.getItemAtPosition(i)).get("Key").getAsString().equals(key)) return i;
        throw new AssertionError(key);
    }

    /**
     * Covers website suggestions, a wrong password, a successful login with remember-me that fills
     * the next login screen, and a login without remember-me that leaves the next one empty.
     */
    private void login(Class<? extends Activity> loginScreen, Class<? extends Activity> homeScreen) {
        Activity login = start(loginScreen);
        AutoCompleteTextView website = login.findViewById(R.id.autocompleteEditTextView);
        website.setText("river");
        // Typing "river" must give exactly one suggestion; the wait covers the adapter being set
        // and filled after the text changes.
        await(() -> website.getAdapter() != null && website.getAdapter().getCount() == 1);
        assertEquals("riverside-theatre", website.getAdapter().getItem(0));
        type(login, R.id.autocompleteEnterEmail, ADMIN);
        type(login, R.id.edtPassword, "matinee41");
        // The field is set back to the full SITE, because the partial "river" used for suggestions
        // does not name the box office.
        website.setText(SITE);
        click(login, R.id.btnLogin);
        assertTrue(snackbar(login).endsWith("The email or password is incorrect."));
        type(login, R.id.edtPassword, PASSWORD);
        ((CheckBox) login.findViewById(R.id.chkRemember)).setChecked(true);
        click(login, R.id.btnLogin);
        Activity home = next(login, homeScreen);
        SessionManager session = new SessionManager(home);
        assertEquals("Admin", session.getLoginData().getRole());
        // The session must hold the role and the currency symbol from the login reply, which later
        // screens read without asking the server again.
        assertEquals("$", session.getCurrencyCode());
        Activity again = start(loginScreen);
        assertEquals(ADMIN, text(again, R.id.autocompleteEnterEmail));
        assertEquals(SITE, text(again, R.id.autocompleteEditTextView));
        // Signed in again without remember me: the next login screen no longer fills in the user.
        ((CheckBox) again.findViewById(R.id.chkRemember)).setChecked(false);
        type(again, R.id.edtPassword, PASSWORD);
        click(again, R.id.btnLogin);
        next(again, homeScreen);
        // A fresh login screen shows an empty email, so the login without remember-me removed the
        // user saved by the earlier login.
        assertEquals("", text(start(loginScreen), R.id.autocompleteEnterEmail));
    }
}
