// Stand-in for ARouter's runtime (the served one finds routes by scanning dex files and needs the
// old support library). init finds the app's @Route classes on its class path; a route opens its
// activity, or gives a new instance of its fragment (with the extras as arguments) or provider.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final ARouter INSTANCE = new ARouter();
    private static final byte[] ROUTE_DESCRIPTOR =
            ("L" + Route.class.getName().replace('.', '/') + ";").getBytes(StandardCharsets.UTF_8);

    private final Map<String, Class<?>> routes = new HashMap<>();
    private Application app;

    private ARouter() {
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public static synchronized void init(Application application) {
        INSTANCE.app = application;
        if (!INSTANCE.routes.isEmpty()) {
            return;
        }
        ClassLoader loader = ARouter.class.getClassLoader();
        for (String top : new String[]{"com", "app"}) {
            try {
                Enumeration<URL> roots = loader.getResources(top);
                while (roots.hasMoreElements()) {
                    URL url = roots.nextElement();
                    if ("file".equals(url.getProtocol())) {
                        File dir = new File(url.toURI());
                        INSTANCE.scan(loader, dir, top);
                    }
                }
            } catch (IOException | URISyntaxException e) {
                throw new IllegalStateException("route scan", e);
            }
        }
    }

    private void scan(ClassLoader loader, File dir, String prefix) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = prefix + "." + file.getName();
            if (file.isDirectory()) {
                scan(loader, file, name);
            } else if (name.endsWith(".class") && contains(Files.readAllBytes(file.toPath()), ROUTE_DESCRIPTOR)) {
                try {
                    Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, loader);
                    Route route = type.getAnnotation(Route.class);
                    if (route != null) {
                        routes.put(route.path(), type);
                    }
                } catch (ClassNotFoundException | LinkageError e) {
                    Log.w(TAG, "skipped " + name, e);
                }
            }
        }
    }

    private static boolean contains(byte[] data, byte[] part) {
        outer:
        for (int i = 0; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public void inject(Object target) {
    }

    public Object navigate(Context context, Postcard postcard) {
        Class<?> type = routes.get(postcard.getPath());
        if (type == null) {
            Log.w(TAG, "no route " + postcard.getPath() + " " + postcard.getExtras());
            return null;
        }
        Context ctx = context != null ? context : app;
        if (Activity.class.isAssignableFrom(type)) {
            Intent intent = new Intent(ctx, type).putExtras(postcard.getExtras());
            if (!(ctx instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ctx.startActivity(intent);
            return null;
        }
        try {
            // A route that is not an activity gives a new instance on each call, and no init is
            // called on it. ARouter instead keeps one instance per provider and calls the
            // provider's init with a context.
            Object target = type.getDeclaredConstructor().newInstance();
            if (target instanceof Fragment) {
                ((Fragment) target).setArguments(postcard.getExtras());
            }
            return target;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("route " + postcard.getPath(), e);
        }
    }
}
