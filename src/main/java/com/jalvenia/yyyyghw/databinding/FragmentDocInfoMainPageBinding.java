/*
 * Binds fragment_doc_info_main_page, a NestedScrollView root, into a holder of a LinearLayout and
 * three TextViews. inflate always ends in bind. bind searches the four ids in order and throws a
 * NullPointerException naming the first one absent, so a holder never carries a null view.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;

public final class FragmentDocInfoMainPageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * R.id.content is one id shared by every layout that uses the name content. findViewById here
   * searches only under this root, so the LinearLayout found belongs to this layout.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView goToRegist;

  private FragmentDocInfoMainPageBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout content, @NonNull TextView content1, @NonNull TextView content2,
      @NonNull TextView goToRegist) {
    this.rootView = rootView;
    this.content = content;
    this.content1 = content1;
    this.content2 = content2;
    this.goToRegist = goToRegist;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocInfoMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocInfoMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the NestedScrollView root, which bind then searches
    // and casts.
    View root = inflater.inflate(R.layout.fragment_doc_info_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocInfoMainPageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Example: with content and content1 present but content2 absent, id is R.id.content2 when the
    // block breaks, and go_to_regist is never searched.
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = rootView.findViewById(id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.go_to_regist;
      TextView goToRegist = rootView.findViewById(id);
      if (goToRegist == null) {
        break missingId;
      }

      // The NestedScrollView cast assumes the layout root has that type. It is checked only after
      // all four lookups succeed.
      return new FragmentDocInfoMainPageBinding((NestedScrollView) rootView, content, content1,
          content2, goToRegist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
