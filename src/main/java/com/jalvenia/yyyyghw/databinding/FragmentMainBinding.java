/*
 * Inflates or wraps the fragment_main layout, whose FrameLayout root contains a
 * SmartRefreshLayout, a Banner and several clickable LinearLayout and FrameLayout sections. The
 * inflate overloads only create the view tree and then delegate to bind. bind resolves twelve
 * children by id in a fixed order and passes them with the root to the private constructor.
 * Callers therefore get either a fully populated binding or an exception, never one with some
 * references left null.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.jalvenia.yyyyghw.R;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind casts the view it is given to FrameLayout, so a layout
   * whose root is another type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout area;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final Banner banner;

  @NonNull
  public final View bar;

  @NonNull
  public final LinearLayout disease;

  @NonNull
  public final LinearLayout hospital;

  @NonNull
  public final LinearLayout hospitalContent;

  @NonNull
  public final LinearLayout keshiGuahao;

  @NonNull
  public final FrameLayout moreDepartments;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout search;

  @NonNull
  public final LinearLayout zhuanjia;

  private FragmentMainBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout area,
      @NonNull TextView areaName, @NonNull Banner banner, @NonNull View bar,
      @NonNull LinearLayout disease, @NonNull LinearLayout hospital,
      @NonNull LinearLayout hospitalContent, @NonNull LinearLayout keshiGuahao,
      @NonNull FrameLayout moreDepartments, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout search, @NonNull LinearLayout zhuanjia) {
    this.rootView = rootView;
    this.area = area;
    this.areaName = areaName;
    this.banner = banner;
    this.bar = bar;
    this.disease = disease;
    this.hospital = hospital;
    this.hospitalContent = hospitalContent;
    this.keshiGuahao = keshiGuahao;
    this.moreDepartments = moreDepartments;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.zhuanjia = zhuanjia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to generate layout params from, so the root's
    // layout_* attributes are not applied until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below rather than by the inflater, so a true
    // flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so that when a break leaves the labeled block it names the view
    // that was missing.
    int id;
    missingId: {
      // Lookups stop at the first failure, so only one id is reported. For example, if both area
      // and zhuanjia are absent, area is checked first and the message names area alone.
      id = R.id.area;
      LinearLayout area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.area_name;
      TextView areaName = rootView.findViewById(id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.banner;
      // findViewById infers its result type from this variable. A view that has the right id but
      // is of a different class throws a ClassCastException here instead of being reported as
      // missing.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.disease;
      LinearLayout disease = rootView.findViewById(id);
      if (disease == null) {
        break missingId;
      }

      id = R.id.hospital;
      LinearLayout hospital = rootView.findViewById(id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.hospital_content;
      LinearLayout hospitalContent = rootView.findViewById(id);
      if (hospitalContent == null) {
        break missingId;
      }

      id = R.id.keshiGuahao;
      LinearLayout keshiGuahao = rootView.findViewById(id);
      if (keshiGuahao == null) {
        break missingId;
      }

      id = R.id.more_departments;
      FrameLayout moreDepartments = rootView.findViewById(id);
      if (moreDepartments == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      FrameLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.zhuanjia;
      LinearLayout zhuanjia = rootView.findViewById(id);
      if (zhuanjia == null) {
        break missingId;
      }

      // The root cast happens only after every child has been found, so a missing child is
      // reported before a wrong root type would be.
      return new FragmentMainBinding((FrameLayout) rootView, area, areaName, banner, bar, disease,
          hospital, hospitalContent, keshiGuahao, moreDepartments, refreshLayout, search, zhuanjia);
    }
    // The label and this local are both called missingId; Java keeps labels and variables in
    // separate namespaces, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
