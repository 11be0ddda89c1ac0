/*
 * Gives typed access to the fragment_total layout, whose root is a ScrollView holding two
 * LinearLayout containers and two TextViews. The inflate methods inflate the layout and pass its
 * root to bind, which finds the four children by id in field order. bind builds the binding only
 * when all four are found; otherwise it throws, naming the first missing id.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;

public final class FragmentTotalBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout doctors;

  @NonNull
  public final LinearLayout hospital;

  @NonNull
  public final TextView moreDoctor;

  @NonNull
  public final TextView moreHospital;

  private FragmentTotalBinding(@NonNull ScrollView rootView, @NonNull LinearLayout doctors,
      @NonNull LinearLayout hospital, @NonNull TextView moreDoctor,
      @NonNull TextView moreHospital) {
    this.rootView = rootView;
    this.doctors = doctors;
    this.hospital = hospital;
    this.moreDoctor = moreDoctor;
    this.moreHospital = moreHospital;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false so that it returns the ScrollView root itself; any attaching to parent
   * happens afterwards.
   */
  @NonNull
  public static FragmentTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ScrollView, or the cast in the return throws ClassCastException after the
   * lookups pass.
   */
  @NonNull
  public static FragmentTotalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still set to the failed lookup. For example, if doctors
    // and hospital are found but more_doctor is not, id is R.id.more_doctor.
    missingId: {
      id = R.id.doctors;
      LinearLayout doctors = rootView.findViewById(id);
      if (doctors == null) {
        break missingId;
      }

      id = R.id.hospital;
      LinearLayout hospital = rootView.findViewById(id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.more_doctor;
      TextView moreDoctor = rootView.findViewById(id);
      if (moreDoctor == null) {
        break missingId;
      }

      id = R.id.more_hospital;
      TextView moreHospital = rootView.findViewById(id);
      if (moreHospital == null) {
        break missingId;
      }

      return new FragmentTotalBinding((ScrollView) rootView, doctors, hospital, moreDoctor,
          moreHospital);
    }
    // Reports the name, not the number, for example "com.jalvenia.yyyyghw:id/more_doctor".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
