package com.vellafen.openlib.startup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dn.vi.app.cm.log.VLog;
import com.dn.vi.app.scaffold.ResultDialogFragment;
import com.vellafen.openlib.cache.AdPrefs;
import com.vellafen.openlib.ui.welcome.WelcomeConfirmDialogFragment;
import com.vellafen.openlib.ui.welcome.WelcomeFragment1;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.EventTracker;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Drives the startup steps on an activity held weakly; if the activity is gone, a step does
 * nothing and never calls its onResult.
 */
public final class StartupFlow {
    private final WeakReference<FragmentActivity> activityRef;
    private final VLog.Logger log;
    private String[] permissions;

    public StartupFlow(FragmentActivity activity) {
        Intrinsics.f(activity, "activity");
        VLog.Logger logger = VLog.scoped("startup");
        Intrinsics.e(logger, "VLog.scoped(\"startup\")");
        this.log = logger;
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

    /**
     * A blank configured style falls back to the channel-based default.
     */
    private final WelcomeStyle createWelcomeStyle() {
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
     * Reports the number of requested permissions, not how many were granted, on every path.
     */
    public final void requirePermissions(final j.a.a.e.e_2<Integer> onResult) {
        Intrinsics.f(onResult, "onResult");
        this.log.info("require permission");
        FragmentActivity activity = getActivity();
        if (activity != null) {
            f.k.a.b rxPermissions = new f.k.a.b(activity);
            String[] requested = this.permissions;
            int length = requested.length;
            boolean allGranted = true;
            int index = 0;
            // Stops at the first permission not held; an empty array counts as all granted.
            while (true) {
                if (index >= length) {
                    break;
                } else if (!rxPermissions.h(requested[index])) {
                    allGranted = false;
                    break;
                } else {
                    index++;
                }
            }
            // Nothing is requested and no event is tracked when every permission is already held.
            if (allGranted) {
                onResult.c(Integer.valueOf(this.permissions.length));
                return;
            }
            EventTracker.instance.track("app_reqpermission_show");
            String[] toRequest = this.permissions;
            // Passes a copy of the array so the request gets its own snapshot.
            j.a.a.b.l_2<Boolean> request = rxPermissions.n(Arrays.copyOf(toRequest, toRequest.length));
            Intrinsics.e(request, "rp.request(*permissions)");
            final class RequestErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
                RequestErrorHandler() {
                    super(1);
                }

                public void handle(Throwable th) {
                    Intrinsics.f(th, "it");
                    EventTracker.instance.track("app_reqpermission_over_err");
                    // Errors still report the count, so startup goes on even if the request fails.
                    onResult.c(Integer.valueOf(StartupFlow.getPermissions(StartupFlow.this).length));
                }

                @Override
                public Unit c(Throwable o) {
                    handle(o);
                    return Unit.INSTANCE;
                }
            }
            final class RequestSuccessHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
                RequestSuccessHandler() {
                    super(1);
                }

                public void handle(Boolean bool) {
                    EventTracker.instance.track("app_reqpermission_over");
                    onResult.c(Integer.valueOf(StartupFlow.getPermissions(StartupFlow.this).length));
                }

                @Override
                public Unit c(Boolean o) {
                    handle(o);
                    return Unit.INSTANCE;
                }
            }
            j.a.a.g.a.i(request, new RequestErrorHandler(), null, new RequestSuccessHandler(), 2, null);
        }
    }

    /**
     * Must be called before requirePermissions; the default empty array makes that step finish at
     * once.
     */
    public final void setPermissions(String[] permissions) {
        Intrinsics.f(permissions, "permissions");
        this.permissions = permissions;
    }

