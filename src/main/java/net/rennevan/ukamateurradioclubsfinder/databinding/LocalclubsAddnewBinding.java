/*
 * Binds the localclubs_addnew form layout: two Buttons, eight EditTexts and three CheckBoxes under
 * a ConstraintLayout root. inflate builds the view tree and hands it to bind. bind resolves all
 * thirteen children by ID in alphabetical field order and builds the immutable holder only when
 * every one exists. Any absent view stops binding with a NullPointerException naming that view's
 * resource, so a form is never returned with some inputs missing. The fields expose the views
 * themselves; the binding keeps no copy of the entered text or check states.
 */
package net.rennevan.ukamateurradioclubsfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.rennevan.ukamateurradioclubsfinder.R;

public final class LocalclubsAddnewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button LocalClubAddCloseButton;

  @NonNull
  public final Button LocalClubAddNewClub;

  @NonNull
  public final EditText LocalClubNewClubAddress;

  /**
   * Advanced, Foundation and Intermediate are three independent CheckBoxes, and nothing in the
   * binding makes them mutually exclusive.
   */
  @NonNull
  public final CheckBox LocalClubNewClubAdvanced;

  @NonNull
  public final EditText LocalClubNewClubContactName;

  @NonNull
  public final EditText LocalClubNewClubEmail;

  @NonNull
  public final CheckBox LocalClubNewClubFoundation;

  @NonNull
  public final CheckBox LocalClubNewClubIntermediate;

  /**
   * Lat and Long are EditTexts, so any coordinate is held as text; the binding does no numeric
   * conversion or range check.
   */
  @NonNull
  public final EditText LocalClubNewClubLat;

  @NonNull
  public final EditText LocalClubNewClubLong;

  @NonNull
  public final EditText LocalClubNewClubName;

  @NonNull
  public final EditText LocalClubNewClubPostcode;

  @NonNull
  public final EditText LocalClubNewClubWeb;

  /**
   * Only bind calls this private constructor, after checking each argument. Eight arguments share
   * the EditText type, so a swapped pair would still compile but would wire, say,
   * LocalClubNewClubEmail to the postcode box. The order must match bind's return statement.
   */
  private LocalclubsAddnewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button LocalClubAddCloseButton, @NonNull Button LocalClubAddNewClub,
      @NonNull EditText LocalClubNewClubAddress, @NonNull CheckBox LocalClubNewClubAdvanced,
      @NonNull EditText LocalClubNewClubContactName, @NonNull EditText LocalClubNewClubEmail,
      @NonNull CheckBox LocalClubNewClubFoundation, @NonNull CheckBox LocalClubNewClubIntermediate,
      @NonNull EditText LocalClubNewClubLat, @NonNull EditText LocalClubNewClubLong,
      @NonNull EditText LocalClubNewClubName, @NonNull EditText LocalClubNewClubPostcode,
      @NonNull EditText LocalClubNewClubWeb) {
    this.rootView = rootView;
    this.LocalClubAddCloseButton = LocalClubAddCloseButton;
    this.LocalClubAddNewClub = LocalClubAddNewClub;
    this.LocalClubNewClubAddress = LocalClubNewClubAddress;
    this.LocalClubNewClubAdvanced = LocalClubNewClubAdvanced;
    this.LocalClubNewClubContactName = LocalClubNewClubContactName;
    this.LocalClubNewClubEmail = LocalClubNewClubEmail;
    this.LocalClubNewClubFoundation = LocalClubNewClubFoundation;
    this.LocalClubNewClubIntermediate = LocalClubNewClubIntermediate;
    this.LocalClubNewClubLat = LocalClubNewClubLat;
    this.LocalClubNewClubLong = LocalClubNewClubLong;
    this.LocalClubNewClubName = LocalClubNewClubName;
    this.LocalClubNewClubPostcode = LocalClubNewClubPostcode;
    this.LocalClubNewClubWeb = LocalClubNewClubWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalclubsAddnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalclubsAddnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens afterwards if asked, so bind
    // always gets the form's own root.
    View root = inflater.inflate(R.layout.localclubs_addnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalclubsAddnewBinding bind(@NonNull View rootView) {
    int id;
    // Each of the thirteen lookups first stores its ID in id. For example, if the layout lacked
    // LocalClubNewClubWeb, the first twelve lookups succeed, the break leaves id at
    // R.id.LocalClubNewClubWeb, and the message names that entry.
    missingId: {
      id = R.id.LocalClubAddCloseButton;
      Button LocalClubAddCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (LocalClubAddCloseButton == null) {
        break missingId;
      }

      id = R.id.LocalClubAddNewClub;
      Button LocalClubAddNewClub = ViewBindings.findChildViewById(rootView, id);
      if (LocalClubAddNewClub == null) {
        break missingId;
      }

      id = R.id.LocalClubNewClubAddress;
      EditText LocalClubNewClubAddress = ViewBindings.findChildViewById(rootView, id);
      if (LocalClubNewClubAddress == null) {
        break missingId;
      }

      id = R.id.LocalClubNewClubAdvanced;
      CheckBox LocalClubNewClubAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (LocalClubNewClubAdvanced == null) {
        break missingId;
      }

      id = R.id.LocalClubNewClubContactName;
      EditText LocalClubNewClubContactName = ViewBindings.findChildViewById(rootView, id);
      if (LocalClubNewClubContactName == null) {
        break missingId;
      }

      id = R.id.LocalClubNewClubEmail;
      EditText LocalClubNewClubEmail = ViewBindings.findChildViewById(rootView, id);
      if (LocalClubNewClubEmail == null) {
        break missingId;
      }

      id = R.id.LocalClubNewClubFoundation;
      CheckBox LocalClubNewClubFoundation = ViewBindings.findChildViewById(rootView, id);
      if (LocalClubNewClubFoundation == null) {
        break missingId;
      }

      id = R.id.LocalClubNewClubIntermediate;
      CheckBox LocalClubNewClubIntermediate = ViewBindings.findChildViewById(rootView, id);
      if (LocalClubNewClubIntermediate == null) {
        break missingId;
      }

      id = R.id.LocalClubNewClubLat;
      EditText LocalClubNewClubLat = ViewBindings.findChildViewById(rootView, id);
      if (LocalClubNewClubLat == null) {
        break missingId;
      }

      id = R.id.LocalClubNewClubLong;
      EditText LocalClubNewClubLong = ViewBindings.findChildViewById(rootView, id);
      if (LocalClubNewClubLong == null) {
        break missingId;
      }

      id = R.id.LocalClubNewClubName;
      EditText LocalClubNewClubName = ViewBindings.findChildViewById(rootView, id);
      if (LocalClubNewClubName == null) {
        break missingId;
      }

      id = R.id.LocalClubNewClubPostcode;
      EditText LocalClubNewClubPostcode = ViewBindings.findChildViewById(rootView, id);
      if (LocalClubNewClubPostcode == null) {
        break missingId;
      }

      id = R.id.LocalClubNewClubWeb;
      EditText LocalClubNewClubWeb = ViewBindings.findChildViewById(rootView, id);
      if (LocalClubNewClubWeb == null) {
        break missingId;
      }

      // Reaching this return means all thirteen references are non-null. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new LocalclubsAddnewBinding((ConstraintLayout) rootView, LocalClubAddCloseButton,
          LocalClubAddNewClub, LocalClubNewClubAddress, LocalClubNewClubAdvanced,
          LocalClubNewClubContactName, LocalClubNewClubEmail, LocalClubNewClubFoundation,
          LocalClubNewClubIntermediate, LocalClubNewClubLat, LocalClubNewClubLong,
          LocalClubNewClubName, LocalClubNewClubPostcode, LocalClubNewClubWeb);
    }
    // Only the first missing view is reported, so a layout missing several views surfaces them one
    // per failed bind.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
