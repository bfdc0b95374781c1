/*
 * Passes an Android Bundle of values to the implementer.
 */
package org.dorrolio.idcard.listener;

import android.os.Bundle;

public interface IataVerCallBack {
    void getIataVerData(Bundle bundle);
}
