/*
 * Lists events and expands the row whose index equals the shared HomeViewModel.Position into a
 * ticket picker; a tap changes Position and calls notifyDataSetChanged, and the rebind then loads
 * the data. Phones build the picker inside the row, tablets in the activity binding's side panel
 * with a null holder. Reserved-seat events (eventType 1) collect category quantities, request best
 * available seats and add seat groups to the cart; others keep section counts in
 * HomeViewModel.count and post them as order items. addToCartServerCall deletes queued cart lines
 * one by one before adding, and getOrderDetails then refreshes the stored order, summary bar and
 * toolbar badge.
 */
package com.dortalin.boxoffice.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.MyCartActivity;
import com.dortalin.boxoffice.activities.mobile.AdmittedTicketDetailActivity;
import com.dortalin.boxoffice.activities.mobile.HomeScreenActivity;
import com.dortalin.boxoffice.activities.tab.AdmittedTicketDetailActivityTab;
import com.dortalin.boxoffice.activities.tab.HomeScreenActivityTab;
import com.dortalin.boxoffice.activities.tab.MyCartActivityTab;
import com.dortalin.boxoffice.activities.tab.SeatingChartActivity;
import com.dortalin.boxoffice.databinding.ActivityHomeScreenBinding;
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
import com.dortalin.boxoffice.utils.RoundRectCornerImageView;
import com.dortalin.boxoffice.utils.Utility;
import com.dortalin.boxoffice.utils.views.BoxTextView;
import com.dortalin.boxoffice.utils.waveanimation.RippleBackground;
import com.dortalin.boxoffice.viewmodels.HomeViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.ResponseBody;

public class TicketListAdapter extends RecyclerView.Adapter<TicketListAdapter.MyViewHolder> {

