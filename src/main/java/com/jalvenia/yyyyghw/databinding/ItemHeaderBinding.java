/*
 * Wraps item_header, whose root is itself the only view: a TextView with no child lookups. bind
 * checks only for a null argument before casting, so a non-TextView root fails with
 * ClassCastException.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;

public final class ItemHeaderBinding implements ViewBinding {
  private final TextView rootView;

  private ItemHeaderBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach stays false so the TextView, not the parent, is what bind receives; attachToParent true
   * requires a non-null parent.
   */
  public static ItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHeaderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemHeaderBinding((TextView) rootView);
  }
}
