/*
 * Drives the seating chart screen: a WebView shows the seat map page for one show, time and order,
 * and a JavaScript bridge turns the page's JSON events into native actions such as closing the
 * screen, refreshing the cart badge or opening the cart. The constructor wires the toolbar through
 * init() and opens a progress dialog that myWebClient dismisses when a page finishes. The activity
 * must then call onResume(), which wipes WebView cache, history and cookies, loads the page and
 * fetches the cart count. getCartItemCount() keeps the session's stored order in step with the
 * server, and the toolbar also offers logout and a search mode toggle.
 */
package com.dortalin.boxoffice.viewmodels;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;

import com.google.gson.Gson;
import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.MyCartActivity;
import com.dortalin.boxoffice.activities.mobile.LoginActivity;
import com.dortalin.boxoffice.activities.tab.LoginActivityTab;
import com.dortalin.boxoffice.activities.tab.MyCartActivityTab;
import com.dortalin.boxoffice.activities.tab.SeatingChartActivity;
import com.dortalin.boxoffice.databinding.ActivitySeatingChartBinding;
import com.dortalin.boxoffice.interfaces.DialogClickListener;
import com.dortalin.boxoffice.models.OrderIdentifierResponseModel;
import com.dortalin.boxoffice.retrofit.RestClient;
import com.dortalin.boxoffice.retrofit.RetrofitCallback;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.utils.Utility;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class SeatingChartViewModel extends BaseObservable {

    private static String TAG = "SeatingChartModel";
    /**
     * The host of this URL is the only host myWebClient lets load inside the WebView; onResume()
     * appends the query string to it.
     */
    private static final String SEATING_CHART_BASE_URL = "https://embeds.dortalin.com/Magnificent/EventList";
    ActivitySeatingChartBinding activitySeatingChartBinding;
    AppCompatActivity context;
    /**
     * Created and shown in the constructor and dismissed only by myWebClient.onPageFinished(), so
     * it covers the first page load.
     */
    private final ProgressDialog progressDialog;
    /**
     * These values are appended as-is to the page URL's ShowId, time and orderId parameters, so
     * they must already be valid query text.
     */
    String showID = "", timeID = "", orderId = "";
    private SessionManager sessionManager;
    /**
     * True while the toolbar is in search mode; each setSearchToolbar() call flips it.
     */
    private boolean isSearchEnable = false;
    /**
     * Snapshot of the stored order read in onResume(); null means no order has been saved, which
     * hides the cart badge.
     */
    private OrderIdentifierResponseModel orderIdentifierResponseModel;

    /**
     * The activity serves as session context, UI context and progress dialog owner. init() runs
     * last so the toolbar listeners see every field set; the page itself is not loaded until
     * onResume().
     */
    public SeatingChartViewModel(ActivitySeatingChartBinding activitySeatingChartBinding, String showId, String timeId, String orderID, SeatingChartActivity seatingChartActivity) {
        sessionManager = new SessionManager(seatingChartActivity);
        this.activitySeatingChartBinding = activitySeatingChartBinding;
        this.showID = showId;
        this.timeID = timeId;
        this.orderId = orderID;
        this.context = seatingChartActivity;
        progressDialog = Utility.showProgressDialog(seatingChartActivity);
        init();
    }

    /**
     * Call each time the screen comes forward. Cache, history and cookies are cleared before
     * loadUrl(), so the page starts without state left from an earlier visit.
     */
    public void onResume() {
        activitySeatingChartBinding.wbSeatingChart.clearCache(true);
        activitySeatingChartBinding.wbSeatingChart.clearHistory();
        clearCookies(context);
        activitySeatingChartBinding.wbSeatingChart.loadUrl(SEATING_CHART_BASE_URL + "?ShowId=" + showID + "&time=" + timeID + "&mobilewebview=true&orderId=" + orderId);
        activitySeatingChartBinding.wbSeatingChart.setWebViewClient(new myWebClient());
        activitySeatingChartBinding.wbSeatingChart.getSettings().setJavaScriptEnabled(true);

        // Events posted by the seating chart page as JSON
        activitySeatingChartBinding.wbSeatingChart.addJavascriptInterface(new Object() {
            // Exposed to the page as ok.performClick(json). The WebView calls it on a background
            // thread, not the UI thread.
            @JavascriptInterface
            public void performClick(String data) {
                Log.d("LOGIN::", "Clicked " + data);

                // optString() yields "" when "event" is absent, so such a message matches no
                // branch. The four checks are independent substring tests, so an event value
                // containing several keywords triggers each matching action in turn.
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optString("event").contains("back"))
                        context.finish();

                    if (jsonObject.optString("event").contains("seatselected")) {
                        Utility.playClickSound(context, R.raw.accept_nonzerobot);
                        // The order id comes from the message, so the badge follows the order the
                        // page just changed; a message without "orderid" sends an empty id.
                        getCartItemCount(jsonObject.optString("orderid"));
                    }
                    if (jsonObject.optString("event").contains("itemdeleted")) {
                        Utility.playClickSound(context, R.raw.delete_button);
                        getCartItemCount(jsonObject.optString("orderid"));
                    }

                    if (jsonObject.optString("event").contains("checkout"))
                        redirectToCart();

                    Log.d("My App", jsonObject.toString());
                } catch (Throwable t) {
                    // Any failure, including malformed JSON, is caught and printed, so the page
                    // can keep posting messages.
                    t.printStackTrace();
                }
            }
        }, "ok");


        // Second bridge, registered under the name given below; it only logs what the page sends.
        activitySeatingChartBinding.wbSeatingChart.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void pushWebViewMessage(String value) {
                Log.i("Java script data", "onData: " + value);

            }
        }, "pushWebViewMessage(event)");


        // Refreshes the badge from the order id stored in the session. The null check reads the
        // stored list synchronously, before that request answers, so the badge is hidden first and
        // a later reply with items makes it visible again.
        try {
            getCartItemCount(sessionManager.getOrderIdentifier());
            orderIdentifierResponseModel = sessionManager.getOrderList();
            if (orderIdentifierResponseModel == null)
                activitySeatingChartBinding.toolbarHome.tvItemCountCartToolbar.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets the toolbar for this screen: the title uses the light font, the cart is shown, and the
     * search and square icons are hidden. The search, cart and logout icons get click listeners.
     */
    private void init() {
        activitySeatingChartBinding.toolbarHome.txtRawTitle.setText(R.string.str_myevents);
        activitySeatingChartBinding.toolbarHome.txtRawTitle.setTypeface(Utility.getCustomFontTypeFace(context, context.getString(R.string.str_light)));
        activitySeatingChartBinding.toolbarHome.imgSearch.setVisibility(View.GONE);
        activitySeatingChartBinding.toolbarHome.fmCart.setVisibility(View.VISIBLE);
        activitySeatingChartBinding.toolbarHome.imgSquare.setVisibility(View.GONE);

        activitySeatingChartBinding.toolbarHome.imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSearchToolbar();
            }
        });

        activitySeatingChartBinding.toolbarHome.imgCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redirectToCart();
            }
        });

        activitySeatingChartBinding.toolbarHome.imgLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logoutServerCall();
            }
        });

    }

    /**
     * Asks for confirmation first; only a positive answer sends the logout request with the stored
     * access token.
     */
    private void logoutServerCall() {
        Utility.showLogoutDialog(context, new DialogClickListener() {
            @Override
            public void onClick(boolean isPositive) {
                if (isPositive) {
                    new RestClient(context);
                    RestClient.getApiInterface().logOut(sessionManager.getLoginData().getAccessToken())
                            .enqueue(new RetrofitCallback<ResponseBody>(context, Utility.showProgressDialog(context)) {
                                @Override
                                public void onSuccess(ResponseBody logoutData) {
                                    // The session is cleared before navigating. finishAffinity()
                                    // closes the activities of this task so Back cannot return to
                                    // signed-in screens, then the phone or tablet login screen
                                    // opens.
                                    sessionManager.clearSession();
                                    if (!BoxOfficeApp.getTablet()) {
                                        context.finishAffinity();
                                        Intent intent = new Intent(context, LoginActivity.class);
                                        context.startActivity(intent);
                                    } else {
                                        context.finishAffinity();
                                        Intent intent = new Intent(context, LoginActivityTab.class);
                                        context.startActivity(intent);
                                    }
                                }

                                @Override
                                public void onError(ResponseBody errorData, int code) {

                                    // A 401 shows the server's message and, once the user taps OK,
                                    // wipes local data through clearDataLogout(). Other codes only
                                    // show the message.
                                    if (code == 401) {
                                        Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(errorData), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                                            @Override
                                            public void onClick(boolean isPositive) {
                                                Utility.clearDataLogout(context, sessionManager);
                                            }
                                        });
                                    } else {
                                        Utility.alertDialog(context, "", Utility.getErrorMessageFromResponse(errorData), context.getResources().getString(R.string.str_ok));
                                    }
                                }
                            });
                }

            }
        });
    }


    /**
     * Keeps navigation inside the WebView only for the seating chart's own host over https, and
     * hands every other link to the system.
     */
    public class myWebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            String chartHost = Uri.parse(SEATING_CHART_BASE_URL).getHost();

            // Example: https on the chart host loads here. http on that host, another host, or a
            // scheme with no host such as mailto goes to ACTION_VIEW; if no app can open it, the
            // exception is printed and nothing happens. Returning true means the WebView never
            // loads a link on its own.
            if ("https".equalsIgnoreCase(uri.getScheme()) && host != null && host.equalsIgnoreCase(chartHost)) {
                view.loadUrl(url);
            } else {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }

            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressDialog.dismiss();
        }
    }


    /**
     * Toggles between the title toolbar and search mode. In search mode the logout icon is swapped
     * for a search icon and made non-clickable. Leaving search mode restores the icon, clears the
     * typed text and hides the keyboard.
     */
    private void setSearchToolbar() {
        if (isSearchEnable == false) {
            activitySeatingChartBinding.toolbarHome.edtSearchTicket.setVisibility(View.VISIBLE);
            activitySeatingChartBinding.toolbarHome.tvCancelSearch.setVisibility(View.VISIBLE);
            activitySeatingChartBinding.toolbarHome.imgClearSearch.setVisibility(View.VISIBLE);
            activitySeatingChartBinding.toolbarHome.imgSearch.setVisibility(View.GONE);
            activitySeatingChartBinding.toolbarHome.fmCart.setVisibility(View.GONE);
            activitySeatingChartBinding.toolbarHome.txtRawTitle.setVisibility(View.GONE);
            activitySeatingChartBinding.toolbarHome.imgLogout.setImageResource(R.drawable.ic_search_toolbar);
            activitySeatingChartBinding.toolbarHome.imgLogout.setClickable(false);
            isSearchEnable = true;
        } else {
            activitySeatingChartBinding.toolbarHome.imgClearSearch.setVisibility(View.GONE);
            activitySeatingChartBinding.toolbarHome.edtSearchTicket.setVisibility(View.GONE);
            activitySeatingChartBinding.toolbarHome.tvCancelSearch.setVisibility(View.GONE);
            activitySeatingChartBinding.toolbarHome.imgSearch.setVisibility(View.VISIBLE);
            activitySeatingChartBinding.toolbarHome.fmCart.setVisibility(View.VISIBLE);
            activitySeatingChartBinding.toolbarHome.txtRawTitle.setVisibility(View.VISIBLE);
            activitySeatingChartBinding.toolbarHome.imgLogout.setImageResource(R.drawable.ic_logout_toolbar);
            activitySeatingChartBinding.toolbarHome.imgLogout.setClickable(true);
            activitySeatingChartBinding.toolbarHome.edtSearchTicket.setText("");

            isSearchEnable = false;
            Utility.hideKeyboard(context);
        }

    }


    /**
     * Picks the phone or tablet cart activity from BoxOfficeApp.getTablet(). It is used by the
     * cart icon and by the page's checkout event, and this screen stays on the back stack.
     */
    public void redirectToCart() {
        if (!BoxOfficeApp.getTablet()) {
            Intent intent = new Intent(context, MyCartActivity.class);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, MyCartActivityTab.class);
            context.startActivity(intent);
        }
    }

    /**
     * API 22 (LOLLIPOP_MR1) and later remove all cookies asynchronously and flush() to persist the
     * change. Older versions use CookieSyncManager: the removal is wrapped in startSync/stopSync
     * and then forced out with sync().
     */
    public void clearCookies(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Log.d(TAG, "Using clearCookies code for API >=" + String.valueOf(22));
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            Log.d(TAG, "Using clearCookies code for API <" + String.valueOf(22));
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }


    /**
     * Fetches the order and saves its identifier and a JSON copy in the session, so onResume() can
     * read them later. It then sets the cart badge from the summed item quantities. Each call
     * opens its own progress dialog.
     */
    private void getCartItemCount(String orderID) {
        new RestClient(context);
        RestClient.getApiInterface().getOrderDetails(orderID)
                .enqueue(new RetrofitCallback<OrderIdentifierResponseModel>(context, Utility.showProgressDialog(context)) {
                    @Override
                    public void onSuccess(final OrderIdentifierResponseModel orderResponse) {
                        Gson gson = new Gson();
                        sessionManager.setOrderIdentifier(orderResponse.getOrderIdentifier());
                        sessionManager.setOrderList(gson.toJson(orderResponse));
                        // Example: quantities 1 and 2 give count 3, shown as "+3"; a count of 2
                        // shows "2"; a count of 0, including an order with no items, hides the
                        // badge.
                        int count = 0;
                        for (int i = 0; i < orderResponse.getOrderItems().size(); i++) {
                            count += orderResponse.getOrderItems().get(i).getQuantity();
                        }

                        if (count > 2) {
                            activitySeatingChartBinding.toolbarHome.tvItemCountCartToolbar.setVisibility(View.VISIBLE);
                            activitySeatingChartBinding.toolbarHome.tvItemCountCartToolbar.setText("+" + count);
                        } else {
                            activitySeatingChartBinding.toolbarHome.tvItemCountCartToolbar.setText("" + count);
                            activitySeatingChartBinding.toolbarHome.tvItemCountCartToolbar.setVisibility(View.VISIBLE);
                            if (count == 0) {
                                activitySeatingChartBinding.toolbarHome.tvItemCountCartToolbar.setVisibility(View.GONE);

                            }
                        }

                    }

                    @Override
                    public void onError(ResponseBody errorData, int code) {
                        // Only 401 is handled, by logging out after the alert; other errors leave
                        // the badge as it was.
                        if (code == 401) {
                            Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(errorData), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                                @Override
                                public void onClick(boolean isPositive) {
                                    Utility.clearDataLogout(context, sessionManager);
                                }
                            });
                        }
                    }
                });


    }


}