    /**
     * Used for inflation, Glide, REST calls and intents, and cast to AppCompatActivity for
     * finishAffinity and startActivityForResult, so it must be an AppCompatActivity and not an
     * application context.
     */
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * The home screen's binding. On tablets it supplies the whole picker panel (llSubcategoryView,
     * summary, add-to-cart, find-best and seating-chart buttons); in both modes it supplies the
     * toolbar cart badge.
     */
    private final ActivityHomeScreenBinding activityHomeScreenBinding;
    /**
     * Kept by reference as passed in; each bind and getItemCount read it directly, so changes the
     * caller makes show after the next notify call.
     */
    private final ArrayList<GetAllTicketsResponseModel> arrayListTickets;
    /**
     * Chooses between the row holder's views and the binding's panel throughout. Some branches
     * test BoxOfficeApp.getTablet() or Utility.isTablet(context) instead, which are separate
     * checks from this flag.
     */
    private final boolean tabletSize;
    private final SessionManager sessionManager;
    /**
     * Order-item ids of cart lines whose section count was brought to zero with the minus button.
     * addToCartServerCall drains it before adding, and a successful getOrderDetails clears it.
     */
    private final ArrayList<Integer> sectionIdsDelete = new ArrayList<>();

    /**
     * Sections from the last successful section fetch. Index i here matches HomeViewModel.count[i]
     * as sized by setAdapterSub, and both the plus/minus handlers and the add-to-cart builder rely
     * on that pairing.
     */
    private ArrayList<GetSubcategoryModel> subcategoryModels;
    /**
     * Reserved-seat categories that passed the filter in getSubcategories; rebuilt on every
     * successful fetch.
     */
    private ArrayList<ReserveSeatModel> reserveSeatModels;
    /**
     * Request body for the section add-to-cart call; recreated on every add-to-cart click, so
     * nothing from an earlier click is resent.
     */
    private CartIemJson cartIemJson;

    /**
     * Last order snapshot, from the server or the session's stored copy. It starts as an empty
     * model so setAdapterSub's null checks pass before the first order fetch, and it is read there
     * to prefill section quantities.
     */
    private OrderIdentifierResponseModel orderIdentifierResponseModel = new OrderIdentifierResponseModel();
    private ArrayList<CartIemJson.NewOrderItem> newOrderItems = new ArrayList<>();
    /**
     * Handshake between the plus handlers and the checkbox listeners: a plus handler sets it just
     * before setChecked(true) and vibrates by itself, so a listener that fires with the flag set
     * resets it to false instead of calling setVibration a second time.
     */
    private boolean isFromClick = false;
    /**
     * Index into sectionIdsDelete of the next cart line to delete. Each successful delete adds
     * one; it returns to 0 together with clearing the queue once every queued line is gone.
     */
    private int itemremoved = 0;

    /**
     * tabletSize arrives as a Boolean and is unboxed on assignment, so passing null would throw a
     * NullPointerException here.
     */
    public TicketListAdapter(Context context, ArrayList<GetAllTicketsResponseModel> arrayListTickets, ActivityHomeScreenBinding activityHomeScreenBinding, Boolean tabletSize, SessionManager sessionManager) {
        this.context = context;
        this.arrayListTickets = arrayListTickets;
        inflater = LayoutInflater.from(context);
        this.activityHomeScreenBinding = activityHomeScreenBinding;
        this.tabletSize = tabletSize;
        this.sessionManager = sessionManager;
    }

    /**
     * Holds one row's views. On phones the picker children, summary bar, add-to-cart, checkout and
     * reserved-seat buttons used by the adapter's methods are these views; on tablets the same
     * roles are filled by the binding, and no holder is passed into the picker code.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llMainAdapterEvents;
        LinearLayout llSubCategory;
        LinearLayout llSubCategoryLayout;
        LinearLayout llTicketsAdmitLayout;
        LinearLayout llTicketSummary;
        LinearLayout llAddToCartParent;
        LinearLayout llFindBestTicketsAvailable;
        LinearLayout llViewSeatingChart;
        LinearLayout llSearchAgain;

        ImageView ivRightArrow;
        ImageView ivAddToCart;

        BoxTextView tv_ticket_name;
        BoxTextView tv_ticket_details;
        BoxTextView tv_tickets_tag;
        BoxTextView tvAdmitTicketSold;
        BoxTextView tvTicketsAdmitted;
        BoxTextView tvCheckoutNow;
        BoxTextView tvTotalCostTicket;
        BoxTextView tvPriceOfTicket;
        BoxTextView tvTagServiceCharges;

        RoundRectCornerImageView iv_ticket_img;

        RippleBackground pulsatoradapter;

        public MyViewHolder(View itemView) {
            super(itemView);
            llMainAdapterEvents = itemView.findViewById(R.id.llMainAdapterEvents);
            llTicketsAdmitLayout = itemView.findViewById(R.id.llTicketsAdmitLayout);
            llSubCategoryLayout = itemView.findViewById(R.id.llSubCategoryLayout);
            llSubCategory = itemView.findViewById(R.id.llSubCategory);
            llTicketSummary = itemView.findViewById(R.id.llTicketSummary);
            llAddToCartParent = itemView.findViewById(R.id.llAddToCartParent);
            llFindBestTicketsAvailable = itemView.findViewById(R.id.llFindBestTicketsAvailable);
            llViewSeatingChart = itemView.findViewById(R.id.llViewSeatingChart);
            llSearchAgain = itemView.findViewById(R.id.llSearchAgain);

            iv_ticket_img = itemView.findViewById(R.id.iv_ticket_img);
            tv_ticket_name = itemView.findViewById(R.id.tv_ticket_name);
            tv_ticket_details = itemView.findViewById(R.id.tv_ticket_details);
            tv_tickets_tag = itemView.findViewById(R.id.tv_tickets_tag);
            tvAdmitTicketSold = itemView.findViewById(R.id.tvAdmitTicketSold);
            tvTicketsAdmitted = itemView.findViewById(R.id.tvTicketsAdmitted);
            tvCheckoutNow = itemView.findViewById(R.id.tvCheckoutNow);
            tvTotalCostTicket = itemView.findViewById(R.id.tvTotalCostTicket);
            tvPriceOfTicket = itemView.findViewById(R.id.tvPriceOfTicket);
            tvTagServiceCharges=itemView.findViewById(R.id.tvTagServiceCharges);
            ivRightArrow = itemView.findViewById(R.id.ivRightArrow);
            ivAddToCart = itemView.findViewById(R.id.ivAddToCart);
            pulsatoradapter = itemView.findViewById(R.id.pulsatoradapter);
        }
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView hands a recycled
     * holder back only to the same position; the picker views added at runtime therefore stay with
     * the row they were built for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for correct layout params but not attached; RecyclerView
        // attaches it itself.
        View view = inflater.inflate(R.layout.adapter_my_events_parent, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        GetAllTicketsResponseModel event = arrayListTickets.get(position);

        // Phone path. Only the row whose position equals HomeViewModel.Position reacts; every
        // other row hides its picker containers.
        if (!tabletSize) {
            if (HomeViewModel.Position == position) {

                // A single show time outside admitted mode loads the picker. The cart icon's tag
                // is reset to "0" first so the pending-selection count used by setVibration and
                // removeVibration starts again for this row.
                if (event.getEventTimesCount() <= 1 && !Utility.isAdmitted) {

                    holder.ivAddToCart.setTag("0");

                    // The instance id is turned into a string and parsed to an int to use as the
                    // time id; for example an instance id of 57 gives 57. A missing id is sent as
                    // time id 0.
                    if (event.getInstanceId() != null) {
                        getSubcategories(event.getShowId(), Integer.parseInt("" + event.getInstanceId()), holder, event.getEventTitle(), event.getEventType(), position, event);
                    } else {
                        getSubcategories(event.getShowId(), 0, holder, event.getEventTitle(), event.getEventType(), position, event);
                    }

                } else if (event.getEventTimesCount() <= 1 && Utility.isAdmitted) {

                    // Admitted mode opens the admitted-ticket detail screen for this event,
                    // passing the selected tab index. The activity is chosen by
                    // BoxOfficeApp.getTablet(), and finishAffinity closes this activity and the
                    // ones below it in the task.
                    if (!BoxOfficeApp.getTablet()) {
                        Intent intent = new Intent(context, AdmittedTicketDetailActivity.class);
                        intent.putExtra("CLICKED_SHOW", event);
                        intent.putExtra("SELECTEDTAB", activityHomeScreenBinding.tlEventTypes.getSelectedTabPosition());
                        context.startActivity(intent);
                        ((AppCompatActivity) context).finishAffinity();

                    } else {
                        Intent intent = new Intent(context, AdmittedTicketDetailActivityTab.class);
                        intent.putExtra("CLICKED_SHOW", event);
                        intent.putExtra("SELECTEDTAB", activityHomeScreenBinding.tlEventTypes.getSelectedTabPosition());
                        context.startActivity(intent);
                        ((AppCompatActivity) context).finishAffinity();
                    }
                } else {
                    // An event with several times reopens the home screen with this event and
                    // SubCate set so its times can be listed. Position is set to -1 first, so no
                    // row matches on a later rebind and the launch is not repeated.
                    if (!BoxOfficeApp.getTablet()) {
                        HomeViewModel.Position = -1;
                        Intent intent = new Intent(context, HomeScreenActivity.class);
                        intent.putExtra("data", event);
                        intent.putExtra("SubCate", true);
                        intent.putExtra("IsfromPastEvnet", HomeViewModel.isFromPastEvent);
                        context.startActivity(intent);

                    } else {
                        HomeViewModel.Position = -1;
                        Intent intent = new Intent(context, HomeScreenActivityTab.class);
                        intent.putExtra("data", event);
                        intent.putExtra("SubCate", true);
                        intent.putExtra("IsfromPastEvnet", HomeViewModel.isFromPastEvent);
                        context.startActivity(intent);
                    }
                }
            } else {
                // Rows that are not selected collapse their picker, which also hides picker
                // content left from a previous selection on this holder.
                holder.llSubCategory.setVisibility(View.GONE);
                holder.llSubCategoryLayout.setVisibility(View.GONE);
            }

        } else {
            // Tablet path. The selection rules match the phone path, but the picker is built in
            // the binding's side panel, so getSubcategories receives a null holder.
            if (HomeViewModel.Position == position) {
                if (event.getEventTimesCount() <= 1 && !Utility.isAdmitted) {
                    // setTag on the row's own icon is wrapped in a try block; on tablets the tag
                    // that setVibration and removeVibration read later is on the binding's icon
                    // instead.
                    try {
                        holder.ivAddToCart.setTag("0");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (event.getInstanceId() != null) {
                        getSubcategories(event.getShowId(), Integer.parseInt("" + event.getInstanceId()), null, event.getEventTitle(), event.getEventType(), position, event);
                    } else {
                        getSubcategories(event.getShowId(), 0, null, event.getEventTitle(), event.getEventType(), position, event);
                    }

                } else if (event.getEventTimesCount() <= 1 && Utility.isAdmitted) {
                    // Same admitted-mode navigation as on phones, but without finishAffinity, so
                    // the home screen stays in the back stack.
                    if (!BoxOfficeApp.getTablet()) {
                        Intent intent = new Intent(context, AdmittedTicketDetailActivity.class);
                        intent.putExtra("CLICKED_SHOW", event);
                        intent.putExtra("SELECTEDTAB", activityHomeScreenBinding.tlEventTypes.getSelectedTabPosition());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, AdmittedTicketDetailActivityTab.class);
                        intent.putExtra("CLICKED_SHOW", event);
                        intent.putExtra("SELECTEDTAB", activityHomeScreenBinding.tlEventTypes.getSelectedTabPosition());
                        context.startActivity(intent);
                    }
                } else {
                    // Position is cleared before reopening the home screen for an event with
                    // several times, so later rebinds don't launch it again.
                    HomeViewModel.Position = -1;
                    if (!BoxOfficeApp.getTablet()) {
                        Intent intent = new Intent(context, HomeScreenActivity.class);
                        intent.putExtra("data", event);
                        intent.putExtra("SubCate", true);
                        intent.putExtra("IsfromPastEvnet", HomeViewModel.isFromPastEvent);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, HomeScreenActivityTab.class);
                        intent.putExtra("data", event);
                        intent.putExtra("SubCate", true);
                        intent.putExtra("IsfromPastEvnet", HomeViewModel.isFromPastEvent);
                        context.startActivity(intent);
                    }
                }
            } else {
                // The side panel is hidden only when nothing is selected; a non-selected row bound
                // while another row is selected leaves the panel showing that row's picker.
                if (HomeViewModel.Position == -1) {
                    activityHomeScreenBinding.llSubcategoryViewLayout.setVisibility(View.GONE);
                }
            }
        }

        // Row content is filled whenever the event exists; a bound position is never negative, so
        // the second test always holds here.
        if (event != null && position >= 0) {
            // Shared Glide options: centre-crop into the rounded image, show the placeholder icon
            // while loading and the same icon on failure, cache both source and resized images on
            // disk, and load at high priority.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_item_icon)
                    .error(R.drawable.ic_item_icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);

            holder.tv_ticket_name.setText(event.getEventTitle());
            // A non-empty URL is loaded directly. A non-null but empty URL falls to the second
            // branch, and only a null URL loads the bundled icon.
            if (event.getImageUrl() != null && event.getImageUrl().length() != 0) {
                Glide.with(context).load(event.getImageUrl()).apply(options).into(holder.iv_ticket_img);
            } else if (arrayListTickets != null && arrayListTickets.get(position).getImageUrl() != null) {
                Glide.with(context).load(event.getImageUrl()).apply(options).into(holder.iv_ticket_img);
            } else {
                Glide.with(context).load(R.drawable.ic_item_icon).apply(options).into(holder.iv_ticket_img);
            }

            // Single-time events show their formatted start date. In admitted mode the row shows
            // tickets sold and an admitted ratio, for example 12 admitted of 40 sold gives "12/40"
            // followed by the admitted suffix string.
            if (event.getEventTimesCount() <= 1) {

                holder.tv_ticket_details.setText(Utility.formatTimeEEEMMM(event.getEventLocalStartDate()));
                if (Utility.isAdmitted) {
                    holder.llTicketsAdmitLayout.setVisibility(View.VISIBLE);
                    holder.tvAdmitTicketSold.setText((event.getTotalTicketsSold()) + context.getString(R.string.str_tickets_sold));
                    holder.tvTicketsAdmitted.setText((event.getTotalAdmitted() + "/" + event.getTotalTicketsSold() + context.getString(R.string.str_admitted)));
                    holder.tv_tickets_tag.setVisibility(View.GONE);
                    holder.ivRightArrow.setVisibility(View.GONE);
                } else {
                    // Past events show neither the ticket tag nor the admitted counts nor the
                    // arrow.
                    if (HomeViewModel.isFromPastEvent){
                        holder.llTicketsAdmitLayout.setVisibility(View.GONE);
                        holder.ivRightArrow.setVisibility(View.GONE);
                        holder.tv_tickets_tag.setVisibility(View.GONE);
                    }else {
                        // Sales enabled shows the blue tickets tag; disabled shows the black
                        // sold-out tag.
                        if (event.getEnableTicketSales()) {
                            holder.tv_tickets_tag.setText(context.getString(R.string.str_tickets));
                            holder.tv_tickets_tag.setTextColor(context.getResources().getColor(R.color.colorAppBlue));
                        } else {
                            holder.tv_tickets_tag.setText(context.getString(R.string.str_sold_out));
                            holder.tv_tickets_tag.setTextColor(context.getResources().getColor(R.color.colorBlack));
                        }
                        holder.llTicketsAdmitLayout.setVisibility(View.GONE);
                        holder.ivRightArrow.setVisibility(View.GONE);
                        holder.tv_tickets_tag.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Events with several times show the multiple-times text and an arrow instead of a
                // date and tag.
                holder.llTicketsAdmitLayout.setVisibility(View.GONE);
                holder.tv_ticket_details.setText(context.getString(R.string.str_multiple_event_times));
                holder.ivRightArrow.setVisibility(View.VISIBLE);
                holder.tv_tickets_tag.setVisibility(View.GONE);
            }
        }

        // Row tap. It only updates shared HomeViewModel state or starts an activity, then
        // notifyDataSetChanged rebinds every row so onBindViewHolder applies the new selection.
        holder.llMainAdapterEvents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.e("res>>>","click called");

                // Plays the click sound before any branch, so every tap is heard even when it only
                // shows a toast.
                Utility.playClickSound(context, R.raw.futuristic_click);

                // Past events opened from the sub-list: admitted mode opens the ticket detail,
                // otherwise a sold-out toast is shown. The inner isFromSubList test repeats the
                // outer condition.
                if (HomeViewModel.isFromPastEvent&&HomeViewModel.isFromSubList) {

                    if (HomeViewModel.isFromSubList) {

                        if (Utility.isAdmitted) {
                            if (!BoxOfficeApp.getTablet()) {
                                Intent intent = new Intent(context, AdmittedTicketDetailActivity.class);
                                intent.putExtra("CLICKED_SHOW", event);
                                // SELECTEDTAB is 1 when the tablet side list was loaded and 0
                                // otherwise, rather than the tab layout's live position used
                                // during binding.
                                if (HomeViewModel.isTabSideListLoaded) {
                                    intent.putExtra("SELECTEDTAB", 1);
                                } else {
                                    intent.putExtra("SELECTEDTAB", 0);
                                }
                                context.startActivity(intent);

                            } else {

                                Intent intent = new Intent(context, AdmittedTicketDetailActivityTab.class);
                                intent.putExtra("CLICKED_SHOW", event);
                                if (HomeViewModel.isTabSideListLoaded) {
                                    intent.putExtra("SELECTEDTAB", 1);
                                } else {
                                    intent.putExtra("SELECTEDTAB", 0);
                                }
                                context.startActivity(intent);
                            }
                        } else {
                            Utility.showCenterToastMessage(context, context.getResources().getString(R.string.str_alert_ticket_sold_out));
                        }
                    }
                } else {

                    if (!Utility.isAdmitted) {

                        // A single-time event with sales disabled can't be opened: selection is
                        // cleared and a sold-out toast is shown.
                        if (!event.getEnableTicketSales() && event.getEventTimesCount() <= 1) {
                            HomeViewModel.Position = -1;
                            Utility.showCenterToastMessage(context, context.getResources().getString(R.string.str_alert_ticket_sold_out));
                        } else {

                            // Phone toggle. Tapping the expanded row that has picker children
                            // collapses it and removes those children; any other tap selects this
                            // row. Example: with Position 3, tapping row 3 sets -1, tapping row 5
                            // sets 5.
                            if (!tabletSize) {
                                if (holder.llSubCategory.getChildCount() > 0 && HomeViewModel.Position == position) {
                                    HomeViewModel.Position = -1;
                                    holder.llSubCategory.removeAllViews();
                                } else {
                                    HomeViewModel.Position = position;
                                }
                            } else {
                                // Tablet toggle works on Position alone because the picker lives
                                // in the shared side panel; tapping the selected row clears the
                                // selection and empties that panel.
                                HomeViewModel.isTabSideListLoaded = false;

                                if (HomeViewModel.Position == position) {
                                    HomeViewModel.Position = -1;
                                    activityHomeScreenBinding.llSubcategoryView.removeAllViews();
                                } else {
                                    HomeViewModel.Position = position;
                                }
                            }
                        }

                    } else {
                        // Admitted mode from the sub-list opens the admitted-ticket detail, with
                        // the tab index chosen as in the past-event branch.
                        if (HomeViewModel.isFromSubList && Utility.isAdmitted) {
                            if (!BoxOfficeApp.getTablet()) {

                                Intent intent = new Intent(context, AdmittedTicketDetailActivity.class);
                                intent.putExtra("CLICKED_SHOW", event);
                                if (HomeViewModel.isTabSideListLoaded) {
                                    intent.putExtra("SELECTEDTAB", 1);
                                } else {
                                    intent.putExtra("SELECTEDTAB", 0);
                                }
                                context.startActivity(intent);

                            } else {

                                Intent intent = new Intent(context, AdmittedTicketDetailActivityTab.class);
                                intent.putExtra("CLICKED_SHOW", event);
                                if (HomeViewModel.isTabSideListLoaded) {
                                    intent.putExtra("SELECTEDTAB", 1);
                                } else {
                                    intent.putExtra("SELECTEDTAB", 0);
                                }
                                context.startActivity(intent);
                            }
                        } else {
                            // Admitted mode otherwise toggles selection for events with at least
                            // one time. On phones a tap on a row with picker children while any
                            // row is selected clears the selection; tablets toggle as in the
                            // non-admitted branch.
                            if (event.getEventTimesCount() > 0) {

                                if (!tabletSize) {
                                    if (holder.llSubCategory.getChildCount() > 0 && HomeViewModel.Position != -1) {
                                        HomeViewModel.Position = -1;
                                    } else {
                                        HomeViewModel.Position = position;
                                    }
                                } else {
                                    HomeViewModel.isTabSideListLoaded = false;

                                    if (HomeViewModel.Position == position) {
                                        HomeViewModel.Position = -1;
                                    } else {
                                        HomeViewModel.Position = position;
                                    }
                                }
                            }
                        }
                    }
                }
                // Rebinds every row, which is what actually loads or collapses pickers and
                // launches activities for the new Position.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the list size at call time, so it follows changes to the caller's list.
        return arrayListTickets.size();
    }

    /**
     * eventType 1 uses the reserved-seat endpoint and setReserveSeats. Any other type uses the
     * plain section list and setAdapterSub. holder is null on tablets.
     */
    private void getSubcategories(int showId, int TimeID, final MyViewHolder holder, String Title, int eventType, int position, GetAllTicketsResponseModel event) {

        // General-admission events fetch plain sections for the show and time and hand them to
        // setAdapterSub.
        if (eventType != 1) {
            // The constructor runs before each static getApiInterface() call; the instance itself
            // is not kept.
            new RestClient(context);
            // The progress dialog is created when the call is queued and handed to
            // RetrofitCallback together with the context.
            RestClient.getApiInterface().getSubcategories(showId, TimeID).enqueue(new RetrofitCallback<ArrayList<GetSubcategoryModel>>(context, Utility.showProgressDialog(context)) {
                @Override
                public void onSuccess(ArrayList<GetSubcategoryModel> sections) {
                    try {
                        // Rebuilt on every success, so sections from an earlier event never mix
                        // in.
                        subcategoryModels = new ArrayList<>();

                        // An empty or null result shows a toast but still goes through
                        // setAdapterSub, which then clears the picker and sizes
                        // HomeViewModel.count to zero.
                        if (sections == null || sections.size() == 0) {

                            Utility.showCenterToastMessage(context, context.getResources().getString(R.string.str_no_ticket_available) + " " + Title);

                        } else {
                            subcategoryModels.addAll(sections);
                        }

                        setAdapterSub(subcategoryModels, holder);

                        // The summary bar shows only when there are sections. On tablets the
                        // reserved-seat buttons are hidden, since the shared panel may still show
                        // them from a reserved event.
                        if (subcategoryModels.size() > 0) {
                            if (!Utility.isTablet(context)) {
                                holder.llTicketSummary.setVisibility(View.VISIBLE);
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
                public void onError(ResponseBody responseBody, int errorCode) {

                    // A 401 shows the server's message and logs out once OK is tapped; any other
                    // error shows the message in a plain dialog. The other REST callbacks here
                    // handle 401 the same way.
                    if (errorCode == 401) {

                        Utility.alertDialogWithReturn(context, "",
                                Utility.getErrorMessageFromResponse(responseBody),
                                context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                                    @Override
                                    public void onClick(boolean isClicked) {
                                        Utility.clearDataLogout(context, sessionManager);
                                    }
                                });

                    } else {
                        Utility.alertDialog(context, "",
                                Utility.getErrorMessageFromResponse(responseBody),
                                context.getResources().getString(R.string.str_ok));
                    }
                }
            });
        } else {

            new RestClient(context);
            // Reserved-seat events fetch seat categories for the show and time.
            RestClient.getApiInterface().getReserveSeat(showId, TimeID).enqueue(new RetrofitCallback<ArrayList<ReserveSeatModel>>(context, Utility.showProgressDialog(context)) {
                @Override
                public void onSuccess(ArrayList<ReserveSeatModel> categories) {
                    try {
                        reserveSeatModels = new ArrayList<>();

                        if (categories == null || categories.size() == 0) {

                            Utility.showCenterToastMessage(context, context.getResources().getString(R.string.str_no_ticket_available) + " " + Title);

                        } else {
                            // Keeps only categories with both a nonzero available quantity and a
                            // nonzero ticket limit. Example: available 0 with limit 6 is dropped;
                            // available 10 with limit 6 is kept.
                            for (int i = 0; i < categories.size(); i++) {
                                if (categories.get(i).getAvailableQuantity() != 0 && categories.get(i).getMaxTickets() != 0) {
                                    reserveSeatModels.add(categories.get(i));
                                }
                            }
                        }

                        // With categories left, setReserveSeats builds the rows; otherwise the
                        // picker and its reserved-seat buttons are cleared and a no-tickets toast
                        // is shown.
                        if (reserveSeatModels.size() > 0) {
                            setReserveSeats(reserveSeatModels, holder, showId, TimeID, position, event);
                        } else {
                            // The branch follows tabletSize because holder is null on tablets, so
                            // only the binding's views are safe to touch there.
                            if (!tabletSize) {
                                holder.llSubCategory.removeAllViews();
                                holder.llSearchAgain.setVisibility(View.GONE);
                                holder.llFindBestTicketsAvailable.setVisibility(View.GONE);
                                holder.llViewSeatingChart.setVisibility(View.GONE);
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
                public void onError(ResponseBody responseBody, int errorCode) {

                    if (errorCode == 401) {

                        Utility.alertDialogWithReturn(context, "",
                                Utility.getErrorMessageFromResponse(responseBody),
                                context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                                    @Override
                                    public void onClick(boolean isClicked) {
                                        Utility.clearDataLogout(context, sessionManager);
                                    }
                                });

                    } else {
                        Utility.alertDialog(context, "",
                                Utility.getErrorMessageFromResponse(responseBody),
                                context.getResources().getString(R.string.str_ok));
                    }
                }
            });
        }
    }

    /**
     * Builds one quantity row per section, where row i is tied to HomeViewModel.count[i], and
     * wires add-to-cart and checkout for the section picker.
     */
    private void setAdapterSub(ArrayList<GetSubcategoryModel> subcategoryModels, MyViewHolder holder) {

        // Resizes the shared count array to the section count and zeroes it; it is the same static
        // array the reserved-seat picker uses.
        HomeViewModel.count = new int[subcategoryModels.size()];

        // getOrderDetails runs asynchronously, so the prefill loop below reads the order snapshot
        // held before this call, and the response later rewrites the summary.
        getOrderDetails(sessionManager.getOrderIdentifier(), holder);

        cartIemJson = new CartIemJson();
        // Clears rows from an earlier build so sections aren't appended twice.
        if (!tabletSize) {
            holder.llSubCategory.removeAllViews();
        } else {
            activityHomeScreenBinding.llSubcategoryView.removeAllViews();
        }

        for (int i = 0; i < subcategoryModels.size(); i++) {

            // Each section row is inflated without a parent and added to the container after its
            // listeners are set.
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = inflater.inflate(R.layout.adapter_myevents_subcategory_view, null);

            final CheckBox cbTicketCheck = view.findViewById(R.id.cbTicketCheck);
            TextView tvSubCatTitle = view.findViewById(R.id.tvSubCatTitle);
            TextView tvRemainSeats = view.findViewById(R.id.tvRemainSeats);
            ImageView ivMinusTicket = view.findViewById(R.id.ivMinusTicket);
            TextView tvTicketQty = view.findViewById(R.id.tvTicketQty);
            ImageView ivPlusTicket = view.findViewById(R.id.ivPlusTicket);


            if (subcategoryModels.get(i) != null) {

                // The title line shows the section name, the currency code with the formatted
                // price, and in brackets the currency code with the formatted service fee followed
                // by the service string.
                tvSubCatTitle.setText(subcategoryModels.get(i).getSectionTitle() + " " + sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(subcategoryModels.get(i).getPrice()) + " (+ "+sessionManager.getCurrencyCode()+""+Utility.getDoubleDecimalValue(subcategoryModels.get(i).getServiceFee())+context.getString(R.string.str_service_free));
                tvTicketQty.setText(context.getString(R.string.str_zero));
                tvRemainSeats.setText(subcategoryModels.get(i).getSectionSubTitle());
            }

            // Pre-fill quantities already in the cart for this section
            if (orderIdentifierResponseModel != null) {
                // A cart line whose section id equals this section's instance id prefills the
                // quantity text and count[i]. Example: a cart line for section 14 with quantity 3
                // shows 3 on the row of instance 14. If several lines match, the last one wins.
                if (orderIdentifierResponseModel.getOrderItems() != null) {
                    for (int j = 0; j < orderIdentifierResponseModel.getOrderItems().size(); j++) {
                        if (Objects.equals(orderIdentifierResponseModel.getOrderItems().get(j).getSectionId(), subcategoryModels.get(i).getInstanceId())) {
                            tvTicketQty.setText("" + orderIdentifierResponseModel.getOrderItems().get(j).getQuantity());
                            HomeViewModel.count[i] = orderIdentifierResponseModel.getOrderItems().get(j).getQuantity();
                        }
                    }
                }
                // The total sums the quantities of every cart line and is recomputed for each
                // section row, giving the same value each time. Example: lines with quantities 2
                // and 3 give 5 tickets.
                if (orderIdentifierResponseModel.getOrderItems() != null) {
                    int totalTickets = 0;
                    for (int j = 0; j < orderIdentifierResponseModel.getOrderItems().size(); j++) {
                        totalTickets += orderIdentifierResponseModel.getOrderItems().get(j).getQuantity();
                    }
                    if (!tabletSize) {
                        // This summary counts tickets, the summed quantity of the cart lines.
                        // getOrderDetails later refreshes it.
                        holder.tvTotalCostTicket.setText(context.getString(R.string.total_cost) + totalTickets + context.getString(R.string.ticket));
                        holder.tvPriceOfTicket.setText(" " + sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(orderIdentifierResponseModel.getOrderTotal()));
                    } else {
                        activityHomeScreenBinding.tvTotalCostTicket.setText(context.getString(R.string.total_cost) + totalTickets + context.getString(R.string.ticket));
                        activityHomeScreenBinding.tvPriceOfTicket.setText(" " + sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(orderIdentifierResponseModel.getOrderTotal()));
                    }
                }
            }

            // The tag stores the row index, and the handler reads it back to reach count and the
            // section list.
            ivPlusTicket.setTag(i);
            ivPlusTicket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks in order: a ticket limit of 0 gives a no-tickets toast, count+1 above
                    // the limit gives a cap toast, count+1 above the available quantity gives an
                    // only-N-available toast, otherwise count rises by one. Example: limit 4 and
                    // count 4 hit the cap; limit 6, available 2 and count 2 give only 2.
                    if (subcategoryModels.get(Integer.parseInt(ivPlusTicket.getTag().toString())).getMaxTickets() == 0) {

                        Utility.showCenterToastMessage(context, context.getResources().getString(R.string.str_sorry) + "\n" + context.getString(R.string.str_no_ticket_available_msg));

                    } else if (HomeViewModel.count[Integer.parseInt(ivPlusTicket.getTag().toString())] + 1 > subcategoryModels.get(Integer.parseInt(ivPlusTicket.getTag().toString())).getMaxTickets()) {

                        // A negative limit reaches the cap branch too and is shown as 0.
                        if (subcategoryModels.get(Integer.parseInt(ivPlusTicket.getTag().toString())).getMaxTickets() > 0) {
                            Utility.showCenterToastMessage(context, context.getString(R.string.str_cannot_book_more) + subcategoryModels.get(Integer.parseInt(ivPlusTicket.getTag().toString())).getMaxTickets() + context.getString(R.string.str_ticktes_for) + subcategoryModels.get(Integer.parseInt(ivPlusTicket.getTag().toString())).getSectionTitle());
                        } else {
                            Utility.showCenterToastMessage(context, context.getString(R.string.str_cannot_book_more) + 0 + context.getString(R.string.str_ticktes_for) + subcategoryModels.get(Integer.parseInt(ivPlusTicket.getTag().toString())).getSectionTitle());
                        }

                    } else if (HomeViewModel.count[Integer.parseInt(ivPlusTicket.getTag().toString())] + 1 > subcategoryModels.get(Integer.parseInt(ivPlusTicket.getTag().toString())).getAvailableQuantity()) {

                        Utility.showCenterToastMessage(context, context.getResources().getString(R.string.str_sorry) + "\n" + context.getString(R.string.str_only) + subcategoryModels.get(Integer.parseInt(ivPlusTicket.getTag().toString())).getAvailableQuantity() + " " + context.getResources().getString(R.string.str_tickets_available));

                    } else {
                        HomeViewModel.count[Integer.parseInt(ivPlusTicket.getTag().toString())]++;

                        tvTicketQty.setText("" + HomeViewModel.count[Integer.parseInt(ivPlusTicket.getTag().toString())]);
                        // The cart bar update is posted 600 ms later on the current thread's
                        // Looper, after the quantity text has been updated.
                        new Handler().postDelayed(() -> {
                            setCartViewEnable(holder, HomeViewModel.count);
                        }, 600);

                        // Each accepted increment adds one to the pending count held in the cart
                        // icon's tag.
                        if (!tabletSize) {
                            setVibration(holder.ivAddToCart, holder.pulsatoradapter);
                        } else {
                            setVibration(activityHomeScreenBinding.ivAddToCart, activityHomeScreenBinding.pulsator);
                        }
                    }
                }
            });

            ivMinusTicket.setTag(i);
            ivMinusTicket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Decrements only above zero, so a count never goes negative, and
                    // removeVibration takes one off the pending count.
                    if (HomeViewModel.count[Integer.parseInt(ivMinusTicket.getTag().toString())] != 0) {
                        HomeViewModel.count[Integer.parseInt(ivMinusTicket.getTag().toString())]--;

                        tvTicketQty.setText("" + HomeViewModel.count[Integer.parseInt(ivMinusTicket.getTag().toString())]);
                        new Handler().postDelayed(() -> {
                            setCartViewEnable(holder, HomeViewModel.count);
                        }, 600);

                        if (!tabletSize) {
                            removeVibration(holder.ivAddToCart, -1);
                        } else {
                            removeVibration(activityHomeScreenBinding.ivAddToCart, -1);
                        }

                        // A section brought down to zero is queued for removal from the cart
                        if (orderIdentifierResponseModel != null && orderIdentifierResponseModel.getOrderItems() != null) {
                            for (int j = 0; j < orderIdentifierResponseModel.getOrderItems().size(); j++) {
                                // Only when this section reaches zero is its cart line queued for
                                // deletion. Lines are matched by section id against the instance
                                // id. An id already in the queue is not added again.
                                if (HomeViewModel.count[Integer.parseInt(ivMinusTicket.getTag().toString())] == 0 && subcategoryModels.get(Integer.parseInt(ivMinusTicket.getTag().toString())).getInstanceId().intValue() == orderIdentifierResponseModel.getOrderItems().get(j).getSectionId().intValue() && !sectionIdsDelete.contains(orderIdentifierResponseModel.getOrderItems().get(j).getId())) {
                                    sectionIdsDelete.add(orderIdentifierResponseModel.getOrderItems().get(j).getId());
                                }
                            }
                        }
                    }
                }
            });


            // Runs once per built row with the counts as they stand, so the cart bar reflects
            // prefilled quantities as soon as rows appear.
            setCartViewEnable(holder, HomeViewModel.count);

            // Phone rows go into the holder; once the last row is added the picker containers
            // become visible.
            if (!tabletSize) {

                holder.llSubCategory.addView(view);

                if (subcategoryModels.size() - 1 == i) {
                    holder.llSubCategory.setVisibility(View.VISIBLE);
                    holder.llSubCategoryLayout.setVisibility(View.VISIBLE);
                }

                // Reassigned on each loop pass with the same body. The click sends one item per
                // section with a positive count, for example counts [0,2,1] send sections 1 and 2
                // with quantities 2 and 1, under the session's order identifier.
                holder.llAddToCartParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cartIemJson = new CartIemJson();
                        newOrderItems = new ArrayList<>();

                        for (int i = 0; i < HomeViewModel.count.length; i++) {
                            if (HomeViewModel.count[i] > 0) {
                                CartIemJson.NewOrderItem newOrderItem = new CartIemJson.NewOrderItem();
                                newOrderItem.setEventType(subcategoryModels.get(i).getEventType());
                                newOrderItem.setQuantity(HomeViewModel.count[i]);
                                newOrderItem.setSectionId(subcategoryModels.get(i).getInstanceId());
                                newOrderItems.add(newOrderItem);
                            }
                        }
                        cartIemJson.setOrderIdentifier(sessionManager.getOrderIdentifier());
                        cartIemJson.setNewOrderItems(newOrderItems);
                        addToCartServerCall(cartIemJson, holder);
                    }
                });

                // The summary bar opens the cart only while checkout is shown; the checkout text
                // itself always opens it.
                holder.llTicketSummary.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.tvCheckoutNow.getVisibility() == View.VISIBLE) {
                            redirectToCart();
                        }
                    }
                });

                holder.tvCheckoutNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        redirectToCart();
                    }
                });

            } else {

                // Tablet rows go into the binding's side panel, which is shown after the last row.
                activityHomeScreenBinding.llSubcategoryView.addView(view);

                if (subcategoryModels.size() - 1 == i) {
                    activityHomeScreenBinding.llSubcategoryViewLayout.setVisibility(View.VISIBLE);
                }

                activityHomeScreenBinding.llAddToCartParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cartIemJson = new CartIemJson();
                        newOrderItems = new ArrayList<>();

                        for (int i = 0; i < HomeViewModel.count.length; i++) {
                            if (HomeViewModel.count[i] > 0) {

                                CartIemJson.NewOrderItem newOrderItem = new CartIemJson.NewOrderItem();
                                newOrderItem.setEventType(subcategoryModels.get(i).getEventType());
                                newOrderItem.setQuantity(HomeViewModel.count[i]);
                                newOrderItem.setSectionId(subcategoryModels.get(i).getInstanceId());
                                newOrderItems.add(newOrderItem);
                            }
                        }
                        cartIemJson.setOrderIdentifier(sessionManager.getOrderIdentifier());
                        cartIemJson.setNewOrderItems(newOrderItems);
                        // Passes a null holder because the tablet's summary and checkout views
                        // live in the binding.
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

    /**
     * Two phases sharing sectionIdsDelete and itemremoved. While ids are queued it deletes them
     * one per call and re-enters from the delete callback; once drained it posts the new items.
     * Example: queue [81, 95] deletes 81, then 95, then clears the queue and resets the index
     * before adding.
     */
    public void addToCartServerCall(CartIemJson cartIemJson, final MyViewHolder holder) {

        if (sectionIdsDelete != null && sectionIdsDelete.size() == 0) {

            // With nothing to add, only the order is refreshed; this also covers clicks that only
            // removed cart lines.
            if (cartIemJson == null || cartIemJson.getNewOrderItems().size() == 0) {
                getOrderDetails(sessionManager.getOrderIdentifier(), holder);
                return;
            }


            new RestClient(context);
            RestClient.getApiInterface().addToCart(cartIemJson).enqueue(new RetrofitCallback<AddCartResponseModel>(context, Utility.showProgressDialog(context)) {
                @Override
                public void onSuccess(AddCartResponseModel addCartResponseModel) {
                    try {

                        // On success the summary shakes and a confirmation sound plays before the
                        // order identifier is stored.
                        if (!Utility.isTablet(context)) {
                            Utility.shakeAnimation(holder.llTicketSummary);
                        } else {
                            Utility.shakeAnimation(activityHomeScreenBinding.llTicketSummary);
                        }
                        Utility.playClickSound(context, R.raw.accept_nonzerobot);


                        if (addCartResponseModel != null) {

                            if (!tabletSize) {
                                holder.tvCheckoutNow.setVisibility(View.VISIBLE);
                            } else {
                                activityHomeScreenBinding.tvCheckoutNow.setVisibility(View.VISIBLE);
                            }
                            // The identifier from the response is saved before the refresh, so
                            // later adds and deletes use the same order.
                            sessionManager.setOrderIdentifier(addCartResponseModel.getOrderIdentifier());
                            getOrderDetails(addCartResponseModel.getOrderIdentifier(), holder);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(ResponseBody responseBody, int errorCode) {

                    if (errorCode == 401) {

                        Utility.alertDialogWithReturn(context, "",
                                Utility.getErrorMessageFromResponse(responseBody),
                                context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                                    @Override
                                    public void onClick(boolean isClicked) {
                                        Utility.clearDataLogout(context, sessionManager);
                                    }
                                });

                    } else {
                        Utility.alertDialog(context, "",
                                Utility.getErrorMessageFromResponse(responseBody),
                                context.getResources().getString(R.string.str_ok));
                    }
                }
            });

        } else {

            // Remove queued cart items one by one before adding the new ones
            if (sectionIdsDelete.size() > itemremoved) {

                // Deletes the cart line at the current index; its callback moves the index on and
                // calls back into this method.
                removeItemFromCart("" + String.valueOf(sectionIdsDelete.get(itemremoved)), cartIemJson, holder);

            } else {
                // Clearing the queue and resetting the index before recursing sends the next call
                // into the add phase.
                sectionIdsDelete.clear();
                itemremoved = 0;
                addToCartServerCall(cartIemJson, holder);
            }
        }
    }

    /**
     * Deletes one cart line from the session's order. On success it advances itemremoved and
     * resumes addToCartServerCall; a failed delete leaves the queue and index as they are, so the
     * next add-to-cart click retries the same line.
     */
    private void removeItemFromCart(String orderItemId, CartIemJson cartIemJson, MyViewHolder holder) {
        new RestClient(context);
        RestClient.getApiInterface().deleteCartItem(sessionManager.getOrderIdentifier(),
                orderItemId).enqueue(new RetrofitCallback<ResponseBody>(context, Utility.showProgressDialog(context)) {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                try {
                    itemremoved = itemremoved + 1;
                    addToCartServerCall(cartIemJson, holder);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ResponseBody responseBody, int errorCode) {

                if (errorCode == 401) {

                    Utility.alertDialogWithReturn(context, "",
                            Utility.getErrorMessageFromResponse(responseBody),
                            context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                                @Override
                                public void onClick(boolean isClicked) {
                                    Utility.clearDataLogout(context, sessionManager);
                                }
                            });

                } else {
                    Utility.alertDialog(context, "",
                            Utility.getErrorMessageFromResponse(responseBody),
                            context.getResources().getString(R.string.str_ok));
                }

            }
        });
    }

    /**
     * Builds the reserved-seat picker: one row per category, with either a dropdown of subcategory
     * rows or its own quantity controls, then wires Find Best, Search Again and, on tablets, the
     * seating chart.
     */
    private void setReserveSeats(ArrayList<ReserveSeatModel> categories, MyViewHolder holder, int showId, int TimeID, int position, GetAllTicketsResponseModel event) {

        // Sized to the category count, but later reassigned for each category that has
        // subcategories, so after the loop it holds the last such category's array.
        HomeViewModel.count = new int[categories.size()];

        // Phones start with only Find Best shown; tablets also show the seating-chart button.
        if (!tabletSize) {
            holder.llSubCategory.removeAllViews();
            holder.llSearchAgain.setVisibility(View.GONE);
            holder.llFindBestTicketsAvailable.setVisibility(View.VISIBLE);
            holder.llViewSeatingChart.setVisibility(View.GONE);
        } else {
            activityHomeScreenBinding.llSubcategoryView.removeAllViews();
            activityHomeScreenBinding.llSearchAgain.setVisibility(View.GONE);
            activityHomeScreenBinding.llFindBestTicketsAvailable.setVisibility(View.VISIBLE);
            activityHomeScreenBinding.llViewSeatingChart.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < categories.size(); i++) {

            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = inflater.inflate(R.layout.adapter_my_events_child, null);

            ImageView ivExpandReservedCategories = view.findViewById(R.id.ivExpandReservedCategories);
            CheckBox cbTicketCheckParent = view.findViewById(R.id.cbTicketCheckParent);
            TextView tvTicketNameReserved = view.findViewById(R.id.tvTicketNameReserved);
            TextView tvTicketDetailsReserved = view.findViewById(R.id.tvTicketDetailsReserved);
            LinearLayout llDropDownLayout = view.findViewById(R.id.llDropDownReservedCategories);
            LinearLayout llMainAdapterReservedSeat = view.findViewById(R.id.llMainAdapterReservedSeat);
            LinearLayout llUpdateQuantityReservedCategories = view.findViewById(R.id.llUpdateQuantityReservedCategories);

            ImageView ivMinusTicketParent = view.findViewById(R.id.ivMinusTicket);
            TextView tvTicketQtyView = view.findViewById(R.id.tvTicketQty);
            ImageView ivPlusTicketView = view.findViewById(R.id.ivPlusTicket);


            // Categories with subcategories show only the title, since prices appear on their
            // child rows; others add the currency and formatted price. Both show the available
            // count with the seats-remaining text.
            if (categories.get(i) != null && categories.get(i).getSubCategories().size() > 0) {
                tvTicketNameReserved.setText(categories.get(i).getSectionTitle());
                tvTicketDetailsReserved.setText(categories.get(i).getAvailableQuantity() + " " + context.getResources().getString(R.string.str_seat_remains));
            } else {
                tvTicketNameReserved.setText(categories.get(i).getSectionTitle() + " " + sessionManager.getCurrencyCode() +""+ Utility.getDoubleDecimalValue(categories.get(i).getPrice()));
                tvTicketDetailsReserved.setText(categories.get(i).getAvailableQuantity() + " " + context.getResources().getString(R.string.str_seat_remains));
            }

            llMainAdapterReservedSeat.setTag(i);
            // Effectively final copy of i for the listeners below, which read the category through
            // it.
            int rowIndex = i;
            llMainAdapterReservedSeat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the category's dropdown; opening one with subcategories replaces
                    // HomeViewModel.count as the existing note says.
                    if (llDropDownLayout.getVisibility() != View.VISIBLE) {
                        llDropDownLayout.setVisibility(View.VISIBLE);
                        if (categories.get(rowIndex).getSubCategories().size() > 0) {
                            // Opening a dropdown resizes count to this category's subcategory
                            // count. The quantity rows of each category keep their own counts.
                            HomeViewModel.count = new int[categories.get(rowIndex).getSubCategories().size()];
                        }
                    } else {
                        llDropDownLayout.setVisibility(View.GONE);
                    }
                }
            });

            // Categories with subcategories hide the parent checkbox and quantity row and show an
            // expander. subCount keeps this category's own array even after HomeViewModel.count is
            // reassigned.
            if (categories.get(i).getSubCategories().size() > 0) {
                cbTicketCheckParent.setVisibility(View.GONE);
                HomeViewModel.count = new int[categories.get(i).getSubCategories().size()];
                final int[] subCount = HomeViewModel.count;

                ivExpandReservedCategories.setVisibility(View.VISIBLE);
                llUpdateQuantityReservedCategories.setVisibility(View.GONE);
                llDropDownLayout.removeAllViews();

                for (int j = 0; j < categories.get(i).getSubCategories().size(); j++) {

                    final LayoutInflater inflaterChild = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    final View viewChild = inflaterChild.inflate(R.layout.adapter_myevents_subcategory_view, null);

                    CheckBox cbTicketCheck = viewChild.findViewById(R.id.cbTicketCheck);
                    TextView tvChildSubCatTitle = viewChild.findViewById(R.id.tvSubCatTitle);
                    TextView tvChildRemainSeats = viewChild.findViewById(R.id.tvRemainSeats);
                    ImageView ivMinusTicket = viewChild.findViewById(R.id.ivMinusTicket);
                    TextView tvTicketQty = viewChild.findViewById(R.id.tvTicketQty);
                    ImageView ivPlusTicket = viewChild.findViewById(R.id.ivPlusTicket);

                    // Seeds the count from the quantity text the child layout inflates with, so
                    // that text must parse as an integer.
                    HomeViewModel.count[j] = Integer.parseInt(tvTicketQty.getText().toString());

                    int childIndex = j;
                    cbTicketCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                            // Checking needs a non-negative quantity and available seats in the
                            // category. A zero quantity becomes 1, a quantity set by plus is kept.
                            // Example: 0 becomes 1, 3 stays 3. The subcategory and category are
                            // then marked selected.
                            int quantity = categories.get(rowIndex).getSubCategories().get(childIndex).getQuantity();

                            if (isChecked) {

                                if (quantity >= 0 && categories.get(rowIndex).getAvailableQuantity() > 0) {

                                    if (quantity == 0) {
                                        quantity++;
                                    }
                                    tvTicketQty.setText("" + quantity);
                                    categories.get(rowIndex).getSubCategories().get(childIndex).setQuantity(quantity);
                                    categories.get(rowIndex).getSubCategories().get(childIndex).setSelected(true);
                                    categories.get(rowIndex).setSelected(true);

                                    // Only a direct checkbox tap vibrates here; a check triggered
                                    // by the plus button consumes isFromClick instead.
                                    if (!isFromClick) {
                                        if (!tabletSize) {
                                            setVibration(holder.ivAddToCart, holder.pulsatoradapter);
                                        } else {
                                            setVibration(activityHomeScreenBinding.ivAddToCart, activityHomeScreenBinding.pulsator);
                                        }
                                    } else {
                                        isFromClick = false;
                                    }

                                } else {
                                    // Too few seats gives a toast and reverts the checkbox.
                                    Utility.showCenterToastMessage(context, context.getResources().getString(R.string.str_sorry) + "\n" + context.getString(R.string.str_only) + categories.get(rowIndex).getAvailableQuantity() + " " + context.getResources().getString(R.string.str_tickets_available));
                                    cbTicketCheck.setChecked(false);
                                }
                            } else {
                                // Unchecking takes the whole quantity off the cart icon's pending
                                // count, then zeroes the quantity. Example: tag "5" with quantity
                                // 3 becomes "2".
                                if (!tabletSize) {
                                    removeVibration(holder.ivAddToCart, quantity);
                                } else {
                                    removeVibration(activityHomeScreenBinding.ivAddToCart, quantity);
                                }
                                quantity = 0;
                                tvTicketQty.setText("" + quantity);
                                categories.get(rowIndex).getSubCategories().get(childIndex).setQuantity(quantity);

                                // Unchecking also drops count[childIndex] to 0, so selection is
                                // cleared with the quantity.
                                subCount[childIndex] = 0;
                                // The box is already unchecked here, so setChecked(false) leaves
                                // it as is and does not fire the listener again.
                                cbTicketCheck.setChecked(false);
                                categories.get(rowIndex).getSubCategories().get(childIndex).setSelected(false);
                                categories.get(rowIndex).setSelected(false);
                            }
                        }
                    });

                    ivPlusTicket.setTag(j);
                    ivPlusTicket.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Plus limits use the category's ticket limit and available seats, not
                            // the subcategory's. Example: limit 4 with quantity 4 shows the cap
                            // toast; limit 6, available 2 and quantity 2 show only 2 available.
                            int quantity = categories.get(rowIndex).getSubCategories().get(childIndex).getQuantity();

                            if (categories.get(rowIndex).getMaxTickets() == 0) {

                                Utility.showCenterToastMessage(context, context.getResources().getString(R.string.str_sorry) + "\n" + context.getString(R.string.str_no_ticket_available_msg));

                            } else {

                                quantity++;
                                if (quantity > categories.get(rowIndex).getMaxTickets()) {
                                    if (categories.get(rowIndex).getMaxTickets() > 0) {
                                        Utility.showCenterToastMessage(context, context.getString(R.string.str_cannot_book_more) + categories.get(rowIndex).getMaxTickets() + context.getString(R.string.str_ticktes_for) + categories.get(rowIndex).getSectionTitle());
                                    } else {
                                        Utility.showCenterToastMessage(context, context.getString(R.string.str_cannot_book_more) + 0 + context.getString(R.string.str_ticktes_for) + categories.get(rowIndex).getSectionTitle());
                                    }
                                } else {
                                    if (quantity > categories.get(rowIndex).getAvailableQuantity()) {

                                        Utility.showCenterToastMessage(context, context.getResources().getString(R.string.str_sorry) + "\n" + context.getString(R.string.str_only) + categories.get(rowIndex).getAvailableQuantity() + " " + context.getResources().getString(R.string.str_tickets_available));

                                    } else {
                                        // An accepted plus raises subCount and the stored
                                        // quantity, checks the box with isFromClick set, and
                                        // vibrates here itself.
                                        subCount[Integer.parseInt(ivPlusTicket.getTag().toString())]++;
                                        categories.get(rowIndex).getSubCategories().get(childIndex).setQuantity(quantity);

                                        tvTicketQty.setText("" + categories.get(rowIndex).getSubCategories().get(childIndex).getQuantity());
                                        isFromClick = true;
                                        cbTicketCheck.setChecked(true);
                                        categories.get(rowIndex).getSubCategories().get(childIndex).setSelected(true);
                                        categories.get(rowIndex).setSelected(true);

                                        if (!tabletSize) {
                                            setVibration(holder.ivAddToCart, holder.pulsatoradapter);
                                        } else {
                                            setVibration(activityHomeScreenBinding.ivAddToCart, activityHomeScreenBinding.pulsator);
                                        }
                                    }
                                }
                            }
                        }
                    });

                    ivMinusTicket.setTag(j);
                    ivMinusTicket.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Minus lowers the stored quantity and the pending count by one;
                            // reaching zero unchecks the box, whose listener then subtracts the
                            // remaining 0.
                            int quantity = categories.get(rowIndex).getSubCategories().get(childIndex).getQuantity();

                            if (quantity != 0) {
                                quantity--;

                                tvTicketQty.setText("" + quantity);
                                categories.get(rowIndex).getSubCategories().get(childIndex).setQuantity(quantity);

                                if (!tabletSize) {
                                    removeVibration(holder.ivAddToCart, -1);
                                } else {
                                    removeVibration(activityHomeScreenBinding.ivAddToCart, -1);
                                }

                                if (quantity == 0) {
                                    cbTicketCheck.setChecked(false);
                                    categories.get(rowIndex).getSubCategories().get(childIndex).setSelected(false);
                                    categories.get(rowIndex).setSelected(false);
                                }
                            } else {
                                cbTicketCheck.setChecked(false);
                                categories.get(rowIndex).getSubCategories().get(childIndex).setQuantity(subCount[Integer.parseInt(ivMinusTicket.getTag().toString())]);
                                categories.get(rowIndex).getSubCategories().get(childIndex).setSelected(false);
                                categories.get(rowIndex).setSelected(false);
                            }

                        }
                    });

                    // Child row title: subcategory name, currency code and formatted price.
                    if (categories.get(i) != null) {
                        tvChildSubCatTitle.setText(categories.get(i).getSubCategories().get(j).getSectionTitle() + " " + sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(categories.get(i).getSubCategories().get(j).getPrice()));
                        cbTicketCheck.setVisibility(View.VISIBLE);
                    }

                    llDropDownLayout.addView(viewChild);
                }

            } else {
                // Categories without subcategories carry their own checkbox and quantity controls
                // on the category row.
                cbTicketCheckParent.setVisibility(View.VISIBLE);

                cbTicketCheckParent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        // Checking sets the category quantity to 1 when seats are available, with
                        // the same isFromClick handshake as the child rows; too few seats reverts
                        // the box.
                        int quantity = categories.get(rowIndex).getQuantity();

                        if (isChecked) {

                            if (quantity >= 0 && categories.get(rowIndex).getAvailableQuantity() > 0) {
                                quantity = 1;
                                tvTicketQtyView.setText("" + quantity);
                                categories.get(rowIndex).setQuantity(quantity);
                                categories.get(rowIndex).setSelected(true);

                                if (!isFromClick) {
                                    if (!tabletSize) {
                                        setVibration(holder.ivAddToCart, holder.pulsatoradapter);
                                    } else {
                                        setVibration(activityHomeScreenBinding.ivAddToCart, activityHomeScreenBinding.pulsator);
                                    }
                                } else {
                                    isFromClick = false;
                                }
                            } else {
                                Utility.showCenterToastMessage(context, context.getResources().getString(R.string.str_sorry) + "\n" + context.getString(R.string.str_only) + categories.get(rowIndex).getAvailableQuantity() + " " + context.getResources().getString(R.string.str_tickets_available));
                                cbTicketCheckParent.setChecked(false);
                            }
                        } else {
                            // Unchecking removes the full quantity from the pending count and
                            // zeroes the category quantity.
                            if (!tabletSize) {
                                removeVibration(holder.ivAddToCart, quantity);
                            } else {
                                removeVibration(activityHomeScreenBinding.ivAddToCart, quantity);
                            }
                            quantity = 0;
                            tvTicketQtyView.setText("" + quantity);
                            categories.get(rowIndex).setQuantity(quantity);
                            cbTicketCheckParent.setChecked(false);
                            categories.get(rowIndex).setSelected(false);
                        }
                    }
                });


                ivPlusTicketView.setTag(i);
                ivPlusTicketView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag holds the category index, the same value as rowIndex.
                        int Position = Integer.parseInt(ivPlusTicketView.getTag().toString());
                        // Same limit order as the child plus: ticket limit of 0, then the cap,
                        // then available seats, then the increment with the checkbox checked.
                        int quantity = categories.get(rowIndex).getQuantity();

                        if (categories.get(Position).getMaxTickets() == 0) {

                            Utility.showCenterToastMessage(context, context.getResources().getString(R.string.str_sorry) + "\n" + context.getString(R.string.str_no_ticket_available_msg));

                        } else {

                            quantity++;
                            if (quantity > categories.get(Position).getMaxTickets()) {
                                if (categories.get(Position).getMaxTickets() > 0) {
                                    Utility.showCenterToastMessage(context, context.getString(R.string.str_cannot_book_more) + categories.get(Position).getMaxTickets() + context.getString(R.string.str_ticktes_for) + categories.get(Position).getSectionTitle());
                                } else {
                                    Utility.showCenterToastMessage(context, context.getString(R.string.str_cannot_book_more) + 0 + context.getString(R.string.str_ticktes_for) + categories.get(Position).getSectionTitle());
                                }
                            } else {
                                if (quantity > categories.get(Position).getAvailableQuantity()) {

                                    Utility.showCenterToastMessage(context, context.getResources().getString(R.string.str_sorry) + "\n" + context.getString(R.string.str_only) + categories.get(Position).getAvailableQuantity() + " " + context.getResources().getString(R.string.str_tickets_available));

                                } else {
                                    tvTicketQtyView.setText("" + quantity);
                                    categories.get(Position).setQuantity(quantity);
                                    categories.get(Position).setSelected(true);
                                    isFromClick = true;
                                    cbTicketCheckParent.setChecked(true);

                                    if (!tabletSize) {
                                        setVibration(holder.ivAddToCart, holder.pulsatoradapter);
                                    } else {
                                        setVibration(activityHomeScreenBinding.ivAddToCart, activityHomeScreenBinding.pulsator);
                                    }
                                }
                            }
                        }
                    }
                });

                ivMinusTicketParent.setTag(i);
                ivMinusTicketParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Minus lowers the category quantity by one, unchecking at zero; at zero
                        // already it only unchecks and keeps quantity 0.
                        int quantity = categories.get(rowIndex).getQuantity();

                        if (quantity != 0) {
                            quantity--;

                            tvTicketQtyView.setText("" + quantity);
                            categories.get(rowIndex).setQuantity(quantity);

                            if (quantity == 0) {
                                cbTicketCheckParent.setChecked(false);
                                categories.get(rowIndex).setSelected(false);
                            }

                            if (!tabletSize) {
                                removeVibration(holder.ivAddToCart, -1);
                            } else {
                                removeVibration(activityHomeScreenBinding.ivAddToCart, -1);
                            }

                        } else {
                            cbTicketCheckParent.setChecked(false);
                            categories.get(rowIndex).setQuantity(quantity);
                            categories.get(rowIndex).setSelected(false);
                        }

                    }
                });
                // Category rows without subcategories show their quantity controls and hide the
                // expander.
                llUpdateQuantityReservedCategories.setVisibility(View.VISIBLE);
                ivExpandReservedCategories.setVisibility(View.GONE);
            }

            // After the last phone row, the picker is revealed, the section summary is hidden,
            // both buttons are tinted blue, and only Find Best stays visible.
            if (!tabletSize) {

                holder.llSubCategory.addView(view);

                if (categories.size() - 1 == i) {
                    holder.llSubCategory.setVisibility(View.VISIBLE);
                    holder.llSubCategoryLayout.setVisibility(View.VISIBLE);
                    holder.llTicketSummary.setVisibility(View.GONE);
                    holder.llFindBestTicketsAvailable.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppBlue), PorterDuff.Mode.SRC_IN);
                    holder.llViewSeatingChart.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppBlue), PorterDuff.Mode.SRC_IN);
                    holder.llFindBestTicketsAvailable.setVisibility(View.VISIBLE);
                    holder.llViewSeatingChart.setVisibility(View.GONE);
                }

            } else {

                activityHomeScreenBinding.llSubcategoryView.addView(view);

                // After the last tablet row the panel shows both Find Best and the seating chart.
                if (categories.size() - 1 == i) {
                    activityHomeScreenBinding.llSubcategoryViewLayout.setVisibility(View.VISIBLE);
                    activityHomeScreenBinding.llTicketSummary.setVisibility(View.GONE);
                    activityHomeScreenBinding.llFindBestTicketsAvailable.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppBlue), PorterDuff.Mode.SRC_IN);
                    activityHomeScreenBinding.llViewSeatingChart.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppBlue), PorterDuff.Mode.SRC_IN);
                    activityHomeScreenBinding.llFindBestTicketsAvailable.setVisibility(View.VISIBLE);
                    activityHomeScreenBinding.llViewSeatingChart.setVisibility(View.VISIBLE);
                }
            }

        }

        // Button listeners are set once after the loop and read the category models' current
        // selection when tapped.
        if (!tabletSize) {
            holder.llFindBestTicketsAvailable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds the request from the current selections. Example: category 7 with
                    // subcategory 71 selected at quantity 2 adds
                    // {"CategoryId":7,"Quantity":0,"SubCategories":[{"SubCategoryId":71,"Quantity":2}]};
                    // categories without subcategories are sent only with a positive quantity.
                    // With no categories nothing is sent.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("ShowId", showId);
                    jsonObject.addProperty("ShowTimeId", TimeID);
                    JsonArray jsonArray = new JsonArray();

                    for (int i = 0; i < categories.size(); i++) {

                        if (categories.get(i).getSubCategories().size() > 0) {
                            JsonObject categoryJson = new JsonObject();
                            JsonArray subcategoryArray = new JsonArray();
                            for (int j = 0; j < categories.get(i).getSubCategories().size(); j++) {
                                ReserveSeatModel.SubCategory subCategory = categories.get(i).getSubCategories().get(j);
                                if (subCategory.isSelected()) {
                                    JsonObject subCategoryJson = new JsonObject();
                                    subCategoryJson.addProperty("SubCategoryId", subCategory.getSubCategoryId());
                                    subCategoryJson.addProperty("Quantity", subCategory.getQuantity());
                                    subcategoryArray.add(subCategoryJson);
                                }
                            }
                            if (subcategoryArray.size() > 0) {
                                categoryJson.addProperty("CategoryId", categories.get(i).getCategoryId());
                                categoryJson.addProperty("Quantity", 0);
                                categoryJson.add("SubCategories", subcategoryArray);
                                jsonArray.add(categoryJson);
                            }

                        } else {
                            JsonObject categoryJson = new JsonObject();
                            categoryJson.addProperty("CategoryId", categories.get(i).getCategoryId());
                            categoryJson.addProperty("Quantity", categories.get(i).getQuantity());
                            if (categories.get(i).getQuantity() > 0) {
                                jsonArray.add(categoryJson);
                            }
                        }
                    }

                    jsonObject.add("Categories", jsonArray);
                    if (jsonArray.size() > 0) {
                        findBestTickets(jsonObject, holder, TimeID);
                    }
                }
            });

            // Search Again restores the buttons and reloads categories from the server, which
            // replaces the models and so clears every quantity and selection.
            holder.llSearchAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.llSearchAgain.setVisibility(View.GONE);
                    holder.llFindBestTicketsAvailable.setVisibility(View.VISIBLE);
                    holder.llViewSeatingChart.setVisibility(View.GONE);

                    getSubcategories(event.getShowId(), TimeID, holder, event.getEventTitle(), event.getEventType(), position, event);
                }
            });
        } else {
            activityHomeScreenBinding.llFindBestTicketsAvailable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("ShowId", showId);
                    jsonObject.addProperty("ShowTimeId", TimeID);
                    JsonArray jsonArray = new JsonArray();

                    for (int i = 0; i < categories.size(); i++) {

                        if (categories.get(i).getSubCategories().size() > 0) {
                            JsonObject categoryJson = new JsonObject();
                            JsonArray subcategoryArray = new JsonArray();
                            for (int j = 0; j < categories.get(i).getSubCategories().size(); j++) {
                                ReserveSeatModel.SubCategory subCategory = categories.get(i).getSubCategories().get(j);
                                if (subCategory.isSelected()) {
                                    JsonObject subCategoryJson = new JsonObject();
                                    subCategoryJson.addProperty("SubCategoryId", subCategory.getSubCategoryId());
                                    subCategoryJson.addProperty("Quantity", subCategory.getQuantity());
                                    subcategoryArray.add(subCategoryJson);
                                }
                            }
                            if (subcategoryArray.size() > 0) {
                                categoryJson.addProperty("CategoryId", categories.get(i).getCategoryId());
                                categoryJson.addProperty("Quantity", 0);
                                categoryJson.add("SubCategories", subcategoryArray);
                                jsonArray.add(categoryJson);
                            }

                        } else {
                            JsonObject categoryJson = new JsonObject();
                            categoryJson.addProperty("CategoryId", categories.get(i).getCategoryId());
                            categoryJson.addProperty("Quantity", categories.get(i).getQuantity());
                            if (categories.get(i).getQuantity() > 0) {
                                jsonArray.add(categoryJson);
                            }
                        }
                    }

                    jsonObject.add("Categories", jsonArray);
                    if (jsonArray.size() > 0) {
                        findBestTickets(jsonObject, holder, TimeID);
                    }
                }
            });

            activityHomeScreenBinding.llSearchAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activityHomeScreenBinding.llSearchAgain.setVisibility(View.GONE);
                    activityHomeScreenBinding.llFindBestTicketsAvailable.setVisibility(View.VISIBLE);
                    activityHomeScreenBinding.llViewSeatingChart.setVisibility(View.VISIBLE);

                    getSubcategories(event.getShowId(), TimeID, holder, event.getEventTitle(), event.getEventType(), position, event);
                }
            });

            // Opens the seating chart with the show id, the instance id and the session's order
            // identifier, all passed as strings.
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

    /**
     * Requests best available seats for the chosen quantities. Results are drawn with a zero count
     * and price and no checkout; a non-401 error is shown as a toast rather than a dialog.
     */
    private void findBestTickets(JsonObject jsonObject, MyViewHolder holder, int TimeID) {
        Log.e("HomeViewModel", "findBestTickets: " + jsonObject.toString());
        new RestClient(context);
        RestClient.getApiInterface().findBestAvailableTickets(jsonObject, "application/json").enqueue(new RetrofitCallback<ArrayList<FindBestTicketModel>>(context, Utility.showProgressDialog(context)) {
            @Override
            public void onSuccess(ArrayList<FindBestTicketModel> findBestTicketModel) {
                setBestTicketsUI(holder, findBestTicketModel, TimeID, "0", "0.0", false);
            }

            @Override
            public void onError(ResponseBody responseBody, int errorCode) {if (errorCode == 401) {

                Utility.alertDialogWithReturn(context, "",
                        Utility.getErrorMessageFromResponse(responseBody),
                        context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                            @Override
                            public void onClick(boolean isClicked) {
                                Utility.clearDataLogout(context, sessionManager);
                            }
                        });

            } else {
                Utility.showCenterToastMessage(context, Utility.getErrorMessageFromResponse(responseBody));
            }
            }
        });
    }

    /**
     * ticketCount is the ticket count and totalPrice the formatted total, both for the summary text.
     * isAddedToCart controls whether checkout shows on every result block. Each call rebuilds all
     * blocks from the list, so added-to-cart flags persist across redraws.
     */
    private void setBestTicketsUI(MyViewHolder holder, ArrayList<FindBestTicketModel> findBestTicketModel, int TimeID, String ticketCount, String totalPrice, Boolean isAddedToCart) {

        // Replaces the picker with the result blocks: Find Best and the section summary are
        // hidden, and Search Again is shown in blue.
        if (!tabletSize) {
            holder.llSubCategory.removeAllViews();
            holder.llSubCategory.setVisibility(View.VISIBLE);
            holder.llSubCategoryLayout.setVisibility(View.VISIBLE);
            holder.llFindBestTicketsAvailable.setVisibility(View.GONE);
            holder.llTicketSummary.setVisibility(View.GONE);
            holder.llSearchAgain.setVisibility(View.VISIBLE);
            holder.llSearchAgain.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppBlue), PorterDuff.Mode.SRC_IN);
        } else {
            activityHomeScreenBinding.llSubcategoryView.removeAllViews();
            activityHomeScreenBinding.llSubcategoryView.setVisibility(View.VISIBLE);
            activityHomeScreenBinding.llSubcategoryViewLayout.setVisibility(View.VISIBLE);
            activityHomeScreenBinding.llFindBestTicketsAvailable.setVisibility(View.GONE);
            activityHomeScreenBinding.llTicketSummary.setVisibility(View.GONE);
            activityHomeScreenBinding.llSearchAgain.setVisibility(View.VISIBLE);
            activityHomeScreenBinding.llSearchAgain.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppBlue), PorterDuff.Mode.SRC_IN);
        }

        // One block per seat group, each with its own add-to-cart, summary and checkout views.
        for (int i = 0; i < findBestTicketModel.size(); i++) {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = inflater.inflate(R.layout.adapter_my_reserveticket_detail_parent, null);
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

            tvCategoryName.setText(findBestTicketModel.get(i).getSectionTitle());
            llSubcatLayout.setVisibility(View.VISIBLE);
            llTicketSummary.setVisibility(View.VISIBLE);
            tvTotalCostTicket.setVisibility(View.VISIBLE);

            // Groups already added show no add icon or divider and ignore taps; the rest get the
            // ripple effect.
            if (findBestTicketModel.get(i).isAddedToCart()) {
                ivAddToCart.setVisibility(View.INVISIBLE);
                tvDevider.setVisibility(View.INVISIBLE);
                llAddToCartParent.setEnabled(false);
            } else {
                llAddToCartParent.setEnabled(true);
                ivAddToCart.setVisibility(View.VISIBLE);
                tvDevider.setVisibility(View.VISIBLE);
                Utility.rippleEffect(pulsatoradapter);
            }

            if (isAddedToCart) {
                tvCheckoutNow.setVisibility(View.VISIBLE);
            } else {
                tvCheckoutNow.setVisibility(View.GONE);
            }

            // Every block shows the same order-wide ticket count and total passed in.
            tvTotalCostTicket.setText(context.getString(R.string.total_cost) + ticketCount + context.getString(R.string.ticket));
            tvPriceOfTicket.setText(sessionManager.getCurrencyCode() + totalPrice);

            if (findBestTicketModel.get(i).getSeats().size() > 0) {

                // One line per seat: seat id, section title, currency code and price.
                for (int j = 0; j < findBestTicketModel.get(i).getSeats().size(); j++) {

                    FindBestTicketModel.Seat seat = findBestTicketModel.get(i).getSeats().get(j);

                    final LayoutInflater inflaterChild = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    final View viewChild = inflaterChild.inflate(R.layout.adapter_my_reserveticket_detail_child, null);
                    BoxTextView tvSeat = viewChild.findViewById(R.id.tv_subCatChild);
                    tvSeat.setText(seat.getSeatId()+" "+seat.getSectionTitle() + " " + sessionManager.getCurrencyCode() + " " + seat.getPrice());
                    llSubcatLayout.addView(viewChild);
                }
            }

            if (!tabletSize) {
                holder.llSubCategory.addView(view);
            } else {
                activityHomeScreenBinding.llSubcategoryView.addView(view);
            }

            // Copy of i captured so the click reaches the right group.
            int groupIndex = i;
            llAddToCartParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the show time, the session's order identifier when one exists and
                    // isn't empty, and every seat of this group with its token and pricing fields.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("ShowTimeId", TimeID);

                    if (sessionManager.getOrderIdentifier() != null && !sessionManager.getOrderIdentifier().equals("")) {
                        jsonObject.addProperty("OrderIdentifier", sessionManager.getOrderIdentifier());
                    }
                    JsonArray jsonArray = new JsonArray();
                    for (int j = 0; j < findBestTicketModel.get(groupIndex).getSeats().size(); j++) {
                        JsonObject seatJson = new JsonObject();
                        seatJson.addProperty("SubCategoryId", findBestTicketModel.get(groupIndex).getSeats().get(j).getSubCategoryId());
                        seatJson.addProperty("SeatId", findBestTicketModel.get(groupIndex).getSeats().get(j).getSeatId());
                        seatJson.addProperty("SectionTitle", findBestTicketModel.get(groupIndex).getSeats().get(j).getSectionTitle());
                        seatJson.addProperty("Price", findBestTicketModel.get(groupIndex).getSeats().get(j).getPrice());
                        seatJson.addProperty("ServiceFee", findBestTicketModel.get(groupIndex).getSeats().get(j).getServiceFee());
                        seatJson.addProperty("Token", findBestTicketModel.get(groupIndex).getSeats().get(j).getToken());
                        seatJson.addProperty("Section", findBestTicketModel.get(groupIndex).getSeats().get(j).getSection());
                        seatJson.addProperty("ObjectType", findBestTicketModel.get(groupIndex).getSeats().get(j).getObjectType());
                        jsonArray.add(seatJson);
                    }
                    jsonObject.add("Seats", jsonArray);
                    Log.e(Utility.TAG, "onClick: " + jsonObject.toString());
                    addtoReserveTicketsInCart(jsonObject, holder, findBestTicketModel, TimeID, groupIndex);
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
     * Adds a seat group to the cart, then loads the order named in the response's OrderIdentifier
     * field. On error the group is marked not added after the dialog.
     */
    private void addtoReserveTicketsInCart(JsonObject jsonObject, MyViewHolder holder, ArrayList<FindBestTicketModel> findBestTicketModel, int TimeID, int pos) {
        new RestClient(context);
        RestClient.getApiInterface().addReserveTickettoCart(jsonObject, "application/json").enqueue(new RetrofitCallback<JsonObject>(context, Utility.showProgressDialog(context)) {
            @Override
            public void onSuccess(JsonObject responseModel) {
                Utility.playClickSound(context, R.raw.accept_nonzerobot);
                Log.e(Utility.TAG, "onSuccess: " + responseModel.toString());
                String OrderIdentifier = responseModel.get("OrderIdentifier").getAsString();
                getReserveOrderDetail(holder, OrderIdentifier, findBestTicketModel, TimeID, pos);
            }

            @Override
            public void onError(ResponseBody responseBody, int errorCode) {
                if (errorCode == 401) {

                    Utility.alertDialogWithReturn(context, "",
                            Utility.getErrorMessageFromResponse(responseBody),
                            context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                                @Override
                                public void onClick(boolean isClicked) {
                                    Utility.clearDataLogout(context, sessionManager);
                                }
                            });

                } else {
                    Utility.alertDialog(context, "",
                            Utility.getErrorMessageFromResponse(responseBody),
                            context.getResources().getString(R.string.str_ok));
                }
                try {
                    findBestTicketModel.get(pos).setAddedToCart(false);
                    Log.e(Utility.TAG, "onError: " + responseBody.string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stores the returned order as the current snapshot and in the session, marks the group added
     * and redraws the blocks with the order's ticket count, total and checkout.
     */
    private void getReserveOrderDetail(MyViewHolder holder, String orderIdentifier, ArrayList<FindBestTicketModel> findBestTicketModel, int TimeID, int pos) {
        new RestClient(context);
        RestClient.getApiInterface().getOrderDetails(orderIdentifier).enqueue(new RetrofitCallback<OrderIdentifierResponseModel>(context, Utility.showProgressDialog(context)) {
            @Override
            public void onSuccess(OrderIdentifierResponseModel orderIdentifierResponseModel) {
                Gson gson = new Gson();
                TicketListAdapter.this.orderIdentifierResponseModel = orderIdentifierResponseModel;
                sessionManager.setOrderIdentifier(orderIdentifierResponseModel.getOrderIdentifier());
                sessionManager.setOrderList(gson.toJson(orderIdentifierResponseModel));
                int totalItems = 0;

                for (int i = 0; i < orderIdentifierResponseModel.getOrderItems().size(); i++) {
                    totalItems += orderIdentifierResponseModel.getOrderItems().get(i).getQuantity();
                }

                // Badge rule: more than 2 items shows "+N", 1 or 2 show the number, 0 hides it.
                // Example: 5 shows "+5", 2 shows "2".
                if (totalItems > 2) {
                    activityHomeScreenBinding.toolbarHome.tvItemCountCartToolbar.setVisibility(View.VISIBLE);
                    activityHomeScreenBinding.toolbarHome.tvItemCountCartToolbar.setText("+" + totalItems);
                } else {
                    activityHomeScreenBinding.toolbarHome.tvItemCountCartToolbar.setText("" + totalItems);
                    activityHomeScreenBinding.toolbarHome.tvItemCountCartToolbar.setVisibility(View.VISIBLE);

                    if (totalItems == 0) {
                        activityHomeScreenBinding.toolbarHome.tvItemCountCartToolbar.setVisibility(View.GONE);
                    }
                }

                findBestTicketModel.get(pos).setAddedToCart(true);

                setBestTicketsUI(holder, findBestTicketModel, TimeID, String.valueOf(totalItems), "" + Utility.getDoubleDecimalValue(orderIdentifierResponseModel.getOrderTotal()), true);
            }

            @Override
            public void onError(ResponseBody responseBody, int errorCode) {
                if (errorCode == 401) {

                    Utility.alertDialogWithReturn(context, "",
                            Utility.getErrorMessageFromResponse(responseBody),
                            context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                                @Override
                                public void onClick(boolean isClicked) {
                                    Utility.clearDataLogout(context, sessionManager);
                                }
                            });

                } else {
                    Utility.alertDialog(context, "",
                            Utility.getErrorMessageFromResponse(responseBody),
                            context.getResources().getString(R.string.str_ok));
                    // Outside a 401, the group is still marked added and the blocks are redrawn
                    // with zero totals and checkout shown.
                    findBestTicketModel.get(pos).setAddedToCart(true);
                    setBestTicketsUI(holder, findBestTicketModel, TimeID, "0", "0.0", true);
                }
            }
        });
    }

    // The cart icon's tag holds the number of pending selections
    private void removeVibration(ImageView ivAddToCart, int quantityItem) {
        // A missing tag becomes the text "null" through String.valueOf, and that case leaves the
        // tag unset.
        String count = String.valueOf(ivAddToCart.getTag());

        if (!count.equals("null")) {

            int countItem = Integer.parseInt(count);

            // A pending count of 0 stays 0. Otherwise -1 subtracts one and any other value
            // subtracts that quantity. Example: "3" with 2 gives "1", "3" with -1 gives "2".
            if (countItem != 0) {

                if (quantityItem != -1) {
                    countItem = countItem - quantityItem;
                } else {
                    countItem = countItem - 1;
                }
            }
            ivAddToCart.setTag("" + countItem);
        }
    }

    /**
     * Loads an order and makes it current. Success clears the delete queue, stores the order in
     * the field and the session, and updates badge and summary; a null body falls back to the
     * session's stored order. No progress dialog is passed for this call.
     */
    public void getOrderDetails(String orderId, MyViewHolder holder) {

        new RestClient(context);
        RestClient.getApiInterface().getOrderDetails(orderId).enqueue(new RetrofitCallback<OrderIdentifierResponseModel>(context) {
            @Override
            public void onSuccess(OrderIdentifierResponseModel orderIdentifierResponseModel) {
                try {

                    Gson gson = new Gson();
                    if (orderIdentifierResponseModel != null) {
                        sectionIdsDelete.clear();
                        TicketListAdapter.this.orderIdentifierResponseModel = orderIdentifierResponseModel;
                        sessionManager.setOrderIdentifier(orderIdentifierResponseModel.getOrderIdentifier());
                        sessionManager.setOrderList(gson.toJson(orderIdentifierResponseModel));

                        int totalItems = 0;

                        for (int i = 0; i < orderIdentifierResponseModel.getOrderItems().size(); i++) {
                            totalItems += orderIdentifierResponseModel.getOrderItems().get(i).getQuantity();
                        }

                        // Same badge rule as in getReserveOrderDetail.
                        if (totalItems > 2) {
                            activityHomeScreenBinding.toolbarHome.tvItemCountCartToolbar.setVisibility(View.VISIBLE);
                            activityHomeScreenBinding.toolbarHome.tvItemCountCartToolbar.setText("+" + totalItems);
                        } else {
                            activityHomeScreenBinding.toolbarHome.tvItemCountCartToolbar.setText("" + totalItems);
                            activityHomeScreenBinding.toolbarHome.tvItemCountCartToolbar.setVisibility(View.VISIBLE);

                            if (totalItems == 0) {
                                activityHomeScreenBinding.toolbarHome.tvItemCountCartToolbar.setVisibility(View.GONE);
                            }
                        }

                        // Orders with lines turn the summary green with count, total, checkout and
                        // add-to-cart shown.
                        if (!tabletSize && holder != null && orderIdentifierResponseModel.getOrderItems().size() > 0) {

                            holder.tvTotalCostTicket.setText(context.getString(R.string.total_cost) + totalItems + context.getString(R.string.ticket));
                            holder.tvPriceOfTicket.setText(" " + sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(orderIdentifierResponseModel.getOrderTotal()));
                            holder.llTicketSummary.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppGreen), PorterDuff.Mode.SRC_IN);
                            holder.tvCheckoutNow.setVisibility(View.VISIBLE);
                            holder.llAddToCartParent.setVisibility(View.VISIBLE);
                        } else if (tabletSize && activityHomeScreenBinding != null && orderIdentifierResponseModel.getOrderItems().size() > 0) {
                            activityHomeScreenBinding.tvTotalCostTicket.setText(context.getString(R.string.total_cost) + totalItems + context.getString(R.string.ticket));
                            activityHomeScreenBinding.tvPriceOfTicket.setText(" " + sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(orderIdentifierResponseModel.getOrderTotal()));
                            activityHomeScreenBinding.llTicketSummary.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppGreen), PorterDuff.Mode.SRC_IN);
                            activityHomeScreenBinding.tvCheckoutNow.setVisibility(View.VISIBLE);
                            activityHomeScreenBinding.llAddToCartParent.setVisibility(View.VISIBLE);
                        }

                        // An empty order resets the summary to zero, tints it light green and
                        // hides checkout and add-to-cart.
                        if (orderIdentifierResponseModel.getOrderItems().size() == 0) {

                            if (!tabletSize && holder != null) {

                                holder.tvTotalCostTicket.setText(context.getString(R.string.total_cost) + context.getString(R.string.str_zero) + context.getString(R.string.ticket));
                                holder.tvPriceOfTicket.setText(" " + sessionManager.getCurrencyCode() + context.getString(R.string.str_dobule_zero));
                                holder.llTicketSummary.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppLightGreen), PorterDuff.Mode.SRC_IN);
                                holder.tvCheckoutNow.setVisibility(View.GONE);
                                holder.llAddToCartParent.setVisibility(View.GONE);
                            } else if (tabletSize && activityHomeScreenBinding != null) {
                                activityHomeScreenBinding.tvTotalCostTicket.setText(context.getString(R.string.total_cost) + context.getString(R.string.str_zero) + context.getString(R.string.ticket));
                                activityHomeScreenBinding.tvPriceOfTicket.setText(" " + sessionManager.getCurrencyCode() + context.getString(R.string.str_dobule_zero));
                                activityHomeScreenBinding.llTicketSummary.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppLightGreen), PorterDuff.Mode.SRC_IN);
                                activityHomeScreenBinding.tvCheckoutNow.setVisibility(View.GONE);
                                activityHomeScreenBinding.llAddToCartParent.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        sectionIdsDelete.clear();
                        TicketListAdapter.this.orderIdentifierResponseModel = sessionManager.getOrderList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ResponseBody responseBody, int errorCode) {
                // On any error the badge is hidden, the session's stored order becomes current,
                // and the summary is reset to the empty state.
                activityHomeScreenBinding.toolbarHome.tvItemCountCartToolbar.setVisibility(View.GONE);
                orderIdentifierResponseModel = sessionManager.getOrderList();
                if (!tabletSize && holder != null) {
                    holder.tvTotalCostTicket.setText(context.getString(R.string.total_cost) + context.getString(R.string.str_zero) + context.getString(R.string.ticket));
                    holder.tvPriceOfTicket.setText(" " + sessionManager.getCurrencyCode() + context.getString(R.string.str_dobule_zero));
                    holder.llTicketSummary.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppLightGreen), PorterDuff.Mode.SRC_IN);
                    holder.tvCheckoutNow.setVisibility(View.GONE);
                    holder.llAddToCartParent.setVisibility(View.GONE);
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

    /**
     * Turns the cart bar on or off from the counts. Phones enable it on the first positive count
     * or when the session holds an order list; tablets only on a positive count. Otherwise a zero
     * count disables it when the price text is zero. An empty array changes nothing.
     */
    private void setCartViewEnable(MyViewHolder holder, int count[]) {
        if (!tabletSize) {
            for (int i: count) {
                if (i>0 || sessionManager.getOrderList()!=null) {
                    holder.llTicketSummary.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppGreen), PorterDuff.Mode.SRC_IN);
                    holder.llAddToCartParent.setVisibility(View.VISIBLE);
                    break;
                } else {
                    // The price text is built as a space, the currency code and a number; removing
                    // the currency code leaves a number that parseDouble accepts despite the
                    // space, so the text must have that form.
                    if (Double.parseDouble(holder.tvPriceOfTicket.getText().toString().replace(sessionManager.getCurrencyCode(),""))==0.0) {
                        holder.llTicketSummary.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppLightGreen), PorterDuff.Mode.SRC_IN);
                        holder.llAddToCartParent.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            for (int i: count) {
                if (i>0) {
                    activityHomeScreenBinding.llTicketSummary.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppGreen), PorterDuff.Mode.SRC_IN);
                    activityHomeScreenBinding.llAddToCartParent.setVisibility(View.VISIBLE);
                    break;
                } else {
                    if (Double.parseDouble(activityHomeScreenBinding.tvPriceOfTicket.getText().toString().replace(sessionManager.getCurrencyCode(),""))==0.0) {
                        activityHomeScreenBinding.llTicketSummary.getBackground().setColorFilter(context.getResources().getColor(R.color.colorAppLightGreen), PorterDuff.Mode.SRC_IN);
                        activityHomeScreenBinding.llAddToCartParent.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    // Vibrates and ripples on the first pending selection, then bumps the count kept in the tag
    private void setVibration(ImageView ivAddToCart, RippleBackground pulsatoradapter) {
        String count = String.valueOf(ivAddToCart.getTag());

        // The first selection on an untagged icon vibrates, ripples and sets the tag to "1". A tag
        // of "0" also vibrates and ripples; higher counts only increase. Example: "0" becomes "1",
        // "2" becomes "3".
        if (count.equals("null")) {
            Utility.vibrate(context);
            ivAddToCart.setTag("1");
            Utility.rippleEffect(pulsatoradapter);

        } else {
            int countItem = Integer.parseInt(count);
            if (countItem == 0) {
                Utility.vibrate(context);
                Utility.rippleEffect(pulsatoradapter);
            }
            countItem = countItem + 1;
            ivAddToCart.setTag("" + countItem);
        }
    }

    private void redirectToCart() {
        // Opens the phone or tablet cart screen, chosen by BoxOfficeApp.getTablet(), for a result
        // with request code 111.
        if (!BoxOfficeApp.getTablet()) {
            Intent intent = new Intent(context, MyCartActivity.class);
            ((AppCompatActivity) context).startActivityForResult(intent, 111);
        } else {
            Intent intent = new Intent(context, MyCartActivityTab.class);
            ((AppCompatActivity) context).startActivityForResult(intent, 111);
        }
    }
}
