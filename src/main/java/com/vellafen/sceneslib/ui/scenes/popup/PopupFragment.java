/*
 * Shows the check's result as a single TextView holding the scene's result description, read once
 * when the view is created. The view model comes from the activity's scope, so this is the scene
 * the activity set. It must already be assigned before this view is created.
 */
package com.vellafen.sceneslib.ui.scenes.popup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.vellafen.sceneslib.ui.scenes.ScenesViewModel;
import com.vellafen.sceneslib.ui.scenes.ScenesViewModelFactory;

/** The check's outcome over its page: the scene's result text. */
public final class PopupFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScenesViewModel model = new ViewModelProvider(requireActivity(), new ScenesViewModelFactory()).get(ScenesViewModel.class);
        TextView text = new TextView(inflater.getContext());
        text.setText(model.getScene().getResultDesc());
        return text;
    }
}
