/*
 * Drives the admitted-ticket detail screen by wiring its navigation items, toolbars and a
 * five-page ViewPager from a data binding, and keeping their highlight state in step with the
 * selected page. Taps on navigation items move the pager, and each page change, whether from a tap
 * or a swipe, goes through SetSelector, which retitles the toolbars and recolors the tab icons.
 * The toolbar's card-reader icon runs the Square Reader SDK flow of authorizing and then opening
 * reader settings. Results come back through a settings callback registered at setup and cleared
 * when the activity is destroyed. Logging out calls the server, clears the stored session and
 * restarts at the phone or tablet login screen. The context passed in is cast to an activity
 * throughout, so it must be the hosting AppCompatActivity.
 */
package com.dortalin.boxoffice.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager.widget.ViewPager;

import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.mobile.AdmittedTicketDetailActivity;
import com.dortalin.boxoffice.activities.mobile.LoginActivity;
import com.dortalin.boxoffice.activities.tab.AdmittedTicketDetailActivityTab;
import com.dortalin.boxoffice.activities.tab.LoginActivityTab;
import com.dortalin.boxoffice.adapters.AdmittedTicketFragmentPagerAdapter;
import com.dortalin.boxoffice.databinding.ActivityAdmittedTicketDetailBinding;
import com.dortalin.boxoffice.interfaces.DialogClickListener;
import com.dortalin.boxoffice.models.GetAllTicketsResponseModel;
import com.dortalin.boxoffice.models.LocationIdModel;
import com.dortalin.boxoffice.retrofit.RestClient;
import com.dortalin.boxoffice.retrofit.RetrofitCallback;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.utils.Constants;
import com.dortalin.boxoffice.utils.Utility;
import com.dortalin.boxoffice.utils.keyboard.KeyboardVisibilityEvent;
import com.dortalin.boxoffice.utils.keyboard.KeyboardVisibilityEventListener;
import com.squareup.sdk.reader.ReaderSdk;
import com.squareup.sdk.reader.authorization.AuthorizationState;
import com.squareup.sdk.reader.checkout.AdditionalPaymentType;
import com.squareup.sdk.reader.checkout.CheckoutManager;
import com.squareup.sdk.reader.checkout.CheckoutParameters;
import com.squareup.sdk.reader.checkout.CurrencyCode;
import com.squareup.sdk.reader.checkout.Money;
import com.squareup.sdk.reader.core.CallbackReference;
import com.squareup.sdk.reader.core.Result;
import com.squareup.sdk.reader.core.ResultError;
import com.squareup.sdk.reader.hardware.ReaderSettingsErrorCode;

import java.util.Observable;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Serves as the single click listener for the navigation items, dispatching by view id in onClick.
 */
public class AdmittedTicketDetailViewModel extends Observable implements View.OnClickListener {
    /**
     * Used both as a Context and cast to Activity, AppCompatActivity and, on phones,
     * AdmittedTicketDetailActivity, so the host must satisfy every cast that its device type
     * reaches.
     */
    private Context context;
	/**
	 * Read once from the isTablet boolean resource at construction. It chooses which tab bar shows
	 * and whether the keyboard listener is attached, while SetSelector asks Utility.isTablet each
	 * time instead.
	 */
	private boolean isTablet;
	/**
	 * Source of the login role, access token, payment method, currency name and reader
	 * authorization code used below.
	 */
	private SessionManager sessionManager;
	/**
	 * Holds a vertical (tablet) and a horizontal (phone) copy of each navigation item plus three
	 * alternative toolbars. Only one bar and one toolbar container is meant to be visible at a
	 * time.
	 */
	private final ActivityAdmittedTicketDetailBinding activityAdmittedTicketDetailBinding;

    /**
     * All wiring runs inside construction, so the binding must already be inflated. Page titles
     * read the clicked ticket from the activity classes' static fields.
     */
    public AdmittedTicketDetailViewModel(Context context, ActivityAdmittedTicketDetailBinding activityAdmittedTicketDetailBinding, GetAllTicketsResponseModel clickedTicketResponseModel) {
        this.context = context;
		this.activityAdmittedTicketDetailBinding = activityAdmittedTicketDetailBinding;
		this.isTablet = context.getResources().getBoolean(R.bool.isTablet);
		this.sessionManager = new SessionManager(context);
        onInit();
    }

