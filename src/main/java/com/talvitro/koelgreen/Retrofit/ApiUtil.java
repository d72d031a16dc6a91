package com.talvitro.koelgreen.Retrofit;

public class ApiUtil {

    private static final String PRODUCTION_URL = "https://remote-monitoring.example/api/Mobileapi_A/";

    public static RetrofitInterface getServiceClass() {
        return RetrofitAPI.getRetrofit(PRODUCTION_URL).create(RetrofitInterface.class);
    }
}
