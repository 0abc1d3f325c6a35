/*
 * Lists the name guesses that GuessName saves through NameGuessDatabaseHelper when the language
 * setting is anything but 2, and loads a banner ad. onCreateView inflates the list layout, init
 * looks up the ListView and creates the helper once, and initData binds a cursor adapter over
 * getAllData. onResume repeats init and initData, so the list is rebuilt each time the fragment
 * comes back into view.
 */
package com.valvirel.pager;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.valvirel.adapter.NameGuessCursorAdapter;
import com.valvirel.khfortuneallinone.R;
import com.valvirel.sqlite.NameGuessDatabaseHelper;

public class GuessNameUse2Guess extends Fragment {
    View view;
    Activity activity;
    /**
     * Created once by init and kept; the adapter built from its cursor stays in use for later
     * refreshes.
     */
    public NameGuessDatabaseHelper databaseHelper;
    public ListView listviewData;
    public NameGuessCursorAdapter customAdapter;
    public Intent intent;
    Cursor cursor;
    // AdMob Banner Ad
    private AdView mAdView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // GuessNameEnglishUse2Guess inflates this same layout; both look up list_data and adView
        // in it.
        view = inflater.inflate(R.layout.name_usetoguess_list, container, false);
        activity = getActivity();
        intent = activity.getIntent();
        // init must come first, as initData's callback uses listviewData and databaseHelper, both
        // set by init.
        init();
        initData();

        // Init AdMob Banner Ads
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The banner comes from the layout and is loaded with a default request; only onAdLoaded
        // does anything.
        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showbannerad();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }
        });
        return view;
    }

    private void showbannerad() {
        mAdView = new AdView(activity);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(getString(R.string.adUnitid));
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume reloads the list, so guesses saved on GuessName show up after returning. On
        // first display it runs after onCreateView, so the list is loaded twice.
        init();
        initData();
    }

    public void init() {
        // Returns the same ListView on each call, since view is inflated once per onCreateView.
        listviewData = (ListView) view.findViewById(R.id.list_data);
        if (databaseHelper == null) databaseHelper = new NameGuessDatabaseHelper(activity);
    }

    public void initData() {
        // The background step does nothing; the adapter is built in onPostExecute, which runs on
        // the UI thread, where the ListView may be changed.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
            }

            @Override
            protected Void doInBackground(Void... voids) {
                return null;
            }

            @Override
            protected void onPostExecute(Void o) {
                // The first call creates the adapter; later ones keep it and its helper, and
                // refreshList swaps in a fresh cursor from getAllData, closing the old one.
                if (customAdapter == null) customAdapter = new NameGuessCursorAdapter(activity, databaseHelper.getAllData());
                else customAdapter.refreshList(null);
                // Runs on both paths, so the ListView is bound to the adapter on the first call
                // and again after each refresh.
                listviewData.setAdapter(customAdapter);
            }
        }.execute();
    }
}
