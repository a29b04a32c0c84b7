/*
 * Gson turns this holder into and out of JSON under the listed keys, with one getter and one
 * setter per field that store and return values unchanged. It has two string settings and ten
 * Boolean switches: two for the camera, two for the card payment choice and six for the printer.
 */
package com.dortalin.boxoffice.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The device's settings (name, camera, card payment choice, printer), kept on the device.
 */
public class SettingModel {
    /**
     * The device name is free text and stays null until set.
     */
    @SerializedName("DeviceName")
    @Expose
    private String deviceName;
    /**
     * The web hook URL is stored as the text given, with no URL check.
     */
    @SerializedName("WebHookUrl")
    @Expose
    private String webHookUrl;
    /**
     * The switches are boxed Boolean, so each is null until set or when its key is missing from
     * the JSON. A caller that tests one with if (getX()) unboxes it and throws a
     * NullPointerException on null.
     */
    @SerializedName("FrontCamera")
    @Expose
    private Boolean frontCamera;
    @SerializedName("RearCamera")
    @Expose
    private Boolean rearCamera;
    @SerializedName("PosApi")
    @Expose
    private Boolean posApi;
    @SerializedName("ReaderSDK")
    @Expose
    private Boolean readerSDK;
    /**
     * Each printer flag is a separate field and each setter changes only its own field, so nothing
     * in this class stops two flags from being true at once.
     */
    @SerializedName("NoPrinter")
    @Expose
    private Boolean noPrinter;
    @SerializedName("StartPrinter")
    @Expose
    private Boolean startPrinter;
    @SerializedName("StartMcPrinter")
    @Expose
    private Boolean startMcPrinter;
    @SerializedName("ScanPrinter")
    @Expose
    private Boolean scanPrinter;
    @SerializedName("BocaPrinter")
    @Expose
    private Boolean bocaPrinter;
    /**
     * BocaPrinterLeft is its own flag, set independently of BocaPrinter.
     */
    @SerializedName("BocaPrinterLeft")
    @Expose
    private Boolean bocaPrinterLeft;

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

    public Boolean getFrontCamera() {
        return frontCamera;
    }
    public void setFrontCamera(Boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    public Boolean getRearCamera() {
        return rearCamera;
    }
    public void setRearCamera(Boolean rearCamera) {
        this.rearCamera = rearCamera;
    }

    public Boolean getPosApi() {
        return posApi;
    }
    public void setPosApi(Boolean posApi) {
        this.posApi = posApi;
    }

    public Boolean getReaderSDK() {
        return readerSDK;
    }
    public void setReaderSDK(Boolean readerSDK) {
        this.readerSDK = readerSDK;
    }

    public Boolean getNoPrinter() {
        return noPrinter;
    }
    public void setNoPrinter(Boolean noPrinter) {
        this.noPrinter = noPrinter;
    }

    public Boolean getStartPrinter() {
        return startPrinter;
    }
    public void setStartPrinter(Boolean startPrinter) {
        this.startPrinter = startPrinter;
    }

    public Boolean getStartMcPrinter() {
        return startMcPrinter;
    }
    public void setStartMcPrinter(Boolean startMcPrinter) {
        this.startMcPrinter = startMcPrinter;
    }

    public Boolean getScanPrinter() {
        return scanPrinter;
    }
    public void setScanPrinter(Boolean scanPrinter) {
        this.scanPrinter = scanPrinter;
    }

    public Boolean getBocaPrinter() {
        return bocaPrinter;
    }
    public void setBocaPrinter(Boolean bocaPrinter) {
        this.bocaPrinter = bocaPrinter;
    }

    public Boolean getBocaPrinterLeft() {
        return bocaPrinterLeft;
    }
    public void setBocaPrinterLeft(Boolean bocaPrinterLeft) {
        this.bocaPrinterLeft = bocaPrinterLeft;
    }
}
