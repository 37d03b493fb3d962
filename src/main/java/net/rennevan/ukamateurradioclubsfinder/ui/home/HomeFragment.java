/*
 * Shows clubs as map markers, and opens a details dialog with an optional website link when a
 * marker is tapped. onViewCreated gets the activity-scoped MainViewModel, requests the map
 * asynchronously and builds the Retrofit client. Once the map is ready, the callback observes the
 * club list, adds one marker per club and installs the tap handler. The camera goes to the
 * device's last known location when coarse location is granted, or to a fixed point otherwise. A
 * tap finds its club by matching marker title against club name, so that text is the only link
 * between them.
 */
package net.rennevan.ukamateurradioclubsfinder.ui.home;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.rennevan.ukamateurradioclubsfinder.R;
import net.rennevan.ukamateurradioclubsfinder.databinding.FragmentHomeBinding;
import net.rennevan.ukamateurradioclubsfinder.models.GenericAPIReturn;
import net.rennevan.ukamateurradioclubsfinder.models.HamUKClubs;
import net.rennevan.ukamateurradioclubsfinder.models.LinkDetailsReturn;
import net.rennevan.ukamateurradioclubsfinder.models.LoadLinkItem;
import net.rennevan.ukamateurradioclubsfinder.support.AppSettings;
import net.rennevan.ukamateurradioclubsfinder.support.RetroFitApi;
import net.rennevan.ukamateurradioclubsfinder.viewmodels.MainViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HomeFragment extends Fragment {

    private static final String TAG = "Maps";

    private FragmentHomeBinding binding;

    /**
     * Scoped to the host activity, so it shares its club list with any code holding that
     * activity's MainViewModel.
     */
    private MainViewModel viewModel;
    /**
     * Assigned in onMapReady; the marker and listener code uses it only from inside that callback.
     */
    private GoogleMap gmap;

    private SupportMapFragment mapFragment;

    /**
     * Assigned in onViewCreated, and used by the marker tap handler to resolve website links.
     */
    private RetroFitApi retroFitApi;
    private FusedLocationProviderClient client;

    private final OnMapReadyCallback callback = new OnMapReadyCallback() {

        @Override
        public void onMapReady(GoogleMap googleMap) {
            gmap = googleMap;

            // Observing with the view lifecycle owner stops updates once the view is destroyed.
            // Each delivered list adds markers for all its clubs without removing markers from
            // earlier lists.
            viewModel.getHamUKClubs().observe(getViewLifecycleOwner(), new Observer<List<HamUKClubs>>() {

                @Override
                public void onChanged(List<HamUKClubs> hamUKClubs) {
                    for (HamUKClubs club : hamUKClubs) {
                        // A club with no coordinates throws NullPointerException on unboxing.
                        LatLng clubLoc = new LatLng(club.lat, club.longl);
                        // The marker title is the club name, and the tap handler below depends on
                        // this to find the club again.
                        gmap.addMarker(new MarkerOptions().position(clubLoc).title(club.name));
                    }
                }
            });
            // Enabling the my-location layer without this permission would throw a
            // SecurityException, so without it the camera moves to a fixed point at zoom 5
            // instead.
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                googleMap.setMyLocationEnabled(true);
            } else {
                LatLng loc_center = new LatLng(55.4776, -3.5545);

                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(loc_center, 5));
            }

            // The handler returns false, so the map's default behaviour also runs: it centres the
            // marker and shows its info window beside the dialog.
            gmap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(@NonNull Marker marker) {
                    // Retrieve the data from the marker.
                    Log.i("WebsiteData", marker.toString());
                    Log.i("WebsiteData", marker.getTitle());
                    Log.i("WebsiteData", marker.getId());

                    // Markers are only created from a delivered list, so by the time one is tapped
                    // a value has been set.
                    List<HamUKClubs> hamUKclubsList = viewModel.getHamUKClubs().getValue();


                    HamUKClubs hamUKClubs = null;

                    // Matching ignores case and surrounding spaces, and the first match in list
                    // order wins. For example, markers for two entries both named "Rugby ARC" both
                    // open the first entry.
                    for (HamUKClubs club : hamUKclubsList) {
                        if (club.name.toUpperCase(Locale.ROOT).trim().equals(marker.getTitle().toUpperCase(Locale.ROOT).trim())) {
                            hamUKClubs = club;
                            break;
                        }
                    }

                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());

                    // Inflated with a null parent because the dialog supplies its own container
                    // through setView.
                    View popupView = getLayoutInflater().inflate(R.layout.alertdialog_clubs, null);

                    dialogBuilder.setView(popupView);

                    Button okButton = popupView.findViewById(R.id.alertdialog_clubs_ok_button);
                    Button website = popupView.findViewById(R.id.alertdialog_clubs_view_website_button);


                    TextView clubname = popupView.findViewById(R.id.alertdialog_clubs_club_name);
                    TextView clubaddress = popupView.findViewById(R.id.alertdialog_clubs_club_address);
                    TextView clubtraining = popupView.findViewById(R.id.alertdialog_clubs_club_training_info);

                    clubname.setText(hamUKClubs.name);
                    clubaddress.setText(hamUKClubs.address + " " + hamUKClubs.postcode);


                    // For a club offering only Foundation, the text reads "Training offered:",
                    // "Foundation: Yes,", "Intermediate: No," and "Full: No", each on its own
                    // line.
                    String trainingData = "Training offered: \n";

                    if (hamUKClubs.foundation) {
                        trainingData = trainingData + "Foundation: Yes, \n";
                    } else {
                        trainingData = trainingData + "Foundation: No, \n";
                    }

                    if (hamUKClubs.intermediate) {
                        trainingData = trainingData + "Intermediate: Yes, \n";
                    } else {
                        trainingData = trainingData + "Intermediate: No, \n";
                    }

                    if (hamUKClubs.full) {
                        trainingData = trainingData + "Full: Yes \n";
                    } else {
                        trainingData = trainingData + "Full: No \n";
                    }

                    // An id of 0 hides the button. A negative id leaves it visible, but a click
                    // then only closes the dialog, because links are requested only for ids above
                    // 0.
                    if (hamUKClubs.websiteLinkId == 0) {
                        website.setVisibility(View.GONE);
                    }

                    clubtraining.setText(trainingData);

                    // Created before the listeners are attached, so both buttons can close it
                    // through this reference.
                    AlertDialog alert = dialogBuilder.create();


                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alert.cancel();
                        }
                    });

                    // Copied into an effectively final local because the anonymous listener cannot
                    // capture hamUKClubs, which the loop reassigns.
                    HamUKClubs finalHamUKClubs = hamUKClubs;

                    website.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog closes first, and the link lookup carries on in the
                            // background after it is gone.
                            alert.cancel();
                            try {

                                if (finalHamUKClubs.websiteLinkId > 0) {

                                    // The body carries the shared account and application ids, the
                                    // club's link id, and the country code of the current locale,
                                    // for example "GB" for English (United Kingdom).
                                    LoadLinkItem linkDetails = new LoadLinkItem(AppSettings.Shared.AccountId, AppSettings.Shared.ApplicationId, finalHamUKClubs.websiteLinkId, getActivity().getResources().getConfiguration().locale.getCountry());

                                    Call<GenericAPIReturn<LinkDetailsReturn>> result = retroFitApi.GetLinkURL("Bearer " + AppSettings.Shared.TokenKey, linkDetails);

                                    result.enqueue(new Callback<GenericAPIReturn<LinkDetailsReturn>>() {
                                        @Override
                                        public void onResponse(Call<GenericAPIReturn<LinkDetailsReturn>> call, Response<GenericAPIReturn<LinkDetailsReturn>> response) {
                                            // A reply that fails any check, including the server's
                                            // own IsSuccessful flag, opens nothing and shows no
                                            // message.
                                            if (response.isSuccessful() && response.body() != null && response.body().IsSuccessful && response.body().Payload != null) {
                                                // Opens the returned URL in whichever app handles
                                                // ACTION_VIEW. The answer may come when no app can
                                                // open it, or once the fragment has been left.
                                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(response.body().Payload.linkURL));
                                                try {
                                                    startActivity(i);
                                                } catch (ActivityNotFoundException | IllegalStateException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<GenericAPIReturn<LinkDetailsReturn>> call, Throwable t) {
                                            // Only network or conversion failures reach here; an
                                            // error status from the server goes to onResponse
                                            // instead.
                                            Toast.makeText(view.getContext(), "Unable to open the club website", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    alert.show();

                    return false;
                }
            });
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // The map is a child fragment of fragment_home, so it is looked up through the child
        // manager. If it is absent, no markers are added and no camera moves happen.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);

        if (mapFragment != null) {
            mapFragment.getMapAsync(this.callback);
        }

        retroFitApi = new Retrofit.Builder().
                baseUrl(AppSettings.Shared.MyAppApiURl).
                addConverterFactory(GsonConverterFactory.create()).
                build().
                create(RetroFitApi.class);

        client = LocationServices.getFusedLocationProviderClient(requireContext());

        // Location is fetched only when the permission is already held; otherwise the map keeps
        // the fixed point set in onMapReady.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            getCurrentLocation();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Reads the cached last location instead of requesting a fresh fix, so the result can be null,
     * in which case the camera is left as it is. Otherwise the camera animates to that position at
     * zoom 9, closer than the fallback zoom of 5.
     */
    private void getCurrentLocation() {
        client.getLastLocation().addOnSuccessListener(location -> {
            if (location != null) {
                mapFragment.getMapAsync(googleMap -> {
                    LatLng gps = new LatLng(location.getLatitude(), location.getLongitude());

                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(gps, 9));
                });
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i(TAG, "onRequestPermissionsResult: " + requestCode);
        Log.i(TAG, "onRequestPermissionsResult: " + Arrays.toString(permissions));
        Log.i(TAG, "onRequestPermissionsResult: " + Arrays.toString(grantResults));
        // Location is fetched only when the first result is a grant. An empty array, which the
        // system delivers when a request is cancelled, leaves the map unchanged.
        if (requestCode == 44) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getCurrentLocation();
            }
        }
    }
}
