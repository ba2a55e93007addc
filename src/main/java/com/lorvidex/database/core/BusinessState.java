/*
 * Four states marking whether an item is unchanged, modified, added or deleted.
 */
package com.lorvidex.database.core;

public enum BusinessState {
    None,
    Modified,
    Added,
    Deleted
}
