/*
 * Inflates or wraps the fragment_main_articles layout and keeps typed references to its
 * ConstraintLayout root and three child views. Both inflate overloads end in bind. bind looks up
 * each child by id and builds the instance, so the references are resolved once and never change
 * for the life of the object.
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

public final class FragmentMainArticlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTv1;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView title1;

  private FragmentMainArticlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomTv1, @NonNull ImageView iv1, @NonNull TextView title1) {
    this.rootView = rootView;
    this.bottomTv1 = bottomTv1;
    this.iv1 = iv1;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is always false here; the next line attaches by hand. Because of that, parent must
    // be non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainArticlesBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break out of the labeled block it still
    // holds the first id that was not found.
    int id;
    missingId: {
      id = R.id.bottom_tv1;
      TextView bottomTv1 = rootView.findViewById(id);
      if (bottomTv1 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      return new FragmentMainArticlesBinding((ConstraintLayout) rootView, bottomTv1, iv1, title1);
    }
    // getResourceName turns the int id into its full resource name for the message, so bind throws
    // rather than ever returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