    private void onInit() {
		// The returned reference is captured by the lifecycle lambda below so the registration can
		// be removed later. Reader settings outcomes arrive in onReaderSettingsResult.
		CallbackReference readerSettingsCallbackRef = ReaderSdk.readerManager().addReaderSettingsActivityCallback(this::onReaderSettingsResult);
		// The callback is removed when the screen is destroyed.
		((AppCompatActivity) context).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
			if (event == Lifecycle.Event.ON_DESTROY) {
				readerSettingsCallbackRef.clear();
			}
		});
       // Every vertical item, including logout, routes to onClick. The horizontal bar has no
       // logout item wired here.
       activityAdmittedTicketDetailBinding.llOrdersVertical.setOnClickListener(this);
		activityAdmittedTicketDetailBinding.llOverviewVertical.setOnClickListener(this);
		activityAdmittedTicketDetailBinding.llAttendeesVertical.setOnClickListener(this);
		activityAdmittedTicketDetailBinding.llTicketslistVertical.setOnClickListener(this);
		activityAdmittedTicketDetailBinding.llSettingVertical.setOnClickListener(this);
		activityAdmittedTicketDetailBinding.llLogoutVertical.setOnClickListener(this);

		activityAdmittedTicketDetailBinding.llOrdersHorizontal.setOnClickListener(this);
		activityAdmittedTicketDetailBinding.llOverviewHorizontal.setOnClickListener(this);
		activityAdmittedTicketDetailBinding.llAttendeesHorizontal.setOnClickListener(this);
		activityAdmittedTicketDetailBinding.llTicketslistHorizontal.setOnClickListener(this);
		activityAdmittedTicketDetailBinding.llSettingHorizontal.setOnClickListener(this);

		// Phones show only the horizontal bottom bar and tablets only the vertical side bar. Both
		// sets of listeners are wired, but only the visible set can be tapped.
		if (!isTablet) {
			activityAdmittedTicketDetailBinding.tabAdmittedVertical.setVisibility(View.GONE);
			activityAdmittedTicketDetailBinding.tabAdmittedHorizontal.setVisibility(View.VISIBLE);
		} else {
			activityAdmittedTicketDetailBinding.tabAdmittedVertical.setVisibility(View.VISIBLE);
			activityAdmittedTicketDetailBinding.tabAdmittedHorizontal.setVisibility(View.GONE);
		}
		// Both back arrows act like the system back button and leave this screen.
		activityAdmittedTicketDetailBinding.llToolbarCenteredText.imgBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((Activity) context).onBackPressed();
			}
		});
		activityAdmittedTicketDetailBinding.llToolbarSideText.imgBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((Activity) context).onBackPressed();
			}
		});
		// Only onPageSelected does work. It keeps toolbars and tab highlights in step after swipes
		// as well as after the setCurrentItem calls in onClick.
		activityAdmittedTicketDetailBinding.vpAdmittedTicketDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				SetSelector(position);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		// Logout needs confirmation; logOutUser runs only when the dialog reports yes.
		activityAdmittedTicketDetailBinding.llToolbarLogout.imgLogout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Utility.showLogoutDialog(context, new DialogClickListener() {
					@Override
					public void onClick(boolean yesNo) {
						if (yesNo) {
							logOutUser();
						}
					}
				});
			}
		});
		// The card-reader icon either starts authorization or goes straight to reader settings,
		// depending on the SDK's current state.
		activityAdmittedTicketDetailBinding.llToolbarLogout.imgSquare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startAuthorizing();
			}
		});
		// Phone only, because the cast below targets the phone activity class. The bottom bar is
		// hidden while the soft keyboard is open and shown again when it closes.
		if (!isTablet)
		KeyboardVisibilityEvent.setEventListener((AdmittedTicketDetailActivity) context, new KeyboardVisibilityEventListener() {
			@Override
			public void onVisibilityChanged(boolean isOpen) {
				if (isOpen)
					activityAdmittedTicketDetailBinding.tabAdmittedHorizontal.setVisibility(View.GONE);
				else
					activityAdmittedTicketDetailBinding.tabAdmittedHorizontal.setVisibility(View.VISIBLE);
			}
		});
		// Role visibility is applied before the adapter is set, so the overview tab is already
		// hidden for check-in roles when the first page is shown.
		setTabAsPerRoles();
		AdmittedTicketFragmentPagerAdapter adapter = new AdmittedTicketFragmentPagerAdapter(((AppCompatActivity)context).getSupportFragmentManager());
		activityAdmittedTicketDetailBinding.vpAdmittedTicketDetail.setAdapter(adapter);
		// Page indices used across this class are 0 overview, 1 ticket list, 2 attendees, 3 orders
		// and 4 settings, matching the tab each case of SetSelector highlights. Starting on page 2
		// means the clicked ticket's static model must already be set.
		activityAdmittedTicketDetailBinding.vpAdmittedTicketDetail.setCurrentItem(2);


    }

    /**
     * Shows the overview tab for the admin-like roles and the box-office role, and hides it for
     * the two check-in spellings. It shows it for any other role, so only check-in users lose it.
     */
    private void setTabAsPerRoles() {
        // The role is lower-cased first, so the constants and string resources it is compared
        // against must themselves be lower case to match. For example, a stored role of Manager
        // becomes manager before comparison.
        String role = sessionManager.getLoginData().getRole().toLowerCase();
		if (role.equals(Constants.Admin) || role.equals(Constants.Manager) || role.equals(Constants.Owner) ||
			role.equals(Constants.Administrator) || role.equals(context.getString(R.string.str_boxoffice))) {
            activityAdmittedTicketDetailBinding.llOverviewHorizontal.setVisibility(View.VISIBLE);
			activityAdmittedTicketDetailBinding.llOverviewVertical.setVisibility(View.VISIBLE);
		} else if (role.toLowerCase().equals(context.getString(R.string.str_checkin)) || role.toLowerCase().equals(context.getString(R.string.str_check_in))) {
            activityAdmittedTicketDetailBinding.llOverviewHorizontal.setVisibility(View.GONE);
			activityAdmittedTicketDetailBinding.llOverviewVertical.setVisibility(View.GONE);
		} else {
            activityAdmittedTicketDetailBinding.llOverviewHorizontal.setVisibility(View.VISIBLE);
			activityAdmittedTicketDetailBinding.llOverviewVertical.setVisibility(View.VISIBLE);
		}
	}

    /**
     * Maps each navigation item to a pager page. The horizontal and vertical copies of an item go
     * to the same page, so phone and tablet behave alike.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
			case R.id.llOrders_Horizontal:
				activityAdmittedTicketDetailBinding.vpAdmittedTicketDetail.setCurrentItem(3);
				break;
			case R.id.llOverview_Horizontal:
				activityAdmittedTicketDetailBinding.vpAdmittedTicketDetail.setCurrentItem(0);
				break;
			// The ticket-list items do not move the pager; they leave this screen the same way the
			// back arrows do.
			case R.id.llTicketslist_Horizontal:
			case R.id.llTicketslist_Vertical:
				((Activity) context).onBackPressed();
				break;
			case R.id.llAttendees_Horizontal:
				activityAdmittedTicketDetailBinding.vpAdmittedTicketDetail.setCurrentItem(2);
				break;
			case R.id.llSetting_Horizontal:
				activityAdmittedTicketDetailBinding.vpAdmittedTicketDetail.setCurrentItem(4);
				break;
			case R.id.llOrders_Vertical:
				activityAdmittedTicketDetailBinding.vpAdmittedTicketDetail.setCurrentItem(3);
				break;
			case R.id.llOverview_Vertical:
				activityAdmittedTicketDetailBinding.vpAdmittedTicketDetail.setCurrentItem(0);
				break;
			case R.id.llAttendees_Vertical:
				activityAdmittedTicketDetailBinding.vpAdmittedTicketDetail.setCurrentItem(2);
				break;
			case R.id.llSetting_Vertical:
				activityAdmittedTicketDetailBinding.vpAdmittedTicketDetail.setCurrentItem(4);
				break;
			// Only the vertical bar has a logout item. It follows the same confirm-then-logOutUser
			// path as the toolbar logout icon.
			case R.id.llLogout_Vertical:
				Utility.showLogoutDialog(context, new DialogClickListener() {
					@Override
					public void onClick(boolean yesNo) {
						if (yesNo) {
							logOutUser();

						}
					}
				});
				break;
            default:
                break;
        }
    }

	/**
	 * Updates the screen for the selected page. It sets each toolbar's title, chooses which
	 * toolbar container is visible for the device, and shows the underline view of the selected
	 * tab while hiding the rest. It then paints the selected tab's icons black and the others
	 * gray. Each case lists every other tab explicitly, so adding a tab means updating all five
	 * cases.
	 */
	private void SetSelector(int pos) {
		switch (pos) {
			case 0:

				// The overview page uses plain text titles, with the centered subtitle hidden
				// because no event date is shown.
				activityAdmittedTicketDetailBinding.llToolbarSideText.txtRawTitle.setText(context.getString(R.string.str_overview));
				activityAdmittedTicketDetailBinding.llToolbarLogout.txtRawTitle.setText(context.getString(R.string.str_overview));
				activityAdmittedTicketDetailBinding.llToolbarCenteredText.txtRawTitle.setText(context.getString(R.string.str_overview));
				activityAdmittedTicketDetailBinding.llToolbarCenteredText.txtRawSubtitle.setVisibility(View.GONE);

				// Tablets always use the logout toolbar, which carries the logout and card-reader
				// icons with search and cart hidden. Phones switch between the side-text,
				// centered-text and logout toolbars by page.
				if (Utility.isTablet(context)) {
					activityAdmittedTicketDetailBinding.linearToolbarSideText.setVisibility(View.GONE);
					activityAdmittedTicketDetailBinding.linearToolbarCenteredText.setVisibility(View.GONE);
					activityAdmittedTicketDetailBinding.linearToolbarLogout.setVisibility(View.VISIBLE);
				} else {
					activityAdmittedTicketDetailBinding.linearToolbarSideText.setVisibility(View.VISIBLE);
					activityAdmittedTicketDetailBinding.linearToolbarCenteredText.setVisibility(View.GONE);
					activityAdmittedTicketDetailBinding.linearToolbarLogout.setVisibility(View.GONE);
					activityAdmittedTicketDetailBinding.llToolbarLogout.imgSearch.setVisibility(View.GONE);
					activityAdmittedTicketDetailBinding.llToolbarLogout.fmCart.setVisibility(View.GONE);
					setSquareVisibility(activityAdmittedTicketDetailBinding.llToolbarLogout.imgSquare);
				}

				// Eight underline views are hidden here, one horizontal and one vertical for each
				// unselected tab, and the next call shows the pair for the selected tab.
				Utility.setViewVisible(new View[]{activityAdmittedTicketDetailBinding.vAttendeesHorizontal, activityAdmittedTicketDetailBinding.vOrdersHorizontal,
					activityAdmittedTicketDetailBinding.vSettingHorizontal, activityAdmittedTicketDetailBinding.vTicketslistHorizontal,
					activityAdmittedTicketDetailBinding.vAttendeesVertical,activityAdmittedTicketDetailBinding.vOrdersVertical,
					activityAdmittedTicketDetailBinding.vSettingVertical,activityAdmittedTicketDetailBinding.vTicketslistVertical}, false);

				Utility.setViewVisible(new View[]{activityAdmittedTicketDetailBinding.vOverviewHorizontal, activityAdmittedTicketDetailBinding.vOverviewVertical}, true);

				// Gray goes to the eight icons of the unselected tabs and black to the two icons
				// of the selected one, keeping both bars in the same state whichever is visible.
				Utility.setImageGraycolor(new ImageView[]{activityAdmittedTicketDetailBinding.imgOrdersHorizontal, activityAdmittedTicketDetailBinding.imgAttendeesHorizontal,
					activityAdmittedTicketDetailBinding.imgSettingHorizontal, activityAdmittedTicketDetailBinding.imgTicketslistHorizontal,
					activityAdmittedTicketDetailBinding.imgAttendeesVertical,activityAdmittedTicketDetailBinding.imgOrdersVertical,
					activityAdmittedTicketDetailBinding.imgSettingVertical,activityAdmittedTicketDetailBinding.imgTicketslistVertical},context);
				Utility.setImageBlackcolor(new ImageView[]{activityAdmittedTicketDetailBinding.imgOverviewHorizontal, activityAdmittedTicketDetailBinding.imgOverviewVertical}, context);
				break;

			// Page 1 highlights the ticket-list tab.
			case 1:

				activityAdmittedTicketDetailBinding.llToolbarSideText.txtRawTitle.setText(context.getString(R.string.str_overview));
				activityAdmittedTicketDetailBinding.llToolbarLogout.txtRawTitle.setText(context.getString(R.string.str_overview));
				activityAdmittedTicketDetailBinding.llToolbarCenteredText.txtRawTitle.setText(context.getString(R.string.str_overview));

				// On this page, both device types show the logout toolbar.
				if (Utility.isTablet(context)) {
					activityAdmittedTicketDetailBinding.linearToolbarSideText.setVisibility(View.GONE);
					activityAdmittedTicketDetailBinding.linearToolbarCenteredText.setVisibility(View.GONE);
					activityAdmittedTicketDetailBinding.linearToolbarLogout.setVisibility(View.VISIBLE);
					activityAdmittedTicketDetailBinding.llToolbarLogout.imgSearch.setVisibility(View.GONE);
					activityAdmittedTicketDetailBinding.llToolbarLogout.fmCart.setVisibility(View.GONE);
					setSquareVisibility(activityAdmittedTicketDetailBinding.llToolbarLogout.imgSquare);
				} else {
					activityAdmittedTicketDetailBinding.linearToolbarSideText.setVisibility(View.GONE);
					activityAdmittedTicketDetailBinding.linearToolbarCenteredText.setVisibility(View.GONE);
					activityAdmittedTicketDetailBinding.linearToolbarLogout.setVisibility(View.VISIBLE);

				}

				Utility.setViewVisible(new View[]{activityAdmittedTicketDetailBinding.vOrdersHorizontal, activityAdmittedTicketDetailBinding.vSettingHorizontal,
					activityAdmittedTicketDetailBinding.vAttendeesHorizontal, activityAdmittedTicketDetailBinding.vOverviewHorizontal,
					activityAdmittedTicketDetailBinding.vOrdersVertical,activityAdmittedTicketDetailBinding.vSettingVertical,
					activityAdmittedTicketDetailBinding.vAttendeesVertical,activityAdmittedTicketDetailBinding.vOverviewVertical}, false);

				Utility.setViewVisible(new View[]{activityAdmittedTicketDetailBinding.vTicketslistHorizontal,activityAdmittedTicketDetailBinding.vTicketslistVertical}, true);

				Utility.setImageGraycolor(new ImageView[]{activityAdmittedTicketDetailBinding.imgOrdersHorizontal, activityAdmittedTicketDetailBinding.imgSettingHorizontal,
					activityAdmittedTicketDetailBinding.imgAttendeesHorizontal, activityAdmittedTicketDetailBinding.imgOverviewHorizontal,
					activityAdmittedTicketDetailBinding.imgOrdersVertical,activityAdmittedTicketDetailBinding.imgSettingVertical,
					activityAdmittedTicketDetailBinding.imgAttendeesVertical,activityAdmittedTicketDetailBinding.imgOverviewVertical},context);
				Utility.setImageBlackcolor(new ImageView[]{activityAdmittedTicketDetailBinding.imgTicketslistHorizontal,activityAdmittedTicketDetailBinding.imgTicketslistVertical}, context);
				break;

			// The ticket model is read from the tablet or phone activity's static field depending
			// on device. The field on the matching class must therefore be non-null whenever page
			// 2 or 3 is selected.
			case 2:

				if (Utility.isTablet(context)) {
					// Tablet toolbars fit title and date on one line. For example, an event titled
					// Gala becomes Gala, a space, and the formatted local start date. Phones
					// instead put the date in the centered toolbar's subtitle.
					activityAdmittedTicketDetailBinding.llToolbarCenteredText.txtRawTitle.setText(AdmittedTicketDetailActivityTab.clickedTicketResponseModel.getEventTitle() + " " +
						Utility.formatTimeEEEMMM(AdmittedTicketDetailActivityTab.clickedTicketResponseModel.getEventLocalStartDate()));
					activityAdmittedTicketDetailBinding.llToolbarCenteredText.txtRawSubtitle.setVisibility(View.GONE);
					activityAdmittedTicketDetailBinding.llToolbarSideText.txtRawTitle.setText(AdmittedTicketDetailActivityTab.clickedTicketResponseModel.getEventTitle());
					activityAdmittedTicketDetailBinding.llToolbarLogout.txtRawTitle.setText(AdmittedTicketDetailActivityTab.clickedTicketResponseModel.getEventTitle() + " " + Utility.formatTimeEEEMMM(AdmittedTicketDetailActivityTab.clickedTicketResponseModel.getEventLocalStartDate()));
				} else {
					activityAdmittedTicketDetailBinding.llToolbarCenteredText.txtRawTitle.setText(AdmittedTicketDetailActivity.clickedTicketResponseModel.getEventTitle());
					activityAdmittedTicketDetailBinding.llToolbarCenteredText.txtRawSubtitle.setText(Utility.formatTimeEEEMMM(AdmittedTicketDetailActivity.clickedTicketResponseModel.getEventLocalStartDate()));
					activityAdmittedTicketDetailBinding.llToolbarCenteredText.txtRawSubtitle.setVisibility(View.VISIBLE);
					activityAdmittedTicketDetailBinding.llToolbarSideText.txtRawTitle.setText(AdmittedTicketDetailActivity.clickedTicketResponseModel.getEventTitle());
					activityAdmittedTicketDetailBinding.llToolbarLogout.txtRawTitle.setText(AdmittedTicketDetailActivity.clickedTicketResponseModel.getEventTitle() + " " + Utility.formatTimeEEEMMM(AdmittedTicketDetailActivity.clickedTicketResponseModel.getEventLocalStartDate()));
				}

				// Phones show the centered toolbar here so the title and date subtitle set above
				// are what the user sees.
				if (Utility.isTablet(context)) {
					activityAdmittedTicketDetailBinding.linearToolbarSideText.setVisibility(View.GONE);
					activityAdmittedTicketDetailBinding.linearToolbarCenteredText.setVisibility(View.GONE);
					activityAdmittedTicketDetailBinding.linearToolbarLogout.setVisibility(View.VISIBLE);
					activityAdmittedTicketDetailBinding.llToolbarLogout.imgSearch.setVisibility(View.GONE);
					activityAdmittedTicketDetailBinding.llToolbarLogout.fmCart.setVisibility(View.GONE);
					setSquareVisibility(activityAdmittedTicketDetailBinding.llToolbarLogout.imgSquare);
				} else {
					activityAdmittedTicketDetailBinding.linearToolbarSideText.setVisibility(View.GONE);
					activityAdmittedTicketDetailBinding.linearToolbarCenteredText.setVisibility(View.VISIBLE);
					activityAdmittedTicketDetailBinding.linearToolbarLogout.setVisibility(View.GONE);
				}

				Utility.setViewVisible(new View[]{activityAdmittedTicketDetailBinding.vOrdersHorizontal, activityAdmittedTicketDetailBinding.vSettingHorizontal,
					activityAdmittedTicketDetailBinding.vTicketslistHorizontal, activityAdmittedTicketDetailBinding.vOverviewHorizontal,
					activityAdmittedTicketDetailBinding.vOrdersVertical,activityAdmittedTicketDetailBinding.vSettingVertical,
					activityAdmittedTicketDetailBinding.vTicketslistVertical,activityAdmittedTicketDetailBinding.vOverviewVertical}, false);

				Utility.setViewVisible(new View[]{activityAdmittedTicketDetailBinding.vAttendeesHorizontal, activityAdmittedTicketDetailBinding.vAttendeesVertical}, true);

				Utility.setImageGraycolor(new ImageView[]{activityAdmittedTicketDetailBinding.imgOrdersHorizontal, activityAdmittedTicketDetailBinding.imgSettingHorizontal,
					activityAdmittedTicketDetailBinding.imgTicketslistHorizontal, activityAdmittedTicketDetailBinding.imgOverviewHorizontal,
					activityAdmittedTicketDetailBinding.imgOrdersVertical,activityAdmittedTicketDetailBinding.imgSettingVertical,
					activityAdmittedTicketDetailBinding.imgTicketslistVertical,activityAdmittedTicketDetailBinding.imgOverviewVertical},context);
				Utility.setImageBlackcolor(new ImageView[]{activityAdmittedTicketDetailBinding.imgAttendeesHorizontal, activityAdmittedTicketDetailBinding.imgAttendeesVertical}, context);
				break;

			// The orders page formats the event's UTC start date, while the attendees page above
			// uses the local start date.
			case 3:

				if (Utility.isTablet(context)) {
					activityAdmittedTicketDetailBinding.llToolbarCenteredText.txtRawTitle.setText(AdmittedTicketDetailActivityTab.clickedTicketResponseModel.getEventTitle() + " " +
						Utility.formatTimeEEEMMM(AdmittedTicketDetailActivityTab.clickedTicketResponseModel.getEventUTCStartDate()));
					activityAdmittedTicketDetailBinding.llToolbarSideText.txtRawTitle.setText(AdmittedTicketDetailActivityTab.clickedTicketResponseModel.getEventTitle());
					activityAdmittedTicketDetailBinding.llToolbarLogout.txtRawTitle.setText(AdmittedTicketDetailActivityTab.clickedTicketResponseModel.getEventTitle() + " " +
						Utility.formatTimeEEEMMM(AdmittedTicketDetailActivityTab.clickedTicketResponseModel.getEventUTCStartDate()));
					activityAdmittedTicketDetailBinding.linearToolbarSideText.setVisibility(View.GONE);
					activityAdmittedTicketDetailBinding.linearToolbarCenteredText.setVisibility(View.GONE);
					activityAdmittedTicketDetailBinding.linearToolbarLogout.setVisibility(View.VISIBLE);
					activityAdmittedTicketDetailBinding.llToolbarLogout.imgSearch.setVisibility(View.GONE);
					activityAdmittedTicketDetailBinding.llToolbarLogout.fmCart.setVisibility(View.GONE);
					setSquareVisibility(activityAdmittedTicketDetailBinding.llToolbarLogout.imgSquare);
				} else {
					// Phones show the centered toolbar with its subtitle made visible, and the
					// title and UTC date are written into it in this branch.
					activityAdmittedTicketDetailBinding.linearToolbarSideText.setVisibility(View.GONE);
					activityAdmittedTicketDetailBinding.linearToolbarCenteredText.setVisibility(View.VISIBLE);
					activityAdmittedTicketDetailBinding.linearToolbarLogout.setVisibility(View.GONE);
					activityAdmittedTicketDetailBinding.llToolbarCenteredText.txtRawSubtitle.setVisibility(View.VISIBLE);
					activityAdmittedTicketDetailBinding.llToolbarCenteredText.txtRawTitle.setText(AdmittedTicketDetailActivity.clickedTicketResponseModel.getEventTitle());
					activityAdmittedTicketDetailBinding.llToolbarCenteredText.txtRawSubtitle.setText(Utility.formatTimeEEEMMM(AdmittedTicketDetailActivity.clickedTicketResponseModel.getEventUTCStartDate()));
				}

				Utility.setViewVisible(new View[]{activityAdmittedTicketDetailBinding.vAttendeesHorizontal, activityAdmittedTicketDetailBinding.vSettingHorizontal,
					activityAdmittedTicketDetailBinding.vTicketslistHorizontal, activityAdmittedTicketDetailBinding.vOverviewHorizontal,
					activityAdmittedTicketDetailBinding.vAttendeesVertical,activityAdmittedTicketDetailBinding.vSettingVertical,
					activityAdmittedTicketDetailBinding.vTicketslistVertical,activityAdmittedTicketDetailBinding.vOverviewVertical}, false);

				Utility.setViewVisible(new View[]{activityAdmittedTicketDetailBinding.vOrdersHorizontal, activityAdmittedTicketDetailBinding.vOrdersVertical}, true);

				Utility.setImageGraycolor(new ImageView[]{activityAdmittedTicketDetailBinding.imgTicketslistHorizontal, activityAdmittedTicketDetailBinding.imgSettingHorizontal,
					activityAdmittedTicketDetailBinding.imgAttendeesHorizontal, activityAdmittedTicketDetailBinding.imgOverviewHorizontal,
					activityAdmittedTicketDetailBinding.imgTicketslistVertical,activityAdmittedTicketDetailBinding.imgSettingVertical,
					activityAdmittedTicketDetailBinding.imgAttendeesVertical,activityAdmittedTicketDetailBinding.imgOverviewVertical},context);
				Utility.setImageBlackcolor(new ImageView[]{activityAdmittedTicketDetailBinding.imgOrdersHorizontal, activityAdmittedTicketDetailBinding.imgOrdersVertical}, context);
				break;

			// The settings page uses fixed titles from resources and no subtitle.
			case 4:
				activityAdmittedTicketDetailBinding.llToolbarCenteredText.txtRawTitle.setText(context.getResources().getString(R.string.str_setting));
				activityAdmittedTicketDetailBinding.llToolbarCenteredText.txtRawSubtitle.setVisibility(View.GONE);
				activityAdmittedTicketDetailBinding.llToolbarSideText.txtRawTitle.setText(context.getResources().getString(R.string.str_setting));
				activityAdmittedTicketDetailBinding.llToolbarLogout.txtRawTitle.setText(context.getResources().getString(R.string.str_setting));
				if (Utility.isTablet(context)) {
					activityAdmittedTicketDetailBinding.linearToolbarSideText.setVisibility(View.GONE);
					activityAdmittedTicketDetailBinding.linearToolbarCenteredText.setVisibility(View.GONE);
					activityAdmittedTicketDetailBinding.linearToolbarLogout.setVisibility(View.VISIBLE);
					activityAdmittedTicketDetailBinding.llToolbarLogout.imgSearch.setVisibility(View.GONE);
					activityAdmittedTicketDetailBinding.llToolbarLogout.fmCart.setVisibility(View.GONE);
					setSquareVisibility(activityAdmittedTicketDetailBinding.llToolbarLogout.imgSquare);
				} else {
					activityAdmittedTicketDetailBinding.linearToolbarSideText.setVisibility(View.GONE);
					activityAdmittedTicketDetailBinding.linearToolbarCenteredText.setVisibility(View.VISIBLE);
					activityAdmittedTicketDetailBinding.linearToolbarLogout.setVisibility(View.GONE);
				}

				Utility.setViewVisible(new View[]{activityAdmittedTicketDetailBinding.vOrdersHorizontal, activityAdmittedTicketDetailBinding.vAttendeesHorizontal,
					activityAdmittedTicketDetailBinding.vTicketslistHorizontal, activityAdmittedTicketDetailBinding.vOverviewHorizontal,
					activityAdmittedTicketDetailBinding.vOrdersVertical,activityAdmittedTicketDetailBinding.vAttendeesVertical,
					activityAdmittedTicketDetailBinding.vTicketslistVertical,activityAdmittedTicketDetailBinding.vOverviewVertical}, false);

				Utility.setViewVisible(new View[]{activityAdmittedTicketDetailBinding.vSettingHorizontal, activityAdmittedTicketDetailBinding.vSettingVertical}, true);

				Utility.setImageGraycolor(new ImageView[]{activityAdmittedTicketDetailBinding.imgOrdersHorizontal, activityAdmittedTicketDetailBinding.imgAttendeesHorizontal,
					activityAdmittedTicketDetailBinding.imgTicketslistHorizontal, activityAdmittedTicketDetailBinding.imgOverviewHorizontal,
					activityAdmittedTicketDetailBinding.imgOrdersVertical,activityAdmittedTicketDetailBinding.imgAttendeesVertical,
					activityAdmittedTicketDetailBinding.imgTicketslistVertical,activityAdmittedTicketDetailBinding.imgOverviewVertical},context);
				Utility.setImageBlackcolor(new ImageView[]{activityAdmittedTicketDetailBinding.imgSettingHorizontal, activityAdmittedTicketDetailBinding.imgSettingVertical}, context);
				break;
		}
	}

	/**
	 * Hides the card-reader icon when the stored payment method equals the one literal checked
	 * here, and shows it for every other value. SetSelector calls this each time it sets up the
	 * logout toolbar's icons.
	 */
	public void setSquareVisibility(ImageView imageView) {
		if (sessionManager.getPaymentMethod().equals("StripeConnect")) {
			imageView.setVisibility(View.GONE);
		} else {
			imageView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Requests a reader authorization code by posting the location id to the mobile
	 * authorization-code endpoint with the personal access token as a bearer credential, then
	 * starts authorizing on success. The endpoint's base URL comes from a system property with a
	 * built-in default.
	 */
	private void setSquarePayment(final String squareLocationId, String squarePersonalAccessToken) {
		// A RestClient is constructed before the static getApiInterface call, and the instance
		// itself is not stored.
		new RestClient(context, false);
		RestClient.getApiInterface().setSquareSDK(System.getProperty("boxoffice.square.url", "https://connect.squareup.com/") + "mobile/authorization-code", "Bearer " + squarePersonalAccessToken, new LocationIdModel(squareLocationId))
			.enqueue(new RetrofitCallback<ResponseBody>(context, Utility.showProgressDialog(context)){
				@Override
				public void onSuccess(ResponseBody responseBody) {
					try {
						// The body is parsed only to check that it is JSON. A parse failure or an
						// unreadable body lands in the catch, which shows the exception message as
						// a toast instead of authorizing.
						new JSONObject(responseBody.string());
						startAuthorizing();
					} catch (Exception e) {
						e.printStackTrace();
						String errorMessage = e.getMessage();
						Utility.showCenterToastMessage(context, errorMessage);

					}
				}

				@Override
				public void onError(ResponseBody responseBody, int errorCode) {
					String message;
					// A 401 gets a fixed not-authorized message; other errors show whatever
					// message Utility extracts from the error body.
					if (errorCode == 401) {
						message = context.getString(R.string.str_not_authorized);
					} else {
						message = Utility.getErrorMessageFromResponse(responseBody);
					}
					Utility.showCenterToastMessage(context, message);
				}
			});
    }

	/**
	 * Does nothing while an authorization is in progress, so repeated taps do not start a second
	 * one. An already authorized SDK goes straight to reader settings.
	 */
	private void startAuthorizing() {
		AuthorizationState authorizationState = ReaderSdk.authorizationManager().getAuthorizationState();
		if (!authorizationState.isAuthorizationInProgress()) {
			if (authorizationState.isAuthorized()) {
				startReaderSettings();
			} else {
				// Authorizes with the code saved in the session; this call's outcome is not waited
				// on before scheduling the settings screen.
				ReaderSdk.authorizationManager().authorize(sessionManager.getAutorizationCode());

				// open reader settings after giving the authorization a moment to finish
				new Handler().postDelayed(
					new Runnable() {
						@Override
						public void run() {
							// Runs 2000 ms later on the thread that created the Handler, whether
							// or not authorization succeeded. If it did not,
							// onReaderSettingsResult receives SDK_NOT_AUTHORIZED and shows a retry
							// toast.
							startReaderSettings();
						}
					},
					2000);
			}
		}
	}

	/**
	 * Opens the SDK's reader settings screen from this activity. Its outcome comes back through
	 * the callback registered in onInit rather than as a return value.
	 */
	private void startReaderSettings() {
		ReaderSdk.readerManager().startReaderSettingsActivity(context);
	}

	/**
	 * Starts an SDK checkout for an amount of zero in the session's currency, allowing manual card
	 * entry and carrying an empty note.
	 */
	private void checkOutForReader() {
		// Money takes the amount in the currency's smallest unit. CurrencyCode.valueOf matches
		// enum constant names case-sensitively and throws IllegalArgumentException when the stored
		// currency name matches none.
		Money money = new Money(0L, CurrencyCode.valueOf(sessionManager.getCurrencyName()));

		CheckoutManager checkoutManager = ReaderSdk.checkoutManager();
		CheckoutParameters.Builder checkoutParametersBuilder = CheckoutParameters.newBuilder(money);

		checkoutParametersBuilder.additionalPaymentTypes(AdditionalPaymentType.MANUAL_CARD_ENTRY);
		checkoutParametersBuilder.note("");
		CheckoutParameters checkoutParameters = checkoutParametersBuilder.build();

		checkoutManager.startCheckoutActivity(context, checkoutParameters);
	}

	/**
	 * Only errors are acted on, and success returns silently. A not-authorized result shows a
	 * toast asking to retry, a usage error is logged at info level, and other codes are ignored.
	 */
	private void onReaderSettingsResult(Result<Void, ResultError<ReaderSettingsErrorCode>> settingsResult) {
		if (settingsResult.isError()) {
			ResultError<ReaderSettingsErrorCode> settingErrors = settingsResult.getError();
			ReaderSettingsErrorCode error = settingErrors.getCode();
			switch (error) {
				case SDK_NOT_AUTHORIZED:
					Utility.showCenterToastMessage(context, "Not Authorized,Please try again");
					break;
				case USAGE_ERROR:
					Log.i("Error", "onReaderSettingsResult: "+settingErrors);

					break;
				default:
					break;
			}
		}
	}

	public void setLeftTitle(String title) {
		// Concatenating with an empty string turns a null title into the text null instead of
		// throwing.
		activityAdmittedTicketDetailBinding.llToolbarSideText.txtRawTitle.setText(""+ title);
	}

    /**
     * Logs out on the server with the stored access token. The local session is cleared and the
     * app restarted at login only when that call succeeds.
     */
    private void logOutUser() {
		new RestClient(context);
		RestClient.getApiInterface().logOut(sessionManager.getLoginData().getAccessToken()).enqueue(new RetrofitCallback<ResponseBody>(context, Utility.showProgressDialog(context)) {
			@Override
			public void onSuccess(ResponseBody responseBody) {

				// The session is cleared before the login screen starts, so that screen opens with
				// no stored login.
				sessionManager.clearSession();

				// Uses the app-wide tablet flag to choose between the phone and tablet login
				// screens. finishAffinity closes this activity and those beneath it with the same
				// affinity, leaving the newly started login screen.
				if (!BoxOfficeApp.getTablet()) {
					((AppCompatActivity) context).finishAffinity();
					Intent intent = new Intent(context, LoginActivity.class);
					context.startActivity(intent);

				} else {
					((AppCompatActivity) context).finishAffinity();
					Intent intent = new Intent(context, LoginActivityTab.class);
					context.startActivity(intent);
				}
			}

			@Override
			public void onError(ResponseBody responseBody, int errorCode) {
				// After the user dismisses the alert for a 401, local data is cleared through
				// Utility.clearDataLogout. Any other error only shows the message and keeps the
				// session.
				if (errorCode == 401) {
					Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(responseBody), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
						@Override
						public void onClick(boolean yesNo) {
							Utility.clearDataLogout(context, sessionManager);
						}
					});

				} else {
					Utility.alertDialog(context, "", Utility.getErrorMessageFromResponse(responseBody), context.getResources().getString(R.string.str_ok));
				}
			}
		});

	}

}
