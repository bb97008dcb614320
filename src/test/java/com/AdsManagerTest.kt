/*
 * Checks under Robolectric that AdsManager reports its SDK as ready, the running application's
 * package name through getPackage, and IS_TV as false.
 */
package com

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdsManagerTest {

    /**
     * Stops Koin after each test, so the next test's application can start Koin's global context
     * again.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theApplicationsAdsManagerReportsTheSdksPackageAndTvFlag() {
        assertTrue(AdsManager.sdkReady)
        assertEquals(RuntimeEnvironment.getApplication().packageName, AdsManager.getPackage)
        assertFalse(AdsManager.IS_TV)
    }
}
