/*
 * Binds the alertdialog_clubs layout: three TextViews and two Buttons found by ID under a
 * ConstraintLayout root. inflate creates the view tree from the layout resource and passes it to
 * bind. bind checks each child in a fixed order and constructs the immutable holder only when all
 * five exist. The public fields expose the views directly, and the binding holds no other state.
 */
package net.rennevan.ukamateurradioclubsfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.rennevan.ukamateurradioclubsfinder.R;

public final class AlertdialogClubsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertdialogClubsClubAddress;

  @NonNull
  public final TextView alertdialogClubsClubName;

  @NonNull
  public final TextView alertdialogClubsClubTrainingInfo;

  @NonNull
  public final Button alertdialogClubsOkButton;

  @NonNull
  public final Button alertdialogClubsViewWebsiteButton;

  private AlertdialogClubsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertdialogClubsClubAddress, @NonNull TextView alertdialogClubsClubName,
      @NonNull TextView alertdialogClubsClubTrainingInfo, @NonNull Button alertdialogClubsOkButton,
      @NonNull Button alertdialogClubsViewWebsiteButton) {
    this.rootView = rootView;
    this.alertdialogClubsClubAddress = alertdialogClubsClubAddress;
    this.alertdialogClubsClubName = alertdialogClubsClubName;
    this.alertdialogClubsClubTrainingInfo = alertdialogClubsClubTrainingInfo;
    this.alertdialogClubsOkButton = alertdialogClubsOkButton;
    this.alertdialogClubsViewWebsiteButton = alertdialogClubsViewWebsiteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogClubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params without attaching.
    // The manual addView then gives bind the dialog root itself rather than the parent.
    View root = inflater.inflate(R.layout.alertdialog_clubs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogClubsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order: address, name, training info, OK, website. bind stops at the
    // first one missing, so if both buttons were absent, only the OK button's ID would appear in
    // the exception message.
    missingId: {
      id = R.id.alertdialog_clubs_club_address;
      TextView alertdialogClubsClubAddress = ViewBindings.findChildViewById(rootView, id);
      if (alertdialogClubsClubAddress == null) {
        break missingId;
      }

      id = R.id.alertdialog_clubs_club_name;
      TextView alertdialogClubsClubName = ViewBindings.findChildViewById(rootView, id);
      if (alertdialogClubsClubName == null) {
        break missingId;
      }

      id = R.id.alertdialog_clubs_club_training_info;
      TextView alertdialogClubsClubTrainingInfo = ViewBindings.findChildViewById(rootView, id);
      if (alertdialogClubsClubTrainingInfo == null) {
        break missingId;
      }

      id = R.id.alertdialog_clubs_ok_button;
      Button alertdialogClubsOkButton = ViewBindings.findChildViewById(rootView, id);
      if (alertdialogClubsOkButton == null) {
        break missingId;
      }

      id = R.id.alertdialog_clubs_view_website_button;
      Button alertdialogClubsViewWebsiteButton = ViewBindings.findChildViewById(rootView, id);
      if (alertdialogClubsViewWebsiteButton == null) {
        break missingId;
      }

      // Every reference passed here has been null-checked, which is what lets the fields carry
      // @NonNull. The root cast requires the layout's top view to be a ConstraintLayout.
      return new AlertdialogClubsBinding((ConstraintLayout) rootView, alertdialogClubsClubAddress,
          alertdialogClubsClubName, alertdialogClubsClubTrainingInfo, alertdialogClubsOkButton,
          alertdialogClubsViewWebsiteButton);
    }
    // getResourceName yields the package:type/entry form, for example ending in
    // id/alertdialog_clubs_ok_button, so the message identifies the layout entry rather than a
    // bare integer.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
