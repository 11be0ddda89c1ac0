/*
 * Wraps one inflated item_selector layout, whose root is a LinearLayout, and exposes five of its
 * child views as typed, final fields. inflate creates the layout and passes the root to bind. bind
 * looks up blank, content, dialog_view, loading and recycler_view in that order and builds the
 * instance only when each is found; the first absent one ends the call with an exception naming
 * it.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;

import www.linwg.org.lib.LCardView;

public final class ItemSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout blank;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LCardView dialogView;

  @NonNull
  public final FrameLayout loading;

  /**
   * The binding only holds this reference and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemSelectorBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout blank,
      @NonNull LinearLayout content, @NonNull LCardView dialogView, @NonNull FrameLayout loading,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.blank = blank;
    this.content = content;
    this.dialogView = dialogView;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new root, not the parent, which bind requires.
    View root = inflater.inflate(R.layout.item_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before every lookup, so when, say, loading is missing, the break leaves id at
    // R.id.loading and the message below names it.
    missingId: {
      id = R.id.blank;
      FrameLayout blank = rootView.findViewById(id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog_view;
      LCardView dialogView = rootView.findViewById(id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching getRoot's return type.
      return new ItemSelectorBinding((LinearLayout) rootView, blank, content, dialogView, loading,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
