/*
 * Runs the customer search screen: each change in the search box sends a search request, and the
 * latest reply fills a RecyclerView through a newly built adapter. Tapping a row returns that
 * customer to the calling activity. mSearchSeq ties replies to their requests, so late answers to
 * older queries are dropped. The context must be an AppCompatActivity, because selecting a
 * customer and going back cast it to one and finish it.
 */
package com.dortalin.boxoffice.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.adapters.BindingRecyclerAdapter;
import com.dortalin.boxoffice.databinding.ActivitySelectFindCustomerBinding;
import com.dortalin.boxoffice.databinding.RowItemSearchCustomersBinding;
import com.dortalin.boxoffice.models.SearchCustomerResponse;
import com.dortalin.boxoffice.retrofit.RestClient;
import com.dortalin.boxoffice.retrofit.RetrofitCallback;

import java.util.ArrayList;

import okhttp3.ResponseBody;

public class SelectCustomerViewModel extends BaseObservable {

    private Context mContext;
    private ActivitySelectFindCustomerBinding mActivitySelectFindCustomerBinding;
    /**
     * setData() rebuilds this on every non-empty result; the new adapter is published through this
     * observable field.
     */
    public ObservableField<BindingRecyclerAdapter<SearchCustomerResponse, RowItemSearchCustomersBinding>> adapter = new ObservableField<>();
    private RestClient restClient;
    /**
     * Search generation counter. Each request and each clearing of the box increments it, and a
     * reply is used only if the number it captured still matches.
     */
    private int mSearchSeq;

    public SelectCustomerViewModel(Context context, ActivitySelectFindCustomerBinding findCustomerBinding) {
        mContext = context;
        mActivitySelectFindCustomerBinding = findCustomerBinding;
        restClient = new RestClient(context);

        onInit();
    }

    private void onInit() {

        mActivitySelectFindCustomerBinding.rcvCustomers.setLayoutManager(new LinearLayoutManager(mContext));
        mActivitySelectFindCustomerBinding.rcvCustomers.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));


        mActivitySelectFindCustomerBinding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text bumps mSearchSeq, so replies still in flight are ignored, and shows
                // the no-data view at once. Whitespace-only text does not count as empty here, so
                // it sends a request whose trimmed query is empty.
                if (s.toString().isEmpty()) {
                    mSearchSeq++;
                    mActivitySelectFindCustomerBinding.rcvCustomers.setVisibility(View.GONE);
                    mActivitySelectFindCustomerBinding.txtNoData.setVisibility(View.VISIBLE);
                } else {
                    mActivitySelectFindCustomerBinding.rcvCustomers.setVisibility(View.VISIBLE);
                    mActivitySelectFindCustomerBinding.txtNoData.setVisibility(View.GONE);
                    // Every keystroke sends a request; only the reply to the latest one is shown.
                    searchCustomers(s.toString().trim());
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }

    private void searchCustomers(String query) {
        // Example: typing "a" then "ab" sends requests 1 and 2. If reply 1 arrives after reply 2,
        // it sees 1 != 2 and returns without touching the views.
        final int seq = ++mSearchSeq;
        RestClient.getApiInterface().searchCustomers(query).enqueue(new RetrofitCallback<ArrayList<SearchCustomerResponse>>(mContext) {
            @Override
            public void onSuccess(ArrayList<SearchCustomerResponse> responseArrayList) {
                // An empty result shows the no-data view; failures also hide the
                // previous list and show the no-data view.
                if (seq != mSearchSeq) {
                    return;
                }
                if (responseArrayList.isEmpty()) {
                    mActivitySelectFindCustomerBinding.rcvCustomers.setVisibility(View.GONE);
                    mActivitySelectFindCustomerBinding.txtNoData.setVisibility(View.VISIBLE);
                } else {
                    mActivitySelectFindCustomerBinding.rcvCustomers.setVisibility(View.VISIBLE);
                    mActivitySelectFindCustomerBinding.txtNoData.setVisibility(View.GONE);
                    setData(responseArrayList);
                }
            }

            @Override
            public void onError(ResponseBody errorData, int code) {
                if (seq != mSearchSeq) {
                    return;
                }
                mActivitySelectFindCustomerBinding.rcvCustomers.setVisibility(View.GONE);
                mActivitySelectFindCustomerBinding.txtNoData.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Each row shows the first and last name and the email, and tapping a row returns that
     * customer. The adapter holds this list, so a later search builds a new adapter instead of
     * changing this one.
     */
    private void setData(ArrayList<SearchCustomerResponse> responseArrayList) {
        adapter.set(new BindingRecyclerAdapter<SearchCustomerResponse, RowItemSearchCustomersBinding>(R.layout.row_item_search_customers) {
            @Override
            protected SearchCustomerResponse getItemForPosition(int position) {
                return responseArrayList.get(position);
            }

            @Override
            protected void setView(RowItemSearchCustomersBinding binding, int position) {
                SearchCustomerResponse response = responseArrayList.get(position);
                binding.txtCustomerName.setText(response.getFirstName() + " " + response.getLastName());
                binding.txtCustomerEmail.setText("" + response.getEmail());

                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectCustomer(response);
                    }
                });
            }

            @Override
            public int getBindingVariableID() {
                return responseArrayList.size();
            }

            @Override
            public int getItemCount() {
                return responseArrayList.size();
            }
        });
    }

    /**
     * Passes the customer back under the "data" extra with RESULT_OK and closes this screen; the
     * caller reads it in its activity result.
     */
    private void selectCustomer(SearchCustomerResponse response) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("data", response);
        ((AppCompatActivity) mContext).setResult(Activity.RESULT_OK, returnIntent);
        ((AppCompatActivity) mContext).finish();
    }


    public void onBackPress() {
        ((AppCompatActivity) mContext).finish();
    }


    /**
     * Click handler for the back and clear buttons. Clearing sets empty text, which goes through
     * the TextWatcher's empty path, so replies to pending searches are ignored.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.imgBack:
                onBackPress();
                break;
            case R.id.imgClear:
                mActivitySelectFindCustomerBinding.edtSearch.setText("");
                break;
        }
    }
}
