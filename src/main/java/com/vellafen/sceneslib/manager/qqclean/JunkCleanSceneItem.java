/*
 * Junk clean entry: its info plus a task group built from a fresh scan, so the tasks act on what
 * is on the device when the task data is asked for.
 */
package com.vellafen.sceneslib.manager.qqclean;

import com.vellafen.cleancore.cleaner.junk.JunkCleaner;
import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.data.CleanTaskGroup;
import com.vellafen.sceneslib.manager.scene.BaseScene;
import com.vellafen.sceneslib.ui.scenes.model.junk.JunkViewModel;

public final class JunkCleanSceneItem extends BaseScene {

    @Override
    public CleanItemInfo getInfo() {
        return new CleanItemInfo(2, "junk_clean", "垃圾清理", "清理手机垃圾文件", "", "立即清理", "清理完成", "垃圾已清理干净", "home_junk_click");
    }

    /** Cleans the junk found now, by the kinds JunkViewModel's tasks take. */
    @Override
    public CleanTaskGroup getTaskData() {
        JunkViewModel model = new JunkViewModel();
        // Scans for cache, log and temp junk, with the three flags OR-ed into one mask; the scan
        // runs again on every call.
        model.setJunkEntities(JunkCleaner.instance().scan(JunkCleaner.CACHE | JunkCleaner.LOG | JunkCleaner.TEMP));
        return model.getTaskData();
    }
}
