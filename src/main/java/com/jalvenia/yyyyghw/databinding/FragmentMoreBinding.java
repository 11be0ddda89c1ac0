/*
 * Inflates or wraps the fragment_more layout: a LinearLayout root holding three LCardView entries
 * and a ConfirmButton. The inflate overloads delegate to bind. bind resolves the four children by
 * id and constructs the binding with final fields, so the references are set once and never
 * reassigned.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;
import com.jalvenia.yyyyghw.widget.ConfirmButton;

import www.linwg.org.lib.LCardView;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LCardView btn1;

  @NonNull
  public final LCardView btn2;

  @NonNull
  public final LCardView btn3;

  @NonNull
  public final ConfirmButton confirmButton;

  private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull LCardView btn1,
      @NonNull LCardView btn2, @NonNull LCardView btn3, @NonNull ConfirmButton confirmButton) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the addView below does the attaching,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A break out of this labeled block leaves it naming the
    // first child that was absent.
    missingId: {
      id = R.id.btn1;
      LCardView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      LCardView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      LCardView btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      // The view found under confirm_button must actually be a ConfirmButton, because the inferred
      // cast throws a ClassCastException for any other class.
      ConfirmButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      return new FragmentMoreBinding((LinearLayout) rootView, btn1, btn2, btn3, confirmButton);
    }
    // Converts the failing id into its resource name so the thrown NullPointerException names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
