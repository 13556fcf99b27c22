/*
 * Provides a shared lock object and copies one message's unknown-field map into another, giving
 * the destination its own arrays and ExtensionField holders.
 */
package com.alrirex.android.sdk._internal;

/**
 * The lock guarding the lazily created empty arrays, and copying of unknown fields for clones.
 */
public final class Locks {
    public static final Object LOCK = new Object();

    static void copy(ExtendableMessage<?> src, ExtendableMessage<?> dst) {
        ExtensionFieldArray from = src.unknownFields;
        if (from == null) {
            return;
        }
        ExtensionFieldArray to = new ExtensionFieldArray();
        to.keys = from.keys.clone();
        to.values = new ExtensionField[from.values.length];
        to.count = from.count;
        to.hasGarbage = from.hasGarbage;
        for (int i = 0; i < from.count; i++) {
            // DELETED is carried over by identity, so compaction in the copy still recognises it;
            // the new holders share the RawFieldData items.
            if (from.values[i] == ExtensionFieldArray.DELETED) {
                to.values[i] = ExtensionFieldArray.DELETED;
            } else {
                to.values[i] = new ExtensionField();
                to.values[i].entries.addAll(from.values[i].entries);
            }
        }
        dst.unknownFields = to;
    }
}
