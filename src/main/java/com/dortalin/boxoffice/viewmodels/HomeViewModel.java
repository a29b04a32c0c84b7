/*
 * Drives the home screen's event list and its inline ticket picker. Event pages, or the pages of
 * one show's times, are fetched through RestClient and collected in getAllTicketsResponseModels,
 * or in getAllTicketsResponseModelsSearch while a search is active. They are then copied into
 * getAllTicketsResponseModelsMain, the list the TicketListAdapter draws. For a chosen event,
 * sections are laid out either in the row's own binding (phone) or in the activity's side panel
 * (tablet). General-admission quantities go through addToCartServerCall, which first sends any
 * queued deletions. Reserved categories go through a best-available search whose seat groups can
 * each be added to the cart. After a cart change, getOrderDetails stores the order in
 * SessionManager and refreshes the toolbar badge and the summary bar.
 */
package com.dortalin.boxoffice.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.MyCartActivity;
import com.dortalin.boxoffice.activities.mobile.LoginActivity;
import com.dortalin.boxoffice.activities.tab.LoginActivityTab;
import com.dortalin.boxoffice.activities.tab.MyCartActivityTab;
import com.dortalin.boxoffice.activities.tab.SeatingChartActivity;
import com.dortalin.boxoffice.adapters.TicketListAdapter;
import com.dortalin.boxoffice.databinding.ActivityHomeScreenBinding;
import com.dortalin.boxoffice.databinding.AdapterMyEventsParentBinding;
import com.dortalin.boxoffice.interfaces.DialogClickListener;
import com.dortalin.boxoffice.models.AddCartResponseModel;
import com.dortalin.boxoffice.models.CartIemJson;
import com.dortalin.boxoffice.models.FindBestTicketModel;
import com.dortalin.boxoffice.models.GetAllTicketsResponseModel;
import com.dortalin.boxoffice.models.GetSubcategoryModel;
import com.dortalin.boxoffice.models.OrderIdentifierResponseModel;
import com.dortalin.boxoffice.models.ReserveSeatModel;
import com.dortalin.boxoffice.retrofit.RestClient;
import com.dortalin.boxoffice.retrofit.RetrofitCallback;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.utils.Utility;
import com.dortalin.boxoffice.utils.views.BoxTextView;
import com.dortalin.boxoffice.utils.waveanimation.RippleBackground;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

/**
 * Holds the screen state for one activity instance. The constructor wires the adapter, tabs and
 * listeners and starts the first load, and every later network callback writes back into the same
 * binding and lists.
 */
public class HomeViewModel extends BaseObservable {
    /**
     * Order item ids queued for deletion before the next add-to-cart. A minus click adds an id
     * when a section's count drops to 0 and the stored order has an item for that section.
     * addToCartServerCall drains the queue using itemremoved, and getOrderDetails clears it when
     * it succeeds.
     */
    private final ArrayList<Integer> sectionIdsDelete = new ArrayList<>();
    /**
     * Static row marker shared with any class that reads HomeViewModel.Position. This class only
     * ever resets it to -1: on tab changes, search resets, refresh, scroll callbacks and cart
     * returns.
     */
    public static int Position = -1;
    /**
     * Index of the next id in sectionIdsDelete to delete. removeItemFromCart raises it after each
     * successful delete, and addToCartServerCall sets it back to 0 once the whole queue has been
     * sent.
     */
    private int itemremoved = 0;
    /**
     * Static per-row ticket quantities for the panel built last, indexed by row position.
     * setAdapterSub and setReserveSeats replace it with a new zeroed array sized to their rows, so
     * any earlier array is dropped.
     */
    public static int[] count;
    private LinearLayoutManager layoutManager;
    private Context context;
    private CartIemJson cartIemJson;
    private RecyclerView.OnScrollListener listener;
    private RestClient restClient;
    /**
     * pageSize 50 is sent with every list request. pageNum, pageNumSearch and pageNumSub count
     * pages for the event list, the search list and the show-time list. typeOfEvent is 0 for the
     * upcoming tab and 1 for any other event tab, and is sent as a string. requestcodeCart (111)
     * is the request code redirectToCart starts the cart with and onActivityResult matches.
     */
    private int pageSize = 50, pageNum, pageNumSub, pageNumSearch, typeOfEvent, requestcodeCart = 111;
    /**
     * isFromSearch is read when a response arrives and decides which accumulated list
     * getAllTickets appends to. isLoadingSub becomes true after an empty show-time page.
     */
    private Boolean isFromSearch = false, isLoadingSub = false;
    private String strUserRole;
    /**
     * Static flags shared across instances. isFromSubList selects show-time mode, in which the
     * list comes from getAllTicketsByShowID and the search, cart and event tabs are hidden.
     */
    public static boolean isFromPastEvent, isTabSideListLoaded, isFromSubList;
    private ActivityHomeScreenBinding activityHomeScreenBinding;
    /**
     * isSearchEnable records which state setSearchToolbar last switched to. tabletSize, read from
     * R.bool.isTablet, selects whether section panels go into the row binding or into the activity
     * binding.
     */
    private boolean isSearchEnable = false, tabletSize = false;
    private SessionManager sessionManager;
    private ArrayList<GetSubcategoryModel> subcategoryModels;
    private ArrayList<ReserveSeatModel> reserveSeatModels;
    private final ArrayList<GetAllTicketsResponseModel> getAllTicketsResponseModelsSearch = new ArrayList<>();
    /**
     * Set to true when a page comes back empty, which stops further paging for the normal or
     * search list until a tab change, a search reset, a refresh or a cart return sets it back to false.
     */
    boolean isLoading = false;
    /**
     * Set true by the scroll listener just before it asks for the next page, and cleared by the
     * success and error callbacks of getAllTickets and getAllTicketsByShowIDNew. While it is true,
     * further scroll events start no new request, so at most one page fetch is pending.
     */
    private boolean isPageRequestInFlight = false;
    /**
     * Backing list of the adapter, passed in by reference. Loaders clear and refill it from one of
     * the other two lists and then call notifyDataSetChanged.
     */
    private final ArrayList<GetAllTicketsResponseModel> getAllTicketsResponseModelsMain = new ArrayList<>();
    /**
     * Pages of the non-search event list, or the show-time list in sub-list mode. Search resets
     * copy this list back into the main list.
     */
    private final ArrayList<GetAllTicketsResponseModel> getAllTicketsResponseModels = new ArrayList<>();
    private boolean isFromClick;
    private GetAllTicketsResponseModel getAllTicketsResponseModel;
    /**
     * Items of the last add-to-cart request, rebuilt from count on each add-to-cart click.
     */
    private ArrayList<CartIemJson.NewOrderItem> newOrderItems = new ArrayList<>();
    /**
     * Cached copy of the current order. It is replaced from the session in init and by each
     * order-detail fetch, and it is null when the session holds no order. setAdapterSub reads it
     * to prefill quantities.
     */
    private OrderIdentifierResponseModel orderIdentifierResponseModel = new OrderIdentifierResponseModel();
    /**
     * Created once in the constructor over getAllTicketsResponseModelsMain, so the loaders only
     * need to change that list and notify the adapter.
     */
    private TicketListAdapter adapter;

    /**
     * Order matters here. The layout manager must be set before it is read back, and the adapter
     * must be attached before init sends the first request whose callback notifies it. The scroll
     * listener is added last, after the first request has already been sent.
     */
    public HomeViewModel(Context context,
                         ActivityHomeScreenBinding activityHomeScreenBinding,
                         boolean isFromSubList,
                         GetAllTicketsResponseModel getAllTicketsResponseModel,
                         boolean isfrompast) {
        this.context = context;
        this.activityHomeScreenBinding = activityHomeScreenBinding;
        this.restClient = new RestClient(context);
        this.sessionManager = new SessionManager(context);
        // The past-events argument is stored in both static isTabSideListLoaded and
        // isFromPastEvent, and the later value decides the past flag sent for show-time loads.
        this.isTabSideListLoaded = isfrompast;
        // Needs a logged-in session, since getLoginData().getRole() is dereferenced with no null
        // check. The role is lower-cased once here and compared again in getbottomLayout.
        this.strUserRole = sessionManager.getLoginData().getRole().toLowerCase();
        addTabs(activityHomeScreenBinding.tlEventTypes, Utility.eventTypes);
        // Check-in roles still get the ticket-type tabs, but those tabs are hidden and the admin
        // check-in layout is shown instead. Every other role sees the ticket-type tabs.
        if (strUserRole.toLowerCase().equals(context.getString(R.string.str_checkin)) || strUserRole.toLowerCase().equals(context.getString(R.string.str_check_in))) {
            addTabs(activityHomeScreenBinding.tlTicketTypes, Utility.ticketTypes);
            activityHomeScreenBinding.tlTicketTypes.setVisibility(View.GONE);
            activityHomeScreenBinding.llAdminCheckIn.setVisibility(View.VISIBLE);
        } else {
            addTabs(activityHomeScreenBinding.tlTicketTypes, Utility.ticketTypes);
        }
        this.isFromPastEvent = isfrompast;
        this.isFromSubList = isFromSubList;

        //region for new adapter
        RecyclerView rv = activityHomeScreenBinding.rcvEventListRecycler;
        // Set here so that the cast below reads back this same LinearLayoutManager.
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.addItemDecoration(new DividerItemDecoration(rv.getContext(),
                DividerItemDecoration.HORIZONTAL));
        //endregion

        layoutManager = (LinearLayoutManager) activityHomeScreenBinding.rcvEventListRecycler.getLayoutManager();
        // Decides for the whole instance whether section panels are drawn inside a list row
        // (false) or in the activity's side panel (true).
        tabletSize = context.getResources().getBoolean(R.bool.isTablet);

        this.getAllTicketsResponseModel = getAllTicketsResponseModel;

        //region new adapter ticket events
        adapter = new TicketListAdapter(context, getAllTicketsResponseModelsMain, activityHomeScreenBinding, tabletSize, sessionManager);
        // From here on, any change to getAllTicketsResponseModelsMain plus notifyDataSetChanged is
        // what updates the visible list.
        activityHomeScreenBinding.rcvEventListRecycler.setAdapter(adapter);
        //endregion
        init(isFromSubList, getAllTicketsResponseModel);
        // Paging is driven only by this listener. It requests a further page when the last item of
        // the accumulated list becomes fully visible.
        initScrollListener();
    }

