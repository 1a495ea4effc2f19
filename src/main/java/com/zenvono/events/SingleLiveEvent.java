package com.zenvono.events;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger3;

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 * <p>
 * This LiveData only calls the observable if there's an
 * explicit call to setValue() or call().
 * <p>
 * Note that only one observer is going to be notified of changes.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    private static final String TAG = "SingleLiveEvent";

    public static final Companion Companion = new Companion(null);

    /**
     * True from setValue until one observer consumes the value.
     */
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @Override
    @MainThread
    public void observe(final LifecycleOwner owner, final Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // A second observer is still registered, but the shared flag lets only one of them receive
        // each value.
        if (hasActiveObservers()) {
            Logger3.INSTANCE.errorTagged(TAG, "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, it -> {
            // compareAndSet clears the flag on first delivery. Other observers, and a later
            // re-subscription that replays the current value, receive nothing.
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(it);
            }
        });
    }

    @MainThread
    public @Override void setValue(@Nullable T t) {
        // The flag must be set before super.setValue, because that call dispatches synchronously
        // to active observers.
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * Emits a null value, for events that carry no data.
     */
    @MainThread
    public final void call() {
        setValue(null);
    }

    public final AtomicBoolean getMPending() {
        return this.mPending;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
