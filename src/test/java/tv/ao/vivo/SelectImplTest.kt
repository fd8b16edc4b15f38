package tv.ao.vivo

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import select.SelectImpl

/** The select instance of the coroutines code: a new one takes each value until it is cancelled. */
class SelectImplTest {
    @Test
    fun aNewInstanceTakesEachValueUntilCancelled() {
        val select = SelectImpl<Unit>()
        assertTrue(select.trySelect("first", null))
        assertTrue(select.trySelect("second", null))
        select.cancel(null)
        assertFalse(select.trySelect("third", null))
    }
}
