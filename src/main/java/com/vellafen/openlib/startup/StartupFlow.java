/*
 * Drives the startup steps an activity runs: the permission request, the wallpaper offer, and the
 * welcome and confirm dialogs. Each step reports an int to a Consumer callback. The activity is
 * held weakly; when it is gone, a step returns without calling its callback, so the caller's chain
 * stops there. Call setPermissions before requirePermissions, because the empty default list
 * counts as fully granted. The welcome and confirm dialogs call each other until one returns -1,
 * and dialog results are handled on the main thread.
 */
package com.vellafen.openlib.startup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dn.vi.app.cm.log.VLog;
import com.dn.vi.app.scaffold.BaseDialogFragment;
import com.vellafen.openlib.cache.AdPrefs;
import com.vellafen.openlib.ui.welcome.WelcomeConfirmDialogFragment;
import com.vellafen.openlib.ui.welcome.WelcomeFragment;
import com.tz.gg.appproxy.AppProxy;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tz.gg.appproxy.EventReporter;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class StartupFlow {
    /**
     * Held weakly so a flow that outlives its activity does not keep it alive; every step calls
     * getActivity and checks for null.
     */
    private final WeakReference<FragmentActivity> activityRef;
    private final VLog.Logger log;
    private String[] permissions;

    public StartupFlow(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.log = VLog.scoped("startup");
        // Empty until setPermissions is called; with no entries, requirePermissions reports 0
        // without prompting.
        this.permissions = new String[0];
        this.activityRef = new WeakReference<>(activity);
    }

    // Accessor used by the permission result callbacks.
    public static final String[] getPermissions(StartupFlow flow) {
        return flow.permissions;
    }

    private final FragmentActivity getActivity() {
        return this.activityRef.get();
    }

    private final WelcomeStyle createWelcomeStyle() {
        // A null or empty configured style falls back to the channel-based default; any other
        // value is used exactly as given.
        String style = AppProxy.instance.getStartupConfig().getWelcomeStyle();
        boolean isEmpty = true;
        if (style != null && style.length() != 0) {
            isEmpty = false;
        }
        return isEmpty ? new DefaultWelcomeStyle() : new FixedWelcomeStyle(style);
    }

    public final VLog.Logger getLog() {
        return this.log;
    }

    /**
     * Reports the number of requested permissions, not the number granted, in every outcome: all
     * already granted, request finished, or request failed. With three permissions the callback
     * gets 3 in each case.
     */
    public final void requirePermissions(final Consumer<Integer> onResult) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        this.log.info("require permission");
        FragmentActivity activity = getActivity();
        if (activity != null) {
            RxPermissions rxPermissions = new RxPermissions(activity);
            String[] requested = this.permissions;
            int length = requested.length;
            boolean allGranted = true;
            int index = 0;
            // Stops at the first permission not yet granted; an empty array never enters the
            // check, so allGranted stays true.
            while (true) {
                if (index >= length) {
                    break;
                } else if (!rxPermissions.isGranted(requested[index])) {
                    allGranted = false;
                    break;
                } else {
                    index++;
                }
            }
            if (allGranted) {
                deliver(onResult, this.permissions.length);
                return;
            }
            // The show event is reported only on this path, when a request will actually be made;
            // the handlers below report either the over event or the over_err event.
            EventReporter.INSTANCE.report("app_reqpermission_show");
            String[] toRequest = this.permissions;
            // A copy of the array is passed, so later edits to the caller's array do not change
            // what this request asks for.
            Observable<Boolean> request = rxPermissions.request(Arrays.copyOf(toRequest, toRequest.length));
            final class RequestErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
                RequestErrorHandler() {
                    super(1);
                }

                public void handle(Throwable th) {
                    Intrinsics.checkNotNullParameter(th, "it");
                    // A failed request still lets startup continue: the error event is reported
                    // and the count is delivered just as on success.
                    EventReporter.INSTANCE.report("app_reqpermission_over_err");
                    deliver(onResult, StartupFlow.getPermissions(StartupFlow.this).length);
                }

                @Override
                public Unit invoke(Throwable o) {
                    handle(o);
                    return Unit.INSTANCE;
                }
            }
            final class RequestSuccessHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
                RequestSuccessHandler() {
                    super(1);
                }

                public void handle(Boolean bool) {
                    EventReporter.INSTANCE.report("app_reqpermission_over");
                    // The length is read when the result arrives, so a setPermissions call in
                    // between changes the reported count.
                    deliver(onResult, StartupFlow.getPermissions(StartupFlow.this).length);
                }

                @Override
                public Unit invoke(Boolean o) {
                    handle(o);
                    return Unit.INSTANCE;
                }
            }
            final RequestErrorHandler onError = new RequestErrorHandler();
            final RequestSuccessHandler onNext = new RequestSuccessHandler();
            // RxPermissions emits one combined Boolean for all requested permissions; its value is
            // not used here.
            request.subscribe(granted -> onNext.invoke(granted), error -> onError.invoke(error));
        }
    }

    public final void setPermissions(String[] permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.permissions = permissions;
    }

    public final void showWallpaper(final Consumer<Integer> onResult) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        this.log.info("show wallpaper");
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // SplashHelper runs this block whether it showed the wallpaper or skipped it, so the
            // callback gets 1 in both cases.
            SplashHelper.instance.showWallpaper(activity, new Function0<Unit>() {
                public void onShown() {
                    deliver(onResult, 1);
                }

                @Override
                public Unit invoke() {
                    onShown();
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public final void showWelcome(final Consumer<Integer> onResult) {
        int result;
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        // This class only reads the protocol time and never writes it.
        long acceptedAt = AdPrefs.Companion.getInstance().getWelcomeProtocolTime();
        // A stored time above 1000 skips the dialogs and reports -1; a time of 0 (never written)
        // or up to 1000 goes on to the dialogs.
        if (acceptedAt > 1000) {
            this.log.info("welcome already accepted");
            deliver(onResult, -1);
            return;
        }
        WelcomeStyle welcomeStyle = createWelcomeStyle();
        String style;
        // call() is declared by Callable to throw Exception; sneakyThrow rethrows any such
        // exception unchanged instead of wrapping it.
        try {
            style = welcomeStyle.call();
        } catch (Exception thrown) {
            throw sneakyThrow(thrown);
        }
        this.log.info("welcome style: " + style);
        // Style "0", which is the default for channels not starting with "yy", skips the dialog
        // and reports -1, the same result as an earlier acceptance.
        if (Intrinsics.areEqual(style, "0")) {
            result = -1;
        } else {
            FragmentActivity activity = getActivity();
            // With no activity, the method returns without ever calling onResult.
            if (activity == null) {
                return;
            }
            BaseDialogFragment welcomeFragment = WelcomeFragment.Companion.newInstance();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // observeOn moves the dialog result to the main thread before the handler runs.
            Observable<Integer> observable = welcomeFragment.showForResult(fragmentManager, "welcome").observeOn(AndroidSchedulers.mainThread());
            final Function1<Integer, Unit> onNext = new Function1<Integer, Unit>() {
                public void onWelcomeResult(Integer num) {
                    // Any result other than -1, including null, opens the confirm dialog; -1 ends
                    // the step by delivering -1.
                    if (num == null || num.intValue() != -1) {
                        // scheduleDirect posts the confirm dialog as a separate main-thread task
                        // instead of showing it inside the current result callback.
                        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                            @Override
                            public final void run() {
                                StartupFlow.this.showWelcomeConfirm(onResult);
                            }
                        });
                        return;
                    }
                    deliver(onResult, -1);
                }

                @Override
                public Unit invoke(Integer num) {
                    onWelcomeResult(num);
                    return Unit.INSTANCE;
                }
            };
            observable.subscribe(num -> onNext.invoke(num));
            return;
        }
        deliver(onResult, result);
    }

    public final void showWelcomeConfirm(final Consumer<Integer> onResult) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        FragmentActivity activity = getActivity();
        if (activity != null) {
            BaseDialogFragment confirmFragment = WelcomeConfirmDialogFragment.Companion.newInstance();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Observable<Integer> observable = confirmFragment.showForResult(fragmentManager, "welcomeCof").observeOn(AndroidSchedulers.mainThread());
            final Function1<Integer, Unit> onNext = new Function1<Integer, Unit>() {
                public void onConfirmResult(Integer num) {
                    // Any result other than -1 returns to showWelcome, which first rechecks the
                    // stored time. The two dialogs therefore alternate until one returns -1; for
                    // example, welcome 1, confirm 1, welcome -1 ends with -1.
                    if (num == null || num.intValue() != -1) {
                        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                            @Override
                            public final void run() {
                                StartupFlow.this.showWelcome(onResult);
                            }
                        });
                        return;
                    }
                    deliver(onResult, -1);
                }

                @Override
                public Unit invoke(Integer num) {
                    onConfirmResult(num);
                    return Unit.INSTANCE;
                }
            };
            observable.subscribe(num -> onNext.invoke(num));
        }
    }

    // Hands a result to a step's callback; what the callback throws is rethrown as it is.
    private static void deliver(Consumer<Integer> onResult, int result) {
        try {
            onResult.accept(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased, so no check happens at run time and the
        // original throwable propagates; the RuntimeException return type only lets callers write
        // "throw".
        throw (T) thrown;
    }

    private static final class DefaultWelcomeStyle implements WelcomeStyle {
        @Override
        public String call() {
            // Channels starting with "yy" get style "2", and the match is case-sensitive because
            // ignoreCase is false; every other channel gets "0", which showWelcome treats as no
            // dialog.
            boolean startsWithYy = StringsKt.startsWith(AppProxy.instance.getChannel(), "yy", false);
            if (startsWithYy) {
                return "2";
            }
            return "0";
        }
    }

    private static final class FixedWelcomeStyle implements WelcomeStyle {
        private final String style;

        public FixedWelcomeStyle(String style) {
            Intrinsics.checkNotNullParameter(style, "style");
            this.style = style;
        }

        @Override
        public String call() {
            return this.style;
        }
    }

    /**
     * A Callable, so the style is produced only when showWelcome calls it, once per run.
     */
    private interface WelcomeStyle extends Callable<String> {
    }
}
