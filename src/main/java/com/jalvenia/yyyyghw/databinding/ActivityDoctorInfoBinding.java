/*
 * Ties the doctor-info layout to typed references. inflate builds the view tree from
 * R.layout.activity_doctor_info, attaches it to a parent only on request, and hands the root to
 * bind. bind looks up each of nineteen child views by id and passes them, with the root, to the
 * private constructor. The resulting object holds only final references, so callers reach every
 * view through its public fields and the whole tree through getRoot. bind also works alone on a
 * tree inflated elsewhere. It throws an exception naming the first id it cannot find instead of
 * returning a partly filled binding.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jalvenia.yyyyghw.R;
import com.jalvenia.yyyyghw.widget.AutoTextView;
import com.jalvenia.yyyyghw.widget.CustomToolbar;

public final class ActivityDoctorInfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same view that was passed to bind, so when
   * inflate is used it is the freshly inflated top of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adept;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView hint;

  @NonNull
  public final AutoTextView hospital;

  @NonNull
  public final TextView hpNum;

  @NonNull
  public final TextView hpTitle;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView job;

  @NonNull
  public final LinearLayout labelContent;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView moreAdept;

  @NonNull
  public final AutoTextView name;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView satisfactionNum;

  @NonNull
  public final TextView satisfactionTitle;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor just stores them.
   */
  private ActivityDoctorInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView adept,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout content, @NonNull TextView hint,
      @NonNull AutoTextView hospital, @NonNull TextView hpNum, @NonNull TextView hpTitle,
      @NonNull TextView info, @NonNull TextView job, @NonNull LinearLayout labelContent,
      @NonNull TextView more, @NonNull TextView moreAdept, @NonNull AutoTextView name,
      @NonNull TextView orderNum, @NonNull TextView orderTitle, @NonNull ImageView profile,
      @NonNull TextView satisfactionNum, @NonNull TextView satisfactionTitle,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.adept = adept;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.hint = hint;
    this.hospital = hospital;
    this.hpNum = hpNum;
    this.hpTitle = hpTitle;
    this.info = info;
    this.job = job;
    this.labelContent = labelContent;
    this.more = more;
    this.moreAdept = moreAdept;
    this.name = name;
    this.orderNum = orderNum;
    this.orderTitle = orderTitle;
    this.profile = profile;
    this.satisfactionNum = satisfactionNum;
    this.satisfactionTitle = satisfactionTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from one and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout parameters for the root from it. Passing
    // false stops the inflater from adding the root; attaching, if asked for, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_doctor_info, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws even though the root may already sit
    // in parent.
    return bind(root);
  }

  /**
   * Looks up the views in the same order as the constructor's parameters. The first absent one
   * stops the search, and no later ones are looked up.
   */
  @NonNull
  public static ActivityDoctorInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Each lookup assigns the result of the generic findViewById to a typed local. A view of an
      // unrelated class under this id therefore throws ClassCastException here rather than
      // counting as missing.
      id = R.id.adept;
      TextView adept = rootView.findViewById(id);
      if (adept == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // R.id values are shared across layouts: content is a LinearLayout here but a FrameLayout in
      // the main layout. Each binding searches only its own subtree and casts to its own type.
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hospital;
      AutoTextView hospital = rootView.findViewById(id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.hp_num;
      TextView hpNum = rootView.findViewById(id);
      if (hpNum == null) {
        break missingId;
      }

      id = R.id.hp_title;
      TextView hpTitle = rootView.findViewById(id);
      if (hpTitle == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.job;
      TextView job = rootView.findViewById(id);
      if (job == null) {
        break missingId;
      }

      id = R.id.label_content;
      LinearLayout labelContent = rootView.findViewById(id);
      if (labelContent == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_adept;
      TextView moreAdept = rootView.findViewById(id);
      if (moreAdept == null) {
        break missingId;
      }

      id = R.id.name;
      AutoTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = rootView.findViewById(id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.satisfaction_num;
      TextView satisfactionNum = rootView.findViewById(id);
      if (satisfactionNum == null) {
        break missingId;
      }

      id = R.id.satisfaction_title;
      TextView satisfactionTitle = rootView.findViewById(id);
      if (satisfactionTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout; any other root class fails
      // here with ClassCastException.
      return new ActivityDoctorInfoBinding((LinearLayout) rootView, adept, appBarLayout, content,
          hint, hospital, hpNum, hpTitle, info, job, labelContent, more, moreAdept, name, orderNum,
          orderTitle, profile, satisfactionNum, satisfactionTitle, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name. For example, an absent
    // hint view yields a message ending in id/hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
