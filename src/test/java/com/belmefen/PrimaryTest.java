/*
 * Runs the shared winding-screen tests on Primary with its missing-input toast and worked-example
 * results.
 */
package com.belmefen;

public class PrimaryTest extends WindingScreenTest {
    public PrimaryTest() {
        super(Primary.class, "Please input a value for the Primary voltage,Turns/volt, Efficiency and Power",
                "0.483092|575.00|0.020360", "73.025000|0.000015|137.430015");
    }
}
