/*
 * Connects the settings screen's views to one SettingModel stored through SessionManager. On
 * construction it loads the stored model or starts a new one, copies its values into the fields,
 * radio groups and checkbox, and fills in missing defaults. It then attaches listeners that change
 * the shared in-memory model and save the whole model again as JSON on every change. setData runs
 * before any listener is attached, so the check() and setText() calls made while loading the
 * screen don't save again.
 */
package com.dortalin.boxoffice.viewmodels;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.dortalin.boxoffice.databinding.FragmentSettingsBinding;
import com.dortalin.boxoffice.models.SettingModel;
import com.dortalin.boxoffice.session.SessionManager;

import java.util.Objects;
import java.util.Observable;

public class SettingsViewModel extends Observable {
    private SessionManager sessionManager;
    private FragmentSettingsBinding fragmentSettingsBinding;
    /**
     * The single model that every listener changes; each save serializes all of its fields, not
     * only the one that changed.
     */
    private SettingModel modelSetting;
    private Context context;
    private Gson gson;

    public SettingsViewModel(Context context, FragmentSettingsBinding fragmentSettingsBinding ) {
        this.context=context;
        this.fragmentSettingsBinding=fragmentSettingsBinding;
        inIt();
    }

    /**
     * Must run after context and binding are assigned, since SessionManager needs the context and
     * both setData and getData touch the binding.
     */
    private void inIt(){
        gson=new Gson();
        sessionManager=new SessionManager(context);
        // When nothing is stored, setData is skipped, so the radio groups keep their layout state
        // and only getData's device-name default is saved.
        if(sessionManager.getSettingModel()!=null){
            modelSetting=sessionManager.getSettingModel();
            setData();
        }else {
            modelSetting=new SettingModel();
        }

        getData();
    }


    private void setData(){
        if(modelSetting.getDeviceName()!=null&& !TextUtils.isEmpty(modelSetting.getDeviceName())){
            fragmentSettingsBinding.edtDeviceName.setText(modelSetting.getDeviceName());
        }
        if(modelSetting.getWebHookUrl()!=null&& !TextUtils.isEmpty(modelSetting.getWebHookUrl())){
            fragmentSettingsBinding.edtWebHook.setText(modelSetting.getWebHookUrl());
        }
        // Front camera wins if both flags are true. If neither flag is true (null or false), rear
        // is checked and saved at once, e.g. stored front=null, rear=false becomes rear=true,
        // front=false.
        if(modelSetting.getFrontCamera()!=null&&modelSetting.getFrontCamera()){
            fragmentSettingsBinding.rbtnGrpCamera.check(fragmentSettingsBinding.rbtnFrontCamera.getId());
        }else if(modelSetting.getRearCamera()!=null&&modelSetting.getRearCamera()){
            fragmentSettingsBinding.rbtnGrpCamera.check(fragmentSettingsBinding.rbtnRearCamera.getId());
        }else {
            fragmentSettingsBinding.rbtnGrpCamera.check(fragmentSettingsBinding.rbtnRearCamera.getId());
            modelSetting.setRearCamera(true);
            modelSetting.setFrontCamera(false);
            sessionManager.setSettingModel(gson.toJson(modelSetting));
        }

        // Same rule as the camera group: Reader SDK wins over POS API, and if neither is set
        // Reader SDK becomes the saved default.
        if(modelSetting.getReaderSDK()!=null&&modelSetting.getReaderSDK()){
            fragmentSettingsBinding.rbtnGrpSquare.check(fragmentSettingsBinding.rbtnReader.getId());
        }else if(modelSetting.getPosApi()!=null&&modelSetting.getPosApi()){
            fragmentSettingsBinding.rbtnGrpSquare.check(fragmentSettingsBinding.rbtnPOS.getId());
        }else {
            fragmentSettingsBinding.rbtnGrpSquare.check(fragmentSettingsBinding.rbtnReader.getId());
            modelSetting.setPosApi(false);
            modelSetting.setReaderSDK(true);
            sessionManager.setSettingModel(gson.toJson(modelSetting));
        }


        // Boolean.TRUE.equals treats a null flag as unchecked without unboxing it.
        if(Boolean.TRUE.equals(modelSetting.getScanPrinter())){
            fragmentSettingsBinding.chkScanPrinter.setChecked(true);
        }


        // Priority when several flags are set: none, Star, Star MC, Boca left, then plain Boca.
        // The last branch checks Boca without writing anything to the model.
        if(modelSetting.getNoPrinter()!=null&&modelSetting.getNoPrinter()){
            fragmentSettingsBinding.rbtnGrpPrinter.check(fragmentSettingsBinding.rbtnNoPrinter.getId());
        }else if(modelSetting.getStartPrinter()!=null&&modelSetting.getStartPrinter()){
            fragmentSettingsBinding.rbtnGrpPrinter.check(fragmentSettingsBinding.rbtnStarPrinter.getId());
        }else if(modelSetting.getStartMcPrinter()!=null&&modelSetting.getStartMcPrinter()){
            fragmentSettingsBinding.rbtnGrpPrinter.check(fragmentSettingsBinding.rbtnStarMC.getId());
        }
        else if(modelSetting.getBocaPrinterLeft()!=null&&modelSetting.getBocaPrinterLeft()){
            fragmentSettingsBinding.rbtnGrpPrinter.check(fragmentSettingsBinding.rbtnBocaPrinterLeft.getId());
        }else {
            fragmentSettingsBinding.rbtnGrpPrinter.check(fragmentSettingsBinding.rbtnBocaPrinter.getId());
        }

        // With this payment method the Square choice is hidden, although its stored flags stay
        // unchanged.
        if(sessionManager.getPaymentMethod().equals("StripeConnect")){
            fragmentSettingsBinding.tvSquareTitle.setVisibility(View.GONE);
            fragmentSettingsBinding.rbtnGrpSquare.setVisibility(View.GONE);
        }

    }