    public final void showWallpaper(final j.a.a.e.e_2<Integer> onResult) {
        Intrinsics.f(onResult, "onResult");
        this.log.info("show wallpaper");
        FragmentActivity activity = getActivity();
        if (activity != null) {
            SplashHelper.instance.showWallpaper(activity, new Function0<Unit>() {
                public void onShown() {
                    // Always reports 1 once the wallpaper step finishes, shown or skipped.
                    onResult.c(1);
                }

                @Override
                public Unit d() {
                    onShown();
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public final void showWelcome(final j.a.a.e.e_2<Integer> onResult) {
        int result;
        Intrinsics.f(onResult, "onResult");
        long acceptedAt = AdPrefs.Companion.getInstance().getWelcomeProtocolTime();
        // A stored time above 1000 marks the protocol as accepted; 0 and small values are treated
        // as never accepted.
        if (acceptedAt > 1000) {
            this.log.info("welcome already accepted");
            onResult.c(-1);
            return;
        }
        WelcomeStyle welcomeStyle = createWelcomeStyle();
        Intrinsics.d(welcomeStyle);
        String style;
        try {
            // Checked exceptions from call are rethrown unchecked instead of being wrapped.
            style = welcomeStyle.call();
        } catch (Exception thrown) {
            throw sneakyThrow(thrown);
        }
        this.log.info("welcome style: " + style);
        // Style "0" skips the welcome screens and reports -1 straight away.
        if (Intrinsics.b(style, "0")) {
            result = -1;
        } else {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            ResultDialogFragment welcomeFragment = WelcomeFragment1.Companion.newInstance();
            FragmentManager fragmentManager = activity.A();
            Intrinsics.e(fragmentManager, "it.supportFragmentManager");
            j.a.a.b.l_2 observable = welcomeFragment.showForResult(fragmentManager, "welcome").L(j.a.a.a.d.b.b());
            Intrinsics.e(observable, "WelcomeFragment1.newInst…dSchedulers.mainThread())");
            j.a.a.g.a.i(observable, null, null, new Function1<Integer, Unit>() {
                public void onWelcomeResult(Integer num) {
                    // Any result other than -1, null included, goes on to the confirm dialog; it
                    // is posted to the main thread, not shown inside this callback.
                    if (num == null || num.intValue() != -1) {
                        j.a.a.a.d.b.b().d(new Runnable() {
                            @Override
                            public final void run() {
                                StartupFlow.this.showWelcomeConfirm(onResult);
                            }
                        });
                        return;
                    }
                    onResult.c(-1);
                }

                @Override
                public Unit c(Integer num) {
                    onWelcomeResult(num);
                    return Unit.INSTANCE;
                }
            }, 3, null);
            return;
        }
        onResult.c(result);
    }

    /**
     * Goes back to showWelcome on anything except -1, so the two dialogs alternate until one
     * returns -1.
     */
    public final void showWelcomeConfirm(final j.a.a.e.e_2<Integer> onResult) {
        Intrinsics.f(onResult, "onResult");
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ResultDialogFragment confirmFragment = WelcomeConfirmDialogFragment.Companion.newInstance();
            FragmentManager fragmentManager = activity.A();
            Intrinsics.e(fragmentManager, "it.supportFragmentManager");
            j.a.a.b.l_2 observable = confirmFragment.showForResult(fragmentManager, "welcomeCof").L(j.a.a.a.d.b.b());
            Intrinsics.e(observable, "WelcomeConfirmDialogFrag…dSchedulers.mainThread())");
            j.a.a.g.a.i(observable, null, null, new Function1<Integer, Unit>() {
                public void onConfirmResult(Integer num) {
                    // Since showWelcome first checks the stored acceptance time, that loop ends
                    // once the time is saved above 1000.
                    if (num == null || num.intValue() != -1) {
                        j.a.a.a.d.b.b().d(new Runnable() {
                            @Override
                            public final void run() {
                                StartupFlow.this.showWelcome(onResult);
                            }
                        });
                        return;
                    }
                    onResult.c(-1);
                }

                @Override
                public Unit c(Integer num) {
                    onConfirmResult(num);
                    return Unit.INSTANCE;
                }
            }, 3, null);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final class DefaultWelcomeStyle implements WelcomeStyle {
        @Override
        public String call() {
            // Channels beginning with "yy" get style "2"; every other channel gets "0", which
            // skips the welcome.
            boolean startsWithYy = StringsKt.n(AppProxy.instance.getChannel(), "yy", false, 2, null);
            if (startsWithYy) {
                return "2";
            }
            return "0";
        }
    }

    private static final class FixedWelcomeStyle implements WelcomeStyle {
        private final String style;

        public FixedWelcomeStyle(String style) {
            Intrinsics.f(style, "style");
            this.style = style;
        }

        @Override
        public String call() {
            return this.style;
        }
    }

    private interface WelcomeStyle extends Callable<String> {
    }
}
