/*
 * Keeps encoders in registration order and, for a requested class, returns the first one
 * registered for that class or any of its supertypes. Both methods lock on the registry, so
 * registration and lookup can happen on different threads. Duplicate registrations are kept, but
 * only the earliest matching one is ever returned.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains an ordered list of mappings from data classes to the Encoders registered for them.
 */
public class ListenerRegistry {
    public final List<EncoderEntry<?>> entries = new ArrayList<>();


    @SuppressWarnings("rawtypes")
    public synchronized <Z> void register(@NonNull Class<Z> dataClass, @NonNull Encoder<Z> encoder) {
        // Appended at the end, so an earlier entry for a broader class still wins. For example,
        // after register(Object.class, a) then register(String.class, b), getEncoder(String.class)
        // returns a.
        entries.add(new EncoderEntry<>(dataClass, encoder));
    }


    @Nullable
    @SuppressWarnings("rawtypes")
    public synchronized <Z> Encoder<Z> getEncoder(@NonNull Class<Z> dataClass) {
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            EncoderEntry<?> entry = entries.get(i);
            if (entry.handles(dataClass)) {
                return (Encoder<Z>) entry.encoder;
            }
        }
        // Null means no registered class is the requested class or one of its supertypes.
        return null;
    }


    /**
     * Pairs a data class with its encoder; the encoder is cast back to the requested type only
     * after handles() has matched.
     */
    public static final class EncoderEntry<T> {
        public final Class<T> dataClass;
        @SuppressWarnings("rawtypes")
        public final Encoder<T> encoder;

        @SuppressWarnings("rawtypes")
        public EncoderEntry(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        public boolean handles(@NonNull Class<?> dataClass) {
            return this.dataClass.isAssignableFrom(dataClass);  // target model class 가 subtype 인지 여부를 판단한다.
        }
    }
}
