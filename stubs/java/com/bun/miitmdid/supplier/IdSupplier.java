// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves: the identifier supplier.
package com.bun.miitmdid.supplier;

public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();

    void shutDown();
}
