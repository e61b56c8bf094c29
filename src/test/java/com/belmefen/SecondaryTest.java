package com.belmefen;

/** The Secondary screen leaves the efficiency out of its calculation. */
public class SecondaryTest extends WindingScreenTest {
    public SecondaryTest() {
        super(Secondary.class, "Please input a value for the Primary voltage,Turns/volt and Power",
                "0.434783|575.00|0.019315", "73.025000|0.000014|123.687071");
    }
}
