package garvidor.companyapp.training.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;

@RunWith(RobolectricTestRunner.class)
public class DbAdapterTest {
    /**
     * Statuses and types share numbers (STOPPED and VIDEO are both 1) but go to different columns.
     */
    private static final int QUEUED = 0, STOPPED = 1, DOWNLOADED = 2, VIDEO = 1, VOICE = 2;
    private DbAdapter db;

    @Before
    public void open() {
        // Each test expects an empty files table, and the database is created before it is opened.
        db = new DbAdapter(RuntimeEnvironment.getApplication());
        db.createDatabase();
        db.open();
    }

    private void file(String id, String course, int type, int status, int sort) {
        Obj_File f = new Obj_File();
        f.setId(id);
        // The token is "link-" plus the id, so UPDATE_STATUS_DOWNLOAD("link-a") targets file a.
        f.setToken("link-" + id);
        f.setId_course(course);
        f.setType(type);
        f.setStatus(status);
        f.setSort(sort);
        db.INSERT_Files(f);
    }

    private static List<String> ids(List<Obj_File> files) {
        List<String> ids = new ArrayList<>();
        for (Obj_File f : files) ids.add(f.getId());
        return ids;
    }

    @Test
    public void downloadListHoldsOnlyQueuedFilesUntilTheyFinish() {
        file("a", "c1", VOICE, QUEUED, 1);
        file("b", "c1", VIDEO, STOPPED, 2);
        file("c", "c1", VOICE, DOWNLOADED, 3);
        file("d", "c2", VIDEO, QUEUED, 1);
        // True only while a QUEUED row exists. Stopped and downloaded rows don't count, as the
        // later assertFalse shows.
        assertTrue(db.COUNT_ITEM_DOWNLOAD());
        assertEquals(List.of("a", "d"), ids(db.SELECT_LISTDOWNLOAD_NOT_STATUS(STOPPED, DOWNLOADED)));

        // One file leaves the queue by token and the other by id, and the queue empties only if
        // both paths work.
        db.UPDATE_STATUS_DOWNLOAD("link-a", DOWNLOADED);
        db.UPDATE_STATUS_DOWNLOAD_BY_ID("d", STOPPED);
        assertFalse(db.COUNT_ITEM_DOWNLOAD());
        assertTrue(db.SELECT_LISTDOWNLOAD_NOT_STATUS(STOPPED, DOWNLOADED).isEmpty());
    }

    @Test
    public void playListIsTheCoursesDownloadedVoicesInSortOrder() {
        // Inserted out of sort order, with a video, a queued voice and another course's voice that
        // must all be left out.
        file("v3", "c1", VOICE, DOWNLOADED, 3);
        file("v1", "c1", VOICE, DOWNLOADED, 1);
        file("video", "c1", VIDEO, DOWNLOADED, 2);
        file("queued", "c1", VOICE, QUEUED, 2);
        file("other", "c2", VOICE, DOWNLOADED, 2);
        file("v2", "c1", VOICE, DOWNLOADED, 2);

        assertEquals(List.of("v1", "v2", "v3"), ids(db.Select_Player_List("c1")));
        assertEquals("v1", db.Select_Item_Play_File("c1").getId());
        // The _ASC variant answers the highest sort (v3) and the plain one the lowest.
        assertEquals("v3", db.Select_Item_Play_File_ASC("c1").getId());
        assertEquals("v2", db.Player_NextFile("v1", 1, "c1"));
        assertEquals("v3", db.Player_NextFile("v2", 2, "c1"));
        // There is no file after the last or before the first, so both answer null.
        assertNull(db.Player_NextFile("v3", 3, "c1"));
        assertEquals("v2", db.Player_BeforeFile("v3", 3, "c1"));
        assertNull(db.Player_BeforeFile("v1", 1, "c1"));
    }
}
