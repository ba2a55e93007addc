/*
 * Exercises DataAccess's SQLite insert, select, update and delete on TaskEntity inside
 * Robolectric's application context. Finding and deleting work by example. The assertions show
 * that an example with only a file type selects the rows of that type, and that one with only an
 * id finds that row. The second test also counts rows as if the table starts with only its own
 * three rows.
 */
package com.lorvidex.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lorvidex.database.entity.TaskEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataAccessTest {

    /**
     * Builds a row with every column set; type may be null when only the id is meant to match.
     */
    private TaskEntity task(String id, String type, int status) {
        TaskEntity t = new TaskEntity();
        t.setId(id);
        t.setFileType(type);
        t.setTaskTitle("upload " + id);
        t.setFileName(id + ".zip");
        t.setFilePath("/sdcard/adidas/" + id + ".zip");
        t.setWorkMainId("w1");
        t.setStatus(status);
        return t;
    }

    @Test
    public void storesFindsByExampleUpdatesAndDeletes() {
        Context context = RuntimeEnvironment.getApplication();
        DataAccess.Insert(context, task("t1", "NvmXmlCheckItem", 0));
        DataAccess.Insert(context, task("t2", "NvmXmlVisitStore", 0));

        TaskEntity example = new TaskEntity();
        example.setFileType("NvmXmlVisitStore");
        List<TaskEntity> found = DataAccess.Select(TaskEntity.class, context, example);
        assertEquals(1, found.size());
        assertEquals("t2", found.get(0).getId());
        // A status of 0 reads back as 0, so the int column round-trips.
        assertEquals(0, found.get(0).getStatus());

        TaskEntity t2 = found.get(0);
        t2.setStatus(1);
        assertTrue(DataAccess.Update(context, t2));
        assertEquals(1, DataAccess.SelectSingle(TaskEntity.class, context, example).getStatus());
        // An example holding only an id, with a null type and status 0, still finds t1, whose own
        // status is also 0.
        assertEquals("t1.zip", DataAccess.SelectSingle(TaskEntity.class, context, task("t1", null, 0)).getFileName());

        assertTrue(DataAccess.Delete(context, t2));
        // After the delete, the same example finds nothing and SelectSingle returns null.
        assertNull(DataAccess.SelectSingle(TaskEntity.class, context, example));
        assertEquals(1, DataAccess.SelectAll(TaskEntity.class, context).size());
    }

    @Test
    public void deleteByExampleRemovesOnlyMatchingRows() {
        Context context = RuntimeEnvironment.getApplication();
        DataAccess.Insert(context, task("a", "X", 0));
        DataAccess.Insert(context, task("b", "X", 1));
        DataAccess.Insert(context, task("c", "Y", 1));
        TaskEntity example = new TaskEntity();
        example.setFileType("X");
        example.setStatus(1);
        // The example matches type X with status 1, so only b is removed; a (status 0) and c (type
        // Y) stay.
        assertTrue(DataAccess.DeleteEntity(context, example));
        List<TaskEntity> left = DataAccess.SelectAll(TaskEntity.class, context);
        assertEquals(2, left.size());
        // The assertion relies on SelectAll returning c before a.
        assertEquals("c", left.get(0).getId());
    }
}
