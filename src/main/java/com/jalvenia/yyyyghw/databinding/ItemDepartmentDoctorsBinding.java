/*
 * Wraps the item_department_doctors layout so callers get typed references to its nineteen child
 * views instead of looking each one up again. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds every required id in a fixed order and calls the private
 * constructor only after all lookups succeed, so every public field of an instance is non-null. If
 * any id is absent, bind throws and names that id, so renaming or deleting an id in the XML makes
 * every bind call fail. The root must be a FrameLayout for the final cast to succeed.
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

import www.linwg.org.lib.LCardView;

public final class ItemDepartmentDoctorsBinding implements ViewBinding {
  /**
   * Root of the view tree, reachable only through getRoot; bind casts it to FrameLayout, so a
   * layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * findViewById is generic, so the view under R.id.confirm_button must be an LCardView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LCardView confirmButton;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView content2;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView ensureNum;

  @NonNull
  public final TextView ensureNumTitle;

  @NonNull
  public final TextView hospitalAndDepartment;

  @NonNull
  public final TextView job;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView rate;

  @NonNull
  public final LinearLayout rateContent;

  @NonNull
  public final TextView rateTitle;

  @NonNull
  public final LinearLayout topTitle;

  @NonNull
  public final LinearLayout zwhyTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores the references.
   */
  private ItemDepartmentDoctorsBinding(@NonNull FrameLayout rootView,
      @NonNull LCardView confirmButton, @NonNull TextView confirmTv, @NonNull TextView content2,
      @NonNull ImageView emptyIv, @NonNull TextView emptyTv, @NonNull LinearLayout emptyView,
      @NonNull TextView ensureNum, @NonNull TextView ensureNumTitle,
      @NonNull TextView hospitalAndDepartment, @NonNull TextView job, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView priceTitle, @NonNull ImageView profile,
      @NonNull TextView rate, @NonNull LinearLayout rateContent, @NonNull TextView rateTitle,
      @NonNull LinearLayout topTitle, @NonNull LinearLayout zwhyTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.confirmTv = confirmTv;
    this.content2 = content2;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.ensureNum = ensureNum;
    this.ensureNumTitle = ensureNumTitle;
    this.hospitalAndDepartment = hospitalAndDepartment;
    this.job = job;
    this.name = name;
    this.price = price;
    this.priceTitle = priceTitle;
    this.profile = profile;
    this.rate = rate;
    this.rateContent = rateContent;
    this.rateTitle = rateTitle;
    this.topTitle = topTitle;
    this.zwhyTitle = zwhyTitle;
  }

  /**
   * Returns the exact view passed to bind, with the return type narrowed from View to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to build LayoutParams from, so the root's
   * layout_* attributes are dropped, and the result is not attached anywhere.
   */
  @NonNull
  public static ItemDepartmentDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so LayoutParams can be built, and attach is always false; with
   * attach true, LayoutInflater would return the parent rather than the item root, and bind would
   * search the wrong view. attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ItemDepartmentDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_department_doctors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id being checked, so when a lookup returns null the break carries that id
   * out of the block. For example, if the layout lacks price, the lookups stop after name, the
   * exception names the price id, and the later views are never checked.
   */
  @NonNull
  public static ItemDepartmentDoctorsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The only exits from this block are the break and the return, so reaching the code after it
    // means some view was missing.
    missingId: {
      id = R.id.confirm_button;
      LCardView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = rootView.findViewById(id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.empty_iv;
      ImageView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ensure_num;
      TextView ensureNum = rootView.findViewById(id);
      if (ensureNum == null) {
        break missingId;
      }

      id = R.id.ensure_num_title;
      TextView ensureNumTitle = rootView.findViewById(id);
      if (ensureNumTitle == null) {
        break missingId;
      }

      id = R.id.hospital_and_department;
      TextView hospitalAndDepartment = rootView.findViewById(id);
      if (hospitalAndDepartment == null) {
        break missingId;
      }

      id = R.id.job;
      TextView job = rootView.findViewById(id);
      if (job == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = rootView.findViewById(id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rate_content;
      LinearLayout rateContent = rootView.findViewById(id);
      if (rateContent == null) {
        break missingId;
      }

      id = R.id.rate_title;
      TextView rateTitle = rootView.findViewById(id);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.top_title;
      LinearLayout topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.zwhy_title;
      LinearLayout zwhyTitle = rootView.findViewById(id);
      if (zwhyTitle == null) {
        break missingId;
      }

      // Every local is non-null by this point; the cast of the root is the last check.
      return new ItemDepartmentDoctorsBinding((FrameLayout) rootView, confirmButton, confirmTv,
          content2, emptyIv, emptyTv, emptyView, ensureNum, ensureNumTitle, hospitalAndDepartment,
          job, name, price, priceTitle, profile, rate, rateContent, rateTitle, topTitle,
          zwhyTitle);
    }
    // getResourceName gives the package-qualified name, such as com.jalvenia.yyyyghw:id/price, so
    // the message names the XML id rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
