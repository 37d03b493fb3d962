/*
 * Inflates the dashboard layout and, once the view exists, binds its one text view to the text
 * held by a fragment-scoped DashboardViewModel.
 */
package net.rennevan.ukamateurradioclubsfinder.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import net.rennevan.ukamateurradioclubsfinder.R;

public class DashboardFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the view model is kept across re-creation of the view but is
        // not shared with the activity or other screens.
        DashboardViewModel dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        final TextView textView = view.findViewById(R.id.text_dashboard);
        // Observing with the view's lifecycle owner stops updates when the view is destroyed, so
        // setText never reaches a detached TextView while the fragment itself lives on.
        dashboardViewModel.getText().observe(getViewLifecycleOwner(), textView::setText);
    }
}
