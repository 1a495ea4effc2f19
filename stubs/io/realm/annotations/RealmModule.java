// Stand-in for io.realm.annotations.RealmModule (Realm Java cannot run on a JVM): names the model
// classes of a configuration's schema.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
    /**
     * Realm's annotation also offers allClasses and library.
     */
    Class<?>[] classes() default {};
}
