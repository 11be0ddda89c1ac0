/*
 * Binds the patient-row layout R.layout.item_patient, rooted at an LCardView, to four child views.
 * inflate creates the view tree and passes it to bind. bind resolves edit, edit_btn, name and sex
 * in that order and throws on the first one missing, so a returned binding always has every field
 * set.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;

import www.linwg.org.lib.LCardView;

public final class ItemPatientBinding implements ViewBinding {
  @NonNull
  private final LCardView rootView;

  @NonNull
  public final ImageView edit;

  /**
   * Held as plain View, so any view class may carry R.id.edit_btn. edit, by contrast, must be an
   * ImageView or the lookup's implicit cast fails.
   */
  @NonNull
  public final View editBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sex;

  private ItemPatientBinding(@NonNull LCardView rootView, @NonNull ImageView edit,
      @NonNull View editBtn, @NonNull TextView name, @NonNull TextView sex) {
    this.rootView = rootView;
    this.edit = edit;
    this.editBtn = editBtn;
    this.name = name;
    this.sex = sex;
  }

  @Override
  @NonNull
  public LCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached by hand afterwards, so bind always receives
    // the inflated card rather than the parent.
    View root = inflater.inflate(R.layout.item_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      View editBtn = rootView.findViewById(id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      return new ItemPatientBinding((LCardView) rootView, edit, editBtn, name, sex);
    }
    // Runs only after a break. getResourceName throws Resources.NotFoundException instead of
    // returning if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
