/*
 * Binds the service_details layout, a LinearLayout root whose children are TextViews, EditTexts,
 * TextInputLayouts, two LinearLayouts, a TableLayout and one plain View. inflate creates the
 * layout without attaching it, optionally adds it to parent, and then calls bind. bind looks up
 * all 27 children by id, in the alphabetical order of their field names. The first lookup that
 * returns null ends the search and becomes a NullPointerException naming that id, so a binding
 * exists only when every child is present. Callers then reach each child through the public final
 * fields, never through findViewById again.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bralenia.adda.R;

public final class ServiceDetailsBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, kept as a LinearLayout so getRoot can return
   * the narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView costDetail;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final EditText etOwnerAddress;

  @NonNull
  public final EditText etOwnerContact;

  @NonNull
  public final EditText etOwnerEmail;

  @NonNull
  public final EditText etOwnerName;

  /**
   * It is declared and looked up as a TextView, so EditText-only methods on it require a cast.
   */
  @NonNull
  public final TextView etServiceDate;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llServiceBookingForm;

  @NonNull
  public final TextView po;

  /**
   * It is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View seperator;

  /**
   * Only the table itself is bound. Its rows are not resolved or checked here.
   */
  @NonNull
  public final TableLayout tableCost;

  /**
   * The TextInputLayout fields are found by their own ids, separately from the EditText fields
   * with matching suffixes. The binding does not link the two.
   */
  @NonNull
  public final TextInputLayout tilOwnerAddress;

  @NonNull
  public final TextInputLayout tilOwnerContact;

  @NonNull
  public final TextInputLayout tilOwnerEmail;

  @NonNull
  public final TextInputLayout tilOwnerName;

  @NonNull
  public final TextView tvAfterDiscount;

  @NonNull
  public final TextView tvConfirmBookService;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvReadMoreDescription;

  @NonNull
  public final TextView tvServiceDescription;

  @NonNull
  public final TextView tvServiceHtmlDescription;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceProvider;

  @NonNull
  public final TextView tvServiceTaxMessage;

  @NonNull
  public final TextView tvServiceTerms;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. Parameters follow the lookup order.
   */
  private ServiceDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView costDetail,
      @NonNull EditText etNote, @NonNull EditText etOwnerAddress, @NonNull EditText etOwnerContact,
      @NonNull EditText etOwnerEmail, @NonNull EditText etOwnerName,
      @NonNull TextView etServiceDate, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llServiceBookingForm, @NonNull TextView po, @NonNull View seperator,
      @NonNull TableLayout tableCost, @NonNull TextInputLayout tilOwnerAddress,
      @NonNull TextInputLayout tilOwnerContact, @NonNull TextInputLayout tilOwnerEmail,
      @NonNull TextInputLayout tilOwnerName, @NonNull TextView tvAfterDiscount,
      @NonNull TextView tvConfirmBookService, @NonNull TextView tvDiscount,
      @NonNull TextView tvPaymentMode, @NonNull TextView tvReadMoreDescription,
      @NonNull TextView tvServiceDescription, @NonNull TextView tvServiceHtmlDescription,
      @NonNull TextView tvServiceName, @NonNull TextView tvServiceProvider,
      @NonNull TextView tvServiceTaxMessage, @NonNull TextView tvServiceTerms) {
    this.rootView = rootView;
    this.costDetail = costDetail;
    this.etNote = etNote;
    this.etOwnerAddress = etOwnerAddress;
    this.etOwnerContact = etOwnerContact;
    this.etOwnerEmail = etOwnerEmail;
    this.etOwnerName = etOwnerName;
    this.etServiceDate = etServiceDate;
    this.llInfo = llInfo;
    this.llServiceBookingForm = llServiceBookingForm;
    this.po = po;
    this.seperator = seperator;
    this.tableCost = tableCost;
    this.tilOwnerAddress = tilOwnerAddress;
    this.tilOwnerContact = tilOwnerContact;
    this.tilOwnerEmail = tilOwnerEmail;
    this.tilOwnerName = tilOwnerName;
    this.tvAfterDiscount = tvAfterDiscount;
    this.tvConfirmBookService = tvConfirmBookService;
    this.tvDiscount = tvDiscount;
    this.tvPaymentMode = tvPaymentMode;
    this.tvReadMoreDescription = tvReadMoreDescription;
    this.tvServiceDescription = tvServiceDescription;
    this.tvServiceHtmlDescription = tvServiceHtmlDescription;
    this.tvServiceName = tvServiceName;
    this.tvServiceProvider = tvServiceProvider;
    this.tvServiceTaxMessage = tvServiceTaxMessage;
    this.tvServiceTerms = tvServiceTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout attributes get no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent shape the root's LayoutParams.
    // Attaching happens only through the addView call that follows.
    View root = inflater.inflate(R.layout.service_details, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants, so an id that appears more than once
   * in the tree returns only one of its matches.
   */
  @NonNull
  public static ServiceDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is reassigned before every lookup so that, on a break, it names the view that failed. For
    // example, if costDetail and etNote are found but etOwnerAddress is not, the block exits with
    // id equal to R.id.etOwnerAddress. The remaining 24 ids are never looked up.
    missingId: {
      id = R.id.costDetail;
      TextView costDetail = rootView.findViewById(id);
      if (costDetail == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.etOwnerAddress;
      EditText etOwnerAddress = rootView.findViewById(id);
      if (etOwnerAddress == null) {
        break missingId;
      }

      id = R.id.etOwnerContact;
      EditText etOwnerContact = rootView.findViewById(id);
      if (etOwnerContact == null) {
        break missingId;
      }

      id = R.id.etOwnerEmail;
      EditText etOwnerEmail = rootView.findViewById(id);
      if (etOwnerEmail == null) {
        break missingId;
      }

      id = R.id.etOwnerName;
      EditText etOwnerName = rootView.findViewById(id);
      if (etOwnerName == null) {
        break missingId;
      }

      // This lookup expects a TextView, and an EditText at this id also satisfies it because
      // EditText extends TextView.
      id = R.id.etServiceDate;
      TextView etServiceDate = rootView.findViewById(id);
      if (etServiceDate == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llServiceBookingForm;
      LinearLayout llServiceBookingForm = rootView.findViewById(id);
      if (llServiceBookingForm == null) {
        break missingId;
      }

      id = R.id.po;
      TextView po = rootView.findViewById(id);
      if (po == null) {
        break missingId;
      }

      // Any widget at this id satisfies the lookup, because the target type is plain View.
      id = R.id.seperator;
      View seperator = rootView.findViewById(id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.tableCost;
      TableLayout tableCost = rootView.findViewById(id);
      if (tableCost == null) {
        break missingId;
      }

      // TextInputLayout comes from the Material components library, so the layout must declare
      // that class at these ids for the assignments to succeed.
      id = R.id.tilOwnerAddress;
      TextInputLayout tilOwnerAddress = rootView.findViewById(id);
      if (tilOwnerAddress == null) {
        break missingId;
      }

      id = R.id.tilOwnerContact;
      TextInputLayout tilOwnerContact = rootView.findViewById(id);
      if (tilOwnerContact == null) {
        break missingId;
      }

      id = R.id.tilOwnerEmail;
      TextInputLayout tilOwnerEmail = rootView.findViewById(id);
      if (tilOwnerEmail == null) {
        break missingId;
      }

      id = R.id.tilOwnerName;
      TextInputLayout tilOwnerName = rootView.findViewById(id);
      if (tilOwnerName == null) {
        break missingId;
      }

      id = R.id.tvAfterDiscount;
      TextView tvAfterDiscount = rootView.findViewById(id);
      if (tvAfterDiscount == null) {
        break missingId;
      }

      id = R.id.tvConfirmBookService;
      TextView tvConfirmBookService = rootView.findViewById(id);
      if (tvConfirmBookService == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode;
      TextView tvPaymentMode = rootView.findViewById(id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvReadMoreDescription;
      TextView tvReadMoreDescription = rootView.findViewById(id);
      if (tvReadMoreDescription == null) {
        break missingId;
      }

      id = R.id.tvServiceDescription;
      TextView tvServiceDescription = rootView.findViewById(id);
      if (tvServiceDescription == null) {
        break missingId;
      }

      id = R.id.tvServiceHtmlDescription;
      TextView tvServiceHtmlDescription = rootView.findViewById(id);
      if (tvServiceHtmlDescription == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvServiceProvider;
      TextView tvServiceProvider = rootView.findViewById(id);
      if (tvServiceProvider == null) {
        break missingId;
      }

      id = R.id.tvServiceTaxMessage;
      TextView tvServiceTaxMessage = rootView.findViewById(id);
      if (tvServiceTaxMessage == null) {
        break missingId;
      }

      id = R.id.tvServiceTerms;
      TextView tvServiceTerms = rootView.findViewById(id);
      if (tvServiceTerms == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all 27 lookups pass. A root of another type
      // therefore fails with ClassCastException rather than the missing-view message.
      return new ServiceDetailsBinding((LinearLayout) rootView, costDetail, etNote, etOwnerAddress,
          etOwnerContact, etOwnerEmail, etOwnerName, etServiceDate, llInfo, llServiceBookingForm,
          po, seperator, tableCost, tilOwnerAddress, tilOwnerContact, tilOwnerEmail, tilOwnerName,
          tvAfterDiscount, tvConfirmBookService, tvDiscount, tvPaymentMode, tvReadMoreDescription,
          tvServiceDescription, tvServiceHtmlDescription, tvServiceName, tvServiceProvider,
          tvServiceTaxMessage, tvServiceTerms);
    }
    // getResourceName returns a package:type/entry string. For example, a missing tvServiceTerms
    // gives a message ending in :id/tvServiceTerms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
