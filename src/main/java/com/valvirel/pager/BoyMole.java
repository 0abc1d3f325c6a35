/*
 * A fragment that shows the boy_mole entries in a list. It inflates activity_mole_page, loads the
 * boy_mole and boy_mole_meaning arrays, and builds a KhmerMoleAdapter on an AsyncTask worker,
 * attaching it on the main thread afterwards. Alongside this, it starts the Mobile Ads SDK and
 * loads a banner into the layout's adView. The task reads fields set earlier in onCreateView,
 * which is why initData is called only after the arrays and list are assigned.
 */
package com.valvirel.pager;

import android.app.Activity;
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
import com.valvirel.adapter.KhmerMoleAdapter;
import com.valvirel.khfortuneallinone.R;

public class BoyMole extends Fragment{

	private ListView listviewmole ;
	private KhmerMoleAdapter moleAdapter ;
	private String [] moleboy ;
	private String [] moleboymeaning ;
	Activity activity ;
	private View view ;
	private AdView mAdView ;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.activity_mole_page, container, false);
		activity = getActivity();
		moleboy = getResources().getStringArray(R.array.boy_mole);
		moleboymeaning = getResources().getStringArray(R.array.boy_mole_meaning);
		listviewmole = (ListView)view.findViewById(R.id.list_mole);
		// This call does not block: the view is returned with no adapter, and the list fills once
		// the task posts its result.
		initData();

		MobileAds.initialize(activity, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {}
		});
		mAdView=(AdView)view.findViewById(R.id.adView);
		final AdRequest adRequest=new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// Only onAdLoaded does anything; a failed load, open, click or close is ignored.
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				showbannerad();
			}

			@Override
			public void onAdClosed() {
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

		});
		return view ;
	}

	/**
	 * Swaps mAdView for a newly built banner-size AdView with the adUnitid unit; the adView from
	 * the layout remains in the view tree.
	 */
	private void showbannerad(){
		mAdView = new AdView(activity);
		mAdView.setAdSize(AdSize.BANNER);
		mAdView.setAdUnitId(getString(R.string.adUnitid));
	}


	private void initData(){
		new AsyncTask<Void, Void, Void>(){
			@Override
			protected void onPostExecute(Void result){
				// Main-thread step after doInBackground, so moleAdapter has been constructed by
				// now.
				listviewmole.setAdapter(moleAdapter);
			}

			@Override
			protected Void doInBackground(Void... params) {
				moleAdapter = new KhmerMoleAdapter(activity, 0,moleboy, moleboymeaning);
				return null;
			}

			@Override
			protected void onPreExecute() {
				
			}

		}.execute();

	}





}
