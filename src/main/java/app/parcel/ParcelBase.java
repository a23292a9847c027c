/*
 * Maps each VersionedParcel read and write to one call on the Parcel held by ParcelReader. Reads
 * must come in the same order and with the same types as the writes, because nothing else in the
 * stream marks where a value starts. Byte arrays carry their own length, so null and empty arrays
 * stay distinct.
 */
package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

/**
 * The value reads and writes of ParcelReader: each value goes straight to or from the reader's
 * Parcel. A byte array is written as its length (-1 for null) and its bytes; a boolean as an int.
 * closeField patches the size placeholder of the field being written.
 */
public abstract class ParcelBase extends VersionedParcel {

    public ParcelBase(ArrayMap readCache, ArrayMap writeCache, ArrayMap parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
    }

    /**
     * Every subclass is taken to be a ParcelReader; this cast is the only way the base class
     * reaches the Parcel.
     */
    private Parcel parcel() {
        return ((ParcelReader) this).parcel;
    }

    @Override
    protected void closeField() {
        ParcelReader reader = (ParcelReader) this;
        // A negative currentField means no field is open, so there is no size to patch.
        int field = reader.currentField;
        if (field >= 0) {
            Parcel parcel = reader.parcel;
            // Patches the size written at the field's start. For offset 40 and end 100, 60 is
            // written at 40, then the position goes back to 100 for the next write.
            int offset = reader.fieldOffsets.get(field);
            int end = parcel.dataPosition();
            parcel.setDataPosition(offset);
            parcel.writeInt(end - offset);
            parcel.setDataPosition(end);
        }
    }

    @Override
    protected void writeByteArray(byte[] bytes) {
        if (bytes == null) {
            // -1 marks null, so readByteArray can tell null (-1) from an empty array (0).
            parcel().writeInt(-1);
        } else {
            parcel().writeInt(bytes.length);
            parcel().writeByteArray(bytes);
        }
    }

    @Override
    protected void writeByteArray(byte[] bytes, int offset, int length) {
        // The length written is the slice length, so only that many bytes are read back.
        if (bytes == null) {
            parcel().writeInt(-1);
        } else {
            parcel().writeInt(length);
            parcel().writeByteArray(bytes, offset, length);
        }
    }

    @Override
    protected void writeCharSequence(CharSequence text) {
        // Flags 0 is the plain form of the write; readCharSequence reads it back with the matching
        // creator.
        TextUtils.writeToParcel(text, parcel(), 0);
    }

    @Override
    protected void writeInt(int value) {
        parcel().writeInt(value);
    }

    @Override
    protected void writeLong(long value) {
        parcel().writeLong(value);
    }

    @Override
    protected void writeFloat(float value) {
        parcel().writeFloat(value);
    }

    @Override
    protected void writeDouble(double value) {
        parcel().writeDouble(value);
    }

    @Override
    protected void writeString(String value) {
        parcel().writeString(value);
    }

    @Override
    protected void writeStrongBinder(IBinder binder) {
        parcel().writeStrongBinder(binder);
    }

    @Override
    protected void writeParcelable(Parcelable value) {
        parcel().writeParcelable(value, 0);
    }

    @Override
    protected void writeBoolean(boolean value) {
        // Stored as a full int, 1 or 0; readBoolean takes any nonzero value as true.
        parcel().writeInt(value ? 1 : 0);
    }

    @Override
    protected void writeStrongInterface(IInterface value) {
        parcel().writeStrongInterface(value);
    }

    @Override
    protected void writeBundle(Bundle value) {
        parcel().writeBundle(value);
    }

    @Override
    protected int readInt() {
        return parcel().readInt();
    }

    @Override
    protected long readLong() {
        return parcel().readLong();
    }

    @Override
    protected float readFloat() {
        return parcel().readFloat();
    }

    @Override
    protected double readDouble() {
        return parcel().readDouble();
    }

    @Override
    protected String readString() {
        return parcel().readString();
    }

    @Override
    protected IBinder readStrongBinder() {
        return parcel().readStrongBinder();
    }

    @Override
    protected byte[] readByteArray() {
        // Mirrors writeByteArray: -1 gives null, 0 gives an empty array, and n gives a new array
        // filled with the next n bytes.
        int length = parcel().readInt();
        if (length < 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        parcel().readByteArray(bytes);
        return bytes;
    }

    @Override
    protected CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel());
    }

    @Override
    protected <T extends Parcelable> T readParcelable() {
        // Classes are loaded through this class's loader, so parcelables must be visible to it.
        return parcel().readParcelable(getClass().getClassLoader());
    }

    @Override
    protected Bundle readBundle() {
        return parcel().readBundle(getClass().getClassLoader());
    }

    @Override
    protected boolean readBoolean() {
        return parcel().readInt() != 0;
    }
}
