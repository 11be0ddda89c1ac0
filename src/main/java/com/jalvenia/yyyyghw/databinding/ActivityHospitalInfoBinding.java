/*
 * Gives typed access to the views of the hospital-info layout. inflate builds
 * R.layout.activity_hospital_info, attaches it to a parent only on request, and passes the root to
 * bind. bind resolves eighteen child ids and hands the results to the private constructor. After
 * construction the binding holds fixed references and no other state, so callers read views
 * through the public fields and the tree through getRoot. The view set includes a MagicIndicator
 * and a ViewPager; this class only locates them and does not connect one to the other.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.jalvenia.yyyyghw.R;
import com.jalvenia.yyyyghw.widget.AutoTextView;
import com.jalvenia.yyyyghw.widget.CustomToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityHospitalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView content1;

  /**
   * Declared as plain View, so bind accepts whatever view class the layout uses under this id.
   */
  @NonNull
  public final View detail;

  @NonNull
  public final TextView doc;

  /**
   * A Guideline is a zero-size ConstraintLayout helper, but it is still a View, so the lookup
   * treats it like any other child.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final FrameLayout locationBtn;

  @NonNull
  public final AutoTextView name;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView propertyTv;

  @NonNull
  public final TextView rankName1;

  @NonNull
  public final TextView rankName2;

  @NonNull
  public final TextView rankName3;

  @NonNull
  public final TextView rankName4;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after checking every argument, so each field is non-null for the life of
   * the binding.
   */
  private ActivityHospitalInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView content1, @NonNull View detail,
      @NonNull TextView doc, @NonNull Guideline guide, @NonNull FrameLayout locationBtn,
      @NonNull AutoTextView name, @NonNull ImageView profile, @NonNull TextView propertyTv,
      @NonNull TextView rankName1, @NonNull TextView rankName2, @NonNull TextView rankName3,
      @NonNull TextView rankName4, @NonNull TextView rankTv, @NonNull MagicIndicator tabLayout,
      @NonNull CustomToolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.address = address;
    this.appBarLayout = appBarLayout;
    this.content1 = content1;
    this.detail = detail;
    this.doc = doc;
    this.guide = guide;
    this.locationBtn = locationBtn;
    this.name = name;
    this.profile = profile;
    this.propertyTv = propertyTv;
    this.rankName1 = rankName1;
    this.rankName2 = rankName2;
    this.rankName3 = rankName3;
    this.rankName4 = rankName4;
    this.rankTv = rankTv;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHospitalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters that fit it, while false leaves
    // attaching to the addView below.
    View root = inflater.inflate(R.layout.activity_hospital_info, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a tree inflated by other means. Checks run in declared order, so if both address and
   * doc are absent, the message names address because it is checked first.
   */
  @NonNull
  public static ActivityHospitalInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.detail;
      View detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.doc;
      TextView doc = rootView.findViewById(id);
      if (doc == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.location_btn;
      FrameLayout locationBtn = rootView.findViewById(id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.name;
      AutoTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.property_tv;
      TextView propertyTv = rootView.findViewById(id);
      if (propertyTv == null) {
        break missingId;
      }

      // Each of the four rank name ids is required on its own; a layout without rank_name_4 fails
      // bind just as one without the toolbar would.
      id = R.id.rank_name_1;
      TextView rankName1 = rootView.findViewById(id);
      if (rankName1 == null) {
        break missingId;
      }

      id = R.id.rank_name_2;
      TextView rankName2 = rootView.findViewById(id);
      if (rankName2 == null) {
        break missingId;
      }

      id = R.id.rank_name_3;
      TextView rankName3 = rootView.findViewById(id);
      if (rankName3 == null) {
        break missingId;
      }

      id = R.id.rank_name_4;
      TextView rankName4 = rootView.findViewById(id);
      if (rankName4 == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      TextView rankTv = rootView.findViewById(id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout, matching the type of the rootView
      // field.
      return new ActivityHospitalInfoBinding((LinearLayout) rootView, address, appBarLayout,
          content1, detail, doc, guide, locationBtn, name, profile, propertyTv, rankName1,
          rankName2, rankName3, rankName4, rankTv, tabLayout, toolbar, viewPager);
    }
    // Converts the id left by the failed lookup into its resource name, so the message ends in
    // something like id/view_pager rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
