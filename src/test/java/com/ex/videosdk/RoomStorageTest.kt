package com.ex.videosdk

import com.ex.videosdk.dao.VideoInformDaoEntity
import com.ex.videosdk.dao.entity.VideoSearchHistoryDaoEntity
import com.ex.videosdk.util.RoomVideoSearchHistoryUtils
import com.ex.videosdk.util.RoomVideoUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.ex.videosdk.base.Ktx

/** The SDK's Room storage as its player and search screen use it (the database opens on the Ktx context). */
@RunWith(RobolectricTestRunner::class)
class RoomStorageTest {

    /** Android starts the manifest's Ktx provider before the app; Robolectric leaves that to the test. */
    @Before
    fun startSdkProvider() {
        Robolectric.setupContentProvider(Ktx::class.java)
    }

    /** What the search screen does with a keyword: drop the earlier copies, then store it. */
    private fun search(keyword: String) {
        // A null or empty lookup skips the delete. Otherwise every earlier row is removed, so a
        // repeat moves the keyword to newest instead of adding a copy.
        RoomVideoSearchHistoryUtils.findVideoSearchHistoryDataBySearchName(keyword)
            ?.takeIf { it.isNotEmpty() }?.let { RoomVideoSearchHistoryUtils.deleteVideoSearchHistoryData(it) }
        RoomVideoSearchHistoryUtils.insertVideoSearchHistoryData(VideoSearchHistoryDaoEntity(keyword))
    }

    @Test
    fun playPositionIsStoredPerEpisodeAndSearchHistoryKeepsEachKeywordOnceNewestFirst() {
        RoomVideoUtils.insertVideoData(VideoInformDaoEntity(101, "u1", 12_000, 3, ""))
        // This is the same user, video 101 and episode 3 again. The later 45 000 ms replaces 12
        // 000 ms, so only two rows remain (episodes 3 and 4).
        RoomVideoUtils.insertVideoData(VideoInformDaoEntity(101, "u1", 45_000, 3, ""))
        RoomVideoUtils.insertVideoData(VideoInformDaoEntity(101, "u1", 7_000, 4, ""))
        assertEquals(45_000L, RoomVideoUtils.findVideoByVideoIdAndEpisodesNoData("u1", 101, 3)!!.currentTime)
        assertEquals(7_000L, RoomVideoUtils.findVideoByVideoIdAndEpisodesNoData("u1", 101, 4)!!.currentTime)
        // A position stored for one user is never returned for another.
        assertNull(RoomVideoUtils.findVideoByVideoIdAndEpisodesNoData("u2", 101, 3))
        assertEquals(2, RoomVideoUtils.findAllVideoData()!!.size)

        search("归途")
        search("逆风")
        // Repeating 归途 moves it back in front of 逆风.
        search("归途")
        assertEquals(listOf("归途", "逆风"), RoomVideoSearchHistoryUtils.findAllVideoSearchHistoryData()!!.map { it.searchName })
        RoomVideoSearchHistoryUtils.deleteAllVideoSearchHistoryData()
        assertTrue(RoomVideoSearchHistoryUtils.findAllVideoSearchHistoryData()!!.isEmpty())
    }
}
