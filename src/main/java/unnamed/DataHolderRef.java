/*
 * Points a DataBuffer at one row of a DataHolder, adding nothing.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

public class DataHolderRef extends DataBuffer {
    public DataHolderRef(DataHolder dataHolder, int rowIndex) {
        super(dataHolder, rowIndex);
    }
}
