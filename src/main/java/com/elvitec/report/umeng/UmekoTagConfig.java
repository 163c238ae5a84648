/*
 * Fetches the user label list from DataService asynchronously. It reports the parsed
 * CleanUmengTagBean, or an error, to the given listener.
 */
package com.elvitec.report.umeng;

import android.annotation.SuppressLint;
import android.content.Context;

import com.elvitec.client.DataService;
import com.elvitec.client.HttpRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UmekoTagConfig {


  @SuppressLint("CheckResult") public static void requestUmekoTag(final Context context, final HttpRequest.ReqResultListener reqResultListener) {
    DataService.getInstance().getUserLabel(12).enqueue(new Callback<CleanUmengTagBean>() {
      @Override
      public void onFailure(Call<CleanUmengTagBean> call, Throwable t) {
        reqResultListener.onError(t, false);
      }

      @Override
      public void onResponse(Call<CleanUmengTagBean> call, Response<CleanUmengTagBean> response) {
        // Retrofit gives a null body for non-2xx responses, so those responses reach onError with
        // a bare Throwable, just as transport failures do. Both paths pass false as the second
        // argument.
        if (response.body() != null) {
          reqResultListener.onSuccess(response.body());
        } else {
          reqResultListener.onError(new Throwable(), false);
        }
      }
    });
  }
}
