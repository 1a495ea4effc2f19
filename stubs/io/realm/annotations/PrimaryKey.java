// Stand-in for io.realm.annotations.PrimaryKey (Realm Java cannot run on a JVM): marks the field by
// which insertOrUpdate and copyToRealmOrUpdate find the stored object to update.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