    /**
     * Wires the toolbar, both tab rows, the logout or back button and pull-to-refresh, then sends
     * the first page request. In show-time mode that request is page pageNumSub of the given
     * event's show; otherwise it is page pageNum of event type typeOfEvent. Both counters start at
     * 0. Finally it loads the cached order to decide whether the cart badge is hidden.
     */
    public void init(boolean isFromSubList, GetAllTicketsResponseModel getAllTicketsResponseModel) {
        // Runs before the ticket-type listener is attached further down, so this tab selection
        // does not trigger that listener's redraw.
        setbottomTabLayout();
        //region Toolbar setup
        activityHomeScreenBinding.toolbarHome.txtRawTitle.setText(R.string.str_myevents);
        activityHomeScreenBinding.toolbarHome.txtRawTitle.setTypeface(Utility.getCustomFontTypeFace(context, context.getString(R.string.str_light)));
        activityHomeScreenBinding.toolbarHome.imgSearch.setVisibility(View.VISIBLE);
        activityHomeScreenBinding.toolbarHome.fmCart.setVisibility(View.VISIBLE);
        activityHomeScreenBinding.toolbarHome.imgSquare.setVisibility(View.GONE);
        activityHomeScreenBinding.toolbarHome.imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSearchToolbar();
            }
        });
        // Clearing only does something when the box holds text. It leaves search mode, empties the
        // search pages and shows the stored non-search pages again without a new request.
        activityHomeScreenBinding.toolbarHome.imgClearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // requireNonNull throws if the EditText has no Editable, instead of treating that
                // case as empty.
                if (Objects.requireNonNull(activityHomeScreenBinding.toolbarHome.edtSearchTicket.getText()).toString().length() > 0) {
                    activityHomeScreenBinding.toolbarHome.edtSearchTicket.setText("");
                    isFromSearch = false;
                    pageNumSearch = 0;
                    isLoading = false;
                    getAllTicketsResponseModelsSearch.clear();
                    getAllTicketsResponseModelsMain.clear();
                    getAllTicketsResponseModelsMain.addAll(getAllTicketsResponseModels);
                    // An empty restored list shows the no-item text and hides the list container,
                    // which also hides pull-to-refresh.
                    if (getAllTicketsResponseModelsMain.size() > 0) {
                        activityHomeScreenBinding.txtNoItemFound.setVisibility(View.GONE);
                        activityHomeScreenBinding.swipeContainer.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    } else {
                        activityHomeScreenBinding.txtNoItemFound.setVisibility(View.VISIBLE);
                        activityHomeScreenBinding.swipeContainer.setVisibility(View.GONE);
                    }
                    Position = -1;
                }
            }
        });
        // Cancel closes the search bar through setSearchToolbar, which also clears the text. It
        // then restores the non-search pages whether or not any text had been typed.
        activityHomeScreenBinding.toolbarHome.tvCancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setSearchToolbar flips isSearchEnable, so this click closes the bar only because
                // the bar must already be open for the cancel button to be visible.
                setSearchToolbar();
                isFromSearch = false;
                isLoading = false;
                pageNumSearch = 0;
                getAllTicketsResponseModelsSearch.clear();
                getAllTicketsResponseModelsMain.clear();
                getAllTicketsResponseModelsMain.addAll(getAllTicketsResponseModels);
                if (getAllTicketsResponseModelsMain.size() > 0) {
                    activityHomeScreenBinding.txtNoItemFound.setVisibility(View.GONE);
                    activityHomeScreenBinding.swipeContainer.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                } else {
                    activityHomeScreenBinding.txtNoItemFound.setVisibility(View.VISIBLE);
                    activityHomeScreenBinding.swipeContainer.setVisibility(View.GONE);
                }
                Position = -1;

            }
        });
        // Show-time mode loads the show's times through getAllTicketsByShowID, which replaces the
        // list. The event list mode appends page pageNum using the search box's current text.
        if (isFromSubList) {
            getAllTicketsByShowID(getAllTicketsResponseModel, isFromPastEvent, pageNumSub, pageSize);
        } else {
            getAllTickets(typeOfEvent + "", Objects.requireNonNull(activityHomeScreenBinding.toolbarHome.edtSearchTicket.getText()).toString(), pageNum, pageSize);
        }
        // In show-time mode the logout icon becomes a back arrow, and search, cart and the event
        // tabs are hidden. The click handler below then finishes the activity instead of logging
        // out.
        if (isFromSubList) {
            activityHomeScreenBinding.toolbarHome.imgLogout.setImageResource(R.drawable.ic_arrow_back_white_24dp);
            activityHomeScreenBinding.toolbarHome.imgSearch.setVisibility(View.GONE);
            activityHomeScreenBinding.toolbarHome.fmCart.setVisibility(View.GONE);
            activityHomeScreenBinding.tlEventTypes.setVisibility(View.GONE);
        } else {
            activityHomeScreenBinding.tlEventTypes.setVisibility(View.VISIBLE);
        }
        // The first color is used for unselected tab text and the second for the selected tab.
        activityHomeScreenBinding.tlEventTypes.setTabTextColors(context.getResources().getColor(R.color.colorGray), context.getResources().getColor(R.color.colorBlack));
        activityHomeScreenBinding.tlTicketTypes.setTabTextColors(context.getResources().getColor(R.color.colorGray), context.getResources().getColor(R.color.colorBlack));
        // Tab Layout
        activityHomeScreenBinding.tlEventTypes.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Matches the tab label against str_upcoming without regard to case. Any other
                // label is treated as past events, with type 1. Both branches reset every page
                // counter, both stop flags and both accumulated lists before fetching page 0. The
                // main list is not cleared here because the success callback clears and rebuilds
                // it.
                if (Objects.requireNonNull(tab.getText()).toString().equalsIgnoreCase(context.getString(R.string.str_upcoming))) {
                    typeOfEvent = 0;
                    isFromPastEvent = false;
                    Position = -1;
                    pageNum = 0;
                    pageNumSearch = 0;
                    pageNumSub = 0;
                    isLoading = false;
                    isLoadingSub = false;
                    getAllTicketsResponseModels.clear();
                    getAllTicketsResponseModelsSearch.clear();
                    getAllTickets(typeOfEvent + "", Objects.requireNonNull(activityHomeScreenBinding.toolbarHome.edtSearchTicket.getText()).toString(), pageNum, pageSize);
                } else {
                    typeOfEvent = 1;
                    Position = -1;
                    isFromPastEvent = true;
                    pageNum = 0;
                    pageNumSearch = 0;
                    pageNumSub = 0;
                    isLoading = false;
                    isLoadingSub = false;
                    getAllTicketsResponseModels.clear();
                    getAllTicketsResponseModelsSearch.clear();
                    getAllTickets(typeOfEvent + "", Objects.requireNonNull(activityHomeScreenBinding.toolbarHome.edtSearchTicket.getText()).toString(), pageNum, pageSize);
                }
                Utility.setTabLayoutFonts(context, activityHomeScreenBinding.tlEventTypes, tab.getPosition(), context.getString(R.string.str_semibold));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Utility.setTabLayoutFonts(context, activityHomeScreenBinding.tlEventTypes, tab.getPosition(), context.getString(R.string.str_regular));

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Sets the starting fonts to match tab 0 being selected: semibold for tab 0, regular for
        // tab 1.
        Utility.setTabLayoutFonts(context, activityHomeScreenBinding.tlEventTypes, 0, context.getString(R.string.str_semibold));
        Utility.setTabLayoutFonts(context, activityHomeScreenBinding.tlEventTypes, 1, context.getString(R.string.str_regular));
        // Switching ticket type only changes the static Utility.isAdmitted and redraws the list.
        // No data is fetched again.
        activityHomeScreenBinding.tlTicketTypes.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab text is compared with the literal "ADMIT" without regard to case. The
                // adapter is notified so every visible row is bound again after the flag changes.
                if (Objects.requireNonNull(tab.getText()).toString().equalsIgnoreCase("ADMIT")) {
                    Utility.isAdmitted = true;
                    if (activityHomeScreenBinding.rcvEventListRecycler.getAdapter() != null) {
                        activityHomeScreenBinding.rcvEventListRecycler.getAdapter().notifyDataSetChanged();
                    }
                    Position = -1;
                } else {
                    Utility.isAdmitted = false;
                    if (activityHomeScreenBinding.rcvEventListRecycler.getAdapter() != null) {
                        activityHomeScreenBinding.rcvEventListRecycler.getAdapter().notifyDataSetChanged();
                    }
                    Position = -1;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        activityHomeScreenBinding.toolbarHome.imgCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                redirectToCart();
            }
        });
        // Shared button. In show-time mode it clears the static sub-list flag and finishes the
        // activity; otherwise it asks for logout confirmation. While search is open,
        // setSearchToolbar makes it non-clickable.
        activityHomeScreenBinding.toolbarHome.imgLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the isFromSubList value passed to init, not the static field that the next
                // line changes.
                if (isFromSubList) {
                    HomeViewModel.isFromSubList = false;
                    ((AppCompatActivity) context).finish();
                } else {
                    logoutServerCall();
                }
            }
        });

        //region Swipe refresh
        activityHomeScreenBinding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads from page 0 and replaces the existing list. While searching,
                // refresh only stops the spinner after 1.5 s.
                if (!isFromSearch) {
                    // Show-time refresh needs no clear, because getAllTicketsByShowID replaces the
                    // whole list with page 0.
                    if (isFromSubList) {
                        pageNumSub = 0;
                        isLoadingSub = false;
                        getAllTicketsByShowID(getAllTicketsResponseModel, isFromPastEvent, pageNumSub, pageSize);
                    } else {
                        Position = -1;
                        pageNum = 0;
                        isLoading = false;
                        // Cleared before the reload because getAllTickets appends to this list and
                        // copies it into the main list; without this step page 0 would be shown
                        // twice.
                        getAllTicketsResponseModels.clear();
                        getAllTickets(typeOfEvent + "", activityHomeScreenBinding.toolbarHome.edtSearchTicket.getText().toString(), pageNum, pageSize);
                    }
                } else {
                    // The spinner is stopped on the main thread after 1500 ms, and no request is
                    // made while searching.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activityHomeScreenBinding.swipeContainer.setRefreshing(false);
                        }
                    }, 1500);
                }

            }
        });
        //endregion
        try {
            // Any exception from reading the stored order is printed and ignored, and the badge is
            // then left as the layout set it.
            orderIdentifierResponseModel = sessionManager.getOrderList();
            if (orderIdentifierResponseModel == null) {
                activityHomeScreenBinding.toolbarHome.tvItemCountCartToolbar.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the ticket-type tab in step with the static Utility.isAdmitted: index 1 when admitted,
     * index 0 otherwise. Both tabs must already exist, which holds because the constructor adds
     * them before calling init.
     */
    private void setbottomTabLayout() {
        if (Utility.isAdmitted) {
            activityHomeScreenBinding.tlTicketTypes.getTabAt(1).select();
        } else {
            activityHomeScreenBinding.tlTicketTypes.getTabAt(0).select();
        }
    }

    /**
     * Logs out only after the dialog returns true. A successful server call clears the session,
     * finishes every activity in the task and opens the phone or tablet login screen. A 401 shows
     * the server message and then clears local data through Utility.clearDataLogout. Any other
     * error only shows the message.
     */
    private void logoutServerCall() {
        Utility.showLogoutDialog(context, new DialogClickListener() {
            @Override
            public void onClick(boolean isClicked) {
                if (isClicked) {
                    new RestClient(context);
                    // The access token is taken from the stored login data at the time of the
                    // click.
                    RestClient.getApiInterface().logOut(sessionManager.getLoginData().getAccessToken()).enqueue(new RetrofitCallback<ResponseBody>(context, Utility.showProgressDialog(context)) {
                        @Override
                        public void onSuccess(ResponseBody data) {
                            // The session is cleared before the new login activity starts, so that
                            // screen sees no stored login.
                            sessionManager.clearSession();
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
                        public void onError(ResponseBody data, int errorCode) {
                            if (errorCode == 401) {

                                Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(data), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                                    @Override
                                    public void onClick(boolean isPositive) {
                                        Utility.clearDataLogout(context, sessionManager);
                                    }
                                });

                            } else {
                                Utility.alertDialog(context, "", Utility.getErrorMessageFromResponse(data), context.getResources().getString(R.string.str_ok));
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Toggles between the search bar and the normal toolbar. Opening it hides the title, search
     * and cart icons and shows the text box with its clear and cancel controls. Closing it
     * reverses this, clears the text and hides the keyboard. Each call sets the editor listener
     * again, replacing the previous one.
     */
    private void setSearchToolbar() {
        if (!isSearchEnable) {
            activityHomeScreenBinding.toolbarHome.edtSearchTicket.setVisibility(View.VISIBLE);
            activityHomeScreenBinding.toolbarHome.tvCancelSearch.setVisibility(View.VISIBLE);
            activityHomeScreenBinding.toolbarHome.imgClearSearch.setVisibility(View.VISIBLE);
            activityHomeScreenBinding.toolbarHome.imgSearch.setVisibility(View.GONE);
            activityHomeScreenBinding.toolbarHome.fmCart.setVisibility(View.GONE);
            activityHomeScreenBinding.toolbarHome.txtRawTitle.setVisibility(View.GONE);
            activityHomeScreenBinding.toolbarHome.imgLogout.setImageResource(R.drawable.ic_search_toolbar);
            // Shows a search glyph in place of the logout icon and disables the click, so no
            // logout can start while typing.
            activityHomeScreenBinding.toolbarHome.imgLogout.setClickable(false);
            isSearchEnable = true;

        } else {
            activityHomeScreenBinding.toolbarHome.imgClearSearch.setVisibility(View.GONE);
            activityHomeScreenBinding.toolbarHome.edtSearchTicket.setVisibility(View.GONE);
            activityHomeScreenBinding.toolbarHome.tvCancelSearch.setVisibility(View.GONE);
            activityHomeScreenBinding.toolbarHome.imgSearch.setVisibility(View.VISIBLE);
            activityHomeScreenBinding.toolbarHome.fmCart.setVisibility(View.VISIBLE);
            activityHomeScreenBinding.toolbarHome.txtRawTitle.setVisibility(View.VISIBLE);
            activityHomeScreenBinding.toolbarHome.imgLogout.setImageResource(R.drawable.ic_logout_toolbar);
            activityHomeScreenBinding.toolbarHome.imgLogout.setClickable(true);
            // Only the text is cleared here; restoring the list is done by the cancel handler
            // after this call.
            activityHomeScreenBinding.toolbarHome.edtSearchTicket.setText("");
            isSearchEnable = false;
            Utility.hideKeyboard((AppCompatActivity) context);

        }
        activityHomeScreenBinding.toolbarHome.edtSearchTicket.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The keyboard search action turns on search mode, resets search paging, empties
                // both the search pages and the shown list, and fetches page 0 for the typed text.
                // Returning true marks the action as handled; any other action is left to the
                // system.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    isFromSearch = true;
                    isLoading = false;
                    pageNumSearch = 0;
                    getAllTicketsResponseModelsSearch.clear();
                    getAllTicketsResponseModelsMain.clear();
                    getAllTickets(typeOfEvent + "", textView.getText().toString(), pageNumSearch, pageSize);
                    Utility.hideKeyboard((AppCompatActivity) context);
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Bound to the accumulated non-search list, not to the list the adapter draws.
     */
    @Bindable
    public List<GetAllTicketsResponseModel> getData() {
        return getAllTicketsResponseModels;
    }

    //region Get ALl Tickets
    public void getAllTickets(String type, String searchTxt, int pageNum, int pageSize) {
        // Fetches one page of events of the given type, filtered by searchTxt. The same call
        // serves the first load, tab changes, refresh, search, paging and cart returns. On success
        // the page is appended to the search list or the normal list, depending on isFromSearch
        // when the response arrives, and the main list is rebuilt from that list. For example,
        // page 0 with 50 items and page 1 with 20 items leave 70 in both. An empty page sets
        // isLoading to stop scroll paging.
        new RestClient(context);
        RestClient.getApiInterface().getAllTickets(searchTxt, type, pageNum, pageSize).enqueue(new RetrofitCallback<ArrayList<GetAllTicketsResponseModel>>(context, Utility.showProgressDialog(context)) {
            @Override
            public void onSuccess(ArrayList<GetAllTicketsResponseModel> arrayList) {
                // Cleared first so the next scroll can page again, even if an exception is thrown
                // later in this callback.
                isPageRequestInFlight = false;
                try {
                    activityHomeScreenBinding.swipeContainer.setRefreshing(false);
                    // Rebuilt from scratch each time, because the accumulated list below already
                    // holds every earlier page.
                    getAllTicketsResponseModelsMain.clear();
                    if (isFromSearch) {
                        getAllTicketsResponseModelsSearch.addAll(arrayList);
                        getAllTicketsResponseModelsMain.addAll(getAllTicketsResponseModelsSearch);
                    } else {
                        getAllTicketsResponseModels.addAll(arrayList);
                        getAllTicketsResponseModelsMain.addAll(getAllTicketsResponseModels);
                    }
                    Log.e("res>>>", "arraylist size:-" + arrayList.size());
                    Log.e("res>>>", "arraylistMain size:-" + getAllTicketsResponseModelsMain.size());
                    // An empty page means there is nothing further, so the scroll listener stops
                    // asking. A tab change, a search reset, a refresh or a cart return sets
                    // isLoading back to false.
                    if (arrayList.size() == 0) {
                        isLoading = true;
                    }
                    // An empty result hides the list container, and with it pull-to-refresh, and
                    // shows the no-item text instead.
                    if (getAllTicketsResponseModelsMain.size() > 0) {
                        activityHomeScreenBinding.txtNoItemFound.setVisibility(View.GONE);
                        activityHomeScreenBinding.swipeContainer.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    } else {
                        activityHomeScreenBinding.txtNoItemFound.setVisibility(View.VISIBLE);
                        activityHomeScreenBinding.swipeContainer.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ResponseBody data, int errorCode) {
                // A 401 shows the server message and then logs the user out locally. Other errors
                // only show the message. In both cases the in-flight flag is cleared so the next
                // scroll can send a request.
                if (errorCode == 401) {

                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(data), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isPositive) {
                            Utility.clearDataLogout(context, sessionManager);
                        }
                    });
                } else {
                    Utility.alertDialog(context, "", Utility.getErrorMessageFromResponse(data), context.getResources().getString(R.string.str_ok));
                }
                isPageRequestInFlight = false;
            }
        });
    }

    /**
     * Requests the next page when the last completely visible position equals the last index of
     * getAllTicketsResponseModels, provided paging has not stopped and no page request is pending.
     * For example, with 50 items loaded, index 49 becoming fully visible sends page 1.
     */
    private void initScrollListener() {
        listener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The position is compared with the size of getAllTicketsResponseModels in both
                // the search and non-search modes.
                if (!isLoading && !isPageRequestInFlight && linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == getAllTicketsResponseModels.size() - 1) {
                    if (!isFromSubList) {
                        // Set before the request is sent, so the many scroll callbacks that follow
                        // send nothing until the response arrives.
                        isPageRequestInFlight = true;
                        if (isFromSearch) {
                            pageNumSearch++;
                            getAllTickets(typeOfEvent + "", Objects.requireNonNull(activityHomeScreenBinding.toolbarHome.edtSearchTicket.getText()).toString(), pageNumSearch, pageSize);

                        } else {
                            pageNum++;
                            getAllTickets(typeOfEvent + "", Objects.requireNonNull(activityHomeScreenBinding.toolbarHome.edtSearchTicket.getText()).toString(), pageNum, pageSize);

                        }
                    } else {
                        // Show-time paging stops after an empty page, until isLoadingSub is
                        // reset by an event-tab change or a refresh.
                        if (!isLoadingSub) {
                            // The show-time page counter is raised before the request, so page 0
                            // from the first load is followed by page 1.
                            isPageRequestInFlight = true;
                            pageNumSub++;
                            getAllTicketsByShowIDNew(getAllTicketsResponseModel, isFromPastEvent, pageNumSub, pageSize);
                        }
                    }
                }
                // Runs on every scroll callback, whether or not a page was requested.
                Position = -1;

            }
        };
        // Kept in the listener field and added once, from the constructor.
        activityHomeScreenBinding.rcvEventListRecycler.addOnScrollListener(listener);
    }



    //endregion

    public void getAllTicketsByShowID(GetAllTicketsResponseModel mData, boolean isFromPastEvents, int pageNum, int pageSize) {
        // Loads one page of the times for mData's show and replaces the shown list with it. It
        // serves the first load, refresh and cart returns in show-time mode. It does not touch
        // isPageRequestInFlight and does not toggle the no-item view. A 401 leads to a local
        // logout through the dialog; other errors only show the message.
        new RestClient(context);
        RestClient.getApiInterface().getAllTicketsByShowID(mData.getShowId(), isFromPastEvents, pageNum, pageSize).enqueue(new RetrofitCallback<ArrayList<GetAllTicketsResponseModel>>(context, Utility.showProgressDialog(context)) {
            @Override
            public void onSuccess(ArrayList<GetAllTicketsResponseModel> arrayList) {
                try {

                    if (activityHomeScreenBinding.swipeContainer.isRefreshing()) {
                        activityHomeScreenBinding.swipeContainer.setRefreshing(false);
                    }
                    // Both lists are cleared, so this page replaces any earlier show-time pages
                    // instead of being added to them.
                    getAllTicketsResponseModelsMain.clear();
                    getAllTicketsResponseModels.clear();
                    getAllTicketsResponseModels.addAll(arrayList);
                    // Copies the parent event's image URL into the event model when it has none.
                    if (getAllTicketsResponseModel != null && (getAllTicketsResponseModel.getImageUrl() == null || getAllTicketsResponseModel.getImageUrl().length() == 0)) {
                        getAllTicketsResponseModel.setImageUrl(mData.getImageUrl());
                    }
                    // An empty page stops show-time paging until a tab change or a refresh sets
                    // isLoadingSub back to false.
                    if (arrayList.size() == 0) {
                        isLoadingSub = true;
                    }
                    getAllTicketsResponseModelsMain.addAll(getAllTicketsResponseModels);
                    adapter.notifyDataSetChanged();
                    Log.e("res>>>", "arraylist size:-" + arrayList.size());
                    Log.e("res>>>", "arraylistMain size:-" + getAllTicketsResponseModelsMain.size());
                    Log.e("res>>>", "pageNo:-" + pageNumSub);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ResponseBody data, int errorCode) {
                if (errorCode == 401) {

                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(data), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isPositive) {
                            Utility.clearDataLogout(context, sessionManager);
                        }
                    });
                } else {
                    Utility.alertDialog(context, "", Utility.getErrorMessageFromResponse(data), context.getResources().getString(R.string.str_ok));
                }

            }
        });
    }

    //region Get ALl Tickets on Pagination
    public void getAllTicketsByShowIDNew(GetAllTicketsResponseModel mData, boolean isFromPastEvents, int pageNum, int pageSize) {
        // Paging version of the show-time load. It appends the page instead of replacing the list
        // and clears the in-flight flag in both callbacks. The adapter is notified only when the
        // page has items.
        new RestClient(context);
        RestClient.getApiInterface().getAllTicketsByShowID(mData.getShowId(), isFromPastEvents, pageNum, pageSize).enqueue(new RetrofitCallback<ArrayList<GetAllTicketsResponseModel>>(context, Utility.showProgressDialog(context)) {
            @Override
            public void onSuccess(ArrayList<GetAllTicketsResponseModel> arrayList) {
                try {
                    if (activityHomeScreenBinding.swipeContainer.isRefreshing()) {
                        activityHomeScreenBinding.swipeContainer.setRefreshing(false);
                    }
                    isPageRequestInFlight = false;
                    // Appended before the empty check, so this list keeps growing even on the page
                    // that ends paging.
                    getAllTicketsResponseModels.addAll(arrayList);
                    if (getAllTicketsResponseModel != null && (getAllTicketsResponseModel.getImageUrl() == null || getAllTicketsResponseModel.getImageUrl().length() == 0)) {
                        getAllTicketsResponseModel.setImageUrl(mData.getImageUrl());
                    }
                    // An empty page only sets the stop flag, so the shown list and the adapter
                    // stay as they were.
                    if (arrayList.size() == 0) {
                        isLoadingSub = true;
                    } else {
                        getAllTicketsResponseModelsMain.addAll(arrayList);
                        Log.e("res>>>", "arraylist size:-" + arrayList.size());
                        Log.e("res>>>", "arraylistMain size:-" + getAllTicketsResponseModelsMain.size());
                        Log.e("res>>>", "pageNo:-" + pageNumSub);
                        adapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ResponseBody data, int errorCode) {
                if (errorCode == 401) {

                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(data), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isPositive) {
                            Utility.clearDataLogout(context, sessionManager);
                        }
                    });
                } else {
                    Utility.alertDialog(context, "", Utility.getErrorMessageFromResponse(data), context.getResources().getString(R.string.str_ok));
                }
                isPageRequestInFlight = false;
            }
        });
    }
    //endregion

    //region tabs setup
    private void addTabs(TabLayout tabLayout, String[] textofTabs) {
        // Adds one tab per string in array order, so the tab indices used elsewhere (0 for the
        // first, 1 for the second) follow the order of these arrays. Fixed mode with fill gravity
        // spreads the tabs evenly across the width.
        for (int i = 0; i < textofTabs.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(textofTabs[i]));
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }
    //endregion

    //region Sub list Category by sub Category
    private void getSubcategories(int ShowId, int ShowTimeId, AdapterMyEventsParentBinding binding, String Title, int eventType, int position, GetAllTicketsResponseModel event) {
        // Loads the options for one show time and draws them. Event type 1 goes to the
        // reserved-seat categories, drawn by setReserveSeats; any other type goes to
        // general-admission sections, drawn by setAdapterSub. Title is used only in the no-tickets
        // toast, and position and event are passed on so Search Again can call this method again.
        if (eventType != 1) {
            new RestClient(context);
            RestClient.getApiInterface().getSubcategories(ShowId, ShowTimeId).enqueue(new RetrofitCallback<ArrayList<GetSubcategoryModel>>(context, Utility.showProgressDialog(context)) {
                @Override
                public void onSuccess(ArrayList<GetSubcategoryModel> arrayList) {
                    try {
                        // A new list each time, so an empty or null response still reaches
                        // setAdapterSub, which then clears the panel and resets count to length 0.
                        subcategoryModels = new ArrayList<>();
                        if (arrayList != null && arrayList.size() != 0) {
                            subcategoryModels.addAll(arrayList);
                        } else {
                            Utility.showCenterToastMessage(context, context.getResources().getString(R.string.str_no_ticket_available) + " " + Title);
                        }
                        setAdapterSub(subcategoryModels, binding);
                        if (subcategoryModels.size() > 0) {
                            // This check uses Utility.isTablet(context), while setAdapterSub and
                            // the rest of the class use tabletSize; both pick between the row
                            // binding and the activity panel.
                            if (!Utility.isTablet(context)) {
                                binding.llTicketSummary.setVisibility(View.VISIBLE);
                            } else {
                                activityHomeScreenBinding.llTicketSummary.setVisibility(View.VISIBLE);
                                activityHomeScreenBinding.llSearchAgain.setVisibility(View.GONE);
                                activityHomeScreenBinding.llFindBestTicketsAvailable.setVisibility(View.GONE);
                                activityHomeScreenBinding.llViewSeatingChart.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(ResponseBody data, int errorCode) {
                    if (errorCode == 401) {

                        Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(data), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                            @Override
                            public void onClick(boolean isPositive) {
                                Utility.clearDataLogout(context, sessionManager);
                            }
                        });
                    } else {
                        Utility.alertDialog(context, "", Utility.getErrorMessageFromResponse(data), context.getResources().getString(R.string.str_ok));
                    }

                }
            });
        } else {
            new RestClient(context);
            RestClient.getApiInterface().getReserveSeat(ShowId, ShowTimeId).enqueue(new RetrofitCallback<ArrayList<ReserveSeatModel>>(context, Utility.showProgressDialog(context)) {
                @Override
                public void onSuccess(ArrayList<ReserveSeatModel> arrayList) {
                    try {
                        // Keeps only categories with both a nonzero available quantity and a
                        // nonzero ticket limit. For example, three categories of which one has
                        // AvailableQuantity 0 leave two rows.
                        reserveSeatModels = new ArrayList<>();
                        if (arrayList != null && arrayList.size() != 0) {
                            for (int s = 0; s < arrayList.size(); s++) {
                                if (arrayList.get(s).getAvailableQuantity() != 0 && arrayList.get(s).getMaxTickets() != 0) {
                                    reserveSeatModels.add(arrayList.get(s));
                                }
                            }
                        } else {
                            Utility.showCenterToastMessage(context, context.getResources().getString(R.string.str_no_ticket_available) + " " + Title);
                        }
                        // With no category left, the panel is emptied, the Search Again, Find Best
                        // and Seating Chart buttons are hidden, and a toast names the title.
                        if (reserveSeatModels.size() > 0) {
                            setReserveSeats(reserveSeatModels, binding, ShowId, ShowTimeId, position, event);
                        } else {
                            if (!tabletSize) {
                                binding.llSubCategory.removeAllViews();
                                binding.llSearchAgain.setVisibility(View.GONE);
                                binding.llFindBestTicketsAvailable.setVisibility(View.GONE);
                                binding.llViewSeatingChart.setVisibility(View.GONE);
                            } else {
                                activityHomeScreenBinding.llSubcategoryView.removeAllViews();
                                activityHomeScreenBinding.llSearchAgain.setVisibility(View.GONE);
                                activityHomeScreenBinding.llFindBestTicketsAvailable.setVisibility(View.GONE);
                                activityHomeScreenBinding.llViewSeatingChart.setVisibility(View.GONE);
                            }
                            Utility.showCenterToastMessage(context, context.getResources().getString(R.string.str_no_ticket_available) + " " + Title);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(ResponseBody data, int errorCode) {
                    if (errorCode == 401) {

                        Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(data), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                            @Override
                            public void onClick(boolean isPositive) {
                                Utility.clearDataLogout(context, sessionManager);
                            }
                        });
                    } else {
                        Utility.alertDialog(context, "", Utility.getErrorMessageFromResponse(data), context.getResources().getString(R.string.str_ok));
                    }

                }
            });
        }
    }
    //endregion

    //region SetadapterSub
    private void setAdapterSub(ArrayList<GetSubcategoryModel> arrayList, AdapterMyEventsParentBinding binding) {
        // Builds one general-admission row per section into the row panel (phone) or the side
        // panel (tablet). Each row gets a title with price and service fee, the remaining-seats
        // text and plus/minus buttons that change count at that row's index. Quantities are
        // prefilled from the cached order. Add to Cart sends every row whose count is above 0
        // through addToCartServerCall.
        count = new int[arrayList.size()];
        View view;
        // Asynchronous. Its callback updates the summary and the cached order after this method
        // has built the rows, so the rows are prefilled from whatever order was cached before the
        // call.
        getOrderDetails(sessionManager.getOrderIdentifier(), binding);
        cartIemJson = new CartIemJson();
        if (!tabletSize)
            binding.llSubCategory.removeAllViews();
        else {
            activityHomeScreenBinding.llSubcategoryView.removeAllViews();
        }
        for (int i = 0; i < arrayList.size(); i++) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.adapter_myevents_subcategory_view, null);
            CheckBox cbTicketCheck = view.findViewById(R.id.cbTicketCheck);
            TextView tvSubCatTitle = view.findViewById(R.id.tvSubCatTitle);
            TextView tvRemainSeats = view.findViewById(R.id.tvRemainSeats);
            ImageView ivMinusTicket = view.findViewById(R.id.ivMinusTicket);
            TextView tvTicketQty = view.findViewById(R.id.tvTicketQty);
            ImageView ivPlusTicket = view.findViewById(R.id.ivPlusTicket);
            if (arrayList.get(i) != null) {
                // Reads as section title, currency code plus price, then "(+" with currency code
                // plus service fee and the str_service_free text. Both amounts are formatted by
                // Utility.getDoubleDecimalValue.
                tvSubCatTitle.setText(arrayList.get(i).getSectionTitle() + " " + sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(arrayList.get(i).getPrice()) + " (+ " + sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(arrayList.get(i).getServiceFee()) + context.getString(R.string.str_service_free));
                tvTicketQty.setText(context.getString(R.string.str_zero));
                tvRemainSeats.setText(arrayList.get(i).getSectionSubTitle());
            }
            // totalQty adds up the quantities of every item in the cached order, not only this
            // show's. For example, items of 2 and 3 give "5". It is recomputed for each row with
            // the same result.
            if (orderIdentifierResponseModel != null) {
                int totalQty = 0;
                for (int n = 0; n < orderIdentifierResponseModel.getOrderItems().size(); n++) {
                    totalQty += orderIdentifierResponseModel.getOrderItems().get(n).getQuantity();
                    // A cart item belongs to this row when its SectionId equals the section's
                    // InstanceId. Its quantity then both fills the row text and seeds count[i].
                    if (Objects.equals(orderIdentifierResponseModel.getOrderItems().get(n).getSectionId(), arrayList.get(i).getInstanceId())) {
                        tvTicketQty.setText(orderIdentifierResponseModel.getOrderItems().get(n).getQuantity() + "");
                        // Seeding count with the quantity already in the cart means the plus
                        // limits below apply to cart quantity plus new clicks.
                        count[i] = orderIdentifierResponseModel.getOrderItems().get(n).getQuantity();
                    }
                }

                if (!tabletSize) {
                    binding.tvTotalCostTicket.setText(context.getString(R.string.total_cost) + totalQty + context.getString(R.string.ticket));
                    binding.tvPriceOfTicket.setText(" " + sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(orderIdentifierResponseModel.getOrderTotal()));
                } else {
                    activityHomeScreenBinding.tvTotalCostTicket.setText(context.getString(R.string.total_cost) + totalQty + context.getString(R.string.ticket));
                    activityHomeScreenBinding.tvPriceOfTicket.setText(" " + sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(orderIdentifierResponseModel.getOrderTotal()));
                }
            }

            //region on PLus ivPlusticket click
            ivPlusTicket.setTag(i);
            // The row index is read back from the tag that was just set. The checks run in order:
            // no limit, then per-section limit, then availability, and the count is raised only if
            // all three pass. For example, with max 4, available 10 and count 4, the second check
            // shows "cannot book more than 4" and nothing changes.
            ivPlusTicket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A MaxTickets of 0 means none may be booked, so a sorry message is shown
                    // before any count comparison.
                    if (arrayList.get(Integer.parseInt(ivPlusTicket.getTag().toString())).getMaxTickets() == 0) {
                        Utility.showCenterToastMessage(context, context.getResources().getString(R.string.str_sorry) + "\n" + context.getString(R.string.str_no_ticket_available_msg));
                    } else if (count[Integer.parseInt(ivPlusTicket.getTag().toString())] + 1 > arrayList.get(Integer.parseInt(ivPlusTicket.getTag().toString())).getMaxTickets()) {
                        if (arrayList.get(Integer.parseInt(ivPlusTicket.getTag().toString())).getMaxTickets() > 0) {
                            Utility.showCenterToastMessage(context, context.getString(R.string.str_cannot_book_more) + arrayList.get(Integer.parseInt(ivPlusTicket.getTag().toString())).getMaxTickets() + context.getString(R.string.str_ticktes_for) + arrayList.get(Integer.parseInt(ivPlusTicket.getTag().toString())).getSectionTitle());

                        } else {
                            Utility.showCenterToastMessage(context, context.getString(R.string.str_cannot_book_more) + "0" + context.getString(R.string.str_ticktes_for) + arrayList.get(Integer.parseInt(ivPlusTicket.getTag().toString())).getSectionTitle());

                        }

                    } else if (count[Integer.parseInt(ivPlusTicket.getTag().toString())] + 1 > arrayList.get(Integer.parseInt(ivPlusTicket.getTag().toString())).getAvailableQuantity()) {
                        Utility.showCenterToastMessage(context, context.getResources().getString(R.string.str_sorry) + "\n" + context.getString(R.string.str_only) + arrayList.get(Integer.parseInt(ivPlusTicket.getTag().toString())).getAvailableQuantity() + " " + context.getResources().getString(R.string.str_tickets_available));
                    } else {
                        // Only the array slot and this row's text change here. Nothing is sent to
                        // the server until Add to Cart.
                        count[Integer.parseInt(ivPlusTicket.getTag().toString())]++;
                        tvTicketQty.setText(count[Integer.parseInt(ivPlusTicket.getTag().toString())] + "");
                        // The summary colour and Add to Cart visibility are refreshed 600 ms
                        // later, on the main thread, from the count array as it is then.
                        new Handler().postDelayed(() -> setCartViewEnable(binding, count), 600);
                        if (!tabletSize) {
                            // Advances the add-to-cart counter kept in the icon's tag. The
                            // vibration and ripple happen only when that counter was unset or at
                            // 0.
                            setVibration(binding.ivAddToCart, binding.pulsatoradapter);
                        } else {
                            setVibration(activityHomeScreenBinding.ivAddToCart, activityHomeScreenBinding.pulsator);
                        }
                    }

                }
            });
            //endregion

            //region on Minus ivMinusTicket click
            ivMinusTicket.setTag(i);
            // Minus lowers the row's count if it is above 0; at 0 it does nothing. When the row
            // reaches 0, every stored order item for this section is queued for deletion on the
            // next Add to Cart.
            ivMinusTicket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (count[Integer.parseInt(ivMinusTicket.getTag().toString())] != 0) {
                        count[Integer.parseInt(ivMinusTicket.getTag().toString())]--;
                        tvTicketQty.setText(count[Integer.parseInt(ivMinusTicket.getTag().toString())] + "");
                        new Handler().postDelayed(() -> setCartViewEnable(binding, count), 600);
                        if (!tabletSize) {
                            removeVibration(binding.ivAddToCart, -1);
                        } else {
                            removeVibration(activityHomeScreenBinding.ivAddToCart, -1);
                        }
                        // Loops as many times as the stored session order has items, and compares
                        // each index against the items of the cached orderIdentifierResponseModel.
                        if (sessionManager.getOrderList() != null) {
                            for (int l = 0; l < sessionManager.getOrderList().getOrderItems().size(); l++) {
                                if (count[Integer.parseInt(ivMinusTicket.getTag().toString())] == 0 && arrayList.get(Integer.parseInt(ivMinusTicket.getTag().toString())).getInstanceId().intValue() == orderIdentifierResponseModel.getOrderItems().get(l).getSectionId().intValue()) {
                                    sectionIdsDelete.add(orderIdentifierResponseModel.getOrderItems().get(l).getId());
                                }

                            }
                        }

                    }
                }
            });
            //endregion

            setCartViewEnable(binding, count);
            // Phone rows go into the row's own panel. The panel and its outer layout are made
            // visible once the last row has been added.
            if (!tabletSize) {
                binding.llSubCategory.addView(view);

                if (arrayList.size() - 1 == i) {
                    binding.llSubCategory.setVisibility(View.VISIBLE);
                    binding.llSubCategoryLayout.setVisibility(View.VISIBLE);

                }
                // Set again on each loop pass over the same binding views. The handlers are
                // identical, so the last one set is the one that runs.
                binding.llAddToCartParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cartIemJson = new CartIemJson();
                        newOrderItems = new ArrayList<>();
                        // Only sections with a positive count become order items. For example,
                        // counts [2, 0, 1] produce two items: quantity 2 for section 0 and
                        // quantity 1 for section 2. Each item carries the section's InstanceId as
                        // SectionId and its event type.
                        for (int k = 0; k < count.length; k++) {
                            if (count[k] > 0) {

                                CartIemJson.NewOrderItem newOrderItem = new CartIemJson.NewOrderItem();
                                newOrderItem.setEventType(arrayList.get(k).getEventType());
                                newOrderItem.setQuantity(count[k]);
                                newOrderItem.setSectionId(arrayList.get(k).getInstanceId());
                                newOrderItems.add(newOrderItem);
                            }
                        }
                        // The stored order identifier is sent so the server adds to the existing
                        // order. addToCartServerCall handles any queued deletions before this
                        // request.
                        cartIemJson.setOrderIdentifier(sessionManager.getOrderIdentifier());
                        cartIemJson.setNewOrderItems(newOrderItems);
                        addToCartServerCall(cartIemJson, binding);

                    }
                });
                // The summary bar works as a checkout button only when the checkout label is
                // visible, which an add-to-cart or order-detail success makes it.
                binding.llTicketSummary.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (binding.tvCheckoutNow.getVisibility() == View.VISIBLE) {
                            redirectToCart();
                        }
                    }
                });
                binding.tvCheckoutNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        redirectToCart();
                    }
                });


            } else {
                // Tablet rows go into the activity's side panel, and the outer side layout is
                // shown once the last row has been added.
                activityHomeScreenBinding.llSubcategoryView.addView(view);

                if (arrayList.size() - 1 == i) {
                    activityHomeScreenBinding.llSubcategoryViewLayout.setVisibility(View.VISIBLE);
                }

                activityHomeScreenBinding.llAddToCartParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cartIemJson = new CartIemJson();
                        newOrderItems = new ArrayList<>();
                        for (int k = 0; k < count.length; k++) {
                            if (count[k] > 0) {
                                CartIemJson.NewOrderItem newOrderItem = new CartIemJson.NewOrderItem();
                                newOrderItem.setEventType(arrayList.get(k).getEventType());
                                newOrderItem.setQuantity(count[k]);
                                newOrderItem.setSectionId(arrayList.get(k).getInstanceId());
                                newOrderItems.add(newOrderItem);
                            }
                        }
                        cartIemJson.setOrderIdentifier(sessionManager.getOrderIdentifier());
                        cartIemJson.setNewOrderItems(newOrderItems);
                        // No row binding exists on tablet, so null is passed and the callbacks
                        // update the activity binding instead.
                        addToCartServerCall(cartIemJson, null);

                    }
                });
                activityHomeScreenBinding.llTicketSummary.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (activityHomeScreenBinding.tvCheckoutNow.getVisibility() == View.VISIBLE) {
                            redirectToCart();
                        }

                    }
                });
                activityHomeScreenBinding.tvCheckoutNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        redirectToCart();
                    }
                });


            }

        }
    }
    //endregion

    //region  Vibration Add to cart
    private void clearVibration(ImageView ivAddToCartView) {
        // Resets the add-to-cart counter tag to "0", so the next setVibration vibrates again.
        ivAddToCartView.setTag("0");
    }

    /**
     * Lowers the add-to-cart counter stored as a string in the icon's tag. A ticketQty of -1 means
     * one ticket; any other value is subtracted whole. For example, tag "3" with ticketQty 2
     * becomes "1". A tag already at "0" stays "0", and an unset tag, which String.valueOf turns
     * into "null", is left unset.
     */
    private void removeVibration(ImageView ivAddToCartView, int ticketQty) {
        String tag = String.valueOf(ivAddToCartView.getTag());
        if (!tag.equals("null")) {
            int count = Integer.parseInt(tag);
            if (count != 0) {
                if (ticketQty != -1) {
                    count = count - ticketQty;

                } else {
                    count--;
                }
            }
            ivAddToCartView.setTag(count + "");
        }
    }

    /**
     * Raises the add-to-cart counter in the icon's tag. It vibrates and starts the ripple only
     * when going from unset to "1" or from "0" to "1". For example, an unset tag vibrates and
     * becomes "1", and a following click moves it to "2" with no vibration.
     */
    private void setVibration(ImageView ivAddToCart, RippleBackground pulsatoradapter) {
        String tag = String.valueOf(ivAddToCart.getTag());
        if (tag.equals("null")) {
            Utility.vibrate(context);
            ivAddToCart.setTag("1");
            Utility.rippleEffect(pulsatoradapter);
        } else {
            int count = Integer.parseInt(tag);
            if (count == 0) {
                Utility.vibrate(context);
                Utility.rippleEffect(pulsatoradapter);
            }
            count++;
            ivAddToCart.setTag(count + "");

        }

    }
    //endregion

    //region Set View is enable or diabled
    private void setCartViewEnable(AdapterMyEventsParentBinding binding, int[] count) {
        // Phone: any positive count, or any stored order, turns the summary green, shows Add to
        // Cart and returns at once. Otherwise each zero count checks whether the summary price,
        // with the currency code removed, parses to 0.0. If it does, the summary turns light green
        // and Add to Cart is hidden. An empty count array changes nothing.
        if (!tabletSize) {
            for (int i : count) {
                if (i > 0 || sessionManager.getOrderList() != null) {
                    binding.llTicketSummary.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppGreen), PorterDuff.Mode.SRC_IN);
                    binding.llAddToCartParent.setVisibility(View.VISIBLE);
                    return;
                } else {
                    // The price text starts with a space, for example " " plus currency code plus
                    // "0.00". After the code is removed, Double.parseDouble trims the surrounding
                    // whitespace and reads 0.0.
                    if (Double.parseDouble(binding.tvPriceOfTicket.getText().toString().replace(sessionManager.getCurrencyCode(), "")) == 0.0) {
                        binding.llTicketSummary.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppLightGreen), PorterDuff.Mode.SRC_IN);
                        binding.llAddToCartParent.setVisibility(View.GONE);
                    }
                }

            }
        } else {

            // Tablet looks at the counts only, not at a stored order, and stops at the first
            // positive count.
            for (int i : count) {
                if (i > 0) {
                    activityHomeScreenBinding.llTicketSummary.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppGreen), PorterDuff.Mode.SRC_IN);
                    activityHomeScreenBinding.llAddToCartParent.setVisibility(View.VISIBLE);
                    break;
                } else {
                    if (Double.parseDouble(activityHomeScreenBinding.tvPriceOfTicket.getText().toString().replace(sessionManager.getCurrencyCode(), "")) == 0.0) {
                        activityHomeScreenBinding.llTicketSummary.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppLightGreen), PorterDuff.Mode.SRC_IN);
                        activityHomeScreenBinding.llAddToCartParent.setVisibility(View.GONE);
                    }
                }

            }
        }
    }
    //endregion

    //region Set ReserveSeats ::: Parent Child Structure
    private void setReserveSeats(ArrayList<ReserveSeatModel> arrayList, AdapterMyEventsParentBinding binding, int ShowId, int ShowTimeId, int position,
                                 GetAllTicketsResponseModel event) {
        // Builds one row per reserved-seat category. A category with subcategories gets an
        // expandable list of child rows, each with a checkbox and plus/minus buttons. A category
        // without subcategories gets its own checkbox and plus/minus buttons. Quantity and
        // selected flags are written onto the models themselves, which Find Best Tickets later
        // reads. Search Again reloads the categories, and on tablet View Seating Chart opens the
        // chart screen.
        count = new int[arrayList.size()];
        View view;
        // Phone starts with Find Best Tickets shown and Seating Chart hidden; tablet shows both.
        if (!tabletSize) {
            binding.llSubCategory.removeAllViews();
            binding.llSearchAgain.setVisibility(View.GONE);
            binding.llFindBestTicketsAvailable.setVisibility(View.VISIBLE);
            binding.llViewSeatingChart.setVisibility(View.GONE);
        } else {
            activityHomeScreenBinding.llSubcategoryView.removeAllViews();
            activityHomeScreenBinding.llSearchAgain.setVisibility(View.GONE);
            activityHomeScreenBinding.llFindBestTicketsAvailable.setVisibility(View.VISIBLE);
            activityHomeScreenBinding.llViewSeatingChart.setVisibility(View.VISIBLE);
        }


        for (int i = 0; i < arrayList.size(); i++) {

            //region Parent Adapter
            LayoutInflater inflaterParent = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflaterParent.inflate(R.layout.adapter_my_events_child, null);
            ImageView ivExpandReservedCategories = view.findViewById(R.id.ivExpandReservedCategories);
            CheckBox cbTicketCheckParent = view.findViewById(R.id.cbTicketCheckParent);
            TextView tvTicketNameReserved = view.findViewById(R.id.tvTicketNameReserved);
            TextView tvTicketDetailsReserved = view.findViewById(R.id.tvTicketDetailsReserved);
            LinearLayout llDropDownReservedCategories = view.findViewById(R.id.llDropDownReservedCategories);
            LinearLayout llMainMyEvetsChildRow = view.findViewById(R.id.llMainAdapterReservedSeat);
            LinearLayout llUpdateQuantityReservedCategories = view.findViewById(R.id.llUpdateQuantityReservedCategories);
            ImageView ivMinusTicketView = view.findViewById(R.id.ivMinusTicket);
            TextView tvTicketQtyView = view.findViewById(R.id.tvTicketQty);
            ImageView ivPlusTicketView = view.findViewById(R.id.ivPlusTicket);
            // The price is shown only on a category without subcategories; categories with
            // children show it on each child row.
            if (arrayList.get(i) != null && arrayList.get(i).getSubCategories().size() > 0) {
                tvTicketNameReserved.setText(arrayList.get(i).getSectionTitle());
                tvTicketDetailsReserved.setText(arrayList.get(i).getAvailableQuantity() + " " + context.getResources().getString(R.string.str_seat_remains));
            } else {
                tvTicketNameReserved.setText(arrayList.get(i).getSectionTitle() + " " + sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(arrayList.get(i).getPrice()));
                tvTicketDetailsReserved.setText(arrayList.get(i).getAvailableQuantity() + " " + context.getResources().getString(R.string.str_seat_remains));
            }
            llMainMyEvetsChildRow.setTag(i);
            int rowIndex = i;
            // Tapping a row toggles its child list; it makes no request.
            llMainMyEvetsChildRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (llDropDownReservedCategories.getVisibility() == View.VISIBLE) {
                        llDropDownReservedCategories.setVisibility(View.GONE);
                    } else {
                        llDropDownReservedCategories.setVisibility(View.VISIBLE);
                        if (arrayList.get(rowIndex).getSubCategories().size() > 0) {
                            // Expanding resizes count to this parent's children. The child rows of
                            // each parent keep their own counts.
                            count = new int[arrayList.get(rowIndex).getSubCategories().size()];
                        }
                    }
                }
            });
            if (arrayList.get(i).getSubCategories().size() > 0) {
                cbTicketCheckParent.setVisibility(View.GONE);
                // A new array is created for each parent that has children. subCount keeps that
                // parent's own array after count is reassigned for the next parent.
                count = new int[arrayList.get(i).getSubCategories().size()];
                final int[] subCount = count;
                ivExpandReservedCategories.setVisibility(View.VISIBLE);
                llUpdateQuantityReservedCategories.setVisibility(View.GONE);
                llDropDownReservedCategories.removeAllViews();

                //region Child Adapter
                for (int j = 0; j < arrayList.get(i).getSubCategories().size(); j++) {
                    // One child row is inflated per subcategory from the same layout as the
                    // general-admission rows, and each listener captures rowIndex and childIndex.
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View viewChild = inflater.inflate(R.layout.adapter_myevents_subcategory_view, null);
                    CheckBox cbTicketCheck = viewChild.findViewById(R.id.cbTicketCheck);
                    TextView tvSubCatTitle = viewChild.findViewById(R.id.tvSubCatTitle);
                    TextView tvRemainSeats = viewChild.findViewById(R.id.tvRemainSeats);
                    ImageView ivMinusTicket = viewChild.findViewById(R.id.ivMinusTicket);
                    TextView tvTicketQty = viewChild.findViewById(R.id.tvTicketQty);
                    ImageView ivPlusTicket = viewChild.findViewById(R.id.ivPlusTicket);
                    // Seeds the child's slot from the quantity text the inflated row starts with.
                    count[j] = Integer.parseInt(tvTicketQty.getText().toString());
                    int childIndex = j;
                    // Checking gives the child a quantity of at least 1, provided the parent
                    // category still has availability. Otherwise a sorry toast is shown and the
                    // box is unchecked again. isFromClick skips the vibration when a plus click
                    // caused the check, because the plus click has already counted it. Unchecking
                    // subtracts the child's quantity from the add-to-cart counter and sets the
                    // quantity to 0.
                    cbTicketCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // This local count is the child model's stored quantity and hides the
                            // field of the same name.
                            int count = arrayList.get(rowIndex).getSubCategories().get(childIndex).getQuantity();
                            if (isChecked) {
                                // Availability is that of the parent category, not of the child.
                                if (count >= 0 && arrayList.get(rowIndex).getAvailableQuantity() > 0) {
                                    if (count == 0) {
                                        count++;
                                    }
                                    tvTicketQty.setText(count + "");
                                    arrayList.get(rowIndex).getSubCategories().get(childIndex).setQuantity(count);
                                    arrayList.get(rowIndex).getSubCategories().get(childIndex).setSelected(true);
                                    arrayList.get(rowIndex).setSelected(true);
                                    if (!isFromClick) {
                                        if (!tabletSize) {
                                            setVibration(binding.ivAddToCart, binding.pulsatoradapter);
                                        } else {
                                            setVibration(activityHomeScreenBinding.ivAddToCart, activityHomeScreenBinding.pulsator);

                                        }
                                    } else {
                                        isFromClick = false;
                                    }
                                } else {
                                    Utility.showCenterToastMessage(context, context.getResources().getString(R.string.str_sorry) + "\n" + context.getString(R.string.str_only) + arrayList.get(rowIndex).getAvailableQuantity() + " " + context.getResources().getString(R.string.str_tickets_available));
                                    cbTicketCheck.setChecked(false);
                                }
                            } else {
                                if (!tabletSize) {
                                    removeVibration(binding.ivAddToCart, count);
                                } else {
                                    removeVibration(activityHomeScreenBinding.ivAddToCart, count);

                                }
                                tvTicketQty.setText(0 + "");
                                arrayList.get(rowIndex).getSubCategories().get(childIndex).setQuantity(0);
                                // Reads this parent's count at the child index.
                                if (subCount[childIndex] == 0) {
                                    // Unchecking again from inside the listener has no further
                                    // effect, because the box is already unchecked.
                                    cbTicketCheck.setChecked(false);
                                    arrayList.get(rowIndex).getSubCategories().get(childIndex).setSelected(false);
                                    arrayList.get(rowIndex).setSelected(false);
                                }
                            }
                        }
                    });

                    //region ivPlusTicket: PlusTicked
                    ivPlusTicket.setTag(j);
                    // Limits are the parent category's MaxTickets and AvailableQuantity, compared
                    // against this child's quantity alone. For example, with max 6 and the child
                    // at 6, the "cannot book more than 6" toast is shown. On success the quantity
                    // rises by one and the box is checked, with isFromClick set so the check
                    // listener does not count it a second time.
                    ivPlusTicket.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int count = arrayList.get(rowIndex).getSubCategories().get(childIndex).getQuantity();
                            if (arrayList.get(rowIndex).getMaxTickets() == 0) {
                                Utility.showCenterToastMessage(context, context.getResources().getString(R.string.str_sorry) + "\n" + context.getString(R.string.str_no_ticket_available_msg));

                            } else if (count + 1 > arrayList.get(rowIndex).getMaxTickets()) {
                                if (arrayList.get(rowIndex).getMaxTickets() > 0) {
                                    Utility.showCenterToastMessage(context, context.getString(R.string.str_cannot_book_more) + arrayList.get(rowIndex).getMaxTickets() + context.getString(R.string.str_ticktes_for) + arrayList.get(rowIndex).getSectionTitle());

                                } else {
                                    Utility.showCenterToastMessage(context, context.getString(R.string.str_cannot_book_more) + "0" + context.getString(R.string.str_ticktes_for) + arrayList.get(rowIndex).getSectionTitle());
                                }

                            } else if (count + 1 > arrayList.get(rowIndex).getAvailableQuantity()) {
                                Utility.showCenterToastMessage(context, context.getResources().getString(R.string.str_sorry) + "\n" + context.getString(R.string.str_only) + arrayList.get(rowIndex).getAvailableQuantity() + " " + context.getResources().getString(R.string.str_tickets_available));
                            } else {
                                // subCount is raised at the tag index alongside the model
                                // quantity.
                                subCount[Integer.parseInt(ivPlusTicket.getTag().toString())]++;
                                arrayList.get(rowIndex).getSubCategories().get(childIndex).setQuantity(count + 1);
                                tvTicketQty.setText(arrayList.get(rowIndex).getSubCategories().get(childIndex).getQuantity() + "");
                                isFromClick = true;
                                cbTicketCheck.setChecked(true);
                                arrayList.get(rowIndex).getSubCategories().get(childIndex).setSelected(true);
                                arrayList.get(rowIndex).setSelected(true);
                                if (!tabletSize) {
                                    setVibration(binding.ivAddToCart, binding.pulsatoradapter);
                                } else {
                                    setVibration(activityHomeScreenBinding.ivAddToCart, activityHomeScreenBinding.pulsator);
                                }
                            }

                        }
                    });
                    //endregion

                    //region ivMinusTicket: MinusTicket
                    ivMinusTicket.setTag(j);
                    // Lowers the child's quantity by one. At 0 it unchecks the box and clears the
                    // child and parent selected flags. That uncheck runs the check listener, which
                    // reads the quantity already set to 0, so only the -1 from this click is taken
                    // off the add-to-cart counter.
                    ivMinusTicket.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int count = arrayList.get(rowIndex).getSubCategories().get(childIndex).getQuantity();
                            if (count != 0) {
                                count--;
                                tvTicketQty.setText(count + "");
                                arrayList.get(rowIndex).getSubCategories().get(childIndex).setQuantity(count);
                                if (!tabletSize) {
                                    removeVibration(binding.ivAddToCart, -1);
                                } else {
                                    removeVibration(activityHomeScreenBinding.ivAddToCart, -1);
                                }
                                if (count == 0) {
                                    cbTicketCheck.setChecked(false);
                                    arrayList.get(rowIndex).getSubCategories().get(childIndex).setSelected(false);
                                    arrayList.get(rowIndex).setSelected(false);
                                }

                            } else {
                                // Pressing minus at 0 only unchecks and deselects, and sets the
                                // quantity from subCount at this index.
                                cbTicketCheck.setChecked(false);
                                arrayList.get(rowIndex).getSubCategories().get(childIndex).setQuantity(subCount[Integer.parseInt(ivMinusTicket.getTag().toString())]);
                                arrayList.get(rowIndex).getSubCategories().get(childIndex).setSelected(false);
                                arrayList.get(rowIndex).setSelected(false);
                            }
                        }
                    });
                    //endregion

                    if (arrayList.get(i) != null) {
                        // Child title is the subcategory title, the currency code and its
                        // formatted price.
                        tvSubCatTitle.setText(arrayList.get(i).getSubCategories().get(j).getSectionTitle() + " " + sessionManager.getCurrencyCode() +
                                Utility.getDoubleDecimalValue(arrayList.get(i).getSubCategories().get(j).getPrice()));
                        cbTicketCheck.setVisibility(View.VISIBLE);
                    }
                    llDropDownReservedCategories.addView(viewChild);

                }
               //endregion

            } else {

                //region Parent Adapter
                cbTicketCheckParent.setVisibility(View.VISIBLE);
                //region ticketchecksetOnCheckedChangeListener
                cbTicketCheckParent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    // Checking a category without children always sets its quantity to 1, whatever
                    // it was before, as long as the category has availability. Unchecking
                    // subtracts the current quantity from the add-to-cart counter and sets it to
                    // 0.
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        int count = arrayList.get(rowIndex).getQuantity();
                        if (isChecked) {
                            if (count >= 0 && arrayList.get(rowIndex).getAvailableQuantity() > 0) {
                                tvTicketQtyView.setText(1 + "");
                                arrayList.get(rowIndex).setQuantity(1);
                                arrayList.get(rowIndex).setSelected(true);
                                if (!isFromClick) {
                                    if (!tabletSize) {
                                        setVibration(binding.ivAddToCart, binding.pulsatoradapter);
                                    } else {
                                        setVibration(activityHomeScreenBinding.ivAddToCart, activityHomeScreenBinding.pulsator);
                                    }
                                } else {
                                    isFromClick = false;
                                }
                            } else {
                                Utility.showCenterToastMessage(context, context.getResources().getString(R.string.str_sorry) + "\n" + context.getString(R.string.str_only) + arrayList.get(rowIndex).getAvailableQuantity() + " " + context.getResources().getString(R.string.str_tickets_available));
                                cbTicketCheckParent.setChecked(false);
                            }
                        } else {
                            if (!tabletSize) {
                                removeVibration(binding.ivAddToCart, count);
                            } else {
                                removeVibration(activityHomeScreenBinding.ivAddToCart, count);

                            }
                            tvTicketQtyView.setText(0 + "");
                            arrayList.get(rowIndex).setQuantity(0);
                            cbTicketCheckParent.setChecked(false);
                            arrayList.get(rowIndex).setSelected(false);
                        }
                    }
                });

                //endregion

                //region setOnClickListenerivPlusTicketView
                ivPlusTicketView.setTag(i);
                // The tag holds i, so position equals rowIndex here. The checks run in the same
                // order as the general-admission plus button: no limit, then limit, then
                // availability.
                ivPlusTicketView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = Integer.parseInt(ivPlusTicketView.getTag().toString());

                        int count = arrayList.get(rowIndex).getQuantity();
                        if (arrayList.get(position).getMaxTickets() == 0) {
                            Utility.showCenterToastMessage(context, context.getResources().getString(R.string.str_sorry) + "\n" + context.getString(R.string.str_no_ticket_available_msg));


                        } else if (count + 1 > arrayList.get(position).getMaxTickets()) {
                            if (arrayList.get(position).getMaxTickets() > 0) {
                                Utility.showCenterToastMessage(context, context.getString(R.string.str_cannot_book_more) + arrayList.get(position).getMaxTickets() + context.getString(R.string.str_ticktes_for) + arrayList.get(position).getSectionTitle());

                            } else {
                                Utility.showCenterToastMessage(context, context.getString(R.string.str_cannot_book_more) + "0" + context.getString(R.string.str_ticktes_for) + arrayList.get(position).getSectionTitle());
                            }

                        } else if (count + 1 > arrayList.get(position).getAvailableQuantity()) {
                            Utility.showCenterToastMessage(context, context.getResources().getString(R.string.str_sorry) + "\n" + context.getString(R.string.str_only) + arrayList.get(position).getAvailableQuantity() + " " + context.getResources().getString(R.string.str_tickets_available));
                        } else {
                            // The text and the model are both set to count plus one. isFromClick
                            // is set before checking the box so the check listener neither resets
                            // the quantity to 1 nor counts a second vibration.
                            tvTicketQtyView.setText(count + 1 + "");
                            arrayList.get(position).setQuantity(count + 1);
                            arrayList.get(position).setSelected(true);
                            isFromClick = true;
                            cbTicketCheckParent.setChecked(true);
                            if (!tabletSize) {
                                setVibration(binding.ivAddToCart, binding.pulsatoradapter);
                            } else {
                                setVibration(activityHomeScreenBinding.ivAddToCart, activityHomeScreenBinding.pulsator);
                            }
                        }

                    }
                });

                //endregion

                //region ivMinusTicketView
                ivMinusTicketView.setTag(i);
                // Lowers the category's quantity by one. At 0 it unchecks and deselects. Pressing
                // minus at 0 only unchecks and writes the 0 back.
                ivMinusTicketView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int count = arrayList.get(rowIndex).getQuantity();
                        if (count != 0) {
                            count--;
                            tvTicketQtyView.setText(count + "");
                            arrayList.get(rowIndex).setQuantity(count);
                            if (count == 0) {
                                cbTicketCheckParent.setChecked(false);
                                arrayList.get(rowIndex).setSelected(false);
                            }
                            if (!tabletSize) {
                                removeVibration(binding.ivAddToCart, -1);
                            } else {
                                removeVibration(activityHomeScreenBinding.ivAddToCart, -1);
                            }

                        } else {
                            cbTicketCheckParent.setChecked(false);
                            arrayList.get(rowIndex).setQuantity(count);
                            arrayList.get(rowIndex).setSelected(false);

                        }
                    }
                });

                //endregion

                llUpdateQuantityReservedCategories.setVisibility(View.VISIBLE);
                ivExpandReservedCategories.setVisibility(View.GONE);
                //endregion

            }

            // After the last row, the summary bar is hidden and both action buttons are tinted
            // blue. Seating Chart stays hidden on phone and is shown on tablet.
            if (!tabletSize) {
                binding.llSubCategory.addView(view);
                if (arrayList.size() - 1 == i) {
                    binding.llSubCategory.setVisibility(View.VISIBLE);
                    binding.llSubCategoryLayout.setVisibility(View.VISIBLE);
                    binding.llTicketSummary.setVisibility(View.GONE);
                    binding.llFindBestTicketsAvailable.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppBlue), PorterDuff.Mode.SRC_IN);
                    binding.llViewSeatingChart.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppBlue), PorterDuff.Mode.SRC_IN);
                    binding.llFindBestTicketsAvailable.setVisibility(View.VISIBLE);
                    binding.llViewSeatingChart.setVisibility(View.GONE);

                }
            } else {
                activityHomeScreenBinding.llSubcategoryView.addView(view);
                if (arrayList.size() - 1 == i) {
                    activityHomeScreenBinding.llSubcategoryViewLayout.setVisibility(View.VISIBLE);
                    activityHomeScreenBinding.llTicketSummary.setVisibility(View.GONE);
                    activityHomeScreenBinding.llFindBestTicketsAvailable.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppBlue), PorterDuff.Mode.SRC_IN);
                    activityHomeScreenBinding.llViewSeatingChart.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppBlue), PorterDuff.Mode.SRC_IN);
                    activityHomeScreenBinding.llFindBestTicketsAvailable.setVisibility(View.VISIBLE);
                    activityHomeScreenBinding.llViewSeatingChart.setVisibility(View.VISIBLE);

                }
            }

        }


        if (!tabletSize) {
            // Builds the best-available request: ShowId, ShowTimeId and a Categories array. A
            // category with children is included only if at least one child is selected. It then
            // carries Quantity 0 and a SubCategories list of SubCategoryId and Quantity pairs. A
            // category without children is included only when its quantity is above 0. If nothing
            // qualifies, no request is sent.
            binding.llFindBestTicketsAvailable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("ShowId", ShowId);
                    jsonObject.addProperty("ShowTimeId", ShowTimeId);
                    JsonArray jsonArrayParent = new JsonArray();
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (arrayList.get(i).getSubCategories().size() > 0) {
                            JsonObject jsonObjectParent = new JsonObject();
                            JsonArray jsonArrayChild = new JsonArray();
                            for (int j = 0; j < arrayList.get(i).getSubCategories().size(); j++) {
                                ReserveSeatModel.SubCategory category = arrayList.get(i).getSubCategories().get(j);
                                if (category.isSelected()) {
                                    JsonObject jsonObjectChild = new JsonObject();
                                    jsonObjectChild.addProperty("SubCategoryId", category.getSubCategoryId());
                                    jsonObjectChild.addProperty("Quantity", category.getQuantity());
                                    jsonArrayChild.add(jsonObjectChild);
                                }
                            }
                            // A parent with no selected child is left out entirely, so the request
                            // never has a category with an empty SubCategories list.
                            if (jsonArrayChild.size() > 0) {
                                jsonObjectParent.addProperty("CategoryId", arrayList.get(i).getCategoryId());
                                jsonObjectParent.addProperty("Quantity", 0);
                                jsonObjectParent.add("SubCategories", jsonArrayChild);
                                jsonArrayParent.add(jsonObjectParent);

                            }

                        } else {
                            JsonObject jsonObjectParent = new JsonObject();
                            jsonObjectParent.addProperty("CategoryId", arrayList.get(i).getCategoryId());
                            jsonObjectParent.addProperty("Quantity", arrayList.get(i).getQuantity());
                            if (arrayList.get(i).getQuantity() > 0) {
                                jsonArrayParent.add(jsonObjectParent);
                            }


                        }

                    }
                    jsonObject.add("Categories", jsonArrayParent);
                    if (jsonArrayParent.size() > 0) {
                        findBestTickets(jsonObject, binding, ShowTimeId);
                    }


                }
            });

            // Reloads the categories for the same event and show time, which rebuilds this panel
            // from the server's response.
            binding.llSearchAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    binding.llSearchAgain.setVisibility(View.GONE);
                    binding.llFindBestTicketsAvailable.setVisibility(View.VISIBLE);
                    binding.llViewSeatingChart.setVisibility(View.GONE);
                    // The instance id is turned into an int by parsing its string form, and that
                    // value is sent as the show time id.
                    getSubcategories(event.getShowId(), Integer.parseInt("" + event.getInstanceId()), binding, event.getEventTitle(),
                            event.getEventType(), position, event);
                }
            });
        } else {
            activityHomeScreenBinding.llFindBestTicketsAvailable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("ShowId", ShowId);
                    jsonObject.addProperty("ShowTimeId", ShowTimeId);
                    JsonArray jsonArrayParent = new JsonArray();
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (arrayList.get(i).getSubCategories().size() > 0) {
                            JsonObject jsonObjectParent = new JsonObject();
                            JsonArray jsonArrayChild = new JsonArray();
                            for (int j = 0; j < arrayList.get(i).getSubCategories().size(); j++) {
                                ReserveSeatModel.SubCategory category = arrayList.get(i).getSubCategories().get(j);
                                if (category.isSelected()) {
                                    JsonObject jsonObjectChild = new JsonObject();
                                    jsonObjectChild.addProperty("SubCategoryId", category.getSubCategoryId());
                                    jsonObjectChild.addProperty("Quantity", category.getQuantity());
                                    jsonArrayChild.add(jsonObjectChild);
                                }
                            }
                            if (jsonArrayChild.size() > 0) {
                                jsonObjectParent.addProperty("CategoryId", arrayList.get(i).getCategoryId());
                                jsonObjectParent.addProperty("Quantity", 0);
                                jsonObjectParent.add("SubCategories", jsonArrayChild);
                                jsonArrayParent.add(jsonObjectParent);
                            }
                        } else {
                            JsonObject jsonObjectParent = new JsonObject();
                            jsonObjectParent.addProperty("CategoryId", arrayList.get(i).getCategoryId());
                            jsonObjectParent.addProperty("Quantity", arrayList.get(i).getQuantity());
                            if (arrayList.get(i).getQuantity() > 0) {
                                jsonArrayParent.add(jsonObjectParent);
                            }
                        }

                    }
                    jsonObject.add("Categories", jsonArrayParent);
                    if (jsonArrayParent.size() > 0) {
                        findBestTickets(jsonObject, binding, ShowTimeId);
                    }
                }
            });

            activityHomeScreenBinding.llSearchAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    activityHomeScreenBinding.llSearchAgain.setVisibility(View.GONE);
                    activityHomeScreenBinding.llFindBestTicketsAvailable.setVisibility(View.VISIBLE);
                    activityHomeScreenBinding.llViewSeatingChart.setVisibility(View.VISIBLE);
                    getSubcategories(event.getShowId(), Integer.parseInt("" + event.getInstanceId()), binding, event.getEventTitle(),
                            event.getEventType(), position, event);

                }
            });
            // The seating chart is reachable only from the tablet panel. It receives the show id,
            // the time id and the stored order identifier as string extras.
            activityHomeScreenBinding.llViewSeatingChart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SeatingChartActivity.class);
                    intent.putExtra("showId", String.valueOf(event.getShowId()));
                    intent.putExtra("timeId", String.valueOf(event.getInstanceId()));
                    intent.putExtra("orderId", sessionManager.getOrderIdentifier());
                    context.startActivity(intent);

                }
            });

        }

    }



    //endregion

    private void findBestTickets(JsonObject jsonObject, AdapterMyEventsParentBinding binding, int timeId) {
        // Posts the request JSON with an application/json content type. Success redraws the panel
        // with the returned seat groups, showing 0 tickets, a 0.0 total and no checkout. A 401
        // leads to a local logout; other errors show the server message as a toast.
        Log.e("HomeViewModel", "findBestTickets: " + jsonObject.toString());
        new RestClient(context);
        RestClient.getApiInterface().findBestAvailableTickets(jsonObject, "application/json").enqueue(new RetrofitCallback<ArrayList<FindBestTicketModel>>(context, Utility.showProgressDialog(context)) {
            @Override
            public void onSuccess(ArrayList<FindBestTicketModel> responseModel) {
                setBestTicketsUI(binding, responseModel, timeId, "0", "0.0", false);

            }

            @Override
            public void onError(ResponseBody data, int errorCode) {
                if (errorCode == 401) {

                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(data), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isPositive) {
                            Utility.clearDataLogout(context, sessionManager);
                        }
                    });
                } else {
                    Utility.showCenterToastMessage(context, Utility.getErrorMessageFromResponse(data));
                }

            }
        });
    }

    private void setBestTicketsUI(AdapterMyEventsParentBinding binding, ArrayList<FindBestTicketModel> arrayList, int timeId, String count, String orderTotal, Boolean isAddedtoCart) {
        View view;
        // Replaces the category rows with one block per best-ticket group. Find Best Tickets and
        // the summary bar are hidden, and Search Again is shown, tinted blue.
        if (!tabletSize) {
            binding.llSubCategory.removeAllViews();
            binding.llSubCategory.setVisibility(View.VISIBLE);
            binding.llSubCategoryLayout.setVisibility(View.VISIBLE);
            binding.llFindBestTicketsAvailable.setVisibility(View.GONE);
            binding.llTicketSummary.setVisibility(View.GONE);
            binding.llSearchAgain.setVisibility(View.VISIBLE);
            binding.llSearchAgain.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppBlue), PorterDuff.Mode.SRC_IN);
        } else {
            activityHomeScreenBinding.llSubcategoryView.removeAllViews();
            activityHomeScreenBinding.llSubcategoryView.setVisibility(View.VISIBLE);
            activityHomeScreenBinding.llSubcategoryViewLayout.setVisibility(View.VISIBLE);
            activityHomeScreenBinding.llFindBestTicketsAvailable.setVisibility(View.GONE);
            activityHomeScreenBinding.llTicketSummary.setVisibility(View.GONE);
            activityHomeScreenBinding.llSearchAgain.setVisibility(View.VISIBLE);
            activityHomeScreenBinding.llSearchAgain.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppBlue), PorterDuff.Mode.SRC_IN);
        }

        // Every block shows the same count and orderTotal passed in, and the checkout label
        // appears on every block once any group has been added. Each group's own isAddedToCart
        // flag hides that block's add icon and disables its button.
        for (int i = 0; i < arrayList.size(); i++) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.adapter_my_reserveticket_detail_parent, null);
            BoxTextView tvCategoryName = view.findViewById(R.id.tvCategoryName);
            LinearLayout llSubcatLayout = view.findViewById(R.id.llSubcatLayout);
            LinearLayout llTicketSummary = view.findViewById(R.id.llTicketSummary);
            RippleBackground pulsatoradapter = view.findViewById(R.id.pulsatoradapter);
            LinearLayout llAddToCartParent = view.findViewById(R.id.llAddToCartParent);
            ImageView ivAddToCart = view.findViewById(R.id.ivAddToCart);
            BoxTextView tvCheckoutNow = view.findViewById(R.id.tvCheckoutNow);
            TextView tvDevider = view.findViewById(R.id.tvDevider);
            BoxTextView tvTotalCostTicket = view.findViewById(R.id.tvTotalCostTicket);
            BoxTextView tvPriceOfTicket = view.findViewById(R.id.tvPriceOfTicket);
            BoxTextView tvTagServiceCharges = view.findViewById(R.id.tvTagServiceCharges);
            tvCategoryName.setText(arrayList.get(i).getSectionTitle());
            llSubcatLayout.setVisibility(View.VISIBLE);
            llTicketSummary.setVisibility(View.VISIBLE);
            tvTotalCostTicket.setVisibility(View.VISIBLE);
            if (arrayList.get(i).isAddedToCart()) {
                ivAddToCart.setVisibility(View.INVISIBLE);
                tvDevider.setVisibility(View.INVISIBLE);
                llAddToCartParent.setEnabled(false);
            } else {
                llAddToCartParent.setEnabled(true);
                ivAddToCart.setVisibility(View.VISIBLE);
                tvDevider.setVisibility(View.VISIBLE);
                Utility.rippleEffect(pulsatoradapter);
            }
            if (isAddedtoCart) {
                tvCheckoutNow.setVisibility(View.VISIBLE);
            } else {
                tvCheckoutNow.setVisibility(View.GONE);
            }
            // For example, count "5" reads as the total_cost text, 5, then the ticket text.
            tvTotalCostTicket.setText(context.getString(R.string.total_cost) + count + context.getString(R.string.ticket));
            tvPriceOfTicket.setText(sessionManager.getCurrencyCode() + orderTotal);
            if (arrayList.get(i).getSeats().size() > 0) {
                for (int j = 0; j < arrayList.get(i).getSeats().size(); j++) {
                    FindBestTicketModel.Seat seat = arrayList.get(i).getSeats().get(j);
                    View viewChild = inflater.inflate(R.layout.adapter_my_reserveticket_detail_child, null);
                    BoxTextView tvSubCatChild = viewChild.findViewById(R.id.tv_subCatChild);
                    // Each seat line is the seat id, its section title, the currency code and its
                    // price, separated by spaces.
                    tvSubCatChild.setText(seat.getSeatId() + " " + seat.getSectionTitle() + " " + sessionManager.getCurrencyCode() + " " + seat.getPrice());
                    llSubcatLayout.addView(viewChild);
                }
            }
            if (!tabletSize) {
                binding.llSubCategory.addView(view);
            } else {
                activityHomeScreenBinding.llSubcategoryView.addView(view);
            }
            int groupIndex = i;
            // Adds one group's seats to the cart. The JSON holds ShowTimeId, the stored
            // OrderIdentifier (only when it is present and not empty) and a Seats array that
            // copies each seat's ids, title, price, fee, token, section and object type.
            llAddToCartParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("ShowTimeId", timeId);
                    if (sessionManager.getOrderIdentifier() != null && !sessionManager.getOrderIdentifier().equals(""))
                        jsonObject.addProperty("OrderIdentifier", sessionManager.getOrderIdentifier());
                    JsonArray array = new JsonArray();
                    for (int k = 0; k < arrayList.get(groupIndex).getSeats().size(); k++) {
                        JsonObject object = new JsonObject();
                        object.addProperty("SubCategoryId", arrayList.get(groupIndex).getSeats().get(k).getSubCategoryId());
                        object.addProperty("SeatId", arrayList.get(groupIndex).getSeats().get(k).getSeatId());
                        object.addProperty("SectionTitle", arrayList.get(groupIndex).getSeats().get(k).getSectionTitle());
                        object.addProperty("Price", arrayList.get(groupIndex).getSeats().get(k).getPrice());
                        object.addProperty("ServiceFee", arrayList.get(groupIndex).getSeats().get(k).getServiceFee());
                        object.addProperty("Token", arrayList.get(groupIndex).getSeats().get(k).getToken());
                        object.addProperty("Section", arrayList.get(groupIndex).getSeats().get(k).getSection());
                        object.addProperty("ObjectType", arrayList.get(groupIndex).getSeats().get(k).getObjectType());
                        array.add(object);
                    }
                    jsonObject.add("Seats", array);
                    Log.e(Utility.TAG, "onClick: " + jsonObject.toString());
                    addtoReserveTicketsInCart(jsonObject, binding, arrayList, timeId, groupIndex);
                }
            });
            llTicketSummary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (tvCheckoutNow.getVisibility() == View.VISIBLE) {
                        redirectToCart();
                    }
                }
            });
            tvCheckoutNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    redirectToCart();
                }
            });

        }

    }

    /**
     * On success it plays a sound and reads OrderIdentifier from the response, so the response
     * must contain that field. It then fetches that order to update the badge and redraw the
     * groups. On error the group is marked as not added and the error body is logged, with no
     * dialog.
     */
    private void addtoReserveTicketsInCart(JsonObject jsonObject, AdapterMyEventsParentBinding binding, ArrayList<FindBestTicketModel> arrayList, int timeId, int groupIndex) {
        new RestClient(context);
        RestClient.getApiInterface().addReserveTickettoCart(jsonObject, "application/json").enqueue(new RetrofitCallback<JsonObject>(context, Utility.showProgressDialog(context)) {
            @Override
            public void onSuccess(JsonObject responseModel) {
                Utility.playClickSound(context, R.raw.accept_nonzerobot);
                Log.e(Utility.TAG, "onSuccess: " + responseModel.toString());
                String orderIdentifier = responseModel.get("OrderIdentifier").getAsString();
                getReserveOrderDetail(binding, orderIdentifier, arrayList, timeId, groupIndex);

            }

            @Override
            public void onError(ResponseBody data, int errorCode) {
                try {
                    arrayList.get(groupIndex).setAddedToCart(false);
                    Log.e(Utility.TAG, "onError: " + data.string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stores the returned order and its identifier in the session, updates the toolbar badge and
     * marks the group as added. It then redraws all groups with the order's total quantity and
     * total. Errors other than 401 are ignored.
     */
    private void getReserveOrderDetail(AdapterMyEventsParentBinding binding, String orderIdentifier, ArrayList<FindBestTicketModel> arrayList, int timeId, int groupIndex) {
        new RestClient(context);
        RestClient.getApiInterface().getOrderDetails(orderIdentifier).enqueue(new RetrofitCallback<OrderIdentifierResponseModel>(context, Utility.showProgressDialog(context)) {
            @Override
            public void onSuccess(OrderIdentifierResponseModel orderDetails) {
                Gson gson = new Gson();
                orderIdentifierResponseModel = orderDetails;
                sessionManager.setOrderIdentifier(orderDetails.getOrderIdentifier());
                sessionManager.setOrderList(gson.toJson(orderDetails));
                int totalQty = 0;
                for (int k = 0; k < orderDetails.getOrderItems().size(); k++) {
                    totalQty += orderDetails.getOrderItems().get(k).getQuantity();
                }

                // Badge rule: above 2 shows "+" and the total, 1 or 2 shows the plain number, and
                // 0 hides it. For example, 5 shows "+5" and 2 shows "2".
                if (totalQty > 2) {
                    activityHomeScreenBinding.toolbarHome.tvItemCountCartToolbar.setVisibility(View.VISIBLE);
                    activityHomeScreenBinding.toolbarHome.tvItemCountCartToolbar.setText("+" + totalQty);
                } else {
                    activityHomeScreenBinding.toolbarHome.tvItemCountCartToolbar.setText(totalQty + "");
                    activityHomeScreenBinding.toolbarHome.tvItemCountCartToolbar.setVisibility(View.VISIBLE);
                    if (totalQty == 0) {
                        activityHomeScreenBinding.toolbarHome.tvItemCountCartToolbar.setVisibility(View.GONE);
                    }
                }
                arrayList.get(groupIndex).setAddedToCart(true);
                setBestTicketsUI(binding, arrayList, timeId, String.valueOf(totalQty), "" + Utility.getDoubleDecimalValue(orderDetails.getOrderTotal()), true);
            }

            @Override
            public void onError(ResponseBody data, int errorCode) {
                if (errorCode == 401) {

                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(data), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isPositive) {
                            Utility.clearDataLogout(context, sessionManager);
                        }
                    });
                }
            }
        });
    }

    //region Add to cart API
    public void addToCartServerCall(CartIemJson cartIemJson, AdapterMyEventsParentBinding adapterMyEventsParentBinding) {
        // Sends queued deletions before any add. With an empty queue, a request with no new items
        // only refreshes the order details; otherwise the items are added. With a non-empty queue,
        // the item at itemremoved is deleted and its callback calls this method again. Once every
        // id has been deleted, the queue is cleared and the add runs. For example, the queue [11,
        // 12] deletes 11, then 12, then adds.
        if (sectionIdsDelete != null && sectionIdsDelete.size() == 0) {
            if (cartIemJson == null || cartIemJson.getNewOrderItems().size() == 0) {
                getOrderDetails(sessionManager.getOrderIdentifier(), adapterMyEventsParentBinding);
            } else {
                new RestClient(context);
                RestClient.getApiInterface().addToCart(cartIemJson).enqueue(new RetrofitCallback<AddCartResponseModel>(context, Utility.showProgressDialog(context)) {
                    @Override
                    public void onSuccess(AddCartResponseModel addCartResponseModel) {
                        try {
                            // Shakes the summary bar of the row binding on phone, or of the
                            // activity on tablet, where the binding argument is null.
                            if (!Utility.isTablet(context)) {
                                Utility.shakeAnimation(adapterMyEventsParentBinding.llTicketSummary);
                            } else {
                                Utility.shakeAnimation(activityHomeScreenBinding.llTicketSummary);
                            }

                            Utility.playClickSound(context, R.raw.accept_nonzerobot);
                            if (addCartResponseModel != null) {
                                if (!tabletSize) {
                                    adapterMyEventsParentBinding.tvCheckoutNow.setVisibility(View.VISIBLE);
                                } else {
                                    activityHomeScreenBinding.tvCheckoutNow.setVisibility(View.VISIBLE);
                                }
                                // The order identifier returned by the server is stored before
                                // fetching details, so later adds go to the same order.
                                sessionManager.setOrderIdentifier(addCartResponseModel.getOrderIdentifier());
                                getOrderDetails(addCartResponseModel.getOrderIdentifier(), adapterMyEventsParentBinding);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ResponseBody data, int errorCode) {
                        if (errorCode == 401) {

                            Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(data), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                                @Override
                                public void onClick(boolean isPositive) {
                                    Utility.clearDataLogout(context, sessionManager);
                                }
                            });
                        } else {
                            Utility.alertDialog(context, "", Utility.getErrorMessageFromResponse(data), context.getResources().getString(R.string.str_ok));
                        }
                    }
                });
            }

        } else {
            // A failed delete shows an alert and does not call back, so the add waits until the
            // next Add to Cart click.
            if (sectionIdsDelete.size() > itemremoved) {
                removeItemFromCart("" + sectionIdsDelete.get(itemremoved), cartIemJson, adapterMyEventsParentBinding);
            } else {
                sectionIdsDelete.clear();
                itemremoved = 0;
                addToCartServerCall(cartIemJson, adapterMyEventsParentBinding);
            }
        }

    }


    private void removeItemFromCart(String orderItemId, CartIemJson cartIemJson, AdapterMyEventsParentBinding adapterMyEventsParentBinding) {
        new RestClient(context);
        // Deletes one order item from the stored order. On success it moves to the next queued id
        // by calling addToCartServerCall again.
        RestClient.getApiInterface().deleteCartItem(sessionManager.getOrderIdentifier(), orderItemId).enqueue(new RetrofitCallback<ResponseBody>(context, Utility.showProgressDialog(context)) {
            @Override
            public void onSuccess(ResponseBody data) {
                try {
                    itemremoved++;
                    addToCartServerCall(cartIemJson, adapterMyEventsParentBinding);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ResponseBody data, int errorCode) {
                if (errorCode == 401) {

                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(data), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isPositive) {
                            Utility.clearDataLogout(context, sessionManager);
                        }
                    });
                } else {
                    Utility.alertDialog(context, "", Utility.getErrorMessageFromResponse(data), context.getResources().getString(R.string.str_ok));
                }
            }
        });
    }

    //region Get Order details
    public void getOrderDetails(String orderIdentifier, AdapterMyEventsParentBinding adapterMyEventsParentBinding) {
        new RestClient(context);
        // Sent without a progress dialog. A non-null order clears the delete queue, replaces the
        // cached and stored order, updates the badge and sets the summary to the order's quantity
        // and total, or to zero when it has no items. A null order or an error falls back to the
        // stored order. An error also hides the badge and shows a zeroed summary.
        RestClient.getApiInterface().getOrderDetails(orderIdentifier).enqueue(new RetrofitCallback<OrderIdentifierResponseModel>(context) {
            @Override
            public void onSuccess(OrderIdentifierResponseModel orderDetails) {
                try {
                    Gson gson = new Gson();
                    if (orderDetails != null) {
                        sectionIdsDelete.clear();
                        orderIdentifierResponseModel = orderDetails;
                        sessionManager.setOrderIdentifier(orderDetails.getOrderIdentifier());
                        sessionManager.setOrderList(gson.toJson(orderDetails));
                        int totalQty = 0;
                        for (int k = 0; k < orderDetails.getOrderItems().size(); k++) {
                            totalQty += orderDetails.getOrderItems().get(k).getQuantity();
                        }

                        if (totalQty > 2) {
                            activityHomeScreenBinding.toolbarHome.tvItemCountCartToolbar.setVisibility(View.VISIBLE);
                            activityHomeScreenBinding.toolbarHome.tvItemCountCartToolbar.setText("+" + totalQty);
                        } else {
                            activityHomeScreenBinding.toolbarHome.tvItemCountCartToolbar.setText(totalQty + "");
                            activityHomeScreenBinding.toolbarHome.tvItemCountCartToolbar.setVisibility(View.VISIBLE);
                            if (totalQty == 0) {
                                activityHomeScreenBinding.toolbarHome.tvItemCountCartToolbar.setVisibility(View.GONE);
                            }
                        }

                        // On phone the summary lives in the row binding, which may be null when
                        // called from the tablet path, so it is checked first.
                        if (!tabletSize && adapterMyEventsParentBinding != null && orderDetails.getOrderItems().size() > 0) {
                            adapterMyEventsParentBinding.tvTotalCostTicket.setText(context.getString(R.string.total_cost) + totalQty + context.getString(R.string.ticket));
                            adapterMyEventsParentBinding.tvPriceOfTicket.setText(" " + sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(orderDetails.getOrderTotal()));
                            adapterMyEventsParentBinding.llTicketSummary.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppGreen), PorterDuff.Mode.SRC_IN);
                            adapterMyEventsParentBinding.tvCheckoutNow.setVisibility(View.VISIBLE);
                            adapterMyEventsParentBinding.llAddToCartParent.setVisibility(View.VISIBLE);

                        } else if (tabletSize && activityHomeScreenBinding != null && orderDetails.getOrderItems().size() > 0) {
                            activityHomeScreenBinding.tvTotalCostTicket.setText(context.getString(R.string.total_cost) + totalQty + context.getString(R.string.ticket));
                            activityHomeScreenBinding.tvPriceOfTicket.setText(" " + sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(orderDetails.getOrderTotal()));
                            activityHomeScreenBinding.llTicketSummary.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppGreen), PorterDuff.Mode.SRC_IN);
                            activityHomeScreenBinding.tvCheckoutNow.setVisibility(View.VISIBLE);
                            activityHomeScreenBinding.llAddToCartParent.setVisibility(View.VISIBLE);
                        }

                        if (orderDetails.getOrderItems().size() == 0) {
                            if (!tabletSize && adapterMyEventsParentBinding != null) {
                                adapterMyEventsParentBinding.tvTotalCostTicket.setText(context.getString(R.string.total_cost) + context.getString(R.string.str_zero) + context.getString(R.string.ticket));
                                adapterMyEventsParentBinding.tvPriceOfTicket.setText(" " + sessionManager.getCurrencyCode() + context.getString(R.string.str_dobule_zero));
                                adapterMyEventsParentBinding.llTicketSummary.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppLightGreen), PorterDuff.Mode.SRC_IN);
                                adapterMyEventsParentBinding.tvCheckoutNow.setVisibility(View.GONE);
                                adapterMyEventsParentBinding.llAddToCartParent.setVisibility(View.GONE);
                            } else if (tabletSize && activityHomeScreenBinding != null) {
                                activityHomeScreenBinding.tvTotalCostTicket.setText(context.getString(R.string.total_cost) + context.getString(R.string.str_zero) + context.getString(R.string.ticket));
                                activityHomeScreenBinding.tvPriceOfTicket.setText(" " + sessionManager.getCurrencyCode() + context.getString(R.string.str_dobule_zero));
                                activityHomeScreenBinding.llTicketSummary.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppLightGreen), PorterDuff.Mode.SRC_IN);
                                activityHomeScreenBinding.tvCheckoutNow.setVisibility(View.GONE);
                                activityHomeScreenBinding.llAddToCartParent.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // A null order leaves the badge and the summary unchanged and only
                        // restores the cached order from the session.
                        sectionIdsDelete.clear();
                        orderIdentifierResponseModel = sessionManager.getOrderList();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ResponseBody data, int errorCode) {
                activityHomeScreenBinding.toolbarHome.tvItemCountCartToolbar.setVisibility(View.GONE);
                orderIdentifierResponseModel = sessionManager.getOrderList();
                if (!tabletSize && adapterMyEventsParentBinding != null) {
                    adapterMyEventsParentBinding.tvTotalCostTicket.setText(context.getString(R.string.total_cost) + context.getString(R.string.str_zero) + context.getString(R.string.ticket));
                    adapterMyEventsParentBinding.tvPriceOfTicket.setText(" " + sessionManager.getCurrencyCode() + context.getString(R.string.str_dobule_zero));
                    adapterMyEventsParentBinding.llTicketSummary.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppLightGreen), PorterDuff.Mode.SRC_IN);
                    adapterMyEventsParentBinding.tvCheckoutNow.setVisibility(View.GONE);
                    adapterMyEventsParentBinding.llAddToCartParent.setVisibility(View.GONE);
                } else if (tabletSize && activityHomeScreenBinding != null) {
                    activityHomeScreenBinding.tvTotalCostTicket.setText(context.getString(R.string.total_cost) + context.getString(R.string.str_zero) + context.getString(R.string.ticket));
                    activityHomeScreenBinding.tvPriceOfTicket.setText(" " + sessionManager.getCurrencyCode() + context.getString(R.string.str_dobule_zero));
                    activityHomeScreenBinding.llTicketSummary.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppLightGreen), PorterDuff.Mode.SRC_IN);
                    activityHomeScreenBinding.tvCheckoutNow.setVisibility(View.GONE);
                    activityHomeScreenBinding.llAddToCartParent.setVisibility(View.GONE);
                }
            }
        });
    }
