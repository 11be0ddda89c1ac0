/*
 * Inflates or wraps the fragment_my_register layout: a LinearLayout root with a bar view, a
 * KRecyclerView, a FrameLayout and a title TextView. Both inflate overloads end in bind, which
 * finds each child by id and passes them with the root to the private constructor. Either every
 * reference is set or an exception is thrown.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;
import com.jalvenia.yyyyghw.krecyclerview.KRecyclerView;

public final class FragmentMyRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bar;

  @NonNull
  public final KRecyclerView kRecyclerView;

  @NonNull
  public final FrameLayout login;

  @NonNull
  public final TextView title;

  private FragmentMyRegisterBinding(@NonNull LinearLayout rootView, @NonNull View bar,
      @NonNull KRecyclerView kRecyclerView, @NonNull FrameLayout login, @NonNull TextView title) {
    this.rootView = rootView;
    this.bar = bar;
    this.kRecyclerView = kRecyclerView;
    this.login = login;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so a true attachToParent with a null parent throws a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_my_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Checks run bar, k_recycler_view, login, title. The first absent one stops the block with id
    // set to it, and it alone is reported.
    missingId: {
      id = R.id.bar;
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.k_recycler_view;
      // The view's class must be KRecyclerView; a plain RecyclerView under this id throws a
      // ClassCastException here.
      KRecyclerView kRecyclerView = rootView.findViewById(id);
      if (kRecyclerView == null) {
        break missingId;
      }

      id = R.id.login;
      FrameLayout login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown after all four children were found.
      return new FragmentMyRegisterBinding((LinearLayout) rootView, bar, kRecyclerView, login,
          title);
    }
    // Reached only by a break, so id always holds the id of a view that findViewById returned null
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
