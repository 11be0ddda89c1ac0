/*
 * Gives typed access to the views of the fragment_registe_doc layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated tree to bind. Both paths end in bind, which finds each child by id and hands
 * all of them to the private constructor. Every field is final, so one binding describes one view
 * tree for its whole life. If any of the eighteen expected ids is absent, bind throws instead of
 * returning a partial binding.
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

public final class FragmentRegisteDocBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type from View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * back, background and bar are typed only as View, so using anything widget-specific on them
   * needs a cast by the caller.
   */
  @NonNull
  public final View back;

  @NonNull
  public final View background;

  @NonNull
  public final View bar;

  @NonNull
  public final FrameLayout guahao;

  @NonNull
  public final FrameLayout haoping;

  @NonNull
  public final KRecyclerView kRecyclerView;

  @NonNull
  public final FrameLayout manyidu;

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
  public final FrameLayout zonghe;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned a view, so
   * none of these arguments is null.
   */
  private FragmentRegisteDocBinding(@NonNull LinearLayout rootView, @NonNull View back,
      @NonNull View background, @NonNull View bar, @NonNull FrameLayout guahao,
      @NonNull FrameLayout haoping, @NonNull KRecyclerView kRecyclerView,
      @NonNull FrameLayout manyidu, @NonNull EditText search,
      @NonNull LinearLayout selectItemContent, @NonNull SelectDepartmentView selectorContent,
      @NonNull LinearLayout sort1Btn, @NonNull ImageView sort1Iv, @NonNull TextView sort1Tv,
      @NonNull LinearLayout sort2Btn, @NonNull ImageView sort2Iv, @NonNull TextView sort2Tv,
      @NonNull LinearLayout sortContent, @NonNull FrameLayout zonghe) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.bar = bar;
    this.guahao = guahao;
    this.haoping = haoping;
    this.kRecyclerView = kRecyclerView;
    this.manyidu = manyidu;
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
    this.zonghe = zonghe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into LayoutParams and
   * the root stays detached.
   */
  @NonNull
  public static FragmentRegisteDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisteDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build the root's LayoutParams and return
    // the layout's own root; with true it would return parent, and bind would then run on the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_registe_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, so its cast to LinearLayout matches the layout's top
    // element.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisteDocBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a break jumps past the return to the error path with id
    // still set to the failed lookup. For example, if back and background are found but bar is
    // not, id equals R.id.bar and the later ids are never searched.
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
      // This assignment casts the generic findViewById result, so a view of another class under
      // guahao throws ClassCastException rather than reaching the missing-view message.
      FrameLayout guahao = rootView.findViewById(id);
      if (guahao == null) {
        break missingId;
      }

      id = R.id.haoping;
      FrameLayout haoping = rootView.findViewById(id);
      if (haoping == null) {
        break missingId;
      }

      id = R.id.k_recycler_view;
      KRecyclerView kRecyclerView = rootView.findViewById(id);
      if (kRecyclerView == null) {
        break missingId;
      }

      id = R.id.manyidu;
      FrameLayout manyidu = rootView.findViewById(id);
      if (manyidu == null) {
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

      id = R.id.zonghe;
      FrameLayout zonghe = rootView.findViewById(id);
      if (zonghe == null) {
        break missingId;
      }

      return new FragmentRegisteDocBinding((LinearLayout) rootView, back, background, bar, guahao,
          haoping, kRecyclerView, manyidu, search, selectItemContent, selectorContent, sort1Btn,
          sort1Iv, sort1Tv, sort2Btn, sort2Iv, sort2Tv, sortContent, zonghe);
    }
    // Turns the id into its full resource name, such as "com.jalvenia.yyyyghw:id/back", so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the @NonNull fields accurate, because no binding is ever built with a
    // null child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
