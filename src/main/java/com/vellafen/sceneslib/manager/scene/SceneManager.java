/*
 * A registry that maps integer keys to BaseScene handlers. It runs the matching handler on request
 * and is reached through one lazily created shared instance. The constructor registers 42 scene
 * items. Each item is keyed by the key of its own scene mode, taken through registerScene and
 * putScene. putScene replaces any earlier entry with the same key, so a later registration wins.
 * runScene looks up the key and returns whatever the scene's onAction returns.
 */
package com.vellafen.sceneslib.manager.scene;

import android.content.Context;

import com.vellafen.sceneslib.manager.qqclean.ApkCleanSceneItem;
import com.vellafen.sceneslib.manager.qqclean.ApkManagerSceneItem;
import com.vellafen.sceneslib.manager.qqclean.AppManagerSceneItem;
import com.vellafen.sceneslib.manager.qqclean.AudioCleanSceneItem;
import com.vellafen.sceneslib.manager.qqclean.AudioManagerSceneItem;
import com.vellafen.sceneslib.manager.qqclean.BigFileManagerSceneItem;
import com.vellafen.sceneslib.manager.qqclean.CacheCleanSceneItem;
import com.vellafen.sceneslib.manager.qqclean.CoolingSceneItem;
import com.vellafen.sceneslib.manager.qqclean.DeepCleanSceneItem;
import com.vellafen.sceneslib.manager.qqclean.FileCleanSceneItem;
import com.vellafen.sceneslib.manager.qqclean.FileManagerSceneItem;
import com.vellafen.sceneslib.manager.qqclean.GameSpeedSceneItem;
import com.vellafen.sceneslib.manager.qqclean.GeneralSceneItem;
import com.vellafen.sceneslib.manager.qqclean.ImageCleanSceneItem;
import com.vellafen.sceneslib.manager.qqclean.ImageManagerSceneItem;
import com.vellafen.sceneslib.manager.qqclean.JunkCleanSceneItem;
import com.vellafen.sceneslib.manager.qqclean.MemorySpeedSceneItem;
import com.vellafen.sceneslib.manager.qqclean.NetworkSpeedSceneItem;
import com.vellafen.sceneslib.manager.qqclean.NotificationSceneItem;
import com.vellafen.sceneslib.manager.qqclean.PhoneCheckSceneItem;
import com.vellafen.sceneslib.manager.qqclean.PowerSaveSceneItem;
import com.vellafen.sceneslib.manager.qqclean.PrivacySceneItem;
import com.vellafen.sceneslib.manager.qqclean.ProcessSceneItem;
import com.vellafen.sceneslib.manager.qqclean.QQCleanScenes;
import com.vellafen.sceneslib.manager.qqclean.QqSpeedSceneItem;
import com.vellafen.sceneslib.manager.qqclean.QuickCleanSceneItem;
import com.vellafen.sceneslib.manager.qqclean.QuickSpeedSceneItem;
import com.vellafen.sceneslib.manager.qqclean.RedEnvelopeSceneItem;
import com.vellafen.sceneslib.manager.qqclean.ResidueCleanSceneItem;
import com.vellafen.sceneslib.manager.qqclean.ShortVideoSpeedSceneItem;
import com.vellafen.sceneslib.manager.qqclean.SignalSceneItem;
import com.vellafen.sceneslib.manager.qqclean.SpeedSceneItem;
import com.vellafen.sceneslib.manager.qqclean.StorageSceneItem;
import com.vellafen.sceneslib.manager.qqclean.ToolboxSceneItem;
import com.vellafen.sceneslib.manager.qqclean.UninstallSceneItem;
import com.vellafen.sceneslib.manager.qqclean.VideoCleanSceneItem;
import com.vellafen.sceneslib.manager.qqclean.VideoSpeedSceneItem;
import com.vellafen.sceneslib.manager.qqclean.WechatSceneItem;
import com.vellafen.sceneslib.manager.qqclean.WechatSpeedSceneItem;
import com.vellafen.sceneslib.manager.qqclean.WidgetSceneItem;
import com.vellafen.sceneslib.manager.qqclean.WifiCheckSceneItem;
import com.vellafen.sceneslib.manager.qqclean.WifiSpeedSceneItem;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SceneManager {

    /**
     * Static access point whose getInstance returns the value held by instanceHolder.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * LazyKt.lazy with no mode argument is synchronized, so InstanceFactory runs at most once even
     * when several threads ask for the instance at the same time.
     */
    private static final Lazy<SceneManager> instanceHolder = LazyKt.lazy(InstanceFactory.INSTANCE);

    // Scenes keyed by their mode key
    private final Lazy<Map<Integer, BaseScene>> scenes = LazyKt.lazy(SceneMapFactory.INSTANCE);

    private Map<Integer, BaseScene> getSceneMap() {
        return this.scenes.getValue();
    }

    public static final Lazy<SceneManager> getInstanceHolder() {
        return instanceHolder;
    }

    /**
     * Returns null when nothing is registered under key.
     */
    public final BaseScene getScene(int key) {
        return this.getSceneMap().get(key);
    }

    /**
     * The null check on context happens before any lookup. The result is false both when no scene
     * has this key and when the scene's onAction returns false, so callers cannot tell these two
     * cases apart.
     */
    public final boolean runScene(Context context, int key) {
        Intrinsics.checkNotNullParameter(context, "context");
        BaseScene scene = this.getScene(key);
        return scene != null ? scene.onAction(context) : false;
    }

    /**
     * Map.put replaces an existing entry with the same key. Because the map is a LinkedHashMap,
     * the replaced entry keeps its original place in iteration order.
     */
    public final void putScene(int key, BaseScene func) {
        Intrinsics.checkNotNullParameter(func, "func");
        this.getSceneMap().put(key, func);
    }

    /**
     * The key comes from the scene's own mode, so a caller never supplies the number. If two
     * scenes report the same key, the one registered later replaces the earlier one.
     */
    public final void registerScene(BaseScene scene) {
        Intrinsics.checkNotNullParameter(scene, "scenes");
        this.putScene(scene.getSceneMode().getKey(), scene);
    }

    /**
     * Registration goes through putScene in this order. If two items share a mode key, the one
     * registered on the later line is the one stored.
     */
    public SceneManager() {
        this.registerScene(new GeneralSceneItem());
        this.registerScene(new ApkCleanSceneItem());
        this.registerScene(new ApkManagerSceneItem());
        this.registerScene(new AudioCleanSceneItem());
        this.registerScene(new AudioManagerSceneItem());
        this.registerScene(new BigFileManagerSceneItem());
        this.registerScene(new CacheCleanSceneItem());
        this.registerScene(new CoolingSceneItem());
        this.registerScene(new DeepCleanSceneItem());
        this.registerScene(new FileCleanSceneItem());
        this.registerScene(new FileManagerSceneItem());
        this.registerScene(new GameSpeedSceneItem());
        this.registerScene(new ImageCleanSceneItem());
        this.registerScene(new ImageManagerSceneItem());
        this.registerScene(new JunkCleanSceneItem());
        this.registerScene(new MemorySpeedSceneItem());
        this.registerScene(new NetworkSpeedSceneItem());
        this.registerScene(new NotificationSceneItem());
        this.registerScene(new PhoneCheckSceneItem());
        this.registerScene(new PowerSaveSceneItem());
        this.registerScene(new PrivacySceneItem());
        this.registerScene(new ProcessSceneItem());
        this.registerScene(new QuickCleanSceneItem());
        this.registerScene(new QuickSpeedSceneItem());
        this.registerScene(new QQCleanScenes());
        this.registerScene(new QqSpeedSceneItem());
        this.registerScene(new RedEnvelopeSceneItem());
        this.registerScene(new ResidueCleanSceneItem());
        this.registerScene(new SpeedSceneItem());
        this.registerScene(new ShortVideoSpeedSceneItem());
        this.registerScene(new SignalSceneItem());
        this.registerScene(new StorageSceneItem());
        this.registerScene(new UninstallSceneItem());
        this.registerScene(new VideoCleanSceneItem());
        this.registerScene(new VideoSpeedSceneItem());
        this.registerScene(new WechatSceneItem());
        this.registerScene(new WechatSpeedSceneItem());
        this.registerScene(new WifiCheckSceneItem());
        this.registerScene(new WifiSpeedSceneItem());
        this.registerScene(new ToolboxSceneItem());
        this.registerScene(new AppManagerSceneItem());
        this.registerScene(new WidgetSceneItem());
    }

    public static final class Companion {
        /**
         * Reading the lazy value triggers construction on the first call, which runs
         * InstanceFactory and then this class's constructor. Every later call returns that same
         * object.
         */
        private final SceneManager loadInstance() {
            return SceneManager.getInstanceHolder().getValue();
        }

        public final SceneManager getInstance() {
            return this.loadInstance();
        }

        private Companion() {
        }

        /**
         * Ignores the marker argument and only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
