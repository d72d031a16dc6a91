/*
 * Checks CommonUtility's string tests: each flag check accepts only its own digit and turns down
 * null, empty or the other digit, and the range checks count both bounds as inside.
 */
package com.talvitro.koelgreen.Utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CommonUtilityTest {

    @Test
    public void flagChecksMatchOnlyTheirDigit() {
        assertTrue(CommonUtility.checkDataWithOne("1"));
        assertFalse(CommonUtility.checkDataWithOne("0"));
        assertFalse(CommonUtility.checkDataWithOne(null));
        assertFalse(CommonUtility.checkDataWithOne(""));
        assertTrue(CommonUtility.checkDataWithZero("0"));
        assertFalse(CommonUtility.checkDataWithZero("1"));
        assertFalse(CommonUtility.checkDataWithZero(null));
    }

    @Test
    public void rangeChecksIncludeBothEnds() {
        assertTrue(CommonUtility.checkRange("100", 100, 2400));
        assertTrue(CommonUtility.checkRange("2400", 100, 2400));
        assertFalse(CommonUtility.checkRange("99.9", 100, 2400));
        assertFalse(CommonUtility.checkRange(null, 100, 2400));
        assertEquals("32", CommonUtility.setRange("32", 7, 32));
        // setRange gives the value back when it lies within the bounds and "0" otherwise, as 32.1
        // just above 32 and an empty string both show.
        assertEquals("0", CommonUtility.setRange("32.1", 7, 32));
        assertEquals("0", CommonUtility.setRange("", 7, 32));
    }
}
