/*
 * Wraps the fragment_search_doctor layout, whose root view is itself a KRecyclerView, so bind does
 * no id lookups.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;
import com.jalvenia.yyyyghw.krecyclerview.KRecyclerView;

public final class FragmentSearchDoctorBinding implements ViewBinding {
  @NonNull
  private final KRecyclerView rootView;

  /**
   * Holds the same object as rootView, since the layout's root is the list.
   */
  @NonNull
  public final KRecyclerView kRecyclerView;

  private FragmentSearchDoctorBinding(@NonNull KRecyclerView rootView,
      @NonNull KRecyclerView kRecyclerView) {
    this.rootView = rootView;
    this.kRecyclerView = kRecyclerView;
  }

  @Override
  @NonNull
  public KRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDoctorBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would produce a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast replaces the lookup: a root that is not a KRecyclerView throws ClassCastException.
    KRecyclerView kRecyclerView = (KRecyclerView) rootView;

    return new FragmentSearchDoctorBinding((KRecyclerView) rootView, kRecyclerView);
  }
}
