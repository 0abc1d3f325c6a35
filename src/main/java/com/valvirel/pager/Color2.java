/*
 * A fragment that lists entries from the color_forutne_girl_dress arrays, in the _en variant or
 * not according to a stored language number. onCreateView inflates activity_time_date_of_birth,
 * reads KH-EN from MyPrefsFile and starts an AsyncTask. Its worker runs init to pick the arrays
 * and locate the list, then builds a Color2Adapter, which onPostExecute sets on the list. In
 * parallel, it requests a banner for the layout's adView.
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
import com.valvirel.adapter.Color2Adapter;
import com.valvirel.khfortuneallinone.R;
import com.valvirel.objects.SharedPreferenceSave;

public class Color2 extends Fragment{

	private ListView listViewDateofbirth ;
	SharedPreferences.Editor editor ;
	private Color2Adapter colorAdapter ;
	private String[] txtWord;
	private String [] txtmeaning ;
	Activity activity ;
	private SharedPreferenceSave sharedPreferenceSave ;
	private int checklangaugeNumber ;
	private SharedPreferences prefs;
	private View view ;
	private AdView mAdView ;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.activity_time_date_of_birth, container, false);
		activity = getActivity();
		sharedPreferenceSave = new SharedPreferenceSave();
		prefs = activity.getSharedPreferences("MyPrefsFile", Activity.MODE_PRIVATE);
		// Defaults to 0 when nothing is stored. With init's test, 0 or 1 keep the plain arrays,
		// and only 2 switches to color_forutne_girl_dress_en and
		// color_forutne_girl_dress_meaning_en.
		checklangaugeNumber = prefs.getInt("KH-EN", 0);
		initData();
		
		MobileAds.initialize(activity, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {}
		});
		mAdView=(AdView)view.findViewById(R.id.adView);
		final AdRequest adRequest=new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// Loaded ads trigger showbannerad; failures and clicks fall through to empty handlers.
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
	 * Rebinds mAdView to a new AdView sized BANNER with the adUnitid unit id; the layout's adView
	 * that fired onAdLoaded is left in place.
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
				// Order matters: init supplies txtWord, txtmeaning and listViewDateofbirth, so
				// both the adapter below and onPostExecute depend on it.
				init();
				colorAdapter = new Color2Adapter(activity, 0,txtWord, txtmeaning);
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
			txtWord = getResources().getStringArray(R.array.color_forutne_girl_dress);
			txtmeaning = getResources().getStringArray(R.array.color_forutne_girl_dress_meaning);
		}else{
			txtWord = getResources().getStringArray(R.array.color_forutne_girl_dress_en);
			txtmeaning = getResources().getStringArray(R.array.color_forutne_girl_dress_meaning_en);
		}
		// The list is looked up here rather than in onCreateView, so it stays null until the
		// worker reaches this line.
		listViewDateofbirth = (ListView)view.findViewById(R.id.list_dateofbirth);
	}


}
