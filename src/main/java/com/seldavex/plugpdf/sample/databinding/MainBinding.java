/*
 * Binds the six buttons of the main layout, whose root is a LinearLayout, to typed fields. The
 * inflate methods create the layout and pass its root to bind. bind finds each button by id and
 * either returns the binding or throws an exception naming the first button that is missing.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;

/**
 * Every instance comes from bind, and each field is set once in the private constructor.
 */
public final class MainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button annotExportBtn;

  @NonNull
  public final Button documentViewBtn;

  @NonNull
  public final Button documentViewWithoutControllerBtn;

  @NonNull
  public final Button encryptPdfBtn;

  @NonNull
  public final Button extractTextBtn;

  @NonNull
  public final Button mergePdfBtn;

  private MainBinding(@NonNull LinearLayout rootView, @NonNull Button annotExportBtn,
      @NonNull Button documentViewBtn, @NonNull Button documentViewWithoutControllerBtn,
      @NonNull Button encryptPdfBtn, @NonNull Button extractTextBtn, @NonNull Button mergePdfBtn) {
    this.rootView = rootView;
    this.annotExportBtn = annotExportBtn;
    this.documentViewBtn = documentViewBtn;
    this.documentViewWithoutControllerBtn = documentViewWithoutControllerBtn;
    this.encryptPdfBtn = encryptPdfBtn;
    this.extractTextBtn = extractTextBtn;
    this.mergePdfBtn = mergePdfBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root rather than the parent,
    // and that root is what bind needs. The parent is still passed so the root gets its layout
    // params.
    View root = inflater.inflate(R.layout.main, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.annot_export_btn;
      Button annotExportBtn = rootView.findViewById(id);
      if (annotExportBtn == null) {
        break missingId;
      }

      id = R.id.document_view_btn;
      Button documentViewBtn = rootView.findViewById(id);
      if (documentViewBtn == null) {
        break missingId;
      }

      id = R.id.document_view_without_controller_btn;
      Button documentViewWithoutControllerBtn = rootView.findViewById(id);
      if (documentViewWithoutControllerBtn == null) {
        break missingId;
      }

      id = R.id.encrypt_pdf_btn;
      Button encryptPdfBtn = rootView.findViewById(id);
      if (encryptPdfBtn == null) {
        break missingId;
      }

      id = R.id.extract_text_btn;
      Button extractTextBtn = rootView.findViewById(id);
      if (extractTextBtn == null) {
        break missingId;
      }

      id = R.id.merge_pdf_btn;
      Button mergePdfBtn = rootView.findViewById(id);
      if (mergePdfBtn == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here, even though every button was found.
      return new MainBinding((LinearLayout) rootView, annotExportBtn, documentViewBtn,
          documentViewWithoutControllerBtn, encryptPdfBtn, extractTextBtn, mergePdfBtn);
    }
    // Reached only through a break, so id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
