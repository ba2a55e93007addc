/*
 * Returns a new DataAccessBroker for the given context on every call.
 */
package com.lorvidex.database;

import android.content.Context;

public class DataAccessFactory
{
    public static DataAccessBroker Instance(Context context)
    {
        return new DataAccessBroker(context);
    }
}
