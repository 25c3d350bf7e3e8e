// Stand-in for the id supplier of an older MSA OAID SDK layout (not served).
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();
}
