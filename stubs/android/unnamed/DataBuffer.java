/*
 * Stand-in for Google Play services: a view of one row of a DataHolder (DataBufferRef).
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

public class DataBuffer {
    private final DataHolder dataHolder;
    private final int row;

    public DataBuffer(DataHolder dataHolder, int row) {
        this.dataHolder = dataHolder;
        this.row = row;
    }

    protected String getString(String column) {
        return dataHolder.getString(column, row);
    }
}
