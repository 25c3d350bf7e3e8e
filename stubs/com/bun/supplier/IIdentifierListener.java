// Stand-in for the result listener of an older MSA OAID SDK layout (not served).
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
