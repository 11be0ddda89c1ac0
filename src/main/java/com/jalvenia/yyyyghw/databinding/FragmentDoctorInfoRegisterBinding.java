/*
 * Binds fragment_doctor_info_register, a NestedScrollView root, into a holder with one
 * LinearLayout field. Both inflate overloads reach bind. bind fails with a NullPointerException
 * naming content if that view is absent, and otherwise wraps the root.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;

public final class FragmentDoctorInfoRegisterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found by id anywhere under the root. A view with this id but of another type fails the generic
   * findViewById assignment with a ClassCastException.
   */
  @NonNull
  public final LinearLayout content;

  private FragmentDoctorInfoRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorInfoRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorInfoRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from parent
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_doctor_info_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorInfoRegisterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // getRoot will return this NestedScrollView; the cast fails if the layout's root is of
      // another type.
      return new FragmentDoctorInfoRegisterBinding((NestedScrollView) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
