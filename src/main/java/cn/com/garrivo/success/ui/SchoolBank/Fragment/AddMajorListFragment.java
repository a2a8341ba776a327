/*
 * Shows the fragment_add_major_list layout as the fragment's whole content, with no state, view
 * binding or data loading.
 */
package cn.com.garrivo.success.ui.SchoolBank.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.com.garrivo.success.R;

public class AddMajorListFragment extends Fragment {

    /**
     * Passing false for attachToRoot leaves adding the view to container to the fragment manager.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_add_major_list, container, false);
    }
}
