/*
 * Binds the confirm_btn_round_hollow layout, a FrameLayout root holding one TextView, into a typed
 * holder. Callers either inflate the layout through inflate, which always ends in bind, or pass an
 * already inflated tree to bind. bind looks up the title view and builds the holder, or throws
 * when that view is absent.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;

public final class ConfirmBtnRoundHollowBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned unchanged by getRoot. bind casts the root to FrameLayout
   * after title is found, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView title;

  private ConfirmBtnRoundHollowBinding(@NonNull FrameLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmBtnRoundHollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmBtnRoundHollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attachment is
    // left false here and done by addView below, and only when requested.
    View root = inflater.inflate(R.layout.confirm_btn_round_hollow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmBtnRoundHollowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ConfirmBtnRoundHollowBinding((FrameLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
