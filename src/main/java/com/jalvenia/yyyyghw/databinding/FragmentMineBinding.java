/*
 * Inflates or wraps the fragment_mine layout and keeps typed references to its LinearLayout root
 * and fourteen children. The children include a CustomToolbar, a ConstraintLayout login area and
 * several LinearLayout and FrameLayout entries. The inflate overloads only create the tree and
 * then call bind. bind resolves every child in a fixed order and hands them all to the private
 * constructor, so a successfully returned instance has no null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;
import com.jalvenia.yyyyghw.widget.CustomToolbar;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The object getRoot returns; bind casts the given view to LinearLayout, so a differently typed
   * root is rejected there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout aboutUs;

  @NonNull
  public final LinearLayout btn2;

  @NonNull
  public final LinearLayout btn3;

  @NonNull
  public final LinearLayout daizhifu;

  /**
   * The ConstraintLayout is found by id inside the LinearLayout root. A view with this id but
   * another class fails with a ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout login;

  @NonNull
  public final FrameLayout privacy;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final LinearLayout quanbu;

  @NonNull
  public final FrameLayout settings;

  @NonNull
  public final TextView tel;

  /**
   * Must be a CustomToolbar in the layout. findViewById infers that type from the variable in
   * bind, so a plain Toolbar with the same id throws a ClassCastException instead of being
   * reported as missing.
   */
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView vip;

  @NonNull
  public final LinearLayout yiquxiao;

  @NonNull
  public final LinearLayout yiwancheng;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout aboutUs,
      @NonNull LinearLayout btn2, @NonNull LinearLayout btn3, @NonNull LinearLayout daizhifu,
      @NonNull ConstraintLayout login, @NonNull FrameLayout privacy, @NonNull ImageView profile,
      @NonNull LinearLayout quanbu, @NonNull FrameLayout settings, @NonNull TextView tel,
      @NonNull CustomToolbar toolbar, @NonNull TextView vip, @NonNull LinearLayout yiquxiao,
      @NonNull LinearLayout yiwancheng) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.daizhifu = daizhifu;
    this.login = login;
    this.privacy = privacy;
    this.profile = profile;
    this.quanbu = quanbu;
    this.settings = settings;
    this.tel = tel;
    this.toolbar = toolbar;
    this.vip = vip;
    this.yiquxiao = yiquxiao;
    this.yiwancheng = yiwancheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into layout params until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the flag is handled below, so a true flag with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written and break at the first null. For example, if tel is
    // missing, id is R.id.tel when the break happens, and toolbar, vip, yiquxiao and yiwancheng
    // are never searched.
    missingId: {
      id = R.id.about_us;
      FrameLayout aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.btn2;
      LinearLayout btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      LinearLayout btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.daizhifu;
      LinearLayout daizhifu = rootView.findViewById(id);
      if (daizhifu == null) {
        break missingId;
      }

      id = R.id.login;
      ConstraintLayout login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.privacy;
      FrameLayout privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.quanbu;
      LinearLayout quanbu = rootView.findViewById(id);
      if (quanbu == null) {
        break missingId;
      }

      id = R.id.settings;
      FrameLayout settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.tel;
      TextView tel = rootView.findViewById(id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vip;
      TextView vip = rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.yiquxiao;
      LinearLayout yiquxiao = rootView.findViewById(id);
      if (yiquxiao == null) {
        break missingId;
      }

      id = R.id.yiwancheng;
      LinearLayout yiwancheng = rootView.findViewById(id);
      if (yiwancheng == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is always reported ahead of a wrong root
      // type.
      return new FragmentMineBinding((LinearLayout) rootView, aboutUs, btn2, btn3, daizhifu, login,
          privacy, profile, quanbu, settings, tel, toolbar, vip, yiquxiao, yiwancheng);
    }
    // getResourceName maps id to its full resource name so the NullPointerException message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
