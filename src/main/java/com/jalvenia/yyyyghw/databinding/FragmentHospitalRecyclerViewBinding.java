/*
 * Binds fragment_hospital_recycler_view, a FrameLayout root, into a holder of a KRecyclerView and
 * a FrameLayout named loading. inflate inflates the root, optionally attaches it, then calls bind.
 * bind finds k_recycler_view before loading and throws with the name of the first one absent.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;
import com.jalvenia.yyyyghw.krecyclerview.KRecyclerView;

public final class FragmentHospitalRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A view type from this app's krecyclerview package; bind only checks that it is present under
   * id k_recycler_view.
   */
  @NonNull
  public final KRecyclerView kRecyclerView;

  /**
   * A second FrameLayout found by id. It may sit at any depth, since findViewById searches the
   * whole subtree under the root.
   */
  @NonNull
  public final FrameLayout loading;

  private FragmentHospitalRecyclerViewBinding(@NonNull FrameLayout rootView,
      @NonNull KRecyclerView kRecyclerView, @NonNull FrameLayout loading) {
    this.rootView = rootView;
    this.kRecyclerView = kRecyclerView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHospitalRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHospitalRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so the returned view is the layout root. addView
    // attaches it afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hospital_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHospitalRecyclerViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Example: if k_recycler_view is absent, the block breaks with id set to it, and loading is
    // never looked up.
    missingId: {
      id = R.id.k_recycler_view;
      KRecyclerView kRecyclerView = rootView.findViewById(id);
      if (kRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      return new FragmentHospitalRecyclerViewBinding((FrameLayout) rootView, kRecyclerView,
          loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
