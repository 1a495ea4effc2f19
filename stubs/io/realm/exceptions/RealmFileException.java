// Stand-in for io.realm.exceptions.RealmFileException (Realm Java cannot run on a JVM): Realm's
// error for a database file that cannot be opened. The in-memory stand-in store has no file, so
// it never throws this.
package io.realm.exceptions;

public class RealmFileException extends RuntimeException {
}
