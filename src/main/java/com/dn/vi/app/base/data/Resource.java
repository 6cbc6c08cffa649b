package com.dn.vi.app.base.data;

/**
 * The outcome of a load: its data when it succeeded, else the reason it failed (null while it
 * still runs).
 */
public final class Resource<T> {
    private final boolean success;
    private final T data;
    private final String message;

    private Resource(boolean success, T data, String message) {
        this.success = success;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        // A null data is kept as given, so test isSuccess rather than data.
        return new Resource<>(true, data, null);
    }

    public static <T> Resource<T> error(String message) {
        return new Resource<>(false, null, message);
    }

    /**
     * Loading and error both report isSuccess false; only the null message tells loading apart.
     */
    public static <T> Resource<T> loading() {
        return new Resource<>(false, null, null);
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
