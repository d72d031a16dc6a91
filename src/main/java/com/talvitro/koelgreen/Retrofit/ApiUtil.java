package com.talvitro.koelgreen.Retrofit;

public class ApiUtil {

    private static final String PRODUCTION_URL = "https://remote-monitoring.example/api/Mobileapi_A/";

    // The API's base URL: the system property api.url where it is set, else PRODUCTION_URL
    public static RetrofitInterface getServiceClass() {
        return RetrofitAPI.getRetrofit(System.getProperty("api.url", PRODUCTION_URL)).create(RetrofitInterface.class);
    }
}
