/*
 * Wraps item_hospital_main, a ConstraintLayout root holding an LCardView bookAgain2, an ImageView
 * profile and a TextView title. inflate creates the tree and passes the root to bind. bind checks
 * book_again2, profile, then title, and constructs the binding only when all three exist;
 * otherwise it throws with the first missing id's resource name. The profile and title ids also
 * appear in other layouts here, but each lookup stays inside this root.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;

import www.linwg.org.lib.LCardView;

public final class ItemHospitalMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed LCardView, so the view under R.id.book_again2 must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LCardView bookAgain2;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView title;

  private ItemHospitalMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LCardView bookAgain2, @NonNull ImageView profile, @NonNull TextView title) {
    this.rootView = rootView;
    this.bookAgain2 = bookAgain2;
    this.profile = profile;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHospitalMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHospitalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the ConstraintLayout, not the parent, reaches bind; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hospital_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHospitalMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.book_again2;
      LCardView bookAgain2 = rootView.findViewById(id);
      if (bookAgain2 == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemHospitalMainBinding((ConstraintLayout) rootView, bookAgain2, profile, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
