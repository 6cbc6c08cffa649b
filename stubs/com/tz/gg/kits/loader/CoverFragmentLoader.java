// Stand-in for the maker's cover-page loader (its cover content service is not rebuilt): there is
// no cover to load, so load() reports that and callers go on without one.
package com.tz.gg.kits.loader;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;

public final class CoverFragmentLoader {
    public CoverFragmentLoader(Object config, FragmentActivity activity, boolean preload, boolean fullScreen) {
    }

    public Observable<Fragment> load() {
        return Observable.error(new IllegalStateException("no cover content service"));
    }
}
