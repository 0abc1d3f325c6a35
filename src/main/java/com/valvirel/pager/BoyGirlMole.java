/*
 * A fragment that lists mole entries. It inflates activity_mole_page, reads two string arrays from
 * resources, and builds a KhmerMoleAdapter on an AsyncTask worker before attaching it to the list
 * on the main thread. onCreateView also starts the Mobile Ads SDK and requests a banner for the
 * layout's adView. The fields are shared between onCreateView and the task, so the arrays,
 * activity and list must be set before initData runs.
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

public class BoyGirlMole extends Fragment{

	private ListView listviewmole ;
	private KhmerMoleAdapter moleAdapter ;
	private String [] moleboygirl ;
	private String [] moleboygirlmeaning ;
	Activity activity ;
	private View view ;
	private  AdView mAdView ;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.activity_mole_page, container, false);
		activity = getActivity();
		moleboygirl = getResources().getStringArray(R.array.khmer_boy_girl_mole);
		moleboygirlmeaning = getResources().getStringArray(R.array.khmer_boy_girl_mole_meaning);
		listviewmole = (ListView)view.findViewById(R.id.list_mole);
		// initData returns at once, so the returned view shows an empty list until onPostExecute
		// sets the adapter.
		initData();

		MobileAds.initialize(activity, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {}
		});
		mAdView=(AdView)view.findViewById(R.id.adView);
		final AdRequest adRequest=new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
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
	 * Reached from onAdLoaded. It points mAdView at a new AdView with banner size and the adUnitid
	 * string; the adView inflated from the layout stays where it is.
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
				// Runs on the main thread after doInBackground, so moleAdapter is already built
				// here.
				listviewmole.setAdapter(moleAdapter);
			}

			@Override
			protected Void doInBackground(Void... params) {
				// Built on the worker thread from the activity captured in onCreateView and both
				// arrays.
				moleAdapter = new KhmerMoleAdapter(activity, 0,moleboygirl,moleboygirlmeaning );
				return null;
			}

			@Override
			protected void onPreExecute() {

			}

		}.execute();

	}



}
