/*
 * Wraps the item_department_hospital layout, whose LCardView root holds one required ImageView,
 * profile. inflate builds the tree and passes its root to bind, which returns a binding only when
 * profile is found and otherwise throws NullPointerException naming that id.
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

import www.linwg.org.lib.LCardView;

public final class ItemDepartmentHospitalBinding implements ViewBinding {
  @NonNull
  private final LCardView rootView;

  @NonNull
  public final ImageView profile;

  /**
   * Called only from bind, after profile is known to be non-null.
   */
  private ItemDepartmentHospitalBinding(@NonNull LCardView rootView, @NonNull ImageView profile) {
    this.rootView = rootView;
    this.profile = profile;
  }

  @Override
  @NonNull
  public LCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the card itself, not the parent; the root is then
    // added by hand when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_department_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentHospitalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.profile;
      ImageView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not an LCardView.
      return new ItemDepartmentHospitalBinding((LCardView) rootView, profile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
