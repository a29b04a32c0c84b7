/*
 * Loads and shows the order list for the ticket picked in the hosting activity, with text search
 * and pull-to-refresh. The constructor reads that ticket from the activity, then onInit sets up
 * the RecyclerView, the search watcher and the refresh listener, and makes the first unfiltered
 * request. Every request goes through getOrder, which records its call in latestOrderCall so that
 * only the newest response changes the screen. A non-empty result replaces the adapter, and an
 * empty one swaps the list for the no-item message.
 */
package com.dortalin.boxoffice.viewmodels;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.mobile.AdmittedTicketDetailActivity;
import com.dortalin.boxoffice.activities.tab.AdmittedTicketDetailActivityTab;
import com.dortalin.boxoffice.adapters.OrderListAdapter;
import com.dortalin.boxoffice.databinding.FragmentOrderBinding;
import com.dortalin.boxoffice.interfaces.DialogClickListener;
import com.dortalin.boxoffice.models.GetAllTicketsResponseModel;
import com.dortalin.boxoffice.models.OrdersResponceModel;
import com.dortalin.boxoffice.retrofit.RestClient;
import com.dortalin.boxoffice.retrofit.RetrofitCallback;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.utils.Utility;
import com.dortalin.boxoffice.utils.boca.BocaSystemsSDK;

import java.util.ArrayList;
import java.util.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class  OrderViewModel extends Observable {
    private static final String TAG = "OrderViewModel";

    /**
     * Gives the show id, event type and instance id sent with every order request.
     */
    private GetAllTicketsResponseModel clickedTicketResponseModel;
    private RestClient restClient;
    private SessionManager sessionManager;
    /**
     * Stays null until the first non-empty response arrives, so typing in the search box sends no
     * request before then.
     */
    private OrderListAdapter orderListAdapter;
    private BocaSystemsSDK boca;
    private String InterfaceOfChoice = "";
    private Context context;
    private FragmentOrderBinding fragmentOrderBinding;
    /**
     * Holds the most recently enqueued call; a response from any other call is dropped.
     */
    private Call<ArrayList<OrdersResponceModel>> latestOrderCall;

    public OrderViewModel(Context context, FragmentOrderBinding fragmentOrderBinding) {
        this.context = context;
        this.fragmentOrderBinding = fragmentOrderBinding;
        // The context must be an AdmittedTicketDetailActivity on phones or an
        // AdmittedTicketDetailActivityTab on tablets, or the cast throws ClassCastException.
        if (!BoxOfficeApp.getTablet()) {
            clickedTicketResponseModel = ((AdmittedTicketDetailActivity) context).clickedTicketResponseModel;
        } else {
            clickedTicketResponseModel = ((AdmittedTicketDetailActivityTab) context).clickedTicketResponseModel;
        }

        // Runs last because onInit makes the first getOrder call, which needs
        // clickedTicketResponseModel already set.
        onInit();
    }


    private void onInit() {
        sessionManager = new SessionManager(context);
        restClient = new RestClient(context);

        fragmentOrderBinding.rcvOrderHistory.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        fragmentOrderBinding.rcvOrderHistory.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        fragmentOrderBinding.edtSearchOrder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (orderListAdapter != null) {
                    getOrder(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // The Editable is the live text buffer, so the check after 500 ms sees whatever
                // the field holds then; if it has been cleared, the full list is reloaded.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    if (editable.toString().length() == 0) {
                        getOrder(editable.toString());
                    }
                }, 500);
            }
        });

        //OnDrag refresh Listener
        onDragRefresh();
        // Fills the list on open without needing an adapter, unlike the search path.
        getOrder("");
    }

    //OnDrag refresh Listener
    private void onDragRefresh() {
        fragmentOrderBinding.srlContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getOrder("");
                // Hides the refresh spinner as soon as the request is queued, not when its
                // response arrives.
                fragmentOrderBinding.srlContainer.setRefreshing(false);
            }
        });
    }

    private void getOrder(String query) {
        // A null instance id is sent as 0.
        int instanceId = clickedTicketResponseModel.getInstanceId() == null ? 0 : clickedTicketResponseModel.getInstanceId();
        new RestClient(context);
        Call<ArrayList<OrdersResponceModel>> call = RestClient.getApiInterface().getOrderList(clickedTicketResponseModel.getShowId(),
                clickedTicketResponseModel.getEventType(), instanceId, query);
        latestOrderCall = call;

        call.enqueue(new RetrofitCallback<ArrayList<OrdersResponceModel>>(context) {
            @Override
            public void onSuccess(ArrayList<OrdersResponceModel> response) {
                Log.e(TAG, "success" + response);
                // For example, typing "ab" queues a request for "a" and then one for "ab"; if the
                // "a" response comes back last, it is ignored here.
                if (call != latestOrderCall) {
                    return;
                }
                // On an empty result the existing adapter is not replaced; it is only hidden with
                // its container.
                if (response.size() == 0) {
                    fragmentOrderBinding.srlContainer.setVisibility(View.GONE);
                    fragmentOrderBinding.txtNoItemFound.setVisibility(View.VISIBLE);
                } else {
                    fragmentOrderBinding.srlContainer.setVisibility(View.VISIBLE);
                    fragmentOrderBinding.txtNoItemFound.setVisibility(View.GONE);
                    orderListAdapter = new OrderListAdapter(context, OrderViewModel.this, response, fragmentOrderBinding);
                    fragmentOrderBinding.rcvOrderHistory.setAdapter(orderListAdapter);
                }
            }

            @Override
            public void onError(ResponseBody responseError, int errorCode) {
                // A 401 shows a dialog whose OK button does nothing more, while other codes show a
                // plain alert with the server's message.
                if (errorCode == 401) {
                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(responseError), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean yesButtonClicked) {
                        }
                    });
                } else {
                    Utility.alertDialog(context, "", Utility.getErrorMessageFromResponse(responseError), context.getResources().getString(R.string.str_ok));
                }
            }
        });
    }
}
