/*
 * A fragment that lists color fortunes from one of two array pairs chosen by a stored language
 * number. onCreateView inflates activity_time_date_of_birth, reads the KH-EN integer from the
 * MyPrefsFile preferences and starts an AsyncTask. The task's worker calls init to choose the
 * string arrays and find the list, then builds a ColorAdapter, which onPostExecute attaches. A
 * banner ad is requested on the layout's adView alongside.
 */
package com.valvirel.pager;

import android.app.Activity;
import android.content.SharedPreferences;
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
import com.valvirel.adapter.ColorAdapter;
import com.valvirel.khfortuneallinone.R;
import com.valvirel.objects.SharedPreferenceSave;

public class Color1 extends Fragment{

	private ListView listViewDateofbirth ;
	SharedPreferences.Editor editor ;
	private ColorAdapter colorAdapter ;
	private String[] txtWord;
	private String [] txtmeaning ;
	Activity activity ;
	private SharedPreferenceSave sharedPreferenceSave ;
	private int checklangaugeNumber ;
	private SharedPreferences prefs;
	private View view ;
	private  AdView mAdView ;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.activity_time_date_of_birth, container, false);
		activity = getActivity();
		sharedPreferenceSave = new SharedPreferenceSave();
		prefs = activity.getSharedPreferences("MyPrefsFile", Activity.MODE_PRIVATE);
		// An absent key yields 0, which, like 1 or any value other than 2, selects the arrays
		// without the _en suffix in init; a stored 2 selects the _en arrays.
		checklangaugeNumber = prefs.getInt("KH-EN", 0);
		// checklangaugeNumber and view must be set before this call, because init reads both on
		// the worker thread.
		initData();
		
		MobileAds.initialize(activity, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {}
		});
		mAdView=(AdView)view.findViewById(R.id.adView);
		final AdRequest adRequest=new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// Only onAdLoaded reacts, by calling showbannerad; the other callbacks are empty.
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
	 * Replaces the mAdView reference with a new banner-size AdView using the adUnitid string; the
	 * adView inflated in the layout stays in place.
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
				listViewDateofbirth.setAdapter(colorAdapter);
			}

			@Override
			protected Void doInBackground(Void... params) {
				// init must run first here: it fills txtWord and txtmeaning for the adapter and
				// assigns listViewDateofbirth, which onPostExecute then uses.
				init();
				colorAdapter = new ColorAdapter(activity, 0,txtWord, txtmeaning);
				return null;
			}

			@Override
			protected void onPreExecute() {

			}

		}.execute();

	}
	
	// Language setting 2 selects the English arrays
	public void init(){
		if(checklangaugeNumber!=2){
			txtWord = getResources().getStringArray(R.array.color_forutne);
			txtmeaning = getResources().getStringArray(R.array.color_forutne_meaning);
		}else{
			txtWord = getResources().getStringArray(R.array.color_forutne_en);
			txtmeaning = getResources().getStringArray(R.array.color_forutne_meaning_en);
		}
		listViewDateofbirth = (ListView)view.findViewById(R.id.list_dateofbirth);
	}


}
