/*
 * Inflates or wraps the fragment_main_doctor layout and holds its FrameLayout root together with
 * three child views and a separating line. The inflate overloads delegate to bind. bind resolves
 * the children by id and then calls the private constructor. One of the public fields is the root
 * itself rather than a child, so two references point to the same view.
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

public final class FragmentMainDoctorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content1;

  @NonNull
  public final FrameLayout contentView1;

  @NonNull
  public final ImageView dcProfile1;

  @NonNull
  public final View dividingLine;

  @NonNull
  public final TextView name1;

  private FragmentMainDoctorBinding(@NonNull FrameLayout rootView, @NonNull TextView content1,
      @NonNull FrameLayout contentView1, @NonNull ImageView dcProfile1, @NonNull View dividingLine,
      @NonNull TextView name1) {
    this.rootView = rootView;
    this.content1 = content1;
    this.contentView1 = contentView1;
    this.dcProfile1 = dcProfile1;
    this.dividingLine = dividingLine;
    this.name1 = name1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually on the next line, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_main_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDoctorBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control breaks to the code after this block with id still set to that
    // view's id, and bind throws.
    missingId: {
      id = R.id.content1;
      TextView content1 = rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      // contentView1 is not looked up: it is the root cast directly, so it and getRoot() return
      // the same object. id is left unchanged here because this step cannot produce a missing-view
      // failure. If the root is not a FrameLayout, the cast throws a ClassCastException before the
      // remaining lookups run.
      FrameLayout contentView1 = (FrameLayout) rootView;

      id = R.id.dc_profile1;
      ImageView dcProfile1 = rootView.findViewById(id);
      if (dcProfile1 == null) {
        break missingId;
      }

      id = R.id.dividing_line;
      View dividingLine = rootView.findViewById(id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      return new FragmentMainDoctorBinding((FrameLayout) rootView, content1, contentView1,
          dcProfile1, dividingLine, name1);
    }
    // The resource name, not the raw int, goes into the NullPointerException message, so the
    // missing view can be read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
