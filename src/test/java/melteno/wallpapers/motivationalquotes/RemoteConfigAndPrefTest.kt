/*
 * Checks FirebaseRemoteConfigUtils.get, which parses a Remote Config value's JSON into the
 * requested class as an RxJava Single. It also checks Pref, which writes each supported type to
 * App.pref and reads it back.
 */
package melteno.wallpapers.motivationalquotes

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import melteno.wallpapers.motivationalquotes.utils.Pref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class RemoteConfigAndPrefTest : AppTest() {

    data class Quote(val text: String, val author: String)

    @Test
    fun getParsesTheValueOfEachKeyAndAnEmptyOneEndsInAnError() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("quote" to """{"text":"Keep going","author":"Anon"}""", "ids" to "[3,5]")
        )
        assertEquals(Quote("Keep going", "Anon"), FirebaseRemoteConfigUtils.get<Quote>("quote", Quote::class.java).blockingGet())
        /**
         * The raw List class gives no element type, so the numbers come back as Double: [3,5]
         * reads as 3.0 and 5.0.
         */
        assertEquals(listOf(3.0, 5.0), FirebaseRemoteConfigUtils.get<List<Double>>("ids", List::class.java).blockingGet())
        // the empty branch returns null from Single.fromCallable, which RxJava 3 turns into a NullPointerException
        FirebaseRemoteConfigUtils.get<Quote>("missing", Quote::class.java).test().assertError(NullPointerException::class.java)
    }

    @Test
    fun prefWritesAndReadsEachTypeAndIgnoresOthers() {
        Pref.write("boolean", true)
        Pref.write("string", "quote")
        Pref.write("float", 1.5f)
        Pref.write("int", 7)
        Pref.write("long", 9L)
        // Double is not among the types that Pref writes, so nothing is stored under its key.
        Pref.write("double", 2.5)
        assertEquals(true, Pref.readBoolean("boolean", false))
        assertEquals("quote", Pref.readString("string", ""))
        assertEquals(1.5f, Pref.readFloat("float", 0f))
        assertEquals(7, Pref.readInt("int", 0))
        assertEquals(9L, Pref.readLong("long", 0L))
        assertFalse(App.pref.contains("double"))
    }
}
