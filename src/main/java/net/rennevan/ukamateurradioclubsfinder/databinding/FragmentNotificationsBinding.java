/*
 * Binds the fragment_notifications layout to two Buttons and a TextView under a ConstraintLayout
 * root. inflate creates the tree and calls bind, which looks each view up by ID. bind returns the
 * holder only when all three are present; otherwise it throws a NullPointerException that names
 * the absent ID.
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

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button settingsConsentButton;

  @NonNull
  public final Button settingsSupportButton;

  @NonNull
  public final TextView textView2;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button settingsConsentButton, @NonNull Button settingsSupportButton,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.settingsConsentButton = settingsConsentButton;
    this.settingsSupportButton = settingsSupportButton;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent only for layout params and adding the root afterwards means bind always
    // receives the fragment's own root view, whether or not it was attached.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, and leaving the block through break keeps the last
    // assigned ID. So a missing textView2, after both buttons were found, yields a message naming
    // textView2.
    missingId: {
      id = R.id.settingsConsentButton;
      Button settingsConsentButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsConsentButton == null) {
        break missingId;
      }

      id = R.id.settingsSupportButton;
      Button settingsSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsSupportButton == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // This is reached only when all three lookups returned non-null views.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, settingsConsentButton,
          settingsSupportButton, textView2);
    }
    // Resolving the name through the root's Resources makes the message read as a resource name
    // rather than a raw number.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