    /**
     * Fills in the device-name default, then attaches every listener, so each user change from
     * here on is saved right away.
     */
    private void getData() {
        if(modelSetting.getDeviceName()!=null&& !TextUtils.isEmpty(modelSetting.getDeviceName())){
            fragmentSettingsBinding.edtDeviceName.setText(modelSetting.getDeviceName());

        }else {
            // An empty or missing name falls back to the device model string, which is saved at
            // once so the next load takes the first branch.
            fragmentSettingsBinding.edtDeviceName.setText(Build.MODEL);
            modelSetting.setDeviceName(""+Build.MODEL);
            sessionManager.setSettingModel(gson.toJson(modelSetting));
        }

        // Added after the text is set above, so the initial value doesn't fire a save; every later
        // keystroke saves the full model.
        fragmentSettingsBinding.edtDeviceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the EditText's current content instead of the callback's sequence;
                // requireNonNull throws if getText returns null.
                modelSetting.setDeviceName(Objects.requireNonNull(fragmentSettingsBinding.edtDeviceName.getText()).toString());
                if (modelSetting!=null){
                    sessionManager.setSettingModel(gson.toJson(modelSetting));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        fragmentSettingsBinding.edtWebHook.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Like the device name, the webhook text is stored as typed, including an empty
                // string when the field is cleared.
                modelSetting.setWebHookUrl(Objects.requireNonNull(fragmentSettingsBinding.edtWebHook.getText()).toString());
                if (modelSetting!=null){
                    sessionManager.setSettingModel(gson.toJson(modelSetting));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Keeps the two camera flags opposite to each other. An unrecognized id leaves them as
        // they were but still saves the model.
        fragmentSettingsBinding.rbtnGrpCamera.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId==fragmentSettingsBinding.rbtnFrontCamera.getId()){
                    modelSetting.setFrontCamera(true);
                    modelSetting.setRearCamera(false);
                }else if(checkedId ==fragmentSettingsBinding.rbtnRearCamera.getId()){
                    modelSetting.setRearCamera(true);
                    modelSetting.setFrontCamera(false);
                }
                if (modelSetting!=null){
                    sessionManager.setSettingModel(gson.toJson(modelSetting));

                }
            }
        });

        // Keeps Reader SDK and POS API opposite to each other, the same way as the camera group.
        fragmentSettingsBinding.rbtnGrpSquare.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId==fragmentSettingsBinding.rbtnReader.getId()){
                    modelSetting.setReaderSDK(true);
                    modelSetting.setPosApi(false);
                }else if(checkedId ==fragmentSettingsBinding.rbtnPOS.getId()){
                    modelSetting.setPosApi(true);
                    modelSetting.setReaderSDK(false);
                }
                if (modelSetting!=null){
                    sessionManager.setSettingModel(gson.toJson(modelSetting));

                }
            }
        });
        // Stores the checkbox state as a plain true or false, so after the first toggle the flag
        // is never null.
        fragmentSettingsBinding.chkScanPrinter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                modelSetting.setScanPrinter(isChecked);
                if (modelSetting!=null){
                    sessionManager.setSettingModel(gson.toJson(modelSetting));
                }
            }
        });
        // Each known button sets its own flag to true and the other four to false, so after any
        // recognized selection exactly one printer flag is true. For example, choosing Star MC
        // stores startMc=true and all others false. This matches the priority order that setData
        // uses when reading the flags back.
        fragmentSettingsBinding.rbtnGrpPrinter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                if(checkedId==fragmentSettingsBinding.rbtnNoPrinter.getId()){
                    modelSetting.setNoPrinter(true);
                    modelSetting.setBocaPrinter(false);
                    modelSetting.setStartPrinter(false);
                    modelSetting.setStartMcPrinter(false);
                    modelSetting.setBocaPrinterLeft(false);
                }else if(checkedId==fragmentSettingsBinding.rbtnStarPrinter.getId()){
                    modelSetting.setNoPrinter(false);
                    modelSetting.setStartPrinter(true);
                    modelSetting.setBocaPrinter(false);
                    modelSetting.setStartMcPrinter(false);
                    modelSetting.setBocaPrinterLeft(false);
                }
                else if(checkedId==fragmentSettingsBinding.rbtnBocaPrinter.getId()){
                    modelSetting.setNoPrinter(false);
                    modelSetting.setBocaPrinter(true);
                    modelSetting.setStartPrinter(false);
                    modelSetting.setStartMcPrinter(false);
                    modelSetting.setBocaPrinterLeft(false);
                }else if(checkedId==fragmentSettingsBinding.rbtnStarMC.getId()){
                    modelSetting.setNoPrinter(false);
                    modelSetting.setBocaPrinter(false);
                    modelSetting.setStartPrinter(false);
                    modelSetting.setStartMcPrinter(true);
                    modelSetting.setBocaPrinterLeft(false);
                }
                else if(checkedId==fragmentSettingsBinding.rbtnBocaPrinterLeft.getId()){
                    modelSetting.setNoPrinter(false);
                    modelSetting.setBocaPrinter(false);
                    modelSetting.setStartPrinter(false);
                    modelSetting.setStartMcPrinter(false);
                    modelSetting.setBocaPrinterLeft(true);
                }
                if (modelSetting!=null){
                    sessionManager.setSettingModel(gson.toJson(modelSetting));
                }
            }
        });


    }


}
