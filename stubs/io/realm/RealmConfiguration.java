// Stand-in for io.realm.RealmConfiguration (Realm Java cannot run on a JVM). The store behind a
// configuration lives in memory and starts empty in each process, so the schema version, migration
// and encryption key never come into play, and the UI-thread permissions are not enforced; the
// name picks the store and the modules give its classes.
package io.realm;

import java.util.Set;

public class RealmConfiguration {
    final String name;
    final Set<Class<?>> schema;

    private RealmConfiguration(String name, Set<Class<?>> schema) {
        this.name = name;
        this.schema = schema;
    }

    public static class Builder {
        private String name = "default.realm";
        private Set<Class<?>> schema;

        public Builder name(String filename) {
            this.name = filename;
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allowQueriesOnUiThread) {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            Object[] modules = new Object[additionalModules.length + 1];
            modules[0] = baseModule;
            System.arraycopy(additionalModules, 0, modules, 1, additionalModules.length);
            this.schema = RealmStore.schemaOf(modules);
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name, schema);
        }
    }
}
