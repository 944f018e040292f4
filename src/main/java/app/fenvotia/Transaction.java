package app.fenvotia;

public class Transaction {

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (Transaction.class != other.getClass()) return false;
        Transaction o = (Transaction) other;
        // With no fields, any two Transaction instances are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash is consistent with equals, which holds for every instance; 29791 is
        // 31*31*31.
        int hash = 29791;
        return hash;
    }

    @Override
    public String toString() {
        return "Transaction [contentType=null, content=null, tcDisplayPNGCharacteristics=null]";
    }
}
