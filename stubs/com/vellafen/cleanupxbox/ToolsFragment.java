// Stand-in for the cleanup-box module's toolbox page (route /cleanupx/fragment/tools; the module is
// not in the sources): the rest of the scene catalogue in a list, where a tap runs the scene.
package com.vellafen.cleanupxbox;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vellafen.sceneslib.manager.qqclean.ToolboxSceneItem;
import com.vellafen.sceneslib.manager.scene.BaseScene;

@Route(path = "/cleanupx/fragment/tools")
public class ToolsFragment extends FileMenuFragment {

    /** Every scene but the file menu's and the toolbox itself. */
    @Override
    protected boolean lists(BaseScene scene) {
        return !super.lists(scene) && !(scene instanceof ToolboxSceneItem);
    }
}
