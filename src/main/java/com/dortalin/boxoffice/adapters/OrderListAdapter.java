/*
 * Shows a list of orders in a RecyclerView and narrows it by a typed search string. The
 * constructor keeps the full list and starts the shown list as that same list object.
 * onBindViewHolder and getItemCount read only the shown list, and the Filter from getFilter
 * replaces it with matches taken from the full list, then switches the fragment between the list
 * and its empty-state text. Tapping a row opens an order-details screen, choosing the phone or
 * tablet activity from BoxOfficeApp.getTablet() and passing the order identifier under the
 * "order_id" extra.
 */
package com.dortalin.boxoffice.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.mobile.OrdersDetailsActivity;
import com.dortalin.boxoffice.activities.tab.OrdersDetailsActivityTab;
import com.dortalin.boxoffice.databinding.FragmentOrderBinding;
import com.dortalin.boxoffice.databinding.RowItemOrdersBinding;
import com.dortalin.boxoffice.models.OrdersResponceModel;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.utils.Utility;
import com.dortalin.boxoffice.viewmodels.OrderViewModel;

import java.util.ArrayList;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> implements Filterable {

    Context context;
    OrderViewModel orderViewModel;
    /**
     * responceModelArrayList holds every order given to the constructor and is what filtering
     * searches. responceModelArrayListFiltered is what the rows show. Both names point at one list
     * until the first filter result is published, so a change made to either before then shows in
     * both.
     */
    ArrayList<OrdersResponceModel> responceModelArrayList, responceModelArrayListFiltered;
    /**
     * Each call to onCreateViewHolder overwrites this with the row it just inflated, so it never
     * refers to a particular bound row; rows reach their views through ViewHolder fields instead.
     */
    RowItemOrdersBinding rowItemOrdersBinding;
    SessionManager sessionManager;
    /**
     * Used only in publishResults, to show either rcvOrderHistory or txtNoItemFound.
     */
    FragmentOrderBinding fragmentOrderBinding;

    public OrderListAdapter(Context context, OrderViewModel orderViewModel, ArrayList<OrdersResponceModel> responceModelArrayList,FragmentOrderBinding fragmentOrderBinding) {
        this.context = context;
        this.orderViewModel = orderViewModel;
        this.responceModelArrayList =  responceModelArrayList;
        responceModelArrayListFiltered = responceModelArrayList;
        // Supplies the currency code that is put in front of every order total in
        // onBindViewHolder.
        sessionManager = new SessionManager(context);
        this.fragmentOrderBinding = fragmentOrderBinding;
    }

    @Override
    public OrderListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        rowItemOrdersBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_orders, parent, false);

        return new OrderListAdapter.ViewHolder(rowItemOrdersBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(final OrderListAdapter.ViewHolder holder, int position) {

        // position indexes the shown list, so it is only valid below the size returned by
        // getItemCount.
        final OrdersResponceModel ordersResponceModel = responceModelArrayListFiltered.get(position);

        // Joins the trimmed first and last names with one space. If only one is non-null, that one
        // is shown, so first " Ana " with a null last name gives "Ana". If both are null the text
        // is set to "", so a recycled row does not keep an earlier order's name.
        if (ordersResponceModel.getBuyerFirstName()!=null && ordersResponceModel.getBuyerLastName()!=null)
        {
            holder.tvName.setText(ordersResponceModel.getBuyerFirstName().trim()+" "+ordersResponceModel.getBuyerLastName().trim());
        }
        else {
            if (ordersResponceModel.getBuyerFirstName() != null)
            {
                holder.tvName.setText(ordersResponceModel.getBuyerFirstName().trim());
            }
            else if (ordersResponceModel.getBuyerLastName() != null)
            {
                holder.tvName.setText(ordersResponceModel.getBuyerLastName().trim());
            }
            else {
                holder.tvName.setText("");
            }
        }

        holder.tvOrderDate.setText(Utility.getOrderDate(ordersResponceModel.getOrderDate()));
        // The total becomes a leading space, then the session currency code, then the result of
        // Utility.paymentFormat on the total's string form.
        holder.tvOrdertotal.setText(" "+sessionManager.getCurrencyCode()+Utility.paymentFormat(ordersResponceModel.getOrderTotal()+"",true));
        holder.tvOrderNumber.setText(ordersResponceModel.getOrderNumber());

        // The listener captures this row's model, so each bind replaces the listener on a recycled
        // view with one for the order now shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!BoxOfficeApp.getTablet()) {
                    Intent intent = new Intent(context, OrdersDetailsActivity.class);
                    intent.putExtra("order_id", ordersResponceModel.getOrderIdentifier());
                    context.startActivity(intent);
                }
                else {
                    Intent intent = new Intent(context, OrdersDetailsActivityTab.class);
                    intent.putExtra("order_id", ordersResponceModel.getOrderIdentifier());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        // Counts the shown list, so after a filter the RecyclerView shows only the matches.
        return responceModelArrayListFiltered.size();
    }

    @Override
    public Filter getFilter() {

        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // A blank query puts the full list back. Any other query is matched
                // case-insensitively as a substring, so "smi" matches a buyer last name of
                // "Smith".
                String charString = charSequence.toString();
                ArrayList<OrdersResponceModel> filtered = responceModelArrayListFiltered;
                if (charString.isEmpty()) {

                    filtered = responceModelArrayList;
                }else {

                    ArrayList<OrdersResponceModel> matches = new ArrayList<>();
                    for (OrdersResponceModel order:responceModelArrayList) {

                        // An order matches if any of four fields contains the query: first name,
                        // last name, the order date as formatted by Utility.getOrderDate (the same
                        // text the row shows), or order number. Only the two name fields are
                        // null-checked before use.
                        if ((order.getBuyerFirstName() != null && order.getBuyerFirstName().toLowerCase().contains(charString.toLowerCase())) ||
                                (order.getBuyerLastName() != null && order.getBuyerLastName().toLowerCase().contains(charString.toLowerCase())) ||
                                Utility.getOrderDate(order.getOrderDate()).toLowerCase().contains(charString.toLowerCase()) ||
                                order.getOrderNumber().toLowerCase().contains(charString.toLowerCase())) {

                            matches.add(order);
                        }
                        // This is reassigned on each loop pass, so it ends up pointing at the
                        // result list. If the source list is empty, the result is the list shown
                        // so far.
                        filtered = matches;
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // This assigns the list on the UI thread, because performFiltering runs on a
                // worker thread and only builds the result.
                responceModelArrayListFiltered = (ArrayList<OrdersResponceModel>) filterResults.values;
                // The whole data set is redrawn because the new result can differ from the old one
                // at any position.
                notifyDataSetChanged();

                // An empty result hides the RecyclerView and shows the no-item text; any other
                // result does the reverse.
                if (responceModelArrayListFiltered.size() ==0)
                {
                    fragmentOrderBinding.rcvOrderHistory.setVisibility(View.GONE);
                    fragmentOrderBinding.txtNoItemFound.setVisibility(View.VISIBLE);
                }
                else {
                    fragmentOrderBinding.rcvOrderHistory.setVisibility(View.VISIBLE);
                    fragmentOrderBinding.txtNoItemFound.setVisibility(View.GONE);
                }
            }
        };
    }

    /**
     * Looks up the four TextViews once, when a row is inflated, so binding a recycled row needs no
     * further findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName, tvOrderDate, tvOrdertotal, tvOrderNumber;

        ViewHolder(View v) {
            super(v);

            tvName = v.findViewById(R.id.tvName);
            tvOrderDate = v.findViewById(R.id.tvOrderDate);
            tvOrdertotal = v.findViewById(R.id.tvOrdertotal);
            tvOrderNumber = v.findViewById(R.id.tvOrderNumber);
        }
    }
}
