/*
 * Maps ASM command names to request types and falls back to NotFound for anything it does not
 * recognise.
 */
package com.zenlabex.android.nc7000_3a_fs.common;

// ASM request command
public enum ASMRequestType {
    GetInfo(0),                 // ASM_GETINFO_PROTOCOL
    Register(1),                // ASM_REGISTER_PROTOCOL
    Authenticate(2),            // ASM_AUTHENTICATE_PROTOCOL
    Deregister(3),              // ASM_DEREGISTER_PROTOCOL
    GetRegistrations(4),        // ASM_GETREGISTRATIONS_PROTOCOL
    OpenSettings(5),            // ASM_OPENSETTINGS_PROTOCOL
    NotFound(99);               // Unknown

    /**
     * Numeric code for each command; for example, Register is 1 and NotFound is 99.
     */
    private final int id;

    ASMRequestType(int id) {
        this.id = id;
    }

    /**
     * Matching uses valueOf, which needs the exact, case-sensitive constant name, so "register"
     * and null both give NotFound.
     */
    public static ASMRequestType ASMGetRequest(String command) {
        if (command == null) {
            return NotFound;
        }

        try {
            return valueOf(command);
        } catch (IllegalArgumentException ignored) {
        }

        return NotFound;
    }
}
