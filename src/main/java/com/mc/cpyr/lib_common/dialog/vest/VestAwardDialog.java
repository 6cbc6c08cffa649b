package com.mc.cpyr.lib_common.dialog.vest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mc.cpyr.lib_common.databinding.LibcommonDialogVestAwardBinding;
import com.mc.cpyr.lib_common.dialog.BaseBindingDialog;

/**
 * The red-packet card of the money home's award chains: a title, an amount and one button. The
 * button answers -1, the close button -2.
 */
abstract class VestAwardDialog extends BaseBindingDialog<LibcommonDialogVestAwardBinding> {

    /** Fills the card's texts from the dialog's arguments. */
    protected abstract void bindTexts(Bundle args);

    /**
     * Subclasses override this to delay the result, as the double dialog does with its ad.
     */
    protected void onConfirm() {
        setResult(-1);
        dismissAllowingStateLoss();
    }

    @Override
    public LibcommonDialogVestAwardBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return LibcommonDialogVestAwardBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        // Subclasses always get a bundle, empty if no arguments were set, so missing keys fall
        // back to their defaults.
        bindTexts(args != null ? args : new Bundle());
        getBinding().vestBtn.setOnClickListener(v -> onConfirm());
        getBinding().vestClose.setOnClickListener(v -> {
            setResult(-2);
            dismissAllowingStateLoss();
        });
    }
}
