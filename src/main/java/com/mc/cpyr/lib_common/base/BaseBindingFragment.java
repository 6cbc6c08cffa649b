package com.mc.cpyr.lib_common.base;

import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

/**
 * Binding fragment of the reward-game screens: initLayout builds the page once its view exists,
 * and the view model's toast messages are shown while the view lives.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends com.dn.vi.app.base.app.BaseBindingFragment<T> {

    public abstract BaseViewModel provideViewModel();

    protected abstract void initLayout();

    @Override
    protected void initViews() {
        // Built before the observers attach, so the page exists when the first values arrive.
        initLayout();
        // provideViewModel is called twice and must return the same model both times. Tying both
        // observers to the view's lifecycle stops them with the view, not the fragment.
        provideViewModel().getToastEvent().observe(getViewLifecycleOwner(), event ->
                Toast.makeText(requireContext(), event.getMsg(), Toast.LENGTH_SHORT).show());
        // Only ErrorState is acted on; other states are ignored here.
        provideViewModel().getStateLiveData().observe(getViewLifecycleOwner(), state -> {
            if (state instanceof ErrorState) {
                showCheckFaceError(((ErrorState) state).getMessage());
            }
        });
    }

    /** The view model's load failed (for the picture pages: no face was found in the picture). */
    public void showCheckFaceError(String message) {
    }

    public void clearFindViewByIdCache() {
    }
}
