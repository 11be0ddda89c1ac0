/*
 * Wraps one inflated popup_window_others_repayment layout and exposes three RelativeLayout
 * containers and an ImageView as typed, final fields alongside the FrameLayout root. inflate
 * creates the layout and hands its root to bind. bind looks the four views up in a fixed order and
 * builds the instance only when each exists; otherwise it throws with the name of the first one
 * missing.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;

public final class PopupWindowOthersRepaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout popupConsumeRepay;

  @NonNull
  public final RelativeLayout popupCreditRepay;

  @NonNull
  public final RelativeLayout popupEmptyRepay;

  @NonNull
  public final ImageView topTri;

  private PopupWindowOthersRepaymentBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout popupConsumeRepay, @NonNull RelativeLayout popupCreditRepay,
      @NonNull RelativeLayout popupEmptyRepay, @NonNull ImageView topTri) {
    this.rootView = rootView;
    this.popupConsumeRepay = popupConsumeRepay;
    this.popupCreditRepay = popupCreditRepay;
    this.popupEmptyRepay = popupEmptyRepay;
    this.topTri = topTri;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowOthersRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowOthersRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the popup's own root rather than the parent, which
    // bind needs; addView attaches it when asked.
    View root = inflater.inflate(R.layout.popup_window_others_repayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowOthersRepaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run popup_consume_repay, popup_credit_repay, popup_empty_repay, then top_tri, with
    // id updated before each. So if popup_credit_repay is missing, the break leaves id at
    // R.id.popup_credit_repay and that is the name reported.
    missingId: {
      id = R.id.popup_consume_repay;
      RelativeLayout popupConsumeRepay = rootView.findViewById(id);
      if (popupConsumeRepay == null) {
        break missingId;
      }

      id = R.id.popup_credit_repay;
      RelativeLayout popupCreditRepay = rootView.findViewById(id);
      if (popupCreditRepay == null) {
        break missingId;
      }

      id = R.id.popup_empty_repay;
      RelativeLayout popupEmptyRepay = rootView.findViewById(id);
      if (popupEmptyRepay == null) {
        break missingId;
      }

      id = R.id.top_tri;
      ImageView topTri = rootView.findViewById(id);
      if (topTri == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast needs a FrameLayout root.
      return new PopupWindowOthersRepaymentBinding((FrameLayout) rootView, popupConsumeRepay,
          popupCreditRepay, popupEmptyRepay, topTri);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
