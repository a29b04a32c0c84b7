/*
 * Shows the default overview screen. onCreateView inflates the layout and binds a new view model,
 * then onViewCreated asks that view model to fetch the overview data. The field carries the view
 * model from one callback to the other, so the fetch starts only after the view hierarchy exists.
 */
package com.dortalin.boxoffice.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.FragmentOverViewDefaultBinding;
import com.dortalin.boxoffice.viewmodels.OverviewDefaultFragmentViewmodel;

/**
 * A simple {@link Fragment} subclass.
 */
public class OverViewDefaultFragment extends Fragment {

    private OverviewDefaultFragmentViewmodel overviewDefaultFragmentViewmodel;

    public OverViewDefaultFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        FragmentOverViewDefaultBinding fragmentOverViewDefaultBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_over_view_default, container, false);
        overviewDefaultFragmentViewmodel = new OverviewDefaultFragmentViewmodel(getContext(),fragmentOverViewDefaultBinding);
        fragmentOverViewDefaultBinding.setOverviewDefault(overviewDefaultFragmentViewmodel);
        return fragmentOverViewDefaultBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Depends on onCreateView having run first in the same lifecycle; without that the field
        // would still be null.
        overviewDefaultFragmentViewmodel.getOverViewData();
    }
}
