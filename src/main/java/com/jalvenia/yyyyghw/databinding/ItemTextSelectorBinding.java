/*
 * Wraps one inflated item_text_selector layout and exposes its lcard and tv child views with the
 * FrameLayout root. bind finds both by id and throws, naming the first absent one, before any
 * instance is built.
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
import com.jalvenia.yyyyghw.widget.AutoTextView;

import www.linwg.org.lib.LCardView;

public final class ItemTextSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LCardView lcard;

  @NonNull
  public final AutoTextView tv;

  private ItemTextSelectorBinding(@NonNull FrameLayout rootView, @NonNull LCardView lcard,
      @NonNull AutoTextView tv) {
    this.rootView = rootView;
    this.lcard = lcard;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the new root rather than the parent, which bind
    // needs; attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_text_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextSelectorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // lcard is checked before tv, so if both are absent the message names lcard. id is set ahead
    // of each lookup, so the break keeps the failing one.
    missingId: {
      id = R.id.lcard;
      LCardView lcard = rootView.findViewById(id);
      if (lcard == null) {
        break missingId;
      }

      id = R.id.tv;
      AutoTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root.
      return new ItemTextSelectorBinding((FrameLayout) rootView, lcard, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
