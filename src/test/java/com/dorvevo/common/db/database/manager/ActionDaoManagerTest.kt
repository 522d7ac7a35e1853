/*
 * Robolectric tests of ActionDaoManager on StudyListInfoEntity rows. They cover inserting single
 * rows and lists, updating, reading by key, querying all rows, querying by raw WHERE text and by
 * property conditions, and deleting. Both tests use one app database through DaoManager and end
 * with deleteAll, which leaves the table empty for the next test.
 */
package com.dorvevo.common.db.database.manager

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dorvevo.common.db.database.DaoManager
import com.dorvevo.common.db.entity.StudyListInfoEntity
import com.dorvevo.common.db.entity.StudyListInfoEntityDao.Properties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionDaoManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val cls = StudyListInfoEntity::class.java

    /**
     * Builds a row with only id, plan name and pet id set, with every other argument zero or null.
     */
    private fun plan(id: Long, name: String, petDataId: Int) =
        StudyListInfoEntity(id, name, 0, null, 0, 0, null, null, petDataId, 0)

    @Test
    fun readmeExampleStoresAndFindsAPetsPlans() {
        // README, "The study-list store"
        val plans = ActionDaoManager<StudyListInfoEntity, Long>(context)
        plans.insertData(StudyListInfoEntity(1, "散步", 0, "每天傍晚", 0, 0, null, null, 7, 0))
        val forPet = plans.query(StudyListInfoEntity::class.java, Properties.PetDataId.eq(7))

        assertEquals(listOf("散步"), forPet.map { it.planName })
        plans.deleteAll(cls)
    }

    @Test
    fun storesUpdatesQueriesAndDeletesOnTheDatabase() {
        val plans = ActionDaoManager<StudyListInfoEntity, Long>(context)
        val walk = plan(1, "散步", 1)
        assertTrue(plans.insertData(walk))
        assertTrue(plans.insertList(listOf(plan(2, "喂食", 1), plan(3, "洗澡", 2))))
        @Suppress("UNCHECKED_CAST")
        assertFalse("a failing list is rolled back", plans.insertList(listOf(plan(4, "梳毛", 2), null) as List<StudyListInfoEntity>))
        // Inserting id 3 again succeeds and replaces the row, moving it from pet 2 to pet 3.
        assertTrue(plans.insertData(plan(3, "洗澡", 3)))

        walk.remark = "每天傍晚"
        assertTrue(plans.updateData(walk))
        // Clearing the session's cache makes getOneData read the row back from the database
        // instead of handing back the walk object.
        DaoManager.getInstance().daoSession.clear()
        assertEquals("每天傍晚", plans.getOneData(cls, 1L).remark)
        assertEquals(listOf(1L, 2L, 3L), plans.queryAll(cls).map { it.id })
        assertEquals(listOf("散步", "喂食"), plans.query(cls, "WHERE T.PET_DATA_ID = ?", "1").map { it.planName })
        assertEquals(listOf("洗澡"), plans.query(cls, Properties.PetDataId.eq(3)).map { it.planName })
        assertEquals(listOf("喂食"), plans.query(cls, Properties.PetDataId.eq(1), Properties.PlanName.like("%食")).map { it.planName })

        assertTrue(plans.delete(walk))
        assertNull(plans.getOneData(cls, 1L))
        plans.deleteAll(cls)
        assertEquals(emptyList<StudyListInfoEntity>(), plans.queryAll(cls))
    }
}
