package com.zenlabex.android.nc7000_3a_fs.uaf.msg;

/**
 * UAF operation named in the op field of an operation header.
 */
public enum Operation {
    OperationReg("Reg"),
    OperationAuth("Auth"),
    OperationDereg("Dereg"),
    OperationUnknown(null);

    /** value of the op field */
    public final String name;

    Operation(String name) {
        this.name = name;
    }

    /**
     * @param op value of the op field
     * @return the operation, or OperationUnknown for another value or null
     */
    public static Operation getOperation(String op) {
        if (op != null) {
            for (Operation o : values()) {
                if (op.equals(o.name)) {
                    return o;
                }
            }
        }
        return OperationUnknown;
    }
}
