/*
 * Inflates the export report layout and binds a view model built from overviewResponseModel and
 * isForSales. Both public fields are read only in onCreateView, so a caller must set them before
 * the view is created. Changes made after that do not reach the view model that already exists.
 */
package com.dortalin.boxoffice.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.FragmentExportReportBinding;
import com.dortalin.boxoffice.models.OverviewResponseModel;
import com.dortalin.boxoffice.viewmodels.ExportFragmentViewModel;

public class ExportReportFragment extends Fragment {
    public OverviewResponseModel overviewResponseModel;
    public boolean isForSales;

    public ExportReportFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentExportReportBinding fragmentExportReportBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_export_report, container, false);
        // If the caller never set them, overviewResponseModel is passed as null and isForSales as
        // false.
        ExportFragmentViewModel exportFragmentViewModel = new ExportFragmentViewModel(getContext(), fragmentExportReportBinding, overviewResponseModel,isForSales);
        fragmentExportReportBinding.setExportModel(exportFragmentViewModel);

        return fragmentExportReportBinding.getRoot();
    }
}
