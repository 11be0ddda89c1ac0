/*
 * Binds first_dialog, a RelativeLayout root, into a holder of twelve child views: image and text
 * views, a MyMaxHeightScrollView, and two plain View fields. Inflation goes through inflate, which
 * always finishes in bind. bind finds each id in field order and stops at the first one that is
 * absent, throwing with its resource name. Otherwise it builds the holder through the private
 * constructor, so holders are either complete or never created.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;
import com.jalvenia.yyyyghw.widget.MyMaxHeightScrollView;

public final class FirstDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addressIv;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final ImageView chucunIv;

  @NonNull
  public final TextView chucunTitle;

  @NonNull
  public final TextView content;

  /**
   * A view type from this app's widget package; bind only checks that it is present under id sc.
   */
  @NonNull
  public final MyMaxHeightScrollView sc;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under view_1 and view_2 is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Stores the twelve views unchanged; its only caller is bind.
   */
  private FirstDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addressIv,
      @NonNull TextView addressTitle, @NonNull ImageView chucunIv, @NonNull TextView chucunTitle,
      @NonNull TextView content, @NonNull MyMaxHeightScrollView sc, @NonNull TextView tv1,
      @NonNull TextView tvAgree, @NonNull TextView tvCancel, @NonNull TextView tvTitle,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.addressIv = addressIv;
    this.addressTitle = addressTitle;
    this.chucunIv = chucunIv;
    this.chucunTitle = chucunTitle;
    this.content = content;
    this.sc = sc;
    this.tv1 = tv1;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so the returned view is the RelativeLayout root
    // rather than parent. addView then attaches it, and only on request.
    View root = inflater.inflate(R.layout.first_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Example: with every view present except view_2, id holds R.id.view_2 at the break, and the
    // message names view_2.
    missingId: {
      id = R.id.address_iv;
      ImageView addressIv = rootView.findViewById(id);
      if (addressIv == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = rootView.findViewById(id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.chucun_iv;
      ImageView chucunIv = rootView.findViewById(id);
      if (chucunIv == null) {
        break missingId;
      }

      id = R.id.chucun_title;
      TextView chucunTitle = rootView.findViewById(id);
      if (chucunTitle == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sc;
      // findViewById is generic, so a view with id sc that is not a MyMaxHeightScrollView throws a
      // ClassCastException here rather than being reported as missing.
      MyMaxHeightScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The local scrollView is stored in field sc. The RelativeLayout cast runs only after every
      // lookup has passed.
      return new FirstDialogBinding((RelativeLayout) rootView, addressIv, addressTitle, chucunIv,
          chucunTitle, content, scrollView, tv1, tvAgree, tvCancel, tvTitle, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
