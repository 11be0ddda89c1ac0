/*
 * Wraps the fragment_empty layout's root view in a holder with no child fields. bind needs no
 * lookups, only a non-null root.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;

public final class FragmentEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FragmentEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root stays typed as View, so any root element type is accepted without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyBinding bind(@NonNull View rootView) {
    // Passing null despite @NonNull reaches this check and throws a NullPointerException with the
    // message rootView, instead of building a holder with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentEmptyBinding(rootView);
  }
}
