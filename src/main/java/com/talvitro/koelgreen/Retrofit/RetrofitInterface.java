/*
 * Declares the remote monitoring service's HTTP endpoints as a Retrofit interface, which Retrofit
 * implements from the annotations when ApiUtil.getServiceClass creates it against the base URL.
 * Each method returns an unexecuted Call that the caller runs with execute or enqueue, and
 * relative paths resolve against that base URL. FormUrlEncoded POST methods send their Field
 * arguments as a form body, while GET methods append Query arguments to the URL. Several methods
 * share one endpoint and differ only in the type the response body is converted into.
 */
package com.talvitro.koelgreen.Retrofit;

import com.talvitro.koelgreen.Model.BatteryVoltageGraph;
import com.talvitro.koelgreen.Model.DealerModel;
import com.talvitro.koelgreen.Model.ElectricalParam;
import com.talvitro.koelgreen.Model.FuelLevelGraph;
import com.talvitro.koelgreen.Model.Generator;
import com.talvitro.koelgreen.Model.GeneratorDetails;
import com.talvitro.koelgreen.Model.GraphicalData;
import com.talvitro.koelgreen.Model.KWGraph;
import com.talvitro.koelgreen.Model.KWHGraph;
import com.talvitro.koelgreen.Model.Login;
import com.talvitro.koelgreen.Model.LoginAuth;
import com.talvitro.koelgreen.Model.MarkerData;
import com.talvitro.koelgreen.Model.OilPressureGraph;
import com.talvitro.koelgreen.Model.OilTempGraph;
import com.talvitro.koelgreen.Model.RPMGraph;
import com.talvitro.koelgreen.Model.RunHrsGraph;
import com.talvitro.koelgreen.Model.ServiceDueModel;
import com.talvitro.koelgreen.Model.TempGraph;
import com.talvitro.koelgreen.Model.TotalPowerFactorGraph;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RetrofitInterface {

    /**
     * Sends username, password and a token together in one form body to ValidLogin and reads the
     * reply as a single LoginAuth.
     */
    @FormUrlEncoded
    @POST("ValidLogin")
    Call<LoginAuth> getLoginAuthResponse(@Field("username") String Customer_Username,
                                         @Field("password") String Customer_Password,
                                         @Field("token") String token);

    /**
     * The path is fixed and takes no arguments, so every call fetches the same resource as a list
     * of Generator.
     */
    @GET("v2/5a96abc232000057005e2ed7")
    Call<List<Generator>> getAllPost();

    /**
     * Shares the getParameter endpoint with getMapData but also sends role_id, and reads the reply
     * as GeneratorDetails rather than MarkerData.
     */
    @FormUrlEncoded
    @POST("getParameter")
    Call<List<GeneratorDetails>> getGeneratorDetailsResponse(@Field("device_id") String device_id,
                                                             @Field("role_id") String role_id);

    /**
     * Unlike getLoginAuthResponse, the credentials go to GetUserDetails under the field names
     * Customer_Username and Customer_Password, and the reply is a list of Login.
     */
    @FormUrlEncoded
    @POST("GetUserDetails")
    Call<ArrayList<Login>> getLoginResponse(@Field("Customer_Username") String Customer_Username,
                                            @Field("Customer_Password") String Customer_Password);

    /**
     * Sends only device_id to getParameter and reads the reply as MarkerData entries.
     */
    @FormUrlEncoded
    @POST("getParameter")
    Call<ArrayList<MarkerData>> getMapData(@Field("device_id") String device_id);

    /**
     * Expects a single ServiceDueModel object rather than a list; getDealerAPI below follows the
     * same pattern with DealerModel.
     */
    @FormUrlEncoded
    @POST("getServiceDue")
    Call<ServiceDueModel> getServiceDueAPI(@Field("device_id") String device_id);

    @FormUrlEncoded
    @POST("getServiceDealer")
    Call<DealerModel> getDealerAPI(@Field("device_id") String device_id);


    //----------------------------------------graph-data-------------------------------------------

    @GET("GetGraphlogData")
    Call<ArrayList<TempGraph>> GetTempGraphlogData(@Query("device_id") String device_id,
                                                   @Query("parametercode") String parametercode);

    /**
     * Like GetTempGraphlogData above and every method below through GetRunHrsGraphGraphlogData,
     * this issues the same GET on GetGraphlogData with device_id and parametercode as query
     * parameters. Only the element type the response is converted into differs, so the caller must
     * pass the parameter code whose data fits that type.
     */
    @GET("GetGraphlogData")
    Call<ArrayList<RPMGraph>> GetGraphlogData(@Query("device_id") String device_id,
                                              @Query("parametercode") String parametercode);

    @GET("GetGraphlogData")
    Call<ArrayList<KWGraph>> GetKWGraphlogData(@Query("device_id") String device_id,
                                               @Query("parametercode") String parametercode);

    @GET("GetGraphlogData")
    Call<ArrayList<KWHGraph>> GetKWHGraphlogData(@Query("device_id") String device_id,
                                                 @Query("parametercode") String parametercode);

    @GET("GetGraphlogData")
    Call<ArrayList<OilTempGraph>> GetOilTempGraphlogData(@Query("device_id") String device_id,
                                                         @Query("parametercode") String parametercode);

    @GET("GetGraphlogData")
    Call<ArrayList<BatteryVoltageGraph>> GetBatteryVoltGraphlogData(@Query("device_id") String device_id,
                                                                    @Query("parametercode") String parametercode);

    @GET("GetGraphlogData")
    Call<ArrayList<OilPressureGraph>> GetOilPressureGraphGraphlogData(@Query("device_id") String device_id,
                                                                      @Query("parametercode") String parametercode);

    @GET("GetGraphlogData")
    Call<ArrayList<FuelLevelGraph>> GetFuelLevelGraphGraphlogData(@Query("device_id") String device_id,
                                                                  @Query("parametercode") String parametercode);

    @GET("GetGraphlogData")
    Call<ArrayList<TotalPowerFactorGraph>> GetpfGraphlogData(@Query("device_id") String device_id,
                                                             @Query("parametercode") String parametercode);

    @GET("GetGraphlogData")
    Call<ArrayList<RunHrsGraph>> GetRunHrsGraphGraphlogData(@Query("device_id") String device_id,
                                                            @Query("parametercode") String parametercode);

    /**
     * Posts device_id to graphicalData as ElectricalParam entries; GetGraphicalData below hits the
     * same endpoint but adds username and reads GraphicalData instead.
     */
    @FormUrlEncoded
    @POST("graphicalData")
    Call<ArrayList<ElectricalParam>> GetElectricalGraphlogData(@Field("device_id") String device_id);


    @FormUrlEncoded
    @POST("graphicalData")
    Call<ArrayList<GraphicalData>> GetGraphicalData(@Field("device_id") String device_id,
                                                    @Field("username") String username);


}
