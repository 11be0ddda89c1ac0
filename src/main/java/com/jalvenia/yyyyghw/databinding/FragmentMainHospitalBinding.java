/*
 * Inflates or wraps the fragment_main_hospital layout, a LinearLayout root that holds an ImageView
 * and a TextView. Both inflate paths end in bind, which resolves the two children by id and builds
 * the immutable binding.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;

public final class FragmentMainHospitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hospitalImg;

  @NonNull
  public final TextView title;

  private FragmentMainHospitalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView hospitalImg, @NonNull TextView title) {
    this.rootView = rootView;
    this.hospitalImg = hospitalImg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater, so parent
    // must not be null when it is true.
    View root = inflater.inflate(R.layout.fragment_main_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHospitalBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked before the title; if both are missing, only hospital_img is named in
    // the exception.
    missingId: {
      id = R.id.hospital_img;
      ImageView hospitalImg = rootView.findViewById(id);
      if (hospitalImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws a ClassCastException after both
      // children were found.
      return new FragmentMainHospitalBinding((LinearLayout) rootView, hospitalImg, title);
    }
    // Reached only through a break, with id holding the view that findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
