/*
 * Wraps one inflated item_view_bottom_order_dialog_fragment_tail layout, whose root is a
 * RelativeLayout, and exposes its text TextView after bind has confirmed it exists.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;

public final class ItemViewBottomOrderDialogFragmentTailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView text;

  private ItemViewBottomOrderDialogFragmentTailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBottomOrderDialogFragmentTailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBottomOrderDialogFragmentTailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new RelativeLayout root rather than the parent.
    // The parent only lends layout params, and addView does the attaching.
    View root = inflater.inflate(R.layout.item_view_bottom_order_dialog_fragment_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBottomOrderDialogFragmentTailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set to R.id.text before the lookup, so if it fails the break leaves that id for the
    // exception message below.
    missingId: {
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching getRoot's declared
      // type; another root class throws ClassCastException.
      return new ItemViewBottomOrderDialogFragmentTailBinding((RelativeLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
