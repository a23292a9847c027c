package app.measurement.task;

/**
 * The parcelable holder a RequestHost hands out.
 */
public interface ParcelableHolder {
}
