/*
 * Wraps item_doc_hos_content, a FrameLayout holding a FrameLayout btn, an LCardView confirm and
 * three TextViews: confirmTv, contentTv and fee. inflate creates the tree and calls bind, which
 * looks up the five ids in the order btn, confirm, confirm_tv, content_tv, fee and throws on the
 * first absent one. A binding therefore always holds five non-null views. confirm_tv and
 * content_tv are also used by other layouts here, but each lookup searches only this root's
 * subtree.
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

import www.linwg.org.lib.LCardView;

public final class ItemDocHosContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as FrameLayout, so the view under R.id.btn must be a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout btn;

  @NonNull
  public final LCardView confirm;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView fee;

  /**
   * Reached only from bind, once all five lookups have returned non-null.
   */
  private ItemDocHosContentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btn,
      @NonNull LCardView confirm, @NonNull TextView confirmTv, @NonNull TextView contentTv,
      @NonNull TextView fee) {
    this.rootView = rootView;
    this.btn = btn;
    this.confirm = confirm;
    this.confirmTv = confirmTv;
    this.contentTv = contentTv;
    this.fee = fee;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocHosContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocHosContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the item root; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_doc_hos_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocHosContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If btn and confirm are found but content_tv is absent, id holds R.id.content_tv at the
    // break, the exception names it, and fee is never looked up.
    missingId: {
      id = R.id.btn;
      FrameLayout btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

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

      id = R.id.fee;
      TextView fee = rootView.findViewById(id);
      if (fee == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemDocHosContentBinding((FrameLayout) rootView, btn, confirm, confirmTv,
          contentTv, fee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
