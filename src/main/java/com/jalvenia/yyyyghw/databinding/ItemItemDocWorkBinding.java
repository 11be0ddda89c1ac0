/*
 * Wraps item_item_doc_work, a FrameLayout root with an LCardView confirm and two TextViews,
 * confirmTv and contentTv. bind checks confirm, confirm_tv and content_tv in that order and throws
 * NullPointerException naming the first absent id, so every constructed binding holds three
 * non-null views. The public fields are declared after the methods; Java allows this, and the
 * constructor assigns each one.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;

import www.linwg.org.lib.LCardView;

public final class ItemItemDocWorkBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Assigns the final fields declared at the end of the class; each must be set here exactly once.
   */
  private ItemItemDocWorkBinding(FrameLayout rootView, LCardView confirm, TextView confirmTv,
      TextView contentTv) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.confirmTv = confirmTv;
    this.contentTv = contentTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemItemDocWorkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemItemDocWorkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so bind receives the item root; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_item_doc_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemItemDocWorkBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirm;
      LCardView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }
      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemItemDocWorkBinding((FrameLayout) rootView, confirm, confirmTv, contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public final LCardView confirm;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView contentTv;
}
