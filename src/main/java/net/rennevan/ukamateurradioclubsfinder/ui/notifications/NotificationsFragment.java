/*
 * Builds the settings screen through view binding and wires its two buttons. One reopens the User
 * Messaging Platform privacy-options form, and the other starts an email intent to support. The
 * consent information is read from the activity-scoped MainViewModel, which MainActivity fills,
 * when the form closes. The binding exists only between onCreateView and onDestroyView.
 */
package net.rennevan.ukamateurradioclubsfinder.ui.notifications;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.ump.UserMessagingPlatform;

import net.rennevan.ukamateurradioclubsfinder.databinding.FragmentNotificationsBinding;
import net.rennevan.ukamateurradioclubsfinder.viewmodels.MainViewModel;

/**
 * The settings screen: the consent form, opened again so the answer can be changed, and an email to
 * support.
 */
public class NotificationsFragment extends Fragment {

    private static final String TAG = "Settings";
    private static final String SUPPORT_EMAIL = "support@clubfinder.example";

    private FragmentNotificationsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNotificationsBinding.inflate(inflater, container, false);

        // Scoped to the activity, which keeps the consent information there.
        MainViewModel viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        // The callback runs once the form is dismissed, so canRequestAds reflects the answer just
        // given.
        binding.settingsConsentButton.setOnClickListener(view ->
                UserMessagingPlatform.showPrivacyOptionsForm(requireActivity(), formError ->
                        Log.i(TAG, "Consent form closed, ads allowed: " + viewModel.consentInformation.canRequestAds())));

        binding.settingsSupportButton.setOnClickListener(view -> {
            // ACTION_SENDTO with a mailto URI restricts the choice to apps that handle email, with
            // the address already filled in.
            Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SUPPORT_EMAIL));
            try {
                startActivity(email);
            } catch (ActivityNotFoundException e) {
                Log.i(TAG, "No email app: " + e.getMessage());
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here to release the
        // destroyed view hierarchy.
        binding = null;
    }
}
