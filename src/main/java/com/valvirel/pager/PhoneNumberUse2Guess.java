package com.valvirel.pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.valvirel.adapter.CursorPhoneNumberAdapter;
import com.valvirel.khfortuneallinone.R;

/**
 * Fragment listing the saved phone-number lookups read through PhoneNumberDatabaseHelper.
 */
public class PhoneNumberUse2Guess extends Fragment {
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.number_saved_list, container, false);
        AdView mAdView = view.findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return, so lookups saved on the first page show up; the adapter and
        // its helper are kept, and refreshList closes the old cursor.
        ListView listviewData = (ListView) view.findViewById(R.id.list_number_saved);
        if (listviewData.getAdapter() == null) listviewData.setAdapter(new CursorPhoneNumberAdapter(getActivity(), null));
        else ((CursorPhoneNumberAdapter) listviewData.getAdapter()).refreshList(null);
    }
}
