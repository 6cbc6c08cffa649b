/*
 * Creates the calendar view model, with a server built on the context AppHolder holds, whatever
 * class is asked for. Because of the unchecked cast, asking for another class fails only where the
 * caller uses the result.
 */
package feature.lunar.app.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dn.vi.app.base.app.AppHolder;

import feature.lunar.app.api.CalendarServer;

public final class CalendarViewModelFactory implements ViewModelProvider.Factory {
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new CalendarViewModel(new CalendarServer(AppHolder.Companion.getContext()));
    }
}
