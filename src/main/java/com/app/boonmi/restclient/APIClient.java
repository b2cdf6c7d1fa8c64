/*
 * Builds the Retrofit instance used for API calls. Each getClient call copies the stored login
 * user's id and token into static fields, builds a new OkHttp client with fixed timeouts, and
 * builds a new Retrofit on it. The client's interceptor adds those two values as headers to every
 * request. The base URL comes from a system property, with a default.
 */
package com.app.boonmi.restclient;

import android.util.Log;

import com.app.boonmi.sharedpreferance.LoginUser;
import com.app.boonmi.utils.BaseApp;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient
{
    private static final String TAG = "APIClient";


    /**
     * Shared by every client built here, because the interceptor reads them when a request runs,
     * not when the client is built. If no user data is stored, they keep the values an earlier
     * call set, or stay empty.
     */
    static String userId = "", token = "";

    /**
     * Replaced on every getClient call, so nothing is cached between calls.
     */
    private static Retrofit retrofit = null;

    public static Retrofit getClient()
    {
        if (BaseApp.getInstance().loginUser.getUserData() != null)
        {
            userId = BaseApp.getInstance().loginUser.getUserData().getUserId();
            token = BaseApp.getInstance().loginUser.getUserData().getUserToken();
            Log.d("APIClient", "getClient: " + userId);
        }

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            // attach the current user's credentials to every request
            .addInterceptor(new Interceptor()
            {
                @Override
                public Response intercept(Chain chain) throws IOException
                {
                    // header() replaces any existing UserId or Token header instead of adding a
                    // second one.
                    Request newRequest = chain.request().newBuilder()
                        .header("UserId", userId)
                        .header("Token", token)
                        .build();
                    return chain.proceed(newRequest);
                }
            })
            .build();

        // Endpoint paths in RetrofitClass are relative, and Retrofit requires the base URL to end
        // in "/".
        retrofit = new Retrofit.Builder()
            .baseUrl(System.getProperty("boonmi.api.url", "http://api.example/service/api/version_1_2/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .build();

        return retrofit;
    }

}
