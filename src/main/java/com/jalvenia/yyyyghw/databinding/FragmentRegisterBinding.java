/*
 * Gives typed access to the views of the fragment_register layout, whose root is a LinearLayout.
 * The fields match those of FragmentRegisteDocBinding, except that juli and yibao stand where
 * haoping and manyidu stand there. Both inflate methods inflate the layout and pass its root to
 * bind. bind looks up the eighteen ids in turn and builds the binding only when every one is
 * found; the first missing one ends the method with an exception.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;
import com.jalvenia.yyyyghw.krecyclerview.KRecyclerView;
import com.jalvenia.yyyyghw.widget.SelectDepartmentView;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * The root stays private; getRoot returns it typed as LinearLayout instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View back;

  @NonNull
  public final View background;

  @NonNull
  public final View bar;

  @NonNull
  public final FrameLayout guahao;

  @NonNull
  public final FrameLayout juli;

  @NonNull
  public final KRecyclerView kRecyclerView;

  @NonNull
  public final EditText search;

  @NonNull
  public final LinearLayout selectItemContent;

  @NonNull
  public final SelectDepartmentView selectorContent;

  @NonNull
  public final LinearLayout sort1Btn;

  @NonNull
  public final ImageView sort1Iv;

  @NonNull
  public final TextView sort1Tv;

  @NonNull
  public final LinearLayout sort2Btn;

  @NonNull
  public final ImageView sort2Iv;

  @NonNull
  public final TextView sort2Tv;

  @NonNull
  public final LinearLayout sortContent;

  @NonNull
  public final FrameLayout yibao;

  @NonNull
  public final FrameLayout zonghe;

  /**
   * Reached only from bind once all lookups succeed, so each reference stored here is non-null.
   */
  private FragmentRegisterBinding(@NonNull LinearLayout rootView, @NonNull View back,
      @NonNull View background, @NonNull View bar, @NonNull FrameLayout guahao,
      @NonNull FrameLayout juli, @NonNull KRecyclerView kRecyclerView, @NonNull EditText search,
      @NonNull LinearLayout selectItemContent, @NonNull SelectDepartmentView selectorContent,
      @NonNull LinearLayout sort1Btn, @NonNull ImageView sort1Iv, @NonNull TextView sort1Tv,
      @NonNull LinearLayout sort2Btn, @NonNull ImageView sort2Iv, @NonNull TextView sort2Tv,
      @NonNull LinearLayout sortContent, @NonNull FrameLayout yibao, @NonNull FrameLayout zonghe) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.bar = bar;
    this.guahao = guahao;
    this.juli = juli;
    this.kRecyclerView = kRecyclerView;
    this.search = search;
    this.selectItemContent = selectItemContent;
    this.selectorContent = selectorContent;
    this.sort1Btn = sort1Btn;
    this.sort1Iv = sort1Iv;
    this.sort1Tv = sort1Tv;
    this.sort2Btn = sort2Btn;
    this.sort2Iv = sort2Iv;
    this.sort2Tv = sort2Tv;
    this.sortContent = sortContent;
    this.yibao = yibao;
    this.zonghe = zonghe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no container: no LayoutParams come from a parent and nothing is
   * attached.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater itself, which keeps its return value the
    // layout root whatever the caller chose.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      // Manual attach after inflation, using the LayoutParams the inflater derived from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block, skipping the return, so control reaches the
    // message code only with id naming the first view that was not found.
    missingId: {
      id = R.id.back;
      View back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.guahao;
      FrameLayout guahao = rootView.findViewById(id);
      if (guahao == null) {
        break missingId;
      }

      id = R.id.juli;
      // juli and yibao are the ids this layout has that FragmentRegisteDocBinding does not look
      // up.
      FrameLayout juli = rootView.findViewById(id);
      if (juli == null) {
        break missingId;
      }

      id = R.id.k_recycler_view;
      // The typed local casts the lookup result, so a view under k_recycler_view that is not a
      // KRecyclerView throws ClassCastException here, not the missing-view exception.
      KRecyclerView kRecyclerView = rootView.findViewById(id);
      if (kRecyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.select_item_content;
      LinearLayout selectItemContent = rootView.findViewById(id);
      if (selectItemContent == null) {
        break missingId;
      }

      id = R.id.selector_content;
      SelectDepartmentView selectorContent = rootView.findViewById(id);
      if (selectorContent == null) {
        break missingId;
      }

      id = R.id.sort1_btn;
      LinearLayout sort1Btn = rootView.findViewById(id);
      if (sort1Btn == null) {
        break missingId;
      }

      id = R.id.sort1_iv;
      ImageView sort1Iv = rootView.findViewById(id);
      if (sort1Iv == null) {
        break missingId;
      }

      id = R.id.sort1_tv;
      TextView sort1Tv = rootView.findViewById(id);
      if (sort1Tv == null) {
        break missingId;
      }

      id = R.id.sort2_btn;
      LinearLayout sort2Btn = rootView.findViewById(id);
      if (sort2Btn == null) {
        break missingId;
      }

      id = R.id.sort2_iv;
      ImageView sort2Iv = rootView.findViewById(id);
      if (sort2Iv == null) {
        break missingId;
      }

      id = R.id.sort2_tv;
      TextView sort2Tv = rootView.findViewById(id);
      if (sort2Tv == null) {
        break missingId;
      }

      id = R.id.sort_content;
      LinearLayout sortContent = rootView.findViewById(id);
      if (sortContent == null) {
        break missingId;
      }

      id = R.id.yibao;
      FrameLayout yibao = rootView.findViewById(id);
      if (yibao == null) {
        break missingId;
      }

      id = R.id.zonghe;
      FrameLayout zonghe = rootView.findViewById(id);
      if (zonghe == null) {
        break missingId;
      }

      // All eighteen views were found; the root cast to LinearLayout is the last check that can
      // fail.
      return new FragmentRegisterBinding((LinearLayout) rootView, back, background, bar, guahao,
          juli, kRecyclerView, search, selectItemContent, selectorContent, sort1Btn, sort1Iv,
          sort1Tv, sort2Btn, sort2Iv, sort2Tv, sortContent, yibao, zonghe);
    }
    // For example, a missing yibao is reported as "com.jalvenia.yyyyghw:id/yibao".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps every @NonNull field true instead of handing back a binding with a null
    // member.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
