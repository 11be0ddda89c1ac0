/*
 * Gives typed access to the guahao_content_2 layout, whose LinearLayout root holds four TextViews
 * and two LCardViews. The inflate methods inflate the layout and pass its root to bind, which
 * looks up the six ids in field order. Each LCardView field sits beside the TextView it shares a
 * name with, for example shangwuBtn beside shangwu. bind either returns a binding with all six
 * references set or throws, naming the first id it could not find.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;

import www.linwg.org.lib.LCardView;

public final class GuahaoContent2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView shangwu;

  /**
   * Declared as LCardView, so the view under shangwu_btn must be of that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LCardView shangwuBtn;

  @NonNull
  public final TextView xiawu;

  @NonNull
  public final LCardView xiawuBtn;

  @NonNull
  public final TextView zhouri;

  private GuahaoContent2Binding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView shangwu, @NonNull LCardView shangwuBtn, @NonNull TextView xiawu,
      @NonNull LCardView xiawuBtn, @NonNull TextView zhouri) {
    this.rootView = rootView;
    this.date = date;
    this.shangwu = shangwu;
    this.shangwuBtn = shangwuBtn;
    this.xiawu = xiawu;
    this.xiawuBtn = xiawuBtn;
    this.zhouri = zhouri;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuahaoContent2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is passed so that the inflater returns the layout root and bind runs on it; attaching to
   * parent happens afterwards, and only on request.
   */
  @NonNull
  public static GuahaoContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guahao_content_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the cast in the return to succeed.
   */
  @NonNull
  public static GuahaoContent2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On any break, id holds the failed lookup; for example, if date and shangwu are found but
    // shangwu_btn is not, id is R.id.shangwu_btn and the last three ids are not searched.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.shangwu;
      TextView shangwu = rootView.findViewById(id);
      if (shangwu == null) {
        break missingId;
      }

      id = R.id.shangwu_btn;
      LCardView shangwuBtn = rootView.findViewById(id);
      if (shangwuBtn == null) {
        break missingId;
      }

      id = R.id.xiawu;
      TextView xiawu = rootView.findViewById(id);
      if (xiawu == null) {
        break missingId;
      }

      id = R.id.xiawu_btn;
      LCardView xiawuBtn = rootView.findViewById(id);
      if (xiawuBtn == null) {
        break missingId;
      }

      id = R.id.zhouri;
      TextView zhouri = rootView.findViewById(id);
      if (zhouri == null) {
        break missingId;
      }

      return new GuahaoContent2Binding((LinearLayout) rootView, date, shangwu, shangwuBtn, xiawu,
          xiawuBtn, zhouri);
    }
    // For example, a missing zhouri is reported as "com.jalvenia.yyyyghw:id/zhouri".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means no binding is returned with a null child, which keeps all six @NonNull fields
    // true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
