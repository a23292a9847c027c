/*
 * Walks and writes field blocks in a Parcel; each block is an int total size (header included), an
 * int field id, then the payload. readField scans forward block by block until the wanted id,
 * leaving the parcel at that payload. setOutputField writes a header with a zero size and patches
 * the size of the block written before it. createSubParcel gives a nested reader bounded by the
 * current block that shares the three caches.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

public final class ParcelReader extends ParcelBase {
    public final int endPosition;
    public final SparseIntArray fieldOffsets = new SparseIntArray();
    public final String prefix;
    /**
     * Id of the block being written, or -1 before setOutputField is first called.
     */
    public int currentField;

    public final Parcel parcel;
    public final int startPosition;
    /**
     * Offset of the next block header readField will examine; value holds the id of the last
     * header read, -1 before any.
     */
    public int position;
    public int value;

    public ParcelReader(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(), new ArrayMap(), new ArrayMap());
    }

    public ParcelReader(Parcel parcel, int startPosition, int endPosition, String prefix, ArrayMap first, ArrayMap second, ArrayMap third) {
        super(first, second, third);
        this.currentField = -1;
        this.value = -1;
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = startPosition;
        this.prefix = prefix;
    }

    @Override
    public final ParcelReader createSubParcel() {
        Parcel parcel = this.parcel;
        // The nested reader starts at the parcel's current position, normally the payload
        // readField just reached. Once this reader has advanced, it ends where that block ends.
        int position = parcel.dataPosition();
        int current = this.position;
        int end = this.endPosition;
        if (current != this.startPosition) {
            end = current;
        }
        String nestedPrefix = new StringBuilder().append(this.prefix).append("  ").toString();
        ArrayMap third = this.mParcelizerCache;
        return new ParcelReader(parcel, position, end, nestedPrefix, this.mReadCache, this.mWriteCache, third);
    }

    @Override
    public final boolean readField(int fieldId) {
        while (true) {
            int current = this.position;
            if (current >= this.endPosition) {
                return this.value == fieldId;
            }
            int lastId = this.value;
            if (lastId == fieldId) {
                return true;
            }
            // Ids are compared as decimal strings: with 9 read and 10 wanted, "9" > "10" ends the
            // search, while with 10 read and 9 wanted the scan goes on.
            if (String.valueOf(lastId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // Each field block starts with its total size followed by its id.
            Parcel parcel = this.parcel;
            parcel.setDataPosition(current);
            int size = parcel.readInt();
            this.value = parcel.readInt();
            // Example: blocks (size 12, id 1) at 0 and (size 16, id 3) at 12; readField(3) reads
            // id 1, moves to 12, reads id 3, moves to 28 and returns true with the parcel at 20.
            this.position += size;
        }
    }

    @Override
    public final void setOutputField(int fieldId) {
        Parcel parcel = this.parcel;
        int previous = this.currentField;
        int offset = this.fieldOffsets.get(previous);
        if (previous >= 0) {
            // Patch the size placeholder of the previous field.
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(offset);
            // The size runs from the header start to the current end, so the 8 header bytes count.
            // A header at 100 followed by a 4-byte payload writes 12.
            parcel.writeInt(dataPosition - offset);
            parcel.setDataPosition(dataPosition);
        }
        this.currentField = fieldId;
        this.fieldOffsets.put(fieldId, parcel.dataPosition());
        // Zero placeholder, overwritten by the next setOutputField call.
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }
}
