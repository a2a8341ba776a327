package cn.com.garrivo.success.uitils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/** Tab fragments in one container, shown one at a time, starting at the given tab. */
public class FragNavController extends com.ncapdevi.fragnav.FragNavController {
    public FragNavController(Bundle savedInstanceState, FragmentManager fm, int containerId, List<Fragment> rootFragments, int startIndex) {
        super(fm, containerId);
        setRootFragments(rootFragments);
        initialize(startIndex, savedInstanceState);
    }
}
