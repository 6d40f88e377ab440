/*
 * Checks UrlChecker.isSupportJavascript on a set of addresses, with the expected answer for each.
 */
package renrito.com.wondershoplib.url

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The web pages get the JavaScript bridge only on the family hosts. */
@RunWith(RobolectricTestRunner::class)
class UrlCheckerTest {
    @Test
    fun javascriptOnlyOnFamilyHosts() {
        // Upper case in the host still passes, so the host check ignores case.
        assertTrue(UrlChecker.isSupportJavascript("https://m.STORE.example/deal/1"))
        assertTrue(UrlChecker.isSupportJavascript("https://apps.example/"))
        // A host that only ends with similar text does not pass.
        assertFalse(UrlChecker.isSupportJavascript("https://badstore.example/deal/1"))
        // A file address or a null gets no bridge.
        assertFalse(UrlChecker.isSupportJavascript("file:///sdcard/page.html"))
        assertFalse(UrlChecker.isSupportJavascript(null))
    }
}
