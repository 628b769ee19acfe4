/*
 * Supplies the about screen as a fragment: the system calls onCreateView, which inflates the
 * about_app layout and returns it as the fragment's content, and no code here adds listeners or
 * data to it.
 */
package com.seldavex.plugpdf.sample.nsdc.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavex.plugpdf.sample.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class AboutApp extends Fragment {
    private RecyclerView recyclerView;
    FloatingActionButton fab;
    private View view;
    ArrayList stockList;
    RecyclerView.LayoutManager layoutManager;
  ProgressDialog pDialog;
    ArrayList<String> country;
    ArrayList<String> datezone;
    ArrayList<String> chg;
    ArrayList<String> perchg;
    ArrayList<String> compare;
    ArrayList<String> currprice;
    ArrayList<String> google_index;
    ArrayList<String> index_symbol;
    List<String> yahoo;
    List<String> Indicename;
    List<String> URL;
    List<String> countryImage;
    public AboutApp() {
        // Required empty public constructor
    }


    /**
     * The layout is inflated with a null parent, so it is not attached here; the fragment manager
     * adds the returned view to the container, and layout_ attributes on the layout's root element
     * are not resolved against the container.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        view = inflater.inflate(R.layout.about_app, null);
        return view;
    }
    }
