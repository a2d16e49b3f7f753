package com.mobile.numberlocator.callerid.caller.location.tracker.blocking.blacklist;

/**
 * One row of the blacklist table.
 */
public class BlockedNumber {
    public String phoneNumber;

    public BlockedNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
