/*
 * Builds a new Retrofit client for the given base URL on every call, with Gson turning JSON bodies
 * into objects.
 */
package com.talvitro.koelgreen.Retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitAPI {

    public static Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
