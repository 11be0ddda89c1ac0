/*
 * Gives typed access to the pay layout's views. inflate builds the tree and hands its root to
 * bind, which finds the confirm button and the toolbar once and throws if either is missing. The
 * result keeps the root and both views in final fields for the caller.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;
import com.jalvenia.yyyyghw.widget.ConfirmButton;
import com.jalvenia.yyyyghw.widget.CustomToolbar;

/**
 * Holds the views of R.layout.activity_pay: a LinearLayout root with the toolbar and the confirm
 * button.
 */
public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConfirmButton confirm;

  @NonNull
  public final CustomToolbar toolbar;

  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull ConfirmButton confirm,
      @NonNull CustomToolbar toolbar) {
    // Reached only from bind, once both lookups have succeeded.
    this.rootView = rootView;
    this.confirm = confirm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // The first missing id is reported by name.
    int id;
    missingId: {
      // confirm is checked before toolbar, so when both are absent the message names confirm.
      id = R.id.confirm;
      ConfirmButton confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise ClassCastException.
      return new ActivityPayBinding((LinearLayout) rootView, confirm, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
