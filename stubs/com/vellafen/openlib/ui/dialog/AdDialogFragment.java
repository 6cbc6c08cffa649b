// Stand-in for the ad dialog (ad services are not rebuilt): a headless fragment that shows
// nothing. Once started it reports the normal life of a shown ad to its callback, removes itself
// and gives result 0.
package com.vellafen.openlib.ui.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vellafen.api.ad.core.model.AdResult;
import com.vellafen.api.core.ad.helper.status.AdShowResult;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AdDialogFragment extends Fragment {
    private Config config;
    private Function1<? super AdResult<AdShowResult>, Unit> callback;
    private final PublishSubject<Integer> result = PublishSubject.create();

    public static AdDialogFragment newInstance(Config config, Function1<? super AdResult<AdShowResult>, Unit> callback) {
        AdDialogFragment fragment = new AdDialogFragment();
        fragment.config = config;
        fragment.callback = callback;
        return fragment;
    }

    public Observable<Integer> showForResult(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        return result;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (callback == null) {
            return;
        }
        Function1<? super AdResult<AdShowResult>, Unit> report = callback;
        callback = null;
        for (AdShowResult status : AdShowResult.LIFE) {
            report.invoke(new AdResult<>(config.getName(), status));
        }
        requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        result.onNext(0);
        result.onComplete();
    }

    public static final class Config {
        private final String name;
        private final boolean fullScreen;
        private final boolean cancelable;
        private final boolean showClose;

        public Config(String name, boolean fullScreen, boolean cancelable, boolean showClose) {
            this.name = name;
            this.fullScreen = fullScreen;
            this.cancelable = cancelable;
            this.showClose = showClose;
        }

        public String getName() {
            return name;
        }
    }
}
