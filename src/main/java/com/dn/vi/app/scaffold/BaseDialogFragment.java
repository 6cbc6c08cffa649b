/*
 * The content view is the root of the binding the subclass creates. showForResult stores a fresh
 * subject and shows the dialog; onDismiss takes that subject, clears the field, emits the stored
 * code once and completes. onStart applies the subclass's background and size to the window on
 * each start.
 */
package com.dn.vi.app.scaffold;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Dialog whose content is a data binding, sized and backed by its subclass, and which hands its
 * result code (0 unless setResult was called) to whoever showed it for a result.
 */
public abstract class BaseDialogFragment<T extends ViewDataBinding> extends com.dn.vi.app.base.app.BaseDialogFragment {
    /**
     * Stays 0 unless setResult runs before dismissal; it is never reset, so a second showing
     * reports the last code set.
     */
    private int result = 0;
    private PublishSubject<Integer> resultSubject;

    public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createBinding(inflater, container).getRoot();
    }

    public final void setResult(int result) {
        this.result = result;
    }

    /**
     * Shows the dialog; the observable gives its result code once it is dismissed, then completes.
     */
    public Observable<Integer> showForResult(FragmentManager manager, String tag) {
        // A PublishSubject replays nothing, so the caller must subscribe before the dialog is
        // dismissed or the code is lost.
        PublishSubject<Integer> subject = PublishSubject.create();
        resultSubject = subject;
        show(manager, tag);
        return subject;
    }

    public Observable<Integer> showWithResult(FragmentManager manager, String tag) {
        return showForResult(manager, tag);
    }

    protected int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    protected int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    protected Drawable getBackgroundDrawable() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    public void clearFindViewByIdCache() {
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window exists only once a dialog has been created; when there is none, sizing is
        // skipped.
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(getBackgroundDrawable());
            window.setLayout(getDialogWidth(), getDialogHeight());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        PublishSubject<Integer> subject = resultSubject;
        // Cleared before emitting, so a second dismissal, or a subscriber that shows the dialog
        // again, does not reuse the finished subject.
        resultSubject = null;
        if (subject != null) {
            subject.onNext(result);
            subject.onComplete();
        }
    }
}
