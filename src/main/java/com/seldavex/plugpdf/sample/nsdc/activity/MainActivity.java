/*
 * Runs the signed-in user's main screen: a drawer, four fragment tabs and a book search box.
 * onCreate builds the pager and saves the selected tab in SessionManager as a 1-based string,
 * which searchBook reads to decide where to search. The search box suggests distinct book names
 * from the local database and refreshes them each time it gains focus. Three triggers send the
 * text to searchBook: picking a suggestion, the keyboard's search or done key, and the search
 * button. A theme picked in the drawer is stored, and the activity is recreated so onCreate
 * repaints with it.
 */
package com.seldavex.plugpdf.sample.nsdc.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.databinding.ActivityMainBinding;
import com.seldavex.plugpdf.sample.databinding.AdminBinding;
import com.seldavex.plugpdf.sample.databinding.ThemeLayoutBinding;
import com.seldavex.plugpdf.sample.nsdc.config.DatabaseHandler;
import com.seldavex.plugpdf.sample.nsdc.dialog.AppFeedback;
import com.seldavex.plugpdf.sample.nsdc.dialog.MenuLanguageDialog;
import com.seldavex.plugpdf.sample.nsdc.fragments.AboutApp;
import com.seldavex.plugpdf.sample.nsdc.fragments.Library;
import com.seldavex.plugpdf.sample.nsdc.fragments.MyBook;
import com.seldavex.plugpdf.sample.nsdc.fragments.NsdcLibrary;
import com.seldavex.plugpdf.sample.nsdc.model.BookModelNsdc;

import java.util.ArrayList;

