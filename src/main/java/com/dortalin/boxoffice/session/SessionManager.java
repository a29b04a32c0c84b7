/*
 * Keeps the app's session state in one private SharedPreferences file: a login flag, JSON strings
 * for the login, application, settings, remember-me and order-list responses, and plain strings
 * such as currency, promo code, order identifier, payment method and the Boca address. Every
 * setter writes through the one shared Editor and commits synchronously, so the value can be read
 * back on the next line. JSON getters parse the stored text into model classes with Gson. Plain
 * string getters fall back to "" and boolean getters to false when a key is absent, and
 * clearSession wipes every key at once.
 */
package com.dortalin.boxoffice.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dortalin.boxoffice.models.ApplicationDetailResponseModel;
import com.dortalin.boxoffice.models.LoginSignUpResponseModel;
import com.dortalin.boxoffice.models.OrderIdentifierResponseModel;
import com.dortalin.boxoffice.models.RememberMeModel;
import com.dortalin.boxoffice.models.SettingModel;

public class SessionManager {

    /**
     * Created once per instance in the constructor; each SessionManager reads the same file, so
     * separate instances see each other's committed values.
     */
    SharedPreferences sharedPreferences;
    /**
     * One Editor is reused by every setter; commit() applies only the pending change and blocks
     * until it is written.
     */
    SharedPreferences.Editor editor;

    /**
     * Changing this name makes every value stored under the old file unreachable.
     */
    private String PERFER_NAME = "myPfef";
    Gson gson;

    /**
     * Key names for the file; each setter and its getter must use the same key, and
     * setBocaAddress/getBocaAddress share interFaceOfChoice.
     */
    String IS_LOGIN = "IS_LOGIN";
    String LOGINDATA = "LOGINDATA";
    String APPLICATIONDATA = "APPLICATIONDATA";
    String ORDER_IDENTIFIER="ORDER_IDENTIFIER";
    String ORDERLIST="ORDERLIST";
    String REMEMBER_ME="REMEMBER_ME";
    String IS_APPLIED_PROMO="IS_APPLIED_PROMO";
    String SETTINGDATA="SETTINGDATA";
    String CURRENCY_CODE="CURRENCYCODE";
    String CURRENCY_NAME="CURRENCY_NAME";
    String AutorizationCode="autorizationCode";
    String interFaceOfChoice="interfaceOfChoice";
    String bocaConnectStatus="BocaConnectStatus";
    String PAYMENT_METHOD="PAYMENTMETHOD";
    String STRIPE_SECRET_KEY="STRIPESECRETKEY";
    public SessionManager(Context context) {
        sharedPreferences = context.getSharedPreferences(PERFER_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        gson = new Gson();
    }

    public void setLogin(boolean isLogin) {
        editor.putBoolean(IS_LOGIN, isLogin).commit();
    }

    public boolean isLogin() {
        return sharedPreferences.getBoolean(IS_LOGIN, false);
    }

    public void setLoginData(String loginResponseModel) {
        // Stores the raw JSON text; a null argument throws on toString() before anything is
        // written.
        editor.putString(LOGINDATA, loginResponseModel.toString()).commit();
    }

    /**
     * When no login data is stored, the "" default goes to Gson, which returns null, so callers
     * must check for null.
     */
    public LoginSignUpResponseModel getLoginData() {
        return gson.fromJson(sharedPreferences.
                        getString(LOGINDATA, ""), LoginSignUpResponseModel.class);

    }

    /**
     * Same pattern as setLoginData: the JSON text is kept as is and parsed only on read.
     */
    public void setApplicationData(String applicationData) {
        editor.putString(APPLICATIONDATA, applicationData.toString()).commit();
    }

    public ApplicationDetailResponseModel getApplicationData() {
        return gson.fromJson(sharedPreferences.
                        getString(APPLICATIONDATA, ""), ApplicationDetailResponseModel.class);

    }
    public void setRememberMe(String data) {
        editor.putString(REMEMBER_ME, data).commit();
    }
    public void setSettingModel(String data) {
        editor.putString(SETTINGDATA, data).commit();
    }
    public SettingModel getSettingModel(){
        return gson.fromJson(sharedPreferences.
                        getString(SETTINGDATA, ""), SettingModel.class);
    }
    /**
     * Returns null when remember-me was never saved, because of the "" default.
     */
    public RememberMeModel  getRememberMe(){
        return gson.fromJson(sharedPreferences.
                        getString(REMEMBER_ME, ""), RememberMeModel.class);
    }
    public void setPromoCode(String code) {
        editor.putString(IS_APPLIED_PROMO, code).commit();
    }
    public void setCurrencyCode(String code) {
        editor.putString(CURRENCY_CODE, code).commit();
    }


    public String  getCurrencyCode(){
        return sharedPreferences.
                getString(CURRENCY_CODE, "");
    }
    public String  getPromoCode(){
        return sharedPreferences.
                getString(IS_APPLIED_PROMO, "");
    }
    public String  getOrderIdentifier(){
        return sharedPreferences.
                getString(ORDER_IDENTIFIER, "");
    }
    public void setOrderIdentifier(String orderIdentifier) {
        editor.putString(ORDER_IDENTIFIER, orderIdentifier).commit();
    }
    public void setOrderList(String data) {
        editor.putString(ORDERLIST, data).commit();
    }
    /**
     * Parses ORDERLIST as a single OrderIdentifierResponseModel, not as a list type.
     */
    public OrderIdentifierResponseModel  getOrderList(){
        return gson.fromJson(sharedPreferences.
                        getString(ORDERLIST, ""), OrderIdentifierResponseModel.class);
    }
    /**
     * Removes every key, including remember-me, currency, payment method and Boca settings, not
     * only the login data.
     */
    public void clearSession(){
        editor.clear().commit();
        sharedPreferences.edit().clear().commit();
    }
    public void setCurrencyName(String currencyName) {
        editor.putString(CURRENCY_NAME, currencyName).commit();
    }
    public String getCurrencyName(){

        return sharedPreferences.
                getString(CURRENCY_NAME, "");
    }
    public void setAutorizationCode(String code){
        editor.putString(AutorizationCode,code).commit();
    }
    public  String getAutorizationCode(){
        return sharedPreferences.getString(AutorizationCode,"");
    }
    public void setStripeSecretKey(String key){
        editor.putString(STRIPE_SECRET_KEY,key).commit();
    }
    public  String getStripeSecretKey(){
        return sharedPreferences.getString(STRIPE_SECRET_KEY,"");
    }
    public void setBocaAddress(String address){
        editor.putString(interFaceOfChoice,address).commit();
    }
    public String getPaymentMethod(){
        return sharedPreferences.getString(PAYMENT_METHOD,"");
    }
    public void setPaymentMethod(String paymentMethod){
        editor.putString(PAYMENT_METHOD,paymentMethod).commit();
    }
    public  String getBocaAddress(){
        return sharedPreferences.getString(interFaceOfChoice,"");
    }
    /**
     * Only stores the flag; nothing here checks the connection itself.
     */
    public void setBocaConnectStatus(boolean isConnected){
        editor.putBoolean(bocaConnectStatus,isConnected).commit();
    }
    public  boolean getBocaConnectStatus(){
        return sharedPreferences.getBoolean(bocaConnectStatus,false);
    }
}
