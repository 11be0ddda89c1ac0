/*
 * Binds the hospital card layout R.layout.item_register_hospital, rooted at an LCardView, to five
 * child views, including the app's own AutoTextView and FlowLayout widgets. inflate creates the
 * tree unattached, optionally adds it to the parent, and calls bind. bind resolves address,
 * hospital, profile, search and tags_content in that order and throws on the first absent one.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;
import com.jalvenia.yyyyghw.widget.AutoTextView;
import com.jalvenia.yyyyghw.widget.FlowLayout;

import www.linwg.org.lib.LCardView;

public final class ItemRegisterHospitalBinding implements ViewBinding {
  @NonNull
  private final LCardView rootView;

  @NonNull
  public final TextView address;

  /**
   * Declared as AutoTextView, so the view with R.id.hospital must be that class or a subclass;
   * otherwise the lookup's implicit cast throws ClassCastException.
   */
  @NonNull
  public final AutoTextView hospital;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView search;

  /**
   * A FlowLayout nested in the card, looked up by R.id.tags_content. Unlike the header binding,
   * this one is a child view, not the root.
   */
  @NonNull
  public final FlowLayout tagsContent;

  private ItemRegisterHospitalBinding(@NonNull LCardView rootView, @NonNull TextView address,
      @NonNull AutoTextView hospital, @NonNull ImageView profile, @NonNull TextView search,
      @NonNull FlowLayout tagsContent) {
    this.rootView = rootView;
    this.address = address;
    this.hospital = hospital;
    this.profile = profile;
    this.search = search;
    this.tagsContent = tagsContent;
  }

  @Override
  @NonNull
  public LCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_register_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterHospitalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.hospital;
      AutoTextView hospital = rootView.findViewById(id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tags_content;
      FlowLayout tagsContent = rootView.findViewById(id);
      if (tagsContent == null) {
        break missingId;
      }

      return new ItemRegisterHospitalBinding((LCardView) rootView, address, hospital, profile,
          search, tagsContent);
    }
    // id still holds the ID whose lookup failed, for example R.id.search when address, hospital
    // and profile were found. Its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
