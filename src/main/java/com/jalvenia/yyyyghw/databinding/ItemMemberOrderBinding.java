/*
 * Wraps one inflated order-card layout whose root is an LCardView, and holds typed references to
 * its 25 child views so callers can set text and listeners without repeated lookups. Either
 * inflate overload creates the view tree from R.layout.item_member_order and hands it to bind.
 * bind can also be called on a view inflated elsewhere. bind resolves every ID in a fixed order,
 * then either returns a binding with all fields filled and final, or throws on the first ID it
 * cannot find, so a binding object never holds a null field.
 */
package com.jalvenia.yyyyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvenia.yyyyghw.R;

import www.linwg.org.lib.LCardView;

public final class ItemMemberOrderBinding implements ViewBinding {
  /**
   * The inflated root itself. It is private, so callers reach it through getRoot, which returns it
   * typed as LCardView rather than plain View.
   */
  @NonNull
  private final LCardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView billId;

  @NonNull
  public final TextView bookAgain;

  @NonNull
  public final TextView cancelBooking;

  @NonNull
  public final TextView cancelRegist;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView departmentTitle;

  @NonNull
  public final TextView doctorName;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, and bind accepts
   * whatever view class carries R.id.guide1.
   */
  @NonNull
  public final View guide1;

  @NonNull
  public final TextView hospital;

  @NonNull
  public final TextView hospitalTitle;

  @NonNull
  public final TextView outOfDate;

  @NonNull
  public final TextView patient;

  @NonNull
  public final TextView patientTitle;

  /**
   * A second LCardView, looked up by R.id.pay inside the root. The lookup casts implicitly to
   * LCardView, so a layout that puts a different view class under that ID fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final LCardView pay;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final TextView registCanceled;

  @NonNull
  public final TextView registFee;

  @NonNull
  public final TextView registSucceed;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final ImageView yuyueIv;

  private ItemMemberOrderBinding(@NonNull LCardView rootView, @NonNull TextView address,
      @NonNull TextView addressTitle, @NonNull TextView billId, @NonNull TextView bookAgain,
      @NonNull TextView cancelBooking, @NonNull TextView cancelRegist,
      @NonNull ConstraintLayout content, @NonNull TextView date, @NonNull TextView dateTitle,
      @NonNull TextView department, @NonNull TextView departmentTitle, @NonNull TextView doctorName,
      @NonNull View guide1, @NonNull TextView hospital, @NonNull TextView hospitalTitle,
      @NonNull TextView outOfDate, @NonNull TextView patient, @NonNull TextView patientTitle,
      @NonNull LCardView pay, @NonNull TextView payTitle, @NonNull TextView registCanceled,
      @NonNull TextView registFee, @NonNull TextView registSucceed, @NonNull TextView statusTv,
      @NonNull ImageView yuyueIv) {
    this.rootView = rootView;
    this.address = address;
    this.addressTitle = addressTitle;
    this.billId = billId;
    this.bookAgain = bookAgain;
    this.cancelBooking = cancelBooking;
    this.cancelRegist = cancelRegist;
    this.content = content;
    this.date = date;
    this.dateTitle = dateTitle;
    this.department = department;
    this.departmentTitle = departmentTitle;
    this.doctorName = doctorName;
    this.guide1 = guide1;
    this.hospital = hospital;
    this.hospitalTitle = hospitalTitle;
    this.outOfDate = outOfDate;
    this.patient = patient;
    this.patientTitle = patientTitle;
    this.pay = pay;
    this.payTitle = payTitle;
    this.registCanceled = registCanceled;
    this.registFee = registFee;
    this.registSucceed = registSucceed;
    this.statusTv = statusTv;
    this.yuyueIv = yuyueIv;
  }

  /**
   * Returns the same LCardView passed to the constructor; the covariant return type lets callers
   * use card-specific methods without casting.
   */
  @Override
  @NonNull
  public LCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has no parent from
   * which to build layout parameters for the root, so a caller that needs them should use the
   * three-argument overload.
   */
  @NonNull
  public static ItemMemberOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater.inflate returns the parent rather than the new view, and bind must receive
    // the inflated card itself. Passing parent still lets the root get layout parameters suited to
    // that parent.
    View root = inflater.inflate(R.layout.item_member_order, parent, false);
    // Attachment is done by hand instead. If attachToParent is true and parent is null,
    // parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming exactly the
    // view that was missing. Lookups run in this fixed order and the first failure wins: if
    // address is found but address_title is not, id ends as R.id.address_title.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = rootView.findViewById(id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.bill_id;
      TextView billId = rootView.findViewById(id);
      if (billId == null) {
        break missingId;
      }

      id = R.id.book_again;
      TextView bookAgain = rootView.findViewById(id);
      if (bookAgain == null) {
        break missingId;
      }

      id = R.id.cancel_booking;
      TextView cancelBooking = rootView.findViewById(id);
      if (cancelBooking == null) {
        break missingId;
      }

      id = R.id.cancel_regist;
      TextView cancelRegist = rootView.findViewById(id);
      if (cancelRegist == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = rootView.findViewById(id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = rootView.findViewById(id);
      if (department == null) {
        break missingId;
      }

      id = R.id.department_title;
      TextView departmentTitle = rootView.findViewById(id);
      if (departmentTitle == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      TextView doctorName = rootView.findViewById(id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.guide1;
      View guide1 = rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.hospital;
      TextView hospital = rootView.findViewById(id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.hospital_title;
      TextView hospitalTitle = rootView.findViewById(id);
      if (hospitalTitle == null) {
        break missingId;
      }

      id = R.id.out_of_date;
      TextView outOfDate = rootView.findViewById(id);
      if (outOfDate == null) {
        break missingId;
      }

      id = R.id.patient;
      TextView patient = rootView.findViewById(id);
      if (patient == null) {
        break missingId;
      }

      id = R.id.patient_title;
      TextView patientTitle = rootView.findViewById(id);
      if (patientTitle == null) {
        break missingId;
      }

      id = R.id.pay;
      LCardView pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_title;
      TextView payTitle = rootView.findViewById(id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.regist_canceled;
      TextView registCanceled = rootView.findViewById(id);
      if (registCanceled == null) {
        break missingId;
      }

      id = R.id.regist_fee;
      TextView registFee = rootView.findViewById(id);
      if (registFee == null) {
        break missingId;
      }

      id = R.id.regist_succeed;
      TextView registSucceed = rootView.findViewById(id);
      if (registSucceed == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.yuyue_iv;
      ImageView yuyueIv = rootView.findViewById(id);
      if (yuyueIv == null) {
        break missingId;
      }

      // The root is cast here, so bind throws ClassCastException when given a view that is not an
      // LCardView, even if every child was found.
      return new ItemMemberOrderBinding((LCardView) rootView, address, addressTitle, billId,
          bookAgain, cancelBooking, cancelRegist, content, date, dateTitle, department,
          departmentTitle, doctorName, guide1, hospital, hospitalTitle, outOfDate, patient,
          patientTitle, pay, payTitle, registCanceled, registFee, registSucceed, statusTv,
          yuyueIv);
    }
    // Reached only through a break. getResourceName yields a name such as
    // "com.jalvenia.yyyyghw:id/pay" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
