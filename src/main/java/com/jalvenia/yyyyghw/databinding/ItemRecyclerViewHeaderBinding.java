/*
 * Binds R.layout.item_recycler_view_header, whose root is itself the only bound view, a
 * FlowLayout. bind performs no child lookups: it checks the root for null and casts it, so
 * rootView and flowLayout end up referring to the same object.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;
import com.jalvenia.yyyyghw.widget.FlowLayout;

public final class ItemRecyclerViewHeaderBinding implements ViewBinding {
  @NonNull
  private final FlowLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  private ItemRecyclerViewHeaderBinding(@NonNull FlowLayout rootView,
      @NonNull FlowLayout flowLayout) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
  }

  @Override
  @NonNull
  public FlowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerViewHeaderBinding bind(@NonNull View rootView) {
    // An explicit null check, since with no findViewById call there is nothing else to raise a
    // descriptive error. A root that is not a FlowLayout fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FlowLayout flowLayout = (FlowLayout) rootView;

    return new ItemRecyclerViewHeaderBinding((FlowLayout) rootView, flowLayout);
  }
}
