/*
 * Binds the login layout's views to typed fields. inflate builds R.layout.activity_login,
 * optionally attaches the root, and calls bind. bind resolves thirteen ids one after another and
 * passes the views, with the root, to the private constructor. The binding keeps no state beyond
 * these final references. Unlike the LinearLayout roots of the doctor and hospital bindings, this
 * layout's root is a ConstraintLayout; that is the type getRoot returns and the type bind casts
 * to.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;
import com.jalvenia.yyyyghw.widget.CustomToolbar;

import www.linwg.org.lib.LCardView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView a86;

  /**
   * Typed as LCardView from an imported library, so the view under confirm_button must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LCardView confirmButton;

  /**
   * guide1 and guide2 are plain View fields, so the layout may use any view class under those ids.
   */
  @NonNull
  public final View guide1;

  @NonNull
  public final View guide2;

  @NonNull
  public final FrameLayout loginAgreementBtn;

  @NonNull
  public final TextView loginAgreementBtn2;

  @NonNull
  public final TextView loginAgreementBtn3;

  @NonNull
  public final ImageView loginAgreementIv;

  @NonNull
  public final TextView loginServer;

  @NonNull
  public final TextView smsBtn;

  @NonNull
  public final EditText smsEt;

  @NonNull
  public final EditText telNo;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView a86,
      @NonNull LCardView confirmButton, @NonNull View guide1, @NonNull View guide2,
      @NonNull FrameLayout loginAgreementBtn, @NonNull TextView loginAgreementBtn2,
      @NonNull TextView loginAgreementBtn3, @NonNull ImageView loginAgreementIv,
      @NonNull TextView loginServer, @NonNull TextView smsBtn, @NonNull EditText smsEt,
      @NonNull EditText telNo, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.a86 = a86;
    this.confirmButton = confirmButton;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.loginAgreementBtn = loginAgreementBtn;
    this.loginAgreementBtn2 = loginAgreementBtn2;
    this.loginAgreementBtn3 = loginAgreementBtn3;
    this.loginAgreementIv = loginAgreementIv;
    this.loginServer = loginServer;
    this.smsBtn = smsBtn;
    this.smsEt = smsEt;
    this.telNo = telNo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters here; the flag below decides
    // attaching.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow constructor order. For example, if sms_et and tel_no are both absent, the
   * message names sms_et because it is checked first.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Each assignment casts the generic findViewById result to the local's type, so a wrong
      // class under an id throws instead of counting as missing.
      id = R.id.a86;
      TextView a86 = rootView.findViewById(id);
      if (a86 == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      LCardView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.guide1;
      View guide1 = rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      View guide2 = rootView.findViewById(id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.login_agreement_btn;
      FrameLayout loginAgreementBtn = rootView.findViewById(id);
      if (loginAgreementBtn == null) {
        break missingId;
      }

      id = R.id.login_agreement_btn2;
      TextView loginAgreementBtn2 = rootView.findViewById(id);
      if (loginAgreementBtn2 == null) {
        break missingId;
      }

      id = R.id.login_agreement_btn3;
      TextView loginAgreementBtn3 = rootView.findViewById(id);
      if (loginAgreementBtn3 == null) {
        break missingId;
      }

      id = R.id.login_agreement_iv;
      ImageView loginAgreementIv = rootView.findViewById(id);
      if (loginAgreementIv == null) {
        break missingId;
      }

      id = R.id.login_server;
      TextView loginServer = rootView.findViewById(id);
      if (loginServer == null) {
        break missingId;
      }

      id = R.id.sms_btn;
      TextView smsBtn = rootView.findViewById(id);
      if (smsBtn == null) {
        break missingId;
      }

      id = R.id.sms_et;
      EditText smsEt = rootView.findViewById(id);
      if (smsEt == null) {
        break missingId;
      }

      id = R.id.tel_no;
      EditText telNo = rootView.findViewById(id);
      if (telNo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, a86, confirmButton, guide1,
          guide2, loginAgreementBtn, loginAgreementBtn2, loginAgreementBtn3, loginAgreementIv,
          loginServer, smsBtn, smsEt, telNo, toolbar);
    }
    // Builds the message from the resource name of the last id tried, which is the one that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