//endregion
    //endregion

    //region isAdmitted
    public void getbottomLayout() {
        // Check-in roles are always admitted. Other roles outside show-time mode are admitted
        // exactly when the second ticket-type tab is selected. In show-time mode the flag is left
        // as it is.
        if (strUserRole.toLowerCase().equals(context.getString(R.string.str_checkin)) || strUserRole.toLowerCase().equals(context.getString(R.string.str_check_in))) {
            Utility.isAdmitted = true;
        } else {
            if (!isFromSubList) {
                if (activityHomeScreenBinding.tlTicketTypes.getSelectedTabPosition() == 1) {
                    Utility.isAdmitted = true;
                } else {
                    Utility.isAdmitted = false;
                }
            }
        }

    }
    //endregion

    //region onActivityResult
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result from the cart screen reloads the list. The show-time list uses its current
        // page counter, and the event list reloads from page 0 and replaces what was shown.
        if (requestCode == requestcodeCart && resultCode == Activity.RESULT_OK) {
            // Only a successful return from the cart started by redirectToCart reaches this block.
            // Results with any other code are ignored.
            Position = -1;
            if (isFromSubList) {
                getAllTicketsByShowID(getAllTicketsResponseModel, isFromPastEvent, pageNumSub, pageSize);
            } else {
                isLoading = false;
                if (isFromSearch) {
                    pageNumSearch = 0;
                    getAllTicketsResponseModelsSearch.clear();
                } else {
                    pageNum = 0;
                    getAllTicketsResponseModels.clear();
                }
                // Uses the counter of the current mode, which was reset to 0 just above.
                getAllTickets(typeOfEvent + "", Objects.requireNonNull(activityHomeScreenBinding.toolbarHome.edtSearchTicket.getText()).toString(), isFromSearch ? pageNumSearch : pageNum, pageSize);
            }

        }
    }
//endregion

    private void redirectToCart() {
        // The cart screen is chosen by BoxOfficeApp.getTablet(), not by tabletSize. It is started
        // for a result with requestcodeCart so that onActivityResult can reload the list
        // afterwards.
        if (!BoxOfficeApp.getTablet()) {
            Intent intent = new Intent(context, MyCartActivity.class);
            ((AppCompatActivity) context).startActivityForResult(intent, requestcodeCart);
        } else {
            Intent intent = new Intent(context, MyCartActivityTab.class);
            ((AppCompatActivity) context).startActivityForResult(intent, requestcodeCart);
        }

    }

}
