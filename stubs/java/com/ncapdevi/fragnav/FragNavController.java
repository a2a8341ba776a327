// Stand-in for FragNav: keeps one root fragment per tab in a container and switches between them (hide/show).
package com.ncapdevi.fragnav;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class FragNavController {
    public static final int TAB1 = 0, TAB2 = 1, TAB3 = 2, TAB4 = 3, TAB5 = 4;
    private static final String KEY_INDEX = "fragnav_index";
    private final FragmentManager fm;
    private final int containerId;
    private List<Fragment> roots = new ArrayList<>();
    private int current = -1;

    public FragNavController(FragmentManager fm, int containerId) {
        this.fm = fm;
        this.containerId = containerId;
    }

    public void setRootFragments(List<Fragment> rootFragments) {
        roots = new ArrayList<>(rootFragments);
    }

    public void initialize(int index, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            index = savedInstanceState.getInt(KEY_INDEX, index);
        }
        for (int i = 0; i < roots.size(); i++) {
            Fragment restored = fm.findFragmentByTag(tag(i));
            if (restored != null) {
                roots.set(i, restored);
            }
        }
        switchTab(index);
    }

    private String tag(int index) {
        return "fragnav_" + containerId + "_" + index;
    }

    public void switchTab(int index) {
        // An index outside the roots returns silently in this stub, unlike FragNav, which throws
        // IndexOutOfBoundsException for a tab it was not given.
        if (index < 0 || index >= roots.size() || index == current) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < roots.size(); i++) {
            Fragment f = roots.get(i);
            if (i == index) {
                if (f.isAdded()) {
                    ft.show(f);
                } else {
                    ft.add(containerId, f, tag(i));
                }
            } else if (f.isAdded()) {
                ft.hide(f);
            }
        }
        current = index;
        ft.commitNowAllowingStateLoss();
    }

    public int getCurrentStackIndex() {
        return current;
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_INDEX, current);
    }
}
