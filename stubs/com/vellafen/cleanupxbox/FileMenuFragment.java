// Stand-in for the cleanup-box module's file menu page (route /scenes/fragment/file_menu; the module
// is not in the sources): the catalogue's file-manager scenes in a list, where a tap runs the scene.
package com.vellafen.cleanupxbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vellafen.sceneslib.manager.scene.BaseScene;
import com.vellafen.sceneslib.manager.scene.SceneManager;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/scenes/fragment/file_menu")
public class FileMenuFragment extends Fragment {

    /** The file-manager scenes: videos, install packages, music, pictures and big files. */
    protected boolean lists(BaseScene scene) {
        int key = scene.getSceneMode().getKey();
        return key >= 16 && key <= 20;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SceneManager scenes = SceneManager.Companion.getInstance();
        List<Integer> keys = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // The catalogue's keys run from 1 without a gap.
        BaseScene scene;
        for (int key = 1; (scene = scenes.getScene(key)) != null; key++) {
            if (lists(scene)) {
                keys.add(key);
                titles.add(scene.getInfo().getTitle());
            }
        }
        ListView list = new ListView(requireContext());
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener((parent, view, position, id) -> scenes.runScene(requireContext(), keys.get(position)));
        return list;
    }
}
