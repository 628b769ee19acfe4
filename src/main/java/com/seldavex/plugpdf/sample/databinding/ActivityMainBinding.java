/*
 * Binds the main screen layout's views to typed fields: the toolbar, drawer, navigation view, tab
 * layout, a CustomViewPager and the search widgets. Callers inflate through either inflate
 * overload, which hands the root to bind. bind checks all nine views in declaration order and
 * throws on the first absent one, naming its resource. No view is optional here, so a built
 * instance has only non-null fields, and getRoot returns the LinearLayout root.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.nsdc.adapter.CustomViewPager;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autocomplete;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView searchApiEvent;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as the project's own CustomViewPager, so the element with the view_pager ID must be
   * inflated as that class or a subclass; otherwise the implicit cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CustomViewPager viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autocomplete, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText editTextSearch, @NonNull NavigationView navView,
      @NonNull TextView searchApiEvent, @NonNull LinearLayout searchLayout,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.autocomplete = autocomplete;
    this.drawerLayout = drawerLayout;
    this.editTextSearch = editTextSearch;
    this.navView = navView;
    this.searchApiEvent = searchApiEvent;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the ID before searching, so a break leaves id on the missing view; for
    // example, if tab_layout is absent, the exception names tab_layout even though the earlier
    // views were found.
    missingId: {
      id = R.id.autocomplete;
      AutoCompleteTextView autocomplete = rootView.findViewById(id);
      if (autocomplete == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so the drawer may sit anywhere
      // inside the LinearLayout root.
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = rootView.findViewById(id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.searchApiEvent;
      TextView searchApiEvent = rootView.findViewById(id);
      if (searchApiEvent == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMainBinding((LinearLayout) rootView, autocomplete, drawerLayout,
          editTextSearch, navView, searchApiEvent, searchLayout, tabLayout, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
