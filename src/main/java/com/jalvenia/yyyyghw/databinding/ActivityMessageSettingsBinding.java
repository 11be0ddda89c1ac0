/*
 * Gives typed access to the views of the message settings layout. inflate builds the view tree and
 * passes its root to bind, which looks up each required id once and either returns a binding
 * holding all of them or throws. Callers then reach the toolbar and the switch through final
 * fields, with no further findViewById calls.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;
import com.jalvenia.yyyyghw.widget.CustomToolbar;

/**
 * Holds the views of R.layout.activity_message_settings: the toolbar and the push switch.
 */
public final class ActivityMessageSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final SwitchCompat tuisong;

  private ActivityMessageSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbar toolbar, @NonNull SwitchCompat tuisong) {
    // Only bind calls this, after every lookup has succeeded, so no field is ever null.
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tuisong = tuisong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below.
    View root = inflater.inflate(R.layout.activity_message_settings, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSettingsBinding bind(@NonNull View rootView) {
    // The first missing id is reported by name.
    int id;
    missingId: {
      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tuisong;
      SwitchCompat tuisong = rootView.findViewById(id);
      if (tuisong == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise ClassCastException.
      return new ActivityMessageSettingsBinding((LinearLayout) rootView, toolbar, tuisong);
    }
    // Example: a layout without R.id.tuisong leaves id at that value, and the message names its
    // resource entry tuisong.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
