/*
 * Exposes one fixed message as LiveData for the dashboard view. It is set once in the constructor,
 * and the read-only LiveData return type keeps observers from changing it.
 */
package net.rennevan.ukamateurradioclubsfinder.ui.dashboard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class DashboardViewModel extends ViewModel {

    private  MutableLiveData<String> mText;

    public DashboardViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("To add or update existing club, Please email details across to support@clubfinder.example");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
