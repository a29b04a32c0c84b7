package com.dortalin.boxoffice.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The device's settings (name, camera, card payment choice, printer), kept on the device.
 */
public class SettingModel {
    @SerializedName("DeviceName")
    @Expose
    private String deviceName;
    @SerializedName("WebHookUrl")
    @Expose
    private String webHookUrl;
    @SerializedName("FrontCamera")
    @Expose
    private boolean frontCamera;
    @SerializedName("RearCamera")
    @Expose
    private boolean rearCamera;
    @SerializedName("PosApi")
    @Expose
    private boolean posApi;
    @SerializedName("ReaderSDK")
    @Expose
    private boolean readerSDK;
    @SerializedName("NoPrinter")
    @Expose
    private boolean noPrinter;
    @SerializedName("StartPrinter")
    @Expose
    private boolean startPrinter;
    @SerializedName("StartMcPrinter")
    @Expose
    private boolean startMcPrinter;
    @SerializedName("ScanPrinter")
    @Expose
    private boolean scanPrinter;
    @SerializedName("BocaPrinter")
    @Expose
    private boolean bocaPrinter;
    @SerializedName("BocaPrinterLeft")
    @Expose
    private boolean bocaPrinterLeft;

    public String getDeviceName() {
        return deviceName;
    }
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getWebHookUrl() {
        return webHookUrl;
    }
    public void setWebHookUrl(String webHookUrl) {
        this.webHookUrl = webHookUrl;
    }

    public boolean getFrontCamera() {
        return frontCamera;
    }
    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    public boolean getRearCamera() {
        return rearCamera;
    }
    public void setRearCamera(boolean rearCamera) {
        this.rearCamera = rearCamera;
    }

    public boolean getPosApi() {
        return posApi;
    }
    public void setPosApi(boolean posApi) {
        this.posApi = posApi;
    }

    public boolean getReaderSDK() {
        return readerSDK;
    }
    public void setReaderSDK(boolean readerSDK) {
        this.readerSDK = readerSDK;
    }

    public boolean getNoPrinter() {
        return noPrinter;
    }
    public void setNoPrinter(boolean noPrinter) {
        this.noPrinter = noPrinter;
    }

    public boolean getStartPrinter() {
        return startPrinter;
    }
    public void setStartPrinter(boolean startPrinter) {
        this.startPrinter = startPrinter;
    }

    public boolean getStartMcPrinter() {
        return startMcPrinter;
    }
    public void setStartMcPrinter(boolean startMcPrinter) {
        this.startMcPrinter = startMcPrinter;
    }

    public boolean getScanPrinter() {
        return scanPrinter;
    }
    public void setScanPrinter(boolean scanPrinter) {
        this.scanPrinter = scanPrinter;
    }

    public boolean getBocaPrinter() {
        return bocaPrinter;
    }
    public void setBocaPrinter(boolean bocaPrinter) {
        this.bocaPrinter = bocaPrinter;
    }

    public boolean getBocaPrinterLeft() {
        return bocaPrinterLeft;
    }
    public void setBocaPrinterLeft(boolean bocaPrinterLeft) {
        this.bocaPrinterLeft = bocaPrinterLeft;
    }
}
