/*
 * Binds doc_content, whose root is an LCardView, to a holder of eleven views found by id: several
 * TextViews, a ScrollView paired with a LinearLayout, a second LinearLayout, and an ImageView.
 * inflate inflates the layout and calls bind. bind resolves the ids in field order and passes the
 * views to the private constructor, which only stores them. Any missing id ends the lookups and
 * raises a NullPointerException with that id's resource name, so a holder exists only when all
 * eleven views were found.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;

import www.linwg.org.lib.LCardView;

public final class DocContentBinding implements ViewBinding {
  @NonNull
  private final LCardView rootView;

  @NonNull
  public final TextView address;

  /**
   * guahao and guahaoContent are looked up separately by id, so bind does not check that one is
   * inside the other.
   */
  @NonNull
  public final ScrollView guahao;

  @NonNull
  public final LinearLayout guahaoContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  /**
   * Found by id only, like the rank name views. bind does not check that rankName1 to rankName4
   * are children of rankContent.
   */
  @NonNull
  public final LinearLayout rankContent;

  @NonNull
  public final TextView rankName1;

  @NonNull
  public final TextView rankName2;

  @NonNull
  public final TextView rankName3;

  @NonNull
  public final TextView rankName4;

  @NonNull
  public final ImageView youhao;

  /**
   * Stores the views as given, with no checks. It is reached only through bind, which has already
   * rejected nulls.
   */
  private DocContentBinding(@NonNull LCardView rootView, @NonNull TextView address,
      @NonNull ScrollView guahao, @NonNull LinearLayout guahaoContent, @NonNull TextView name,
      @NonNull TextView num, @NonNull LinearLayout rankContent, @NonNull TextView rankName1,
      @NonNull TextView rankName2, @NonNull TextView rankName3, @NonNull TextView rankName4,
      @NonNull ImageView youhao) {
    this.rootView = rootView;
    this.address = address;
    this.guahao = guahao;
    this.guahaoContent = guahaoContent;
    this.name = name;
    this.num = num;
    this.rankContent = rankContent;
    this.rankName1 = rankName1;
    this.rankName2 = rankName2;
    this.rankName3 = rankName3;
    this.rankName4 = rankName4;
    this.youhao = youhao;
  }

  @Override
  @NonNull
  public LCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the LCardView root itself. Passing true would return
    // parent instead, and the later cast in bind would fail.
    View root = inflater.inflate(R.layout.doc_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Lookup order matches field order. Example: if address and guahao exist but guahao_content
    // does not, id is R.id.guahao_content at the break, and the eight later ids are never
    // searched.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.guahao;
      ScrollView guahao = rootView.findViewById(id);
      if (guahao == null) {
        break missingId;
      }

      id = R.id.guahao_content;
      LinearLayout guahaoContent = rootView.findViewById(id);
      if (guahaoContent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.rank_content;
      LinearLayout rankContent = rootView.findViewById(id);
      if (rankContent == null) {
        break missingId;
      }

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

      id = R.id.youhao;
      ImageView youhao = rootView.findViewById(id);
      if (youhao == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not an LCardView fails with a ClassCastException
      // only after all eleven lookups succeed.
      return new DocContentBinding((LCardView) rootView, address, guahao, guahaoContent, name, num,
          rankContent, rankName1, rankName2, rankName3, rankName4, youhao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
