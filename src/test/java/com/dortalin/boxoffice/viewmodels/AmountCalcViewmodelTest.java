package com.dortalin.boxoffice.viewmodels;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

/** The cash amounts offered for a total: the bills that cover it, each once, in order. */
public class AmountCalcViewmodelTest {

    @Test
    public void billsCoverTheTotal() {
        assertEquals(Arrays.asList(13, 15, 20, 50, 100), AmountCalcViewmodel.coveringBills(12.5));
        assertEquals(Arrays.asList(20, 50, 100), AmountCalcViewmodel.coveringBills(20));
    }
}
