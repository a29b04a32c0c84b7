/*
 * Inflates the order layout and binds an OrderViewModel built from the context and the binding,
 * setting it as the layout's orderHistory variable. No data call is made here.
 */
package com.dortalin.boxoffice.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.FragmentOrderBinding;
import com.dortalin.boxoffice.viewmodels.OrderViewModel;

public class OrderFragment extends Fragment {
    public OrderFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        FragmentOrderBinding fragmentOrderBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false);
        // A new view model is made on every onCreateView, so nothing is carried over from an
        // earlier view.
        OrderViewModel orderHistory = new OrderViewModel(getContext(), fragmentOrderBinding);
        fragmentOrderBinding.setOrderHistory(orderHistory);

        return fragmentOrderBinding.getRoot();
    }
}
