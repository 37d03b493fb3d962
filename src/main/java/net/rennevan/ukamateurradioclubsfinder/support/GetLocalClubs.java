/*
 * Fetches the full club list from the API as soon as an instance is constructed, and hands it to
 * the given MainViewModel. The constructor builds a Retrofit client on the shared base URL and
 * sends the shared token as a bearer header. It returns before the asynchronous reply arrives.
 */
package net.rennevan.ukamateurradioclubsfinder.support;

import java.util.List;

import net.rennevan.ukamateurradioclubsfinder.models.GenericAPIReturn;
import net.rennevan.ukamateurradioclubsfinder.models.HamUKClubs;
import net.rennevan.ukamateurradioclubsfinder.viewmodels.MainViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GetLocalClubs {

    private static final String TAG = "GetLocalClubs";

    public GetLocalClubs(MainViewModel viewModel) {

        RetroFitApi retroFitApi = new Retrofit.Builder().
                baseUrl(AppSettings.Shared.MyAppApiURl).
                addConverterFactory(GsonConverterFactory.create()).
                build().
                create(RetroFitApi.class);

            Call<GenericAPIReturn<List<HamUKClubs>>> clubsCall = retroFitApi.GetAllClubs("Bearer " + AppSettings.Shared.TokenKey);

            clubsCall.enqueue(new Callback<GenericAPIReturn<List<HamUKClubs>>>() {
                @Override
                public void onResponse(Call<GenericAPIReturn<List<HamUKClubs>>> call, Response<GenericAPIReturn<List<HamUKClubs>>> response) {
                    // The list reaches the view model only when the HTTP status, the body's own
                    // IsSuccessful flag and a non-null Payload all agree. Any other reply, and any
                    // failure passed to onFailure, leaves the view model unchanged.
                    if (response.isSuccessful() && response.body() != null && response.body().IsSuccessful && response.body().Payload != null) {
                        viewModel.setHamUKClubs(response.body().Payload);
                    }
                }

                @Override
                public void onFailure(Call<GenericAPIReturn<List<HamUKClubs>>> call, Throwable t) {

                }
            });

    }
}