/**
 * Main screen: tabs My eBooks (0), Library (1), All books (2) and About (3), the book search and
 * the drawer menu. The active tab is stored as "1".."4"; NsdcLibrary reads "3".
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    ActivityMainBinding binding;
    SessionManager sessionManager;
    DatabaseHandler databaseHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sessionManager = new SessionManager(MainActivity.this);
        databaseHandler = new DatabaseHandler(MainActivity.this);

        // setStatusBarColor exists only from API 21 (Lollipop), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        setSupportActionBar(binding.toolbar);

        // The toggle links the toolbar's menu button to the drawer. syncState makes its icon match
        // the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // The admin entry is hidden only when isAdmin is exactly "0"; any other stored value shows
        // it.
        binding.navView.getMenu().findItem(R.id.nav_admin).setVisible(!sessionManager.isAdmin().equals("0"));
        binding.navView.setNavigationItemSelectedListener(this);

        // titles sets both the tab count (4) and each tab's label, and getItem must follow the
        // same position order.
        final String[] titles = {getString(R.string.tab_mybooks), getString(R.string.tab_library),
                getString(R.string.tab_allbooks), getString(R.string.tab_about)};
        // FragmentPagerAdapter calls getItem only when a page's fragment does not exist yet, so
        // each call returns a new fragment. Any position past 2 gives AboutApp.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return new MyBook();
                } else if (position == 1) {
                    return new Library();
                } else if (position == 2) {
                    return new NsdcLibrary();
                }
                return new AboutApp();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // setupWithViewPager builds the tabs from getCount and getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The starting tab is recorded right away, because onPageSelected fires only on a change.
        // With the pager at position 0 this stores "1".
        sessionManager.setActiveTab(String.valueOf(binding.viewPager.getCurrentItem() + 1));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position 2 (All books) is stored as "3", the value searchBook checks.
                sessionManager.setActiveTab(String.valueOf(position + 1));
            }
        });

        // The names are filled once at start and again on every focus gain, so names stored since
        // the last fill also show up.
        loadSearchNames();
        binding.autocomplete.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    loadSearchNames();
                }
            }
        });
        // A picked suggestion is searched at once, with no extra tap on the search button.
        binding.autocomplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                searchBook(parent.getItemAtPosition(position).toString());
            }
        });
        // One listener handles both the keyboard's search and done actions. Returning true
        // consumes those actions; any other action returns false and gets default handling.
        TextView.OnEditorActionListener searchAction = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    searchBook(v.getText().toString());
                    return true;
                }
                return false;
            }
        };
        binding.autocomplete.setOnEditorActionListener(searchAction);
        binding.searchApiEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchBook(binding.autocomplete.getText().toString());
            }
        });

        // Each known theme name sets a background image and a matching toolbar and tab colour. An
        // unknown or unset name keeps the layout's own look.
        if (sessionManager.getTheme().equals("first")) {
            binding.drawerLayout.setBackground(getResources().getDrawable(R.drawable.book_shelf));
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.first1));
            binding.tabLayout.setBackgroundColor(getResources().getColor(R.color.first1));
        } else if (sessionManager.getTheme().equals("second")) {
            binding.drawerLayout.setBackground(getResources().getDrawable(R.drawable.explorer));
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.second1));
            binding.tabLayout.setBackgroundColor(getResources().getColor(R.color.second1));
        } else if (sessionManager.getTheme().equals("third")) {
            binding.drawerLayout.setBackground(getResources().getDrawable(R.drawable.musical));
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.third1));
            binding.tabLayout.setBackgroundColor(getResources().getColor(R.color.third1));
        } else if (sessionManager.getTheme().equals("fourth")) {
            binding.drawerLayout.setBackground(getResources().getDrawable(R.drawable.royal));
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.fourth1));
            binding.tabLayout.setBackgroundColor(getResources().getColor(R.color.fourth1));
        } else if (sessionManager.getTheme().equals("fifth")) {
            binding.drawerLayout.setBackground(getResources().getDrawable(R.drawable.sports));
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.fifth1));
            binding.tabLayout.setBackgroundColor(getResources().getColor(R.color.fifth1));
        }
    }

    /**
     * Offers the names of the books stored for this user (filled as the library lists load).
     */
    private void loadSearchNames() {
        // contains keeps each name once, in the order it is first seen, because several stored
        // entries can share a name.
        ArrayList<String> names = new ArrayList<>();
        for (BookModelNsdc book : databaseHandler.getAllDBookLibrary(sessionManager.getUserID())) {
            if (!names.contains(book.getLibraryBookname())) {
                names.add(book.getLibraryBookname());
            }
        }
        binding.autocomplete.setAdapter(new ArrayAdapter<>(MainActivity.this, R.layout.autosearch_item, names));
    }

    /**
     * "3" searches all books (on the All books tab), "1" the user's library.
     */
    private void searchBook(String name) {
        // Blank or whitespace-only text starts no search. Other text is sent trimmed, so "  maths
        // " is sent as "maths".
        if (name.trim().isEmpty()) {
            return;
        }
        Intent intent = new Intent(MainActivity.this, LibrarySearchBook.class);
        intent.putExtra("searchbookId", name.trim());
        // Every tab except All books maps to "1". A search from My eBooks, Library or About
        // therefore searches the user's library.
        intent.putExtra("tabname", sessionManager.getActiveTab().equals("3") ? "3" : "1");
        startActivity(intent);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_edit_profile) {
            startActivity(new Intent(MainActivity.this, EditProfileActivity.class));
        } else if (id == R.id.nav_change_password) {
            Intent intent = new Intent(MainActivity.this, EditChangePassword.class);
            // The password screen gets the user ID from the session rather than reading it itself.
            intent.putExtra("UserID", sessionManager.getUserID());
            startActivity(intent);
        } else if (id == R.id.nav_language) {
            new MenuLanguageDialog(this);
        } else if (id == R.id.nav_theme) {
            themeDialog();
        } else if (id == R.id.nav_feedback) {
            new AppFeedback(MainActivity.this).show();
        } else if (id == R.id.nav_terms) {
            startActivity(new Intent(MainActivity.this, TermOfUse.class));
        } else if (id == R.id.nav_admin) {
            adminDialog();
        } else if (id == R.id.nav_logout) {
            // Logout sets the login flag to false and returns to LoginActivity. Because isLoggedIn
            // is now false, that screen shows its form instead of forwarding back here.
            sessionManager.setLogin(false);
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
            finish();
        }
        // The drawer closes after any item, including one that starts another screen. Returning
        // true marks the item as handled.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Each theme view carries its theme name as a tag, so one listener serves all five. A pick
     * stores the name, closes the dialog and calls recreate, which runs onCreate again to apply
     * it.
     */
    private void themeDialog() {
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ThemeLayoutBinding themeBinding = ThemeLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(themeBinding.getRoot());
        View.OnClickListener pick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sessionManager.setTheme((String) v.getTag());
                dialog.dismiss();
                recreate();
            }
        };
        themeBinding.first.setTag("first");
        themeBinding.second.setTag("second");
        themeBinding.third.setTag("third");
        themeBinding.fourth.setTag("fourth");
        themeBinding.fifth.setTag("fifth");
        themeBinding.first.setOnClickListener(pick);
        themeBinding.second.setOnClickListener(pick);
        themeBinding.third.setOnClickListener(pick);
        themeBinding.fourth.setOnClickListener(pick);
        themeBinding.fifth.setOnClickListener(pick);
        dialog.show();
    }

    /**
     * Shows the admin report picker. Each report button closes the dialog before opening its
     * screen, so back from the report lands on the main screen.
     */
    private void adminDialog() {
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AdminBinding adminBinding = AdminBinding.inflate(getLayoutInflater());
        dialog.setContentView(adminBinding.getRoot());
        // Only the state and sector reports have screens.
        adminBinding.agegroupwise.setVisibility(View.GONE);
        adminBinding.genderwise.setVisibility(View.GONE);
        adminBinding.flips.setVisibility(View.GONE);
        adminBinding.statewise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(MainActivity.this, HBC_StateWise.class));
            }
        });
        adminBinding.sectorwise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(MainActivity.this, HBC_Sector.class));
            }
        });
        dialog.show();
    }

    /**
     * Back first closes an open drawer. Only when the drawer is already closed does it leave the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
