/*
 * Binds the selectable patient-row layout R.layout.item_patient_choose, whose root is a
 * FrameLayout, to its edit, name, select and sex views. Both inflate overloads lead into bind,
 * which looks up each ID in turn. It either returns a binding with all four views present or
 * throws a NullPointerException naming the first missing ID.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;

public final class ItemPatientChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A plain View under R.id.edit. The patient-row binding uses the same ID for an ImageView, so
   * each binding casts to its own declared type.
   */
  @NonNull
  public final View edit;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView sex;

  private ItemPatientChooseBinding(@NonNull FrameLayout rootView, @NonNull View edit,
      @NonNull TextView name, @NonNull ImageView selectIv, @NonNull TextView sex) {
    this.rootView = rootView;
    this.edit = edit;
    this.name = name;
    this.selectIv = selectIv;
    this.sex = sex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. Attaching happens below, so the value passed to
    // bind is the FrameLayout itself.
    View root = inflater.inflate(R.layout.item_patient_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit;
      View edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if bind was handed some other root view
      // type.
      return new ItemPatientChooseBinding((FrameLayout) rootView, edit, name, selectIv, sex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
