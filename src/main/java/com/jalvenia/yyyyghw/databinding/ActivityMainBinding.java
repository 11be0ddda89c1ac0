/*
 * Connects the main layout's views to typed fields. inflate builds R.layout.activity_main,
 * attaches the root only when asked, and passes it to bind. bind finds thirteen child ids in order
 * and hands them to the private constructor. The fields form four numbered sets, each a
 * LinearLayout, an ImageView and a TextView, plus a FrameLayout named content, all under a
 * FrameLayout root. The binding holds these final references and nothing else.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  /**
   * Fields come in triples for indexes 1 to 4: a LinearLayout, an ImageView and a TextView, each
   * bound from its own id.
   */
  @NonNull
  public final LinearLayout btn1;
  @NonNull
  public final ImageView btn1Iv;
  @NonNull
  public final TextView btn1Tv;
  @NonNull
  public final LinearLayout btn2;
  @NonNull
  public final ImageView btn2Iv;
  @NonNull
  public final TextView btn2Tv;
  @NonNull
  public final LinearLayout btn3;
  @NonNull
  public final ImageView btn3Iv;
  @NonNull
  public final TextView btn3Tv;
  @NonNull
  public final LinearLayout btn4;
  @NonNull
  public final ImageView btn4Iv;
  @NonNull
  public final TextView btn4Tv;
  /**
   * Typed FrameLayout here, while the doctor-info binding types its content view as a
   * LinearLayout; the shared R.id.content is resolved within each layout separately.
   */
  @NonNull
  public final FrameLayout content;

  /**
   * Only bind calls this, after all thirteen lookups have succeeded.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btn1,
      @NonNull ImageView btn1Iv, @NonNull TextView btn1Tv, @NonNull LinearLayout btn2,
      @NonNull ImageView btn2Iv, @NonNull TextView btn2Tv, @NonNull LinearLayout btn3,
      @NonNull ImageView btn3Iv, @NonNull TextView btn3Tv, @NonNull LinearLayout btn4,
      @NonNull ImageView btn4Iv, @NonNull TextView btn4Tv, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn1Iv = btn1Iv;
    this.btn1Tv = btn1Tv;
    this.btn2 = btn2;
    this.btn2Iv = btn2Iv;
    this.btn2Tv = btn2Tv;
    this.btn3 = btn3;
    this.btn3Iv = btn3Iv;
    this.btn3Tv = btn3Tv;
    this.btn4 = btn4;
    this.btn4Iv = btn4Iv;
    this.btn4Tv = btn4Tv;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only; the next lines do any attaching.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The LinearLayout ids have an underscore before the digit (btn_1), while the image and text
      // ids do not (btn1_iv). Each field maps to its exact id as written, so renaming one side in
      // the layout makes this lookup fail.
      id = R.id.btn_1;
      LinearLayout btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn1_iv;
      ImageView btn1Iv = rootView.findViewById(id);
      if (btn1Iv == null) {
        break missingId;
      }

      id = R.id.btn1_tv;
      TextView btn1Tv = rootView.findViewById(id);
      if (btn1Tv == null) {
        break missingId;
      }

      id = R.id.btn_2;
      LinearLayout btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn2_iv;
      ImageView btn2Iv = rootView.findViewById(id);
      if (btn2Iv == null) {
        break missingId;
      }

      id = R.id.btn2_tv;
      TextView btn2Tv = rootView.findViewById(id);
      if (btn2Tv == null) {
        break missingId;
      }

      id = R.id.btn_3;
      LinearLayout btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn3_iv;
      ImageView btn3Iv = rootView.findViewById(id);
      if (btn3Iv == null) {
        break missingId;
      }

      id = R.id.btn3_tv;
      TextView btn3Tv = rootView.findViewById(id);
      if (btn3Tv == null) {
        break missingId;
      }

      id = R.id.btn_4;
      LinearLayout btn4 = rootView.findViewById(id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn4_iv;
      ImageView btn4Iv = rootView.findViewById(id);
      if (btn4Iv == null) {
        break missingId;
      }

      id = R.id.btn4_tv;
      TextView btn4Tv = rootView.findViewById(id);
      if (btn4Tv == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Requires the inflated root to be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((FrameLayout) rootView, btn1, btn1Iv, btn1Tv, btn2, btn2Iv,
          btn2Tv, btn3, btn3Iv, btn3Tv, btn4, btn4Iv, btn4Tv, content);
    }
    // Names the absent view by its resource name; for example, a layout lacking btn4_tv yields a
    // message ending in id/btn4_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
