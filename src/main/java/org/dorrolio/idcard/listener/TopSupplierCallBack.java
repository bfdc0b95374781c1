/*
 * Hands a TopSupplierModel to the implementer through a single method.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.topSupplierModel.TopSupplierModel;

public interface TopSupplierCallBack {
    void getTopSuppliers(TopSupplierModel topSupplierModel);
}
