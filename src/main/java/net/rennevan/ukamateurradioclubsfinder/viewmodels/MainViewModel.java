package net.rennevan.ukamateurradioclubsfinder.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.ump.ConsentInformation;

import java.util.List;

import net.rennevan.ukamateurradioclubsfinder.models.HamUKClubs;

/**
 * Scoped to MainActivity and shared with its fragments: the club list from the server, and the
 * consent information that MainActivity keeps for the screens beyond it.
 */
public class MainViewModel extends ViewModel {

    public ConsentInformation consentInformation;

    private final MutableLiveData<List<HamUKClubs>> hamUKClubs = new MutableLiveData<>();

    public LiveData<List<HamUKClubs>> getHamUKClubs() {
        return hamUKClubs;
    }

    public void setHamUKClubs(List<HamUKClubs> clubs) {
        hamUKClubs.setValue(clubs);
    }
}
