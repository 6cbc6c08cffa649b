package com.vellafen.openlib.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Fragment transactions the pages share. */
public final class FragmentUtil {
    public static final FragmentUtil INSTANCE = new FragmentUtil();

    private FragmentUtil() {
    }

    /** Shows the fragment in the container, in place of what it held. */
    public void show(FragmentManager manager, Fragment fragment, int containerId) {
        // commitAllowingStateLoss does not throw after the state is saved, but the change can be
        // lost if the activity is restored.
        manager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
