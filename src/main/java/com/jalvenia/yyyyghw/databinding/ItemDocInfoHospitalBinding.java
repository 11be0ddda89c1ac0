/*
 * Wraps item_doc_info_hospital, whose LCardView root holds two AutoTextViews, area and hospital,
 * and an ImageView, youhao. bind checks the three ids in that order and builds the binding only
 * after all are found. Otherwise it throws NullPointerException naming the first missing id. The
 * constructor is private, so every instance comes through bind.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;
import com.jalvenia.yyyyghw.widget.AutoTextView;

import www.linwg.org.lib.LCardView;

public final class ItemDocInfoHospitalBinding implements ViewBinding {
  @NonNull
  private final LCardView rootView;

  /**
   * The view under R.id.area must be an AutoTextView from the project's widget package, or the
   * assignment in bind throws ClassCastException; the same holds for hospital.
   */
  @NonNull
  public final AutoTextView area;

  @NonNull
  public final AutoTextView hospital;

  @NonNull
  public final ImageView youhao;

  private ItemDocInfoHospitalBinding(@NonNull LCardView rootView, @NonNull AutoTextView area,
      @NonNull AutoTextView hospital, @NonNull ImageView youhao) {
    this.rootView = rootView;
    this.area = area;
    this.hospital = hospital;
    this.youhao = youhao;
  }

  @Override
  @NonNull
  public LCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocInfoHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocInfoHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the card, not the parent; adding it afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_doc_info_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocInfoHospitalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.area;
      AutoTextView area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.hospital;
      AutoTextView hospital = rootView.findViewById(id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.youhao;
      ImageView youhao = rootView.findViewById(id);
      if (youhao == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an LCardView.
      return new ItemDocInfoHospitalBinding((LCardView) rootView, area, hospital, youhao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
